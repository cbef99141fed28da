/*
 * Disk usage policy that accepts a cached file only while the reported total size stays within a
 * positive limit fixed at construction.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache.file;

import java.io.File;

public class TotalSizeLruDiskUsage extends LruDiskUsage {

  private final long maxSize;

  public TotalSizeLruDiskUsage(long maxSize) {
    if (maxSize <= 0) {
      throw new IllegalArgumentException("Max size must be positive number!");
    }
    this.maxSize = maxSize;
  }

  @Override
  public boolean accept(File file, long totalSize, int totalCount) {
    // The limit is inclusive: with maxSize 100, a total of 100 passes and 101 fails.
    return totalSize <= maxSize;
  }
}
