/*
 * Lists shareable images with descriptions. Each row's share button sends that item's image URL as
 * plain text through a system chooser. Glide loads the image at bind time. The list and the
 * context are held by reference for later click handling.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.model.ShareItem;

import java.util.List;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareViewHolder> {

    private List<ShareItem> shareItems;
    /**
     * Needed both for Glide and for starting the share chooser.
     */
    private Context context;

    public ShareListAdapter(List<ShareItem> items, Context context) {
        this.shareItems = items;
        this.context = context;
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView descriptionText;
        FloatingActionButton shareButton;

        public ShareViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            descriptionText = itemView.findViewById(R.id.description_text_view);
            shareButton = itemView.findViewById(R.id.shareBtn);
        }
    }

    @Override
    public int getItemCount() {
        return this.shareItems.size();
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wall_list_view,
                parent, false);
        return new ShareViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, final int position) {
        // Glide loads asynchronously and drops an earlier load on a recycled ImageView.
        Glide.with(context).load(shareItems.get(position).getImageUrl()).into(holder.imageView);
        holder.descriptionText.setText(shareItems.get(position).getDescription());
        // Position is captured at bind time, so a changed list must be notified for the button to
        // share the right URL.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Only the URL text is shared, not the image data itself.
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareItems.get(position).getImageUrl());
                // The chooser titled "Share via" lets the user pick any app that accepts plain
                // text.
                context.startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }
}
