package geometry

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stand-in for Compose's Size width/height, which Java cannot read (mangled): those of a draw scope's size. */
object SizeValues {
    @JvmStatic
    fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic
    fun height(scope: DrawScope): Float = scope.size.height
}
