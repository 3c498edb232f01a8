/*
 * Main-thread task carrying a drawable the queue worker just read. The callback gets that same
 * instance, which was also put in the cache, and a null callback makes the task do nothing.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;

/**
 * Delivers a newly loaded drawable to the request's callback.
 */
final class DrawableReadyNotifier implements Runnable {
    final DrawableQueueRunner runner;
    final DrawableRequest request;
    final Drawable drawable;

    DrawableReadyNotifier(DrawableQueueRunner runner, DrawableRequest request, Drawable drawable) {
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
