/*
 * Shows a live list of speeches read from the "speeches" node of the database. onCreateView
 * inflates the layout and lets ButterKnife fill recyclerView. It then wires an adapter to the
 * shared speeches list and registers a value listener. Each update empties that list, refills it
 * from the node's children and tells the adapter to redraw. onDestroyView removes that same
 * listener through the kept reference and listener fields, and the close button posts a string
 * event on the default EventBus.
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
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;
import com.norrivex.mrjaforiqbal.adapter.SpeechListAdapter;
import com.norrivex.mrjaforiqbal.model.ArticleItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SpeechFragment extends Fragment {

    RecyclerView recyclerView;
    ArrayList<ArticleItem> speeches = new ArrayList<ArticleItem>();
    SpeechListAdapter adapter;
    DatabaseReference reference;
    ValueEventListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_speech, container, false);
        // ButterKnife.bind must run before recyclerView is used below, since the binding class is
        // what assigns that field.
        ButterKnife.bind(this, view);

        // The adapter holds this same list object, so the later clear and add calls on speeches
        // are what it displays after notifyDataSetChanged.
        adapter = new SpeechListAdapter(speeches, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setAdapter(adapter);

        reference = DatabaseProvider.getReference().child("speeches");
        // addValueEventListener returns the listener it was given, and keeping it lets
        // onDestroyView remove exactly this one.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes each callback a full replacement: a node with three
                // children leaves three items, not three more on top of the last set.
                speeches.clear();
                for (DataSnapshot speechSnapshot : snapshot.getChildren()) {
                    // A child that cannot be mapped to ArticleItem is printed and skipped, so one
                    // bad entry does not stop the rest from loading.
                    try {
                        ArticleItem item = speechSnapshot.getValue(ArticleItem.class);
                        speeches.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        return view;
    }

    // The listener is added again when the view is made again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reference.removeEventListener(listener);
    }

    public void closeBtnOnClick() {
        // EventBus routes by event type, so any subscriber taking a String receives this.
        EventBus.getDefault().post("clicked close button");
    }
}
