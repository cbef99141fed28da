package app.player.mode;

/**
 * Enum class định nghĩa các chế độ phát nhạc khác nhau.
 *
 */
public enum PlayMode {
    LOOP(0),
    SHUFFLE(1),
    SINGLE(2);

    /**
     * Numeric code of each mode; it must stay in step with the cases in fromCode.
     */
    public int code;

    private PlayMode(int code) {
        this.code = code;
    }

    /**
     * Lấy instance của PlayMode từ một giá trị code số.
     *
     * @param code Mã số của chế độ phát cần lấy.
     * @return Instance của PlayMode tương ứng với mã số.
     */
    public static PlayMode fromCode(int code) {
        // Any code other than 1 or 2, including negative or unknown values, falls back to LOOP.
        switch (code) {
            case 1:
                return PlayMode.SHUFFLE;
            case 2:
                return PlayMode.SINGLE;
            default:
                return PlayMode.LOOP;
        }
    }
}
