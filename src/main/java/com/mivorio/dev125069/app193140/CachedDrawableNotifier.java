/*
 * Main-thread task posted by the drawable queue worker when the requested index is already cached.
 * It reads the cache again when it runs and calls back only if the soft reference still holds the
 * drawable, so a cleared entry gives no callback.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;

/**
 * Delivers an existing cached drawable (asynchronously) to new requests.
 */
final class CachedDrawableNotifier implements Runnable {
    final DrawableQueueRunner runner;
    final DrawableRequest request;

    CachedDrawableNotifier(DrawableQueueRunner runner, DrawableRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drawable = runner.owner.cache.get(request.index);
            if (drawable != null) {
                request.callback.onLoaded(drawable);
            }
        }
    }
}
