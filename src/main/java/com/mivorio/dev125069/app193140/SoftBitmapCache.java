/*
 * Synchronized map from asset path to soft-referenced bitmaps, so the collector may reclaim cached
 * images under memory pressure.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap cache = new HashMap();

    @Override
	public final synchronized Bitmap get(String key) {
        SoftReference<Bitmap> ref = (SoftReference<Bitmap>) cache.get(key);
        return ref.get();
    }

    @Override
	public final synchronized boolean contains(String key) {
    	// Still true after the bitmap is reclaimed, so callers must check the result of get for
    	// null.
    	return cache.containsKey(key);
    }

    @Override
	public final synchronized void put(String key, Bitmap bitmap) {
        cache.put(key, new SoftReference(bitmap));
    }
}
