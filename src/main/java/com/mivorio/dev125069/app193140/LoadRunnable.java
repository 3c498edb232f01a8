/*
 * Background loop for the asset loader that takes requests first-in, first-out and exits when the
 * queue is empty. Each request is served from the cache while the bitmap is still held. Otherwise
 * the asset is opened, decoded, cached and posted to the loader's handler.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoadRunnable implements Runnable {

    final ImageLoader loader;

    LoadRunnable(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while (true) {
                LoadRequest req;
                synchronized (loader.queue) {
                    loader.draining = loader.queue.size() > 0;
                    if (!loader.draining)
                        break;
                    req = (LoadRequest) loader.queue.remove(0);
                }
                if (loader.cache.contains(req.assetPath)) {
                    Bitmap bi = loader.cache.get(req.assetPath);
                    if (bi != null) {
                        loader.handler.post(new DeliverCachedBitmap(this, req));
                        continue;
                    }
                }

                Context context = null;
                if (loader.contextRef != null)
                    context = (Context) loader.contextRef.get();

                // Without a live context the request is dropped and no callback fires.
                if (context != null) {
                    // An IOException from opening the asset drops the request with no callback.
                    try {
                        InputStream istr = context.getResources().getAssets().open(req.assetPath);
                        BitmapDrawable bd = new BitmapDrawable(context.getResources(), istr);
                        istr.close();
                        // Only the bitmap is cached; later cache hits wrap it in a new drawable.
                        loader.cache.put(req.assetPath, bd.getBitmap());
                        loader.handler.post(new DeliverLoadedDrawable(this, req, bd));
                    } catch (IOException ioe) {
                    }
                }
            }
        }
    }
}
