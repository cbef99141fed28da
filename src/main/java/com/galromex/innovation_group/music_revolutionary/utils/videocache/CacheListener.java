package com.galromex.innovation_group.music_revolutionary.utils.videocache;

import java.io.File;

/**
 * Listens changing of cache.
 */
public interface CacheListener {
    /**
     * Is called after some cache has been read from source for caching.
     *
     * @param file       cache file is now present on disk
     * @param url        url for which cache is got
     * @param percentsAvailable number of percents of cached data
     */
    void onCacheAvailable(File file, String url, int percentsAvailable);

}
