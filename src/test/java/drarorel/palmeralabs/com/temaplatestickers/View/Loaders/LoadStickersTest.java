/*
 * Runs LoadStickers twice on the test thread. It checks that the result's folder names and uris
 * line up by index and that PLApplication's shared lists hold exactly one copy of them.
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadStickersTest {

    @Test
    public void listsTheOwnSourcesIndexAlignedAndSharesThemOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // The shared static lists are emptied first so only this test's loads are counted.
        PLApplication.folders_list.clear();
        PLApplication.uri_content_list.clear();
        LoadStickers loader = new LoadStickers(context);
        // The first result is thrown away; a second load must not append the sources to the shared
        // lists again.
        loader.loadInBackground();
        HashMap<String, ArrayList<String>> result = loader.loadInBackground();

        // app_name pairs with "files" and gccl_app_name with "stickers/files", matching the uri
        // list below by index.
        List<String> folders = Arrays.asList(context.getString(R.string.app_name),
                context.getString(R.string.gccl_app_name), "hearts", "roses");
        String uri = BuildConfig.CONTENT_PROVIDER_URI;
        List<String> uris = Arrays.asList(uri + "files", uri + "stickers/files", uri + "hearts/files", uri + "roses/files");
        assertEquals(folders, result.get("folder"));
        assertEquals(uris, result.get("uri"));
        assertEquals(folders, PLApplication.folders_list);
        assertEquals(uris, PLApplication.uri_content_list);
    }
}
