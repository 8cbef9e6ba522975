/*
 * Formats a byte count with 1024-based units and one decimal, so 1536 gives "1.5 KB"; the decimal
 * separator follows the default locale.
 */
package browser.utils

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
fun formatFileSize(size: Long): String {
    return when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format("%.1f KB", size / 1024f)
        size < 1024 * 1024 * 1024 -> String.format("%.1f MB", size / (1024f * 1024))
        else -> String.format("%.1f GB", size / (1024f * 1024 * 1024))
    }
}
