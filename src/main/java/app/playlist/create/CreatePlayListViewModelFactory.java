/*
 * Provider that builds a fresh CreatePlayListViewModel on every get call, filling its
 * dataBaseManager field after the no-argument constructor runs, with the manager taken from the
 * injected provider at that moment.
 */
package app.playlist.create;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;

import javax.inject.Provider;

public final class CreatePlayListViewModelFactory implements Provider {
    public final Provider<DataBaseManager> dbManagerProvider;

    public CreatePlayListViewModelFactory(Provider<DataBaseManager> dbManagerProvider) {
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        CreatePlayListViewModel instance = new CreatePlayListViewModel();
        instance.dataBaseManager = this.dbManagerProvider.get();
        return instance;
    }
}
