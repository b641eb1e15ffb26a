/*
 * Lists HTML snippets, each rendered in its own WebView row. A holder sets up its WebView with
 * JavaScript on once. Every bind loads the snippet for its position, so a recycled row just
 * replaces its old page.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivex.mrjaforiqbal.R;

import java.util.List;

public class EmbedVideoAdapter extends RecyclerView.Adapter<EmbedVideoAdapter.EmbedVideoViewHolder> {

    /**
     * Held by reference, so callers must notify the adapter after changing the list.
     */
    private List<String> htmlItems;

    /**
     * The context argument is not stored.
     */
    public EmbedVideoAdapter(List<String> items, Context context) {
        this.htmlItems = items;
    }

    public class EmbedVideoViewHolder extends RecyclerView.ViewHolder{

        WebView webView;

        @SuppressLint("SetJavaScriptEnabled")
        public EmbedVideoViewHolder(View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.wvVideo);
            // Set once per holder rather than per bind, because the same WebView is reused across
            // positions.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.htmlItems.size();
    }

    @Override
    public EmbedVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos, parent,
                false);
        return new EmbedVideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmbedVideoViewHolder holder, int position) {
        // Treats the list entry as the page markup itself, not as a URL to fetch.
        holder.webView.loadData(this.htmlItems.get(position), "text/html", "utf-8");
    }
}
