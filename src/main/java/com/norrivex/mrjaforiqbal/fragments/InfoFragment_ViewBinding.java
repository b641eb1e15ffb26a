/*
 * Binds InfoFragment's WebView, progress bar and close button by id, and routes close clicks to
 * closeBtnOnClick.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivex.mrjaforiqbal.R;

public class InfoFragment_ViewBinding implements Unbinder {
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The close button is both a field and a click target, so it is found once as a plain View,
    // cast to FloatingActionButton for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'closeBtnOnClick'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", FloatingActionButton.class);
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
