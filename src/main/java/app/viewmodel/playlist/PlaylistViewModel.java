package app.viewmodel.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.data.playlist.PlayListLocalSource;
import app.data.playlist.PlayListsFlatMapper;
import app.viewmodel.base.PlayListUseCase;

import g.a.a0.e.b.i_2;
import g.a.e_2;

import java.util.List;

public class PlaylistViewModel extends PlayListUseCase {
    public PlayListLocalSource dataSource;

    @Override
    public e_2 createSource(Object params) {
        PlayListLocalSource source = this.dataSource;
        // The DAO field is read on each call, so every execute starts a fresh playlist chain.
        e_2 playList = source.playListDao.getPlayList();
        PlayListsFlatMapper mapper = new PlayListsFlatMapper(source);
        // prefetch of 2 for the concatenated mapping
        g.a.a0.b.b_2.b(2, "prefetch");
        // Each emitted list goes to a PlayListsFlatMapper bound to the same source. The 2 must
        // equal the checked prefetch.
        g.a.a0.e.d.a concatenated = new g.a.a0.e.d.a<>(playList, mapper, g.a.a0.j.d_2.IMMEDIATE, 2);
        g.a.z.d_2<List, Result> toResult = Result::fromData;
        // Every mapped List is wrapped as Result.fromData(list).
        return new i_2<>(concatenated, toResult);
    }

    public PlaylistViewModel(PlayListLocalSource dataSource) {
        this.dataSource = dataSource;
    }
}
