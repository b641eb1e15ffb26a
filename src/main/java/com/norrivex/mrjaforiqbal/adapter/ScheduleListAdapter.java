/*
 * Lists schedule entries with a location, a description and a formatted date and time. The stored
 * date is a string of epoch milliseconds that is converted at bind time. Values that cannot be
 * parsed leave the date blank.
 */
package com.norrivex.mrjaforiqbal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.model.ScheduleItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleViewHolder> {

    /**
     * Held by reference; the context argument is not stored.
     */
    private List<ScheduleItem> schedules;

    public ScheduleListAdapter(List<ScheduleItem> items, Context context) {
        this.schedules = items;
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        TextView locationText, dateTimeText, descriptionText;

        public ScheduleViewHolder(View itemView) {
            super(itemView);

            locationText = itemView.findViewById(R.id.locationTextView);
            dateTimeText = itemView.findViewById(R.id.dateTimeTextView);
            descriptionText = itemView.findViewById(R.id.descriptionTextView);
        }
    }

    @Override
    public int getItemCount() {
        return this.schedules.size();
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_schedule_list_view,
                parent, false);
        return new ScheduleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        holder.locationText.setText(schedules.get(position).getLocation());
        holder.descriptionText.setText(schedules.get(position).getDescription());
        // parseLong throws NumberFormatException for null, empty or non-numeric strings, and the
        // catch below handles that case.
        try {
            long time = Long.parseLong(schedules.get(position).getDateTime());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Uses the device's default time zone: "0" shows as 01/01/1970 00:00 in UTC and as
            // 01/01/1970 06:00 at UTC+6. Locale.ENGLISH keeps the digits Latin whatever the device
            // language.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH);
            holder.dateTimeText.setText(dateFormat.format(calendar.getTime()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Clearing the text matters because holders are reused; without it, a bad entry would
            // show the previous row's date.
            holder.dateTimeText.setText("");
        }
    }
}
