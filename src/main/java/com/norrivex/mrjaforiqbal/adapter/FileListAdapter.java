/*
 * Lists documents by their description. Tapping a row asks the system to open that item's file URL
 * as a PDF through an app chooser. The list and the context are held by reference and used later
 * inside click listeners.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.model.DevelopmentItem;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    private List<DevelopmentItem> items;
    /**
     * Used to start the chooser activity from the click handlers.
     */
    private Context context;

    public FileListAdapter(List<DevelopmentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class FileViewHolder extends RecyclerView.ViewHolder{

        TextView titleText;
        LinearLayout itemLayout;

        public FileViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tvDescription);
            itemLayout = itemView.findViewById(R.id.llFolder);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_development,
                parent, false);
        return new FileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getDescription());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the PDF with an app chosen by the user
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(items.get(position).getFileUrl()), "application/pdf");
                // Wrapping the intent in a chooser shows the app picker on every tap instead of
                // using a saved default app.
                context.startActivity(Intent.createChooser(intent, "Open File"));
            }
        });
    }
}
