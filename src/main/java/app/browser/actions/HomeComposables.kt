/*
 * Exposes the home screen title as a ready-made composable lambda. It draws the title_home string
 * resource in the theme's titleMedium style inside a full-width box.
 */
package app.browser.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daldaro.browser.R

object HomeComposables {
  /**
   * The lambda is created once with the object, so every caller shares the same instance.
   */
  val titleComposable: @Composable (() -> Unit) = { TitleText() }

  private object TitleText {
    @Composable
    operator fun invoke() = Box(modifier = Modifier.fillMaxWidth()) {
      // No alignment is set, so the text sits at the box's default top-start position.
      Text(
        text = stringResource(R.string.title_home),
        modifier = Modifier,
        style = MaterialTheme.typography.titleMedium
      )
    }
  }
}
