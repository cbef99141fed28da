/*
 * Creates a SelectPlayListViewModel on each get() call from a data source taken from one injected
 * provider. Its dataBaseManager field is then set from the other provider, after construction.
 * SelectPlayListDialogFragment uses that field when inserting a song into a playlist.
 */
package app.ui.playlist.select;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

import app.viewmodel.playlist.PlayListDataSource;

public final class SelectPlayListViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<PlayListDataSource> repositoryProvider;
    public final javax.inject.Provider<DataBaseManager> dataBaseManagerProvider;

    public SelectPlayListViewModelFactory(javax.inject.Provider<PlayListDataSource> repositoryProvider, javax.inject.Provider<DataBaseManager> dataBaseManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataBaseManagerProvider = dataBaseManagerProvider;
    }

    @Override
    public Object get() {
        SelectPlayListViewModel model = new SelectPlayListViewModel(repositoryProvider.get());
        model.dataBaseManager = dataBaseManagerProvider.get();
        return model;
    }
}
