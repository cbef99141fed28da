package app.player.predicate;

/**
 * Đây là một hàm để kiểm tra xem một đối tượng PlayList không phải là null.
 */
public final class PlayListNotNullAlt implements io.reactivex.functions.Function {

    // Instance to be used without creating new instances
    public static final PlayListNotNullAlt INSTANCE = new PlayListNotNullAlt();

    /**
     * Behaves like PlayListNotNull: null gives false.
     */
    @Override
    public final Object apply(Object o) {
        // Kiểm tra xem đối tượng PlayList có khác null hay không.
        return o != null;
    }
}
