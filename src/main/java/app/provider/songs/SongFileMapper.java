/*
 * Maps a local file to the first Song the DAO emits for the id that FileUtils derives from the
 * file. Because of take(1), each file adds at most one song to the concatenated stream.
 */
package app.provider.songs;

import com.galromex.innovation_group.music_revolutionary.utils.FileUtils;

import io.reactivex.functions.Function;

import java.io.File;

public final class SongFileMapper implements Function {
    public final LocalSongsModule module;

    public SongFileMapper(LocalSongsModule module) {
        this.module = module;
    }

    @Override
    public final Object apply(Object o) {
        File file = (File) o;
        return module.songDao.getSong(FileUtils.getIdSongFile(file)).take(1);
    }
}
