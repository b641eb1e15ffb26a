/*
 * Shows a list of images loaded from URL strings with Glide, one ImageView per row.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrivex.mrjaforiqbal.R;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    /**
     * Held by reference; changes only show after the adapter is notified.
     */
    private List<String> imageUrls;
    private Context context;

    public ImageListAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_view_list_view,
                parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Glide fetches the URL asynchronously and, on a recycled holder, replaces the earlier
        // request for that ImageView, so a row does not end up with a previous position's image.
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(this.imageUrls.get(position)).into(holder.imageView);
    }
}
