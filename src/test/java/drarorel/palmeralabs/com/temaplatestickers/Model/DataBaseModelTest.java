/*
 * Tests the database helper against the app's real assets. The seeded table should hold seven
 * rows, and heart1.png should carry the expected parent, type and uri. onUpgrade should rebuild
 * the table only when the old and new versions differ, and loadDataFromAsset should return an
 * asset's text or null when the file is missing.
 */
package drarorel.palmeralabs.com.temaplatestickers.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseModelTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own helper instance.
     */
    private final DataBaseModel model = DataBaseModel.newInstance(RuntimeEnvironment.getApplication());

    @Test
    public void buildsTheFilesTableFromStickersSql() {
        SQLiteDatabase db = model.getReadableDatabase();
        assertEquals(7, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES));
        Cursor heart = db.query(DataBaseModel.TABLE_FILES, null, "file_name = ?", new String[]{"heart1.png"}, null, null, null);
        assertTrue(heart.moveToFirst());
        assertEquals("hearts", heart.getString(heart.getColumnIndex(DataBaseModel.COLUMN_PARENT)));
        assertEquals(DataBaseModel.TYPE_FILE.FILE.getValue(), heart.getString(heart.getColumnIndex(DataBaseModel.COLUMN_TYPE_FILE)));
        // The uri column holds the provider base followed by the file's full path from the root,
        // not just its parent folder.
        assertEquals(BuildConfig.CONTENT_PROVIDER_URI + "stickers/hearts/heart1.png", heart.getString(heart.getColumnIndex(DataBaseModel.COLUMN_URI)));
        heart.close();
    }

    @Test
    public void aVersionChangeRebuildsTheTable() {
        SQLiteDatabase db = model.getWritableDatabase();
        db.execSQL("INSERT INTO files (file_name, type) VALUES (?, ?)", new Object[]{"extra.png", "file"});
        // Equal versions leave the table alone, so the extra row stays: 7 seeded plus 1 gives 8.
        model.onUpgrade(db, 2, 2);
        assertEquals(8, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES));
        // A real version change rebuilds from the assets, dropping the extra row and returning to
        // the 7 seeded rows.
        model.onUpgrade(db, 1, 2);
        assertEquals(7, DatabaseUtils.queryNumEntries(db, DataBaseModel.TABLE_FILES));
    }

    @Test
    public void loadDataFromAssetGivesTheTextOrNull() {
        assertTrue(model.loadDataFromAsset(DataBaseModel.FILE_DB).startsWith("INSERT INTO files"));
        // A missing asset gives null rather than an exception.
        assertNull(model.loadDataFromAsset("missing.sql"));
    }
}
