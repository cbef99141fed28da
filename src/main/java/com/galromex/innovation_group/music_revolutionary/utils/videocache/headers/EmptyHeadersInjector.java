/*
 * Header injector that adds nothing, returning a new empty map for each url.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersInjector implements HeaderInjector {

  @Override
  public Map<String, String> addHeaders(String url) {
    return new HashMap<>();
  }
}
