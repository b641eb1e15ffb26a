/*
 * Shows the posts stored under "wall" in the database as a list of description and image URL
 * pairs. onCreateView lets ButterKnife fill recyclerView, attaches an adapter over the shared
 * posts list, then reads the node once. The callback rebuilds the list from each child's map and
 * tells the adapter to redraw. Because the read is one-shot, later server changes appear only when
 * the view is made again, and no listener needs removing.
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
import com.norrivex.mrjaforiqbal.adapter.ShareListAdapter;
import com.norrivex.mrjaforiqbal.model.ShareItem;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WallFragment extends Fragment {

    RecyclerView recyclerView;
    ArrayList<ShareItem> posts = new ArrayList<ShareItem>();
    ShareListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_wall, container, false);
        ButterKnife.bind(this, view);

        adapter = new ShareListAdapter(posts, getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // addListenerForSingleValueEvent detaches itself after one delivery, unlike the live
        // listener used for speeches.
        DatabaseReference reference = DatabaseProvider.getReference().child("wall");

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // Cleared first, so that a view made again by the same fragment lists each post
                // once.
                posts.clear();
                for (DataSnapshot wallSnapshot : snapshot.getChildren()) {
                    // Each child is read as a plain map instead of being mapped to a class, so
                    // only the description and imageUrl keys are used. A missing key leaves that
                    // property null on the item.
                    Map<String, String> values = (Map<String, String>) wallSnapshot.getValue();
                    ShareItem item = new ShareItem();
                    item.setDescription(values.get("description"));
                    item.setImageUrl(values.get("imageUrl"));

                    posts.add(item);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        return view;
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }
}
