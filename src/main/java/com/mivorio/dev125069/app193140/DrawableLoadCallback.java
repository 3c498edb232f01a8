/*
 * Gets the drawable for a DrawableLoader request that missed the cache.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;

public interface DrawableLoadCallback {
    /**
     * Gets the loaded or cached drawable, on the loader's handler thread.
     */
    void onLoaded(Drawable drawable);
}
