/*
 * One-argument function whose kind picks the job and the meaning of owner. Kind 0 sets an
 * HttpRequest's path to the home search endpoint and adds owner, a String, as the search
 * parameter. Any other kind takes a successful image state and launches DelayToMainCoroutine in
 * the scope of owner, a SplashViewModel.
 */
package app.search;

import androidx.lifecycle.ViewModelKt;

import app.splash.DelayToMainCoroutine;
import app.splash.SplashViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import coil.compose.AsyncImagePainter;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;
import network.HttpRequest;

public final class ImageStateLambda
        implements Function1 {
    public final int kind;
    public final Object owner;

    public ImageStateLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                HttpRequest request = (HttpRequest) argument;
                request.getClass();
                request.path = "/app/api/v1/home/search";
				String query = (String)owner;
				request.addParam("search", query);
				return Unit.INSTANCE;
			default:
				// The state is only null-checked and its contents are unused, but the cast means
				// any other image state passed here fails.
				Intrinsics.checkNotNullParameter((AsyncImagePainter.State.Success) argument, "it");
				SplashViewModel viewModel = (SplashViewModel) owner;
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayToMainCoroutine(viewModel, null));
				return Unit.INSTANCE;
		}
	}
}
