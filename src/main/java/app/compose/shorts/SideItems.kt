/*
 * Builds a horizontally draggable row in which the content slides over side items placed just
 * outside its start and end edges. Item sizes and the measured content size give the pixel
 * positions of five anchors in an AnchoredDraggableState, and that state's offset drives every
 * child's horizontal position at layout time. Each side item is shifted by the drag offset minus
 * or plus its distance from the content edge, so the items travel with the content and come into
 * view as it moves. The passed SideScrollState is attached to the current drag state and this
 * composable's coroutine scope.
 */
package app.compose.shorts

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A horizontally draggable layout that keeps start items hidden on the start side
 * and end items hidden on the end side of a primary content composable, and
 * reveals them when the content is dragged.
 *
 * The optional [startHead] and [endTail] sit next to their item lists and can be
 * dragged further out to the full width of the content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("SideItems")
fun SideItems(
    state: SideScrollState = rememberCoroutineScope().let { scope -> remember(scope) { SideScrollState(scope) } },
    modifier: Modifier,
    itemSize: Dp,
    startItems: List<@Composable BoxScope.() -> Unit> = emptyList(),
    startHead: (@Composable BoxScope.() -> Unit)? = null,
    endItems: List<@Composable BoxScope.() -> Unit> = emptyList(),
    endTail: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val itemPx = density.run { itemSize.toPx() }

    // The optional head or tail counts as one more item-sized slot on its side.
    val startCount = startItems.size + if (startHead != null) 1 else 0
    val endCount = endItems.size + if (endTail != null) 1 else 0

    val startLength = startCount * itemPx
    val endLength = endCount * itemPx
    // Width of the plain items alone; the head and tail are placed relative to it.
    val startOffset = startItems.size * itemPx
    val endOffset = endItems.size * itemPx

    // Measured size of the content, in pixels
    val contentWidth = remember { mutableFloatStateOf(0f) }
    val contentHeight = remember { mutableFloatStateOf(0f) }

    // The state is rebuilt whenever the measured width changes. Until the first measure the width
    // is 0, so StartFill and EndFill sit at the same positions as Start and End.
    val dragState = remember(startOffset, endOffset, contentWidth.floatValue) {
        val anchors = DraggableAnchors {
            // Positive offsets move the content toward the end and reveal the start side. With two
            // start items, a head and itemPx 50, Start is at 150.
            SideAnchor.Start at (if (startHead != null) itemPx else 0f) + startOffset
            SideAnchor.StartFill at (if (startHead != null) contentWidth.floatValue else 0f) + startOffset
            SideAnchor.Center at 0f
            // The end side mirrors the start side with negative offsets, so End with one item and
            // a tail at itemPx 50 is at -100.
            SideAnchor.End at (if (endTail != null) -itemPx else 0f) - endOffset
            SideAnchor.EndFill at (if (endTail != null) -contentWidth.floatValue else 0f) - endOffset
        }
        // With two start items and a head at itemPx 50 the limit is 150, so a 200 px move between
        // anchors settles past 75 px and a 100 px move past 50 px.
        AnchoredDraggableState(
            initialValue = SideAnchor.Center,
            anchors = anchors,
            positionalThreshold = { totalDistance ->
                // Snap at half the distance, but no later than half of the revealed side
                val limit = maxOf(
                    if (startHead != null) startLength else startOffset,
                    if (endTail != null) endLength else endOffset,
                )
                minOf(totalDistance, limit) / 2f
            },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 350),
            decayAnimationSpec = exponentialDecay(frictionMultiplier = 10f),
        )
    }

    // Runs again whenever the drag state is rebuilt, so the attached SideScrollState always holds
    // the live one.
    LaunchedEffect(state, dragState) {
        state.attach(scope, dragState)
    }

    // Side items begin outside the box, so clipping keeps them hidden until the drag brings them
    // inside.
    Box(modifier = modifier.anchoredDraggable(dragState, Orientation.Horizontal).clipToBounds()) {

        // Start-side items
        startItems.forEachIndexed { index, item ->
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .width(itemSize)
                    .height(density.run { contentHeight.floatValue.toDp() })
                    .offset {
                        // Index 0 starts furthest out. With startCount 3 and itemPx 50, item 0
                        // sits at offset - 150, reaching x 0 when the offset hits the Start anchor
                        // at 150.
                        IntOffset((dragState.requireOffset() - (startCount - index) * itemPx).roundToInt(), 0)
                    }
            ) {
                item()
            }
        }

        if (startHead != null) {
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .height(density.run { contentHeight.floatValue.toDp() })
                    .offset {
                        // The head trails the start items and stops once they are fully shown
                        val x = (dragState.requireOffset() - startCount * itemPx + startOffset)
                            .coerceIn(-contentWidth.floatValue, startOffset)
                        // With two items and a head at itemPx 50 the head sits at offset - 50,
                        // capped at 100 once both items are in view; it stays there while the drag
                        // goes on toward StartFill.
                        IntOffset(x.roundToInt(), 0)
                    }
            ) {
                startHead()
            }
        }

        // End-side items
        endItems.forEachIndexed { index, item ->
            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .width(itemSize)
                    .height(density.run { contentHeight.floatValue.toDp() })
                    .offset {
                        // Index 0 ends up flush with the end edge when revealed, and later items
                        // line up to its left.
                        IntOffset((dragState.requireOffset() + (endCount - index) * itemPx).roundToInt(), 0)
                    }
            ) {
                item()
            }
        }

        if (endTail != null) {
            Box(
                Modifier
                    .align(Alignment.CenterEnd)
                    .height(density.run { contentHeight.floatValue.toDp() })
                    .offset {
                        // The tail trails the end items and stops once they are fully shown
                        val x = (dragState.requireOffset() + endCount * itemPx - endOffset)
                            .coerceIn(-endOffset, contentWidth.floatValue)
                        // The cap of -endOffset parks the tail just to the left of the end items
                        // while the content moves on toward EndFill.
                        IntOffset(x.roundToInt(), 0)
                    }
            ) {
                endTail()
            }
        }

        // Primary content, moved by the drag offset
        Box(
            Modifier
                .onSizeChanged {
                    // The measured size feeds the anchor positions and the side-item heights, so a
                    // new size rebuilds the drag state.
                    contentWidth.floatValue = it.width.toFloat()
                    contentHeight.floatValue = it.height.toFloat()
                }
                .offset { IntOffset(dragState.requireOffset().roundToInt(), 0) }
        ) {
            // Content is placed last in the box, so it is drawn over any side items it overlaps.
            content()
        }
    }
}
