/*
 * Shows a list of HTML strings, each loaded into a JavaScript-enabled WebView row. Items are typed
 * as Object but cast to String at bind time.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivex.mrjaforiqbal.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder> {

    /**
     * Shared with the caller by reference, so additions appear after notifyDataSetChanged.
     */
    private List<Object> items;

    public VideoListAdapter(List<Object> items, Context context) {
        this.items = items;
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {

        WebView webView;
        public VideoListViewHolder(View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.wvVideo);
            webView.getSettings().setJavaScriptEnabled(true);
            // Attached once per holder, together with JavaScript, because the WebView is reused
            // across positions.
            webView.setWebChromeClient(new WebChromeClient());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_view,
                parent, false);
        return new VideoListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        // The cast throws ClassCastException for any item that is not a String;
        // VideoGalleryActivity only adds Strings.
        holder.webView.loadData((String) items.get(position), "text/html", "utf-8");
    }
}
