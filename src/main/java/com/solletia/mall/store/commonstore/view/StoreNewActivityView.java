/*
 * Builds a store home page's activity block inside this FrameLayout from one activity DTO: an
 * optional cash-coupon strip and an optional multi-order gift card, each with exposure and tap
 * tracking. The store id, industry id and tracker page live in fields set by the setters. They are
 * read when the trackers are built and again inside click handlers, so they should be set before
 * setData. Tapping the coupon strip requests the claimable coupons, then either opens a coupon
 * dialog or claims a single coupon directly. Tapping the gift card opens a detail dialog or a
 * link.
 */
package com.solletia.mall.store.commonstore.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.databinding.MallItemStoreDetailActivityCashNewBinding;
import com.solletia.mall.databinding.MallStoreActivityNewViewBinding;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelperWrap;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商铺首页-新的活动区域
 */
public class StoreNewActivityView extends FrameLayout implements ITracker, IUiHandler {

    /**
     * Store id sent with every tracking event and with the coupon request; set together with
     * mIndustryId through setStoreId.
     */
    private String mStoreId;
    private final LayoutInflater mInflater;

    /**
     * Page handed to every exposure and tap tracker and to the dialogs this view opens; stays null
     * until setITrackerPage is called.
     */
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private DemandVo.DemandBean mDemandBean;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public void setDemand(DemandVo.DemandBean demandBean) {
        mDemandBean = demandBean;
    }

    public StoreNewActivityView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The trackers built in setData copy these ids at build time, so calling this after setData
     * leaves those trackers with the old values, while the click handlers read the fields afresh.
     */
    public void setStoreId(String storeId, String industryId) {
        mStoreId = storeId;
        mIndustryId = industryId;
    }

