/*
 * Drives small helpers directly and checks exact values: ImageLoader's delivery, caching and queue
 * draining; DateFormatCache's instances per pattern and locale choice; CubicInterpolator's
 * ease-out curve; and TwoPointerGestureDetector's span, focus and timing from two-pointer events.
 */
package com.mivorio.dev125069.app193140;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HelperPartsTest {

    @Test
    public void imageLoaderDeliversAnAssetThenServesItFromTheCache() throws InterruptedException {
        ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
        final ArrayList<BitmapDrawable> delivered = new ArrayList<BitmapDrawable>();
        BitmapLoadCallback callback = new BitmapLoadCallback() {
            @Override
            public void onLoaded(BitmapDrawable drawable) {
                delivered.add(drawable);
            }
        };
        // A queued load returns null, and the result comes later through the callback, run when
        // the main looper is idled.
        assertNull(loader.load("logo.png", callback));
        assertNull(loader.load("missing.png", callback));
        DashboardAdapterTest.runWorker();
        // Only logo.png arrives, so a name with no asset delivers nothing.
        assertEquals(1, delivered.size());
        assertEquals(32, delivered.get(0).getBitmap().getWidth());

        BitmapDrawable cached = loader.load("logo.png", callback);
        // The same bitmap instance shows that the third load was a cache hit, not a new decode.
        assertSame(delivered.get(0).getBitmap(), cached.getBitmap());

        // A load that comes as the worker finds the queue empty is still taken off the queue.
        for (int i = 0; i < 2000 && loader.queue.isEmpty(); i++) {
            // A null callback is enough, since missing names deliver nothing. Each round waits up
            // to one second for the queue to drain, and the loop ends early only if a round leaves
            // its request queued, which the final assert then reports.
            loader.load("missing" + i + ".png", null);
            for (long end = System.currentTimeMillis() + 1000; !loader.queue.isEmpty() && System.currentTimeMillis() < end; )
                Thread.yield();
        }
        assertTrue(loader.queue.isEmpty());
    }

    @Test
    public void dateFormatCacheKeepsOneUtcFormatPerPatternAndLocaleChoice() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        // The format is made while the default locale is German, so the locale-aware format keeps
        // German day names after the default is restored.
        SimpleDateFormat aware = DateFormatCache.getFormat("EEEE", true);
        Locale.setDefault(locale);
        SimpleDateFormat us = DateFormatCache.getFormat("EEEE", false);
        // The same pattern and choice give back the cached instance.
        assertSame(aware, DateFormatCache.getFormat("EEEE", true));
        assertNotSame(aware, us);
        // Date(0) is the epoch, a Thursday in UTC: Donnerstag in German, Thursday in English.
        assertEquals("Donnerstag", aware.format(new java.util.Date(0)));
        assertEquals("Thursday", us.format(new java.util.Date(0)));
        assertEquals(TimeZone.getTimeZone("UTC"), us.getTimeZone());
    }

    @Test
    public void cubicInterpolatorEasesOutFromZeroToTheChange() {
        assertEquals(0f, CubicInterpolator.interpolate(0, 100, 10), 0.001f);
        // 87.5 is 100 * (1 - 0.5^3), the cubic ease-out value at half the duration, so the value
        // rises fast early and slows near the end.
        assertEquals(87.5f, CubicInterpolator.interpolate(5, 100, 10), 0.001f);
        assertEquals(100f, CubicInterpolator.interpolate(10, 100, 10), 0.001f);
    }

    private static MotionEvent twoPointers(long time, float x1, float y1) {
        // Pointer 0 keeps the default coordinates (0, 0), so span and focus come from pointer 1
        // alone.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[1].x = x1;
        coords[1].y = y1;
        coords[0].pressure = coords[1].pressure = 0.5f;
        // After the coords come meta state and button state 0, x and y precision 1, then device
        // id, edge flags, source and flags 0.
        return MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoPointerDetectorTracksSpanFocusAndTimeThenResets() {
        TwoPointerGestureDetector detector = new TwoPointerGestureDetector(RuntimeEnvironment.getApplication(), new DefaultGestureListener());
        detector.prevEvent = twoPointers(100, 6, 8);
        detector.update(twoPointers(130, 30, 40));
        // The span is the distance from (0,0) to (30,40), which is 50; the previous event's (6,8)
        // gives 10.
        assertEquals(50f, detector.getCurrentSpan(), 0.001f);
        assertEquals(10f, detector.getPrevSpan(), 0.001f);
        // The focus is the midpoint of (0,0) and (30,40).
        assertEquals(15f, detector.focusX, 0.001f);
        assertEquals(20f, detector.focusY, 0.001f);
        // 130 - 100 ms between the event times; the pressures of 0.5 from each pointer sum to 1.
        assertEquals(30, detector.timeDelta);
        assertEquals(1f, detector.pressureSum, 0.001f);

        detector.reset();
        assertNull(detector.prevEvent);
    }
}
