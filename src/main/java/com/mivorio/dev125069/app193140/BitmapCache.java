/*
 * Contract for a cache from string key to bitmap, used by the asset loader.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);
    void put(String key, Bitmap bitmap);
	boolean contains(String assetPath);
}
