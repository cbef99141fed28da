/*
 * Source that serves an in-memory byte array. open places a fresh stream at the offset, read fills
 * the buffer from there, and length is the array size.
 */
package com.galromex.innovation_group.music_revolutionary.utils.videocache;

import java.io.ByteArrayInputStream;

public class ByteArraySource implements Source {

    private final byte[] data;
    private ByteArrayInputStream arrayInputStream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public void open(long offset) {
        arrayInputStream = new ByteArrayInputStream(data);
        arrayInputStream.skip(offset);
    }

    @Override
    public long length() {
        return data.length;
    }

    @Override
    public int read(byte[] buff) {
        // open must be called before this. At the end of the data it returns -1.
        return arrayInputStream.read(buff, 0, buff.length);
    }

    @Override
    public void close() {

    }
}
