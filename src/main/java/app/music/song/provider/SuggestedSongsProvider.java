/*
 * Supplies suggested songs. createSource reads a category id and a count from a Map argument,
 * queries getSongSuggest with them, wraps each result with Result.fromData, and subscribes on the
 * computation scheduler.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsModule;
import app.viewmodel.base.SongUseCase;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import java.util.Map;

public class SuggestedSongsProvider extends SongUseCase {
    public LocalSongsModule repository;
    
    public SuggestedSongsProvider(final LocalSongsModule repository) {
        this.repository = repository;
    }
    
    @Override
    public io.reactivex.Observable createSource(final Object parameter) {
        final Map parameters = (Map) parameter;
        int cateID = (Integer) parameters.get("cate_id");
        // The value stored under "OFF_SET" is passed to getSongSuggest as the limit. A missing key
        // returns null, and unboxing that null into int throws NullPointerException.
        int limit = (Integer) parameters.get("OFF_SET");
        return repository.database.getSongSuggest(cateID, limit).map(
                Result::fromData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }
    
}
