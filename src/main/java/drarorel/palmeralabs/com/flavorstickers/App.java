/*
 * Launch activity that copies two build-time values from this flavor's BuildConfig into
 * PLApplication's static fields and also passes them to save_string under the same keys. It then
 * opens StickerActivity and finishes itself.
 */
package drarorel.palmeralabs.com.flavorstickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import drarorel.palmeralabs.com.temaplatestickers.PLApplication;
import drarorel.palmeralabs.com.temaplatestickers.View.StickerActivity;

public class App extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        // initiate ID and PKR
        {
            PLApplication.in_app_no_ads_sku = BuildConfig.in_app_no_ads_sku;
            PLApplication.pk_r_p = BuildConfig.pk_r_p;
            PLApplication.save_string("in_app_no_ads_sku", BuildConfig.in_app_no_ads_sku);
            PLApplication.save_string("pk_r_p", BuildConfig.pk_r_p);
        }
        // Calling finish() right after starting StickerActivity removes this screen from the back
        // stack, so Back does not return to it.
        startActivity(new Intent(App.this, StickerActivity.class));
        finish();
    }
}
