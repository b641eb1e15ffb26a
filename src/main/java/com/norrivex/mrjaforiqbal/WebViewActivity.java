/*
 * Shows a web page whose address comes from the "extraurl" intent extra, together with an
 * auto-flipping slider of four bundled images. onCreate binds the views, fills the flipper and
 * configures and loads the WebView. The progress bar is hidden once the page reports it has
 * finished.
 */
package com.norrivex.mrjaforiqbal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

public class WebViewActivity extends AppCompatActivity {

  WebView webView;
  ProgressBar progressBar;
  ViewFlipper viewFlipper;

  /**
   * Each id becomes one slide, added in this order.
   */
  int imageResIds[] = new int[]{
          R.drawable.image1,
          R.drawable.image2,
          R.drawable.image3,
          R.drawable.image4
  };

  // Custom slider method

  public void addImageSlide(int resourceId){
      ImageView imageView = new ImageView(this);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageResource(resourceId);
      viewFlipper.addView(imageView);
      // These flip settings are reapplied on every call and the last values win: a new slide every
      // 3000 ms, entering from the left and leaving to the right.
      viewFlipper.setFlipInterval(3000);
      viewFlipper.setAutoStart(true);
      viewFlipper.setInAnimation(this, android.R.anim.slide_in_left);
      viewFlipper.setOutAnimation(this, android.R.anim.slide_out_right);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_about);
    ButterKnife.bind(this);

    for(int imageId : imageResIds){
        addImageSlide(imageId);
    }

    Bundle data = getIntent().getExtras();
    String url = null;
    if(data != null){
        url = data.getString("extraurl");
    }

    progressBar.setVisibility(View.VISIBLE);
    webView.getSettings().setJavaScriptEnabled(true);
    // Overview mode combined with a wide viewport zooms the page out so it fits the screen width.
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.loadUrl(url);

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Hides the progress bar that was made visible before loadUrl.
        progressBar.setVisibility(View.GONE);
      }
    });
  }

}
