/*
 * Shows one product's detail page, opened through the router with a goods id. initData asks
 * GoodsDetailPresenter for the detail, and setDataSuccess passes the result to setData, which
 * fills the header pager, price, coupon, store and section rows, and builds the sticky tab strip.
 * A scroll listener fades in the second title bar and syncs the selected tab with the scroll
 * offset, using per-section offsets computed by setChildPosition. Every click goes through one
 * throttled handler. The presenter and SelectSkuDialog report back through the IGoodsDetailView
 * callbacks, which update the cart badge, the selected SKU and the collection state.
 */
package com.solletia.goods.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Param;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.R;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.goods.presenter.GoodsDetailPresenter;
import com.solletia.goods.presenter.impl.GoodsDetailPresenterImpl;
import com.solletia.goods.ui.adapter.GoodsDetailActivityAdapter;
import com.solletia.goods.ui.adapter.GoodsImageAdapter;
import com.solletia.goods.ui.dialog.GoodsEnsureDialog;
import com.solletia.goods.ui.dialog.SelectSkuDialog;
import com.solletia.goods.ui.view.BgRectangleView;
import com.solletia.goods.ui.view.GoodsCommentView;
import com.solletia.goods.ui.view.GoodsDetailView;
import com.solletia.goods.ui.view.GoodsParameterView;
import com.solletia.goods.ui.view.GoodsRecommendView;
import com.solletia.goods.ui.view.IGoodsDetailView;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.solletia.mall.store.commonstore.HeadZoomScrollView;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.vo.CashCouponVo;
import com.solletia.vo.CollectionResultVo;
import com.solletia.widget.dialog.CouponDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @desc 商品详情页
 */
@Route(path = "/app/goods/detail")
public class GoodsDetailActivity extends JHBaseActivity implements IGoodsDetailView {

