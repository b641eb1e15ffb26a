/*
 * Connects VolunteerFragment to its layout. It sets nameEditText, phoneNumberEditText and the
 * occupation Spinner from their ids, and makes submit_button and closeBtn call submitOnClick and
 * closeBtnOnClick. NameEditText, PhoneNumberEditText, submit_button and closeBtn are the same ids
 * SuggestionFragment_ViewBinding looks up. Each lookup is required and fails with a message naming
 * the field or method if the id is absent. Clicks go through DebouncingOnClickListener, which
 * collapses taps in quick succession.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class VolunteerFragment_ViewBinding implements Unbinder {

    public VolunteerFragment_ViewBinding(final VolunteerFragment target, View source) {
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.NameEditText, "field 'nameEditText'",
            EditText.class);
        target.occupation = Utils.findRequiredViewAsType(source, R.id.occupationSpinner, "field 'occupation'",
            Spinner.class);
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText,
            "field 'phoneNumberEditText'", EditText.class);
        Utils.findRequiredView(source, R.id.submit_button, "method 'submitOnClick'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.submitOnClick();
                }
            });
        Utils.findRequiredView(source, R.id.closeBtn, "method 'closeBtnOnClick'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.closeBtnOnClick();
                }
            });
    }

    @Override public void unbind() {
    }
}
