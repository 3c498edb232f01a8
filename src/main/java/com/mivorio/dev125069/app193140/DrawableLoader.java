/*
 * A load either answers from the DrawableStore at once, or adds a DrawableRequest to the shared
 * queue and makes sure a thread running DrawableQueueRunner is alive to take it. The queue list,
 * the draining flag and the thread reference are shared between callers and the worker, and load
 * changes them only while holding the queue lock.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.mivorio.dev125069.app1931402015.R;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads the activity_icons drawables by index on a worker thread, caches them softly and delivers
 * them through a Handler on the creating thread.
 */
public class DrawableLoader {
	final DrawableStore cache;
	final ArrayList queue;

	/**
	 * Handler() binds to the creating thread's Looper, so create() must be called on a thread that
	 * has one.
	 */
	final Handler handler = new Handler();
	private final DrawableQueueRunner queueRunner = new DrawableQueueRunner(this);

	WeakReference contextRef = null;
	/**
	 * The reference is soft, so the icon TypedArray can be let go under memory pressure.
	 */
	SoftReference iconArrayRef = null;

	private Thread thread = new Thread(queueRunner);

	/** Guarded by queue: true from a load until the worker finds the queue empty. */
	boolean draining;

	private DrawableLoader(DrawableStore drawableCache, Context context) {
		cache = drawableCache;
		queue = new ArrayList();
		contextRef = new WeakReference(context);
		iconArrayRef = new SoftReference(context.getResources().obtainTypedArray(R.array.activity_icons));
	}

	public static DrawableLoader create(Context context) {
		return new DrawableLoader(new DrawableCache(), context);
	}

	/**
	 * Returns the drawable at once on a cache hit. Otherwise it queues the request and returns
	 * null, and the callback gets the result later.
	 */
	public final Drawable load(int index, DrawableLoadCallback callback) {
		if (cache.contains(index)) {
			Drawable drawable = cache.get(index);
			// A store that reports the index but gives null is treated as a miss, and the drawable
			// is loaded again.
			if (drawable != null) {
				return drawable;
			}
		}
		DrawableRequest req = new DrawableRequest(this);
		req.index = index;
		req.callback = callback;
		synchronized (queue) {
			queue.add(req);
			// start thread if needed; a worker that found the queue empty is ending
			if (thread.getState() == Thread.State.NEW) {
				thread.start();
			} else if (thread.getState() == Thread.State.TERMINATED || !draining) {
				thread = new Thread(queueRunner);
				thread.start();
			}
			draining = true;
		}
		return null;
	}
}
