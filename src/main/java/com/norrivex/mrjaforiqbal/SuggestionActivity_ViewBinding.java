/*
 * Binds the three form fields by id into SuggestionActivity, and binds submit_button to
 * submitOnClick with a debounced listener; a missing id makes the lookup throw with the quoted
 * description.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuggestionActivity_ViewBinding implements Unbinder {
  public SuggestionActivity_ViewBinding(final SuggestionActivity target, View source) {

    // The ids are capitalised while the field names are not, so any rename must change both sides.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.NameEditText, "field 'nameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText, "field 'phoneNumberEditText'", EditText.class);
    target.suggestionEditText = Utils.findRequiredViewAsType(source, R.id.SuggestionEditText, "field 'suggestionEditText'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
