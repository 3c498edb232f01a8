/*
 * Holds one row's child views so the adapter looks them up only once.
 */
package com.mivorio.dev125069.app193140;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
    TextView title = null;

    TextView subtitle = null;

    ImageView thumbnail = null;

    int index = 0;

}
