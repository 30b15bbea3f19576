/*
 * Sends each path form to the provider through the application's content resolver and compares the
 * file names returned against the seeded assets. It also checks that a path whose last segment is
 * neither "files" nor "folders" gets null.
 */
package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsProviderTest {

    private Cursor query(String path) {
        return RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse(BuildConfig.CONTENT_PROVIDER_URI + path), null, null, null, null);
    }

    private List<String> names(String path) {
        Cursor cursor = query(path);
        // A null projection returns every column of the files table, which has five.
        assertEquals(5, cursor.getColumnCount());
        List<String> names = new ArrayList<String>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex(DataBaseModel.COLUMN_NAME_FILE)));
        }
        cursor.close();
        return names;
    }

    @Test
    public void answersEachPathForm() {
        assertEquals(Arrays.asList("top.png"), names("files"));
        assertEquals(Arrays.asList("sticker.png"), names("stickers/files"));
        assertEquals(Arrays.asList("heart1.png", "heart2.png"), names("hearts/files"));
        // Folders are rows whose parent is their enclosing folder, so "stickers/folders" lists the
        // two subfolders.
        assertEquals(Arrays.asList("hearts", "roses"), names("stickers/folders"));
        assertEquals(Arrays.asList("hearts", "roses"), names("folders"));
        // "hearts" has no subfolders, so the query returns an empty cursor, not null.
        assertEquals(Arrays.asList(), names("hearts/folders"));
        assertNull(query("stickers/hearts"));
    }
}
