/*
 * Checks DashboardAdapter rows: text from the title and subtitle arrays, a placeholder icon
 * replaced once the DrawableLoader worker posts, a cache hit on the second bind, and a recycled
 * thumbnail keeping its placeholder. runWorker bridges the real worker thread and the paused main
 * looper.
 */
package com.mivorio.dev125069.app193140;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev125069.app1931402015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DashboardAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final DashboardAdapter adapter = new DashboardAdapter(activity);
    private final FrameLayout parent = new FrameLayout(activity);

    /** Waits until a loader's worker has posted to the main looper, then runs what it posted. */
    static void runWorker() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Polls at most 100 times at 50 ms, about five seconds, and stops as soon as the main
        // looper has something queued.
        for (int i = 0; i < 100 && main.isIdle(); i++) {
            Thread.sleep(50);
        }
        // Runs what was posted; if nothing came in time, this runs nothing and the caller's
        // assertions fail.
        main.idle();
    }

    @Test
    public void rowsShowTitlesSubtitlesAndTheLoadedIcon() throws InterruptedException {
        String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
        assertEquals(titles.length, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        assertEquals(titles[0], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
        assertEquals(activity.getResources().getStringArray(R.array.activity_subtitles)[0],
                ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText().toString());
        ImageView thumbnail = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        // Kept so it can be compared by identity after the worker has run.
        Drawable placeholder = thumbnail.getDrawable();

        runWorker();
        Drawable loaded = thumbnail.getDrawable();
        // assertNotSame compares identity, so any new drawable instance passes, whatever its
        // content.
        assertNotSame(placeholder, loaded);

        // The second load of the same index comes from the cache at once, and the tag is cleared.
        adapter.getView(0, row, parent);
        assertSame(loaded, thumbnail.getDrawable());
        assertNull(thumbnail.getTag());
    }

    @Test
    public void aThumbnailRecycledToAnotherPositionKeepsItsDrawable() throws InterruptedException {
        ImageView thumbnail = (ImageView) adapter.getView(0, null, parent).findViewById(R.id.dashboard_thumbnail);
        Drawable placeholder = thumbnail.getDrawable();
        // Retagging the view as position 1 before the worker delivers makes the tag check of the
        // position 0 ThumbnailCallback fail, so the callback leaves the view alone.
        thumbnail.setTag(Integer.valueOf(1));
        runWorker();
        assertSame(placeholder, thumbnail.getDrawable());
    }
}
