/*
 * Builds the Compose UI for index groups and a download page with a search bar. renderGroupByType
 * picks one of five group layouts from the group's numeric type, and each layout wraps its items
 * in a card. The item renderers report a tapped IndexItem through onItemClick, while the shared
 * header reports the group id through onHeaderClick. ItemGrid lays out an indexed content lambda
 * in a fixed-column grid, and renderDownloadPage places renderSearchBar in a Scaffold's top bar.
 */
@file:JvmName("IndexListKt")

package app.browser.actions

import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.data.IndexGroup
import com.daldaro.browser.data.IndexItem
import app.download.ui.DownloadViewModel
import browser.utils.SearchEngine
import settings.SettingsStore as UiState
import app.compose.shorts.SideItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import android.content.Context

// 渲染分组头部（图标、类型名和"更多"）
@Composable
fun renderGroupHeader(modifier: Modifier, indexGroup: IndexGroup, onHeaderClick: (Int) -> Unit) {
    // When the group hides its type name, an empty Box is emitted and the function returns early,
    // so neither the icon row nor the 10 dp gap below it appears.
    if (!indexGroup.isShowTypeName) {
        Box(Modifier) {}
        return
    }
    Column(modifier = Modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The group icon is cropped into a 20 dp square with 3 dp rounded corners and centred
            // vertically against the title text.
            AsyncImage(
                model = indexGroup.icon,
                contentDescription = indexGroup.typeName,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(3.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = indexGroup.typeName,
                modifier = Modifier.align(Alignment.CenterVertically),
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // The weighted spacer takes all width left over in the row, which pushes the "更多"
            // label to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            // Tapping requires indexGroup.id to be non-null, because the !! throws a
            // NullPointerException otherwise.
            Text(
                text = "更多",
                modifier = Modifier.align(Alignment.CenterVertically).clickable {
                    // The group's id is passed back rather than one item, so the handler can
                    // open the full listing for that group.
                    onHeaderClick(indexGroup.id!!)
                },
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(color = Color.DarkGray.copy(alpha = 0.5f))
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}
@Composable
fun renderGroupByType(modifier: Modifier, indexGroup: IndexGroup, onItemClick: (IndexItem) -> Unit, onHeaderClick: (Int) -> Unit) {
    // Type 1 and any unrecognised type render as a list card, 2 as a single icon row, 3 as image
    // cards, 4 through SideItems and 5 as subtitled rows. renderListGroup takes onHeaderClick
    // before onItemClick, unlike the others, and type 4 receives no header callback.
    when(indexGroup.type) {
        1 -> renderListGroup(Modifier, indexGroup, onHeaderClick,  onItemClick)
        2 -> renderTabbedGroup(Modifier, indexGroup, onItemClick, onHeaderClick)
        3 -> renderRowGroup(Modifier, indexGroup,  onItemClick,  onHeaderClick)
        4 -> renderTitledGroup(Modifier, indexGroup, onItemClick)
        5 -> renderCardGroup(Modifier, indexGroup, onItemClick, onHeaderClick)
        else -> renderListGroup(Modifier, indexGroup, onHeaderClick,  onItemClick)
    }
}
@Composable
fun renderListGroup(modifier: Modifier, indexGroup: IndexGroup, onHeaderClick: (Int) -> Unit, onItemClick: (IndexItem) -> Unit) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray)
    ) {
        // GroupListCard is called with the group and both callbacks, and its result is then
        // invoked with the Card's ColumnScope as receiver to emit the card body.
        GroupListCard(indexGroup, onHeaderClick, modifier, onItemClick)(this)
    }
}
// 渲染行组
@Composable
fun renderRowGroup(modifier: Modifier, indexGroup: IndexGroup, onItemClick: (IndexItem) -> Unit, onHeaderClick: (Int) -> Unit) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray)
    ) {
        // The header sits above a Row that holds one 16:9 image card per item, in list order.
        Column(modifier=modifier) {
            renderGroupHeader(modifier, indexGroup, onHeaderClick)
            Row {
                indexGroup.list.forEach { item ->
                    renderItemImageCard(modifier, item, onItemClick)
                }
            }
        }
    }
}
// 渲染卡片组
@Composable
fun renderCardGroup(modifier: Modifier, indexGroup: IndexGroup, onItemClick: (IndexItem) -> Unit, onHeaderClick: (Int) -> Unit) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray)
    ) {
        // 渲染头部（图标+类型名）
        renderGroupHeader(Modifier, indexGroup, onHeaderClick)
        // 渲染卡片内容区域
        Column {
            // Each item becomes a 40 dp icon row with a title and an optional subtitle, stacked
            // vertically in list order.
            indexGroup.list.forEach { item ->
                renderItemWithSubtitle(Modifier, item, 40f,onItemClick)
            }
        }
    }
}
@Composable
fun renderTabbedGroup(modifier: Modifier, indexGroup: IndexGroup, onItemClick: (IndexItem) -> Unit, onHeaderClick: (Int) -> Unit) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.LightGray)
    ) {
        renderGroupHeader(modifier, indexGroup, onHeaderClick)
        Row(modifier = Modifier.fillMaxWidth()) {
            // All items go into one full-width Row as 40 dp icons with titles below them, in list
            // order.
            indexGroup.list.forEach { item ->
                renderItemWithIcon(modifier, item, 40f, onItemClick)
            }
        }
    }
}
@Composable
fun renderTitledGroup(modifier: Modifier, indexGroup: IndexGroup, onItemClick: (IndexItem) -> Unit) {
    // Passes 40 dp and a full-width modifier; the other arguments keep their defaults.
    SideItems(
        modifier = Modifier.fillMaxWidth(),
        itemSize = 40.dp
    ) {
        // Items use renderItemWithIcon's default 40 dp size, which matches the itemSize given to
        // SideItems.
        indexGroup.list.forEach { item ->
            renderItemWithIcon(Modifier, item, onItemClick = onItemClick)
        }
    }
}

