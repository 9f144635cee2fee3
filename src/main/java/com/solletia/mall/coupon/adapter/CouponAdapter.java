/*
 * Shows a list of coupons in a RecyclerView. Each row is styled by its VIP type, receive status
 * and activity tag, and taps become analytics events and navigation. Rows come from setData, which
 * parses JSON. The search type, keyword, category and industry setters are read at every bind and
 * tap, so new values apply from the next bind. A tap on the action button or the coupon header
 * goes through jump2Coupon, which opens a web page, store, product or coupon detail screen, or
 * claims a free coupon in place through getFreeCoupon. After a claim, getOneCouponInfo reloads
 * that coupon and swaps the fresh copy into the list so its row redraws with the new status.
 */
package com.solletia.mall.coupon.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessConstant;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Rows are SearchVo.CouponList items. The fields below hold page context that every bind and tap
 * reads; it is set through the constructor and the setters.
 */
public class CouponAdapter extends CommonRecyclerViewAdapter<SearchVo.CouponList> implements ITracker {
    /**
     * Host fragment. It supplies the activity, context, resources, request dialog,
     * destroy-lifecycle binding and the post calls made after a claim.
     */
    private JHBaseFragment mContext;
    /**
     * Source tag sent unchanged in the claim request and in the store-screen navigation extras.
     */
    private String mFromSource;
    /**
     * Points at the action button of the row bound most recently. Each convert call reassigns it,
     * and the click listener is attached to the view it holds at that moment.
     */
    private TextView mGetTv;
    /**
     * A non-null value switches exposure and tap tracking to the search-result events, which also
     * carry the keyword, category and search type.
     */
    private String mSearchType;
    private String mKeyWord;
    private String mSearchCateName;
    private String industryName;
    /**
     * Sent as the industry id in analytics. The value "1080" also routes store taps to the
     * dress-store screen instead of the hotel screen, and it is passed on to product details.
     */
    private String industryCateId;
    /**
     * Tracking page handed to every exposure and tap event and to the shared claim presenter.
     */
    private ITrackerPage mITrackPage;

    public void setSensorCateName(String mSearchCateName) {
        this.mSearchCateName = mSearchCateName;
    }

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public void setSearchType(String searchType) {
        this.mSearchType = searchType;
    }

    public void setITrackPage(ITrackerPage mITrackPage) {
        this.mITrackPage = mITrackPage;
    }

    /**
     * Every row inflates the same layout. The fragment's activity is read here once as the
     * adapter's context.
     */
    public CouponAdapter(JHBaseFragment mContext, String fromSource) {
        super(mContext.getActivity(), R.layout.mall_coupon_list_adapter_item_new);
        this.mContext = mContext;
        this.mFromSource = fromSource;
    }

    public void setIndustryInfo(String industryName, String industryCateId) {
        this.industryName = industryName;
        this.industryCateId = industryCateId;
    }

    /**
     * Parses a JSON array of coupons and replaces the whole list with it, so earlier rows are
     * dropped rather than kept.
     */
    public void setData(String result) {
        replaceAll((List<SearchVo.CouponList>) AbJsonParseUtils.jsonToBean(result, new TypeToken<List<SearchVo.CouponList>>() {
        }.getType()));
    }

