/*
 * Fills the bound fields of GoodsDetailRelativeImageFragment from a root view and clears them on
 * unbind. Each of the eleven lookups is required, so a layout missing any of these ids, or holding
 * a view of another class under one, fails at bind time. unbind nulls the same eleven fields and
 * throws if called twice.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class GoodsDetailRelativeImageFragment_ViewBinding implements Unbinder {
    private GoodsDetailRelativeImageFragment target;

    /**
     * Only looks up views and attaches no listeners, because the fragment sets its own click
     * handlers on the two root layouts in initData.
     */
    public GoodsDetailRelativeImageFragment_ViewBinding(GoodsDetailRelativeImageFragment target, View source) {
        this.target = target;

        target.mSdvImage1 = Utils.findRequiredViewAsType(source, R.id.sdv_image1, "field 'mSdvImage1'", SimpleDraweeView.class);
        target.mSdvImage2 = Utils.findRequiredViewAsType(source, R.id.sdv_image2, "field 'mSdvImage2'", SimpleDraweeView.class);
        target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
        target.mDestinationTv1 = Utils.findRequiredViewAsType(source, R.id.tv_destination1, "field 'mDestinationTv1'", TextView.class);
        target.mDestinationTv2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'mDestinationTv2'", TextView.class);
        target.mTagTv1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTagTv1'", TextView.class);
        target.mTagTv2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTagTv2'", TextView.class);
        target.mPlayIv1 = Utils.findRequiredViewAsType(source, R.id.iv_play1, "field 'mPlayIv1'", ImageView.class);
        target.mPlayIv2 = Utils.findRequiredViewAsType(source, R.id.iv_play2, "field 'mPlayIv2'", ImageView.class);
        // The two root layouts are bound so the fragment can hide the second one and attach click
        // handlers to both.
        target.imgRootLl2 = Utils.findRequiredViewAsType(source, R.id.ll_img_root2, "field 'imgRootLl2'", LinearLayout.class);
        target.imgRootLl1 = Utils.findRequiredViewAsType(source, R.id.ll_img_root1, "field 'imgRootLl1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first is what makes a second call
        // throw.
        GoodsDetailRelativeImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSdvImage1 = null;
        target.mSdvImage2 = null;
        target.mLlLayout = null;
        target.mDestinationTv1 = null;
        target.mDestinationTv2 = null;
        target.mTagTv1 = null;
        target.mTagTv2 = null;
        target.mPlayIv1 = null;
        target.mPlayIv2 = null;
        target.imgRootLl2 = null;
        target.imgRootLl1 = null;
    }
}
