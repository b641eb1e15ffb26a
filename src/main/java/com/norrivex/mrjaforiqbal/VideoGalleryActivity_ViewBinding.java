/*
 * Sets the activity's recyclerView field from the inflated layout. ButterKnife's required lookup
 * throws if no view has that id or if the view is not a RecyclerView, and unbind leaves the field
 * as it is.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoGalleryActivity_ViewBinding implements Unbinder {
    public VideoGalleryActivity_ViewBinding(VideoGalleryActivity activity, View view) {
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
