/*
 * Keeps a vertical list in step with the "interviews" node. onCreateView binds the views, sets up
 * a SpeechListAdapter over the items list and adds a live value listener whose every callback
 * rebuilds the list from the node's children; onDestroyView removes the same listener. Close posts
 * a string on the default EventBus.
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
import com.norrivex.mrjaforiqbal.adapter.SpeechListAdapter;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;
import com.norrivex.mrjaforiqbal.model.ArticleItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InterviewFragment extends Fragment {
    RecyclerView recyclerView;

    /**
     * The adapter holds this very list, so updates are made in place and followed by
     * notifyDataSetChanged.
     */
    ArrayList<ArticleItem> items = new ArrayList<>();

    SpeechListAdapter adapter;

    DatabaseReference ref;

    /**
     * Held so onDestroyView can pass the same instance to removeEventListener; a new listener
     * object would not match.
     */
    ValueEventListener valueEventListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interview, container, false);
        ButterKnife.bind(this, view);

        adapter = new SpeechListAdapter(items, getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ref = DatabaseProvider.getReference().child("interviews");
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each callback carries the full node, e.g. three children give three items, not
                // three added to the old ones.
                items.clear();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    // A child whose fields don't map to ArticleItem throws; it is printed and
                    // skipped.
                    try {
                        ArticleItem item = data.getValue(ArticleItem.class);
                        items.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        ref.addValueEventListener(valueEventListener);

        return view;
    }

    // The listener is added again when the view is made again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ref.removeEventListener(valueEventListener);
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }
}
