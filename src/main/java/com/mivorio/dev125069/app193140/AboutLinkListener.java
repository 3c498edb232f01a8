/*
 * Starts an ACTION_VIEW intent for the site URL string resource on every click, from whatever
 * Context the listener was built with.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivorio.dev125069.app1931402015.R;

/**
 * Opens the maker's site in the browser when the logo or the banner of the About dialog is tapped.
 */
final class AboutLinkListener implements View.OnClickListener {
    private final Context context;

    AboutLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The URL is read from resources at each click, not once at construction.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.mivorio_site_url))));
    }
}
