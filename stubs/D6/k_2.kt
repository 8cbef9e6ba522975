package D6

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Stand-in for an R8-merged static holder: c hands on to kotlin.collections.asList, H to Compose's
 * mutableStateOf(value, policy), D and C to the sp extensions of Int and Double.
 */
object k_2 {
    @JvmStatic
    fun <T> c(array: Array<T>): List<T> = array.asList()

    @JvmStatic
    fun H(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    fun D(value: Int): TextUnit = value.sp

    fun C(value: Double): TextUnit = value.sp
}
