package app.media;

import core.UnitValue;

import errors.UnmatchedBranchException;

import functions.ItemCallback;

import coil.compose.AsyncImagePainter;

/**
 * Sends each painter state to its callback; a null callback means that state is ignored.
 */
public final class PainterStateDispatcher implements ItemCallback {
    public final ItemCallback onLoading;
    public final ItemCallback onSuccess;
    public final ItemCallback onError;

    public PainterStateDispatcher(ItemCallback loading, ItemCallback success, ItemCallback error) {
        this.onLoading = loading;
        this.onSuccess = success;
        this.onError = error;
    }

    @Override
    public final Object invoke(Object value) {
        AsyncImagePainter.State state = (AsyncImagePainter.State) value;
        if (state instanceof AsyncImagePainter.State.Loading) {
            ItemCallback loadingCallback = this.onLoading;
            if (loadingCallback != null) {
                loadingCallback.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Success) {
            ItemCallback successCallback = this.onSuccess;
            if (successCallback != null) {
                successCallback.invoke(state);
            }
        } else {
            if (!(state instanceof AsyncImagePainter.State.Error)) {
                // The empty state is allowed and does nothing.
                if (state instanceof AsyncImagePainter.State.Empty) {
                    return UnitValue.INSTANCE;
                }

                // Any state type not handled here fails loudly rather than passing silently.
                throw new UnmatchedBranchException();
            }

            ItemCallback errorCallback = this.onError;
            if (errorCallback != null) {
                errorCallback.invoke(state);
            }
        }

        return UnitValue.INSTANCE;
    }
}
