/*
 * Builds the separate section views of a clothing store's detail page from one StoreDetailVo. The
 * sections are a header with logo, name, sponsor, price and tags; a ranking badge; an address row
 * with distance, branch count and phone; an authorized-brand bar; an activity list; a payment
 * block; and a two-title video/image tab strip. Each builder inflates its own layout without a
 * parent, hides the parts whose data is empty, and returns the root for the caller to attach.
 * Click handlers record a tap event and then route through ARouter, a web view or the dialer. Call
 * setIndustryId and setITrackerPage before any builder, because several builders read those fields
 * while building exposure records.
 */
package com.solletia.mall.store.commonstore.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.component.widgets.tabview.RoundPagerIndicator;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.databinding.MallViewAuthorizedBrandBinding;
import com.solletia.mall.store.commonstore.adapter.StoreDetailActivityAdapter;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.AppActivity;
import com.solletia.mall.store.vo.ShopListInfo;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.utils.StoreEquitiesUtils;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Keeps no views between calls. Each build method inflates a new layout, so the returned views are
 * independent and not cached here.
 */
public class DressStoreInfoViewHelper {
    /**
     * Used as a plain Context for inflating views and reading resources. buildStoreAddressView
     * casts it to Activity and addActiveCallStoreDemand casts it to BaseActivity, so it must be a
     * BaseActivity for those paths.
     */
    private Context mContext;
    /**
     * Read when a tracking builder is created. That happens at build time for the rank, address
     * and payment exposure records, and at click time for the other taps. A later setIndustryId
     * therefore reaches only the click-time records.
     */
    private String mIndustryId;
    /**
     * Passed to every trackTap and trackExposure call and to StoreActivityDialog. Exposure calls
     * receive it while the view is being built, so it has to be set before the builders run.
     */
    private ITrackerPage mITrackerPage;

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    public DressStoreInfoViewHelper(Context activity) {
        mContext = activity;
    }

    /**
     * Inflates the header and fills the logo, name, sponsor, price and tag views. The whole root
     * becomes a link to the store introduction only when introStatus is 1.
     */
    public View buildStoreInfoView(StoreDetailVo vo) {
        //服装

        View mStoreInfoView = LayoutInflater.from(mContext).inflate(R.layout.mall_view_store_info,
                null);

        // 店铺信息
        SimpleDraweeView sdvStoreLogo = mStoreInfoView.findViewById(R.id.sdv_store_logo);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).setUrl(vo.getLogo(),
                ImgCropRuleEnum.RULE_150).setCornerRadii(10).builder();

        TextView tvStoreName = mStoreInfoView.findViewById(R.id.tv_store_name);
        tvStoreName.setText(vo.getName());

