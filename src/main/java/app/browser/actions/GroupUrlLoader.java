/*
 * Handles a group id in one of two ways. If the captured IndexGroup has a non-empty URL, it hands
 * that URL to onUrl. Otherwise it starts a GroupSaveBlock coroutine for that id in the settings
 * store's viewModelScope and then calls onEmpty.
 */
package app.browser.actions;

import androidx.lifecycle.ViewModelKt;

import com.daldaro.browser.data.IndexGroup;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import settings.GroupSaveBlock;
import settings.SettingsStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupUrlLoader implements Function1 {
    public final IndexGroup group;
    public final SettingsStore store;
    public final Function0 onEmpty;
    public final Function1 onUrl;

    public GroupUrlLoader(IndexGroup group, SettingsStore store, Function0 onEmpty, Function1 onUrl) {
        this.group = group;
        this.store = store;
        this.onEmpty = onEmpty;
        this.onUrl = onUrl;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be an Integer: null fails on unboxing and any other type fails on the
        // cast, both before either branch runs.
        int groupId = (Integer) arg;
        String groupUrl = group.getUrl();
        if (groupUrl != null && !groupUrl.isEmpty()) {
            String url = group.getUrl();
            onUrl.invoke(url);
        } else {
            // launch returns at once, so onEmpty runs without waiting for the save to finish, and
            // the job is cancelled together with the store's viewModelScope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(store), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new GroupSaveBlock(store, groupId, null));
            onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
