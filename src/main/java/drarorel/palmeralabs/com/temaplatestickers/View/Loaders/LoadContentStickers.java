/*
 * Background loader that finds sticker content offered by other installed apps through their
 * template content providers. getContentProviders scans the providers of every installed package.
 * It keeps those whose authority contains the shared template prefix but not this app's own
 * authority, then probes the files, stickers/files and stickers/folders URIs of each. Every hit
 * adds a display label to folders_list_2 and a URI to uri_content_list_2 at the same index.
 * loadInBackground runs the scan once, appends both lists to PLApplication's shared lists and
 * returns them under the keys "folder" and "uri".
 */
package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;
import drarorel.palmeralabs.com.temaplatestickers.PLApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoadContentStickers extends AsyncTaskLoader<HashMap<String,ArrayList<String>> > {
    Context mContext;
    public LoadContentStickers(Context context) {
        super(context);
        mContext = context;
    }

    private ArrayList<String> folders_list_2 = new ArrayList<String>();
    private ArrayList<String> uri_content_list_2 = new ArrayList<String>();
    private HashMap<String,ArrayList<String>> map2 = new HashMap<String, ArrayList<String>>();
    @Override
    public HashMap<String,ArrayList<String>> loadInBackground() {
        // A non-empty list means an earlier load already found entries, so the cached map is
        // returned without rescanning or appending to PLApplication again. If a scan found
        // nothing, the next load scans again.
        if(folders_list_2.size()>0){
            return map2;}
        getContentProviders();
        PLApplication.folders_list.addAll(folders_list_2);
        PLApplication.uri_content_list.addAll(uri_content_list_2);
        map2.put("folder",folders_list_2);
        map2.put("uri",uri_content_list_2);
        return map2;
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
    }

    public void getContentProviders() {
        try {
            final PackageManager pm = PLApplication.getAppContext().getPackageManager();
            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
            for (PackageInfo pi : packs) {
                ProviderInfo[] pis = pi.providers;
                if ( pis == null ) continue;
                for (ProviderInfo provider : pis) {
                    if(
                            provider.authority!=null
                            && provider.authority.contains("palmeralabs.template.com.ContentProvider.AssetsProvider")
                            && !provider.authority.contains( BuildConfig.CONTENT_PROVIDER_URI.substring(10,84) )
                    )
                    {
                        String filesQuery = "content://"+provider.authority+"/files";
                        Cursor cursor1b = PLApplication.getAppContext().getContentResolver().query(
                                Uri.parse(filesQuery),
                                null,
                                null,
                                null,
                                null
                        );
                        // The files and stickers/files URIs are kept only when their query returns
                        // at least one row. Both are labelled with the owning app's label, so one
                        // app can contribute two entries with the same label.
                        if ( cursor1b != null && cursor1b.getCount() > 0) {
                            uri_content_list_2.add(filesQuery);
                            folders_list_2.add(pm.getApplicationLabel(pi.applicationInfo).toString());
                        }
                        if ( cursor1b != null) cursor1b.close();

                        String stickerFilesQuery = "content://"+provider.authority+"/stickers/files";
                        Cursor cursor1b2 = PLApplication.getAppContext().getContentResolver().query(
                                Uri.parse(stickerFilesQuery),
                                null,
                                null,
                                null, null
                        );
                        if ( cursor1b2 != null && cursor1b2.getCount() > 0) {
                            uri_content_list_2.add(stickerFilesQuery);
                            folders_list_2.add(pm.getApplicationLabel(pi.applicationInfo).toString());
                        }
                        if ( cursor1b2 != null) cursor1b2.close();

                        String query = "content://"+provider.authority+"/stickers/folders";
                        Cursor cursor2 = PLApplication.getAppContext().getContentResolver().query(
                                Uri.parse(query),
                                null,
                                null,
                                null,
                                null
                        );
                        if ( cursor2 != null && cursor2.getCount() > 0) {
                            int nameIndex = cursor2.getColumnIndex(DataBaseModel.COLUMN_NAME_FILE);
                            while (cursor2.moveToNext()){
                                String folderName = cursor2.getString(nameIndex);
                                // Each folder row's file_name becomes both the label and a URI of
                                // the form authority/name/files. Unlike the two probes above, that
                                // URI is added without checking whether it has rows.
                                final String  folderUri = "content://"+provider.authority +"/" +folderName+ "/files";
                                uri_content_list_2.add(folderUri);
                                folders_list_2.add(folderName);
                            }
                        }
                        if ( cursor2 != null) cursor2.close();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure ends the scan early, but entries added before it stay in the lists and
            // are returned by loadInBackground.
            System.out.println("EXCEPTIO LEYENDO PAQUETES");
        } catch (Throwable t) {
        } finally {
            System.out.println("FINLY LEYENDO PAQUETES");
        }
    }
}
