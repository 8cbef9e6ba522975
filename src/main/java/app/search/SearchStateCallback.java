/*
 * One-argument function whose kind selects the job and the meaning of its fields. Kinds 0 and 1
 * behave identically: each stores the new TextFieldValue in state, copies its text into query, and
 * passes that text to the SearchViewModel in owner. Any other kind is a DisposableEffect body. It
 * attaches a PlayerLifecycleObserver for the ExoPlayer in owner to the lifecycle of the owner held
 * in query, and returns a LifecycleObserverRemover holding the observer and that state.
 */
package app.search;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.compose.shorts.LifecycleObserverRemover;
import app.compose.shorts.PlayerLifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

import com.daldaro.browser.ui.search.SearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

public final class SearchStateCallback
        implements Function1 {
    public final int kind;
    public final Object owner;
    public final MutableState state;
    public final MutableState query;

    public SearchStateCallback(
            Object owner, MutableState state, MutableState query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.query = query;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                TextFieldValue newValue = (TextFieldValue) argument;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                // The full field value is stored before the query text, so both states are updated
                // before the view model runs.
                state.setValue(newValue);
                MutableState queryState = query;
                queryState.setValue(newValue.getText());
                String currentQuery = (String) queryState.getValue();
                SearchViewModel viewModel = (SearchViewModel) owner;
                // The view model gets the text read back from query, which at this point equals
                // newValue's text.
                viewModel.updateQuery(currentQuery);
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldValue newValue = (TextFieldValue) argument;
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                state.setValue(newValue);
                MutableState queryState = query;
                queryState.setValue(newValue.getText());
                String currentQuery = (String) queryState.getValue();
                SearchViewModel viewModel = (SearchViewModel) owner;
                viewModel.updateQuery(currentQuery);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope effectScope = (DisposableEffectScope)argument;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // In this branch owner is an ExoPlayer, state is handed to the observer, and query
                // holds a LifecycleOwner rather than text.
                ExoPlayer player = (ExoPlayer) owner;
                PlayerLifecycleObserver observer = new PlayerLifecycleObserver(player, state);
                MutableState lifecycleOwnerState = query;
                ((LifecycleOwner) lifecycleOwnerState.getValue()).getLifecycle().addObserver(observer);
                // The lifecycle owner is read once at setup, and its state object is passed to the
                // remover together with the observer.
                return new LifecycleObserverRemover(observer, lifecycleOwnerState);
            }
        }
    }
}
