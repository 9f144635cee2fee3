/*
 * Looks up twenty views of an AlbumDetailsActivity by resource id and writes each into the
 * matching field of the activity when the binding is constructed. unbind later sets the same
 * twenty fields back to null. Construction must come first, and unbind may be called only once,
 * because it clears the stored target and throws if that target is already gone.
 */
package com.solletia.mall.album.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
    private AlbumDetailsActivity target;

    /**
     * Binds against the activity's window decor view, so every id below must be found somewhere in
     * the activity's whole view tree.
     */
    public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's findRequiredViewAsType throws if an id is absent
     * from source or the view has a different type, and the quoted field text names the field in
     * that exception. All twenty fields are therefore set, or construction fails part way.
     */
    public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target, View source) {
        this.target = target;

        target.mIvBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
        target.mSdvStoreLogo = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'mSdvStoreLogo'", SimpleDraweeView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mLlStoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_info_layout, "field 'mLlStoreInfoLayout'", LinearLayout.class);
        target.mIvShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'mIvShareIcon'", ImageView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mIvBackIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_back_icon_2, "field 'mIvBackIcon2'", ImageView.class);
        target.mSdvStoreLogo2 = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo_2, "field 'mSdvStoreLogo2'", SimpleDraweeView.class);
        target.mTvStoreName2 = Utils.findRequiredViewAsType(source, R.id.tv_store_name_2, "field 'mTvStoreName2'", TextView.class);
        target.mLlStoreInfoLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_store_info_layout_2, "field 'mLlStoreInfoLayout2'", LinearLayout.class);
        target.mIvShareIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_share_icon_2, "field 'mIvShareIcon2'", ImageView.class);
        target.mRvDetailsList = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'mRvDetailsList'", RecyclerView.class);
        target.mTvRelatedSetsBtn = Utils.findRequiredViewAsType(source, R.id.tv_related_sets_btn, "field 'mTvRelatedSetsBtn'", TextView.class);
        target.mRvTopAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_top_album_list, "field 'mRvTopAlbumList'", RecyclerView.class);
        // The field gets a FrameLayout found under the id spelled fl_bottom_laytout, whatever its
        // Ll prefix suggests. The id must match the layout resource's spelling exactly.
        target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_laytout, "field 'mLlBottomLayout'", FrameLayout.class);
        target.mLlXuanfuLayout = Utils.findRequiredViewAsType(source, R.id.ll_xuanfu_layout, "field 'mLlXuanfuLayout'", LinearLayout.class);
        target.mDefaultViewLl = Utils.findRequiredViewAsType(source, R.id.ll_default_view, "field 'mDefaultViewLl'", LinearLayout.class);
        target.mTitleBar2Ll = Utils.findRequiredViewAsType(source, R.id.ll_title_bar_2, "field 'mTitleBar2Ll'", LinearLayout.class);
        target.mGotoHomeTv = Utils.findRequiredViewAsType(source, R.id.tv_go_to_home, "field 'mGotoHomeTv'", TextView.class);
        target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released.
        // That is how a repeated unbind is detected: the second call sees null and throws instead
        // of silently doing nothing.
        AlbumDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Any activity
        // code that runs after unbind and touches these fields will hit null.
        target.mIvBackIcon = null;
        target.mSdvStoreLogo = null;
        target.mTvStoreName = null;
        target.mLlStoreInfoLayout = null;
        target.mIvShareIcon = null;
        target.mLlTitleBar = null;
        target.mIvBackIcon2 = null;
        target.mSdvStoreLogo2 = null;
        target.mTvStoreName2 = null;
        target.mLlStoreInfoLayout2 = null;
        target.mIvShareIcon2 = null;
        target.mRvDetailsList = null;
        target.mTvRelatedSetsBtn = null;
        target.mRvTopAlbumList = null;
        target.mLlBottomLayout = null;
        target.mLlXuanfuLayout = null;
        target.mDefaultViewLl = null;
        target.mTitleBar2Ll = null;
        target.mGotoHomeTv = null;
        target.mIMEntranceFl = null;
    }
}
