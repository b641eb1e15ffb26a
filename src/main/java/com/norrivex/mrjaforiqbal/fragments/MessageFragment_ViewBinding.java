/*
 * Binds MessageFragment's three text fields by id and hooks the submit and close buttons to its
 * handlers through debouncing listeners.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class MessageFragment_ViewBinding implements Unbinder {
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    // Each lookup throws if the id is missing or the view is not an EditText, so a layout lacking
    // one fails at bind time, not on submit.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.NameEditText, "field 'nameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText, "field 'phoneNumberEditText'", EditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.MessageEditText, "field 'messageEditText'", EditText.class);
    View view;
    // The same local is reused for both buttons since only their listeners are needed, not fields.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'closeBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnOnClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
