package app.web

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

internal suspend fun PartialExpandEffect(
    sheetValueState: MutableState<SheetValue>,
    sheetState: SheetState
) {
    // Only PartiallyExpanded goes to b(); every other sheet value goes to c().
    when (sheetValueState.value) {
        SheetValue.PartiallyExpanded -> sheetState.b()
        else -> sheetState.c()
    }
}
