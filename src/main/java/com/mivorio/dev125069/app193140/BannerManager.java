/*
 * createBannerView, getBannerSettings and showBanner together turn the inflated banner layout into
 * a visible full-width strip, and isBannerEnabled reads the on/off switch from resources.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivorio.dev125069.app1931402015.R;

/**
 * Stands where an ad network's banner would be: the app's own plain banner, hidden until it is
 * shown, and enabled by the bool resource banner_enabled.
 */
final class BannerManager {
    static View createBannerView(LayoutInflater inflater) {
        // With a null root, the inflated view gets no layout params from its XML root, which is
        // why showBanner sets them from getBannerSettings.
        return inflater.inflate(R.layout.banner, null);
    }

    static boolean isBannerEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.banner_enabled);
    }

    /**
     * The banner spans the width under the content, at its own height.
     */
    static ViewGroup.LayoutParams getBannerSettings() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static void showBanner(View banner, ViewGroup.LayoutParams settings) {
        banner.setLayoutParams(settings);
        banner.setVisibility(View.VISIBLE);
    }
}
