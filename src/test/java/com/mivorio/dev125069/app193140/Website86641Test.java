/*
 * Tests the launcher activity Website86641 as started by the package's launch intent: page load
 * into the WebView, the refresh and progress swap, back navigation, the About menu, downloads,
 * lifecycle forwarding and history restore. A fresh ActivityController, set up through resume, is
 * made for each test and drives pause, resume and recreate.
 */
package com.mivorio.dev125069.app193140;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.mivorio.dev125069.app1931402015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Website86641Test {
    /**
     * The launch intent is resolved from the manifest, so the first test also checks which
     * activity the launcher opens.
     */
    private final Intent start = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.mivorio.dev125069.app1931402015");
    private final ActivityController<Website86641> controller = Robolectric.buildActivity(Website86641.class, start);
    /**
     * setup() runs create, start, post-create, resume and visible, so the page load and the menu
     * are in place before each test body.
     */
    private final Website86641 activity = controller.setup().get();

    private ArrayList<View> viewsWithText(String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void launchLoadsThePageUnderTheActionBarWithTheBannerBelow() {
        assertEquals(Website86641.class.getName(), start.getComponent().getClassName());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Website", activity.getSupportActionBar().getTitle());
        LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        // Exactly two children in this order: the WebView, then the banner, which must be visible.
        assertEquals(2, content.getChildCount());
        assertSame(activity.webView, content.getChildAt(0));
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileThePageLoads() {
        // The refresh item is found by its text among the window's views, and one click must give
        // exactly one reload.
        viewsWithText("Refresh").get(0).performClick();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());

        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The client's callbacks are called directly, since the shadow WebView loads no real page.
        client.onPageStarted(activity.webView, "file:///android_asset/index.html", null);
        assertTrue(activity.progressVisible);
        // While loading, no view shows the text Refresh, because the progress view has taken the
        // item's place.
        assertTrue(viewsWithText("Refresh").isEmpty());
        client.onPageFinished(activity.webView, "file:///android_asset/index.html");
        assertFalse(activity.progressVisible);
        // After the page finishes, exactly one Refresh view is back.
        assertEquals(1, viewsWithText("Refresh").size());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        shadowOf(activity.webView).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history to go back to, the key is consumed and turned into one goBack, and the
        // activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        // Both down and up are sent, because default back handling finishes the activity on key
        // up; goBack stays at 1.
        activity.dispatchKeyEvent(back);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutItemOpensTheAboutDialog() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        // The dialog opened by the About item is the latest dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Website", shadowOf((android.app.AlertDialog) dialog).getTitle().toString());
    }

    @Test
    public void downloadGoesToTheSystemAsAViewIntent() {
        // The registered listener is called directly, and only its URL must reach the intent.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("http://localhost/file.zip", "agent", "attachment", "application/zip", 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/file.zip", intent.getDataString());
    }

    @Test
    public void recreationRestoresHistoryAndPauseResumeReachTheWebView() {
        controller.pause();
        // Pause and resume on the activity must reach the WebView's own onPause and onResume.
        assertTrue(shadowOf(activity.webView).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(activity.webView).wasOnResumeCalled());

        shadowOf(activity.webView).pushEntryToHistory("http://localhost/visited.html");
        // recreate saves the instance state, destroys the activity and builds a new one from the
        // saved bundle, so the new WebView's last loaded URL shows that the history came back.
        Website86641 recreated = controller.recreate().get();
        assertEquals("http://localhost/visited.html", shadowOf(recreated.webView).getLastLoadedUrl());
    }
}
