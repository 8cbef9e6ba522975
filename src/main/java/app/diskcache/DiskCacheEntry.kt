package app.diskcache

import okio.BufferedSource
import okio.Path

/**
 * A [DecodeSource] that can also be had as a file: [stream] is the stream, [commit] writes or
 * returns the file, [fileOrNull] returns the file only if it already exists, and [getEditor]
 * tells where the bytes came from.
 */
abstract class DiskCacheEntry : DecodeSource() {
  abstract val stream: BufferedSource

  /**
   * source() returns the same object as stream, so reading either one advances both.
   */
  override fun source(): BufferedSource = stream

  abstract fun commit(): Path

  abstract fun fileOrNull(): Path?

  abstract fun getEditor(): Editor?

  /** Where an entry's bytes came from; subclasses carry the details. */
  abstract class Editor
}
