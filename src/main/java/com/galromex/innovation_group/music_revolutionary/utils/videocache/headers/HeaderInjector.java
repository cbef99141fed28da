package com.galromex.innovation_group.music_revolutionary.utils.videocache.headers;

import java.util.Map;

/**
 * {@link HeaderInjector} is responsible for appending extra headers to url request.
 * For example authorization header, cookies or something else.
 */
public interface HeaderInjector {

  /**
   * Injects headers required to get source media data.
   *
   * @param url url for getting source media (audio, video, etc).
   * @return map of pairs where key represents name of header and value represents value of header
   */
  Map<String, String> addHeaders(String url);
}