        // 冠名
        LinearLayout llNaming = mStoreInfoView.findViewById(R.id.ll_naming);
        TextView tvNaming = mStoreInfoView.findViewById(R.id.tv_naming);
        // The sponsor row appears only when there is sponsor text. Otherwise the row is set to
        // GONE, so it takes no space in the header.
        if (!AbStringUtils.isNullOrEmpty(vo.getNamingSponsorStr())) {
            llNaming.setVisibility(View.VISIBLE);
            tvNaming.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFF5DF).setCornerRadii(new float[]{0, 0, 2, 2, 2, 2, 0, 0}).build());
            tvNaming.setText(vo.getNamingSponsorStr());
        } else {
            llNaming.setVisibility(View.GONE);
        }

        //价格
        LinearLayout llPrice = AbViewUtils.findView(mStoreInfoView, R.id.ll_price);
        TextView tvPriceTag = AbViewUtils.findView(mStoreInfoView, R.id.tv_price_tag);
        TextView tvPrice = AbViewUtils.findView(mStoreInfoView, R.id.tv_price);
        TextView tvPriceUnit = AbViewUtils.findView(mStoreInfoView, R.id.tv_price_unit);
        TextView tvPriceSuffix = AbViewUtils.findView(mStoreInfoView, R.id.tv_price_suffix);
        // Whether a price exists decides the whole row. With a price, the currency, unit and
        // suffix are shown beside it even when they are empty. Without a price, none of them are
        // shown.
        if (!AbStringUtils.isNullOrEmpty(vo.getPrice())) {
            llPrice.setVisibility(View.VISIBLE);
            tvPriceTag.setText(AbStringUtils.nullOrString(vo.getCurrency()));
            tvPrice.setText(AbStringUtils.nullOrString(vo.getPrice()));
            tvPriceUnit.setText(AbStringUtils.nullOrString(vo.getPriceUnit()));
            tvPriceSuffix.setText(AbStringUtils.nullOrString(vo.getPriceSuffix()));
        }else{
            llPrice.setVisibility(View.GONE);
        }

        // 退
        TextView tvRefund = AbViewUtils.findView(mStoreInfoView, R.id.tv_refund);
        //展
        TextView tvExhibition = AbViewUtils.findView(mStoreInfoView, R.id.tv_exhibition);
        //保
        TextView tvWarrant = AbViewUtils.findView(mStoreInfoView, R.id.tv_warrant);
        TextView tvSelect = AbViewUtils.findView(mStoreInfoView, R.id.tv_select);

        // The four tag views are listed as refund, exhibition, select, warrant, which differs from
        // the declaration order above. This list order is the order StoreEquitiesUtils receives
        // them in. With no tags, the views keep their layout state.
        if (AbPreconditions.checkNotEmptyList(vo.getLastTagArray())) {
            List<String> tagNameList = vo.getLastTagArray();
            List<TextView> tvList = new ArrayList<>();
            tvList.add(tvRefund);
            tvList.add(tvExhibition);
            tvList.add(tvSelect);
            tvList.add(tvWarrant);
            StoreEquitiesUtils.setStoreEquities(tvList, tagNameList, mContext);
        }
        //进入商家详情页面
        ImageView iv_detail_icon = AbViewUtils.findView(mStoreInfoView, R.id.iv_detail_icon);
        // An introStatus of 1 is the only value that shows the detail arrow and makes the header
        // clickable. Any other value leaves the root without this listener.
        iv_detail_icon.setVisibility(vo.getIntroStatus() == 1 ? View.VISIBLE : View.GONE);
        if (vo.getIntroStatus() == 1) {
            AbViewUtils.setOnclickLis(mStoreInfoView, view -> {
                // Stays null when the store has no hotspot. It is passed to the introduction
                // screen as the hotspotLink extra.
                String hotspotLink = null;
                if (vo.getHotspot() != null) {
                    hotspotLink = vo.getHotspot().getTopSrc();
                }
                //神策埋点
                new MallBusinessMapBuilder()
                        .setBlockName("商家介绍")
                        .setIndustryId(mIndustryId)
                        .setLink("")
                        .setItemName(vo.getName()).setStoreId(vo.getStoreId())
                        .setItemIndex("")
                        .setLink("")
                        .setContentTypeName("商家介绍")
                        .trackTap(mITrackerPage, "shop_page_element_click");
                // Navigation runs only after the tap event has been recorded. store_id,
                // industryCateId and hotspotLink are the extras this route receives.
                ARouter.getInstance().build("/hbh_mall/store/commonstore/StoreIntroduceActivity")
                        .withString("store_id", vo.getStoreId()).withString("industryCateId", vo.getIndustryCateId())
                        .withString("hotspotLink", hotspotLink)
                        .navigation();
                // The auto-track call comes last in each listener here, after the handler's own
                // work.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        return mStoreInfoView;
    }

    /**
     * Builds the ranking badge. It is visible only when the hotspot has show text, it is tracked
     * for exposure, and a tap opens the hotspot's top link in a web view.
     */
    public View buildRankView(StoreDetailVo vo) {
        View rankView = LayoutInflater.from(mContext).inflate(R.layout.mall_view_store_info_two, null);
        TextView tv_rank = AbViewUtils.findView(rankView, R.id.tv_rank);
        tv_rank.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_FFE6E5).setCornerRadii(15f).build());
        if (vo.getHotspot() != null && !AbStringUtils.isNullOrEmpty(vo.getHotspot().getShowText())) {
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank.setText(vo.getHotspot().getShowText());
        } else {
            tv_rank.setVisibility(View.GONE);
        }
        // The item name is read back from tv_rank after the text is set, so with no hotspot text
        // it is whatever the layout holds. This single builder serves both the exposure record and
        // later taps.
        BusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder()
                .setBlockName("榜单")
                .setContentTypeName("").setLink("")
                .setItemName(tv_rank.getText().toString()).setItemIndex("0")
                .setIndustryId(mIndustryId)
                .setStoreId(vo.getStoreId());
        mallBusinessMapBuilder.trackExposure(mITrackerPage, tv_rank, "shop_page_element_show");
        // The listener is attached even when the badge is hidden. A tap does nothing beyond
        // auto-tracking unless topSrc is non-empty. When it is non-empty, the order is: the cms
        // burying point, then the tap event, then the web view.
        AbViewUtils.setOnclickLis(tv_rank, view -> {
            if (vo != null && vo.getHotspot() != null) {
                if (!AbStringUtils.isNullOrEmpty(vo.getHotspot().getTopSrc())) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("itemName", vo.getHotspot().getShowText());
                    map.put("link", vo.getHotspot().getTopSrc());
                    map.put("industryId", vo.getIndustryCateId());
                    map.put("storeId", vo.getStoreId());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map);
                    mallBusinessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                    WebViewConfig.builder().setWebUrl(vo.getHotspot().getTopSrc()).start();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return rankView;
    }

    /**
     * 地址
     */
    public View buildStoreAddressView(StoreDetailVo vo) {
        // Builds the address row, the distance, the branch count and the phone button. All lookups
        // and listeners sit in one inner block, where storeBranchList is also prepared for the two
        // navigation targets.
        View storeInfo = View.inflate(mContext,
                R.layout
                        .mall_layout_dress_store_address_view, null);
        LinearLayout llAddress;
        TextView tvStoreAddress;
        View line;
        TextView tvDistance;
        TextView tvShopCount;
        ImageView ivPhone;
        List<ShopListInfo> storeBranchList;
        {
            llAddress = AbViewUtils.findView(storeInfo, R.id.ll_address);
            tvStoreAddress = AbViewUtils.findView(storeInfo, R.id.tv_store_address);
            line = AbViewUtils.findView(storeInfo, R.id.line);
            tvDistance = AbViewUtils.findView(storeInfo, R.id.tv_distance);
            tvShopCount = AbViewUtils.findView(storeInfo, R.id.tv_shop_count);
            ivPhone = AbViewUtils.findView(storeInfo, R.id.iv_phone);
            storeBranchList = vo.getStoreBranchList();
            // A null address leaves the layout's default text in place.
            if (vo.getAddress() != null) {
                tvStoreAddress.setText(vo.getAddress());
            }
            // Distance is considered only when both stored coordinates are nonzero. Otherwise the
            // distance view and divider keep their layout visibility.
            if (vo.getLongitude() != 0 && vo.getLatitude() != 0) {
                // The cast requires mContext to be an Activity. Without fine-location permission,
                // the distance and divider are hidden rather than computed.
                boolean granted = AbRxPermission.isGranted((Activity) mContext,
                        Manifest.permission.ACCESS_FINE_LOCATION);
                if (!granted) {
                    tvDistance.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else {
                    tvDistance.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    // Stored coordinates are degrees times one million, so a latitude of 31230416
                    // becomes 31.230416. The distance is measured to the lat and lng saved in
                    // UserInfoPreference, not to a fresh location fix. The result is passed
                    // through formatDecimal with 1 and gets a km suffix.
                    tvDistance.setText(AbNumberUtils.formatDecimal(LocationHelper.getDistance(new LatLng(vo.getLatitude() / 1E6, vo.getLongitude() / 1E6),
                            new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng())), 1) + "km");
                }
            }
            // The count label appears only with two or more branches. For example, three branches
            // give mall_all_shop formatted with "3", while a single branch hides the label.
            if (AbPreconditions.checkNotEmptyList(storeBranchList)) {
                if (storeBranchList.size() > 1) {
                    tvShopCount.setText(mContext.getString(R.string.mall_all_shop, "" + storeBranchList.size()));
                    tvShopCount.setVisibility(View.VISIBLE);
                } else {
                    tvShopCount.setVisibility(View.GONE);
                }
            } else {
                // With no branches, the store itself becomes the only entry, carrying its name,
                // address and any nonzero coordinates. This way both navigation screens still
                // receive one location. Coordinates of 0 are left unset on fillArg.
                tvShopCount.setVisibility(View.GONE);
                ShopListInfo fillArg = new ShopListInfo();
                if (vo.getLongitude() != 0) {
                    fillArg.setLongitude(vo.getLongitude());
                }
                if (vo.getLatitude() != 0) {
                    fillArg.setLatitude(vo.getLatitude());
                }
                fillArg.setName(vo.getName());
                fillArg.setAddress(vo.getAddress());
                // A null list is replaced with a new one. An empty non-null list from vo receives
                // the entry directly.
                if (storeBranchList == null) {
                    storeBranchList = new ArrayList<>();
                }
                if (storeBranchList.isEmpty()) {
                    storeBranchList.add(fillArg);
                }
            }
            // A phone tap logs phone_click with the store's industry category rather than
            // mIndustryId, then shows a dialog whose content is the contact number.
            AbViewUtils.setOnclickLis(ivPhone, view -> {
                if (vo != null) {
                    //神策埋点
                    new BusinessMapBuilder().setIndustryId(vo.getIndustryCateId()).setStoreId(vo.getStoreId())
                            .trackTap(mITrackerPage, "phone_click");
                    new CommonDialog.Builder(mContext)
                            .setContent(vo.getContactMobile())
                            .setNegativeButton(R.string.mall_cancel, (dialog, which) -> {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .setPositiveButton("呼叫", (dialog, which) -> {
                                // The dialog is dismissed first. The demand report is sent only
                                // when the current user has a non-empty access token, while
                                // dialing happens either way.
                                dialog.dismiss();
                                //埋点：积极打电话
                                if (!AbStringUtils.isNullOrEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
                                    HashMap<String, Object> mallCompareMap = new HashMap<>();
                                    mallCompareMap.put("store_id", vo.getStoreId());
                                    mallCompareMap.put("cate_id", vo.getIndustryCateId());
                                    mallCompareMap.put("position_name", "app_active_call_store");
                                    addActiveCallStoreDemand(mallCompareMap);
                                }
                                IntentUtil.dial(mContext, vo.getContactMobile());
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .create().show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // 店铺地址
            BusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder()
                    .setBlockName("商家地址")
                    .setStoreId(vo.getStoreId()).setIndustryId(mIndustryId)
                    .setItemName(vo.getAddress())
                    .setLink("")
                    .setContentTypeName("").setItemIndex("0");
            // This builder is created at build time. Its exposure is tied to llAddress, and the
            // same builder records the address tap.
            mallBusinessMapBuilder.trackExposure(mITrackerPage, llAddress, "shop_page_element_show");
            // storeBranchList is reassigned above, so the lambdas need this effectively final
            // copy. Both listeners share the same list instance.
            List<ShopListInfo> finalStoreBranchList = storeBranchList;
            AbViewUtils.setOnclickLis(llAddress, view -> {
                if (vo != null) {
                    mallBusinessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                    // The branch list is copied into an ArrayList of Parcelable, which compiles
                    // only because ShopListInfo is Parcelable. It is sent under latlng, with the
                    // store name as the title.
                    ARouter.getInstance()
                            .build("/hbh_mall/store/NavigationActivity")
                            .withParcelableArrayList("latlng",
                                    new ArrayList<Parcelable>(finalStoreBranchList))
                            .withString("title", AbStringUtils.nullOrString(vo.getName()))
                            .withString("store_id", vo.getStoreId())
                            .withString("industryCateId", vo.getIndustryCateId())
                            .navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Reachable only when the count label is visible, that is, with two or more branches.
            // It passes the same list as a Serializable under latlng, uses industryId and storeId
            // as keys, and navigates with mContext.
            AbViewUtils.setOnclickLis(tvShopCount, view -> {
                if (vo != null) {
                    ARouter.getInstance()
                            .build("/hbh_mall/storedetails/ShopListActivity")
                            .withSerializable("latlng", new ArrayList<Parcelable>(finalStoreBranchList))
                            .withString("title", AbStringUtils.nullOrString(vo.getName()))
                            .withString("industryId", vo.getIndustryCateId())
                            .withString("storeId", vo.getStoreId())
                            .navigation(mContext);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        return storeInfo;
    }

    /**
     * Builds the authorized-brand bar. Brand names are joined after the prefix with a dot
     * separator that is skipped after the last name: names A, B, C give prefix plus A·B·C. An
     * empty list leaves only the prefix.
     */
    public View buildAuthorizedBrandView(StoreDetailVo vo) {
        MallViewAuthorizedBrandBinding mAuthorizedBrandBinding = MallViewAuthorizedBrandBinding
                .inflate(LayoutInflater.from(mContext));
        // The binding is inflated without a parent, so the layout's own root params are not
        // applied. The root gets explicit full-width, 40dp-high params instead.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(40f));
        mAuthorizedBrandBinding.getRoot().setLayoutParams(layoutParams);
        // The joined text is built once and serves both as the tap event's item name and as the
        // displayed text.
        StringBuffer str = new StringBuffer("礼服品牌授权·");
        for (int i = 0; i < vo.getBrandNames().size(); i++) {
            str.append(vo.getBrandNames().get(i));
            if (i != vo.getBrandNames().size() - 1) {
                str.append("·");
            }
        }
        AbViewUtils.setOnclickLis(mAuthorizedBrandBinding.getRoot(), view -> {
            new MallBusinessMapBuilder()
                    .setBlockName("商家授权")
                    .setItemIndex("")
                    .setItemName(str.toString())
                    .setLink("")
                    .setIndustryId(mIndustryId)
                    .setContentTypeName("")
                    .trackTap(mITrackerPage, "shop_page_element_click");
            // The ids are strings on vo, but this route receives them as longs converted by
            // AbStringUtils.toLong.
            ARouter.getInstance().build("/hbh_mall/BrandListActivity")
                    .withLong("industryId", AbStringUtils.toLong(vo.getIndustryCateId()))
                    .withLong("store_id", AbStringUtils.toLong(vo.getStoreId()))
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mAuthorizedBrandBinding.tvBrandName.setText(str);
        return mAuthorizedBrandBinding.getRoot();
    }

    /**
     * 服装活动
     */
    public View buildActivityView(StoreDetailVo vo, RecyclerAdapterWithHF.OnItemClickListener onItemClickListener) {

        //------------------------------服装------------------------------------//

        View activityInfo = View.inflate(mContext,
                R.layout.mall_layout_dress_store_activity_info_view,
                null);
        // The activity list and its divider are shown only when activities exist. Otherwise both
        // are GONE and the returned view is just the empty layout.
        View line;
        RecyclerView rvActivity;
        {
            line = AbViewUtils.findView(activityInfo, R.id.line);
            rvActivity = AbViewUtils.<RecyclerView>findView(activityInfo, R.id.rv_activity);

            if (AbPreconditions.checkNotEmptyList(vo.getActivityList())) {
                line.setVisibility(View.VISIBLE);
                StoreDetailActivityAdapter activityAdapter = new StoreDetailActivityAdapter
                        (mContext);
                activityAdapter.setIndustryId(vo.getIndustryCateId());
                // The RecyclerBuild instance is kept so the caller's item click listener can be
                // attached once the data has been added.
                RecyclerBuild recyclerBuild = new
                        RecyclerBuild(rvActivity).setLinearLayouNoScroll().bindAdapter
                        (activityAdapter, true).setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(20), AbDisplayUtil
                        .dip2px(20), -1, -1, false);
                // Coupon lists reach the adapter before addAll, so they are already present when
                // the activity items arrive.
                initCouponData(vo, activityAdapter);
                activityAdapter.addAll(vo.getActivityList());
                rvActivity.setVisibility(View.VISIBLE);
                recyclerBuild.setOnItemClickLis(onItemClickListener);
            } else {
                rvActivity.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        return activityInfo;
    }

    /**
     * 支付模块
     */
    public View buildPayView(StoreDetailVo.StorePayInfoVo vo, String storeId) {
        // Builds the payment block from StorePayInfoVo. The separate storeId is used only for
        // tracking and for the dialog's action.
        View view = View.inflate(mContext, R.layout.mall_layout_pay_big_exhibition_new, null);
        SimpleDraweeView sdvActivityImage = AbViewUtils.findView(view, R.id.sdv_icon_pic);
        TextView tvTitle = AbViewUtils.findView(view, R.id.tv_title);
        TextView tvPay = AbViewUtils.findView(view, R.id.tv_pay);
        ImageView ivArrow = AbViewUtils.findView(view, R.id.iv_pay_arrow);
        // The icon is requested at 71 by 23 dp converted to pixels, with a grey placeholder until
        // it loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvActivityImage)
                .setUrl(vo.getIconPicUrl(), AbDisplayUtil
                                .dip2px
                                        (71),
                        AbDisplayUtil.dip2px(23)).setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // The button background comes from the skin helper: a right-to-left gradient between two
        // reds with corner radius 15.
        tvPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15, GradientDrawable.Orientation
                        .RIGHT_LEFT,
                new int[]{R.color.service_cl_ff5542, R.color.service_cl_FF3B50}));
        tvTitle.setText(AbStringUtils.nullOrString(vo.getTitle()));
        tvPay.setText(AbStringUtils.nullOrString(vo.getButtonName()));

        // The pay button opens jumpUrl through CiwHelper. It records no tap event of its own
        // beyond auto-tracking.
        AbViewUtils.setOnclickLis(tvPay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CiwHelper.startActivity(vo.getJumpUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // One builder is created at build time. Its exposure is tied to tvTitle, and the same
        // builder records title taps.
        BusinessMapBuilder builder = new MallBusinessMapBuilder()
                .setBlockName("支付模块").setLink("")
                .setItemName(AbStringUtils.nullOrString(vo.getTitle()))
                .setIndustryId(mIndustryId).setStoreId(storeId).setItemIndex("0")
                .setContentTypeName("");
        builder.trackExposure(mITrackerPage, tvTitle, "shop_page_element_show");
        // The title gets an arrow and becomes clickable only when there is deposit-interest text.
        // A tap shows that text as a single entry under contentTitle, with the button name, jump
        // URL and store id as the dialog's action.
        if (AbStringUtils.isNullOrEmpty(vo.getDepositInterestContent())) {
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(tvTitle, view1 -> {
                builder.trackTap(mITrackerPage, "shop_page_element_click");
                List<ActivityDetailListBean> data = new ArrayList<>();
                ActivityDetailListBean activityDetailListBean = new ActivityDetailListBean();
                activityDetailListBean.setActivityContent(vo.getDepositInterestContent());
                data.add(activityDetailListBean);
                StoreActivityDialog activityDialog = new StoreActivityDialog(mContext);
                activityDialog.setITrackerPage(mITrackerPage);
                activityDialog.setData(data, vo.getContentTitle());
                activityDialog.setDemand(vo.getButtonName(), vo.getJumpUrl(), storeId);
                activityDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        }
        return view;
    }

    /**
     * Passes the coupons of each activity whose type is 7 and whose coupon list is non-empty to
     * the adapter, together with the store id. Activities of other types are skipped.
     */
    private void initCouponData(StoreDetailVo vo, StoreDetailActivityAdapter mActivityAdapter) {
        List<AppActivity> activityList = vo.getActivityList();
        for (int i = 0; i < activityList.size(); i++) {
            // 活动类型 7：优惠券
            if (activityList.get(i).getActivityType() == 7 &&
                    AbPreconditions.checkNotEmptyList(activityList.get(i).getCoupons())) {
                mActivityAdapter.setCouponList(activityList.get(i).getCoupons(), vo.getStoreId());
            }
        }
    }

    /**
     * Reports a phone-call demand to the server; a null map returns without a request. The
     * subscription is tied to the BaseActivity's destroy lifecycle, so mContext must be a
     * BaseActivity. The response body is not used.
     */
    public void addActiveCallStoreDemand(HashMap<String, Object> hashMap) {

        if (hashMap == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().addActiveCallStoreDemand(hashMap),
                        ((BaseActivity) mContext).getLifecycleDestroy(),
                        new NetSubscriber<Object>() {

                            // Errors get only NetSubscriber's default handling.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            // A successful response needs no handling here.
                            @Override
                            public void onNext(
                                    HttpResult<Object> httpResult) {

                            }
                        });
    }

    /**
     * Sets up a two-title tab strip over viewPager, with index 0 labelled video and index 1
     * labelled image. The pager's pages must follow that order for taps and swipes to match the
     * titles.
     */
    public void setVideoTab(MagicIndicator magicIndicator, ViewPager viewPager, String storeId) {
        magicIndicator.setBackground(new AbDrawableUtil(mContext).setShape(GradientDrawable.RECTANGLE).setCornerRadii(10f)
                .setBackgroundColor(R.color.service_cl_b4ffffff)
                .setStroke(1, R.color.service_cl_ccf0f0f0).build());
        final List<String> mDataList = new ArrayList<>();
        mDataList.add("视频");
        mDataList.add("图片");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the strip's full width instead of sizing them
        // to their text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new
                        ColorFlipPagerTitleView(mContext);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                colorFlipPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color
                        .service_cl_333333));
                colorFlipPagerTitleView.setSelectedColor(mContext.getResources().getColor(R
                        .color.white));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                // The first title gets a triangle icon on its left with a 2dp gap and 7dp of left
                // padding, and is vertically centered. The second title is fully centered with no
                // padding.
                if (index == 0) {
                    colorFlipPagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
                    colorFlipPagerTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                            .mall_ic_triangle, 0, 0, 0);
                    colorFlipPagerTitleView.setCompoundDrawablePadding(AbDisplayUtil.dip2px(2));
                    colorFlipPagerTitleView.setPadding(AbDisplayUtil.dip2px(7), 0, 0, 0);
                } else {
                    colorFlipPagerTitleView.setGravity(Gravity.CENTER);
                    colorFlipPagerTitleView.setPadding(AbDisplayUtil.dip2px(0), 0, 0, 0);
                }
                // A tap records the content type chosen by index, then switches the pager to that
                // page.
                colorFlipPagerTitleView.setOnClickListener(view -> {
                    //埋点
                    BusinessMapBuilder builder = new MallBusinessMapBuilder()
                            .setBlockName("banner")
                            .setStoreId(storeId)
                            .setItemIndex("")
                            .setItemName("")
                            .setIndustryId(mIndustryId)
                            .setLink("");
                    if (index == 0) {
                        builder.setContentTypeName("视频");
                    } else {
                        builder.setContentTypeName("图片");
                    }
                    builder.trackTap(mITrackerPage,
                            "shop_page_element_click");

                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The pill indicator uses a gradient between the two reds with a light stroke,
                // padded 14dp horizontally and 3.25dp vertically around the selected title.
                RoundPagerIndicator roundPagerIndicator = new RoundPagerIndicator(mContext);
                roundPagerIndicator.setStartColor(mContext.getResources().getColor(R.color
                        .service_cl_FF3B50));
                roundPagerIndicator.setEndColor(mContext.getResources().getColor(R.color
                        .service_cl_ff5542));
                roundPagerIndicator.setStrokeColor(mContext.getResources().getColor(R
                        .color.service_cl_ccf0f0f0));
                roundPagerIndicator.setHorizontalPadding(AbDisplayUtil.dip2px(14));
                roundPagerIndicator.setVerticalPadding(AbDisplayUtil.dip2px(3.25f));
                return roundPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and selection, including swipes
        // that never pass through the title listener.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
