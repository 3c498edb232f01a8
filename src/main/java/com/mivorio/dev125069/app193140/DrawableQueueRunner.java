/*
 * Worker loop that drains queued icon requests by index. Each request is served from the owner's
 * cache when the entry is still held, or read from the icon TypedArray otherwise, and the result
 * is posted to the owner's handler for delivery. Context and icon array are reached only through
 * references on the owner.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class DrawableQueueRunner implements Runnable {
    final DrawableLoader owner;

    DrawableQueueRunner(DrawableLoader drawableLoader) {
        owner = drawableLoader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while (true) {
                DrawableRequest req;
                synchronized (owner.queue) {
                    // The owner's draining flag is refreshed under the queue lock on every pass
                    // and drops to false only as the loop exits.
                    owner.draining = owner.queue.size() > 0;
                    if (!owner.draining)
                        break;
                    req = (DrawableRequest) owner.queue.remove(0);
                }
                if (req != null) {
                    if (owner.cache.contains(req.index)) {
                        Drawable drawable = owner.cache.get(req.index);
                        if (drawable != null) {
                            owner.handler.post(new CachedDrawableNotifier(this, req));
                            continue;
                        }
                    }
                    Context context = null;
                    if (owner.contextRef != null)
                        context = (Context) owner.contextRef.get();
                    TypedArray iconArray = null;
                    if (owner.iconArrayRef != null)
                        iconArray = (TypedArray) owner.iconArrayRef.get();

                    // The request is skipped without a callback when the context or the icon array
                    // is gone, or when the index lies outside the array.
                    if (context == null || iconArray == null || req.index < 0 || req.index >= iconArray.length())
                        continue;
                    Drawable drawable = iconArray.getDrawable(req.index);
                    if (drawable != null) {
                        owner.cache.put(req.index, drawable);
                        owner.handler.post(new DrawableReadyNotifier(this, req, drawable));
                    }
                }
            }
        }
    }
}
