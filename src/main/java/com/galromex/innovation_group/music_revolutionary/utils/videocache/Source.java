/*
 * Contract for reading data from an offset: open, query the length, read into buffers, then close.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache;

/**
 * Source for reading data
 */
public interface Source {

  void open(long offset) throws ProxyCacheException;

  long length() throws ProxyCacheException;

  int read(byte[] buffer) throws ProxyCacheException;

  void close();
}
