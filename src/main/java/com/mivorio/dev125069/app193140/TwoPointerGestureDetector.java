package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks span, focus, elapsed time and pressure of the first two pointers across successive
 * events.
 */
public final class TwoPointerGestureDetector {
    private float prevSpan;

    private float currentSpan;

    private float spanDx;

    private float spanDy;

    private float prevSpanDx;

    private float prevSpanDy;

    private MotionEvent currEvent;

    MotionEvent prevEvent;

    float focusX;

    float focusY;

    float focusDeltaX;

    float focusDeltaY;

    /**
     * Time delta between previous and current event.
     */
    long timeDelta;

    float cachedSpan;

    /**
     * Sum of pressures of the first two pointers in the current event.
     */
    float pressureSum;

    /**
     * Sum of pressures of the first two pointers in the previous event.
     */
    float prevPressureSum;

    Context context;

    GestureListener listener;

    boolean tracking;

    boolean inProgress;

    float edgeSlop;

    /**
     * Constructs a {@link TwoPointerGestureDetector} with the specified {@link Context} and {@link GestureListener}
     * 
     * @param context the {@link Context}
     * @param listener the {@link GestureListener}
     */
    public TwoPointerGestureDetector(Context context, GestureListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        // Edge slop in pixels, scaled for this display.
        this.edgeSlop = vc.getScaledEdgeSlop();
    }

    /**
     * Gets the X coordinate of the second pointer, shifted by the event's local-to-raw offset
     * 
     * @param event the MotionEvent
     * @return float
     */
    static float secondPointerRawX(MotionEvent event) {
        // For a view at screen x 100, pointer 0 at local 20 (raw 120) and pointer 1 at local 50,
        // this gives 120 - 20 + 50 = 150.
        return event.getRawX() - event.getX() + event.getX(1);
    }

    /**
     * Gets the Y coordinate of the second pointer, shifted by the event's local-to-raw offset
     * 
     * @param event the MotionEvent
     * @return float
     */
    static float secondPointerRawY(MotionEvent event) {
        return event.getRawY() - event.getY() + event.getY(1);
    }

    /**
     * Requires a non-null prevEvent, and both events must carry at least two pointers. A copy of
     * the event is kept, not the caller's instance.
     */
    final void update(MotionEvent event) {
        if (currEvent != null)
            currEvent.recycle();
        currEvent = MotionEvent.obtain(event);
        // -1 marks the spans as stale, so the getters recompute them on next use.
        currentSpan = prevSpan = cachedSpan = -1;
        MotionEvent prev = prevEvent;
        float px0 = prev.getX(0), py0 = prev.getY(0);
        float px1 = prev.getX(1), py1 = prev.getY(1);
        float cx0 = event.getX(0), cy0 = event.getY(0);
        float cx1 = event.getX(1), cy1 = event.getY(1);
        float cdx = cx1 - cx0, cdy = cy1 - cy0;
        prevSpanDx = px1 - px0;
        prevSpanDy = py1 - py0;
        spanDx = cdx;
        spanDy = cdy;
        // Focus is the midpoint of the two pointers. For pointers at (0,0) and (100,40) it is
        // (50,20).
        focusX = cx0 + (cdx * 0.5f);
        focusY = cy0 + (cdy * 0.5f);
        // Milliseconds between the previous and current event.
        timeDelta = event.getEventTime() - prev.getEventTime();
        pressureSum = event.getPressure(0) + event.getPressure(1);
        prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }

    /**
     * Resets the {@link TwoPointerGestureDetector} and recycles its {@link MotionEvent}s
     */
    final void reset() {
        // Recycled events go back to the pool, and the references are cleared so they are not used
        // again.
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        tracking = inProgress = false;
    }

    /**
     * @return Returns the length between the first two pointers
     */
    public final float getCurrentSpan() {
        // -1 is free as a sentinel because a real span is never negative. For dx 30 and dy 40 the
        // span is 50.
        if (currentSpan == -1) {
            float dx = spanDx, dy = spanDy;
            currentSpan = (float) Math.sqrt(dx * dx + dy * dy);
        }
        return currentSpan;
    }

    /**
     * @return Returns the length between the first two pointers of the previous event
     */
    public final float getPrevSpan() {
        if (prevSpan == -1) {
            float dx = prevSpanDx, dy = prevSpanDy;
            prevSpan = (float) Math.sqrt(dx * dx + dy * dy);
        }
        return prevSpan;
    }
}
