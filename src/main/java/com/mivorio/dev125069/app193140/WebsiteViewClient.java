/*
 * Keeps Website86641.progressVisible in step with loading: it is true from onPageStarted until
 * onPageFinished, and each change is paired with the matching indicator call on the same activity.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view in place of the refresh item while a page loads. Links stay in the
 * WebView, since shouldOverrideUrlLoading is left to return false.
 */
final class WebsiteViewClient extends WebViewClient {
    private final Website86641 activity;

    WebsiteViewClient(Website86641 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the indicator call, so any code run by that call reads the new
        // state.
        activity.progressVisible = true;
        activity.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressVisible = false;
        activity.hideProgressIndicator();
    }
}