    /**
     * Overwritten in initData from the goods_id extra, which defaults to 0; both detail requests
     * in this class send this value.
     */
    @Param(name = "goods_id")
    private long goodsId;
    /**
     * Only replaced in initData when the show_type extra is present, so otherwise it keeps
     * whatever value it already had.
     */
    @Param(name = "show_type")
    private int showType;
    @BindView(R.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    /**
     * Second title bar drawn over the first; the scroll listener sets its alpha, so it fades in as
     * the header image scrolls away.
     */
    @BindView(R.id.rl_title_wrap)
    RelativeLayout mRlTitleWrap;
    @BindView(R.id.iv_store)
    SimpleDraweeView mIvStore;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_album_num)
    TextView mTvAlbumNum;
    @BindView(R.id.star_bar_store)
    StarBar mStarBarStore;
    @BindView(R.id.tv_access_store)
    TextView mTvAccessStore;
    /**
     * Sticky section tab strip, kept INVISIBLE until the scroll offset passes the threshold
     * computed from storeBottom in the scroll listener.
     */
    @BindView(R.id.rl_tab)
    RelativeLayout mRlTab;
    @BindView(R.id.add_to_cart)
    TextView mAddToCart;
    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;
    @BindView(R.id.tv_cart_num)
    TextView mTvCartNum;
    @BindView(R.id.ll_activity)
    LinearLayout mLlActivity;
    @BindView(R.id.rv_activity)
    RecyclerView mRvActivity;
    @BindView(R.id.vp_title)
    ViewPager mVpTitle;
    @BindView(R.id.tv_image_position)
    TextView mTvImagePosition;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_share_wrap)
    ImageView mIvShareWrap;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;
    @BindView(R.id.iv_collection_wrap)
    ImageView mIvCollectionWrap;
    @BindView(R.id.iv_shopping_cart)
    ImageView mIvShoppingCart;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Sized in initViews to status bar height plus 45dp, so it covers the status strip and the
     * title bar together.
     */
    @BindView(R.id.iv_mask)
    ImageView mIvMask;
    @BindView(R.id.rl_title_image)
    RelativeLayout mRlTitleImage;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.line_buy)
    View mLineBuyV;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_label_money)
    TextView mTvLabelMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_trans_fee)
    TextView mTvTransFee;
    @BindView(R.id.tv_valid_date)
    TextView mTvValidDate;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rl_top_list)
    RelativeLayout mRlTopList;
    @BindView(R.id.tv_top_list_name)
    TextView mTvTopListName;
    @BindView(R.id.tfl_coupon)
    TagFlowLayout mTflCoupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout mRlCoupon;
    @BindView(R.id.rl_property)
    RelativeLayout mRlProperty;
    @BindView(R.id.tv_select_property)
    TextView mTvSelectProperty;
    @BindView(R.id.iv_vr)
    ImageView mIvVr;
    /**
     * Holds the section views in the same order as channels, so child i and tab i always refer to
     * the same section.
     */
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tab_title)
    MagicIndicator mTabTitle;
    @BindView(R.id.ll_recommend)
    LinearLayout mLlRecommend;
    @BindView(R.id.rl_store)
    RelativeLayout mRlStore;
    @BindView(R.id.rl_consult)
    RelativeLayout mRlConsult;
    @BindView(R.id.tv_consult)
    TextView mTvConsult;
    @BindView(R.id.rl_ensure)
    RelativeLayout mRlEnsure;
    /**
     * Scroll container whose offset drives the title fade, the tab visibility and the selected
     * tab.
     */
    @BindView(R.id.nsc_scroll)
    HeadZoomScrollView mNscScroll;
    @BindView(R.id.tfl_ensure)
    TagFlowLayout mTflEnsure;
    @BindView(R.id.rl_bottom_button)
    RelativeLayout mRlBottomButton;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.layout_detail)
    RelativeLayout mLayoutDetail;

    private SelectSkuDialog mSelectSkuDialog;
    private int statusBarHeight;
    /**
     * Computed in setData as image bottom plus name bottom minus status bar height, and used as
     * the divisor when turning the scroll offset into title-bar alpha.
     */
    private int goodsNameBottom; // 商品title距商品图底部的距离（商品名称棵tab距上面的距离）
    /**
     * Tab titles, appended in setData only when the matching section view is added to
     * mLlContainer.
     */
    private List<String> channels = new ArrayList<>();
    /**
     * Entry i is the scroll offset at which section i's bottom reaches the underside of the sticky
     * bars, which is where section i+1 starts to be current.
     */
    private List<Integer> childPosition = new ArrayList<>(); // 子view的总位置
    /**
     * Measured height of each section, used with childPosition to scroll a tapped section's top
     * into place.
     */
    private List<Integer> childHeight = new ArrayList<>(); // 子view的高度
    // 用于与 ViewPager 结合，很方便的切换 MagicIndicator 指示器
    private FragmentContainerHelper mTabContainerHelper = new FragmentContainerHelper();
    /**
     * Set by a tab tap so the next scroll callback does not override the tapped tab; cleared again
     * after one callback while the strip is visible.
     */
    private boolean isChooseTab = false;
    private GoodsDetailVo mGoodsDetailVo;
    private GoodsDetailActivityAdapter activityAdapter;
    /**
     * Passed to the SKU dialog and the direct-buy call; setData sets it to 2 for pickup shipping
     * and otherwise to the product type.
     */
    private int orderType;
    private int goodsNumInCart;
    private GoodsDetailPresenter mGoodsDetailPresenter;
    /**
     * Ensures storeBottom is read only on the first scroll callback, after layout has happened.
     */
    private boolean hasGetStoreBottom;
    /**
     * Base for every childPosition entry and for the tab-strip threshold.
     */
    private int storeBottom; //店铺距顶部的距离
    /**
     * Makes the scroll listener compute section positions only the first time the tab strip is
     * shown.
     */
    private boolean hasSetChannelPosition;
    /**
     * SKU chosen in the dialog, reported through setPropertyData; reset to 0 after a successful
     * add to cart.
     */
    private long skuId;
    /**
     * One entry per SKU property, "" meaning not chosen; handed to each new SKU dialog so it
     * reopens with the previous choice.
     */
    private String[] selectedProperty;
    /**
     * Reset to 1 after a successful add to cart; used as the quantity for direct buy of type 4
     * products.
     */
    private int selectNum = 1; //选中商品数量
    /**
     * Coupons for the dialog, with a title header item in front of each group.
     */
    private List<CashCouponVo> couponVoList = new ArrayList<>();
    /**
     * Coupons for the inline tag row only, without header items.
     */
    private List<CashCouponVo> couponTagList = new ArrayList<>();
    /**
     * Fixed labels for the guarantee tag row.
     */
    private static final String[] ensures = {"低价保证", "品质保障", "优先赔付"};

    @Override
    public int layoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Draws the layout under a translucent status bar, then sizes the status strip and both title
     * bars so they sit below it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar((Activity) mContext, true);
        statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams mLlStatusBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        mLlStatusBar.setLayoutParams(mLlStatusBarParams);
        setTitleParams(statusBarHeight);
        // Mask height is status bar plus the 45dp title bar, matching setTitleParams.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight + AbDisplayUtil.dip2px(45));
        mIvMask.setLayoutParams(layoutParams);
        mTvImagePosition.setBackgroundDrawable(BgRectangleView.getInstance().getCommentImageNumDrawable(mContext));
        mStarBarStore.setTouchable(false);
        mTvAccessStore.setBackgroundDrawable(BgRectangleView.getInstance().getRoundDrawable(mContext));
        // Click wiring is done once here; it does not depend on the detail data.
        onClick();
    }

    /**
     * Called from setData each time activities are present, so every load builds a new adapter for
     * the activity list.
     */
    private void initActivityList() {
        activityAdapter = new GoodsDetailActivityAdapter(mContext);
        // Non-scrolling linear list with 1px item spacing, so the outer scroll view does all the
        // scrolling.
        new RecyclerBuild(mRvActivity).bindAdapter(activityAdapter, false).setLinearLayouNoScroll().setItemSpace(1);
    }

    /**
     * Subscribes every listed view to a click stream that lives until the activity is destroyed.
     */
    private void onClick() {
        int[] clickIds = {R.id.ll_back, R.id.ll_back_wrap, R.id.iv_share, R.id.iv_share_wrap, R.id.iv_collection,
                R.id.iv_collection_wrap, R.id.tv_access_store, R.id.rl_consult, R.id.rl_top_list, R.id.rl_property,
                R.id.rl_coupon, R.id.rl_ensure, R.id.rl_shopping_cart, R.id.add_to_cart, R.id.tv_buy_now};
        for (int i = 0; i < clickIds.length; i++) {
            View view = findViewById(clickIds[i]);
            // throttleFirst passes the first click and drops any further clicks on that view for
            // 600 ms, which blocks double taps from opening two dialogs or pages.
            RxView.clicks(view)
                    .compose(bindToLifecycleDestroy())
                    .throttleFirst(600, TimeUnit.MILLISECONDS)
                    .subscribe(new AppSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            // The view captured per loop iteration is passed on, so handleClick
                            // can dispatch on its id.
                            handleClick(view);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Starts the only initial load; the detail comes back through setDataSuccess, which calls
     * setData.
     */
    @Override
    public void initData() {
        goodsId = getIntent().getLongExtra("goods_id", 0);
        if (getIntent().hasExtra("show_type")) {
            showType = getIntent().getIntExtra("show_type", 0);
        }
        mGoodsDetailPresenter = new GoodsDetailPresenterImpl(this, this);
        // The same call is repeated in onReceive for command 101, which reloads the page in place.
        mGoodsDetailPresenter.getGoodsDetail(goodsId, true);
    }

    /**
     * Binds a loaded detail to every section and can run again on reload, so each list and
     * container it fills is cleared first.
     */
    private void setData(GoodsDetailVo goodsDetailVo) {

        mLayoutDetail.setVisibility(View.VISIBLE);
        // A non-empty tip takes the place of the divider above the buy buttons; without a tip the
        // divider shows.
        if (!isEmpty(goodsDetailVo.getProductTips())) {
            mTipTv.setVisibility(View.VISIBLE);
            mTipTv.setText(goodsDetailVo.getProductTips());
            mLineBuyV.setVisibility(View.GONE);
        } else {
            mTipTv.setVisibility(View.GONE);
            mLineBuyV.setVisibility(View.VISIBLE);

        }

        // The cart badge count is requested only for a logged-in user; the result arrives in
        // setGoodsNumInShoppingCart.
        if (isLogin()) {
            mGoodsDetailPresenter.getGoodsNumInShoppingCart(1);
        }
        // Header height is the screen width divided by a width/height scale looked up by the first
        // category id, e.g. 1080 / 1.5 = 720; without categories the header is square.
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getIndustryCateIdList())) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (AbDisplayUtil.getScreenWidth()
                    / ImgSizeHelper.getWidthHeightScale((goodsDetailVo.getIndustryCateIdList().get(0)) + "", "product_mantle")));
            mRlTitleImage.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AbDisplayUtil.getScreenWidth());
            mRlTitleImage.setLayoutParams(lp);
        }
        // Read right after new layout params are set, so it uses whatever bounds the views hold at
        // this moment.
        goodsNameBottom = mRlTitleImage.getBottom() + mTvGoodsName.getBottom() - statusBarHeight;
        // Resets the selection to one empty entry per SKU property, so each load starts with
        // nothing chosen.
        if (goodsDetailVo.getProductSkuShow() != null) {
            selectedProperty = new String[goodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size()];
            for (int i = 0; i < goodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size(); i++) {
                selectedProperty[i] = "";
            }
        }
        // Stored before the scroll listener and click handlers need it; until the first successful
        // load they see null and several of them return early.
        mGoodsDetailVo = goodsDetailVo;
        // The first bar sits over the image and gets a white outline icon; the second bar gets a
        // black one; both show the same filled icon when collected.
        if (!mGoodsDetailVo.isFollowStatus()) {
            mIvCollection.setBackgroundResource(R.drawable.ic_collection_white);
            mIvCollectionWrap.setBackgroundResource(R.drawable.ic_collection_black);
        } else {
            mIvCollection.setBackgroundResource(R.drawable.ic_collected);
            mIvCollectionWrap.setBackgroundResource(R.drawable.ic_collected);
        }

        // Builds the image pager; the VR url is passed to its adapter, and the VR badge below
        // shows only when that url is non-blank.
        setTitleImageChange(goodsDetailVo.getProductPicsUrl(), goodsDetailVo.getVrUrl());
        if (!AbStringUtils.isNull(goodsDetailVo.getVrUrl())) {
            mIvVr.setVisibility(View.VISIBLE);
        } else {
            mIvVr.setVisibility(View.GONE);
        }
        // The same title goes into the fading bar and into the name line under the image.
        mTvTitle.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductTitle()));
        mTvGoodsName.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductTitle()));
        if (AbStringUtils.isNull(goodsDetailVo.getSellingPoint())) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(goodsDetailVo.getSellingPoint());
        }

        mTvLabelMoney.setText(AbStringUtils.nullOrString(goodsDetailVo.getCurrency()));
        // Cleared first because append follows; the money text ends as price plus suffix.
        mTvMoney.setText("");
        mTvMoney.setText(AbStringUtils.nullOrString(goodsDetailVo.getProductSellPrice()));
        mTvMoney.append(AbStringUtils.nullOrString(goodsDetailVo.getPriceSuffix()));

        // Type 1 products show shipping and keep the add-to-cart button; all others show a
        // validity date and a wider buy button only.
        if (goodsDetailVo.getProductType() == 1) {
            mTvValidDate.setVisibility(View.GONE);
            mTvTransFee.setVisibility(View.VISIBLE);
            // Only shipping types 0 and 1 set orderType here; any other shipping type leaves it at
            // its previous value.
            if (goodsDetailVo.getShippingTemplateType() == 0) {// 普通运费
                orderType = goodsDetailVo.getProductType();
                mTvTransFee.setText("运费:" + AbStringUtils.nullOrString(goodsDetailVo.getShippingTemplatePrice()));
            } else if (goodsDetailVo.getShippingTemplateType() == 1) {// 到店自提
                orderType = 2;
                mTvTransFee.setText("配送方式:到店自提");
            }
            mAddToCart.setVisibility(View.VISIBLE);
            // Buy-now gets weight 1 beside add-to-cart here, while the other branch gives it
            // weight 2 with add-to-cart hidden.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            mTvBuyNow.setLayoutParams(params);
        } else {
            mTvTransFee.setVisibility(View.GONE);
            mTvValidDate.setVisibility(View.VISIBLE);
            mTvValidDate.setText("有效期:" + AbStringUtils.nullOrString(goodsDetailVo.getEffectiveDate()));
            mAddToCart.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 2;
            mTvBuyNow.setLayoutParams(params);
            orderType = goodsDetailVo.getProductType();
        }

        // Activities replace the plain divider line with the activity list.
        if (AbPreconditions.checkNotEmptyList(goodsDetailVo.getActivities())) {
            mLine.setVisibility(View.GONE);
            mLlActivity.setVisibility(View.VISIBLE);
            initActivityList();
            activityAdapter.replaceAll(goodsDetailVo.getActivities());
        } else {
            mLine.setVisibility(View.VISIBLE);
            mLlActivity.setVisibility(View.GONE);
        }

        // Ranking row shows only when the hotspot exists and its text is not blank.
        if (goodsDetailVo.getHotspot() == null || AbStringUtils.isNull(goodsDetailVo.getHotspot().getShowText())) {
            mRlTopList.setVisibility(View.GONE);
        } else {
            mRlTopList.setVisibility(View.VISIBLE);
            mTvTopListName.setText(AbStringUtils.nullOrString(goodsDetailVo.getHotspot().getShowText()));
        }

        // Lets the scroll view zoom the header image container.
        mNscScroll.setZoomView(mRlTitleImage);

        // Registered on every setData call; all of its state lives in fields, so it reads the
        // latest values.
        mNscScroll.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldL, int oldT) {
                if (mGoodsDetailVo == null) {
                    return;
                }
                // The status strip turns solid once the page leaves the top and goes transparent
                // again at offset 0.
                if (t > 0) {
                    mLlStatusBar.setBackgroundResource(R.color.service_cl_000000);
                } else {
                    mLlStatusBar.setBackgroundResource(R.color.transparent);
                }
                // 顶部title背景色渐变
                mRlTitleWrap.setAlpha(ScrollUtils.getFloat((float) t / (goodsNameBottom), 0, 1));
                // Alpha is t / goodsNameBottom clamped to 0..1; with goodsNameBottom 900, t = 450
                // gives 0.5 and any t from 900 on gives 1.
                mRlTitleWrap.setVisibility(View.VISIBLE);

                // Store bottom is read on the first callback, since layout has happened by then;
                // later changes to the store row are not picked up.
                if (!hasGetStoreBottom) {
                    storeBottom = mRlStore.getBottom();
                    hasGetStoreBottom = true;
                }

                // True once t passes storeBottom minus tab, title bar and status heights; e.g.
                // storeBottom 1200, tab 120, 45dp 135, status 60 gives t > 885. With no channels
                // the strip stays hidden.
                if (t - storeBottom + mTabTitle.getHeight() + AbDisplayUtil.dip2px(45) + statusBarHeight > 0 && channels.size() > 0) {
                    // Positions are computed lazily here on first reveal; the detail view's layout
                    // listener keeps them current afterwards.
                    if (!hasSetChannelPosition) {
                        setChildPosition(mLlContainer);
                        hasSetChannelPosition = true;
                    }
                    mRlTab.setVisibility(View.VISIBLE);
                    int position = 0;
                    // Picks the last section whose start has been passed; with positions 1285,
                    // 2185, 2485, t = 1500 gives tab 1 and t = 2200 gives tab 2. The last entry is
                    // skipped because it only marks the end of the last section.
                    for (int i = 0; i < childPosition.size() - 1; i++) {
                        if (childPosition.get(i) > 0) {
                            if (t - childPosition.get(i) >= 0) {
                                position = i + 1;
                            }
                        }
                    }
                    // After a tab tap, the scroll that scrollTo causes must not reselect a tab
                    // from a rounded offset, so selection is skipped once.
                    if (!isChooseTab) {
                        mTabContainerHelper.handlePageSelected(position, true);
                    }
                    isChooseTab = false;
                } else {
                    mRlTab.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Both coupon lists are rebuilt on every load, so a reload does not duplicate coupons.
        couponTagList.clear();
        couponVoList.clear();
        if (AbPreconditions.checkNotEmptyList(mGoodsDetailVo.getPlatformMarketingCoupon())) {
            List<CashCouponVo> list = mGoodsDetailVo.getPlatformMarketingCoupon();
            for (int i = 0; i < list.size(); i++) {
                // Type 1 marks platform coupons and type 2 store coupons, so the dialog can tell
                // the groups apart.
                list.get(i).setType(1);  //平台1  店铺2
            }
            // Tags are copied before the header is inserted, so the tag row never shows a header
            // item.
            couponTagList.addAll(list);
            CashCouponVo couponVo = new CashCouponVo();
            couponVo.setShowTitle(true);
            couponVo.setTitle("婚博会狂欢购");
            // The header is inserted into the list returned by the detail object itself; e.g. 2
            // platform and 1 store coupon give 3 tags and 5 dialog items.
            list.add(0, couponVo);
            couponVoList.addAll(list);
        }
        if (AbPreconditions.checkNotEmptyList(mGoodsDetailVo.getStoreMarketingCoupon())) {
            List<CashCouponVo> list = mGoodsDetailVo.getStoreMarketingCoupon();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setType(2); //平台1  店铺2
            }
            couponTagList.addAll(list);
            CashCouponVo couponVo = new CashCouponVo();
            couponVo.setShowTitle(true);
            couponVo.setTitle("店铺现金券");
            list.add(0, couponVo);
            couponVoList.addAll(list);
        }

        // The coupon row shows only when at least one real coupon exists.
        if (AbPreconditions.checkNotEmptyList(couponTagList)) {
            mRlCoupon.setVisibility(View.VISIBLE);
            mTflCoupon.setAdapter(new TagAdapter<CashCouponVo>(couponTagList) {
                @Override
                public View getView(FlowLayout parent, int position, CashCouponVo couponVo) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_goods_coupon_tag, parent, false);
                    // Width is the rule text measured at 13dp plus 10dp of padding.
                    textView.setWidth(AbViewUtils.getCharacterWidth(couponVo.getCouponShowUseSimpleRule(), AbDisplayUtil.dip2px(13)) + AbDisplayUtil.dip2px(10));
                    textView.setText(AbStringUtils.nullOrString(couponVo.getCouponShowUseSimpleRule()));
                    return textView;
                }
            });

            mTflCoupon.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tag tap is a tap on the coupon row, whose throttled click, set once in
                    // onClick(), opens the coupon dialog.
                    mRlCoupon.performClick();
                    return true;
                }
            });
        } else {
            mRlCoupon.setVisibility(View.GONE);
        }

        // The property row is shown only when SKU data exists, but later checks can hide it again.
        if (mGoodsDetailVo.getProductSkuShow() == null) {
            mRlProperty.setVisibility(View.GONE);
        } else {
            mRlProperty.setVisibility(View.VISIBLE);
        }

        mIvStore.setImageURI(Uri.parse(AbStringUtils.nullOrString(goodsDetailVo.getStore().getLogo())));
        mTvStoreName.setText(AbStringUtils.nullOrString(goodsDetailVo.getStore().getName()));
        // Product and album counts are filled into formatted string resources.
        mTvGoodsNum.setText(String.format(mContext.getResources().getString(R.string.goods_goods_num), goodsDetailVo.getStore().getProductNum()));
        mTvAlbumNum.setText(String.format(mContext.getResources().getString(R.string.goods_album_num), goodsDetailVo.getStore().getAlbumNum()));
        mStarBarStore.setStarMark(goodsDetailVo.getStore().getScore());

        // The container and channels are cleared together so that child order and tab order stay
        // aligned on reload.
        mLlContainer.removeAllViews();
        channels.clear();
        if (AbPreconditions.checkNotEmptyList(mGoodsDetailVo.getProductProperty())) {
            mLlContainer.addView(GoodsParameterView.getParameterView(mContext, mGoodsDetailVo.getProductProperty()));
            channels.add("套系参数");
        }
        // The detail view's height can change after it is first laid out, so section positions are
        // recomputed on every layout change.
        if (!AbStringUtils.isNull(mGoodsDetailVo.getDetailsContent())) {
            View detailView = GoodsDetailView.getGoodsDetailView(mContext, mGoodsDetailVo.getDetailsContent());
            mLlContainer.addView(detailView);
            channels.add("图文详情");
            detailView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    setChildPosition(mLlContainer);
                }
            });
        }
        // A null or empty count is treated as "0"; the comment section and its tab appear only
        // when the count is above 0.
        if (mGoodsDetailVo.getRemark() != null) {
            if (Integer.parseInt(AbStringUtils.nullOrString(
                    mGoodsDetailVo.getRemark().getDpCount()).equals("") ? "0" : mGoodsDetailVo.getRemark().getDpCount()) > 0) {
                mLlContainer.addView(GoodsCommentView.getGoodsCommentView(mContext, mGoodsDetailVo.getRemark(), mGoodsDetailVo.getStore().getStoreId(), mGoodsDetailVo.getProductId()));
                channels.add("评价");
            }
        }
        // Built after all channels are added, so the navigator's count matches the container's
        // children.
        initMagicIndicator();

        // Emptied like mLlContainer, so a reload does not stack a second recommendation block.
        mLlRecommend.removeAllViews();
        // Recommendations live outside mLlContainer, so they have no tab and do not affect section
        // positions.
        if (AbPreconditions.checkNotEmptyList(mGoodsDetailVo.getProductRecommendList())) {
            mLlRecommend.addView(GoodsRecommendView.getGoodsRecommendView(mContext, mGoodsDetailVo.getProductRecommendList(), mGoodsDetailVo.getProductType(), mGoodsDetailVo.getIndustryCateIdList()));
        }

        // 预订 和保证展示
        if (mGoodsDetailVo.getStore() != null) {
            // The consult row needs a demand button with a non-null link; the click handler also
            // checks that the link is not blank.
            if (mGoodsDetailVo.getStore().getDemandButton() != null && mGoodsDetailVo.getStore().getDemandButton().getLink() != null) {
                mRlConsult.setVisibility(View.VISIBLE);
                mTvConsult.setText(AbStringUtils.nullOrString(mGoodsDetailVo.getStore().getDemandButton().getName()));
            } else {
                mRlConsult.setVisibility(View.GONE);
            }

            // The guarantee row is hidden when cooperation is null or contains "2" or "4", and
            // shown with the fixed tags otherwise.
            if (mGoodsDetailVo.getStore().getCooperation() == null
                    || mGoodsDetailVo.getStore().getCooperation().contains("2") || mGoodsDetailVo.getStore().getCooperation().contains("4")) {
                mRlEnsure.setVisibility(View.GONE);

            } else {
                mRlEnsure.setVisibility(View.VISIBLE);
                mTflEnsure.setAdapter(new TagAdapter<String>(ensures) {

                    @Override
                    public View getView(FlowLayout parent, int position, String name) {
                        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_goods_ensure_tag, parent, false);
                        // Each guarantee tag gets a 4dp rounded dot as its left drawable, with
                        // bounds set because setCompoundDrawables uses them as given.
                        GradientDrawable drawable = BgRectangleView.getInstance().getEnsureRoundDrawable(mContext, 4);
                        drawable.setBounds(0, 0, AbDisplayUtil.dip2px(4), AbDisplayUtil.dip2px(4));
                        textView.setCompoundDrawables(drawable, null, null, null);
                        textView.setText(name);
                        return textView;
                    }
                });
                mTflCoupon.setEnabled(false);
            }
            // Without this binding the property row and bottom buttons are hidden, and the scroll
            // padding kept for the buttons is removed.
            if (!mGoodsDetailVo.getStore().isBindAliPay()) { //门店未签约详情不能查看
                mRlProperty.setVisibility(View.GONE);
                mRlBottomButton.setVisibility(View.GONE);
                mNscScroll.setPadding(0, 0, 0, 0);
            }
        }

        // Runs after the store block so the ensure and property visibility are final; the divider
        // hides only when all five rows are gone.
        if (mLlActivity.getVisibility() == View.GONE && mRlTopList.getVisibility() == View.GONE &&
                mRlProperty.getVisibility() == View.GONE && mRlCoupon.getVisibility() == View.GONE
                && mRlEnsure.getVisibility() == View.GONE) {
            mLine.setVisibility(View.GONE);
        }

        // Type 4 products hide collect, share, property, guarantee, consult, divider and validity
        // date, whatever the earlier branches set.
        if (mGoodsDetailVo.getProductType() == 4) {
            mIvCollection.setVisibility(View.GONE);
            mIvCollectionWrap.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            mIvShareWrap.setVisibility(View.GONE);
            mRlProperty.setVisibility(View.GONE);
            mRlEnsure.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            mRlConsult.setVisibility(View.GONE);
            mTvValidDate.setVisibility(View.GONE); //项目详情不展示有效期
        }
        // No SKU data or total stock of 0 turns buy-now into a disabled sold-out button and hides
        // add-to-cart.
        if (mGoodsDetailVo.getProductSkuShow() == null || mGoodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() == 0) {
            mAddToCart.setVisibility(View.GONE);
            mTvBuyNow.setText("已售罄");
            mTvBuyNow.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            mTvBuyNow.setBackgroundColor(mContext.getResources().getColor(R.color.service_cl_cccccc));
            mTvBuyNow.setEnabled(false);
        }

    }

    /**
     * Does nothing for an empty image list, leaving the pager and position label untouched.
     */
    private void setTitleImageChange(final List<String> imageList, String url) {
        if (!AbPreconditions.checkNotEmptyList(imageList)) {
            return;
        }

        GoodsImageAdapter goodsImageAdapter = new GoodsImageAdapter(mContext, imageList, url);
        mVpTitle.setAdapter(goodsImageAdapter);
        // The "n / total" label shows only when there is more than one image.
        if (imageList.size() > 1) {
            mTvImagePosition.setVisibility(View.VISIBLE);
        } else {
            mTvImagePosition.setVisibility(View.GONE);
        }

        mVpTitle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated while paging, as 1-based position over the total, e.g. "2 / 5".
                mTvImagePosition.setText(position + 1 + " / " + imageList.size());
                // The VR badge shows only on the first page, and only when the product has a VR
                // url.
                if (!AbStringUtils.isNull(mGoodsDetailVo.getVrUrl())) {
                    if (position > 0) {
                        mIvVr.setVisibility(View.GONE);
                    } else {
                        mIvVr.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取每个子view的位置
     *
     * @param linearLayout
     */
    private void setChildPosition(LinearLayout linearLayout) {
        // Each entry is storeBottom + cumulative height through child i − tab height − status bar
        // − 45dp; with heights 400, 900, 300 and the numbers above this gives 1285, 2185, 2485.
        childPosition.clear();
        childHeight.clear();
        int totalHeight = 0;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            totalHeight += linearLayout.getChildAt(i).getHeight();
            childPosition.add(storeBottom + totalHeight - mTabTitle.getHeight() - statusBarHeight - AbDisplayUtil.dip2px(45));
            // Measured height, used by tab taps to go back from a section's end to its start.
            childHeight.add(linearLayout.getChildAt(i).getMeasuredHeight());
        }
    }

    /**
     * Rebuilt on every setData so titles and count follow the current channels; the helper then
     * drives selection.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(channels.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.service_cl_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.service_cl_FF6363));
                // Tapping a tab selects it at once and jumps straight to its section.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        isChooseTab = true;
                        mTabContainerHelper.handlePageSelected(index, true);
                        // Scrolls to the section's start plus 5dp; for tab 1, 2185 − 900 + 15 =
                        // 1300, just past the 1285 threshold, so the scroll maps back to the same
                        // tab.
                        mNscScroll.scrollTo(0, childPosition.get(index) - childHeight.get(index) + AbDisplayUtil.dip2px(5));

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 20dp by 2dp rounded line in the selected color, which accelerates out
                // and decelerates in.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 20));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(1);
                indicator.setColors(getResources().getColor(R.color.service_cl_FF6363));
                return indicator;
            }
        });

        mTabTitle.setNavigator(commonNavigator);
        // Attaching lets handlePageSelected calls from the scroll listener and taps animate this
        // indicator.
        mTabContainerHelper.attachMagicIndicator(mTabTitle);

    }

    /**
     * Runs at most once per 600 ms per view, because of the throttle set up in onClick.
     */
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_back_wrap:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share_wrap:
                // Before the detail has loaded, share and collection do nothing.
                if (mGoodsDetailVo == null) {
                    return;
                }
                ARouter.getInstance().build("/socialization/ShareActivity")
                        .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(mGoodsDetailVo.getProductCoverUrl()))
                        .withString("KEY_TITLE", AbStringUtils.nullOrString(mGoodsDetailVo.getProductTitle()))
                        .withString("KEY_CONTENT", AbStringUtils.isNullOrEmpty(mGoodsDetailVo.getSellingPoint())
                                ? getString(R.string.goods_share_default_content) : mGoodsDetailVo.getSellingPoint())
                        .withString("KEY_WEB_URL", AbStringUtils.nullOrString(mGoodsDetailVo.getShareUrl()))
                        .navigation();
                break;
            case R.id.iv_collection:
            case R.id.iv_collection_wrap:
                // Login is checked before the data, so a logged-out tap goes to the login check
                // even while the page is still loading.
                if (!checkLogin()) {
                    return;
                }
                if (mGoodsDetailVo == null) {
                    return;
                }
                // Sends 0 to remove an existing collection and 1 to add one; setCollectionResult
                // flips the local state only on success.
                if (mGoodsDetailVo.isFollowStatus()) {
                    mGoodsDetailPresenter.postCollection(mGoodsDetailVo.getProductId(), 0);
                } else {
                    mGoodsDetailPresenter.postCollection(mGoodsDetailVo.getProductId(), 1);
                }
                break;
            case R.id.tv_access_store:
                if (mGoodsDetailVo != null && mGoodsDetailVo.getStore() != null) {
                    ARouter.getInstance().build("/app/storedetails/HotelDetailActivity").withString("store_id", mGoodsDetailVo.getStore().getStoreId() + "").navigation();
                }
                break;
            // Only the cart page requires login; the store page and share do not.
            case R.id.rl_shopping_cart:
                if (!checkLogin()) {
                    return;
                }
                ARouter.getInstance().build("/order/shoppingCart").navigation();
                break;
            case R.id.rl_property:
                AnalysisUtils.send("tap", "mall_product_standard");
                TrackerUtils.addActionInfo(view, "mall_product_standard");
                // Uses the same sold-out rule as setData, so the property row shows a toast
                // instead of the dialog.
                if (mGoodsDetailVo.getProductSkuShow() == null || mGoodsDetailVo.getProductSkuShow().getProductAllSkuQuantity() == 0) {
                    AbToast.show("已售罄");
                } else {
                    showSelectPropertyDialog(0);
                }
                break;
            // formType tells the dialog what opened it: 0 for the property row, 1 for add to cart,
            // 2 for buy now.
            case R.id.add_to_cart:
                if (!checkLogin()) {
                    return;
                }
                showSelectPropertyDialog(1);
                break;
            case R.id.tv_buy_now:
                if (!checkLogin()) {
                    return;
                }
                // Type 4 skips the dialog and orders the first SKU with the current quantity, so
                // it needs at least one SKU.
                if (mGoodsDetailVo.getProductType() == 4) {//项目类型,直接立即购买
                    mGoodsDetailPresenter.jump2ConfirmOrderActivity(mGoodsDetailVo.getProductId(), mGoodsDetailVo.getProductSkuShow().getProductSkuList().get(0).getProductSkuId(), selectNum, mGoodsDetailVo.getStore().getStoreId(), orderType);
                } else {
                    showSelectPropertyDialog(2);
                }
                break;
            // Coupon, guarantee and ranking taps are recorded for analytics and tracking before
            // acting.
            case R.id.rl_coupon:
                AnalysisUtils.send("tap", "mall_product_coupon");
                TrackerUtils.addActionInfo(view, "mall_product_coupon");
                showCouponDialog();
                break;
            case R.id.rl_ensure:
                AnalysisUtils.send("tap", "mall_product_guarantee");
                TrackerUtils.addActionInfo(view, "mall_product_guarantee");
                showEnsureDialog();
                break;
            // Opens the demand link only when it is present and not blank.
            case R.id.rl_consult:

                if (mGoodsDetailVo.getStore() != null && mGoodsDetailVo.getStore().getDemandButton() != null && !AbStringUtils.isNull(mGoodsDetailVo.getStore().getDemandButton().getLink())) {
                    CiwHelper.startActivity(this, mGoodsDetailVo.getStore().getDemandButton().getLink());
                }

                break;
            case R.id.rl_top_list:
                AnalysisUtils.send("tap", "mall_product_ranking");
                TrackerUtils.addActionInfo(view, "mall_product_ranking");
                //跳到榜单页
                if (mGoodsDetailVo != null && mGoodsDetailVo.getHotspot() != null && mGoodsDetailVo.getHotspot().getTopSrc() != null) {
                    WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(mGoodsDetailVo.getHotspot().getTopSrc())).start(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog gets the list with group headers, not the tag list.
     */
    private void showCouponDialog() {
        CouponDialog couponDialog = new CouponDialog(this);
        couponDialog.setList(couponVoList);
        couponDialog.show();
    }

    private void showEnsureDialog() {
        GoodsEnsureDialog ensureDialog = new GoodsEnsureDialog(this);
        ensureDialog.show();
    }

    /**
     * Returns without SKU data; otherwise it builds a new dialog every time, wired to this view
     * and presenter so its results come back through setPropertyData, setSelectNum and
     * add2ShoppingCartResult.
     */
    private void showSelectPropertyDialog(int formType) {
        if (mGoodsDetailVo == null || mGoodsDetailVo.getProductSkuShow() == null) {
            return;
        }

        // The dialog shares selectedProperty, so reopening shows the previous choice.
        mSelectSkuDialog = new SelectSkuDialog(mContext, mGoodsDetailVo.getProductSkuShow(), selectedProperty);
        mSelectSkuDialog.setIGoodsDetailView(this);
        mSelectSkuDialog.setGoodsDetailPresenter(mGoodsDetailPresenter);
        mSelectSkuDialog.setOrderType(orderType);
        mSelectSkuDialog.setProductId(mGoodsDetailVo.getProductId());
        mSelectSkuDialog.setStoreId(mGoodsDetailVo.getStore().getStoreId());
        mSelectSkuDialog.setFormType(formType);
        mSelectSkuDialog.setGoodsImage(mGoodsDetailVo.getProductCoverUrl());
        mSelectSkuDialog.setGoodsPrice(mGoodsDetailVo.getProductSellPrice());
        mSelectSkuDialog.setGoodsType(mGoodsDetailVo.getProductType());
        if (mGoodsDetailVo.getProductSkuShow() != null) {
            mSelectSkuDialog.setTotalStock(mGoodsDetailVo.getProductSkuShow().getProductAllSkuQuantity());
        }

        mSelectSkuDialog.show();
    }

    /**
     * The callType is not used; every non-null result re-renders the whole page through setData.
     */
    @Override
    public void setDataSuccess(int callType, GoodsDetailVo goodsDetailVo) {
        // 接口返回为空时提示商品已失效并关闭页面
        if (goodsDetailVo == null) {
            AbToast.show("商品已失效");
            finish();
            return;
        }
        setData(goodsDetailVo);
    }

    /**
     * Request failures leave the page as it is, with no message shown.
     */
    @Override
    public void setDataError(int callType, Throwable ex) {

    }

    @Override
    public void setDataCommonCall(int callType, Throwable ex) {

    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    /**
     * The badge is visible only for a positive count.
     */
    @Override
    public void setGoodsNumInShoppingCart(int totalCount) {
        goodsNumInCart = totalCount;
        if (goodsNumInCart > 0) {
            mTvCartNum.setVisibility(View.VISIBLE);
            mTvCartNum.setText("" + goodsNumInCart);
        } else {
            mTvCartNum.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog's choice replaces the shown property text, skuId and the selection array.
     */
    @Override
    public void setPropertyData(long skuId, String skuPropertyName, String[] selectedProperty) {
        mTvSelectProperty.setText(skuPropertyName);
        this.skuId = skuId;
        this.selectedProperty = selectedProperty;
    }

    @Override
    public void setSelectNum(int num) {
        this.selectNum = num;
    }

    /**
     * Handles the result of an add to cart started from the SKU dialog.
     */
    @Override
    public void add2ShoppingCartResult(HttpResult<Boolean> result) {
        if (result.getCode() == 0) {
            // On success the selection is cleared, the dialog closed and the badge refreshed; its
            // visibility is then set again by the count callback.
            if (result.getData()) {
                // 恢复选择属性的显示
                mTvSelectProperty.setText("");
                for (int i = 0; i < mGoodsDetailVo.getProductSkuShow().getProductSkuPropertyList().size(); i++) {
                    selectedProperty[i] = "";
                }
                AbToast.show(mContext.getString(R.string.goods_tip_add_success));
                if (mSelectSkuDialog != null) {
                    mSelectSkuDialog.dismiss();
                }
                mTvCartNum.setVisibility(View.VISIBLE);
                mGoodsDetailPresenter.getGoodsNumInShoppingCart(1);
                skuId = 0;
                selectNum = 1;
            }
        } else if (result.getCode() == 51005) {
            // A failure with this code only shows the invalid-goods toast, and the dialog stays
            // open.
            AbToast.show("商品已失效");
        }
    }

    /**
     * On "ok" both icons and the stored follow flag are toggled together, so the next tap sends
     * the opposite action; otherwise the server message is shown.
     */
    @Override
    public void setCollectionResult(CollectionResultVo result) {
        if (result.getStatus().equals("ok")) {
            if (mGoodsDetailVo.isFollowStatus()) {
                mIvCollection.setBackgroundResource(R.drawable.ic_collection_white);
                mIvCollectionWrap.setBackgroundResource(R.drawable.ic_collection_black);
                mGoodsDetailVo.setFollowStatus(false);
            } else {
                mIvCollection.setBackgroundResource(R.drawable.ic_collected);
                mIvCollectionWrap.setBackgroundResource(R.drawable.ic_collected);
                mGoodsDetailVo.setFollowStatus(true);
            }
        } else {
            AbToast.show(AbStringUtils.nullOrString(result.getMsg()));
        }
    }

    /**
     * Both title bars share one 45dp params object, with a top margin of the status bar height, so
     * they overlap exactly below the translucent status bar.
     */
    private void setTitleParams(int statusBarHeight) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                AbDisplayUtil.dip2px(45));
        lp.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(lp);
        mRlTitleWrap.setLayoutParams(lp);
    }

    /**
     * Handles app-wide events after the base class has seen them.
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if (response.getCmd() == 601) {
            //刷新购物车数量
            mGoodsDetailPresenter.getGoodsNumInShoppingCart(1);
        }
        // Command 101 reloads the detail and the cart count, which reruns setData on the same
        // views.
        if (response.getCmd() == 101) {
            mGoodsDetailPresenter.getGoodsDetail(goodsId, true);
            mGoodsDetailPresenter.getGoodsNumInShoppingCart(1);
        }
    }

}
