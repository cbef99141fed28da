package app.playlist.ui;

import app.music.song.provider.FavoriteSongsProvider;
import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;
import app.music.song.provider.SongsProvider;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;

import javax.inject.Provider;

/**
 * Builds a new PlayListViewModel on each get().
 */
public final class PlayListViewModelFactory implements Provider {
    public final Provider<DataBaseManager> dbManagerProvider;
    public final Provider<SongsProvider> playListLocalProvider;
    public final Provider<HistorySongsProvider> playListRepoProvider;
    public final Provider<PlayListSongsProvider> songRepoProvider;
    /**
     * The field names do not follow the provider types. The generic types decide what each one
     * supplies.
     */
    public final Provider<FavoriteSongsProvider> songListRepoProvider;

    public PlayListViewModelFactory(Provider<DataBaseManager> dbManagerProvider2, Provider<HistorySongsProvider> playListRepoProvider2, Provider<PlayListSongsProvider> songRepoProvider2, Provider<SongsProvider> playListLocalProvider2, Provider<FavoriteSongsProvider> songListRepoProvider2) {
        this.dbManagerProvider = dbManagerProvider2;
        this.playListRepoProvider = playListRepoProvider2;
        this.songRepoProvider = songRepoProvider2;
        this.playListLocalProvider = playListLocalProvider2;
        this.songListRepoProvider = songListRepoProvider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The arguments must stay in the PlayListViewModel constructor order: database, history,
        // playlist songs, songs, favorites. Each provider is asked once per call.
        return new PlayListViewModel(this.dbManagerProvider.get(), this.playListRepoProvider.get(), this.songRepoProvider.get(), this.playListLocalProvider.get(), this.songListRepoProvider.get());
    }
}
