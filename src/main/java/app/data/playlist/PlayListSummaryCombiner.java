package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

public class PlayListSummaryCombiner implements g.a.z.b_2<Song, Integer, PlayList> {
    public final PlayList playList;
    
    public PlayListSummaryCombiner(final PlayListLocalSource localSource,
                                   final PlayList playList) {
        this.playList = playList;
    }
    
    @Override
    public PlayList a(Song song, Integer count) {
        return new PlayList(playList.name, count.intValue(),
                            "https://www.music-cdn.example/data/upload/" + song.icon
        );
    }
}
