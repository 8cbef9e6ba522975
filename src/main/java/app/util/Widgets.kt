package app.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

/** A vertical gap of [dp] dp. */
@Composable
fun VerticalSpacer(dp: Int) {
    Spacer(Modifier.height(dp.dp))
}

/** A count as shown under the pager's icons: as it is below 10000, else in 万 with one decimal (12345 -> "1.2万"). */
fun formatCount(n: Int): String =
    if (n < 10000) n.toString() else String.format(Locale.ROOT, "%.1f万", n / 10000.0)
