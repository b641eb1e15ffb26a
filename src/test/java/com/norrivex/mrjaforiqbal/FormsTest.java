/*
 * Tests the four form tiles of MainActivity and the standalone suggestion and volunteer screens.
 * The three static arrays are parallel: entry i names a tile, the node its form writes under, and
 * its third field, where 0 marks the volunteer form, which has none and which fill and
 * assertChecked both skip. Each test fills, submits with click and reads the node back through
 * children; the base class empties the database before each test, so one good submit leaves
 * exactly one child.
 */
package com.norrivex.mrjaforiqbal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class FormsTest extends AppTestBase {

    /** The form tiles, the node each writes under, and each one's third text field. */
    static final int[] tiles = {R.id.suggestionView, R.id.complainBtn, R.id.messageBtn, R.id.volunteerView};
    static final String[] nodes = {"suggestions", "complain", "messageBoard", "volunteer"};
    /**
     * A 0 here also makes assertChecked run only three of its four attempts, since there is no
     * text field to leave empty.
     */
    static final int[] textIds = {R.id.SuggestionEditText, R.id.ComplainEditText, R.id.MessageEditText, 0};

    static EditText field(View form, int id) {
        return form.findViewById(id);
    }

    static void fill(View form, int textId, String name, String phone, String text) {
        field(form, R.id.NameEditText).setText(name);
        field(form, R.id.PhoneNumberEditText).setText(phone);
        // With textId 0 the text argument is ignored, so callers may pass null.
        if (textId != 0) {
            field(form, textId).setText(text);
        }
    }

    /**
     * Each empty field, and then a phone number that isn't one, shows its error on submit and
     * writes nothing.
     */
    static void assertChecked(View form, int textId, String node) {
        String mustFill = form.getResources().getString(R.string.must_fill);
        // Each row fixes the field the row before left wrong, so each submit reaches the next
        // check: all empty fails on the name, an empty phone and then a non-number fail on the
        // phone, and a valid phone with empty text fails on the text field.
        String[][] entries = {{"", "", ""}, {"Rina", "", ""}, {"Rina", "call me", ""}, {"Rina", "+8801711000000", ""}};
        int[] wrong = {R.id.NameEditText, R.id.PhoneNumberEditText, R.id.PhoneNumberEditText, textId};
        String[] errors = {mustFill, mustFill, form.getResources().getString(R.string.invalid_number), mustFill};
        for (int i = 0; i < (textId == 0 ? 3 : 4); i++) {
            fill(form, textId, entries[i][0], entries[i][1], entries[i][2]);
            click(form.findViewById(R.id.submit_button));
            // String.valueOf turns a missing error into "null", so the assert fails rather than
            // throwing.
            assertEquals(errors[i], String.valueOf(field(form, wrong[i]).getError()));
            // Rows 1 and 2 both fail on the phone field, so without clearing, row 2 would pass on
            // the error left by row 1.
            field(form, wrong[i]).setError(null);
        }
        assertTrue(children(node).isEmpty());
    }

    /**
     * A written entry comes back as a map of its fields.
     */
    static Map<?, ?> onlyChild(String node) {
        List<Object> children = children(node);
        assertEquals(1, children.size());
        return (Map<?, ?>) children.get(0);
    }

    @Test
    public void formTilesWriteANewChild() {
        MainActivity activity = start(MainActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            View form = HomeScreenTest.shown(activity);
            fill(form, textIds[i], "Rina", "+8801711000000", "More lights");
            click(form.findViewById(R.id.submit_button));

            Map<?, ?> written = onlyChild(nodes[i]);
            assertEquals("Rina", written.get("name"));
            assertEquals("+8801711000000", written.get("phone"));
            // The three text forms store their text under "suggestion", toast and clear the name;
            // the volunteer form writes an occupation of "Student", which fill never sets, and
            // keeps the name.
            if (textIds[i] != 0) {
                assertEquals("More lights", written.get("suggestion"));
                assertEquals("Submitted Data successfully!", ShadowToast.getTextOfLatestToast());
                assertEquals("", field(form, R.id.NameEditText).getText().toString());
            } else {
                assertEquals("Student", written.get("occupation"));
                assertEquals("Sumbitted Data successfully!", ShadowToast.getTextOfLatestToast());
                assertEquals("Rina", field(form, R.id.NameEditText).getText().toString());
            }
        }
    }

    @Test
    public void formTilesWhoseScreenGoesBeforeTheWriteEndsStillWrite() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        for (int i = 0; i < tiles.length; i++) {
            click(controller.get().findViewById(tiles[i]));
            View form = HomeScreenTest.shown(controller.get());
            fill(form, textIds[i], "Rina", "+8801711000000", "More lights");
            // No idle here, so the work posted by the submit has not yet run when the screen is
            // recreated.
            form.findViewById(R.id.submit_button).performClick();
            controller.recreate();
            // The pending work runs only now, after the tile's screen is gone; the next round uses
            // the new activity from controller.get().
            idle();
            assertEquals("Rina", onlyChild(nodes[i]).get("name"));
        }
    }

    @Test
    public void formTilesCheckTheirFields() {
        MainActivity activity = start(MainActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            assertChecked(HomeScreenTest.shown(activity), textIds[i], nodes[i]);
        }
    }

    @Test
    public void formScreensWriteANewChildAndFinish() {
        Activity suggestion = start(SuggestionActivity.class);
        View form = suggestion.getWindow().getDecorView();
        fill(form, R.id.SuggestionEditText, "Rina", "+8801711000000", "More lights");
        click(form.findViewById(R.id.submit_button));
        assertEquals("More lights", onlyChild("suggestions").get("suggestion"));
        assertEquals("Submitted Data successfully!", ShadowToast.getTextOfLatestToast());
        // A good submit on a standalone screen also finishes it.
        assertTrue(suggestion.isFinishing());

        Activity volunteer = start(VolunteerActivity.class);
        form = volunteer.getWindow().getDecorView();
        // Text is null because the volunteer form has no third field.
        fill(form, 0, "Rina", "+8801711000000", null);
        click(form.findViewById(R.id.submit_button));
        assertEquals("Student", onlyChild("volunteer").get("occupation"));
        assertEquals("Sumbitted Data successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(volunteer.isFinishing());
    }

    @Test
    public void formScreensCheckTheirFields() {
        Activity suggestion = start(SuggestionActivity.class);
        assertChecked(suggestion.getWindow().getDecorView(), R.id.SuggestionEditText, "suggestions");
        Activity volunteer = start(VolunteerActivity.class);
        assertChecked(volunteer.getWindow().getDecorView(), 0, "volunteer");
        // None of the rejected submits on either screen showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
