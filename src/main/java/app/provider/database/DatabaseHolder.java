/*
 * Plain container whose database field is filled in by DatabaseHolderFactory after construction.
 */
package app.provider.database;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;

public class DatabaseHolder {
  public DataBaseManager database;
}
