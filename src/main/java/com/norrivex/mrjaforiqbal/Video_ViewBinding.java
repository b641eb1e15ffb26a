/*
 * Looks up the video view and the list in the given root view and stores them in the Video
 * object's fields. Each required lookup throws if its id is absent or the view has the wrong type.
 * unbind leaves both fields in place.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Video_ViewBinding implements Unbinder {
    public Video_ViewBinding(Video video, View view) {
        video.videoView = Utils.findRequiredViewAsType(view, R.id.videoView,
                "field 'videoView'", VideoView.class);
        video.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
