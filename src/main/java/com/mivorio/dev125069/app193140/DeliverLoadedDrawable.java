package com.mivorio.dev125069.app193140;

import android.graphics.drawable.BitmapDrawable;

/**
 * Delivers a newly loaded drawable to the request's callback.
 */
final class DeliverLoadedDrawable implements Runnable {
    final LoadRunnable runner;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverLoadedDrawable(LoadRunnable imageLoader, LoadRequest req, BitmapDrawable bi) {
        runner = imageLoader;
        request = req;
        drawable = bi;
    }

    @Override
    public final void run() {
        // Runs on the loader's handler and passes the same drawable object that the worker built.
        if (request.callback != null) {
            request.callback.onLoaded(drawable);
        }
    }
}
