package com.galromex.innovation_group.music_revolutionary.utils.videocache.sourcestorage;

import com.galromex.innovation_group.music_revolutionary.utils.videocache.SourceInfo;

/**
 * Empty implementation of {@link SourceInfoStorage}. Can be used to disable information caching.
 */
public class NoSourceInfoStorage implements SourceInfoStorage {

  @Override
  public SourceInfo get(String url) {
    // Always null, since put stores nothing, so every lookup comes back empty.
    return null;
  }

  @Override
  public void put(String url, SourceInfo sourceInfo) {
    // do nothing
  }

  @Override
  public void release() {
    // do nothing
  }
}
