/*
 * Launches App under Robolectric. It checks that App copies both build values into PLApplication's
 * static fields and into default preferences under the same key names. It also checks that App
 * starts StickerActivity and finishes itself.
 */
package drarorel.palmeralabs.com.flavorstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void keepsBuildValuesAndOpensStickerActivity() {
        // setup drives the activity through create, start and resume, so everything App does at
        // launch has already happened.
        App app = Robolectric.buildActivity(App.class).setup().get();

        assertEquals(BuildConfig.in_app_no_ads_sku, PLApplication.in_app_no_ads_sku);
        assertEquals(BuildConfig.pk_r_p, PLApplication.pk_r_p);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals(BuildConfig.in_app_no_ads_sku, preferences.getString("in_app_no_ads_sku", null));
        assertEquals(BuildConfig.pk_r_p, preferences.getString("pk_r_p", null));
        // The shadow records started intents instead of launching them, so this reads the intent
        // App sent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StickerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(app.isFinishing());
    }
}
