/*
 * Binds ComplainFragment to its inflated layout: each field is looked up by id and cast to its
 * type, and the submit and close buttons get click listeners that call the fragment's handlers.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class ComplainFragment_ViewBinding implements Unbinder {
  public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the member in that message.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.NameEditText, "field 'nameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.PhoneNumberEditText, "field 'phoneNumberEditText'", EditText.class);
    target.complainEditText = Utils.findRequiredViewAsType(source, R.id.ComplainEditText, "field 'complainEditText'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.formLayout, "field 'formLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitOnClick'");
    // The debouncing listener lets through one click per main-thread frame, so taps that arrive
    // together call submitOnClick once.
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
