/*
 * Shows a vertical list of image URLs read once from the database, with an up button that finishes
 * the activity. onCreate binds the views through ButterKnife, attaches an adapter built over
 * imageUrls, then starts the read. The read's listener appends each child value to that list and
 * notifies the adapter. Tapping the info link adds an InfoFragment carrying the website URL, then
 * hides the gallery layout and shows the fragment container.
 */
package com.norrivex.mrjaforiqbal;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norrivex.mrjaforiqbal.adapter.ImageListAdapter;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;
import com.norrivex.mrjaforiqbal.fragments.InfoFragment;

import java.util.ArrayList;

public class ImageGalleryActivity extends AppCompatActivity {

    ProgressBar progressBar;
    RecyclerView recyclerView;
    LinearLayout layoutContainer;
    FrameLayout fragmentContainer;

    /**
     * Filled by loadImages in the order the database returns the children.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    ImageListAdapter adapter;

    // Reads the image entries under "images" and refreshes the list.
    private void loadImages() {
        // Stays visible until the read delivers its data or is cancelled.
        progressBar.setVisibility(View.VISIBLE);
        DatabaseProvider.getReference().child("images").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child is appended to the list. Nothing clears it first, so every read adds
                // to what is already there.
                for (DataSnapshot urlNode : dataSnapshot.getChildren()) {
                    String url = urlNode.getValue(String.class);
                    imageUrls.add(url);
                }
                progressBar.setVisibility(View.GONE);
                // The adapter is notified only once the whole snapshot is added. An empty node
                // leaves the list empty and just hides the bar.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read the bar is hidden and the list stays as it was.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void showFragmentContainer() {
        layoutContainer.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_image_gallery);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout. It also routes the info link's clicks to tvOpusLink.
        ButterKnife.bind(this);

        adapter = new ImageListAdapter(imageUrls,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The read starts only after the adapter is attached, so its notification reaches the list
        // view.
        loadImages();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up button enabled in onCreate, and it closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // Shows the info page in place of the gallery.
    public void tvOpusLink() {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.urlKey, AppConstants.websiteUrl);
        Fragment fragment = new InfoFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // add stacks the fragment over anything already in the container. The transaction is not
        // added to the back stack, so back does not remove the fragment alone.
        transaction.add(R.id.fragmentContainer, fragment);
        transaction.commit();
        // Hides the gallery layout and shows the container, so only the fragment is visible.
        showFragmentContainer();
    }

}
