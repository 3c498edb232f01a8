/*
 * Supplies list rows from three parallel resource arrays (icons, titles and subtitles). The
 * position indexes all three arrays and the title array sets the count. Each row first shows the
 * static icon for its position and then asks the drawable loader for the same index. A drawable
 * returned at once replaces the icon, and the thumbnail callback is handed the request otherwise.
 * View holders make each inflated row look up its children only once.
 */
package com.mivorio.dev125069.app193140;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev125069.app1931402015.R;

import java.util.concurrent.ConcurrentHashMap;

public class DashboardAdapter extends BaseAdapter {

    protected final LayoutInflater inflater;

    protected int rowLayoutId;

    protected int thumbnailId;

    protected int titleId;

    protected int subtitleId;

    private TypedArray iconArray;
    private String[] titles;
    private String[] subtitles;

    private DrawableLoader iconLoader = null;

    private Bitmap placeholderBitmap = null;

    private Context context;
    
    private int secondaryColor;
    
    private static final ConcurrentHashMap<String, Bitmap> cache = new ConcurrentHashMap<String, Bitmap>(
              15);

    
    /**
     * Creates the adapter, resolving icons, titles and subtitles from the Context's Resources.
     * @param context
     */
    public DashboardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        if (rowLayoutId == R.layout.mivorio_dashboard_list_row) {
            // custom internal row layout
            thumbnailId = R.id.dashboard_thumbnail;
            titleId = R.id.dashboard_title;
            subtitleId = R.id.dashboard_subtitle;
        }
        Resources resources = context.getResources();
        if (resources != null) {
            // All three arrays are indexed by the same position in getView, so the icon and
            // subtitle arrays need at least as many entries as titles.
            iconArray = resources.obtainTypedArray(R.array.activity_icons);
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);
            // The loader is created only when resources are available.
            iconLoader = DrawableLoader.create(context);
            // A missing color resource falls back to the same constant used when there are no
            // resources at all.
            try {
                secondaryColor = resources.getColor(R.color.secondary_color);
            } catch (Resources.NotFoundException e) {
                secondaryColor = 0xFF0084C1;
            }
        } else {
            secondaryColor = 0xFF0084C1;
        }
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, and they stay stable because the backing arrays are fixed
        // resources.
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows are bound by position instead.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent supplies layout params, but the row is not attached, because the list
            // attaches rows itself.
            convertView = inflater.inflate(rowLayoutId, parent, false);
            if (convertView != null) {
                // The holder is stored as the row's tag so that recycled rows reuse the child
                // lookups.
                DashboardViewHolder holder = new DashboardViewHolder();
                holder.title = (TextView) convertView.findViewById(titleId);
                holder.subtitle = (TextView) convertView.findViewById(subtitleId);
                holder.thumbnail = (ImageView) convertView.findViewById(thumbnailId);
                convertView.setTag(holder);
            }
        }
        if (convertView != null) {
            DashboardViewHolder viewTag = (DashboardViewHolder) convertView.getTag();
            if (viewTag != null) {
                // Bind data
                if (viewTag.thumbnail != null) {
                    // first set to standard, in case there is a problem ...
                    viewTag.thumbnail.setImageDrawable(iconArray.getDrawable(position));
                    ThumbnailCallback cb = new ThumbnailCallback(viewTag.thumbnail, position);
                    // The position tag marks the thumbnail as waiting for this index, and it is
                    // cleared below when the loader hands back a drawable right away.
                    viewTag.thumbnail.setTag(Integer.valueOf(position));
                    // A non-null result is shown at once. On null, the static icon set above stays
                    // in place.
                    Drawable drawable = iconLoader.load(position, cb);
                    if (drawable != null) {
                        viewTag.thumbnail.setImageDrawable(drawable);
                        viewTag.thumbnail.setTag(null);
                    }
                }
                if (viewTag.subtitle != null) {
                    String subtitle = subtitles[position];
                    viewTag.subtitle.setText(subtitle);
                    // An empty subtitle hides the view and a non-empty one shows it again, because
                    // a recycled row may have been hidden for an earlier position.
                    if (subtitle.equals("")) {
                        viewTag.subtitle.setVisibility(View.GONE);
                    } else {
                        viewTag.subtitle.setVisibility(View.VISIBLE);
                    }
                }
                if (viewTag.title != null) {
                    viewTag.title.setText(titles[position]);
                }
            }
        }
        return convertView;
    }

}
