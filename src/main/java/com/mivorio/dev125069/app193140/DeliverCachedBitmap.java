/*
 * Main-thread task posted by the asset loader's worker when a request's path is already cached. It
 * reads the bitmap again when it runs and skips the callback if the soft reference was cleared in
 * the meantime. Each delivery wraps the bitmap in a new BitmapDrawable.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Delivers an existing cached bitmap (asynchronously) to new requests.
 */
final class DeliverCachedBitmap implements Runnable {
    final LoadRunnable runner;
    final LoadRequest request;

    DeliverCachedBitmap(LoadRunnable runner, LoadRequest request) {
        this.runner = runner;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bitmap = runner.loader.cache.get(request.assetPath);
            if (bitmap != null) {
                request.callback.onLoaded(new BitmapDrawable(bitmap));
            }
        }
    }
}
