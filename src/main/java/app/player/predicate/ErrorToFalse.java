package app.player.predicate;

/**
 * Xử lý lỗi và trả về false.
 *
 */
public final class ErrorToFalse implements io.reactivex.functions.Function {
    // Singleton instance của lớp ErrorToFalse
    public static final ErrorToFalse INSTANCE = new ErrorToFalse();

    /**
     * Hàm thực hiện xử lý lỗi và trả về giá trị false
     *
     * @param o Đối tượng Throwable cần xử lý
     * @return Boolean giá trị false
     */
    @Override
    public final Object apply(Object o) {
        // Trả về giá trị false
        return Boolean.FALSE;
    }
}
