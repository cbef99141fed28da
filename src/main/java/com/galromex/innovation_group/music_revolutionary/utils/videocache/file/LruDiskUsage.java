/*
 * Keeps a cache folder within limits chosen by subclasses. touch queues work on one background
 * thread, which stamps the file's modified time, lists its folder and deletes files oldest first
 * while accept rejects them. Because there is a single thread, touches run in order and two trims
 * never run at once.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache.file;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link DiskUsage} that uses LRU (Least Recently Used) strategy to trim cache.
 */
public abstract class LruDiskUsage implements DiskUsage {

    private static final String TAG = "LruDiskUsage";

    private final ExecutorService workerThread = Executors.newSingleThreadExecutor();

    @Override
    public void touch(final File file) {
        workerThread.submit(new Runnable() {
            @Override
            public void run() {
                touchInBackground(file);
            }
        });
    }

    private void touchInBackground(File file) {
        long now = System.currentTimeMillis();
        // The modified time is the recency key for the LRU order; a failed update is only logged,
        // so that file may be trimmed earlier.
        if (file.exists() && !file.setLastModified(now)) {
            Log.w(TAG, "Error setting last modified date of " + file);
        }
        // Every file in the parent folder is counted and may be deleted, not only files passed to
        // touch.
        File[] files = file.getParentFile() != null ? file.getParentFile().listFiles() : null;
        if (files != null) {
            trimToSize(new ArrayList<>(Arrays.asList(files)));
        }
    }

    /**
     * Subclasses decide whether a file may stay, given the folder's current total size and count;
     * returning false deletes it.
     */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    private void trimToSize(List<File> files) {
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.compare(first.lastModified(), second.lastModified());
            }
        });
        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        int totalCount = files.size();
        for (File file : files) {
            // Totals shrink only after a successful delete, so later files are judged against what
            // remains. If accept keeps totals up to 100 and the files are 60 (older) and 50, the
            // 60 is deleted and the 50 then stays.
            if (!accept(file, totalSize, totalCount)) {
                long fileSize = file.length();
                if (file.delete()) {
                    totalCount--;
                    totalSize -= fileSize;
                } else {
                    Log.e(TAG, "Error deleting file " + file + " for trimming cache");
                }
            }
        }
    }
}
