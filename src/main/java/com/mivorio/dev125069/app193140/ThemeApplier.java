/*
 * Passes a theme id, such as one from resolveTheme, to Activity.setTheme.
 */
package com.mivorio.dev125069.app193140;

import android.app.Activity;

/**
 * Applies a resolved theme to an activity.
 */
final class ThemeApplier {
    static void apply(Activity activity, int theme) {
        activity.setTheme(theme);
    }
}
