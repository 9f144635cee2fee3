/*
 * Shows a store's detail page. onResume asks HotelDetailPresenter for the store, and the view
 * callbacks success and collectionSuccess take the results. success fills the header, price,
 * coupon, discount, activity and rank rows from a StoreDetailVo. On the first response only, it
 * also appends one section per area to mContainerLl through CommonView and builds one tab per area
 * title. Scrolling and tabs follow each other: the scroll listener selects the tab whose section
 * sits under the pinned title bar, a user tap on a tab scrolls to that section, and
 * isComeTrueSelected tells the two cases apart. Click handlers read the mStoreDetailVo, lists and
 * dialogs that success leaves behind, and ignore taps that come within 500 ms of the last accepted
 * one.
 */
package com.solletia.storedetails.hoteldetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.storedetails.CommonView;
import com.solletia.storedetails.hoteldetail.adapter.MyTagAdapter;
import com.solletia.storedetails.hoteldetail.adapter.StoreDetailActivityAdapter;
import com.solletia.storedetails.vo.MerchantDiscountsVo;
import com.solletia.mall.store.vo.ShopListInfo;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.vo.CashCouponVo;
import com.solletia.vo.CollectionResultVo;
import com.solletia.widget.dialog.CouponDialog;
import com.solletia.widget.dialog.MemberFestivalDialog;
import com.solletia.widget.dialog.MerchantDiscountsDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店的详情页
 */
@Route(path = "/app/storedetails/HotelDetailActivity")
public class HotelDetailActivity extends JHBaseActivity implements HotelDetailView {

    /**
     * Its vertical offset t drives everything in the scroll listener: the status-bar color, the
     * fade of mLlTitleWrap, the tab bar's visibility and which tab is selected.
     */
    @BindView(R.id.scroll_view) HeadZoomScrollView mScrollView;
    //底部标签
    @BindView(R.id.ll_footer) LinearLayout mFooterLl;
    //封面
    @BindView(R.id.ll_cover) LinearLayout mCoverLl;
    //活动
    @BindView(R.id.ll_activity)  LinearLayout mActivityLl;
    @BindView(R.id.tv_activity_content) TextView mActivityContentTv;
    //上方标签导航
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    //上部分  头部图片  价格 礼金 标签  logo 店铺名称等
    @BindView(R.id.ll_head_view) LinearLayout mHeadViewLl;
    //状态栏
    @BindView(R.id.ll_status_bar) LinearLayout mStatusBarLl;
    //返回，分享等标题栏
    @BindView(R.id.ll_title) RelativeLayout mLlTitle;
    //吸顶部隔
    @BindView(R.id.ll_title_wrap) RelativeLayout mLlTitleWrap;
    /**
     * Bound from the layout but never read in this class.
     */
    @BindView(R.id.ll_out_container) LinearLayout mOutLl;
    //空view  上方tab之外的框架
    @BindView(R.id.ll_container) LinearLayout mContainerLl;
    //收藏
    @BindView(R.id.iv_collect) ImageView mCollectIv;
    @BindView(R.id.iv_collect_wrap) ImageView mCollectWrapIv;
    //优惠
    @BindView(R.id.ll_discounts_container) LinearLayout mDiscountsContainerLl;
    @BindView(R.id.ll_discounts_container2) LinearLayout mDiscountsContainerLl2;
    //优惠券
    @BindView(R.id.ll_coupon) LinearLayout mCouponLl;
    //标签
    @BindView(R.id.flow_layout) TagFlowLayout mFlowLayout;
    //免费咨询
    @BindView(R.id.rl_free_consultation) RelativeLayout freeConsultationRl;
    @BindView(R.id.tv_free_consultation) TextView freeConsultationTv;
    //排行展示
    @BindView(R.id.ll_rank) LinearLayout mRankLl;
    @BindView(R.id.tv_rank_content) TextView mRankContentTv;
    @BindView(R.id.view_rank_line) View lineRankV;

    //店铺展示
    @BindView(R.id.iv_store_bg) SimpleDraweeView storeBgIv;
    @BindView(R.id.tv_store_title) TextView storeTitleTv;//标题描述
    @BindView(R.id.iv_store_logo) SimpleDraweeView storeLogoIv;//店铺logo
    @BindView(R.id.tv_store_name) TextView storeNameIv;
    @BindView(R.id.tv_store_address) TextView storeAddressTv;
    @BindView(R.id.tv_distance) TextView distanceTv;

    //房间
    @BindView(R.id.ll_price) LinearLayout priceLl;
    @BindView(R.id.tv_price) TextView priceTv;
    @BindView(R.id.tv_coupon) TextView couponTv;
    @BindView(R.id.tv_table_count) TextView mTableCountTv;

    //流程导航
    @BindView(R.id.view_activity_list_line) View mActivityListLine;
    @BindView(R.id.activity_rv) RecyclerView mActivityRv;
    //价格
    @BindView(R.id.tv_price_unit) TextView priceUnitTv;
    @BindView(R.id.tv_price_suffix) TextView priceSuffixTv;
    @BindView(R.id.tv_price_tag) TextView priceTagTv;
    //标签
    @BindView(R.id.tv_approve) TextView approveTv;
    @BindView(R.id.tv_discounts) TextView discountsTv;
    @BindView(R.id.tv_video) TextView videoTv;
    @BindView(R.id.tv_exhibition) TextView exhibitionTv;
    @BindView(R.id.iv_vr) ImageView mVrIv;
    @BindView(R.id.tv_shop_count) TextView mShopCountTv;

    @BindView(R.id.line_table_price) View tablePriceLine;
    @BindView(R.id.view_activity) View mActivityLine;
    @BindView(R.id.view_discounts_line) View mDiscountsLineV;
    @BindView(R.id.view_address_line) View mLineAddressV;

    /**
     * Created in initData and first used in onResume, so initData must have run before the first
     * onResume or the request call fails.
     */
    private HotelDetailPresenter mPresenter;
    /**
     * Built in success only when the introduce block has a non-empty activity list; the
     * ll_activity click shows it.
     */
    private ActivityDialog mActivityDialog;//活动dialog
    /**
     * Replaced by a new CouponDialog on every showDialog call. success only pushes a fresh coupon
     * list into it after a dialog has been created at least once.
     */
    private CouponDialog mDialog;
    private CommonView mCommonView;

    /**
     * Rebuilt in place by success, one entry for each of Ogift, Agift and activity that the tehui
     * block carries, in that order.
     */
    private List<MerchantDiscountsVo> mMerchantDiscountsVoList = new ArrayList<>();
    private MerchantDiscountsDialog mMerchantDiscountsDialog;
    /**
     * Created once, on the first response with a non-empty activity list. Its fields are
     * overwritten by each type-2 activity, so when there are several, the last non-empty value
     * wins.
     */
    private MemberFestivalDialog mMemberFestivalDialog;

    private float mFlexibleRange;//切换上滑吸顶的高度范围
    private int mAlphaRange;//切换上滑吸顶的高度范围

