/*
 * Provider that creates a new InfoPlayListViewModel on each get call. It holds three injected
 * providers, for the database manager, play history and playlist songs. It resolves each one at
 * get time and passes them to the constructor in that order, keeping nothing between calls.
 */
package app.playlist.info;

import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;

import javax.inject.Provider;

public final class InfoPlayListViewModelFactory implements Provider {
    public final Provider<DataBaseManager> dbManagerProvider;
    public final Provider<HistorySongsProvider> historyProvider;
    public final Provider<PlayListSongsProvider> playListSongsProvider;

    public InfoPlayListViewModelFactory(Provider<DataBaseManager> dbManagerProvider, Provider<HistorySongsProvider> historyProvider, Provider<PlayListSongsProvider> playListSongsProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.historyProvider = historyProvider;
        this.playListSongsProvider = playListSongsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new InfoPlayListViewModel(this.dbManagerProvider.get(), this.historyProvider.get(), this.playListSongsProvider.get());
    }
}
