package app.player.predicate;

import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

/**
 * Đối tượng hàm dùng để kiểm tra xem một SongPlayList có khác null hay không.
 */
public final class SongPlayListNotNull implements g.a.z.d_2 {

    // Instance duy nhất của lớp này
    public static final SongPlayListNotNull INSTANCE = new SongPlayListNotNull();

    /**
     * Null gives false; a non-null argument that is not a SongPlayList throws ClassCastException.
     */
    @Override
    public final Object b(Object o) {
        // Trả về true nếu đối tượng SongPlayList không null, ngược lại trả về false
        return (SongPlayList) o != null;
    }
}
