/*
 * Disk usage tracker whose touch ignores the file, so usage is never limited.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache.file;

import java.io.File;

public class UnlimitedDiskUsage implements DiskUsage {

  @Override
  public void touch(File file) {
    // do nothing
  }
}
