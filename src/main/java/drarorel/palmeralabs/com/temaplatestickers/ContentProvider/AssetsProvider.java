/*
 * Answers read-only queries over the files table by looking at the last one or two segments of the
 * Uri path. query turns a trailing "files" or "folders" segment into a type value, then filters
 * rows by that type alone or by type and parent. The database helper is created once in onCreate
 * and every query reads from it. getType, insert, delete and update ignore their input and change
 * nothing.
 */
package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import java.util.List;

/**
 * Serves the files table at BuildConfig.CONTENT_PROVIDER_URI. Paths: "files" (the top files),
 * "parent/files" (the files in parent), "parent/folders" (the folders in parent) and "folders"
 * (every folder).
 */
public class AssetsProvider extends ContentProvider {

    private DataBaseModel dataBase;

    @Override
    public boolean onCreate() {
        dataBase = DataBaseModel.newInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // A Uri with no path segments matches no form, so the caller gets null rather than a
        // cursor.
        if (segments.isEmpty()) return null;
        String last = segments.get(segments.size() - 1);
        DataBaseModel.TYPE_FILE type;
        if (last.equals(DataBaseModel.TABLE_FILES)) type = DataBaseModel.TYPE_FILE.FILE;
        else if (last.equals("folders")) type = DataBaseModel.TYPE_FILE.FOLDER;
        else return null;
        SQLiteDatabase db = dataBase.getReadableDatabase();
        String type_where = DataBaseModel.COLUMN_TYPE_FILE + " = ?";
        // Only a bare "folders" skips the parent filter; "stickers/folders" falls through and is
        // filtered with parent "stickers".
        if (segments.size() == 1 && type == DataBaseModel.TYPE_FILE.FOLDER) {
            return db.query(DataBaseModel.TABLE_FILES, null, type_where, new String[]{type.getValue()}, null, null, null);
        }
        // "files" alone lists the top of the tree, whose parent is empty.
        String parent = segments.size() > 1 ? segments.get(segments.size() - 2) : "";
        // Only the segment right before the last one is the parent, so in "a/b/files" the segment
        // "a" is ignored and rows with parent "b" are returned.
        return db.query(DataBaseModel.TABLE_FILES, null, type_where + " AND " + DataBaseModel.COLUMN_PARENT + " = ?",
                new String[]{type.getValue(), parent}, null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