// 渲染图片卡片
@Composable
fun renderItemImageCard(modifier: Modifier, indexItem: IndexItem, onItemClick: (IndexItem) -> Unit) {
    // The whole column, image and title together, is the tap target and reports this item.
    Column(modifier = modifier.clickable { onItemClick(indexItem) }) {
        // The image keeps a 16:9 ratio at whatever width the column gets and crops the source to
        // fill it.
        AsyncImage(
            model = indexItem.icon,
            contentDescription = indexItem.title,
            modifier = Modifier.aspectRatio(16f / 9f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // Titles wrap to at most two lines, and anything longer ends in an ellipsis.
        Text(
            text = indexItem.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

// 渲染带图标的项目
@Composable
fun renderItemWithIcon(modifier: Modifier, indexItem: IndexItem, size: Float = 40f, onItemClick: (IndexItem) -> Unit) {
    val context = LocalContext.current
    Column(
        modifier = modifier.clickable { onItemClick.invoke(indexItem) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 以图标地址作为内存和磁盘缓存键
        val request = remember(indexItem.icon) {
            // Because remember is keyed on the icon address, the request is rebuilt only when the
            // icon changes, so recompositions reuse the same request object.
            ImageRequest.Builder(context)
                .data(indexItem.icon)
                .crossfade(true)
                .memoryCacheKey(indexItem.icon)
                .diskCacheKey(indexItem.icon)
                .build()
        }
        // size is read as dp, so the default 40 gives a 40 dp square clipped to 10 dp corners.
        AsyncImage(
            model = request,
            contentDescription = indexItem.title,
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(10.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = indexItem.title,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
// 渲染带副标题的项目
@Composable
fun renderItemWithSubtitle(modifier: Modifier,  indexItem: IndexItem, size: Float, onItemClick: (IndexItem) -> Unit) {
    // The whole row is the tap target and reports this item.
    Row(modifier = modifier.clickable { onItemClick.invoke(indexItem) }) {
        AsyncImage(
            model = indexItem.icon,
            contentDescription = indexItem.title,
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(10.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        // The weighted column takes the width left after the icon and the 10 dp gap, so long
        // titles ellipsize instead of pushing past the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = indexItem.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // The subtitle line appears only when subTitle is non-null and non-empty; otherwise
            // the title stands alone.
            indexItem.subTitle?.let {
                if (it.length > 0) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall.copy(color = Color.Gray)
                    )
                }
            }
        }
    }
}
/**
 * Lays out total cells, each filled by content(index), in rows of columns equal-weight boxes, and
 * is exposed on the JVM as renderItemGrid. Because content is not the last parameter, callers pass
 * it by name or position rather than as a trailing lambda.
 */
@Composable
@JvmName("renderItemGrid")
fun ItemGrid(
    columns: Int,
    total: Int,
    modifier: Modifier = Modifier,
    content: @Composable (index: Int) -> Unit,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal
) {
    // 行数向上取整
    val rows =
        (total / columns) + if (total.mod(columns) > 0) 1 else 0
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // rows is the rounded-up quotient, so total 7 and columns 3 give 2 + 1 = 3 rows. columns
        // must be positive, because 0 makes the division throw ArithmeticException.
        for (rowIndex in 0 until rows) {
            Row(
                horizontalArrangement = horizontalArrangement
            ) {
                for (columnIndex in 0 until columns) {
                    // Cells are filled row by row, so in the 7/3 example row 2 holds indices 6, 7
                    // and 8.
                    val index = rowIndex * columns + columnIndex
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Indices at or past total (7 and 8 above) still get an empty weighted
                        // Box, which keeps the last row's cells as wide as those in full rows.
                        if (index < total) {
                            content.invoke(index)
                        }
                    }
                }
            }
        }
    }
}
// 渲染下载页面
@Composable
fun renderDownloadPage(browserViewModel: BrowserViewModel, uiState: UiState, onItemClick: (String) -> Unit, onBack: () -> Unit, onForward: () -> Unit, onReload: () -> Unit, onStop: () -> Unit, onHome: () -> Unit, onMenu: () -> Unit, downloadViewModel: DownloadViewModel) {
    // Both states are collected in a lifecycle-aware way, so collection pauses while the lifecycle
    // is below the started state.
    val pageState = browserViewModel.uiState.collectAsStateWithLifecycle()
    val downloadState = downloadViewModel.downloadState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("app_user", Context.MODE_PRIVATE)
    // The flag is read from the app_user preferences once, defaults to true when the key is
    // absent, and is held in remembered state across recompositions.
    val lockTipShown = remember { mutableStateOf(prefs.getBoolean("lock_tip_shown", true)) }
    // The top bar shows the search bar with an empty query and the GOOGLE engine, and the body is
    // an empty Box inset by the Scaffold's padding.
    Scaffold(
        modifier = Modifier
            .background(colorResource(2131099698)),
        topBar = {
            renderSearchBar(Modifier, query = "", engine = SearchEngine.GOOGLE)
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {}
    }
}
/**
 * Draws a 40 dp tall, full-width rounded box with a border, showing an engine icon followed by the
 * query text.
 */
@Composable
fun renderSearchBar(
    modifier: Modifier,
    hint: String = "",
    onQuerySubmit: (String) -> Unit = {},
    query: String,
    engine: SearchEngine
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .border(1.dp, Color.DarkGray, RoundedCornerShape(10.dp))
            .background(Color.LightGray)
            .padding(horizontal = 16.dp)
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart)) {
            // The GOOGLE engine selects one drawable resource and every other engine selects
            // another; either one is drawn at 20 dp and tinted blue.
            Icon(
                painter = painterResource(if (engine == SearchEngine.GOOGLE) 2131231226 else 2131230903),
                contentDescription = "search",
                modifier = Modifier.size(20.dp),
                tint = Color.Blue
            )
            // This weighted box takes the rest of the row after the icon and starts 10 dp from it,
            // so the text has all the remaining width.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp)
            ) {
                // The query is displayed here, or the hint while there is none. `onQuerySubmit`
                // is not read in this body.
                Text(
                    text = query.ifEmpty { hint },
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
