package com.mivorio.dev125069.app193140;

/**
 * Default {@link GestureListener} implementation. Method impls return true unless overridden.
 */
public class DefaultGestureListener implements GestureListener {
    /**
     * Called when a gesture event is received. Default implementation returns true unless overridden.
     * @param detector The {@link TwoPointerGestureDetector}
     * @return boolean
     */
    @Override
    public boolean onGesture(TwoPointerGestureDetector detector) {
        // Always returns true, and subclasses override it to react.
        return true;
    }
}
