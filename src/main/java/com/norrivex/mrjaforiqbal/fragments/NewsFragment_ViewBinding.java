/*
 * Binds NewsFragment's list to the rvSpeech view and hooks the close button to closeBtnOnClick.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    // Throws at bind time if the layout lacks rvSpeech or it is not a RecyclerView.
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
