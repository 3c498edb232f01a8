/*
 * Lets DrawableLoader check, read and fill its drawable cache by the icon index passed to load.
 */
package com.mivorio.dev125069.app193140;

import android.graphics.drawable.Drawable;

/**
 * Drawable store keyed by icon index, used by DrawableLoader.
 */
public interface DrawableStore {
    Drawable get(int index);
    void put(int index, Drawable drawable);
    boolean contains(int index);
}
