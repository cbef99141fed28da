/*
 * Creates InfoSongViewModel instances for dependency injection. Each get asks the database-manager
 * provider again, so every view model receives whatever that provider returns at that moment.
 */
package app.ui.songinfo;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;

public final class InfoSongViewModelFactory implements javax.inject.Provider<InfoSongViewModel> {
    public final javax.inject.Provider<DataBaseManager> dataBaseManagerProvider;

    public InfoSongViewModelFactory(javax.inject.Provider<DataBaseManager> dataBaseManagerProvider) {
        this.dataBaseManagerProvider = dataBaseManagerProvider;
    }

    @Override
    public InfoSongViewModel get() {
        return new InfoSongViewModel(dataBaseManagerProvider.get());
    }
}
