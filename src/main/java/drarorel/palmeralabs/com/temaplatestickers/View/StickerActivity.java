/*
 * Fills a list with folder names produced by two loaders that run without a LoaderManager. Each
 * loader is registered under its own id with this activity as its listener, then started and
 * forced to load. Each completion appends that result's names, so rows appear in the order the
 * loaders finish, not in id order.
 */
package drarorel.palmeralabs.com.temaplatestickers.View;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.loader.content.Loader;

import drarorel.palmeralabs.com.temaplatestickers.R;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadContentStickers;
import drarorel.palmeralabs.com.temaplatestickers.View.Loaders.LoadStickers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the sticker sources that LoadStickers and LoadContentStickers find, each loader's folder
 * names as its result arrives.
 */
public class StickerActivity extends Activity implements Loader.OnLoadCompleteListener<HashMap<String, ArrayList<String>>> {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.sticker_list)).setAdapter(adapter);
        start(new LoadStickers(this), 0);
        start(new LoadContentStickers(this), 1);
    }

    /**
     * The listener is registered before loading starts so that a result arriving early is not
     * lost. forceLoad begins the background load whatever startLoading itself does.
     */
    private void start(Loader<HashMap<String, ArrayList<String>>> loader, int id) {
        loader.registerListener(id, this);
        loader.startLoading();
        loader.forceLoad();
    }

    @Override
    public void onLoadComplete(Loader<HashMap<String, ArrayList<String>>> loader, HashMap<String, ArrayList<String>> data) {
        // Each result must contain a "folder" list; ArrayAdapter.addAll throws on a null
        // collection.
        adapter.addAll(data.get("folder"));
    }
}
