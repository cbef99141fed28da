package app.player.predicate;

/**
 * Hàm chuyển đổi lỗi thành giá trị false.
 *
 */
public final class ErrorAsFalse implements io.reactivex.functions.Function {
    // Singleton instance
    public static final ErrorAsFalse INSTANCE = new ErrorAsFalse();

    /**
     * Hàm chuyển đổi lỗi thành giá trị boolean.
     *
     * @param o Lỗi cần xử lý.
     * @return Giá trị boolean được trả về là false.
     */
    @Override
    public final Object apply(Object o) {
        // Luôn trả về false khi xảy ra lỗi.
        return Boolean.FALSE;
    }
}
