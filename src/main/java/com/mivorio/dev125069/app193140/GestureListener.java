package com.mivorio.dev125069.app193140;

/**
 * Interface for listening to gestures
 */
public interface GestureListener {
    /**
     * Receives the detector so the listener can read its span, focus and timing values.
     */
    boolean onGesture(TwoPointerGestureDetector detector);
}
