package app.compose.shorts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldaro.browser.components.LoadingDialogDirection

/** The loading dialog box (LoadingDialogBox) with its message first, as the restart lambdas call it. */
@Composable
fun LoadingDialog(text: String, direction: LoadingDialogDirection) = LoadingDialogBox(direction, text)

/** A message in the error colour. */
@Composable
fun ErrorText(message: String) = Text(message, color = MaterialTheme.colorScheme.error)

/** A plain message. */
@Composable
fun MessageText(message: String) = Text(message)

/** Spinner and message side by side. */
@Composable
fun HorizontalLoadingIndicator(message: String) {
    // fillMaxSize makes the row take the whole box it sits in, and the centred 8 dp spacing keeps
    // the spinner and text together in the middle.
    Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // This spinner is 24 dp, smaller than the 32 dp one in the column layout.
        CircularProgressIndicator(Modifier.size(24.dp))
        Text(message)
    }
}

/** Spinner above the message. */
@Composable
fun VerticalLoadingIndicator(message: String) {
    // This uses the same centring as the row, on the vertical axis.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(Modifier.size(32.dp))
        Text(message)
    }
}
