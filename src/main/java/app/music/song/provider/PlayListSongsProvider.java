/*
 * Supplies the songs of a named play list as a Flowable. createSource casts its argument to
 * String, queries getSongInPlayList with it, and maps each emitted List to a Result.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.viewmodel.base.PlayListUseCase;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import java.util.List;

public class PlayListSongsProvider extends PlayListUseCase {
    public LocalSongsModule repository;
    
    public PlayListSongsProvider(final LocalSongsModule repository) {
        this.repository = repository;
    }
    
    @Override
    public io.reactivex.Flowable createSource(final Object argument) {
        final String playListName = (String) argument;
        io.reactivex.Flowable songs = repository.database.getSongInPlayList(playListName);
        // Declaring the Function<List, Result> type explicitly fixes the method reference's target
        // type for map on the raw Flowable.
        io.reactivex.functions.Function<List, Result> mapper = Result::fromData;
        return songs.map(mapper);
    }
    
}
