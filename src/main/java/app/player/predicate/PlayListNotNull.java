package app.player.predicate;

/**
 * Hàm kiểm tra xem một đối tượng PlayList có khác null hay không.
 *
 */
public final class PlayListNotNull implements io.reactivex.functions.Function {

    // Singleton instance của lớp PlayListNotNull
    public static final PlayListNotNull INSTANCE = new PlayListNotNull();

    /**
     * A null argument gives false instead of throwing.
     */
    @Override
    public final Object apply(Object o) {
        // Kiểm tra xem đối tượng PlayList có khác null hay không.
        if (o != null) {
            // Nếu đối tượng không null, trả về true.
            return true;
        } else {
            // Nếu đối tượng null, trả về false.
            return false;
        }
    }
}
