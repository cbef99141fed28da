package app.storage;

/**
 * Holds the logger used by StorageUtils.
 */
public final class StorageLogHolder {

    /**
     * Shared logger tagged "StorageUtils", created once when this class is initialized.
     */
    public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger("StorageUtils");

}
