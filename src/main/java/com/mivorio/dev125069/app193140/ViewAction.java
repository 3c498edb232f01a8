package com.mivorio.dev125069.app193140;

import android.view.View;

/**
 * An action applied to a view.
 */
public interface ViewAction {
	/**
	 * Acts on the given view and returns nothing, so all effects land on the view itself.
	 */
	void apply(View view);
}
