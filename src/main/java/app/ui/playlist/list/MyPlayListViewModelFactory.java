/*
 * Builds a MyPlayListViewModel on each get() call, taking a data source from one injected provider
 * and a database manager from the other. The model is held through its SelectPlayListViewModel
 * type, and the database manager is set as a field after construction, not passed to the
 * constructor.
 */
package app.ui.playlist.list;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

import app.viewmodel.playlist.PlayListDataSource;

public final class MyPlayListViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<PlayListDataSource> repositoryProvider;
    public final javax.inject.Provider<DataBaseManager> dataBaseManagerProvider;

    public MyPlayListViewModelFactory(javax.inject.Provider<PlayListDataSource> repositoryProvider, javax.inject.Provider<DataBaseManager> dataBaseManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataBaseManagerProvider = dataBaseManagerProvider;
    }

    @Override
    public Object get() {
        SelectPlayListViewModel model = new MyPlayListViewModel(repositoryProvider.get());
        // Assigned only after the constructor has run, so the field is unset while the constructor
        // executes and is ready only once get() returns.
        model.dataBaseManager = dataBaseManagerProvider.get();
        return model;
    }
}
