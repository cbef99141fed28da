/*
 * Static factory for source info storage: one method returns the storage whose get yields null and
 * whose put does nothing, the other builds one from a Context.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache.sourcestorage;

import android.content.Context;

import app.music.player.core.utils.cache.storage.DatabaseSourceInfoStorage;

public class SourceInfoStorageFactory {

  public static SourceInfoStorage newEmptySourceInfoStorage() {
    return new NoSourceInfoStorage();
  }

  public static SourceInfoStorage newSourceInfoStorage(Context context) {
    return new DatabaseSourceInfoStorage(context);
  }
}
