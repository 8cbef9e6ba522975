package valueclasses

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Bridge for Java callers that hand Compose a boxed value class (Java cannot call box-impl):
 * dp(value) is value.dp boxed, intOffset(packed) the IntOffset of the packed x (high half) and y
 * (low half) boxed.
 */
object ValueClassBoxes {
    @JvmStatic
    fun dp(value: Float): Any = value.dp

    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
