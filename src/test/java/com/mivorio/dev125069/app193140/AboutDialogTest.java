/*
 * Builds the About dialog for a plain Activity under Robolectric, then checks its title, version
 * text, linked texts and hidden separator, the site intents started from logo and banner, and
 * closing by the positive button.
 */
package com.mivorio.dev125069.app193140;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev125069.app1931402015.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and
     * dialog.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final AlertDialog dialog = AboutDialog.createAboutDialog(activity);

    private static void assertLinked(TextView text) {
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        // getSpans covers the whole text; a view with no link yields an empty array, and links[0]
        // then fails the test.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("http://www.mivorio.com/", links[0].getURL());
    }

    @Test
    public void showsTitleVersionLinksAndOpensTheSiteFromLogoAndBanner() {
        dialog.show();
        assertEquals("About Website", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
        assertLinked((TextView) dialog.findViewById(R.id.app_developer));
        assertLinked((TextView) dialog.findViewById(R.id.about_mivorio));
        // GONE rather than INVISIBLE, so the separator takes up no space.
        assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());

        for (int id : new int[] {R.id.mivorio_logo, R.id.mivorio_banner}) {
            dialog.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent from its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://www.mivorio.com/", intent.getDataString());
        }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissal from the button goes through a message on the main looper, which must be run
        // before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
