package app.provider.database;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;

import h.a.a;

public final class DatabaseHolderFactory implements a {
  public final a<DataBaseManager> provider;

  public DatabaseHolderFactory(a<DataBaseManager> provider) {
    this.provider = provider;
  }

  /**
   * Builds a new holder on every call, taking the database from the provider each time.
   */
  @Override
  public DatabaseHolder get() {
    DatabaseHolder instance = new DatabaseHolder();
    instance.database = provider.get();
    return instance;
  }
}
