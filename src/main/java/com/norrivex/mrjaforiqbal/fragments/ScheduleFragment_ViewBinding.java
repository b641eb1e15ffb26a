/*
 * Binds ScheduleFragment's list to the recyclerView id, unlike the other lists which use rvSpeech,
 * and routes close clicks to closeBtnOnClick.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Throws if the layout has no closeBtn; the listener passes each click through the debouncer
    // to the fragment.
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
