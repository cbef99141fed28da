/*
 * Maps each url to its length and mime type in one SQLite table of a version-1 database. get
 * queries by url and builds a SourceInfo from the first matching row. put looks the url up through
 * get and then updates the matching rows or inserts a new one. release closes the helper's
 * database.
 */
package app.music.player.core.utils.cache.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galromex.innovation_group.music_revolutionary.utils.videocache.Preconditions;
import com.galromex.innovation_group.music_revolutionary.utils.videocache.SourceInfo;
import com.galromex.innovation_group.music_revolutionary.utils.videocache.sourcestorage.SourceInfoStorage;

/**
 * {@link SourceInfoStorage} that keeps the source info of each url in a small SQLite table.
 */
public class DatabaseSourceInfoStorage extends SQLiteOpenHelper implements SourceInfoStorage {

    private static final String TABLE = "SourceInfo";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_LENGTH = "length";
    private static final String COLUMN_MIME = "mime";
    private static final String[] ALL_COLUMNS = new String[]{COLUMN_ID, COLUMN_URL, COLUMN_LENGTH, COLUMN_MIME};
    /**
     * url is not declared unique, so put decides between update and insert by looking the url up
     * through get first.
     */
    private static final String CREATE_SQL = "CREATE TABLE " + TABLE + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + COLUMN_URL + " TEXT NOT NULL,"
            + COLUMN_MIME + " TEXT,"
            + COLUMN_LENGTH + " INTEGER"
            + ");";

    public DatabaseSourceInfoStorage(Context context) {
        // The schema is version 1 and onUpgrade throws, so raising this version number fails when
        // the database is opened.
        super(context, "AndroidVideoCache.db", null, 1);
        Preconditions.checkNotNull(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Should not be called. There is no any migration");
    }

    @Override
    public SourceInfo get(String url) {
        Preconditions.checkNotNull(url);
        Cursor cursor = null;
        try {
            // The url travels as a selection argument, not as part of the SQL text.
            cursor = getReadableDatabase().query(TABLE, ALL_COLUMNS, COLUMN_URL + "=?", new String[]{url}, null, null, null);
            // Only the first matching row is read; a url with no row, or a null cursor, gives
            // null.
            return cursor == null || !cursor.moveToFirst() ? null : new SourceInfo(
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_LENGTH)),
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME)));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(sourceInfo);
        ContentValues values = new ContentValues();
        // The stored url comes from sourceInfo.url, while the lookup and the update both match on
        // the url argument.
        values.put(COLUMN_URL, sourceInfo.url);
        values.put(COLUMN_LENGTH, sourceInfo.length);
        values.put(COLUMN_MIME, sourceInfo.mime);
        SourceInfo sourceInfoFromDb = get(url);
        if (sourceInfoFromDb != null) {
            // update rewrites every row whose url equals the argument.
            getWritableDatabase().update(TABLE, values, COLUMN_URL + "=?", new String[]{url});
        } else {
            getWritableDatabase().insert(TABLE, null, values);
        }
    }

    @Override
    public void release() {
        // SQLiteOpenHelper.close closes the open database; a later get or put opens it again.
        close();
    }
}
