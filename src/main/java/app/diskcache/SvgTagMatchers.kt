/*
 * Holds UTF-8 byte-string constants for an SVG opening tag and a bare tag opener, for matching
 * against raw bytes.
 */
package app.diskcache

import okio.ByteString.Companion.encodeUtf8

object SvgTagMatchers {
  val svgTagPrefix = "<svg".encodeUtf8()
  val tagOpenPrefix = "<".encodeUtf8()
}
