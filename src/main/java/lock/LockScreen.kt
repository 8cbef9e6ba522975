/*
 * Shows a centred title, a masked numeric field and a confirm button, and keeps the typed text in
 * remembered state. The button is the only action: it takes the text, empties the field, stores
 * the code when setting one, and then passes it to onResult, so storage always happens before the
 * caller reacts.
 */
package lock

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.edit

/**
 * Full-screen password page. In LOCK mode the typed password goes to onResult, which decides
 * whether it opens the app; in SET mode it is kept as "lock_password" in prefs "app_user" first.
 * The field is cleared after each try.
 */
@Composable
fun LockScreen(mode: LockMode, onResult: (String) -> Any?) {
    // The private prefs file is looked up on every recomposition; only the SET path writes to it.
    val prefs = LocalContext.current.getSharedPreferences("app_user", Context.MODE_PRIVATE)
    val input = remember { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = if (mode == LockMode.LOCK) "请输入密码" else "设置密码",
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The keyboard type only offers a digit pad and the transformation masks the
            // characters; length and content are not checked, so an empty field submits an empty
            // string.
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                label = { Text(text = "密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The text is copied before the field is cleared, so onResult still receives what was
            // typed.
            Button(onClick = {
                val password = input.value
                input.value = ""
                if (mode == LockMode.SET) {
                    // The core-ktx edit block applies without committing to disk, which still
                    // updates the in-memory prefs before onResult runs.
                    prefs.edit { putString("lock_password", password) }
                }
                onResult(password)
            }) {
                Text(text = "确定")
            }
        }
    }
}
