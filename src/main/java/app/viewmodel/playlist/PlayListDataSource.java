/*
 * Builds the playlist stream for PlayListUseCase. The DAO's playlist Flowable feeds each emission
 * through a PlayListsFlatMapper, which turns it into a Single, and every mapped list is wrapped as
 * Result data.
 */
package app.viewmodel.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.data.playlist.PlayListLocalSource;
import app.data.playlist.PlayListsFlatMapper;
import app.viewmodel.base.PlayListUseCase;

import io.reactivex.Flowable;

import java.util.List;

public class PlayListDataSource extends PlayListUseCase {
    public PlayListLocalSource dataSource;

    @Override
    public Flowable createSource(Object params) {
        PlayListLocalSource source = this.dataSource;
        // The DAO field is read on each call, so every execute starts a fresh playlist chain.
        Flowable playList = source.playListDao.getPlayList();
        // concatMapSingle below waits on one mapper Single at a time, so results keep the order of
        // the DAO emissions.
        PlayListsFlatMapper mapper = new PlayListsFlatMapper(source);
        // prefetch of 2 for the concatenated mapping
        // Each emitted list goes to a PlayListsFlatMapper bound to the same source. The 2 must
        // equal the checked prefetch.
        Flowable concatenated = playList.concatMapSingle(mapper, 2);
        io.reactivex.functions.Function<List, Result> toResult = Result::fromData;
        // Every mapped List is wrapped as Result.fromData(list).
        return concatenated.map(toResult);
    }

    public PlayListDataSource(PlayListLocalSource dataSource) {
        this.dataSource = dataSource;
    }
}
