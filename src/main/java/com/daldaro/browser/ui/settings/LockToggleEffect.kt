/*
 * Each call to run logs the current lock switch value and then writes it to SharedPreferences
 * under "lock_enable". When run is called is up to the LaunchEffectBlock caller.
 */
package com.daldaro.browser.ui.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import logging.AppLogger

internal class LockToggleEffect(
    private val isEnabledState: MutableState<Boolean>,
    private val preferences: SharedPreferences?
) : LaunchEffectBlock {
    override suspend fun run() {
        AppLogger.d("isEnable change: ${isEnabledState.value}")
        // A null preferences throws NullPointerException here, after the log line has already been
        // written.
        preferences!!.edit {
            putBoolean("lock_enable", isEnabledState.value)
        }
    }
}
