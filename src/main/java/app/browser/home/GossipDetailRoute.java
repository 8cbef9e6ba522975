package app.browser.home;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.daldaro.browser.ui.gossip.detail.GossipDetailComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the gossip_detail_route/{id}?title={title} destination: the news entry with the
 * route's id and title; its back button navigates up.
 */
public final class GossipDetailRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostState nav;

    public GossipDetailRoute(NavHostState nav) {
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // The id is -1 when the entry has no arguments or no "id" key.
        int id = arguments != null ? arguments.getInt("id", -1) : -1;
        // A missing title reaches the screen as "".
        String title = arguments != null ? arguments.getString("title") : null;
        // Bits 0 and 3 of the default mask: the default modifier and the screen's own view model.
        GossipDetailComposeKt.GossipDetailScreen(null, id, title != null ? title : "", null, new NavigateUpAction(nav, 0), composer, 0, 9);
        return Unit.INSTANCE;
    }
}
