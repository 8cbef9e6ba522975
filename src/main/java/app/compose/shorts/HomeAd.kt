/*
 * Shows one home ad as a modal dialog. The media's icon image fills the width between 48 dp side
 * paddings, and a close button hangs below it. A tap on the image hands the media to onMediaClick
 * and leaves the dialog open, while the close button calls onDismiss. The dialog properties keep
 * back presses and outside taps from asking to dismiss.
 */
package app.compose.shorts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.daldaro.browser.data.HomeADMedia
import app.home.MediaClickHandler
import app.browser.actions.WebHistoryAction

/**
 * Nothing here hides the dialog by itself, so the caller's onDismiss has to take this composable
 * out of composition for the dialog to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeAdScreen(modifier: Modifier,media: HomeADMedia,onMediaClick: MediaClickHandler,onDismiss: WebHistoryAction) {
    // Both dismiss flags are false, so back presses and outside taps do not trigger
    // onDismissRequest, and the ad stays until the close button calls onDismiss.
    BasicAlertDialog(
        onDismissRequest = onDismiss::invoke,
        modifier = modifier,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent) // 透明背景
                .clickable(enabled = false) {}
        ) {
            // The IconButton's offset moves it without changing layout size. This box is therefore
            // measured by the column alone, and the button is drawn 80 dp below the bottom centre
            // of the image column.
            Box(modifier = Modifier.align(Alignment.Center)) {
                Column(
                    modifier = Modifier.padding(horizontal = 48.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An image tap goes to the click handler with this media, not to the plain
                    // close handler.
                    AsyncImage(
                        model = media.icon,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable{onMediaClick.invoke(media)},
                        contentScale = ContentScale.Fit
                    )
                    // Leaves a 10 dp gap between the image and the bottom edge of the box.
                    Spacer(Modifier.height(10.dp))
                }
                // 关闭按钮，位于广告图下方
                IconButton(
                    onClick = onDismiss::invoke,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = 80.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
