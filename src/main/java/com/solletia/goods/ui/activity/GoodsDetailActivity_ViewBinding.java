/*
 * Fills GoodsDetailActivity's view fields from a root view in the constructor and sets all of them
 * back to null in unbind. The type bound T lets the same binding serve subclasses of that
 * activity. Each field is found by a resource ID and, for all but two, cast to the field's
 * declared type. The constructor and unbind handle the fields in the same order, so a field added
 * to one list must also be added to the other.
 */
package com.solletia.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.widgets.StarBar;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread, and source must contain every ID listed below. A single missing
     * or mistyped view makes the lookup throw, and no later field in the list is assigned.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each call needs three things: the ID, a description naming the field for the error
        // message, and the class the found view is cast to.
        target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'mLayoutDetail'", RelativeLayout.class);
        target.mIvMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'mIvMask'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'mIvCollection'", ImageView.class);
        target.mIvShareWrap = Utils.findRequiredViewAsType(source, R.id.iv_share_wrap, "field 'mIvShareWrap'", ImageView.class);
        target.mIvCollectionWrap = Utils.findRequiredViewAsType(source, R.id.iv_collection_wrap, "field 'mIvCollectionWrap'", ImageView.class);
        target.mRlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mRlTab'", RelativeLayout.class);
        // This view is cast to the MagicIndicator library type, so the layout must declare that
        // class or one derived from it.
        target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'mTabTitle'", MagicIndicator.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        // A ViewPager from the androidx library. The layout must therefore use the androidx class,
        // not the older support one.
        target.mVpTitle = Utils.findRequiredViewAsType(source, R.id.vp_title, "field 'mVpTitle'", ViewPager.class);
        target.mIvVr = Utils.findRequiredViewAsType(source, R.id.iv_vr, "field 'mIvVr'", ImageView.class);
        target.mTvImagePosition = Utils.findRequiredViewAsType(source, R.id.tv_image_position, "field 'mTvImagePosition'", TextView.class);
        target.mRlTitleImage = Utils.findRequiredViewAsType(source, R.id.rl_title_image, "field 'mRlTitleImage'", RelativeLayout.class);
        target.mLlActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mLlActivity'", LinearLayout.class);
        target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvLabelMoney = Utils.findRequiredViewAsType(source, R.id.tv_label_money, "field 'mTvLabelMoney'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvTransFee = Utils.findRequiredViewAsType(source, R.id.tv_trans_fee, "field 'mTvTransFee'", TextView.class);
        target.mTvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'mTvValidDate'", TextView.class);
        target.mTvTopListName = Utils.findRequiredViewAsType(source, R.id.tv_top_list_name, "field 'mTvTopListName'", TextView.class);
        target.mRlTopList = Utils.findRequiredViewAsType(source, R.id.rl_top_list, "field 'mRlTopList'", RelativeLayout.class);
        target.mRlProperty = Utils.findRequiredViewAsType(source, R.id.rl_property, "field 'mRlProperty'", RelativeLayout.class);
        target.mTvSelectProperty = Utils.findRequiredViewAsType(source, R.id.tv_select_property, "field 'mTvSelectProperty'", TextView.class);
        // Cast to TagFlowLayout from the flow-layout library. The same applies to the second such
        // field below.
        target.mTflCoupon = Utils.findRequiredViewAsType(source, R.id.tfl_coupon, "field 'mTflCoupon'", TagFlowLayout.class);
        target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
        target.mTflEnsure = Utils.findRequiredViewAsType(source, R.id.tfl_ensure, "field 'mTflEnsure'", TagFlowLayout.class);
        target.mRlEnsure = Utils.findRequiredViewAsType(source, R.id.rl_ensure, "field 'mRlEnsure'", RelativeLayout.class);
        target.mRlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'mRlStore'", RelativeLayout.class);
        // Cast to Fresco's SimpleDraweeView rather than a plain ImageView.
        target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", SimpleDraweeView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
        target.mTvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'mTvAlbumNum'", TextView.class);
        // StarBar and HeadZoomScrollView, two lines below, are app-local widget classes and must
        // match the layout's tags.
        target.mStarBarStore = Utils.findRequiredViewAsType(source, R.id.star_bar_store, "field 'mStarBarStore'", StarBar.class);
        target.mTvAccessStore = Utils.findRequiredViewAsType(source, R.id.tv_access_store, "field 'mTvAccessStore'", TextView.class);
        target.mNscScroll = Utils.findRequiredViewAsType(source, R.id.nsc_scroll, "field 'mNscScroll'", HeadZoomScrollView.class);
        target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
        target.mRlConsult = Utils.findRequiredViewAsType(source, R.id.rl_consult, "field 'mRlConsult'", RelativeLayout.class);
        target.mTvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'mTvConsult'", TextView.class);
        target.mIvShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'mIvShoppingCart'", ImageView.class);
        target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
        target.mAddToCart = Utils.findRequiredViewAsType(source, R.id.add_to_cart, "field 'mAddToCart'", TextView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
        target.mLlRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
        target.mRlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'mRlBottomButton'", RelativeLayout.class);
        // Looked up with findRequiredView and no cast, so any View type satisfies it. The second
        // untyped field below works the same way.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRlTitleWrap = Utils.findRequiredViewAsType(source, R.id.rl_title_wrap, "field 'mRlTitleWrap'", RelativeLayout.class);
        // The ID and the field name differ here. The description string names the field, so error
        // messages report mLineBuyV.
        target.mLineBuyV = Utils.findRequiredView(source, R.id.line_buy, "field 'mLineBuyV'");
        // Last lookup. If it fails, every field above has already been assigned but this one stays
        // unset.
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the target reference is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field assigned in the constructor, in the same order, so the activity stops
        // holding its views after unbind.
        target.mLayoutDetail = null;
        target.mIvMask = null;
        target.mTvTitle = null;
        target.mIvShare = null;
        target.mIvCollection = null;
        target.mIvShareWrap = null;
        target.mIvCollectionWrap = null;
        target.mRlTab = null;
        target.mTabTitle = null;
        target.mTvGoodsName = null;
        target.mVpTitle = null;
        target.mIvVr = null;
        target.mTvImagePosition = null;
        target.mRlTitleImage = null;
        target.mLlActivity = null;
        target.mRvActivity = null;
        target.mTvSubTitle = null;
        target.mTvLabelMoney = null;
        target.mTvMoney = null;
        target.mTvTransFee = null;
        target.mTvValidDate = null;
        target.mTvTopListName = null;
        target.mRlTopList = null;
        target.mRlProperty = null;
        target.mTvSelectProperty = null;
        target.mTflCoupon = null;
        target.mRlCoupon = null;
        target.mTflEnsure = null;
        target.mRlEnsure = null;
        target.mRlStore = null;
        target.mIvStore = null;
        target.mTvStoreName = null;
        target.mTvGoodsNum = null;
        target.mTvAlbumNum = null;
        target.mStarBarStore = null;
        target.mTvAccessStore = null;
        target.mNscScroll = null;
        target.mTvBuyNow = null;
        target.mRlConsult = null;
        target.mTvConsult = null;
        target.mIvShoppingCart = null;
        target.mTvCartNum = null;
        target.mAddToCart = null;
        target.mLlContainer = null;
        target.mLlRecommend = null;
        target.mRlBottomButton = null;
        target.mLine = null;
        target.mLlStatusBar = null;
        target.mRlTitle = null;
        target.mRlTitleWrap = null;
        target.mLineBuyV = null;
        target.mTipTv = null;

        // Cleared last, after the fields, so the guard above catches any further call.
        this.target = null;
    }
}
