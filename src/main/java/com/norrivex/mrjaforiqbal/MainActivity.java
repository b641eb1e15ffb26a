/*
 * Runs the home screen: a NestedScrollView of tiles and a FrameLayout that hosts whichever screen
 * a tile opens, with showFragmentContainer and showScrollView switching which of the two is
 * visible. onCreate starts six one-shot Firebase reads that fill the contact fields, and it loads
 * four drawables into the ViewFlipper. The link click handlers read those fields later, so a click
 * that lands before its read returns does nothing, or shows a toast in the manifesto case. The
 * language is one boolean under key "state" in the "mr. mp" preferences. attachBaseContext applies
 * it, and the options menu toggles it, saves it and recreates the activity. Between onStart and
 * onStop, EventBus delivers String events, which return to the tiles, and TextValue events, which
 * open an InfoFragment.
 */
package com.norrivex.mrjaforiqbal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.norrivex.mrjaforiqbal.text.TextValue;
import com.norrivex.mrjaforiqbal.database.DatabaseProvider;
import com.norrivex.mrjaforiqbal.fragments.ComplainFragment;
import com.norrivex.mrjaforiqbal.fragments.DevelopmentFragment;
import com.norrivex.mrjaforiqbal.fragments.InfoFragment;
import com.norrivex.mrjaforiqbal.fragments.InterviewFragment;
import com.norrivex.mrjaforiqbal.fragments.MessageFragment;
import com.norrivex.mrjaforiqbal.fragments.NewsFragment;
import com.norrivex.mrjaforiqbal.fragments.ScheduleFragment;
import com.norrivex.mrjaforiqbal.fragments.SpeechFragment;
import com.norrivex.mrjaforiqbal.fragments.SuggestionFragment;
import com.norrivex.mrjaforiqbal.fragments.VolunteerFragment;
import com.norrivex.mrjaforiqbal.fragments.WallFragment;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * All six stay null until their read in fetchContactLinks returns with an existing node, which
     * is why each link handler checks before use.
     */
    String facebookUrl, twitterUrl, websiteUrl, linkedinUrl, email, manifestoUrl;
    /**
     * languageState true means the langCode locale and false means countryCode. exitPending is set
     * by the first back press and cleared by showFragmentContainer.
     */
    boolean languageState = true, exitPending = false;

    /**
     * onCreate turns each id into one ImageView in array order, so the flipper cycles through
     * exactly these four pages.
     */
    int[] imageResIds = {R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4};

    /**
     * The new locale must already be saved, because the recreated instance takes its locale from
     * the saved flag in attachBaseContext and not from this argument; onOptionsItemSelected calls
     * saveLanguageState first for this reason.
     */
    private void applyLanguage(String language) {
        LocaleHelper.setLocale(this, language);
        recreate();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so the recreate
     * that follows already reads the new value.
     */
    private void saveLanguageState(boolean langState) {
        SharedPreferences.Editor editor = getSharedPreferences("mr. mp", MODE_PRIVATE).edit();
        editor.putBoolean("state", langState);
        editor.apply();
    }

    /**
     * showFragmentContainer clears exitPending, so the first back press after opening a tile
     * returns to the tiles instead of exiting.
     */
    private void showFragment(Fragment fragment) {
        // add() rather than replace() stacks each new fragment over any already in the container,
        // and with no back stack entry the back key does not pop them; onBackPressed only hides
        // the container.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.add(R.id.fragmentContainer, fragment);
        transaction.commit();
        // The commit runs asynchronously, so the container may become visible a frame before the
        // fragment's view is attached.
        showFragmentContainer();
    }

    private void fetchContactLinks() {
        // Each reference is a direct child of the database root, and the six callbacks may arrive
        // in any order. onCancelled has no body, so a failed read leaves its field null.
        Query emailRef = DatabaseProvider.getReference().child("email");
        Query fbRef = DatabaseProvider.getReference().child("facebook");
        Query twitterRef = DatabaseProvider.getReference().child("twitter");
        // The node names differ from the fields they gate: "aboutyourself" controls websiteUrl and
        // "aboutparty" controls linkedinUrl.
        Query websiteRef = DatabaseProvider.getReference().child("aboutyourself");
        Query linkedinRef = DatabaseProvider.getReference().child("aboutparty");
        Query manifestoRef = DatabaseProvider.getReference().child("manifesto");

        emailRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Only email and manifestoUrl take the stored value; the other four reads
                    // check only whether the node exists.
                    email = dataSnapshot.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        fbRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // The node's value is never read here: if the node exists, the field gets this
                    // fixed string, and if it does not, the field stays null and the button does
                    // nothing.
                    facebookUrl = "https://www.facebook.com/sample.page";
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        twitterRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    twitterUrl = "https://twitter.com/SampleUser1";
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        websiteRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    websiteUrl = "http://sampleprofile.example/";
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        linkedinRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    linkedinUrl = "https://www.linkedin.com/in/sampleprofile/";
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        manifestoRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    manifestoUrl = dataSnapshot.getValue(String.class);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * A missing key defaults to true, so a first launch uses langCode; after that it returns
     * whatever was saved last.
     */
    private boolean readLanguageState() {
        SharedPreferences prefs = getSharedPreferences("mr. mp", MODE_PRIVATE);
        if (prefs.getBoolean("state", true)) return true;
        else return false;
    }

    /**
     * The two views are always swapped together so that only one is visible at a time.
     */
    private void showFragmentContainer() {
        exitPending = false;
        scrollView.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves exitPending untouched, so the arming done in onBackPressed survives, and so does a
     * changeMenu event that arrives afterwards.
     */
    private void showScrollView() {
        scrollView.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Apply the saved language before the activity's resources are used
        boolean language = newBase.getSharedPreferences("mr. mp", MODE_PRIVATE).getBoolean("state", true);
        // Reads the preferences from newBase because the activity's own base context is not
        // attached yet. The key and default match readLanguageState: true, or a missing key, gives
        // langCode, and false gives countryCode.
        if (language) {
            Context context = LocaleHelper.setLocale(newBase, AppConstants.langCode);
            super.attachBaseContext(context);
        }
        else {
            Context context = LocaleHelper.setLocale(newBase, AppConstants.countryCode);
            super.attachBaseContext(context);
        }
    }

    /**
     * Called once per image. The interval (3000 ms per page), auto-start and slide animations are
     * set again on every call to the same values, so only the added views accumulate.
     */
    public void addFlipperImage(int res) {

        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(res);
        viewFlipper.addView(image);
        viewFlipper.setFlipInterval(3000);
        viewFlipper.setAutoStart(true);
        viewFlipper.setInAnimation(this, android.R.anim.slide_in_left);
        viewFlipper.setOutAnimation(this, android.R.anim.slide_out_right);
    }

    /**
     * Any String posted to the default bus brings back the tiles on the main thread. The payload
     * is ignored, and exitPending is not cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeMenu(String string) {
        showScrollView();
    }

    public void complainBtnOnClick() {
        showFragment(new ComplainFragment());
    }

    public void developmentViewOnClick() {
        showFragment(new DevelopmentFragment());
    }

    public void enquiryEmailViewBtnOnClick() {
        // A null or empty address, for example when the read has not returned yet, makes the tap
        // do nothing.
        if (email != null && !TextUtils.isEmpty(email)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            startActivity(intent);
        }
    }

    public void facebookBtnOnClick() {
        if (facebookUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
            startActivity(intent);
        }
    }

    public void interviewBtnOnClick() {
        showFragment(new InterviewFragment());
    }

    public void aboutOnClick() {
        if (websiteUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
            startActivity(intent);
        }
    }

    /**
     * Offers a chooser for opening the stored URL as a PDF. Unlike the other link handlers, it
     * tells the user when no value has arrived.
     */
    public void manifestoViewBtnOnClick() {
        if (manifestoUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(manifestoUrl), "application/pdf");
            intent = Intent.createChooser(intent, "Open File");
            startActivity(intent);
        }
        else {
            Toasty.info(this, "No information found", Toast.LENGTH_SHORT, true).show();
        }
    }

    public void messageBtnOnClick() {
        showFragment(new MessageFragment());
    }

    public void newsBtnOnClick() {
        showFragment(new NewsFragment());
    }

    /**
     * Two-press exit. The first press shows the tiles and arms the flag, and the second finishes.
     * Showing any screen in fragmentContainer, openLink and tvOpusLink too, disarms it.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            exitPending = false;
            finish();
        }
        else {
            // Example: with a tile's screen open, the first press hides the container and arms the
            // flag, and a second press finishes. Opening any tile in between disarms the flag, so
            // it then takes two more presses.
            exitPending = true;
            showScrollView();
            Toast.makeText(this, "press back again to exit", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated views pick it up.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);
        // Binding must come before the flipper loop below, because addFlipperImage uses
        // viewFlipper, which stays null until this call.
        ButterKnife.bind(this);
        // Only starts the reads; their results arrive asynchronously after onCreate returns.
        fetchContactLinks();

        for (int image : imageResIds){
            addFlipperImage(image);
        }
    }

    /**
     * The title follows the saved state: true gives banglaLabel and false gives englishLabel. This
     * is the same mapping onOptionsItemSelected uses after a toggle.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // This local variable shadows the field, which is left unchanged here.
        boolean languageState = readLanguageState();
        invalidateOptionsMenu();
        MenuItem languageMenuItem = menu.findItem(R.id.mnuLanguage);
        if (languageState)
            languageMenuItem.setTitle(AppConstants.banglaLabel);
        else
            languageMenuItem.setTitle(AppConstants.englishLabel);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String languageToLoad;

        if (item.getItemId() == R.id.mnuLanguage) {
            // Re-reads the preferences instead of trusting the field, because the field starts as
            // true on every new instance, including after recreate. Example: saved false gives
            // true, saves true, sets the title to banglaLabel and loads langCode.
            languageState = readLanguageState();
            if (languageState) {
                languageState = false;
                languageToLoad = AppConstants.countryCode;
                saveLanguageState(false);
                item.setTitle(AppConstants.englishLabel);
            } else {
                languageState = true;
                languageToLoad = AppConstants.langCode;
                saveLanguageState(true);
                item.setTitle(AppConstants.banglaLabel);
            }
            // recreate throws away this menu, so the title set above lasts only until
            // onCreateOptionsMenu rebuilds it from the saved flag.
            applyLanguage(languageToLoad);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the activity is stopped never
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openLink(TextValue target) {

        // A null or empty value is ignored; otherwise it opens an InfoFragment the same way as
        // tvOpusLink, but with the event's value stored under urlKey.
        if (!TextUtils.isEmpty(target.getValue())) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.urlKey, target.getValue());
            Fragment fragment = new InfoFragment();
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.add(R.id.fragmentContainer, fragment);
            transaction.commit();
            showFragmentContainer();
        }
    }

    public void partyDetailsViewClick() {
        try {
            // Tries the app's URI scheme first. If no activity handles it, the catch falls back to
            // linkedinUrl, and if that is still null, nothing happens.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://sampleprofile"));
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            if (linkedinUrl != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedinUrl));
                startActivity(intent);
            }
        }
    }

    public void photoGalleryViewBtnOnClick() {
        Intent i = new Intent(this, ImageGalleryActivity.class);
        startActivity(i);
    }

    public void scheduleViewBtnOnClick() {
        showFragment(new ScheduleFragment());
    }

    public void speechBtnOnClick() {
        showFragment(new SpeechFragment());
    }

    public void suggestionViewBtnOnClick() {
        showFragment(new SuggestionFragment());
    }

    /**
     * Opens an InfoFragment with the fixed AppConstants.websiteUrl, not the websiteUrl field
     * filled by fetchContactLinks.
     */
    public void tvOpusLink() {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.urlKey, AppConstants.websiteUrl);
        Fragment fragment = new InfoFragment();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.add(R.id.fragmentContainer, fragment);
        transaction.commit();
        showFragmentContainer();
    }

    public void twitterBtnOnClick() {
        try {
            // Same fallback as partyDetailsViewClick: an app URI first, then twitterUrl, and
            // nothing if that is still null.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=SampleUser1"));
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            if (twitterUrl != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
                startActivity(intent);
            }
        }
    }

    public void videoGalleryViewBtnOnClick() {
        Intent i = new Intent(this, Video.class);
        startActivity(i);
    }

    public void volunteerViewBtnOnClick() {
        showFragment(new VolunteerFragment());
    }

    public void wallViewBtnOnClick() {
        showFragment(new WallFragment());
    }

    /**
     * These three views are null until ButterKnife.bind runs in onCreate.
     */
    FrameLayout fragmentContainer;

    NestedScrollView scrollView;

    ViewFlipper viewFlipper;
}
