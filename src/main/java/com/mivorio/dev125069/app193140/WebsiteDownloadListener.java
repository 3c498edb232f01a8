/*
 * Turns each WebView download into an ACTION_VIEW intent for the download URL, started from the
 * held activity.
 */
package com.mivorio.dev125069.app193140;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in the page to the system, which picks the app that fetches it.
 */
final class WebsiteDownloadListener implements DownloadListener {
    private final Activity activity;

    WebsiteDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; the user agent, content disposition, MIME type and length are
        // dropped, so the receiving app sees just the address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
