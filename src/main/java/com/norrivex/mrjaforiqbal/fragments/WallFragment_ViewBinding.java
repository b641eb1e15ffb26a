/*
 * Binds WallFragment to its view: it sets recyclerView from the recyclerView id and makes closeBtn
 * call closeBtnOnClick. Both lookups are required, so a layout without either id fails at binding.
 * The click goes through DebouncingOnClickListener, which collapses rapid repeats.
 */
package com.norrivex.mrjaforiqbal.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrivex.mrjaforiqbal.R;

public class WallFragment_ViewBinding implements Unbinder {

    public WallFragment_ViewBinding(final WallFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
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
