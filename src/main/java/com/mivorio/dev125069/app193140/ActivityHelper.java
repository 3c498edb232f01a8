/*
 * Static helpers shared by the activities: theme lookup with a fallback chain, a remembered
 * current theme, action bar title setup and the About item of the shared options menu.
 * resolveTheme reads the value that applyTheme stored, so a theme applied once is reused by later
 * activities whose own theme id is not positive.
 */
package com.mivorio.dev125069.app193140;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.mivorio.dev125069.app1931402015.R;

/**
 * Theme, action bar and shared options menu handling for the app's activities.
 */
final class ActivityHelper {
    /**
     * The theme last applied, or -1 before any.
     */
    private static int currentThemeId = -1;

    /**
     * Gets the theme that the manifest gives the activity, or -1 when it cannot be read.
     */
    static int getThemeId(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    static void setupActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.app_name);
    }

    static void applyTheme(int themeId) {
        currentThemeId = themeId;
    }

    /**
     * Gives the theme id if one is set, else the current theme, else the application's theme.
     */
    static int resolveTheme(Activity activity, int themeId) {
        // Only positive ids count as set, so both the -1 from getThemeId and 0 fall through; for
        // example, -1 with a stored theme returns that stored theme.
        if (themeId > 0) {
            return themeId;
        }
        if (currentThemeId > 0) {
            return currentThemeId;
        }
        return activity.getApplicationInfo().theme;
    }

    /**
     * Handles the items of default_options_menu: About shows the About dialog.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(Website86641.DIALOG_ABOUT);
            return true;
        }
        // Returning false lets the caller pass any other item on.
        return false;
    }
}
