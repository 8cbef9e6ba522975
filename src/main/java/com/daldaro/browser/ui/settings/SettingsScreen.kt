package com.daldaro.browser.ui.settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.browser.actions.LockTipAction
import app.download.ui.DownloadViewModel
import app.home.HomeRequestBuilder
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.R

/**
 * The settings page: the lock switch, setting the lock password, the desktop icon and the
 * downloads. The lock state starts from [enabled] and is kept as "lock_enable" in prefs
 * "app_user". Turning the switch on only opens the lock guide; its "去尝试" switches the lock on
 * and goes on to set the password. Turning it off offers to set a new password.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSetPassword: () -> Any?,
    onDesktopIcon: () -> Any?,
    onBack: () -> Any?,
    onDownloads: () -> Any?,
    viewModel: BrowserViewModel,
    navigator: DownloadViewModel
) {
    // This never returns null, although the helper classes accept a nullable SharedPreferences.
    val prefs = LocalContext.current.getSharedPreferences("app_user", Context.MODE_PRIVATE)
    // remember keeps the first enabled value. Later changes to the enabled argument are ignored
    // here.
    val lockEnabled = remember { mutableStateOf(enabled) }
    val showTip = remember { mutableStateOf(false) }
    val showHint = remember { mutableStateOf(false) }
    // One wrapper is shared by UnlockAction, LockEnableAction and ResetAction, so they all reach
    // onSetPassword.
    val setPassword = { onSetPassword() }
    // Keyed on the lock value, so it writes lock_enable once on entry and again after every
    // change.
    LaunchedEffect(lockEnabled.value) {
        LockToggleEffect(lockEnabled, prefs).run()
    }
    Box(modifier = modifier) {
        Scaffold(
            topBar = {
                TopAppBar(title = SettingsComposables.settingsTitle, navigationIcon = { BackNavigation { onBack() } })
            }
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                SectionTitle("安全")
                // While the lock is off the switch only opens the guide (showTip takes the new value).
                LockSwitch(
                    lockEnabled.value,
                    if (lockEnabled.value) LockToggleHandler(lockEnabled, showHint) else LockToggleHandler(showTip, showHint)
                )
                SettingItem(R.drawable.ic_setting_password, "设置密码", UnlockAction(setPassword, lockEnabled, showTip))
                SectionTitle("其他")
                SettingItem(R.drawable.ic_setting_desktop, "桌面图标", onDesktopIcon)
                // DownloadAction runs onDownloads before requesting the secret and clearing
                // isDownloading.
                SettingItem(R.drawable.ic_setting_download, "下载管理", DownloadAction({ onDownloads() }, viewModel, navigator))
            }
        }
        // The overlay comes after the Scaffold inside the Box, so it is drawn on top of the page.
        if (showTip.value) {
            // A tap outside the guide only clears showTip, so the lock stays off.
            Overlay(FlagResetAction(0, showTip)) {
                LockTipPanel(
                    Modifier.padding(24.dp),
                    LockTipAction(showTip, 1, prefs),
                    LockEnableAction(showTip, lockEnabled, prefs, setPassword)
                )
            }
        }
        if (showHint.value) {
            // A tap outside and "知道了" both only clear showHint. Only "重新设置" goes on to set a
            // password.
            Overlay(FlagAction(0, showHint)) {
                ConfirmDialog(
                    modifier = Modifier.padding(24.dp),
                    title = "已关闭密码",
                    message = "打开浏览器将不再需要密码，要重新设置密码吗？",
                    confirmText = "重新设置",
                    cancelText = "知道了",
                    onConfirm = ResetAction(setPassword, showHint, lockEnabled),
                    onCancel = FlagAction(0, showHint)
                )
            }
        }
    }
}

/** Dims the page under a centred panel; a tap beside the panel runs onDismiss. */
@Composable
private fun Overlay(onDismiss: () -> Any?, content: @Composable () -> Unit) {
    // Passing indication = null means a tap on the dimmed area shows no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(interactionSource = null, indication = null) { onDismiss() },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/** The lock switch row; the switch itself is described as "开启密码". */
@Composable
fun LockSwitch(checked: Boolean, onUpdate: (Boolean) -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes the spare width and pushes the switch to the end of the row.
        Text(text = "密码锁", modifier = Modifier.weight(1f))
        // The switch shows only the checked value it is given. A tap just reports the requested
        // value to onUpdate.
        Switch(
            checked = checked,
            onCheckedChange = { onUpdate(it) },
            modifier = Modifier.semantics(properties = HomeRequestBuilder(0)::invoke)
        )
    }
}

/** A dialog card: SettingsDialog on a surface. */
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String?,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Any?,
    onCancel: () -> Any?
) {
    Surface(modifier = modifier, shape = MaterialTheme.shapes.large) {
        // The arguments are reordered for SettingsDialog. The texts follow the callbacks, and
        // cancel becomes the filled dismiss button.
        SettingsDialog(title, message, { onConfirm() }, { onCancel() }, confirmText, cancelText)
    }
}

/** One row of the settings page: icon and title; a tap runs onClick while enabled. */
@Composable
fun SettingItem(icon: Int, title: String, onClick: () -> Any?, enabled: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no description. The title text beside it names the row.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = title)
    }
}

/** The heading of a group of settings. */
@Composable
fun SectionTitle(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
    )
}

/** The lock guide panel (SettingsBody) placed by modifier. */
@Composable
fun LockTipPanel(modifier: Modifier, content: LockTipAction, footer: LockEnableAction) {
    Box(modifier = modifier) {
        SettingsBody(content = content, footer = footer)
    }
}
