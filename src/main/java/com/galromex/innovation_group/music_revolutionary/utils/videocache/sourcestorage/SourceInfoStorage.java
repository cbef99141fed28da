package com.galromex.innovation_group.music_revolutionary.utils.videocache.sourcestorage;

import com.galromex.innovation_group.music_revolutionary.utils.videocache.SourceInfo;

/**
 * Store link between caching url and origin source info.
 */
public interface SourceInfoStorage {

  /**
   * Gets {@link SourceInfo}.
   *
   * @param url url to get data for.
   * @return {@link SourceInfo} for requested url.
   */
  SourceInfo get(String url);

  /**
   * Puts {@link SourceInfo} for url.
   *
   * @param url        the url.
   * @param sourceInfo the source info for url.
   */
  void put(String url, SourceInfo sourceInfo);

  /**
   * Release resources allocated by storage.
   */
  void release();
}
