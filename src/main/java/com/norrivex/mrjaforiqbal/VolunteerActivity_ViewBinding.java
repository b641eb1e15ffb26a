/*
 * Fills the activity's three input fields from the layout and routes taps on the submit button to
 * submitOnClick. Each required lookup throws if its id is missing or the view has the wrong type,
 * so the layout must contain all four ids.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VolunteerActivity_ViewBinding implements Unbinder {
    public VolunteerActivity_ViewBinding(VolunteerActivity activity, View view) {
        activity.nameEditText = Utils.findRequiredViewAsType(view, R.id.NameEditText,
                "field 'nameEditText'", EditText.class);
        activity.occupation = Utils.findRequiredViewAsType(view,
                R.id.occupationSpinner, "field 'occupation'", Spinner.class);
        activity.phoneNumberEditText = Utils.findRequiredViewAsType(view, R.id.PhoneNumberEditText,
                "field 'phoneNumberEditText'", EditText.class);
        // DebouncingOnClickListener ignores further taps until its re-enable message has run on
        // the main thread. A fast double tap therefore does not call submitOnClick twice in a row.
        Utils.findRequiredView(view, R.id.submit_button, "method 'submitOnClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        activity.submitOnClick();
                    }
                });
    }

    @Override
    public void unbind() {
    }
}
