/*
 * Tests MainActivity's home screen, where scrollView holds the tiles and fragmentContainer holds
 * the screen a tapped tile opens in place; assertTilesShown expects exactly one of the two to be
 * visible. shown takes the newest child of the container, so after a tap it returns the view of
 * the screen just opened. List tests push entries through db() before start, or after a list is
 * shown to check that the list follows its node. Tiles that leave the app start intents, which
 * each test takes back with getNextStartedActivity or chosen and checks.
 */
package com.norrivex.mrjaforiqbal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends AppTestBase {

    /** The view of the fragment that a tile showed last. */
    static View shown(MainActivity activity) {
        // Takes the most recently added child; with nothing opened the index is -1 and getChildAt
        // gives null.
        return activity.fragmentContainer.getChildAt(activity.fragmentContainer.getChildCount() - 1);
    }

    /**
     * The tile grid and the container are expected to swap between VISIBLE and GONE.
     */
    static void assertTilesShown(MainActivity activity, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, activity.scrollView.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, activity.fragmentContainer.getVisibility());
    }

    static String loadedUrl(View fragment) {
        // Each in-place web screen is expected to hold a WebView with id webview; the shadow
        // records the URL last passed to loadUrl.
        return shadowOf((WebView) fragment.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void startShowsTheTilesAndTheSlider() {
        MainActivity activity = start(MainActivity.class);

        assertTilesShown(activity, true);
        int[] slides = {R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4};
        // Four slides, checked in order against the drawables they were made from.
        assertEquals(slides.length, activity.viewFlipper.getChildCount());
        for (int i = 0; i < slides.length; i++) {
            ImageView slide = (ImageView) activity.viewFlipper.getChildAt(i);
            assertEquals(slides[i], shadowOf(slide.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void articleTilesListTheirNodeAndOpenATappedContent() {
        int[] tiles = {R.id.speechBtn, R.id.interviewBtn, R.id.newsBtn};
        String[] nodes = {"speeches", "interviews", "news"};
        // Each round starts a new activity; the nodes differ, so an earlier round's pushes never
        // reach a later round's list.
        for (int i = 0; i < tiles.length; i++) {
            // Pushed before start, so it is the list's first row; its content is empty.
            db().child(nodes[i]).push().setValue(item("text", "First " + i, "content", ""));
            MainActivity activity = start(MainActivity.class);
            click(activity.findViewById(tiles[i]));
            View fragment = shown(activity);
            // All three article tiles show a list with the id rvSpeech.
            RecyclerView list = fragment.findViewById(R.id.rvSpeech);
            assertEquals("First " + i, text(row(list, 0), R.id.tvText));

            // Pushed while the list is on screen; the count of 2 below shows that the open list
            // picks up later changes to its node.
            db().child(nodes[i]).push().setValue(item("text", "Second", "content", "http://a.example/" + i));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Second", text(row(list, 1), R.id.tvText));

            // An empty content opens nothing.
            row(list, 0).findViewById(R.id.rootLayout).performClick();
            idle();
            assertEquals(fragment, shown(activity));

            // A row with content opens a web view on that URL as a new screen and keeps the tiles
            // hidden.
            row(list, 1).findViewById(R.id.rootLayout).performClick();
            idle();
            assertEquals("http://a.example/" + i, loadedUrl(shown(activity)));
            assertTilesShown(activity, false);
        }
    }

    @Test
    public void listsStopHearingTheDatabaseOnceTheirScreenIsGone() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        int[] tiles = {R.id.interviewBtn, R.id.developmentView};
        String[] nodes = {"interviews", "developments"};
        for (int i = 0; i < tiles.length; i++) {
            click(controller.get().findViewById(tiles[i]));
            RecyclerView list = shown(controller.get()).findViewById(R.id.rvSpeech);
            // recreate destroys the activity and builds a new one, so the list taken above belongs
            // to the screen that is gone.
            controller.recreate();
            // The entry has both "text" and "description", so it reads as a row of either list.
            db().child(nodes[i]).push().setValue(item("text", "Later", "description", "Later"));
            // The old adapter stays empty, so its screen no longer hears the node, while the
            // restored screen's list, made before the push, does.
            assertEquals(0, list.getAdapter().getItemCount());
            RecyclerView restored = shown(controller.get()).findViewById(R.id.rvSpeech);
            assertEquals(1, restored.getAdapter().getItemCount());
        }
    }

    @Test
    public void developmentTileShowsAGridWhoseItemsOpenTheirPdf() {
        db().child("developments").push().setValue(item("description", "Bridge", "fileUrl", "http://a.example/b.pdf"));
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.developmentView));

        RecyclerView list = shown(activity).findViewById(R.id.rvSpeech);
        // Developments are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View row = row(list, 0);
        assertEquals("Bridge", text(row, R.id.tvDescription));
        // Tapping an item's folder opens its file URL as a PDF through an "Open File" chooser.
        row.findViewById(R.id.llFolder).performClick();
        Intent pdf = chosen(activity, "Open File");
        assertEquals(Uri.parse("http://a.example/b.pdf"), pdf.getData());
        assertEquals("application/pdf", pdf.getType());
    }

    @Test
    public void scheduleTileListsPlaceDescriptionAndTime() {
        // A datetime of 86400000 ms is exactly one day after the epoch.
        db().child("schedule").push().setValue(item("location", "Town hall", "description", "Rally", "datetime", "86400000"));
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.scheduleView));

        View row = row((RecyclerView) shown(activity).findViewById(R.id.recyclerView), 0);
        assertEquals("Town hall", text(row, R.id.locationTextView));
        assertEquals("Rally", text(row, R.id.descriptionTextView));
        // The expected text uses the same pattern in the default time zone, so the test holds in
        // any zone; in UTC it reads 02/01/1970 00:00.
        String time = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(new Date(86400000L));
        assertEquals(time, text(row, R.id.dateTimeTextView));

        // The same fragment making its view again lists each entry once.
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Index 0 is taken as the schedule fragment that the tile opened.
        Fragment schedule = fragments.getFragments().get(0);
        // Detaching and attaching destroys the fragment's view and makes it again without a new
        // fragment; the count of 1 shows that the list isn't filled a second time on top of the
        // old entries.
        fragments.beginTransaction().detach(schedule).commitNow();
        fragments.beginTransaction().attach(schedule).commitNow();
        assertEquals(1, ((RecyclerView) shown(activity).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void wallTileListsPostsAndSharesTheirImageUrl() {
        db().child("wall").push().setValue(item("description", "Meeting", "imageUrl", "http://a.example/m.png"));
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.wallView));

        View row = row((RecyclerView) shown(activity).findViewById(R.id.recyclerView), 0);
        assertEquals("Meeting", text(row, R.id.description_text_view));
        // The share button sends the image URL as text through a "Share via" chooser.
        row.findViewById(R.id.shareBtn).performClick();
        Intent share = chosen(activity, "Share via");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://a.example/m.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyCloseButtonBringsBackTheTiles() {
        MainActivity activity = start(MainActivity.class);
        // Every tile that opens a screen in place, the website link included; each such screen has
        // a closeBtn.
        int[] tiles = {R.id.speechBtn, R.id.interviewBtn, R.id.newsBtn, R.id.developmentView, R.id.scheduleView,
                R.id.wallView, R.id.suggestionView, R.id.volunteerView, R.id.complainBtn, R.id.messageBtn,
                R.id.tvOpusLink};
        for (int tile : tiles) {
            click(activity.findViewById(tile));
            assertTilesShown(activity, false);
            click(shown(activity).findViewById(R.id.closeBtn));
            assertTilesShown(activity, true);
        }
    }

    @Test
    public void backShowsTheTilesFirstAndThenFinishes() {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.newsBtn));

        // The first back from an open screen returns to the tiles with a toast and keeps the
        // activity; only a second back finishes it.
        activity.onBackPressed();
        assertTilesShown(activity, true);
        assertEquals("press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageItemTogglesTheLocaleAndItsTitle() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        // The language expected before each tap: the app starts in langCode, and one tap switches
        // to countryCode, used here as a language code.
        String[] languages = {AppConstants.langCode, AppConstants.countryCode};
        // The title is titles[i] before the tap and titles[i + 1] after it; two rounds toggle
        // there and back.
        String[] titles = {AppConstants.banglaLabel, AppConstants.englishLabel, AppConstants.banglaLabel};
        for (int i = 0; i < languages.length; i++) {
            MainActivity activity = controller.get();
            assertEquals(languages[i], activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            Menu menu = new RoboMenu(activity);
            // A fresh RoboMenu each round, since each round has a new activity.
            activity.onCreateOptionsMenu(menu);
            MenuItem language = menu.findItem(R.id.mnuLanguage);
            assertEquals(titles[i], language.getTitle());
            activity.onOptionsItemSelected(language);
            assertEquals(titles[i + 1], language.getTitle());
            // The tap recreates the activity; idle lets that run, so controller.get() then returns
            // a new instance in the other language.
            idle();
            assertNotSame(activity, controller.get());
        }
    }

    @Test
    public void contactTilesOpenTheirLinks() {
        // For these tiles only the presence of the node matters, since the links opened are fixed;
        // the email and manifesto values are used as stored.
        db().child("email").setValue("desk@a.example");
        for (String node : new String[]{"facebook", "twitter", "aboutyourself", "aboutparty"}) {
            db().child(node).setValue("yes");
        }
        db().child("manifesto").setValue("http://a.example/manifesto.pdf");
        MainActivity activity = start(MainActivity.class);

        int[] tiles = {R.id.facebookBtn, R.id.twitterBtn, R.id.partyDetailsView, R.id.about};
        // Expected links, in the same order as the tiles.
        String[] urls = {"https://www.facebook.com/sample.page", "twitter://user?user_id=SampleUser1",
                "linkedin://sampleprofile", "http://sampleprofile.example/"};
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own tile's start.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(urls[i]), view.getData());
        }

        click(activity.findViewById(R.id.emailEnquiryView));
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"desk@a.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(activity.findViewById(R.id.manifestoView));
        assertEquals(Uri.parse("http://a.example/manifesto.pdf"), chosen(activity, "Open File").getData());
    }

    @Test
    public void twitterAndLinkedInFallBackToTheirWebPage() {
        db().child("twitter").setValue("yes");
        db().child("aboutparty").setValue("yes");
        MainActivity activity = start(MainActivity.class);
        // With activity checks on, starting an intent that no activity resolves throws, so the
        // app-scheme links find no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        int[] tiles = {R.id.twitterBtn, R.id.partyDetailsView};
        String[] urls = {"https://twitter.com/SampleUser1", "https://www.linkedin.com/in/sampleprofile/"};
        // A made-up browser, registered for each tile's web URL just before its tap.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (int i = 0; i < tiles.length; i++) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(urls[i])), browser);
            click(activity.findViewById(tiles[i]));
            // The started intent carries the web URL, so the tile fell back after its app-scheme
            // link found no handler.
            assertEquals(Uri.parse(urls[i]), shadowOf(activity).getNextStartedActivity().getData());
        }
    }

    @Test
    public void contactTilesWithoutDataStartNothing() {
        // email is present but empty, and every other node is absent.
        db().child("email").setValue("");
        MainActivity activity = start(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        for (int tile : new int[]{R.id.facebookBtn, R.id.twitterBtn, R.id.partyDetailsView, R.id.about,
                R.id.emailEnquiryView, R.id.manifestoView}) {
            click(activity.findViewById(tile));
        }
        // No tile started anything; the toast checked is the last tile's.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No information found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opusLinkShowsTheWebsite() {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.tvOpusLink));

        // The website link loads AppConstants.websiteUrl in place instead of leaving the app.
        assertEquals(AppConstants.websiteUrl, loadedUrl(shown(activity)));
        assertTilesShown(activity, false);
    }
}
