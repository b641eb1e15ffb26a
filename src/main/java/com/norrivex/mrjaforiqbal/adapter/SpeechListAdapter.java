/*
 * Lists articles by their text. Tapping a row posts that article's content on the default
 * EventBus, wrapped in a TextValue, and whichever subscriber is registered on that bus receives
 * it.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.text.TextValue;
import com.norrivex.mrjaforiqbal.model.ArticleItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpeechListAdapter extends RecyclerView.Adapter<SpeechListAdapter.SpeechViewHolder> {

    /**
     * Held by reference; the context argument is not stored.
     */
    private List<ArticleItem> speeches;

    public SpeechListAdapter(List<ArticleItem> speeches, Context context) {
        this.speeches = speeches;
    }

    public class SpeechViewHolder extends RecyclerView.ViewHolder{

        TextView textView;
        LinearLayout rootLayout;
        public SpeechViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tvText);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

    @Override
    public int getItemCount() {
        return this.speeches.size();
    }

    @Override
    public SpeechViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speech,
                parent, false);
        return new SpeechViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SpeechViewHolder holder, final int position) {
        // The row shows getText(), while a tap posts getContent(), which is a separate field.
        holder.textView.setText(speeches.get(position).getText());

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is fixed when the row is bound, so the adapter must be notified after
                // the list changes for taps to post the right content.
                EventBus.getDefault().post(new TextValue(speeches.get(position).getContent()));
            }
        });
    }
}
