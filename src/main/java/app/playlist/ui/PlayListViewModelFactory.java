/*
 * Provider that builds a new PlayListViewModel on each get call from five injected providers:
 * database manager, history, playlist songs, local songs and favorite songs. Each provider is
 * resolved at get time, so the factory keeps no instances of its own.
 */
package app.playlist.ui;

import app.music.song.provider.FavoriteSongsProvider;
import app.music.song.provider.HistorySongsProvider;
import app.music.song.provider.PlayListSongsProvider;
import app.music.song.provider.SongsProvider;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;

import javax.inject.Provider;

public final class PlayListViewModelFactory implements Provider {
    public final Provider<DataBaseManager> dbManagerProvider;
    public final Provider<SongsProvider> localSongsProvider;
    public final Provider<HistorySongsProvider> historyProvider;
    public final Provider<PlayListSongsProvider> playListSongsProvider;
    public final Provider<FavoriteSongsProvider> favoriteSongsProvider;

    public PlayListViewModelFactory(Provider<DataBaseManager> dbManagerProvider, Provider<HistorySongsProvider> historyProvider, Provider<PlayListSongsProvider> playListSongsProvider, Provider<SongsProvider> localSongsProvider, Provider<FavoriteSongsProvider> favoriteSongsProvider) {
        this.dbManagerProvider = dbManagerProvider;
        this.historyProvider = historyProvider;
        this.playListSongsProvider = playListSongsProvider;
        this.localSongsProvider = localSongsProvider;
        this.favoriteSongsProvider = favoriteSongsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments follow the constructor's parameter order, not the field order:
        // localSongsProvider is declared second but passed fourth, after playListSongsProvider, so
        // reordering either one must keep this call in step.
        return new PlayListViewModel(this.dbManagerProvider.get(), this.historyProvider.get(), this.playListSongsProvider.get(), this.localSongsProvider.get(), this.favoriteSongsProvider.get());
    }
}