    /**
     * Binds one row. Holders are recycled, so each branch sets every style it owns, and the tag
     * views are hidden first so a row with no tag never keeps one from an earlier item.
     */
    @Override
    protected void convert(final ViewRecycleHolder holder, SearchVo.CouponList item, final int position) {
        View view = holder.getConvertView();
        // Analytics fields attached to the row view. The coupon id goes through String.valueOf, so
        // a null boxed id becomes the text "null" instead of failing.
        HashMap<String, String> map = new HashMap<>();
        map.put("industryId", industryCateId);
        map.put("itemIndex", String.valueOf(position));
        map.put("storeId", String.valueOf(item.getStoreId()));
        map.put("couponId", String.valueOf(item.getMarketingCouponId()));
        AnalysisUtils.getInstance().setBuryingPoint(view, "coupon_list_item", map);
        final TextView couponName = holder.getView(R.id.tv_coupon_name);
        final TextView worth = holder.getView(R.id.tv_worth);
        final TextView tvPriceSymbol = holder.getView(R.id.tv_price_symbol);
        final ImageView haveGet = holder.getView(R.id.iv_have_get);
        mGetTv = holder.getView(R.id.tv_coupon_operate);
        final CardView cardView = holder.getView(R.id.card_view);
        // Only the first row gets a 6dp top margin. The else branch resets it to zero because a
        // recycled card may have been the first row before.
        if (position == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = AbDisplayUtil.dip2px(6.0f);
            cardView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.topMargin = 0;
            cardView.setLayoutParams(layoutParams);
        }
        final SimpleDraweeView storeLogo = holder.getView(R.id.iv_store_logo);
        final TextView exhibitionTag = holder.getView(R.id.tv_exhibition_tag);
        // Both tag views start hidden on every bind; the activity-tag block below shows them again
        // only when it has a name to display.
        exhibitionTag.setVisibility(View.GONE);
        holder.setVisible(R.id.tv_tag_bg_corner, false);
        // Styles the header, price colour, enter-store button and card background by VIP type.
        // Type 2 gets the VIP look with the badge. Types 1 and 0 share the red look; only type 1
        // shows the non-member panel with the VIP price.
        switch (item.getVipCouponType()) {
            case 1:
                //非vip
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_bg_un_vip_coupon);
                holder.setVisible(R.id.tv_vip_show, false);
                holder.setVisible(R.id.tv_coupon_svip_worth, false);
                holder.setTextColor(R.id.tv_price_symbol, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF3B50));
                holder.setVisible(R.id.ll_un_vip_member, true);
                holder.getView(R.id.tv_into_store_btn).setBackground(new AbDrawableUtil(mContext.getContext())
                        .setStroke(1, R.color.service_cl_FF9A96).setCornerRadii(12)
                        .build());
                holder.setTextColor(R.id.tv_into_store_btn, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF6878));
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.getView(R.id.tv_tv_vip_price).setBackground(new AbDrawableUtil(mContext.getContext())
                        .setCornerRadii(new float[]{0, 0, 9f, 9f, 9f, 9f, 0, 0})
                        .setBackgroundColor(R.color.service_cl_F5E3C5)
                        .build());
                holder.setText(R.id.tv_tv_vip_price, "¥" + item.getVipCouponShowUseMoney());
                break;
            case 2:
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_bg_vip_coupon);
                holder.setVisible(R.id.tv_vip_show, true);
                // The badge background is a two-colour gradient running left to right with rounded
                // corners.
                int[] intsVip = {mContext.getResources().getColor(R.color.service_cl_2D2B2B),
                        mContext.getResources().getColor(R.color.service_cl_141313)};
                GradientDrawable drawableVip = new AbDrawableUtil(mContext.getContext(), GradientDrawable.Orientation.LEFT_RIGHT, intsVip)
                        .setCornerRadii(8).build();
                holder.getView(R.id.tv_vip_show).setBackground(drawableVip);
                holder.setText(R.id.tv_vip_show, item.getVipShow());
                holder.setTextColor(R.id.tv_price_symbol, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_8B521D));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_8B521D));
                holder.setVisible(R.id.ll_un_vip_member, false);
                holder.getView(R.id.tv_into_store_btn).setBackground(new AbDrawableUtil(mContext.getContext())
                        .setStroke(1, R.color.service_cl_E6C49D).setCornerRadii(12)
                        .build());
                holder.setTextColor(R.id.tv_into_store_btn, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_B5936C));
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.service_cl_FFF3E5));
                // The SVIP line appears only when the item has text for it. Otherwise it is
                // hidden, so a recycled row never shows another coupon's text.
                if (!AbStringUtils.isNullOrEmpty(item.getSvipCouponShowText())) {
                    holder.setText(R.id.tv_coupon_svip_worth, item.getSvipCouponShowText());
                    holder.setVisible(R.id.tv_coupon_svip_worth, true);
                } else {
                    holder.setVisible(R.id.tv_coupon_svip_worth, false);
                }
                break;
            case 0:
                holder.setBackgroundRes(R.id.rl_top, R.drawable.mall_bg_un_vip_coupon);
                holder.setVisible(R.id.tv_vip_show, false);
                holder.setVisible(R.id.tv_coupon_svip_worth, false);
                holder.setTextColor(R.id.tv_price_symbol, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_worth, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF3B50));
                holder.setVisible(R.id.ll_un_vip_member, false);
                holder.getView(R.id.tv_into_store_btn).setBackground(new AbDrawableUtil(mContext.getContext())
                        .setStroke(1, R.color.service_cl_FF9A96).setCornerRadii(12)
                        .build());
                holder.setTextColor(R.id.tv_into_store_btn, ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF6878));
                cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
        }
        // A zero flag hides the activity tag. Any other value checks the show type. "1" uses the
        // exhibition background pair, and anything else uses the default pair with white text. The
        // tag becomes visible only when the name is non-empty, and in the second branch only when
        // the type is also "2".
        if (item.getIsShowAppActivityName() != 0) {
            if ("1".equals(item.getActivityShowType())) {
                if (!AbStringUtils.isNullOrEmpty(item.getActivityShowName())) {
                    exhibitionTag.setText(item.getActivityShowName());
                    exhibitionTag.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.tv_tag_bg_corner, true);
                }
                // The backgrounds are applied whether or not the tag was made visible above.
                exhibitionTag.setBackground(ContextCompat.getDrawable(mContext.getContext(), R.drawable.mall_shape_coupon_exhibition_zhanhui_tag_bg));
                holder.setBackgroundRes(R.id.tv_tag_bg_corner, R.drawable.mall_shape_exhibition_zhanhui_tag_bg_hron);
            } else {
                if ("2".equals(item.getActivityShowType()) && !AbStringUtils.isNullOrEmpty(item.getActivityShowName())) {
                    exhibitionTag.setText(item.getActivityShowName());
                    exhibitionTag.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.tv_tag_bg_corner, true);
                }
                exhibitionTag.setBackground(ContextCompat.getDrawable(mContext.getContext(), R.drawable.mall_shape_coupon_exhibition_tag_bg));
                exhibitionTag.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.white));
                holder.setBackgroundRes(R.id.tv_tag_bg_corner, R.drawable.mall_shape_exhibition_tag_bg_hron);
            }
        } else {
            exhibitionTag.setVisibility(View.GONE);
        }
        // The enter-store button appears for any non-zero coupon type. The store tap handler below
        // uses the same test.
        if (item.getCouponType() != 0) {
            holder.setVisible(R.id.tv_into_store_btn, true);
        } else {
            holder.setVisible(R.id.tv_into_store_btn, false);
        }
        final SimpleDraweeView storeHead = holder.getView(R.id.sdv_store_head);
        // Both branches run the builder with the same placeholder and corner radius; only the
        // first sets the logo URL.
        if (!TextUtils.isEmpty(item.getBroadwiseLogo())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(storeHead).setPlaceHolder(R.drawable.mall_coupon_defalut_img)
                    .setUrl(item.getBroadwiseLogo(), ImgCropRuleEnum.RULE_500)
                    .setCornerRadii(4).builder();
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(storeHead).setPlaceHolder(R.drawable.mall_coupon_defalut_img)
                    .setCornerRadii(4).builder();
        }
        // An empty name leaves the text view as it was.
        if (!AbStringUtils.isNullOrEmpty(item.getMarketingCouponName())) {
            couponName.setText(item.getMarketingCouponName());
        }
        // nullOrString turns a null picture URL into a string before loading. The image is
        // requested at 30dp square with a grey placeholder and a border.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(storeLogo)
                .setUrl(AbStringUtils.nullOrString(item.getCouponDetailPic()), ImgCropRuleEnum.RULE_210, AbDisplayUtil.dip2px(30), AbDisplayUtil.dip2px(30))
                .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(4).setStroke(R.color.service_cl_e9e9e9, 1).builder();
        // The amount text passes through AbNumberUtils.subZeroAndDot before display. An empty
        // amount leaves the view's text unchanged.
        if (!AbStringUtils.isNullOrEmpty(item.getCouponShowUseMoney())) {
            worth.setText(AbNumberUtils.subZeroAndDot(item.getCouponShowUseMoney()));
        }
        // Receive status 0 gets a filled button, and the received stamp is hidden. Any other
        // status gets an outlined button, and the stamp is shown. In both cases the colours follow
        // VIP type 2 versus types 0 and 1.
        if (item.getUserReceiveStatus() == 0) {
            if (item.getVipCouponType() == 2) {
                int[] ints = {mContext.getResources().getColor(R.color.service_cl_F9E2C0),
                        mContext.getResources().getColor(R.color.service_cl_FFD494)};
                GradientDrawable drawable = new AbDrawableUtil(mContext.getContext(), GradientDrawable.Orientation.RIGHT_LEFT, ints)
                        .setCornerRadii(14).build();
                mGetTv.setBackground(drawable);
                mGetTv.setTextColor(mContext.getResources().getColor(R.color.service_cl_8B521D));
            } else if (item.getVipCouponType() == 0 || item.getVipCouponType() == 1) {
                mGetTv.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext.getActivity(), 14, GradientDrawable.Orientation.LEFT_RIGHT));
                mGetTv.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            // A positive numeric amount makes the button show a price, but the label uses
            // getCouponShowAmount. For example, an amount of 5 with a show amount of "4.9" reads
            // "¥4.9". A null or zero amount shows the fixed free label.
            if (item.getCouponAmount() != null && item.getCouponAmount() > 0) {
                mGetTv.setText("¥" + item.getCouponShowAmount());
            } else {
                mGetTv.setText("免费领取");
            }
            haveGet.setVisibility(View.GONE);
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("couponId", String.valueOf(item.getMarketingCouponId()));
            // Only rows with receive status 0 attach the get_coupon analytics point to the button,
            // keyed by coupon id.
            AnalysisUtils.getInstance().setBuryingPoint(mGetTv, "get_coupon", map1);
        } else {
            if (item.getVipCouponType() == 2) {
                mGetTv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext.getActivity(), 14,
                        R.color.transparent, 1, R.color.service_cl_8B521D));
                mGetTv.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.service_cl_8B521D));
            } else if (item.getVipCouponType() == 0 || item.getVipCouponType() == 1) {
                mGetTv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext.getActivity(), 14,
                        R.color.transparent, 1, R.color.service_cl_FF6363));
                mGetTv.setTextColor(ContextCompat.getColor(mContext.getContext(), R.color.service_cl_FF3B50));
            }
            // A null use status falls to the else branch and shows the second label; only 0 shows
            // the first. The stamp is visible either way.
            if (item.getCouponUseStatus() != null && item.getCouponUseStatus() == 0) {
                haveGet.setVisibility(View.VISIBLE);
                mGetTv.setText("去使用");
            } else {
                mGetTv.setText("已使用");
                haveGet.setVisibility(View.VISIBLE);
            }
        }
        // The button and the coupon header both call jump2Coupon, so both taps record the same
        // events and follow the same routing.
        AbViewUtils.setOnclickLis(mGetTv, v -> {
            jump2Coupon(item, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // One exposure event per bound row. Search mode sends search_result_view with the keyword,
        // category, industry and position. Otherwise coupons_card_view is sent under a fixed block
        // name with the amount, rule and store. The position string is also passed as the last
        // argument.
        if (mSearchType != null) {
            new MallBusinessMapBuilder()
                    .setCouponStatus(MallBusinessConstant.Companion.getCouponStatus(item))
                    .setItemIndex(String.valueOf(position))
                    .setContentId(String.valueOf(item.getMarketingCouponId()))
                    .setItemName(item.getMarketingCouponName())
                    .setCateName(mSearchCateName)
                    .setIndustryId(industryCateId)
                    .setKeyWord(mKeyWord)
                    .setSearchType(mSearchType)
                    .setContentTypeName("现金券")
                    .trackListExposure(mITrackPage, holder.getConvertView(), "search_result_view",String.valueOf(position));
        } else {
            String couponStatus = MallBusinessConstant.Companion.getCouponStatus(item);
            BusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder()
                    .setCouponStatus(couponStatus)
                    .setCouponAmount(item.getCouponShowUseMoney())
                    .setCouponsRule(item.getCouponShowUseRule())
                    .setStoreId(String.valueOf(item.getStoreId()));
            mallBusinessMapBuilder.setBlockName("现金券列表");
            mallBusinessMapBuilder.trackListExposure(mITrackPage, holder.getConvertView(), "coupons_card_view", String.valueOf(position));
        }
        // In search mode jump2Coupon sends search_result_click for this tap.
        AbViewUtils.setOnclickLis(holder.getView(R.id.rl_top), v -> {
            jump2Coupon(item, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A store tap navigates only for a non-zero coupon type with a non-zero store id. The
        // click is reported to Sensors Data either way.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_store_layout), v -> {
            if (item.getCouponType() != 0 && item.getStoreId() != 0) {
                HashMap<String, String> mapHead = new HashMap<>();
                mapHead.put("storeId", String.valueOf(item.getStoreId()));
                AnalysisUtils.getInstance().setBuryingPoint(holder.getView(R.id.ll_store_layout), "coupon_list_store", mapHead);
                // Same industry test as jump2Coupon. "1080" picks the dress-store screen; any
                // other value, including null, picks the hotel screen.
                if ("1080".equals(industryCateId)) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", String.valueOf(item.getStoreId()))
                            .navigation();

                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", String.valueOf(item.getStoreId()))
                            .navigation();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Records the tap, then routes by login state, coupon amount, receive status and get type.
     * Trace: logged in, amount 0, receive status 0, get type 0 and store id 0 leads to
     * getFreeCoupon. The same coupon with store id 12 opens the store screen with secondConfirm 1
     * and the row position instead. A null amount only records the tap.
     */
    private void jump2Coupon(SearchVo.CouponList item, int position) {
        // Search mode adds search_result_click with the same fields as the search exposure event,
        // so taps and views can be matched by position and coupon id.
        if (mSearchType != null) {
            new MallBusinessMapBuilder()
                    .setCouponStatus(MallBusinessConstant.Companion.getCouponStatus(item))
                    .setItemIndex(String.valueOf(position))
                    .setContentId(String.valueOf(item.getMarketingCouponId()))
                    .setItemName(item.getMarketingCouponName())
                    .setCateName(mSearchCateName)
                    .setIndustryId(industryCateId)
                    .setKeyWord(mKeyWord)
                    .setSearchType(mSearchType)
                    .setContentTypeName("现金券")
                    .trackTap(mITrackPage, "search_result_click");
        }
        BusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder()
                .setCouponAmount(item.getCouponShowUseMoney())
                .setCouponsRule(item.getCouponShowUseRule())
                .setStoreId(String.valueOf(item.getStoreId()));
        // get_coupons is recorded for every tap, before the login check, so it also counts taps
        // that end on the login screen.
        mallBusinessMapBuilder.trackTap(mITrackPage, "get_coupons");
        if (!UserInfoPreference.getInstance().isLogin()) {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
        } else {
            // Free coupons, amount exactly 0. A null amount fails both this test and the paid test
            // below.
            if (item.getCouponAmount() != null && item.getCouponAmount() == 0) {
                if (item.getUserReceiveStatus() == 0) {
                    // Get type 1 sends the user to the coupon's own URL and skips all in-app
                    // routing. A null URL becomes a string first.
                    if (item.getGetType() == 1) {
                        WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(item.getGetUrl())).start();
                        return;
                    }
                    // A coupon with no store is claimed directly from this list. One with a store
                    // opens the store screen and passes the coupon id, secondConfirm 1, source and
                    // position along.
                    if (item.getStoreId() == 0L) {
                        getFreeCoupon(item, position, 1);
                        return;
                    }
                    if ("1080".equals(industryCateId)) {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                .withString("store_id", String.valueOf(item.getStoreId()))
                                .withString("marketingCouponId", String.valueOf(item.getMarketingCouponId()))
                                .withInt("secondConfirm", 1)
                                .withString("fromSource", mFromSource)
                                .withInt("position", position)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", String.valueOf(item.getStoreId()))
                                .withString("marketingCouponId", String.valueOf(item.getMarketingCouponId()))
                                .withInt("secondConfirm", 1)
                                .withString("fromSource", mFromSource)
                                .withInt("position", position)
                                .navigation();
                    }
                } else {
                    // An already received free coupon opens its detail screen.
                    // getMarketingCouponId is unboxed here, so it must be non-null.
                    JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", item.getMarketingCouponId().longValue());
                }
            } else if (item.getCouponAmount() != null && item.getCouponAmount() > 0) {
                if (item.getUserReceiveStatus() == 0 && item.getBuyProductId() > 0L) {
                    if (item.getGetType() == 1) {
                        WebViewConfig.builder().setWebUrl(AbStringUtils.nullOrString(item.getGetUrl())).start();
                    } else {
                        CiwHelper.startProductDetails(item.getBuyProductId(), industryCateId);
                    }
                } else if (item.getUserReceiveStatus() == 1 && item.getBuyProductId() > 0L) {
                    // jump2Detail repeats the login check, which has already passed on this path.
                    jump2Detail(item.getMarketingCouponId());
                }
            }
        }
    }

    /**
     * Sends a claim through the shared presenter, with secondConfirm fixed at 1 and the store id
     * as fromSourceId. Result code 0 refreshes the row and posts 801 to the fragment. Other codes
     * show the server message when there is one, and 40007 also refreshes the row.
     */
    private void getFreeCoupon(SearchVo.CouponList item, final int position, final int confirm) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", item.getMarketingCouponId());
        map.put("fromSource", mFromSource);
        map.put("secondConfirm", 1);
        map.put("fromSourceId", item.getStoreId());
        ReceiveCouponPresenter receiveCouponPresenter = ReceiveCouponPresenter.getInstance();
        // The presenter is a shared instance, so the tracking page is set on it right before each
        // claim. That way the call uses this adapter's page, not one left from another screen.
        receiveCouponPresenter.setITrackerPage(mITrackPage);
        // The fragment's activity is cast to BaseActivity, so the host must be one.
        receiveCouponPresenter.receiveCoupon(map, (BaseActivity) mContext.getActivity(), new IReceiveCouponCallBack() {
            @Override
            public void onNext(HttpResult<PostCouponVo> result, String prosecutionContent, int circulationType) {
                if (result.getCode() == 0) {
                    getOneCouponInfo(item.getMarketingCouponId(), position);
                    mContext.post(801);
                } else {
                    if (!AbStringUtils.isNullOrEmpty(result.getMessage())) {
                        AbToast.show(AbStringUtils.nullOrString(result.getMessage()));
                    }
                    if (result.getCode() == 40007) {
                        getOneCouponInfo(item.getMarketingCouponId(), position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void commonCall(Throwable call) {

            }
        });
    }

    /**
     * Reloads one coupon and swaps it into the list at the row that holds that coupon when the
     * response arrives, if any. The
     * subscription is bound to the fragment's destroy lifecycle, so no update runs after the
     * fragment is destroyed.
     */
    private void getOneCouponInfo(long couponId, final int position) {
        // The position argument is not used to find the row. Matching by coupon id keeps the
        // update on the right row even if rows moved since the tap, and only the first match is
        // replaced.
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketingCouponId", couponId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getOneCouponInfo(map)
                .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<SearchVo.CouponList>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<SearchVo.CouponList> result) {
                // 901 is posted to the fragment before the list is searched, whether or not a
                // matching row is found.
                mContext.post(901);
                for (int i = 0; i < getDatas().size(); i++) {
                    // Rows with a null id are skipped. The long comparison unboxes only after the
                    // null check.
                    if (getDatas().get(i).getMarketingCouponId() != null
                            && getDatas().get(i).getMarketingCouponId().longValue() == couponId) {
                        // The fresh item replaces the old one in the backing list, and only that
                        // row is redrawn.
                        getDatas().set(i, result.getData());
                        notifyItemChanged(i);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Opens coupon detail for a logged-in user and sends anyone else to the configured login path.
     */
    private void jump2Detail(long couponId) {
        if (UserInfoPreference.getInstance().isLogin()) {
            JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", couponId);
        } else {
            JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
        }
    }
}
