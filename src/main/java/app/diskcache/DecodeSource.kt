package app.diskcache

import okio.BufferedSource
import java.io.Closeable

/** An image's bytes for decoding, as a stream; closing it frees what it holds. */
abstract class DecodeSource : Closeable {
  /**
   * Callers read the image bytes from this stream; closing the DecodeSource ends its use.
   */
  abstract fun source(): BufferedSource
}
