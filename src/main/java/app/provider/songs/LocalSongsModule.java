/*
 * Holds the context, database and song DAO used by the local-song stream classes.
 * LocalSongsModuleFactory sets the last two after construction.
 */
package app.provider.songs;

import android.content.Context;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.local.db.SongDao;

public class LocalSongsModule {
    public Context context;
    public DataBaseManager database;
    public SongDao songDao;

    public LocalSongsModule(Context context) {
        this.context = context;
    }

}
