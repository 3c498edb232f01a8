/*
 * Builds the About dialog by inflating a themed layout and filling it. Version and developer text
 * come from string resources parsed as HTML, the linked text views are made tappable, and the logo
 * and banner views share one click listener. The result is an AlertDialog with an OK button. Each
 * view lookup is null-checked, so a layout that lacks any of these ids still yields a dialog with
 * the rest filled in.
 */
package com.mivorio.dev125069.app193140;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev125069.app1931402015.R;

/**
 * A simple About dialog.
 */
final class AboutDialog {
    /**
     * Gets the version name of the installed package.
     * 
     * @return the version name, or an empty string if the package is not found
     */
    private static String getVersionName(Context context) {
        // Stays empty when the lookup throws, so the version line is then formatted with an empty
        // string instead of failing.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Create an about dialog.
     * 
     * @param context The Context associated with the dialog
     * @return An AlertDialog
     */
    static AlertDialog createAboutDialog(Context context) {
        String title = String.format("About %s", context.getString(R.string.app_name));

        // The same themed wrapper inflates the content and builds the dialog, so the content views
        // and the dialog chrome take one style.
        Context themedContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        View contentView = View.inflate(themedContext, R.layout.about_dialog, null);

        TextView versionText = (TextView) contentView.findViewById(R.id.app_version);
        if (versionText != null) {
            // The version name is a format argument to the resource string, and the formatted
            // result is parsed as HTML so that markup in the resource renders as styled text.
            versionText.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getVersionName(context))));
        }

        TextView developedBy = (TextView) contentView.findViewById(R.id.app_developer);
        if (developedBy != null) {
            // LinkMovementMethod makes anchor spans in the parsed HTML respond to taps; without it
            // the links render but do nothing.
            developedBy.setMovementMethod(LinkMovementMethod.getInstance());
            developedBy.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by_as_link)));
            developedBy.setVisibility(View.VISIBLE);
        }

        AboutLinkListener clickListener = new AboutLinkListener(context);

        View separator = contentView.findViewById(R.id.about_separator);
        if (separator != null) {
	        // The separator is always hidden in this dialog.
	        separator.setVisibility(View.GONE);
        }
        // Make Mivorio text with link active
        TextView mivorioText = (TextView) contentView.findViewById(R.id.about_mivorio);
        if (mivorioText != null) {
            mivorioText.setMovementMethod(LinkMovementMethod.getInstance());
            mivorioText.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb)));
        }

        View mivorioLogo = contentView.findViewById(R.id.mivorio_logo);
        if (mivorioLogo != null) {
            mivorioLogo.setOnClickListener(clickListener);
        }

        View mivorioBanner = contentView.findViewById(R.id.mivorio_banner);
        if (mivorioBanner != null) {
            mivorioBanner.setOnClickListener(clickListener);
        }

        return new AlertDialog.Builder(themedContext)
            .setTitle(title).setView(contentView).setPositiveButton(android.R.string.ok, null).setIcon(R.drawable.ic_launcher_icon).create();
    }
}
