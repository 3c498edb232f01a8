package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

// Soft-reference cache of drawables keyed by index.
public final class DrawableCache implements DrawableStore {
	/**
	 * Values are SoftReference<Drawable>. The collector can clear a drawable while its key stays,
	 * so contains() can be true while get() returns null.
	 */
	private final HashMap cache = new HashMap();

	/**
	 * Gets a Drawable from the cache.
	 * 
	 * @param index the cache key
	 * @return Drawable associated with key, or null if it has been cleared
	 */
	@Override
	public final synchronized Drawable get(int index) {
		SoftReference<Drawable> ref = (SoftReference<Drawable>) cache.get(index);
		// Expects the key to be present, so callers check contains() first.
		return ref.get();
	}

	/**
	 * Returns whether an entry exists, regardless of "valid" state.
	 * 
	 * @param index the cache key
	 * @return true if this cache contains an entry associated with the key
	 */
	@Override
	public final synchronized boolean contains(int index) {
		return cache.containsKey(index);
	}

	/**
	 * Adds/replaces a Drawable entry for specified cache key.
	 * 
	 * @param index the cache key
	 * @param drawable the cache entry
	 */
	@Override
	public final synchronized void put(int index, Drawable drawable) {
		cache.put(index, new SoftReference<Drawable>(drawable));
	}

}
