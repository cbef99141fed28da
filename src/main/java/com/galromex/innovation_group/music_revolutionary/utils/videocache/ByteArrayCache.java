package com.galromex.innovation_group.music_revolutionary.utils.videocache;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * This classes is a {@link Cache} implementation which does NOT save any data between creations.
 *
 * @see Cache
 */
public class ByteArrayCache implements Cache {

    /**
     * These fields are volatile so readers on other threads see the newest array. append swaps in
     * a whole new array instead of changing the old one.
     */
    private volatile byte[] data;
    private volatile boolean completed;

    public ByteArrayCache() {
        this(new byte[0]);
    }

    public ByteArrayCache(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public long available() {
        return data.length;
    }

    @Override
    public int read(byte[] buffer, long offset, int length) {
        // Returns -1 once offset is at or past the end, meaning no more cached bytes.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }

        // offset points into the cached data, the buffer is filled from its start
        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        inputStream.skip(offset);
        return inputStream.read(buffer, 0, length);
    }

    @Override
    public void append(byte[] newData, int length) {
        Preconditions.checkNotNull(data);
        // Only the first length bytes of newData are taken, so a reused read buffer can be passed
        // along with the count actually read.
        Preconditions.checkArgument(length >= 0 && length <= newData.length);

        // Every append copies the whole array. For example, adding 10 bytes to 100 allocates 110.
        byte[] appendedData = Arrays.copyOf(data, data.length + length);
        System.arraycopy(newData, 0, appendedData, data.length, length);
        data = appendedData;
    }

    @Override
    public void close() {
        // do nothing
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

}
