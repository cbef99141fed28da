package app.playlist.info;

import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;

import javax.inject.Provider;

/**
 * Builds a new InfoPlayListViewModel on each get().
 */
public final class InfoPlayListViewModelFactory implements Provider {
    public final Provider<DataBaseManager> dbManagerProvider;
    public final Provider<HistorySongsProvider> playListRepoProvider;
    /**
     * The field names do not follow the provider types. The generic types decide what each one
     * supplies.
     */
    public final Provider<PlayListSongsProvider> songRepoProvider;

    public InfoPlayListViewModelFactory(Provider<DataBaseManager> dbManagerProvider2, Provider<HistorySongsProvider> playListRepoProvider2, Provider<PlayListSongsProvider> songRepoProvider2) {
        this.dbManagerProvider = dbManagerProvider2;
        this.playListRepoProvider = playListRepoProvider2;
        this.songRepoProvider = songRepoProvider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The arguments must stay in the constructor order: database, history, playlist songs.
        return new InfoPlayListViewModel(this.dbManagerProvider.get(), this.playListRepoProvider.get(), this.songRepoProvider.get());
    }
}
