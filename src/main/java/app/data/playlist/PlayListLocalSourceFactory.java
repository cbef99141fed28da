/*
 * Builds a new PlayListLocalSource on every get() call. It pulls each dependency from its own
 * provider at that moment, not when the factory is constructed.
 */
package app.data.playlist;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.local.db.PlayListDao;
import com.galromex.innovation_group.music_revolutionary.data.local.db.SongPlayListDao;

public final class PlayListLocalSourceFactory implements javax.inject.Provider {
    /**
     * Each of these providers is asked once per get() call, in the order the PlayListLocalSource
     * constructor takes them.
     */
    public final javax.inject.Provider<PlayListDao> playListDaoProvider;
    
    public final javax.inject.Provider<DataBaseManager> dataBaseManagerProvider;
    
    public final javax.inject.Provider<SongPlayListDao> songPlayListDaoProvider;
    
    public PlayListLocalSourceFactory(final javax.inject.Provider<PlayListDao> playListDaoProvider,
                                      final javax.inject.Provider<DataBaseManager> dataBaseManagerProvider,
                                      final javax.inject.Provider<SongPlayListDao> songPlayListDaoProvider) {
        this.playListDaoProvider = playListDaoProvider;
        this.dataBaseManagerProvider = dataBaseManagerProvider;
        this.songPlayListDaoProvider = songPlayListDaoProvider;
    }
    
    @Override
    public Object get() {
        // Nothing is cached here, so two get() calls produce two distinct PlayListLocalSource
        // objects, each with whatever DAOs the providers return at that time.
        return new PlayListLocalSource(
            playListDaoProvider.get(),
            dataBaseManagerProvider.get(),
            songPlayListDaoProvider.get()
        );
    }
    
}
