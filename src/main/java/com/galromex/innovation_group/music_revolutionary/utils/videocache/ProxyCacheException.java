/*
 * Checked exception for the video cache whose three constructors append a fixed version suffix to
 * the message, or to a default text when only a cause is given.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache;

public class ProxyCacheException extends Exception {

  private static final String LIBRARY_VERSION = ". Version: 1.2";

  public ProxyCacheException(String message) {
    super(message + LIBRARY_VERSION);
  }


  public ProxyCacheException(String message, Throwable cause) {
    super(message + LIBRARY_VERSION, cause);
  }

  public ProxyCacheException(Throwable cause) {
    super("No explanation error" + LIBRARY_VERSION, cause);
  }
}
