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
	 * @param ID the cache key
	 * @return Drawable associated with key, or null if it has been cleared
	 */
	@Override
	public final synchronized Drawable get(int ID) {
		SoftReference<Drawable> ref = (SoftReference<Drawable>) cache.get(ID);
		// Expects the key to be present, so callers check contains() first.
		return ref.get();
	}

	/**
	 * Returns whether an entry exists, regardless of "valid" state.
	 * 
	 * @param ID the cache key
	 * @return true if this cache contains an entry associated with the key
	 */
	@Override
	public final synchronized boolean contains(int ID) {
		return cache.containsKey(ID);
	}

	/**
	 * Adds/replaces a Drawable entry for specified cache key.
	 * 
	 * @param ID the cache key
	 * @param drawable the cache entry
	 */
	@Override
	public final synchronized void put(int ID, Drawable drawable) {
		cache.put(ID, new SoftReference<Drawable>(drawable));
	}

}
