/*
 * Binds ImageGalleryActivity's view fields to views found by id in the source view, and routes
 * clicks on the info link to tvOpusLink. Each lookup is required, so a missing or wrongly typed
 * view fails at binding time with the field or method named in the message.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageGalleryActivity_ViewBinding implements Unbinder {

  public ImageGalleryActivity_ViewBinding(final ImageGalleryActivity target, View source) {
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so
    // one quick double tap does not add two fragments.
    Utils.findRequiredView(source, R.id.tvOpusLink, "method 'tvOpusLink'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvOpusLink();
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
