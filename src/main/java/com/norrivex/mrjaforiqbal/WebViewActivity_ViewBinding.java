/*
 * Assigns the activity's web view, progress bar and image flipper from the layout. The
 * ButterKnife.bind call in onCreate must run before any of them is used. A missing or mistyped id
 * makes the lookup throw.
 */
package com.norrivex.mrjaforiqbal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity_ViewBinding(WebViewActivity activity, View view) {
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webview,
                "field 'webView'", WebView.class);
        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar,
                "field 'progressBar'", ProgressBar.class);
        activity.viewFlipper = Utils.findRequiredViewAsType(view, R.id.viewFlipper,
                "field 'viewFlipper'", ViewFlipper.class);
    }

    @Override
    public void unbind() {
    }
}
