/*
 * Tests the screens outside the home tiles: the image gallery, the two video lists, the web-view
 * screen and HomeActivity's drawer. Entries are pushed to "images" or "videos" before a screen
 * starts, and rowHtml reads back the HTML that each video row's WebView was given. Both gallery
 * screens finish when the up item android.R.id.home is clicked.
 */
package com.norrivex.mrjaforiqbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

public class OtherScreensTest extends AppTestBase {

    static String rowHtml(RecyclerView list, int i) {
        // data is the markup last given to loadData, not a URL.
        return shadowOf((WebView) row(list, i).findViewById(R.id.wvVideo)).getLastLoadData().data;
    }

    @Test
    public void photoGalleryListsTheImagesAndShowsTheWebsiteInPlace() {
        db().child("images").push().setValue("http://a.example/1.png");
        db().child("images").push().setValue("http://a.example/2.png");
        ImageGalleryActivity activity = start(ImageGalleryActivity.class);

        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // The progress bar is gone once the images are listed.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNotNull(row(activity.recyclerView, 1).findViewById(R.id.imageView));

        // The website link opens inside the gallery, swapping layoutContainer for
        // fragmentContainer.
        click(activity.findViewById(R.id.tvOpusLink));
        assertEquals(View.GONE, activity.layoutContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.fragmentContainer.getVisibility());
        WebView web = activity.fragmentContainer.findViewById(R.id.webview);
        assertEquals(AppConstants.websiteUrl, shadowOf(web).getLastLoadedUrl());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoTileListsEachVideoAsHtml() {
        db().child("videos").push().setValue("<p>first</p>");
        MainActivity home = start(MainActivity.class);
        click(home.findViewById(R.id.videoGalleryView));
        // The video tile leaves MainActivity for Video, and its intent is then launched as it is.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Video.class.getName(), intent.getComponent().getClassName());

        Video activity = launch(Video.class, intent).get();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        // The stored entry reaches the row's HTML unchanged.
        assertEquals("<p>first</p>", rowHtml(activity.recyclerView, 0));
    }

    @Test
    public void videoGalleryEmbedsEachWatchUrl() {
        db().child("videos").push().setValue("https://www.youtube.com/watch?v=abc1");
        // Not a watch URL, so it gets no row; the list keeps the other two in their pushed order.
        db().child("videos").push().setValue("https://a.example/no-video");
        db().child("videos").push().setValue("https://www.youtube.com/watch?v=def2");
        VideoGalleryActivity activity = start(VideoGalleryActivity.class);

        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertTrue(rowHtml(activity.recyclerView, 0).contains("src=\"https://www.youtube.com/embed/abc1\""));
        assertTrue(rowHtml(activity.recyclerView, 1).contains("src=\"https://www.youtube.com/embed/def2\""));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewScreenShowsTheSliderAndLoadsTheExtraUrl() {
        // The page to load comes in the "extraurl" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("extraurl", "http://a.example/page");
        WebViewActivity activity = launch(WebViewActivity.class, intent).get();

        // Four slides, as on the home screen.
        assertEquals(4, activity.viewFlipper.getChildCount());
        assertEquals("http://a.example/page", shadowOf(activity.webView).getLastLoadedUrl());
    }

    /** Runs the drawer's slide to its end, as the frames that draw it would. */
    static void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms advance the clock by one second, with computeScroll on each step
        // moving the drawer's slide forward.
        for (int i = 0; i < 50; i++) {
            idleFor(20);
            drawer.computeScroll();
        }
    }

    @Test
    public void homeDrawerClosesOnBackAndOnAnItemTap() {
        HomeActivity activity = start(HomeActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertNotNull(activity.getSupportActionBar());

        // Opens at once, without animation.
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open closes it and keeps the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        drawer.openDrawer(GravityCompat.START, false);
        // An item tap, here with id 1, is reported as handled and closes the drawer.
        assertTrue(activity.onNavigationItemSelected(new RoboMenuItem(1)));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
