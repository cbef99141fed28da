/*
 * Merges a play list's most recent song and its song count into a new PlayList. The result keeps
 * the original name, takes the count, and builds its icon path from the song's icon.
 */
package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

public class PlayListSummaryCombiner implements io.reactivex.functions.BiFunction<Song, Integer, PlayList> {
    public final PlayList playList;
    
    public PlayListSummaryCombiner(final PlayListLocalSource localSource,
                                   final PlayList playList) {
        this.playList = playList;
    }
    
    @Override
    public PlayList apply(Song song, Integer count) {
        // count is unboxed with intValue(). The icon string is the value of
        // Preferences.server(...) with song.icon appended to it.
        return new PlayList(playList.name, count.intValue(),
                            com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.music-cdn.example/data/upload/") + song.icon
        );
    }
}
