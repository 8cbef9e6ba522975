/*
 * Answers a small UI-state question or performs a one-step side effect on owner, chosen by kind.
 * Kinds 0 and 3 return a Boolean: whether a lazy list shows one of its last two items, and whether
 * the navigation back stack holds a non-graph entry below the current one. Kind 1 returns the app
 * cache directory after creating it. The remaining kinds clear a MutableState flag, set a
 * BooleanRef, or fire the nav host's onGossipClick, and return Unit. owner is cast for each call,
 * so it must be the type the kind expects.
 */
package app.gossip;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import navhost.AppNavigator;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;

import app.browser.home.NavHostState;

import coil.util.DefaultBitmapConfig;

import java.io.File;
import java.util.Iterator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GossipStateChecker implements Function0 {
    public final int kind;
    public final Object owner;

    public GossipStateChecker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                LazyListLayoutInfo layoutInfo = ((LazyListState) owner).getLayoutInfo();
                int count = layoutInfo.getTotalItemsCount();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // With no visible items lastIndex falls back to 0.
                int lastIndex = lastVisible != null ? lastVisible.getIndex() : 0;
                // True once one of the last two items is visible
                if (lastIndex >= count - 2 && count > 0) {
                    result = true;
                }

                return result;
            case 1:
                Bitmap.Config defaultConfig = DefaultBitmapConfig.VALUE;
                File cacheDir = ((Context) owner).getCacheDir();
                // getCacheDir may return null; that case throws IllegalStateException instead of
                // returning null.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                } else {
                    // The result of mkdirs is ignored, so the directory is returned whether it was
                    // just created or already existed.
                    cacheDir.mkdirs();
                    return cacheDir;
                }
            case 2:
                ((MutableState) owner).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // The back stack is reversed so that iteration starts from the top, the entry
                // currently shown.
                Iterator entries = CollectionsKt.reversed(((AppNavigator) owner).controller.getCurrentBackStack().getValue()).iterator();
                // Skip the current entry
                if (entries.hasNext()) {
                    entries.next();
                }

                entries = ((Sequence) SequencesKt.asSequence(entries)).iterator();

                // Look for an earlier entry whose destination is not a graph
                Object entry;
                // Stops at the first entry whose destination is not a NavGraph, or leaves entry
                // null once the stack is exhausted. Example: stack [home, nestedGraph, detail]
                // reversed skips detail as current, skips nestedGraph, finds home, so the result
                // is true; a one-entry stack gives false.
                while (true) {
                    if (entries.hasNext()) {
                        entry = entries.next();
                        if (((NavBackStackEntry) entry).getDestination() instanceof NavGraph) {
                            continue;
                        }
                    } else {
                        entry = null;
                    }

                    break;
                }

                if (entry != null) {
                    result = true;
                }

                return result;
            case 4:
                ((Ref.BooleanRef) owner).element = true;
                return Unit.INSTANCE;
            default:
                ((NavHostState) owner).onGossipClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
