package app.browser.actions;

import androidx.lifecycle.ViewModelKt;

import com.daldaro.browser.data.IndexGroup;

import settings.GroupSaveBlock;
import settings.SettingsStore;

/**
 * Runs with an int group id; a non-empty group URL goes to onUrl, otherwise a save block for that
 * id is launched and onEmpty runs.
 */
public final class GroupUrlLoader implements Q6.l_2 {
    public final IndexGroup group;
    public final SettingsStore store;
    public final Q6.a_2 onEmpty;
    public final Q6.l_2 onUrl;

    public GroupUrlLoader(IndexGroup group, SettingsStore store, Q6.a_2 onEmpty, Q6.l_2 onUrl) {
        this.group = group;
        this.store = store;
        this.onEmpty = onEmpty;
        this.onUrl = onUrl;
    }

    @Override
    public final Object b(Object arg) {
        int groupId = (Integer) arg;
        String groupUrl = group.getUrl();
        // Null and empty URL both take the save path, so onUrl never receives an empty string.
        if (groupUrl != null && !groupUrl.isEmpty()) {
            String url = group.getUrl();
            onUrl.b(url);
        } else {
            // The launch is started before onEmpty runs but is not awaited, so onEmpty may run
            // before the save completes.
            b7.e_2.b(ViewModelKt.getViewModelScope(store), null, null,
                    new GroupSaveBlock(store, groupId, null), 3);
            onEmpty.a();
        }
        return C6.s_2.a;
    }
}
