package com.mivorio.dev125069.app193140;

/**
 * One queued request for the drawable at index resourceId. The callback can be null.
 */
final class DrawableRequest {
    final DrawableLoader owner;
    public int resourceId;
    public DrawableLoadCallback callback;

    private DrawableRequest(DrawableLoader drawableLoader) {
        owner = drawableLoader;
    }

    DrawableRequest(DrawableLoader drawableLoader, byte unused) {
        this(drawableLoader);
    }
}
