/*
 * A Provider that builds a new DatabaseHolder on every get call. It fills the holder with whatever
 * database instance the wrapped provider returns, so sharing depends on that provider.
 */
package app.provider.database;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;

import javax.inject.Provider;

public final class DatabaseHolderFactory implements Provider {
  public final Provider<DataBaseManager> provider;

  public DatabaseHolderFactory(Provider<DataBaseManager> provider) {
    this.provider = provider;
  }

  @Override
  public DatabaseHolder get() {
    DatabaseHolder instance = new DatabaseHolder();
    instance.database = provider.get();
    return instance;
  }
}
