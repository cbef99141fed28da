/*
 * Holds the play-list DAO and the song-to-play-list DAO. PlayListSummaryMapper reads
 * songPlayListDao through this object to fetch each play list's last song and song count.
 */
package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.local.db.PlayListDao;
import com.galromex.innovation_group.music_revolutionary.data.local.db.SongPlayListDao;

public class PlayListLocalSource {
    public PlayListDao playListDao;
    public SongPlayListDao songPlayListDao;
    
    
    public PlayListLocalSource(PlayListDao playListDao, DataBaseManager localDb, SongPlayListDao songPlayListDao) {
        this.playListDao = playListDao;
        this.songPlayListDao = songPlayListDao;
    }
}
