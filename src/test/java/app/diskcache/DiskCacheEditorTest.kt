/*
 * Checks that DiskCacheEditor, given an in-memory buffer and a directory supplier, writes no file
 * until commit. A repeated commit returns the same file, the content can still be read back, and
 * close deletes the file.
 */
package app.diskcache

import okio.Buffer
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.file.Files

class DiskCacheEditorTest {
    @Test
    fun streamSpillsToAFileThatCloseDeletes() {
        val dir = Files.createTempDirectory("cache").toFile()
        val entry: DecodeSource = DiskCacheEditor(Buffer().writeUtf8("hello"), { dir }, null)
        entry as DiskCacheEditor
        // Before commit there is no file.
        assertNull(entry.fileOrNull())
        val file = entry.commit()
        assertEquals(file, entry.commit())
        assertEquals("hello", entry.source().readUtf8())
        entry.close()
        assertFalse(FileSystem.SYSTEM.exists(file))
    }
}
