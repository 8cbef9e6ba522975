/*
 * Lets the user choose which activity-alias serves as the launcher entry by toggling component
 * states through PackageManager. The screen reads the enabled alias once into remembered state and
 * draws one picker cell per desktopIcons entry. On a tap it switches the components first and then
 * moves the state, so the check mark follows without querying the package manager again.
 */
package com.daldaro.browser.ui.settings.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.daldaro.browser.ui.settings.BackNavigation
import com.daldaro.browser.R
import icons.show

/** The launcher icons, each an activity-alias of the manifest; the first one is on by default. */
val desktopIcons = listOf(
    DesktopIconItem("com.daldaro.browser.IconDefault", R.drawable.ic_desktop_default, "默认"),
    DesktopIconItem("com.daldaro.browser.IconCalculator", R.drawable.ic_desktop_calculator, "计算器"),
    DesktopIconItem("com.daldaro.browser.IconNotes", R.drawable.ic_desktop_notes, "备忘录")
)

/** The alias whose launcher entry is on. */
fun currentDesktopIcon(context: Context): String =
    desktopIcons.firstOrNull {
        // Only an explicit ENABLED state matches; aliases still at their manifest default do not,
        // so before any switch the result falls back to desktopIcons[0].
        context.packageManager.getComponentEnabledSetting(ComponentName(context, it.alias)) ==
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }?.alias ?: desktopIcons[0].alias

/** Turns on the launcher entry of item and turns off the others. */
fun switchDesktopIcon(context: Context, item: DesktopIconItem) {
    for (icon in desktopIcons) {
        // Every alias gets an explicit state, so exactly one ends up ENABLED; choosing the notes
        // item, for example, disables IconDefault and IconCalculator.
        val state = if (icon == item) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        // DONT_KILL_APP keeps the app's process running while its launcher entries change.
        context.packageManager.setComponentEnabledSetting(ComponentName(context, icon.alias), state, PackageManager.DONT_KILL_APP)
    }
}

/** The desktop-icon page: choosing an icon makes it the launcher icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DesktopIconScreen(onBack: () -> Any?) {
    val context = LocalContext.current
    // Queried once when the screen enters composition; afterwards only taps here change it.
    val selected = remember { mutableStateOf(currentDesktopIcon(context)) }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = "桌面图标") }, navigationIcon = { BackNavigation { onBack() } })
        }
    ) { padding ->
        Row(
            modifier = Modifier.padding(padding).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            for (item in desktopIcons) {
                show(Modifier.weight(1f), item, selected.value) {
                    switchDesktopIcon(context, item)
                    selected.value = item.alias
                }
            }
        }
    }
}
