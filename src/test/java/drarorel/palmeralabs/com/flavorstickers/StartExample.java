/*
 * Drives startup the way a launcher would. It builds App, reads the activity App asked to start,
 * builds that activity with the same intent, waits for its loaders and prints the list rows.
 */
package drarorel.palmeralabs.com.flavorstickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import drarorel.palmeralabs.com.temaplatestickers.R;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: does the host's part under Robolectric. It launches App as the launcher
 * would, opens the activity that App started, and prints what its screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        App app = Robolectric.buildActivity(App.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The class is resolved from the intent's component name, so this follows whatever
        // activity App chose instead of naming one.
        Class<? extends Activity> opened = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent gives the new activity the same extras App supplied.
        Activity screen = Robolectric.buildActivity(opened, next).setup().get();
        awaitLoaders();
        System.out.println("Opened " + screen.getClass().getName());
        ListView list = screen.findViewById(R.id.sticker_list);
        // The null check lets an opened screen without a sticker_list view print nothing instead
        // of failing.
        for (int i = 0; list != null && i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
    }

    /**
     * Runs the main looper until the loaders' background work is done and delivered: twice in a row
     * no task running or queued and nothing left to deliver.
     */
    public static void awaitLoaders() throws InterruptedException {
        // The declared type is Executor; the cast exposes the active count and queue that show
        // whether loader work is still running.
        ThreadPoolExecutor background = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // A busy pass resets quiet to 0, so two quiet passes in a row are needed: quiet, busy,
        // quiet, quiet stops after four passes. After 1000 passes of at least 10 ms, about ten
        // seconds, it returns anyway.
        for (int i = 0, quiet = 0; i < 1000 && quiet < 2; i++) {
            Thread.sleep(10);
            // Loader results are delivered on the main looper, so queued main-thread work has to
            // be run here before the list shows them.
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = background.getActiveCount() == 0 && background.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = done ? quiet + 1 : 0;
        }
    }
}
