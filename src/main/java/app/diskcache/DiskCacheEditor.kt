/*
 * Holds one cache entry's bytes, first as an open stream and, after commit, as a temp file. stream
 * returns the live source, or reopens and caches a source over the snapshot file. commit copies
 * the source into a new temp file in the provided directory, then closes the source and clears
 * both the source and the directory provider. Every member that touches state runs under the
 * instance lock, and close marks the entry closed, closes any source and deletes any snapshot
 * file.
 */
package app.diskcache

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.buffer
import okhttp3.internal.closeQuietly
import java.io.File

class DiskCacheEditor(
  var source: BufferedSource?,
  var directory: (() -> File)?,
  private val editor: DiskCacheEntry.Editor?
) : DiskCacheEntry() {
  /**
   * Null until the first successful commit. Once set, commit returns it and stream reads from it.
   */
  private var snapshot: Path? = null
  private var closed = false

  override val stream: BufferedSource
    @Synchronized get() {
      check(!closed) { "closed" }

      // Before commit this is the constructor's source. After commit it is a source reopened over
      // the snapshot file.
      source?.let { return it }

      // Throws if there is neither a source nor a snapshot.
      val snapshot = snapshot!!
      return FileSystem.SYSTEM.source(snapshot).buffer().also { source = it }
    }

  override fun commit(): Path {
    synchronized(this) {
      check(!closed) { "closed" }

      // Repeated commits return the same path without copying again.
      snapshot?.let { return it }

      // The directory provider is required on the first commit and is cleared after it succeeds.
      val cacheDirectory = directory!!.invoke()
      check(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }

      // A null suffix makes Java name the file with a .tmp ending.
      return File.createTempFile("tmp", null, cacheDirectory).toOkioPath().also { snapshot ->
        try {
          FileSystem.SYSTEM.sink(snapshot).buffer().use { sink ->
            val source = source!!
            // Copies up to 8192 bytes per read until the source returns -1. emitCompleteSegments
            // writes out full segments as they fill, and use flushes and closes the sink at the
            // end.
            while (source.read(sink.buffer, 8192L) != -1L) {
              sink.emitCompleteSegments()
            }
          }
        } catch (e: Exception) {
          // A copy that fails partway leaves no temp file behind.
          FileSystem.SYSTEM.delete(snapshot)
          throw e
        }
        // The copied stream is closed before it is dropped.
        this.source?.closeQuietly()
        this.source = null
        this.snapshot = snapshot
        directory = null
      }
    }
  }

  override fun fileOrNull(): Path? {
    synchronized(this) {
      check(!closed) { "closed" }
      return snapshot
    }
  }

  /**
   * Returned exactly as passed to the constructor, so it may be null.
   */
  override fun getEditor(): DiskCacheEntry.Editor? = editor

  @Synchronized
  override fun close() {
    closed = true
    source?.closeQuietly()
    // Closing also deletes the committed file, so a path from commit or fileOrNull must not be
    // used after close.
    snapshot?.let { snapshot -> FileSystem.SYSTEM.delete(snapshot) }
  }
}
