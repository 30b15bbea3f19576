/*
 * Holds process-wide static state: the two build values, the folder and uri lists, and the
 * application context captured in onCreate. getStringPL and save_string read through that context,
 * so they may only be called after onCreate has run.
 */
package drarorel.palmeralabs.com.temaplatestickers;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * The app's Application: keeps the build values, the sticker sources the loaders found, and the
 * application context that the loaders read through.
 */
public class PLApplication extends Application {

    public static String in_app_no_ads_sku;
    public static String pk_r_p;
    /**
     * Filled in the same order as uri_content_list, one uri per folder name, which
     * LoadStickersTest checks.
     */
    public static ArrayList<String> folders_list = new ArrayList<String>();
    public static ArrayList<String> uri_content_list = new ArrayList<String>();
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }

    public static String getStringPL(int id) {
        return context.getString(id);
    }

    public static void save_string(String key, String value) {
        // apply queues the write instead of waiting for it to reach storage.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
