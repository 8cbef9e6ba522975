/*
 * Handles several home-screen events chosen by kind, with target holding the object each one acts
 * on. The kinds place a captured Placeable, write text into a MutableState with the cursor at its
 * end, launch HotVideoSelectedTask in the HotShortsViewModel's scope, or navigate to a web view
 * route built from a URL. target is cast per call, so it must be the type the kind expects.
 */
package app.media;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import navhost.AppNavigator;

import androidx.compose.runtime.MutableState;

import textinput.TextFieldValues;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.daldaro.browser.data.ShortsVideoModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import navigation.Navigation;
import navigation.NavigateOptions;
import navigation.NavigateOptionsDsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import hotshorts.HotVideoSelectedTask;

import androidx.compose.ui.text.TextRangeKt;

public final class HomeEventHandler implements Function1 {
    public final Object target;
    public final int kind;

    public HomeEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((Placeable.PlacementScope) value).place((Placeable) this.target, 0, 0, 0f);
                return Unit.INSTANCE;
            case 1:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Cursor placed at the end of the text
                androidx.compose.ui.text.input.TextFieldValue inputValue = TextFieldValues.create(TextRangeKt.TextRange(text.length(), text.length()), text, 4);
                ((MutableState) this.target).setValue(inputValue);
                return Unit.INSTANCE;
            case 2:
                ShortsVideoModel model = (ShortsVideoModel) value;
                Intrinsics.checkNotNullParameter(model, "it");
                // The returned Job is not kept, so the task is not cancelled from here; it ends
                // with the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope((HotShortsViewModel) this.target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HotVideoSelectedTask(model, null));
                return Unit.INSTANCE;
            default:
                String url = (String) value;
                Intrinsics.checkNotNullParameter(url, "url");
                String route = Intrinsics.stringPlus("web_view_route/", Uri.encode(url));
                AppNavigator navigator = (AppNavigator) this.target;
                navigator.getClass();
                NavigateOptionsDsl optionsDsl = new NavigateOptionsDsl();
                // singleTop is forced off, so navigating to the same URL again pushes a new entry.
                optionsDsl.singleTop = false;
                boolean singleTop = optionsDsl.singleTop;
                NavigateOptions.Builder paramsBuilder = optionsDsl.builder;
                paramsBuilder.singleTop = singleTop;
                paramsBuilder.restoreState = optionsDsl.restoreState;
                int popUpToId = optionsDsl.popUpToId;
                boolean inclusive = optionsDsl.inclusive;
                paramsBuilder.popUpToId = popUpToId;
                // popUpToInclusive is always false here, whatever the DSL holds.
                paramsBuilder.popUpToInclusive = false;
                paramsBuilder.popUpToSaveState = inclusive;
                // The options are built only from the DSL values copied in above.
                NavigateOptions options = paramsBuilder.build();
                Navigation.navigate(navigator.controller, route, options, 4);
                return Unit.INSTANCE;
        }
    }
}