    private boolean isComeTrueSelected = false;//代表是不是代码设置标题栏选中的状态

    /**
     * One tab title per area. Because it is non-empty after the first response, later responses
     * skip rebuilding sections and tabs.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private int viewWidthBig = 0;//view的宽度  塞满屏幕设置
    private int screenWidth;//屏幕的宽度
    /**
     * The short rule text of each coupon, platform coupons first, shown as tags in mFlowLayout.
     */
    private List<String> mCouponList = new ArrayList<>();

    private int industryType = -1;//0代表普通  1代表专题列表
    private String mStoreId = "";//网络请求店铺id
    private List<CashCouponVo> mCashCouponVoList = new ArrayList<>();//优惠券  分类 列表
    private String mLng = "";//经度
    private String mLat = "";//纬度
    private String mAddress = "";//地址详情
    /**
     * Time in milliseconds of the last accepted click. It starts at 0, so the first click always
     * passes the 500 ms check.
     */
    private long time = 0;
    private boolean isFirst = true;//是否第一次请求
    /**
     * Null until the first success, which is why every click handler that reads it checks for null
     * first.
     */
    private StoreDetailVo mStoreDetailVo;
    /**
     * The first industry's category id, or "0". It picks the cover image's width-to-height scale
     * and is passed to every CommonView module.
     */
    private String mIndustryId = "0";
    /**
     * Passed to both the navigation screen and the shop-list screen as "latlng". success makes
     * sure it is non-null and holds at least one entry.
     */
    private List<ShopListInfo> mLList = new ArrayList<>();//分店列表

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The footer stays hidden until the scroll listener fires for the first time, and the
        // cover stays on until success hides it.
        mFooterLl.setVisibility(View.GONE);//先隐藏
        mCoverLl.setVisibility(View.VISIBLE);
        // With a translucent status bar the content draws under it, so a spacer exactly as tall as
        // the status bar is put in its place.
        StatusBarCompat.translucentStatusBar((Activity) mContext, true);
        final int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        // 设置状态栏高度
        mStatusBarLl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

        // Pushes both title bars down by the status-bar height so they sit just below it.
        setTitleParams(statusBarHeight);

