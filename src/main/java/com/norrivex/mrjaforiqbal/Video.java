/*
 * Lists video URLs from Firebase. onCreate builds an EmbedVideoAdapter over videoUrls and attaches
 * it to a vertical RecyclerView, and loadVideos then reads the "videos" node once. It appends each
 * non-null string child to videoUrls and calls notifyDataSetChanged on that adapter.
 */
package com.norrivex.mrjaforiqbal;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norrivex.mrjaforiqbal.adapter.EmbedVideoAdapter;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;

import java.util.ArrayList;

public class Video extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // The adapter is created before loadVideos starts, so it is never null when the callback
        // calls notifyDataSetChanged.
        adapter = new EmbedVideoAdapter(videoUrls, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        loadVideos();
    }

    private void loadVideos() {
        DatabaseProvider.getReference().child("videos").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Children arrive in the node's key order; a child whose value is null is skipped.
                for (DataSnapshot videoNode : dataSnapshot.getChildren()) {
                    String videoUrl = videoNode.getValue(String.class);
                    if (videoUrl != null) {
                        DebugLog.log(videoUrl);
                        videoUrls.add(videoUrl);
                    }
                }
                // Notifies once after all children are added rather than once per item. If the
                // read is cancelled, the list stays empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    EmbedVideoAdapter adapter;

    /**
     * Initialised where it is declared, so it already exists when onCreate passes it to the
     * adapter.
     */
    ArrayList<String> videoUrls = new ArrayList<>();

    RecyclerView recyclerView;

    VideoView videoView;
}
