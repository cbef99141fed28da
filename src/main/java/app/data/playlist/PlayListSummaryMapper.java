/*
 * Turns one PlayList into a Flowable holding its summary. Two songPlayListDao queries, keyed by
 * the play list's name, fetch the last song and the song count. PlayListSummaryCombiner merges
 * those two results. If the merge yields nothing, a name-only PlayList is emitted in its place,
 * and PlayListsFlatMapper applies this mapper to each list element.
 */
package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import io.reactivex.Maybe;

public final class PlayListSummaryMapper implements io.reactivex.functions.Function {
    public final PlayListLocalSource localSource;
    
    public PlayListSummaryMapper(final PlayListLocalSource localSource) {
        this.localSource = localSource;
    }
    
    // Zips the last song with the song count, falling back to a bare play list when empty.
    @Override
    public final Object apply(final Object o) {
        final PlayListLocalSource localSource = this.localSource;
        PlayList playList = (PlayList) o;
        Maybe<Song> lastMusic = localSource.songPlayListDao.getLastMusicInPlayList(playList.name);
        Maybe<Integer> musicCount = localSource.songPlayListDao.getCountMusicFromPlayList(playList.name);
        PlayListSummaryCombiner combiner = new PlayListSummaryCombiner(localSource, playList);
        if (lastMusic == null) {
            throw new NullPointerException("source1 is null");
        }
        if (musicCount == null) {
            throw new NullPointerException("source2 is null");
        }
        // Maybe.zip emits only when both sources emit. If either source completes empty, for
        // example a play list with no last song, the zip completes empty as well.
        Maybe<PlayList> zipped = Maybe.zip(lastMusic, musicCount, combiner);
        PlayList emptyPlayList = new PlayList(playList.name);
        Maybe<PlayList> withFallback = zipped.defaultIfEmpty(emptyPlayList);
        // Converting to Flowable lets PlayListsFlatMapper merge the per-play-list results with
        // Flowable.flatMap.
        return withFallback.toFlowable();
    }
}
