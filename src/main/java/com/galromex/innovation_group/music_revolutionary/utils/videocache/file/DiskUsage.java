package com.galromex.innovation_group.music_revolutionary.utils.videocache.file;

import java.io.File;

/**
 * Watches usage of cached files on disk.
 */
public interface DiskUsage {

  /**
   * Touches given {@link File} to mark it as used.
   */
  void touch(File file);
}
