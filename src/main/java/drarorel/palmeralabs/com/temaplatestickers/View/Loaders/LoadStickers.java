/*
 * Background loader that lists this app's own sticker groups by querying its content provider at
 * CONTENT_PROVIDER_URI. load_folders adds an entry for the files table labelled app_name and one
 * for stickers/files labelled gccl_app_name. It also adds one entry per folders row whose
 * name/files URI returns rows. Labels and URIs go into two lists kept at matching indexes.
 * loadInBackground runs this once, appends the lists to PLApplication's shared lists and returns
 * them under "folder" and "uri".
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoadStickers extends AsyncTaskLoader<HashMap<String,ArrayList<String>> >  {
    Context mContext;
    public LoadStickers(Context context) {
        super(context);
        mContext = context;
    }

    private ArrayList<String> folders_list = new ArrayList<String>();
    private ArrayList<String> uri_content_list = new ArrayList<String>();
    private HashMap<String,ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
    @Override
    public HashMap<String,ArrayList<String>> loadInBackground() {
        // Once an entry exists, later loads reuse the cached map, so the shared PLApplication
        // lists are not appended twice. An empty result is retried on the next load.
        if(folders_list.size()>0){
            return map;}
        load_folders();
        PLApplication.folders_list.addAll(folders_list);
        PLApplication.uri_content_list.addAll(uri_content_list);
        map.put("folder",folders_list);
        map.put("uri",uri_content_list);
        return map;
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
    }

    public void load_folders() {
        System.out.println("BuildConfig.CONTENT_PROVIDER_URI________________________---" + BuildConfig.CONTENT_PROVIDER_URI);
        // TABLE_FILES is "files", so this probes the provider's top-level files listing.
        String query0 = BuildConfig.CONTENT_PROVIDER_URI+DataBaseModel.TABLE_FILES;
        Cursor cursor0 = PLApplication.getAppContext().getContentResolver().query(
                Uri.parse(query0),
                null,
                null,
                null,
                null
        );
        if ( cursor0.getCount() > 0) {
            folders_list.add(PLApplication.getStringPL(R.string.app_name));
            uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+DataBaseModel.TABLE_FILES);
        }
        cursor0.close();
        String query0b = BuildConfig.CONTENT_PROVIDER_URI+"stickers/"+DataBaseModel.TABLE_FILES;
        Cursor cursor0b = PLApplication.getAppContext().getContentResolver().query(
                Uri.parse(query0b),
                null,
                null,
                null, null
        );
        if ( cursor0b != null && cursor0b.getCount() > 0) {
            folders_list.add(PLApplication.getStringPL(R.string.gccl_app_name));
            uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+"stickers/files");
        }
        if ( cursor0b != null) cursor0b.close();
        String query = BuildConfig.CONTENT_PROVIDER_URI+"folders";
        Cursor cursor1 = PLApplication.getAppContext().getContentResolver().query(
                Uri.parse(query),
                null,
                null,
                null,
                null
        );
        // A positive count guarantees moveToFirst lands on a row, so the do-while reads each
        // folder row exactly once.
        if ( cursor1 != null && cursor1.getCount() > 0) {
            int nameIndex = cursor1.getColumnIndex(DataBaseModel.COLUMN_NAME_FILE);
            cursor1.moveToFirst();
            do{
                String name =  cursor1.getString(nameIndex);
                // Each folder name is probed as name/files, and the folder is listed only if that
                // query returns at least one row, so empty folders are left out.
                String path_query = BuildConfig.CONTENT_PROVIDER_URI+name +"/files";
                Cursor cursor_temp = PLApplication.getAppContext().getContentResolver().query(
                        Uri.parse(path_query),
                        null,
                        null,
                        null, null
                );
                if( cursor_temp != null && cursor_temp.getCount() > 0) {
                    folders_list.add(name);
                    uri_content_list.add(BuildConfig.CONTENT_PROVIDER_URI+name +"/files");
                }
                if( cursor_temp != null) cursor_temp.close();
            } while (cursor1.moveToNext());
        }
        if ( cursor1 != null) cursor1.close();
    }
}
