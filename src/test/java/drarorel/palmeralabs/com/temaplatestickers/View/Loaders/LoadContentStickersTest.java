package drarorel.palmeralabs.com.temaplatestickers.View.Loaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;

import drarorel.palmeralabs.com.temaplatestickers.ContentProvider.AssetsProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadContentStickersTest {

    /**
     * This authority has the shape the loader looks for; the second provider's authority does not.
     */
    private static final String OTHER = "palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas";

    /**
     * Builds a ProviderInfo that names AssetsProvider as its class and belongs to the given
     * application.
     */
    private static ProviderInfo provider(ApplicationInfo app, String authority) {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = authority;
        provider.name = AssetsProvider.class.getName();
        provider.packageName = app.packageName;
        provider.applicationInfo = app;
        return provider;
    }

    @Test
    public void listsOtherTemplateAppsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.christmas";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.nonLocalizedLabel = "Christmas";
        other.providers = new ProviderInfo[]{
                provider(other.applicationInfo, OTHER), provider(other.applicationInfo, "com.example.christmas.files")};
        shadowOf(context.getPackageManager()).installPackage(other);

        // loadInBackground is called directly, so no looper or executor is involved.
        HashMap<String, ArrayList<String>> result = new LoadContentStickers(context).loadInBackground();

        String uri = "content://" + OTHER + "/";
        // The label appears twice: paired with "files" for the top level and with
        // "stickers/files", then the subfolder names follow.
        assertEquals(Arrays.asList("Christmas", "Christmas", "hearts", "roses"), result.get("folder"));
        assertEquals(Arrays.asList(uri + "files", uri + "stickers/files", uri + "hearts/files", uri + "roses/files"),
                result.get("uri"));
    }
}
