package app.music.song.provider;

import app.provider.songs.LocalSongsEmitter;
import app.music.client.core.data.song.LocalSongsMapper;
import app.provider.songs.LocalSongsModule;
import app.viewmodel.base.SongUseCase;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

public class SongsProvider extends SongUseCase {
    public SongsProvider(final LocalSongsModule repository) {
        super();
        this.repository = repository;
    }
    
    /**
     * The argument is ignored. The emitter and the mapper share the repository read once here, so
     * reassigning the field later leaves this source unchanged.
     */
    @Override
    public g.a.l createSource(final Object argument) {
        final LocalSongsModule repository = this.repository;
        return new g.a.a0.e.e.d_2<>(new LocalSongsEmitter(repository))
            .f(new LocalSongsMapper(repository), false, Integer.MAX_VALUE)
            .h(Result::fromData)
            .i(g.a.d0.a.b);
    }
    
    public LocalSongsModule repository;
    
}
