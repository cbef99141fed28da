package app.player.predicate;

/**
 * Đối tượng hàm dùng để kiểm tra xem một bài hát có khác null hay không.
 */
public final class SongNotNull implements io.reactivex.functions.Function {

    // Instance tĩnh của lớp SongNotNull
    public static final SongNotNull INSTANCE = new SongNotNull();

    /**
     * Null gives false.
     */
    @Override
    public final Object apply(Object o) {
        // Trả về true nếu bài hát không null, ngược lại trả về false
        return o != null;
    }

}
