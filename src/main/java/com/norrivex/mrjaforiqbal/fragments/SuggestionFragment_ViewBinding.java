/*
 * Connects SuggestionFragment to its layout. It fills the name, phone and suggestion EditText
 * fields by their ids, and makes submit_button and closeBtn call submitOnClick and
 * closeBtnOnClick. These fields must be set here before validateForm or submitOnClick read them.
 * Each lookup is required, so a layout missing one of these ids fails when the binding is made.
 * Clicks go through DebouncingOnClickListener, which collapses taps that arrive in quick
 * succession into one call.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class SuggestionFragment_ViewBinding implements Unbinder {

    public SuggestionFragment_ViewBinding(final SuggestionFragment target, View source) {
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.NameEditText, "field 'nameEditText'",
            EditText.class);
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText,
            "field 'phoneNumberEditText'", EditText.class);
        target.suggestionEditText = Utils.findRequiredViewAsType(source, R.id.SuggestionEditText,
            "field 'suggestionEditText'", EditText.class);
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
