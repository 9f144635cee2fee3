/*
 * Connects the fragment's view fields to views in its inflated layout and releases them again. The
 * constructor looks up each required id and casts it to the field's type, and it fails if a view
 * is missing or of another type. unbind drops the fragment reference first and then nulls each
 * field.
 */
package com.solletia.mv.album.ui.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class VInvPreviewPhotoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private VInvPreviewPhotoFragment target;

    public VInvPreviewPhotoFragment_ViewBinding(VInvPreviewPhotoFragment target, View view) {
        this.target = target;
        target.mVRoot = Utils.findRequiredViewAsType(view, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
        target.mTvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mVpPhoto = Utils.findRequiredViewAsType(view, R.id.vp_photo, "field 'mVpPhoto'", ViewPager.class);
        target.mSdvImage = Utils.findRequiredViewAsType(view, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
        target.mTvSelect = Utils.findRequiredViewAsType(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        VInvPreviewPhotoFragment target = this.target;
        // A second unbind call throws, because the reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVRoot = null;
        target.mTvBack = null;
        target.mTvIndex = null;
        target.mVpPhoto = null;
        target.mSdvImage = null;
        target.mTvSelect = null;
    }
}
