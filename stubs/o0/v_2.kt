package o0

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for minified Color.Companion constants: e hands on to Color.Gray, h to Color.DarkGray;
 * g (Color.Black) and d (Color.White) as the packed values Java code reads.
 */
object v_2 {
    val e: Color = Color.Gray
    val h: Color = Color.DarkGray
    @JvmField val g: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
}
