/*
 * Main-thread task that hands a freshly decoded drawable to its request's callback. It holds the
 * drawable itself, so delivery does not depend on the soft cache still keeping the bitmap.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.BitmapDrawable;

/**
 * Delivers a newly loaded drawable to the request's callback.
 */
final class DeliverLoadedDrawable implements Runnable {
    final LoadRunnable runner;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverLoadedDrawable(LoadRunnable runner, LoadRequest request, BitmapDrawable drawable) {
        this.runner = runner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onLoaded(drawable);
        }
    }
}
