/*
 * Builds StickerActivity, waits for both loaders and reads back the list rows. The expected rows
 * are exactly the app's own four sources, so in this environment LoadContentStickers has to add
 * nothing.
 */
package drarorel.palmeralabs.com.temaplatestickers.View;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import drarorel.palmeralabs.com.flavorstickers.StartExample;
import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {

    @Test
    public void listsTheOwnStickerSources() throws InterruptedException {
        StickerActivity screen = Robolectric.buildActivity(StickerActivity.class).setup().get();
        StartExample.awaitLoaders();

        ListView list = screen.findViewById(R.id.sticker_list);
        List<String> shown = new ArrayList<String>();
        // The adapter was built from strings, so every row item casts to String.
        for (int i = 0; i < list.getCount(); i++) shown.add((String) list.getItemAtPosition(i));
        assertEquals(Arrays.asList(screen.getString(R.string.app_name), screen.getString(R.string.gccl_app_name),
                "hearts", "roses"), shown);
    }
}
