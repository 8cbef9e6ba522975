/*
 * Destination content that opens the category page with the route's group id selected, sharing the
 * graph's settings store and navigation state.
 */
package app.browser.home;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.category.CategoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import settings.SettingsStore;

/** The content of the route category_route/{id}: the category page, the group {id} selected. */
public final class PageRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final SettingsStore browser;
    public final NavHostState nav;

    public PageRoute(SettingsStore browser, NavHostState nav) {
        this.browser = browser;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // The id arrives as a string and is parsed here. "12" becomes 12, while a non-numeric or
        // absent id becomes null, and CategoryScreen then selects no group on entry.
        String id = arguments == null ? null : arguments.getString("id");
        CategoryScreenKt.CategoryScreen(browser, id == null ? null : kotlin.text.StringsKt.toIntOrNull(id), nav, composer, 0);
        return Unit.INSTANCE;
    }
}
