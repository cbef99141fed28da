/*
 * A Provider that assembles a new LocalSongsModule on every get call. The context goes through the
 * constructor, and the database and song DAO are assigned to its public fields afterwards. Each of
 * the three wrapped providers is queried once per call, so whether instances are shared between
 * modules depends on those providers.
 */
package app.provider.songs;

import android.content.Context;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.local.db.SongDao;

import javax.inject.Provider;

public final class LocalSongsModuleFactory implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<DataBaseManager> databaseProvider;
  public final Provider<SongDao> songDaoProvider;

  public LocalSongsModuleFactory(Provider<Context> contextProvider, Provider<DataBaseManager> databaseProvider,
      Provider<SongDao> songDaoProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.songDaoProvider = songDaoProvider;
  }

  @Override
  public LocalSongsModule get() {
    LocalSongsModule instance = new LocalSongsModule(contextProvider.get());
    instance.database = databaseProvider.get();
    instance.songDao = songDaoProvider.get();
    return instance;
  }
}
