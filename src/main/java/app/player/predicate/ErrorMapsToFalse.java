package app.player.predicate;

/**
 * Lớp xử lý lỗi và trả về giá trị false.
 *
 */
public final class ErrorMapsToFalse implements io.reactivex.functions.Function {
    // Singleton instance
    public static final ErrorMapsToFalse INSTANCE = new ErrorMapsToFalse();

    /**
     * Phương thức xử lý lỗi và trả về giá trị false.
     *
     * @param o Đối tượng chứa thông tin về lỗi
     * @return Luôn luôn trả về false
     */
    @Override
    public final Object apply(Object o) {
        // Trả về giá trị false khi xảy ra lỗi.
        return Boolean.FALSE;
    }
}
