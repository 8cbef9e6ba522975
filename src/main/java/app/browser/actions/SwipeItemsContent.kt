/*
 * Fills a box with one image for each item in the group's list, in list order. Coil loads each
 * image asynchronously from the item's icon. Each image is cropped to the full width and opens its
 * item when clicked. The class itself is the BoxScope content lambda.
 */
package app.browser.actions

import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** For [SwipeBox] content. */
internal class SwipeItemsContent(
  private val group: IndexGroup,
  private val onItemClick: (IndexItem) -> Unit
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    for (item in group.list) {
      // The item's title doubles as the image's accessibility description.
      AsyncImage(
        model = item.icon,
        contentDescription = item.title,
        modifier = Modifier
          .fillMaxWidth()
          .clickable(onClick = ItemOpenAction(onItemClick, item)::invoke),
        contentScale = ContentScale.Crop,
      )
    }
  }

}
