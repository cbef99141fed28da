package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import g.a.a0.e.c.f_2;
import g.a.a0.e.c.g_2;
import g.a.i_2;
import g.a.k;

public final class PlayListSummaryMapper implements g.a.z.d_2 {
    public final PlayListLocalSource localSource;
    
    public PlayListSummaryMapper(final PlayListLocalSource localSource) {
        this.localSource = localSource;
    }
    
    // Zips the last song with the song count, falling back to a bare play list when empty.
    @Override
    public final Object b(final Object o) {
        final PlayListLocalSource localSource = this.localSource;
        PlayList playList = (PlayList) o;
        String name = playList.name;
        i_2<Song> lastMusic = localSource.songPlayListDao.getLastMusicInPlayList(name);
        i_2<Integer> musicCount = localSource.songPlayListDao.getCountMusicFromPlayList(playList.name);
        PlayListSummaryCombiner combiner = new PlayListSummaryCombiner(localSource, playList);
        // Both sources are checked before zipping, lastMusic first, so the message names the null
        // one.
        if (lastMusic == null) {
            throw new NullPointerException("source1 is null");
        }
        if (musicCount == null) {
            throw new NullPointerException("source2 is null");
        }
        g.a.a0.b.a.a_2 zipper = new g.a.a0.b.a.a_2<>(combiner);
        // Array order must match the combiner's (Song, Integer) parameters. Swapping it would pass
        // the count where the song is expected.
        k[] sources = {lastMusic, musicCount};
        g_2 zipped = new g_2<>(sources, zipper);
        // The fallback PlayList carries only the name, with no count or icon.
        PlayList emptyPlayList = new PlayList(playList.name);
        g.a.a0.e.c.c_2 fallback = new g.a.a0.e.c.c_2<>(emptyPlayList);
        g.a.a0.e.c.e_2 withFallback = new g.a.a0.e.c.e_2<>(zipped, fallback);
        // If the composed source implements b_2, its b() result is returned directly. Otherwise it
        // is wrapped in f_2.
        return (Object) withFallback instanceof g.a.a0.c.b_2
                ? ((g.a.a0.c.b_2) (Object) withFallback).b()
                : g.a.c0.a.c(new f_2(withFallback));
    }
}
