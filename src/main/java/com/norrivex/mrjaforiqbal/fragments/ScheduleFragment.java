/*
 * Loads the "schedule" node once per view and shows each child as a ScheduleItem in a vertical
 * list. Each child is read as a map of strings and copied field by field into a new item, then the
 * adapter is told the data changed. The read is a single value event, so later changes show only
 * when the view is made again, and no listener needs removing.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.norrivex.mrjaforiqbal.R;
import com.norrivex.mrjaforiqbal.adapter.ScheduleListAdapter;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;
import com.norrivex.mrjaforiqbal.model.ScheduleItem;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ScheduleFragment extends Fragment {

    RecyclerView recyclerView;

    /**
     * Shared with the adapter; filled in place by the read callback.
     */
    ArrayList<ScheduleItem> items = new ArrayList<>();

    ScheduleListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_show_schedule, container, false);
        ButterKnife.bind(this, view);

        adapter = new ScheduleListAdapter(items, getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Local, not a field, since a single-value listener detaches itself after one callback.
        DatabaseReference ref = DatabaseProvider.getReference().child("schedule");
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first, so that a view made again by the same fragment lists each entry
                // once.
                items.clear();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    // Each child must be a map of strings; its keys datetime, description and
                    // location become the item's fields, and an absent key gives null.
                    Map<String, String> map = (Map<String, String>) data.getValue();
                    ScheduleItem item = new ScheduleItem();
                    item.setDateTime(map.get("datetime"));
                    item.setDescription(map.get("description"));
                    item.setLocation(map.get("location"));
                    items.add(item);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        ref.addListenerForSingleValueEvent(valueEventListener);

        return view;
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }
}
