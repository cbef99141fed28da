package app.player.predicate;

/**
 * Đối tượng hàm dùng để kiểm tra xem một SongPlayList có khác null hay không.
 */
public final class SongPlayListNotNull implements io.reactivex.functions.Function {

    // Instance duy nhất của lớp này
    public static final SongPlayListNotNull INSTANCE = new SongPlayListNotNull();

    /**
     * Null gives false.
     */
    @Override
    public final Object apply(Object o) {
        // Trả về true nếu đối tượng SongPlayList không null, ngược lại trả về false
        return o != null;
    }
}
