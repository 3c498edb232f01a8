/*
 * One queued asset load: a path and an optional callback.
 */
package com.mivorio.dev125069.app193140;

final class LoadRequest {
    final ImageLoader loader;
    public String assetPath;
    public BitmapLoadCallback callback;

    LoadRequest(ImageLoader imageLoader) {
        loader = imageLoader;
    }
}
