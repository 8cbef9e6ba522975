package app.diskcache

import okio.BufferedSource
import okio.Path

/**
 * A [DecodeSource] that can also be had as a file: [extra] is the stream, [commit] writes or
 * returns the file, [openSnapshot] returns the file only if it already exists, and [getEditor]
 * tells where the bytes came from.
 */
abstract class DiskCacheEntry : DecodeSource() {
  abstract val extra: BufferedSource

  override fun source(): BufferedSource = extra

  abstract fun commit(): Path

  abstract fun openSnapshot(): Path?

  abstract fun getEditor(): Editor?

  /** Where an entry's bytes came from; subclasses carry the details. */
  abstract class Editor
}
