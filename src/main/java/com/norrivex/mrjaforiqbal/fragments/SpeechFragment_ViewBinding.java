/*
 * Binds SpeechFragment to its inflated view. It finds the required RecyclerView by the rvSpeech id
 * and puts it in the fragment's field, then sends clicks on closeBtn to closeBtnOnClick.
 * Utils.findRequiredView fails if an id is absent from the layout, and DebouncingOnClickListener
 * collapses clicks that come in quick succession.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class SpeechFragment_ViewBinding implements Unbinder {

    public SpeechFragment_ViewBinding(final SpeechFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSpeech, "field 'recyclerView'",
            RecyclerView.class);
        Utils.findRequiredView(source, R.id.closeBtn, "method 'closeBtnOnClick'")
            .setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.closeBtnOnClick();
                }
            });
    }

    @Override public void unbind() {
    }
}
