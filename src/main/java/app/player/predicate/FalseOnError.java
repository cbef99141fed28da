package app.player.predicate;

/**
 * Lớp xử lý lỗi và trả về giá trị false.
 *
 */
public final class FalseOnError implements io.reactivex.functions.Function {
    // Singleton instance
    public static final FalseOnError INSTANCE = new FalseOnError();

    /**
     * Hàm xử lý lỗi và trả về giá trị false.
     *
     * @param o Đối tượng Throwable chứa thông tin về lỗi.
     * @return Giá trị Boolean được trả về luôn luôn là false.
     */
    @Override
    public final Object apply(Object o) {
        // Trả về giá trị false khi xảy ra lỗi.
        return Boolean.FALSE;
    }
}
