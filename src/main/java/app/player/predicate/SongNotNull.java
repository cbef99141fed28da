package app.player.predicate;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

/**
 * Đối tượng hàm dùng để kiểm tra xem một bài hát có khác null hay không.
 */
public final class SongNotNull implements io.reactivex.functions.Function {

    // Instance tĩnh của lớp SongNotNull
    public static final SongNotNull INSTANCE = new SongNotNull();

    /**
     * Null gives false; a non-null argument that is not a Song throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        // Trả về true nếu bài hát không null, ngược lại trả về false
        return (Song) o != null;
    }

}
