/*
 * Binds DevelopmentFragment's grid to the rvSpeech view and makes the close button call
 * closeBtnOnClick through a debouncing listener.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class DevelopmentFragment_ViewBinding implements Unbinder {
  public DevelopmentFragment_ViewBinding(final DevelopmentFragment target, View source) {
    // Throws if rvSpeech is missing from the layout or is not a RecyclerView, which the fragment
    // relies on before setting its adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSpeech, "field 'recyclerView'", RecyclerView.class);
    View view;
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
