package dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.web.DialogController

// The pieces of the "save this image?" dialog (app.render.ComposeHelper.showSaveDialog).

/** The confirm button: saves the image. */
fun save_snackbar(controller: DialogController): @Composable () -> Unit = {
    TextButton(onClick = { controller.invoke() }) { Text("保存") }
}

/** The dismiss button: closes the dialog. */
fun dismiss_check(onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onDismiss) { Text("取消") }
}

/**
 * Returned as lambdas so they can be passed as the dialog's slots.
 */
fun SaveDialogTitle(): @Composable () -> Unit = { Text("提示") }

fun SaveDialogText(): @Composable () -> Unit = { Text("你希望保存该图片吗？") }
