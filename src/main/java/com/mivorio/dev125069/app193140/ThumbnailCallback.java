/*
 * Holds one row's thumbnail and position, so that a drawable arriving later lands only on a view
 * that still shows that position.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets a loaded icon on a row's thumbnail, unless the recycled view has since been tagged with
 * another position.
 */
final class ThumbnailCallback implements DrawableLoadCallback {
    private final ImageView thumbnail;
    private final int position;

    ThumbnailCallback(ImageView thumbnail, int position) {
        this.thumbnail = thumbnail;
        this.position = position;
    }

    @Override
    public void onLoaded(Drawable drawable) {
        // A null or non-Integer tag never matches, so such a view is left alone; a view tagged 0
        // and then recycled and tagged 1 ignores the drawable for 0.
        if (Integer.valueOf(position).equals(thumbnail.getTag())) {
            thumbnail.setImageDrawable(drawable);
        }
    }
}