        mFlowLayout.setFocusable(false);
        // A tap on any coupon tag opens the same coupon dialog as the coupon row does.
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                showDialog();
                return true;
            }
        });

        // The pinned title bar starts hidden and is first shown, with a scroll-based alpha, on the
        // first scroll event.
        mLlTitleWrap.setVisibility(View.GONE);
        // Worked numbers for a density of 3 and a 72 px status bar: mFlexibleRange is 84*3+72 =
        // 324 px and mAlphaRange is 115*3+72 = 417 px. mFlexibleRange is the height of the pinned
        // header that covers the top of each section.
        mFlexibleRange = AbDisplayUtil.dip2px(84) + statusBarHeight;//切换上滑吸顶的高度范围
        mAlphaRange = AbDisplayUtil.dip2px(115) + statusBarHeight;//切换上滑吸顶的高度范围

        mCommonView = new CommonView();
        mScrollView.setZoomView(storeBgIv);//设置放大控件
        mScrollView.setmScaleRatio(1.2f);
        // 暴露外部滚动监听
        mScrollView.setOnScrollListener(new HeadZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                Log.e("devtag", "Y=" + t);
                // Any scroll event, including a zero offset, shows the footer; nothing here hides
                // it again.
                mFooterLl.setVisibility(View.VISIBLE);
                // 浮动布局随着滑动高度渐变透明度
                if (t > 0) {
                    mStatusBarLl.setBackgroundResource(R.color.service_cl_000000);
                } else {
                    mStatusBarLl.setBackgroundResource(R.color.transparent);
                }
                // ScrollUtils.getFloat clamps t/mAlphaRange into 0..1. With mAlphaRange 417, a t
                // of 208 gives about 0.5 alpha, and 417 or more gives full opacity.
                mLlTitleWrap.setAlpha(ScrollUtils.getFloat((float) t / mAlphaRange, 0, 1));
                mLlTitleWrap.setVisibility(View.VISIBLE);


                // Limits the loop to the smaller of the tab count and the section count. A title
                // is added for every area even when that area adds no section, so tabs can
                // outnumber children, and this keeps getChildAt(i) non-null.
                int maxTabCount;
                if (mTabLayout.getTabCount() > mContainerLl.getChildCount()) {
                    maxTabCount = mContainerLl.getChildCount();//传进来坚挺的控件小于tab的数量  就是要以控件的为标准
                } else {
                    maxTabCount = mTabLayout.getTabCount();//等于  或者大于  就是要以筛子得到的tab为标准
                }
                // With zero or one section the tab bar's visibility is never changed here.
                // Otherwise it appears once t passes the header height minus mFlexibleRange, for
                // example 900 - 324 = 576.
                if (maxTabCount > 1) {
                    if (t >= (mHeadViewLl.getMeasuredHeight() - mFlexibleRange)) {
                        mTabLayout.setVisibility(View.VISIBLE);
                    } else {
                        mTabLayout.setVisibility(View.GONE);
                    }
                }

                // Tab i is tied to child i of mContainerLl by position. The first child whose band
                // contains t wins. Example: container top 1000, child top 0, height 600,
                // mFlexibleRange 324 and 10dp = 30 px give the band [676, 1306).
                for (int i = 0; i < maxTabCount; i++) {
                    if ((t >= mContainerLl.getTop() + mContainerLl.getChildAt(i).getTop() - mFlexibleRange) && (t < (mContainerLl.getTop() + mContainerLl.getChildAt(i).getTop() + mContainerLl.getChildAt(i).getHeight()) - mFlexibleRange + AbDisplayUtil.dip2px(10))) {
                        if (!mTabLayout.getTabAt(i).isSelected()) {
                            isComeTrueSelected = true;//代码设置不走点击监听
                            // Tab.select() calls onTabSelected at once, so the flag is true during
                            // that call, and the listener then skips its smoothScrollTo, which
                            // would fight the user's scroll.
                            mTabLayout.getTabAt(i).select();
                            isComeTrueSelected = false;
                        }
                        break;
                    }
                }

                //界面是否在屏幕中可以滑动  滑动到底部 使得最后一个tab选中 逻辑
                int totalHeight = mScrollView.getChildAt(0).getMeasuredHeight();
                int currentHeight = mScrollView.getHeight();
                // Guards against getChildAt(-1) when there are no sections or no tabs.
                if (maxTabCount != 0) {

                    float lastViewHeight;
                    // When the consultation button is shown, the scroll view has a 49dp bottom
                    // margin, so that height is added. Example at density 3: 324 + 900 + 150 =
                    // 1374 px, or 1521 px with the button.
                    if (freeConsultationRl.getVisibility() == View.VISIBLE) {
                        //时最后一个控件高度
                        lastViewHeight = mFlexibleRange + mContainerLl.getChildAt(maxTabCount - 1).getMeasuredHeight()
                                + AbDisplayUtil.dip2px(mContext, 50) + AbDisplayUtil.dip2px(mContext, 49);
                    } else {
                        //时最后一个控件高度
                        lastViewHeight = mFlexibleRange + mContainerLl.getChildAt(maxTabCount - 1).getMeasuredHeight()
                                + AbDisplayUtil.dip2px(mContext, 50);
                    }

                    // Only when the screen is taller than that estimate can the last section be
                    // too short to reach its own band. In that case, reaching the very bottom,
                    // where t equals content height minus view height, selects the last tab.
                    if (AbDisplayUtil.getScreenHeight() > lastViewHeight) {
                        if (totalHeight - currentHeight == t) {
                            mTabLayout.getTabAt(maxTabCount - 1).select();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Stored for initTab, which divides it among the tabs.
        screenWidth = AbDisplayUtil.getScreenWidth();

        mPresenter = new HotelDetailPresenter(this);

        // Without a "store_id" extra, mStoreId stays "" and that empty id is what the presenter
        // receives.
        if (getIntent().getStringExtra("store_id") != null) {
            mStoreId = getIntent().getStringExtra("store_id");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The store is requested again on every resume, so success runs many times per page;
        // isFirst is true only for the first request.
        mPresenter.doRequestData(mStoreId, isFirst);
        isFirst = false;
    }

    @Override
    public void success(final StoreDetailVo storeDetailVo) {
        mStoreDetailVo = storeDetailVo;
        // Hides the cover shown since initViews as soon as any response arrives.
        mCoverLl.setVisibility(View.GONE);
        mLList = storeDetailVo.getStoreBranchList();
        // Only a true multi-branch list shows the "all shops" label. With zero or one branch, the
        // list is kept or replaced so that it always holds exactly one entry. When empty, that
        // entry is built from the store's own name, address and, when sent, coordinates, so the
        // map and shop-list screens always get an entry.
        if (mLList != null && !mLList.isEmpty() && mLList.size() > 1) {
            // The all_shop string is formatted with the branch count as text, for example "3".
            mShopCountTv.setText(getString(R.string.all_shop, "" + mLList.size()));
            mShopCountTv.setVisibility(View.VISIBLE);
        } else {

            mShopCountTv.setVisibility(View.GONE);
            ShopListInfo shopListInfo = new ShopListInfo();
            // The coordinates, when sent, are passed on as the stored integers, without the
            // division by 1,000,000 that is applied further down.
            if (storeDetailVo.getLongitude() != null && storeDetailVo.getLatitude() != null) {
                shopListInfo.setLongitude(Long.valueOf(storeDetailVo.getLongitude().longValue()));
                shopListInfo.setLatitude(Long.valueOf(storeDetailVo.getLatitude().longValue()));
            }
            shopListInfo.setName(storeDetailVo.getName());
            shopListInfo.setAddress(storeDetailVo.getAddress());
            if (mLList == null) {
                mLList = new ArrayList<>();
            }
            if (mLList.isEmpty()) {
                mLList.add(shopListInfo);
            }
        }
        // A null follow status leaves both collect icons as they already were.
        if (storeDetailVo.getFollowStatus() != null) {
            if (storeDetailVo.getFollowStatus()) {
                mCollectIv.setBackgroundResource(R.drawable.ic_collected);
                mCollectWrapIv.setBackgroundResource(R.drawable.ic_collected);
            } else {
                mCollectIv.setBackgroundResource(R.drawable.ic_collection_white);
                mCollectWrapIv.setBackgroundResource(R.drawable.ic_collection_black);
            }
        }
        // The price row is hidden when the price is missing or parses to 0. Otherwise currency,
        // price, unit and suffix are set together.
        if (AbStringUtils.isNullOrEmpty(storeDetailVo.getPrice()) || ParseUtil.parseFloat(storeDetailVo.getPrice()) == 0f) {
            priceLl.setVisibility(View.GONE);
        } else {
            priceLl.setVisibility(View.VISIBLE);
            priceTagTv.setText(storeDetailVo.getCurrency());
            priceTv.setText(storeDetailVo.getPrice());
            priceUnitTv.setText(storeDetailVo.getPriceUnit());
            priceSuffixTv.setText(storeDetailVo.getPriceSuffix());
        }
        mTableCountTv.setText(AbStringUtils.nullOrString(storeDetailVo.getTableNum()));
        // industryType becomes 1 only when there is exactly one industry and its category id is
        // "1080". Otherwise it keeps its earlier value, -1 at first. The series and photo modules
        // receive it.
        if (storeDetailVo.getIndustryList() != null && !storeDetailVo.getIndustryList().isEmpty() && storeDetailVo.getIndustryList().size() == 1 && storeDetailVo.getIndustryList().get(0).getIndustryCateId().equals("1080")) {
            industryType = 1;
        }
        // This must run before the cover layout params below, which read mIndustryId.
        if (storeDetailVo.getIndustryList() != null && !storeDetailVo.getIndustryList().isEmpty()) {
            mIndustryId = storeDetailVo.getIndustryList().get(0).getIndustryCateId();
        } else {
            mIndustryId = "0";
        }


        // The VR icon shows only for a non-empty VR URL; the iv_vr click checks the same
        // condition.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getVrUrl())) {
            mVrIv.setVisibility(View.VISIBLE);
        } else {
            mVrIv.setVisibility(View.GONE);
        }


        // mDiscountsContainerLl2 and mMerchantDiscountsVoList are emptied before the tehui view
        // and entries are added again, so repeated responses do not stack copies.
        if (storeDetailVo.getTehui() != null) {
            mDiscountsContainerLl2.removeAllViews();
            mCommonView.addDiscountsView(mContext, mDiscountsContainerLl2, storeDetailVo.getTehui());
            /*
             * 优惠活动
             */
            mMerchantDiscountsVoList.clear();

            // Each gift block present makes the discounts row visible and adds one dialog entry,
            // with icon as title, title as subtitle and describe as content; empty fields are left
            // unset.
            if (storeDetailVo.getTehui().getOgift() != null) {
                mDiscountsContainerLl.setVisibility(View.VISIBLE);

                MerchantDiscountsVo merchantDiscountsVo = new MerchantDiscountsVo();

                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getOgift().getIcon())) {
                    merchantDiscountsVo.setTitle(storeDetailVo.getTehui().getOgift().getIcon());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getOgift().getTitle())) {
                    merchantDiscountsVo.setSubTitle(storeDetailVo.getTehui().getOgift().getTitle());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getOgift().getDescribe())) {
                    merchantDiscountsVo.setContent(storeDetailVo.getTehui().getOgift().getDescribe());
                }
                mMerchantDiscountsVoList.add(merchantDiscountsVo);
            }
            if (storeDetailVo.getTehui().getAgift() != null) {
                mDiscountsContainerLl.setVisibility(View.VISIBLE);

                MerchantDiscountsVo merchantDiscountsVo = new MerchantDiscountsVo();

                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getAgift().getIcon())) {
                    merchantDiscountsVo.setTitle(storeDetailVo.getTehui().getAgift().getIcon());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getAgift().getTitle())) {
                    merchantDiscountsVo.setSubTitle(storeDetailVo.getTehui().getAgift().getTitle());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getAgift().getDescribe())) {
                    merchantDiscountsVo.setContent(storeDetailVo.getTehui().getAgift().getDescribe());
                }
                mMerchantDiscountsVoList.add(merchantDiscountsVo);
            }
            // The activity entry gets the fixed title "活动" and is the only entry that carries a
            // link URL.
            if (storeDetailVo.getTehui().getActivity() != null) {
                mDiscountsContainerLl.setVisibility(View.VISIBLE);

                MerchantDiscountsVo merchantDiscountsVo = new MerchantDiscountsVo();

                merchantDiscountsVo.setTitle("活动");
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getActivity().getNoticeTitle())) {
                    merchantDiscountsVo.setSubTitle(storeDetailVo.getTehui().getActivity().getNoticeTitle());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getActivity().getNoticeDesc())) {
                    merchantDiscountsVo.setContent(storeDetailVo.getTehui().getActivity().getNoticeDesc());
                }
                if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getTehui().getActivity().getLinkUrl())) {
                    merchantDiscountsVo.setUrl(storeDetailVo.getTehui().getActivity().getLinkUrl());
                }
                mMerchantDiscountsVoList.add(merchantDiscountsVo);
            }

        }

        // The brief takes priority over the name for the title line. When both are missing, the
        // previous text stays.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getBrief())) {
            storeTitleTv.setText(storeDetailVo.getBrief());
        } else if (storeDetailVo.getName() != null) {
            storeTitleTv.setText(storeDetailVo.getName());
        }
        if (storeDetailVo.getName() != null) {
            storeNameIv.setText(storeDetailVo.getName());
        }
        if (storeDetailVo.getAddress() != null) {
            storeAddressTv.setText(storeDetailVo.getAddress());
            // mAddress is kept for the address click.
            mAddress = storeDetailVo.getAddress();
        }
        if (storeDetailVo.getLongitude() != null && storeDetailVo.getLatitude() != null) {
            //经纬度以整数存储，需除以1000000还原
            LatLng latLng = new LatLng(storeDetailVo.getLatitude().longValue() / 1000000f, storeDetailVo.getLongitude().longValue() / 1000000f);
            // mLat and mLng hold the raw stored values as text, not the divided degrees used for
            // the distance.
            mLat = "" + storeDetailVo.getLatitude();
            mLng = "" + storeDetailVo.getLongitude();
            Log.e("aaaaa", "纬度=" + mLat + "------经度=" + mLng);

            // The distance to the location saved in UserInfoPreference is compared with 5000.
            // Above that the label is hidden; otherwise it is formatted with
            // AbNumberUtils.formatDecimal to 1 and a "km" suffix. getDistance is called a second
            // time for the text.
            if (LocationHelper.getDistance(latLng, new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng()))
                    > 5000) {
                distanceTv.setVisibility(View.GONE);
            } else {
                distanceTv.setVisibility(View.VISIBLE);
                distanceTv.setText(AbNumberUtils.formatDecimal(LocationHelper.getDistance(latLng, new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng())), 1) + "km");
            }

        }

        // The cover is screen-wide and its height is width divided by the industry's
        // "store_mantle" scale. Example: 1080 / 1.5 = 720 px, and the int cast drops any fraction.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AbDisplayUtil.getScreenWidth(), (int) (AbDisplayUtil.getScreenWidth() / ImgSizeHelper.getWidthHeightScale(mIndustryId, "store_mantle")));
        storeBgIv.setLayoutParams(params);


        // Cover and logo load through Fresco with the 750 crop rule and a light-gray placeholder
        // until the image arrives.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(this, storeBgIv)
                .setUrl(storeDetailVo.getBroadwiseLogo(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, storeLogoIv).setUrl(storeDetailVo.getLogo(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        //优惠券部分
        if (storeDetailVo.getStoreMarketingCoupon() != null || storeDetailVo.getPlatformMarketingCoupon() != null) {
            mCashCouponVoList.clear();
            // The coupon row shows only if at least one list is non-empty; two empty lists hide
            // it.
            if ((storeDetailVo.getStoreMarketingCoupon() == null || storeDetailVo.getStoreMarketingCoupon().isEmpty())
                    && (storeDetailVo.getPlatformMarketingCoupon() == null || storeDetailVo.getPlatformMarketingCoupon().isEmpty())) {
                mCouponLl.setVisibility(View.GONE);
            } else {
                mCouponLl.setVisibility(View.VISIBLE);
            }
            // mCouponList and mCashCouponVoList are cleared before refilling, so repeated
            // responses do not stack coupons.
            mCouponList.clear();
            if (storeDetailVo.getPlatformMarketingCoupon() != null && !storeDetailVo.getPlatformMarketingCoupon().isEmpty()) {
                for (int i = 0; i < storeDetailVo.getPlatformMarketingCoupon().size(); i++) {
                    mCouponList.add(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponShowUseSimpleRule());
                    CashCouponVo cashCouponVo = new CashCouponVo();
                    // A header entry, typed 1 with showTitle on, goes before the first coupon of
                    // each group. Example: two platform coupons and one store coupon give five
                    // entries: header, p, p, header, s.
                    if (i == 0) {
                        CashCouponVo cashCouponVo2 = new CashCouponVo();
                        cashCouponVo2.setShowTitle(true);
                        cashCouponVo2.setType(1);
                        cashCouponVo2.setTitle("婚博会狂欢购");
                        mCashCouponVoList.add(cashCouponVo2);
                    }
                    cashCouponVo.setCouponAmount(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponAmount());
                    cashCouponVo.setCouponShowAmount(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponShowAmount());
                    cashCouponVo.setMarketingCouponId(storeDetailVo.getPlatformMarketingCoupon().get(i).getMarketingCouponId());
                    cashCouponVo.setCouponShowUseMoney(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponShowUseMoney());
                    cashCouponVo.setCouponUserLevel(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUserLevel());
                    cashCouponVo.setCouponShowUseRule(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponShowUseRule());
                    cashCouponVo.setCouponUseDays(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUseDays());
                    cashCouponVo.setCouponUseStatus(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUseStatus());
                    cashCouponVo.setCouponReceiveStatus(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponReceiveStatus());
                    cashCouponVo.setBuyProductId(storeDetailVo.getPlatformMarketingCoupon().get(i).getBuyProductId());
                    cashCouponVo.setCouponUseTimeType(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUseTimeType());
                    cashCouponVo.setCouponUseDays(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUseDays());
                    cashCouponVo.setCouponUseEndTime(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponUseEndTime());
                    cashCouponVo.setCouponRangeType(storeDetailVo.getPlatformMarketingCoupon().get(i).getCouponRangeType());
                    cashCouponVo.setStoreId(storeDetailVo.getPlatformMarketingCoupon().get(i).getStoreId());
                    cashCouponVo.setGetType(storeDetailVo.getPlatformMarketingCoupon().get(i).getGetType());
                    cashCouponVo.setGetUrl(storeDetailVo.getPlatformMarketingCoupon().get(i).getGetUrl());
                    cashCouponVo.setOpenType(storeDetailVo.getPlatformMarketingCoupon().get(i).getOpenType());
                    cashCouponVo.setUserCouponId(storeDetailVo.getPlatformMarketingCoupon().get(i).getUserCouponId());
                    cashCouponVo.setUserReceiveStatus(storeDetailVo.getPlatformMarketingCoupon().get(i).getUserReceiveStatus());

                    // Type marks the group: 1 for platform coupons and 2 for store coupons. The
                    // store group's header is still typed 1.
                    cashCouponVo.setType(1);
                    mCashCouponVoList.add(cashCouponVo);
                }
            }
            if (storeDetailVo.getStoreMarketingCoupon() != null && !storeDetailVo.getStoreMarketingCoupon().isEmpty()) {
                for (int i = 0; i < storeDetailVo.getStoreMarketingCoupon().size(); i++) {
                    mCouponList.add(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponShowUseSimpleRule());
                    CashCouponVo cashCouponVo = new CashCouponVo();
                    if (i == 0) {
                        CashCouponVo cashCouponVo2 = new CashCouponVo();
                        cashCouponVo2.setTitle("店铺现金券");
                        cashCouponVo2.setShowTitle(true);
                        cashCouponVo2.setType(1);
                        mCashCouponVoList.add(cashCouponVo2);
                    }
                    cashCouponVo.setCouponAmount(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponAmount());
                    cashCouponVo.setCouponShowAmount(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponShowAmount());
                    cashCouponVo.setCouponShowUseMoney(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponShowUseMoney());
                    cashCouponVo.setMarketingCouponId(storeDetailVo.getStoreMarketingCoupon().get(i).getMarketingCouponId());
                    cashCouponVo.setCouponUserLevel(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUserLevel());
                    cashCouponVo.setCouponShowUseRule(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponShowUseRule());
                    cashCouponVo.setCouponUseDays(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUseDays());
                    cashCouponVo.setCouponUseStatus(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUseStatus());
                    cashCouponVo.setCouponReceiveStatus(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponReceiveStatus());
                    cashCouponVo.setBuyProductId(storeDetailVo.getStoreMarketingCoupon().get(i).getBuyProductId());
                    cashCouponVo.setCouponUseTimeType(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUseTimeType());
                    cashCouponVo.setCouponUseDays(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUseDays());
                    cashCouponVo.setCouponUseEndTime(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponUseEndTime());
                    cashCouponVo.setCouponRangeType(storeDetailVo.getStoreMarketingCoupon().get(i).getCouponRangeType());
                    cashCouponVo.setStoreId(storeDetailVo.getStoreMarketingCoupon().get(i).getStoreId());
                    cashCouponVo.setGetType(storeDetailVo.getStoreMarketingCoupon().get(i).getGetType());
                    cashCouponVo.setGetUrl(storeDetailVo.getStoreMarketingCoupon().get(i).getGetUrl());
                    cashCouponVo.setOpenType(storeDetailVo.getStoreMarketingCoupon().get(i).getOpenType());
                    cashCouponVo.setUserCouponId(storeDetailVo.getStoreMarketingCoupon().get(i).getUserCouponId());
                    cashCouponVo.setUserReceiveStatus(storeDetailVo.getStoreMarketingCoupon().get(i).getUserReceiveStatus());

                    cashCouponVo.setType(2);
                    mCashCouponVoList.add(cashCouponVo);
                }

            }
            // An open or earlier dialog is given the rebuilt list; when none exists yet,
            // showDialog passes the list at creation.
            if (mDialog != null) {
                mDialog.setList(mCashCouponVoList);
            }

            // A new tag adapter is set on every response, so the tags always match the current
            // mCouponList.
            mFlowLayout.setAdapter(new MyTagAdapter(mCouponList, mFlowLayout));
        }


        // The divider between coupons and discounts shows only when both rows are visible.
        if (mCouponLl.getVisibility() == View.VISIBLE && mDiscountsContainerLl.getVisibility() == View.VISIBLE) {
            mDiscountsLineV.setVisibility(View.VISIBLE);
        } else {
            mDiscountsLineV.setVisibility(View.GONE);
        }

        // Rank row and divider are only ever made visible here, never hidden again by a later
        // response.
        if (storeDetailVo.getHotspot() != null) {
            mRankLl.setVisibility(View.VISIBLE);
            lineRankV.setVisibility(View.VISIBLE);
            if (storeDetailVo.getHotspot().getShowText() != null) {
                mRankContentTv.setText(storeDetailVo.getHotspot().getShowText());
            }
        }
        // The free-consultation button and the scroll view's 49dp bottom margin are switched
        // together, so content is never hidden under the button.
        if (storeDetailVo.getDemandButton() != null && !AbStringUtils.isNullOrEmpty(storeDetailVo.getDemandButton().getName())) {
            setScrollerParams(true);
            freeConsultationRl.setVisibility(View.VISIBLE);
            freeConsultationTv.setText(storeDetailVo.getDemandButton().getName());
        } else {
            setScrollerParams(false);
            freeConsultationRl.setVisibility(View.GONE);
        }
        // Tag codes "1", "2" and "3" each reveal one label. Labels are never hidden again, and
        // other codes are ignored.
        if (storeDetailVo.getTagArray() != null && !storeDetailVo.getTagArray().isEmpty()) {
            for (String type : storeDetailVo.getTagArray()) {
                if (type.equals("1")) {
                    approveTv.setVisibility(View.VISIBLE);
                }
                if (type.equals("2")) {
                    discountsTv.setVisibility(View.VISIBLE);
                }
                if (type.equals("3")) {
                    exhibitionTv.setVisibility(View.VISIBLE);
                }
            }
        }

        // Sections and tabs are built only while mTitleDataList is empty, that is, on the first
        // response that has an area list. Later responses leave them as they are.
        if (storeDetailVo.getAreaNameList() != null && mTitleDataList.isEmpty()) {


            for (int i = 0; i < storeDetailVo.getAreaNameList().size(); i++) {
                // The title is added before the type checks, so an area whose checks all fail
                // still gets a tab without a section.
                mTitleDataList.add(AbStringUtils.nullOrString(storeDetailVo.getAreaNameList().get(i).getName()));

                // Each area type appends its module to mContainerLl in list order. Types 1, 2 and
                // 3 need non-empty area data and a store id.
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 1
                        && storeDetailVo.getAreaNameList().get(i).getData() != null && !storeDetailVo.getAreaNameList().get(i).getData().isEmpty() && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addHallModule(mContext, mContainerLl, storeDetailVo.getAreaNameList().get(i).getData(), storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAreaNameList().get(i).getTotal()), mIndustryId);
                }
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 2
                        && storeDetailVo.getAreaNameList().get(i).getData() != null && !storeDetailVo.getAreaNameList().get(i).getData().isEmpty() && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addMenuModule(HotelDetailActivity.this, mContainerLl, storeDetailVo.getAreaNameList().get(i).getData(), storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAreaNameList().get(i).getTotal()), mIndustryId);
                }
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 7 &&
                        storeDetailVo.getCasePage() != null && storeDetailVo.getCasePage().getData() != null && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addCaseModule(mContext, mContainerLl, storeDetailVo.getCasePage().getData(), storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getCasePage().getTotal()), AbStringUtils.nullOrString(storeDetailVo.getCasePage().getType()), mIndustryId);
                }
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 3
                        && storeDetailVo.getAreaNameList().get(i).getData() != null && !storeDetailVo.getAreaNameList().get(i).getData().isEmpty() && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addDiamondView(mContext, mContainerLl, storeDetailVo.getAreaNameList().get(i).getData(), storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAreaNameList().get(i).getTotal()), mIndustryId);
                }

                // Types 4 and 5 both build a series module and do not require the data to be
                // non-empty.
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 4
                        && storeDetailVo.getAreaNameList().get(i).getData() != null && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addSeriesModule(mContext, mContainerLl, storeDetailVo.getAreaNameList().get(i).getData(), industryType, storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAreaNameList().get(i).getTotal()), mIndustryId);
                }
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 5
                        && storeDetailVo.getAreaNameList().get(i).getData() != null && !AbStringUtils.isNullOrEmpty(storeDetailVo.getStoreId())) {
                    mCommonView.addSeriesModule(mContext, mContainerLl, storeDetailVo.getAreaNameList().get(i).getData(), industryType, storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAreaNameList().get(i).getTotal()), mIndustryId);
                }

                // Types 6 and 7 take their content from the album page and the case page of the
                // store rather than from the area's own data, and type 6 needs no store id.
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 6
                        && storeDetailVo.getAlbumPage() != null && storeDetailVo.getAlbumPage().getData() != null) {
                    mCommonView.addPhotoModule(mContext, mContainerLl, storeDetailVo.getAlbumPage().getData(), industryType, storeDetailVo.getStoreId(), Integer.valueOf(storeDetailVo.getAlbumPage().getTotal()), mIndustryId);
                }

                // Types 8 and 9 use the remark module and the introduce block. Any other type adds
                // a tab but no section.
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 8
                        && storeDetailVo.getRemarkModule() != null) {
                    mCommonView.addCommentModule(mContext, mContainerLl, storeDetailVo.getRemarkModule(), storeDetailVo.getStoreId());
                }
                if (storeDetailVo.getAreaNameList().get(i).getType() != null && storeDetailVo.getAreaNameList().get(i).getType() == 9
                        && storeDetailVo.getIntroduce() != null) {
                    mCommonView.addMerchantModule(HotelDetailActivity.this, mContainerLl, storeDetailVo.getIntroduce());
                }

            }
            // Tabs are built once, after every section is in place, so tab i can map to child i.
            initTab();
        }

        // The activity row shows the first activity's notice title; the rest are in the
        // ActivityDialog.
        if (storeDetailVo.getIntroduce() != null && storeDetailVo.getIntroduce().getActivityList() != null && !storeDetailVo.getIntroduce().getActivityList().isEmpty()) {
            mActivityDialog = new ActivityDialog(HotelDetailActivity.this);
            mActivityDialog.setList(storeDetailVo.getIntroduce().getActivityList());
            mActivityLl.setVisibility(View.VISIBLE);
            mActivityLine.setVisibility(View.VISIBLE);
            mActivityContentTv.setText(AbStringUtils.nullOrString(storeDetailVo.getIntroduce().getActivityList().get(0).getNoticeTitle()));


        }
        if (storeDetailVo.getActivityList() != null && !storeDetailVo.getActivityList().isEmpty()) {

            StoreDetailActivityAdapter adapter = new StoreDetailActivityAdapter(mContext);
            // The list is set to not scroll, so it grows inside the outer scroll view.
            RecyclerBuild build = new RecyclerBuild(mActivityRv).bindAdapter(adapter, true).setLinerLayout(true).setLinearLayouNoScroll();
            adapter.addAll(storeDetailVo.getActivityList());


            mActivityRv.setVisibility(View.VISIBLE);
            if (mMemberFestivalDialog == null) {
                mMemberFestivalDialog = new MemberFestivalDialog(HotelDetailActivity.this);
            }
            // Only type-2 activities fill the member-festival dialog; each non-empty field
            // overwrites the value set before it.
            for (int i = 0; i < storeDetailVo.getActivityList().size(); i++) {
                if (storeDetailVo.getActivityList().get(i).getActivityType() == 2) {//会员节活动  用弹窗展示
                    if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getActivityList().get(i).getActivityContent())) {
                        mMemberFestivalDialog.setContentTv(storeDetailVo.getActivityList().get(i).getActivityContent());
                    }
                    if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getActivityList().get(i).getActivityTitle())) {
                        mMemberFestivalDialog.setMemberFestivalTv(storeDetailVo.getActivityList().get(i).getActivityTitle());
                    }

                    if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getActivityList().get(i).getActivityUrl())) {
                        mMemberFestivalDialog.setForward(storeDetailVo.getActivityList().get(i).getActivityUrl());
                    }
                    if (storeDetailVo.getActivityList().get(i).getActivityIconName() != null) {
                        mMemberFestivalDialog.setTitle(AbStringUtils.nullOrString(storeDetailVo.getActivityList().get(i).getActivityIconName()));
                    }

                }
            }
            // The click reads the activity list of the response captured when the listener was
            // set. Type 1 opens its URL in a web view, type 2 shows the member-festival dialog,
            // and other types do nothing.
            build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                    if (storeDetailVo.getActivityList().get(position).getActivityType() == 1) {
                        WebViewConfig.builder().setWebUrl(storeDetailVo.getActivityList().get(position).getActivityUrl()).start(HotelDetailActivity.this);
                    } else if (storeDetailVo.getActivityList().get(position).getActivityType() == 2 && mMemberFestivalDialog != null) {
                        mMemberFestivalDialog.show();
                    }
                }
            });

        } else {
            mActivityRv.setVisibility(View.GONE);
        }

        // The divider under the address hides when the activity list, rank, coupon and discounts
        // rows are all gone.
        if (mActivityRv.getVisibility() == View.GONE && mRankLl.getVisibility() == View.GONE && mCouponLl.getVisibility() == View.GONE && mDiscountsContainerLl.getVisibility() == View.GONE) {
            mLineAddressV.setVisibility(View.GONE);
        } else {
            mLineAddressV.setVisibility(View.VISIBLE);
        }

        // The divider above the activity list hides when rank, coupon, discounts and activity rows
        // are all gone.
        if (mRankLl.getVisibility() == View.GONE && mCouponLl.getVisibility() == View.GONE && mDiscountsContainerLl.getVisibility() == View.GONE && mActivityLl.getVisibility() == View.GONE) {

            mActivityListLine.setVisibility(View.GONE);
        } else {

            mActivityListLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 创建自定义tab视图，第一个默认选中
     */
    private View getTabView(String title, int position) {

        // Each tab gets its own inflated layout, and the tab listener later recolors its name and
        // underline.
        View view = View.inflate(mContext, R.layout.view_custom_tab, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_tab_name);
        View viewLine = view.findViewById(R.id.view_tab_line);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // TabLayout selects the first added tab itself, but tabListener is attached only
        // afterwards, so no callback colors that tab and it is colored here instead.
        if (position == 0) {
            tv_title.setTextColor(getResources().getColor(R.color.service_cl_FC4A51));
            viewLine.setBackgroundColor(getResources().getColor(R.color.service_cl_FC4A51));
        } else {
            tv_title.setTextColor(getResources().getColor(R.color.service_cl_333333));
            viewLine.setBackgroundColor(0xffffffff);
        }

        return view;
    }


    /**
     * Adds one tab per title, chooses the tab mode and widths, and only then attaches the
     * listener, so building the tabs scrolls nothing.
     */
    private void initTab() {
        if (mTitleDataList != null && mTitleDataList.size() > 0) {
            for (int i = 0; i < mTitleDataList.size(); i++) {
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(getTabView(mTitleDataList.get(i), i)));
            }
            int tabSize = mTitleDataList.size();
            // More than four tabs scroll, each 2/9 of the screen wide. Example: 1080 * 2 / 9 = 240
            // px, so 4.5 tabs fit.
            if (tabSize > 4) {
                viewWidthBig = screenWidth * 2 / 9;
                setTabWidthHeight(mTabLayout, TabLayout.MODE_SCROLLABLE, viewWidthBig);

            } else {
                // Up to four tabs share the width evenly, for example 1080 / 3 = 360 px; tabSize
                // is at least 1 here, so the division is safe.
                int widthMy = screenWidth / tabSize;
                setTabWidthHeight(mTabLayout, TabLayout.MODE_FIXED, widthMy);
            }
            tabListener();
        }
    }

    /**
     * The width and a 30dp height are applied to the name text of each tab's custom view, which
     * sets how wide each tab is.
     */
    private void setTabWidthHeight(TabLayout mTabLayout, int mode, int width) {
        mTabLayout.setTabMode(mode);
        int tabCount = mTabLayout.getTabCount();
        int heightMy = AbDisplayUtil.dip2px(mContext, 30);
        for (int i = 0; i < tabCount; i++) {
            mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name).setLayoutParams(new LinearLayout.LayoutParams(width, heightMy));
        }

    }


    private void tabListener() {

        // Selection colors the tab's name and underline; unselection sets them back.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tv_tab_name);
                tv_title.setTextColor(getResources().getColor(R.color.service_cl_FC4A51));
                View viewFind = view.findViewById(R.id.view_tab_line);
                viewFind.setBackgroundColor(getResources().getColor(R.color.service_cl_FC4A51));

                int i = tab.getPosition();
                // An exception while scrolling, such as a tab with no matching section, is caught
                // and dropped, so the tap only recolors the tab.
                try {

                    // The target is the section top minus mFlexibleRange plus 10dp. Example: 1000
                    // + 600 - 324 + 30 = 1306, which lies inside that section's band in the scroll
                    // listener, so the same tab stays selected.
                    if (!isComeTrueSelected) {//不是代码设置的  也就是不滑动屏幕设置的就跳滑动
                        mScrollView.smoothScrollTo(0, mContainerLl.getTop() + mContainerLl.getChildAt(i).getTop() - (int) mFlexibleRange + AbDisplayUtil.dip2px(10));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tv_tab_name);
                tv_title.setTextColor(getResources().getColor(R.color.service_cl_333333));

                View viewFind = view.findViewById(R.id.view_tab_line);
                viewFind.setBackgroundColor(0xffffffff);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("aaa", "onTabReselected" + tab.getPosition());
                int i = tab.getPosition();
                // A tap on the tab that is already selected scrolls back to its section; a tab
                // whose area produced no section has none to scroll to.
                if (mContainerLl.getChildAt(i) != null) {
                    mScrollView.smoothScrollTo(0, mContainerLl.getTop() + mContainerLl.getChildAt(i).getTop() - (int) mFlexibleRange + AbDisplayUtil.dip2px(10));
                }

            }
        });
    }

    /**
     * One handler serves all bound clicks; each case checks on its own that the data it needs has
     * arrived.
     */
    @OnClick({R.id.iv_collect, R.id.iv_phone, R.id.iv_share, R.id.ll_coupon,
            R.id.ll_discounts_container, R.id.ll_rank, R.id.ll_back, R.id.tv_shop_count,
            R.id.rl_free_consultation, R.id.iv_store_logo, R.id.iv_vr, R.id.ll_address_container, R.id.ll_activity})
    public void OnClick(View view) {
        // Debounce: a click within 500 ms of the last accepted one is dropped and does not move
        // time. Example: taps at 1000, 1300 and 1600 ms run the first and the third.
        if (System.currentTimeMillis() - time > 500) {
            switch (view.getId()) {

                case R.id.iv_vr://VR
                    if (mStoreDetailVo != null && !AbStringUtils.isNullOrEmpty(mStoreDetailVo.getVrUrl())) {
                        WebViewConfig.builder().setWebUrl(mStoreDetailVo.getVrUrl()).start(this);
                    }

                    break;
                case R.id.iv_collect://店铺收藏
                    // Without a login the user is sent to the phone login screen and no request is
                    // made.
                    if (isLogin()) {
                        if (mStoreDetailVo != null && !AbStringUtils.isNullOrEmpty(mStoreDetailVo.getStoreId())) {

                            // The current follow status picks the request: 0 removes the follow
                            // and 1 adds it; a missing status counts as not followed. The store id
                            // must parse as a long.
                            if (Boolean.TRUE.equals(mStoreDetailVo.getFollowStatus())) {
                                mPresenter.postCollection(Long.valueOf(mStoreDetailVo.getStoreId()), 0);
                            } else {
                                mPresenter.postCollection(Long.valueOf(mStoreDetailVo.getStoreId()), 1);
                            }
                        }
                    } else {
                        JHRoute.start("/login/phoneLoginActivity");
                    }

                    break;
                case R.id.iv_phone:
                    if (mStoreDetailVo != null) {
                        // The confirm dialog shows the contact number, and only the positive
                        // button dials it.
                        new CommonDialog.Builder(this).setContent(mStoreDetailVo.getContactMobile())
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                IntentUtil.dial(mContext, mStoreDetailVo.getContactMobile());
                            }
                        }).create().show();
                    }

                    break;
                case R.id.iv_share://分享
                    if(mStoreDetailVo!=null){
                     // Shares the name, a fixed share text, the share URL and the logo loaded with
                     // the 150 crop rule.
                     JHRoute.startShare("/socialization/ShareActivity", AbStringUtils.nullOrString(mStoreDetailVo.getName())
                                ,getString(R.string.store_share_content), mStoreDetailVo.getShareUrl()
                                ,ImgLoadHelper.loadImg(AbStringUtils.nullOrString(mStoreDetailVo.getLogo()), ImgCropRuleEnum.RULE_150));
                    }

                    break;
                case R.id.iv_store_logo:
                    if (mStoreDetailVo != null) {
                        // Opens the photo viewer on a one-item list holding only the logo.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(AbStringUtils.nullOrString(mStoreDetailVo.getLogo()));
                        PhotoScanConfig.builder().setCurPosition(0)
                                .setPhotoList(list).start((BaseActivity) mContext);
                    }

                    break;

                case R.id.ll_address_container:
                    AnalysisUtils.send("tap", "mall_store_map");
                    TrackerUtils.addActionInfo(view, "mall_store_map");
                    Bundle bundle = new Bundle();
                    bundle.putString("latitude", mLat);
                    bundle.putString("longitude", mLng);
                    bundle.putString("address", mAddress);
                    if (mStoreDetailVo != null) {
                        // The map screen gets the branch list and store name; success has made
                        // sure the list has at least one entry.
                        JHRoute.start("/storedetail/NavigationActivity", "latlng", mLList, "title", AbStringUtils.nullOrString(mStoreDetailVo.getName()));
                    }
                    break;
                case R.id.tv_shop_count://点击全部分店
                    if (mStoreDetailVo != null) {
                        JHRoute.start("/app/storedetails/ShopListActivity", "latlng", mLList, "title", AbStringUtils.nullOrString(mStoreDetailVo.getName()));
                    }
                    break;
                case R.id.ll_discounts_container://所有的优惠
                    AnalysisUtils.send("tap", "mall_store_discount");
                    TrackerUtils.addActionInfo(view, "mall_store_discount");
                    // The dialog is created and given mMerchantDiscountsVoList only on the first
                    // tap; later taps show the same instance.
                    if (mMerchantDiscountsDialog == null) {
                        mMerchantDiscountsDialog = new MerchantDiscountsDialog(mContext);
                        mMerchantDiscountsDialog.setList(mMerchantDiscountsVoList);
                    }

                    mMerchantDiscountsDialog.show();
                    break;
                case R.id.ll_coupon://优惠券点击
                    AnalysisUtils.send("tap", "mall_store_coupon");

                    TrackerUtils.addActionInfo(view, "mall_store_coupon");
                    showDialog();
                    break;
                case R.id.ll_activity:
                    AnalysisUtils.send("tap", "mall_store_activity");
                    TrackerUtils.addActionInfo(view, "mall_store_activity");
                    // Relies on success having created mActivityDialog, which it does only when
                    // the row it makes visible has content.
                    mActivityDialog.show();
                    break;
                case R.id.ll_rank://排行榜
                    AnalysisUtils.send("tap", "mall_store_ranking");
                    TrackerUtils.addActionInfo(view, "mall_store_ranking");
                    // The ranking page opens only when a hotspot with a non-empty top URL exists.
                    if (mStoreDetailVo != null && mStoreDetailVo.getHotspot() != null
                            && !AbStringUtils.isNullOrEmpty(mStoreDetailVo.getHotspot().getTopSrc())) {
                        WebViewConfig.builder().setWebUrl(mStoreDetailVo.getHotspot().getTopSrc()).start(this);
                    }

                    break;

                case R.id.ll_back://返回
                    finish();
                    break;
                case R.id.rl_free_consultation: //免费咨询
                    // Opens the consultation link in a web view when the button's link is present.
                    if (mStoreDetailVo != null
                            && mStoreDetailVo.getDemandButton() != null
                            && mStoreDetailVo.getDemandButton().getLink() != null) {
                        WebViewConfig.builder().setWebUrl(mStoreDetailVo.getDemandButton().getLink())
                                .start(this);
                    }
                    break;
                default:
                    break;
            }
            // Updated only after an accepted click, for the next debounce check.
            time = System.currentTimeMillis();
        }

    }

    /**
     * A new dialog is created on each call with the current coupon list and kept in mDialog, so a
     * later response can update it.
     */
    private void showDialog() {
        mDialog = new CouponDialog(HotelDetailActivity.this);
        mDialog.setList(mCashCouponVoList);
        mDialog.show();
    }

    /**
     * Reports the result of postCollection. Only an "ok" status flips the cached follow status and
     * both icons; anything else shows the failure toast.
     */
    @Override
    public void collectionSuccess(CollectionResultVo vo) {
        if (vo.getStatus().equals("ok")) {
            Log.e("devtag", "收藏成功");

            if (mStoreDetailVo != null) {
                // The cached status is flipped here rather than refetched, so the next collect tap
                // sends the opposite request.
                if (Boolean.TRUE.equals(mStoreDetailVo.getFollowStatus())) {

                    mCollectIv.setBackgroundResource(R.drawable.ic_collection_white);
                    mCollectWrapIv.setBackgroundResource(R.drawable.ic_collection_black);
                    mStoreDetailVo.setFollowStatus(false);
                    AbToast.show(R.string.collect_cancel);
                } else {

                    mCollectIv.setBackgroundResource(R.drawable.ic_collected);
                    mCollectWrapIv.setBackgroundResource(R.drawable.ic_collected);
                    AbToast.show(R.string.collect_success);
                    mStoreDetailVo.setFollowStatus(true);
                }
            } else {
                AbToast.show(R.string.collect_fail);
            }
        } else {
            AbToast.show(R.string.collect_fail);
        }
    }

    /**
     * @param showBaseLine 底部按钮显示时为滚动区域留出底部边距
     */
    private void setScrollerParams(boolean showBaseLine) {
        // Sizes the scroll view to fill its parent, with a 49dp bottom margin while the
        // consultation button is shown.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, showBaseLine ? AbDisplayUtil.dip2px(mContext, 49) : 0);
        if (showBaseLine) {
            layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(mContext, 49));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        mScrollView.setLayoutParams(layoutParams);
    }

    /**
     * Both title bars are 44dp tall with a top margin equal to the status-bar height, and both are
     * given this one LayoutParams instance.
     */
    private void setTitleParams(int paddingTop) {
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(44));
        params.setMargins(0, paddingTop, 0, 0);
        mLlTitle.setLayoutParams(params);

        mLlTitleWrap.setLayoutParams(params);
    }

    /**
     * Returns the layout this activity inflates, which holds every view bound above.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_hotel_detail;
    }

}
