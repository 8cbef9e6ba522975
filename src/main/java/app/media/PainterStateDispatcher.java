/*
 * Routes an AsyncImagePainter state to one of three optional callbacks by its subtype: Loading,
 * Success or Error. An Empty state returns Unit without calling anything. Any other subtype throws
 * NoWhenBranchMatchedException, so adding a state type means adding a branch here.
 */
package app.media;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import coil.compose.AsyncImagePainter;

public final class PainterStateDispatcher implements Function1 {
    /**
     * Each callback may be null, in which case its state is silently skipped.
     */
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Function1 onError;

    public PainterStateDispatcher(Function1 loading, Function1 success, Function1 error) {
        this.onLoading = loading;
        this.onSuccess = success;
        this.onError = error;
    }

    @Override
    public final Object invoke(Object value) {
        AsyncImagePainter.State state = (AsyncImagePainter.State) value;
        if (state instanceof AsyncImagePainter.State.Loading) {
            Function1 loadingCallback = this.onLoading;
            if (loadingCallback != null) {
                // The callback receives the same state object, already narrowed by the instanceof
                // test.
                loadingCallback.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Success) {
            Function1 successCallback = this.onSuccess;
            if (successCallback != null) {
                successCallback.invoke(state);
            }
        } else {
            // Error is tested before Empty; reaching the throw requires a state that is none of
            // the four subtypes.
            if (!(state instanceof AsyncImagePainter.State.Error)) {
                if (state instanceof AsyncImagePainter.State.Empty) {
                    return Unit.INSTANCE;
                }

                throw new NoWhenBranchMatchedException();
            }

            Function1 errorCallback = this.onError;
            if (errorCallback != null) {
                errorCallback.invoke(state);
            }
        }

        return Unit.INSTANCE;
    }
}