    /**
     * Fills the block from one activity DTO; calling it again replaces the previous content.
     */
    public void setData(final StoreDetailVo.AppActivityStoreDTO result) {
        // Cleared before the null check, so a null result leaves the view empty rather than
        // showing stale content.
        removeAllViews();
        if (result == null) return;
        MallStoreActivityNewViewBinding binding = MallStoreActivityNewViewBinding.inflate(mInflater);

        setText(binding.tvActivityTitle, result.getActivityStoreTitle());

        // The coupon strip is shown only when the coupon DTO exists and its list is non-empty,
        // which also makes the subList calls below safe.
        if (result.getAppActivityStoreCouponDTO() == null || isEmpty(result.getAppActivityStoreCouponDTO().getCouponList())) {
            binding.clCoupon.setVisibility(GONE);
        } else {
            binding.clCoupon.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 4, R.color.service_cl_FFF7EC));
            setText(binding.tvCouponTitle, result.getAppActivityStoreCouponDTO().getActivityTitle());
            binding.clCoupon.setVisibility(VISIBLE);
            List<CashCouponVo> couponList = result.getAppActivityStoreCouponDTO().getCouponList();
            List<CashCouponVo> temLIst;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clCoupon.getLayoutParams();
            // With a gift card beside it the strip shows only the first coupon and a 4dp right
            // margin; otherwise it shows up to two coupons with an 8dp margin, e.g. three coupons
            // show the first two.
            if (result.getAppActivityMultiOrderDTO() != null) {
                temLIst = couponList.subList(0, 1);
                layoutParams.rightMargin = AbDisplayUtil.dip2px(4);
            } else {
                temLIst = (couponList.size() > 2) ? couponList.subList(0, 2) : couponList;
                layoutParams.rightMargin = AbDisplayUtil.dip2px(8);
            }
            // Without a gift card the adapter always gets 2. With one, it gets the full list size,
            // so only a single-coupon list reaches the one-coupon width branch in CashItemAdapter;
            // e.g. two coupons still get the two-column width although one is shown.
            int spanCount = result.getAppActivityMultiOrderDTO() == null ? 2 : couponList.size();
            CashItemAdapter adapter = new CashItemAdapter(binding.getRoot().getContext(), result.getAppActivityStoreCouponDTO().getActivityTitle(), spanCount);
            ((CashItemAdapter) new UniversalBind.Builder<>(binding.rvCoupon, adapter)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .build().getAdapter())
                    .addAll(temLIst);
            // Touches on the coupon list are handed to clCoupon, so a tap on a coupon cell
            // triggers clCoupon's click listener; when clCoupon consumes the event the list does
            // not handle it itself.
            binding.rvCoupon.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.clCoupon.onTouchEvent(event);
                }
            });

            // Item name is every coupon amount, shown or not, each followed by a comma, e.g.
            // "20,50,".
            StringBuilder builder = new StringBuilder();
            for (CashCouponVo cashCouponVo : couponList) {
                builder.append(cashCouponVo.getCouponShowUseMoney()).append(",");
            }
            BusinessMapBuilder builder1 = new MallBusinessMapBuilder()
                    .setCouponCounts(String.valueOf(couponList.size()))
                    .setEntryType("领券入口")
                    .setActivityType("现金券").setBlockName("活动")
                    .setItemName(builder.toString())
                    .setContentId("").setItemIndex("0")
                    .setIndustryId(mIndustryId).setStoreId(mStoreId)
                    .setLink("")
                    .setContentTypeName("现金券");
            builder1.trackExposure(mITrackerPage, binding.clCoupon, "shop_page_element_show");

            // The debouncing listener drops rapid repeat taps so one burst sends one coupon
            // request.
            binding.clCoupon.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    builder1.trackTap(mITrackerPage, "shop_page_element_click");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", "通用活动区");
                    map.put("cateName", result.getAppActivityStoreCouponDTO().getActivityTitle());
                    map.put("itemName", "现金券");
                    map.put("storeId", mStoreId);
                    // Tracks the tap in a second channel before the coupon request starts.
                    setBuryingPoint(v, "parm_h210928a", map);

                    getCouponData( getContext(), v);
                }


            });
        }
        // The gift card is hidden when its DTO is absent; the coupon section above already used
        // this same DTO to choose its layout.
        if (result.getAppActivityMultiOrderDTO() == null) {
            binding.clMultiOrder.setVisibility(GONE);
        } else {
            // The arrow is shown only when a tap can do something, matching the early return in
            // the click handler below.
            if (isEmpty(result.getAppActivityMultiOrderDTO().getActivityUrl()) &&
                    isEmpty(result.getAppActivityMultiOrderDTO().getActivityDesc())) {
                binding.ivRightArrow.setVisibility(GONE);
            }else {
                binding.ivRightArrow.setVisibility(VISIBLE);
            }
            // Relies on the coupon section having already set clCoupon's visibility: the card is
            // 95dp tall beside a coupon strip and 110dp alone.
            boolean haveCoupon = binding.clCoupon.getVisibility() == VISIBLE;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clMultiOrder.getLayoutParams();
            layoutParams.height = AbDisplayUtil.dip2px(haveCoupon ? 95 : 110);
            binding.clMultiOrder.setVisibility(VISIBLE);
            binding.tvBtnUpgrade.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(),4, R.color.service_cl_F2D9A1));
            binding.clMultiOrder.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 4, R.color.service_cl_FFF7EC));
            setText(binding.tvOrderTitle, result.getAppActivityMultiOrderDTO().getActivityTitle());
            setText(binding.tvOrderActivityContent, result.getAppActivityMultiOrderDTO().getActivityName());
            setText(binding.tvBtnUpgrade, result.getAppActivityMultiOrderDTO().getActivityKey());
            // The upgrade button is hidden when its text is empty.
            binding.tvBtnUpgrade.setVisibility(isEmpty(result.getAppActivityMultiOrderDTO().getActivityKey()) ? GONE : VISIBLE);

            BusinessMapBuilder builder = new MallBusinessMapBuilder()
                    .setEntryType("其他入口")
                    .setBlockName("活动").setItemName(result.getAppActivityMultiOrderDTO().getActivityTitle())
                    .setItemIndex("1").setActivityType("连单礼")
                    .setIndustryId(mIndustryId).setStoreId(mStoreId).setLink(result.getAppActivityMultiOrderDTO().getActivityUrl()).setContentTypeName("");
            builder.trackExposure(mITrackerPage, binding.clMultiOrder, "shop_page_element_show");
            binding.clMultiOrder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With neither a description nor a link the tap is only reported to Sensors
                    // and nothing opens or is tracked otherwise.
                    if (isEmpty(result.getAppActivityMultiOrderDTO().getActivityDesc()) && isEmpty(result.getAppActivityMultiOrderDTO().getActivityUrl())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The description takes precedence: when both exist the dialog opens and the
                    // link is reached through the dialog's item instead.
                    if (!isEmpty(result.getAppActivityMultiOrderDTO().getActivityDesc())) {
                        showActivityDialog(result.getAppActivityMultiOrderDTO());
                    } else if (!isEmpty(result.getAppActivityMultiOrderDTO().getActivityUrl())) {
                        CiwHelper.startActivity(result.getAppActivityMultiOrderDTO().getActivityUrl());
                    }

                    // Reached only when the card opened something, so these events count actual
                    // navigations.
                    HashMap<String,String> map = new HashMap<>();
                    map.put("blockName","通用活动区");
                    map.put("itemName","连单礼");
                    map.put("link",result.getAppActivityMultiOrderDTO().getActivityUrl());
                    setBuryingPoint(v,"parm_h210928a",map);
                    builder.trackTap(mITrackerPage, "shop_page_element_click");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            });
        }

        // The binding was inflated without a parent, so it is attached only after all its parts
        // are set up.
        addView(binding.getRoot());
    }

    /**
     * Shows the gift card in the store activity dialog as a one-item list: the activity name
     * becomes the item title, the description its content, and the card's title the dialog title.
     */
    public void showActivityDialog(StoreDetailVo.AppActivityMultiOrderDTO orderDTO) {
        StoreActivityDialog storeActivityDialog = new StoreActivityDialog(getContext());
        storeActivityDialog.setITrackerPage(mITrackerPage);
        storeActivityDialog.setStoreId(mStoreId, mIndustryId);

        List<ActivityDetailListBean> list = new ArrayList<>();

        ActivityDetailListBean listBean = new ActivityDetailListBean();
        listBean.setActivityTitle(orderDTO.getActivityName());
        listBean.setActivityContent(orderDTO.getActivityDesc());
        listBean.setActivityUrl(orderDTO.getActivityUrl());
        list.add(listBean);


        storeActivityDialog.setData(list, orderDTO.getActivityTitle());
        storeActivityDialog.show();

    }

    /**
     * Asks for the store's claimable cash coupons. Only a JHBaseActivity context sends the
     * request, since it supplies the lifecycle binding and the request dialog; any other context
     * makes the tap do nothing more.
     */
    private void getCouponData( Context context, View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);


        if (context instanceof JHBaseActivity) {
            JHBaseActivity activity = (JHBaseActivity) context;
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailList(map).doOnSubscribe(activity), activity.bindToLifecycleDestroy(), new NetSubscriber<List<CashCouponVo>>() {
                @Override
                public void onNext(HttpResult<List<CashCouponVo>> httpResult) {
                    List<CashCouponVo> data = httpResult.getData();

                    // An empty or null list opens nothing and only dismisses the request dialog.
                    if (AbPreconditions.checkNotEmptyList(data)) {// 有券可领取
                        // Two or more coupons go to a picker dialog; exactly one is claimed at
                        // once without a picker.
                        if (data.size() > 1) {
                            CouponDialog dialog = new CouponDialog((JHBaseActivity) context, list -> {
                            });
                            dialog.setITrackerPage(mITrackerPage);
                            dialog.setFromSourceId(mStoreId);
                            dialog.setIndustryId(mIndustryId);
                            dialog.setList(data);
                            dialog.show();
                        } else { //1张现金券直接领取
                            // The presenter is obtained through getInstance, so every setting is
                            // written again here before getCoupon so that values from an earlier
                            // claim are replaced.
                            ReceiveCouponPresenter couponPresenter = ReceiveCouponPresenter.getInstance();
                            couponPresenter.setStoreId(mStoreId);
                            couponPresenter.setIndustryId(mIndustryId);
                            couponPresenter.setShowDialogType(1);
                            couponPresenter.setCashCouponVo(data.get(0));
                            couponPresenter.setITrackerPage(mITrackerPage);
                            couponPresenter.setCouponCounts(1);
                            couponPresenter.setBlockName("活动");
                            couponPresenter.getCoupon(data.get(0), context, view);
                        }
                    }
                    // Dismissed on both success and error so the request dialog never stays up
                    // after the call ends.
                    activity.dismissRequestDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    activity.dismissRequestDialog();
                }
            });
        }
    }


    /**
     * 现金券
     */
    private class CashItemAdapter extends ListBasedAdapterWrap<CashCouponVo, ViewHolderHelperWrap<MallItemStoreDetailActivityCashNewBinding>> {
        /**
         * Coupon cell width in pixels, computed once in the constructor and applied to every bound
         * cell.
         */
        private final LayoutInflater mInflater;
        private int width = 0;
        private String mTitle;

        private CashItemAdapter(Context context, String title, int spanCount) {
            mTitle = title;
            mInflater = LayoutInflater.from(context);
            // For example, with UI_WIDTH 1080 and 3px per dp, one coupon gets (1080 - 144) / 2 -
            // 54 = 414px, while the other branch gives (1080 - 96 - 24) / 2 = 480px.
            if (spanCount == 1) { //只有1张券时的宽度
                width = (int) ((BaseLibConfig.UI_WIDTH - dip2px(context, 48)) / 2f) - dip2px(context, 18);
            } else {
                width = (int) ((BaseLibConfig.UI_WIDTH - dip2px(context, 32) - dip2px(context, 8)) / 2f);
            }
        }

        @Override
        public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
            return MallItemStoreDetailActivityCashNewBinding.inflate(mInflater, parent, false);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallItemStoreDetailActivityCashNewBinding> holder,
                                     CashCouponVo bean, int position) {
            // A null item keeps whatever the reused cell showed before.
            if (bean == null) return;
            Context context = holder.mViewBinder.getRoot().getContext();
            final MallItemStoreDetailActivityCashNewBinding binding = holder.mViewBinder;
            // Overwrites the inflated width so every cell uses the width computed for this strip.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = width;
            String money = (bean.getCurrency() + bean.getCouponShowUseMoney());
            // The spans treat the first character as the currency sign: it is set to 12dp and all
            // that follows is bold, e.g. "¥20" makes "¥" small and "20" bold. A longer currency
            // text leaves only its first character small.
            int length = money.length() - 1;
            SpannableString show = new SpannableString(bean.getCurrency() + bean.getCouponShowUseMoney());
            show.setSpan(new StyleSpan(Typeface.BOLD), 1, length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            show.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(binding.tvTitle, show);

            // Type 0 hides the line. Type 1 shows a VIP upgrade price only when it is numerically
            // higher than the normal amount, e.g. 30 against 20. Any other type shows the coupon's
            // usage rule.
            if (bean.getVipCouponType() == 0) {
                binding.tvDesc.setVisibility(GONE);
            } else if (bean.getVipCouponType() == 1) {
                if (AParseUtils.parseFloat(bean.getVipCouponShowUseMoney()) > AParseUtils.parseFloat(bean.getCouponShowUseMoney())) {
                    setText(binding.tvDesc, "升级VIP立享" + bean.getCurrency() + bean.getVipCouponShowUseMoney());
                    binding.tvDesc.setVisibility(VISIBLE);
                } else {
                    binding.tvDesc.setVisibility(GONE);
                }
            } else {
                setText(binding.tvDesc, bean.getCouponShowUseRule());
                binding.tvDesc.setVisibility(VISIBLE);
            }

            // The action button always gets a top-to-bottom dark gradient with 15-unit corners.
            GradientDrawable gradientCornerBg = SkinManagerHelper.getInstance().getGradientCornerBg(context, 15, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_2D2B2B, R.color.service_cl_141313});
            binding.tvAction.setBackground(gradientCornerBg);
        }
    }
}
