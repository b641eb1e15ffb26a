/*
 * Shows a web page in a WebView, taking its address from the fragment arguments under
 * AppConstants.urlKey. A progress bar shows from the start of loading until the client reports the
 * page finished; close posts a string on the default EventBus.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrivex.mrjaforiqbal.AppConstants;
import com.norrivex.mrjaforiqbal.R;

import org.greenrobot.eventbus.EventBus;

public class InfoFragment extends Fragment {
    public WebView mWebView;
    ProgressBar progressBar;
    FloatingActionButton closeBtn;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        // Without arguments nothing is loaded and the WebView stays blank.
        if (bundle != null) {
            String url = bundle.getString(AppConstants.urlKey);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            progressBar.setVisibility(View.VISIBLE);
            mWebView.loadUrl(url);

            // This client replaces the one set above, and it is the one in place when the load
            // reports its finish, which hides the progress bar.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        return view;
    }

    public void closeBtnOnClick() {
        EventBus.getDefault().post("clicked close button");
    }
}
