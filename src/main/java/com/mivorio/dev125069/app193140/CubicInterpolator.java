/*
 * Cubic ease-out: with t = duration/2, t becomes -0.5 and the result is 0.875 × change.
 */
package com.mivorio.dev125069.app193140;

/**
 * Cubic ease-out curve starting at 0.
 */

public final class CubicInterpolator {

	public static float interpolate(float t, float change, float duration) {
		t = (t / duration) - 1;
		return (t * (t * t) + 1) * change + 0.0f;
	}

}
