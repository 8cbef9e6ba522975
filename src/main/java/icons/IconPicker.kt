/*
 * Draws one tappable cell of the desktop-icon chooser: a 56 dp picture, its label beneath, and a
 * check mark under them when the item is selected; the JvmName makes the functions callable from
 * Java as IconPicker.
 */
@file:JvmName("IconPicker")

package icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldaro.browser.ui.settings.icon.DesktopIconItem

/** One icon to choose: picture and name, with a check when its alias is the selected one. */
@Composable
fun show(modifier: Modifier, item: DesktopIconItem, selected: String, onClick: () -> Any?) {
    // clickable comes before padding, so the 8 dp border is part of the tap area.
    Column(
        modifier = modifier.clickable { onClick() }.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(item.icon), contentDescription = item.label, modifier = Modifier.size(56.dp))
        Text(text = item.label)
        // Matching is by alias string, so the caller keeps only the alias as its selection state.
        if (item.alias == selected) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = "已选择", tint = MaterialTheme.colorScheme.primary)
        }
    }
}
