/*
 * Supplies the favourite-songs stream. createSource casts its argument to Integer, passes it to
 * the database's getSongFavorite query, and wraps each emitted value with Result.fromData.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.viewmodel.base.SongUseCase;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

public class FavoriteSongsProvider extends SongUseCase {
    public LocalSongsModule repository;
    
    public FavoriteSongsProvider(final LocalSongsModule repository) {
        this.repository = repository;
    }
    
    @Override
    public io.reactivex.Observable createSource(final Object arguments) {
        return repository.database.getSongFavorite((Integer) arguments).map(Result::fromData);
    }
    
}
