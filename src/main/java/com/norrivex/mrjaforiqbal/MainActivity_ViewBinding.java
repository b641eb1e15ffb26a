/*
 * Connects MainActivity to its layout. The constructor looks up three views by id and stores them
 * in the activity's non-private fields, then attaches a click listener to each tile or button id
 * that calls the matching activity handler. findRequiredView and findRequiredViewAsType throw when
 * an id is missing from the layout, and they use the description string to name the field or
 * method in the error. ButterKnife.bind in the activity's onCreate reaches this constructor after
 * setContentView, so every id must exist in activity_main.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * target is final so that the anonymous listeners below can call back into it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {

    // These field names must match MainActivity's field names exactly, and the fields cannot be
    // private for these assignments to compile.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);

    View view;
    // The variable view is reused for each lookup; each listener captures target, not view, so the
    // reuse is harmless.
    view = Utils.findRequiredView(source, R.id.about, "method 'aboutOnClick'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.facebookBtn, "method 'facebookBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.twitterBtn, "method 'twitterBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.speechBtn, "method 'speechBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speechBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.developmentView, "method 'developmentViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developmentViewOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.interviewBtn, "method 'interviewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interviewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.newsBtn, "method 'newsBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsBtnOnClick();
      }
    });

    // The id partyDetailsView is wired to partyDetailsViewClick, the one handler whose name does
    // not end in OnClick.
    view = Utils.findRequiredView(source, R.id.partyDetailsView, "method 'partyDetailsViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.partyDetailsViewClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.manifestoView, "method 'manifestoViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manifestoViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.volunteerView, "method 'volunteerViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.volunteerViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.suggestionView, "method 'suggestionViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestionViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.emailEnquiryView, "method 'enquiryEmailViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enquiryEmailViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.videoGalleryView, "method 'videoGalleryViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoGalleryViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.photoGalleryView, "method 'photoGalleryViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoGalleryViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.scheduleView, "method 'scheduleViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scheduleViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.wallView, "method 'wallViewBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallViewBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.complainBtn, "method 'complainBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complainBtnOnClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.messageBtn, "method 'messageBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageBtnOnClick();
      }
    });

    // The id tvOpusLink is wired to a method with the same name, which opens the fixed website URL
    // in an InfoFragment.
    view = Utils.findRequiredView(source, R.id.tvOpusLink, "method 'tvOpusLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOpusLink();
      }
    });
  }

  /**
   * Has no body, so calling it leaves the field references and listeners in place.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
