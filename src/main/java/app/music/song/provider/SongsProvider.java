/*
 * Supplies the local songs stream and ignores its argument. An Observable created from
 * LocalSongsEmitter is flat-mapped through LocalSongsFlowable, and each result is wrapped with
 * Result.fromData.
 */
package app.music.song.provider;

import app.provider.songs.LocalSongsEmitter;
import app.provider.songs.LocalSongsFlowable;
import app.provider.songs.LocalSongsModule;
import app.viewmodel.base.SongUseCase;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

public class SongsProvider extends SongUseCase {
    public SongsProvider(final LocalSongsModule repository) {
        super();
        this.repository = repository;
    }
    
    @Override
    public io.reactivex.Observable createSource(final Object argument) {
        final LocalSongsModule repository = this.repository;
        // Passing Integer.MAX_VALUE as maxConcurrency lets every inner source run at once.
        // observeOn moves only downstream delivery onto the computation scheduler; the emitter is
        // not moved.
        return io.reactivex.Observable.create(new LocalSongsEmitter(repository))
            .flatMap(new LocalSongsFlowable(repository), false, Integer.MAX_VALUE)
            .map(Result::fromData)
            .observeOn(io.reactivex.schedulers.Schedulers.computation());
    }
    
    public LocalSongsModule repository;
    
}
