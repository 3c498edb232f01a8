/*
 * Receives a bitmap drawable when an asynchronous asset load completes.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapLoadCallback {
    void onLoaded(BitmapDrawable drawable);
}
