/*
 * Shows a scrolling list of embedded videos read once from the database's "videos" node. onCreate
 * binds the views, gives the adapter the same list object this activity fills, then starts the
 * load. The listener turns each stored URL into iframe HTML, appends it to that shared list and
 * tells the adapter to redraw.
 */
package com.norrivex.mrjaforiqbal;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norrivex.mrjaforiqbal.adapter.VideoListAdapter;

import java.util.ArrayList;

public class VideoGalleryActivity extends AppCompatActivity {

    /**
     * Shared by reference with the adapter, so items appended here show up once
     * notifyDataSetChanged runs.
     */
    ArrayList <Object> videos = new ArrayList<>();
    VideoListAdapter adapter;

    RecyclerView recyclerView;

    /**
     * Builds iframe HTML from the text between the first "=" and any second one. For
     * "watch?v=abc123" the split gives ["watch?v", "abc123"], so the iframe points at the embed
     * path plus "abc123". A URL with no "=" splits into one piece and yields null.
     */
    private String toEmbedHtml(String url){
        String splits[] = url.split("=");
        if(splits.length >= 2){
            return "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/"
                    + splits[1] +"\" frameborder=\"0\" allowfullscreen></iframe>";
        }
        return null;
    }

    private void loadVideos(){
        FirebaseDatabase.getInstance().getReference().child("videos")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // Null values, and URLs for which toEmbedHtml returns null, are skipped
                        // rather than added as empty rows.
                        for(DataSnapshot child : dataSnapshot.getChildren()){
                            String url = child.getValue(String.class);
                            if(url != null){
                                String html = toEmbedHtml(url);
                                if(html != null){
                                    videos.add(html);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_video_gallery);

        // Must run before the RecyclerView setup below, because it is what fills recyclerView.
        ButterKnife.bind(this);

        adapter = new VideoListAdapter(videos, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Started last so the adapter already exists when the listener calls notifyDataSetChanged.
        loadVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
