/*
 * Loads bitmaps from app assets by path. A cached hit returns at once, and a miss is queued, read
 * on a background thread and posted back through a handler. The no-argument Handler binds to the
 * looper of the thread that creates the loader, so create must run on a thread that has one,
 * normally the main thread.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {
	final BitmapCache cache;
	final ArrayList queue;

	final Handler handler = new Handler();
	private final LoadRunnable loadRunnable = new LoadRunnable(this);

    WeakReference contextRef = null;
    
	private Thread thread = new Thread(loadRunnable);

	/** Guarded by queue: true from a load until the worker finds the queue empty. */
	boolean draining;

	private ImageLoader(BitmapCache imageCache, Context context) {
		cache = imageCache;
		queue = new ArrayList();
		contextRef = new WeakReference(context);
	}

	public static ImageLoader create(Context context) {
		return new ImageLoader(new SoftBitmapCache(), context);
	}

	public final BitmapDrawable load(String assetPath, BitmapLoadCallback callback) {
		Bitmap bitmap = null;
		if (cache.contains(assetPath)) {
			bitmap = cache.get(assetPath);
			if (bitmap != null) {
				// fast out
				return new BitmapDrawable(bitmap);
			}
		}
		LoadRequest req = new LoadRequest(this);
		req.assetPath = assetPath;
		req.callback = callback;
		synchronized (queue) {
			queue.add(req);
			// start thread if needed; a worker that found the queue empty is ending
			if (thread.getState() == Thread.State.NEW) {
				thread.start();
			} else if (thread.getState() == Thread.State.TERMINATED || !draining) {
				thread = new Thread(loadRunnable);
				thread.start();
			}
			// Set under the lock so a second load before the worker's next pass does not start
			// another thread.
			draining = true;
		}

		return null;
	}
}
