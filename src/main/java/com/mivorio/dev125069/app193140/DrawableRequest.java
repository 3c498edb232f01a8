package com.mivorio.dev125069.app193140;

/**
 * One queued request for an activity_icons drawable by index. The callback can be null.
 */
final class DrawableRequest {
    final DrawableLoader owner;
    public int index;
    public DrawableLoadCallback callback;

    DrawableRequest(DrawableLoader drawableLoader) {
        owner = drawableLoader;
    }
}
