/*
 * Links SelectedImageDialog's two view fields to the views with matching ids in the dialog window,
 * and clears them again on unbind.
 */
package com.solletia.album.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.album.R;

public class SelectedImageDialog_ViewBinding implements Unbinder {
    private SelectedImageDialog target;

    @UiThread
    public SelectedImageDialog_ViewBinding(SelectedImageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedImageDialog_ViewBinding(SelectedImageDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another class, so a
        // layout without these ids fails here.
        target.mImageRv = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mImageRv'", RecyclerView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'",TextView.class);
    }

    @Override
    public void unbind() {
        SelectedImageDialog target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageRv = null;
        target.mTitleTv = null;
    }
}
