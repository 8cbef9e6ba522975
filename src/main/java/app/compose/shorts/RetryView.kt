/*
 * Fills the available space with a centered column showing an image above a bordered retry button.
 * Clicks on the button go straight to onClick, which does nothing by default.
 */
package app.compose.shorts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldaro.browser.R

@Composable
fun RetryView(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The Box centers the column as a whole within the full area, while the column centers its own
    // children horizontally.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center // 强制内容居中
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.ai_model_edit3), contentDescription = null)
            Spacer(modifier = Modifier.size(10.dp))
            // The background-colored fill and 1 dp onSurfaceVariant border make this look like an
            // outlined button. RoundedCornerShape(10) means ten percent of the size, not 10 dp.
            Button(
                onClick = onClick,
                shape = RoundedCornerShape(10),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.background),
                border = BorderStroke(1.dp, SolidColor(MaterialTheme.colorScheme.onSurfaceVariant)),
            ) {
                RetryButton()
            }
        }
    }
}
