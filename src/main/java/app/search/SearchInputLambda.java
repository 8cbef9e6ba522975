/*
 * Composable restart function that calls SearchScreen again with the stored state, callback, view
 * model and index, passing along the composer it receives.
 */
package app.search;

import com.daldaro.browser.ui.search.SearchScreenKt;
import com.daldaro.browser.ui.search.SearchViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

public final class SearchInputLambda implements Function2 {
	public final Function1 state;
	public final Function0 callback;
	public final SearchViewModel viewModel;
	public final int changed;
	public final int index;

	public SearchInputLambda(
			Function1 state,
			Function0 callback,
			SearchViewModel viewModel,
			int changed,
			int index) {
		this.state = state;
		this.callback = callback;
		this.viewModel = viewModel;
		this.changed = changed;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArgument, Object flagsArgument) {
		Composer composer = (Composer) composerArgument;
		((Integer) flagsArgument).getClass();
		// changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the stored bits
		// for this call. The incoming flags argument is only null-checked and never used.
		SearchScreenKt.SearchScreen(this.state, this.callback, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.index);
		return Unit.INSTANCE;
	}
}
