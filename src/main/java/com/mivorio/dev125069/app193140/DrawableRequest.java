package com.mivorio.dev125069.app193140;

/**
 * One queued request for the drawable at index resourceId. The callback can be null.
 */
final class DrawableRequest {
    final DrawableLoader owner;
    public int resourceId;
    public DrawableLoadCallback callback;

    DrawableRequest(DrawableLoader drawableLoader) {
        owner = drawableLoader;
    }
}
