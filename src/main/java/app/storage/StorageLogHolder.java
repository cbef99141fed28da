package app.storage;

/**
 * Holds the logger used by StorageUtils.
 */
public final class StorageLogHolder {

    /**
     * Shared logger tagged "StorageUtils", created once when this class is initialized.
     */
    public static final j.b.b_2 log = j.b.c_2.c("StorageUtils");

}
