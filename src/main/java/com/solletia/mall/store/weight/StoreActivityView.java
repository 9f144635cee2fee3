/*
 * Renders a store's activity block. setData takes one or two tabs, picks the selected tab's
 * activity list and fills a two-column grid where each activity spans a full or a half row.
 * ItemAdapter chooses one of three card layouts per activity style, and coupon cards nest a
 * horizontal CashItemAdapter of coupons. A tap records tracking events and then does one of four
 * things: rebuilds the view for the other tab, opens a detail dialog through showActivityDialog,
 * opens the activity link, or fetches the store's coupons in getCouponData and hands them to a
 * dialog or to the single-coupon presenter. Store id, industry id, tracker page and demand data
 * are held in fields and read at bind and tap time, so their setters should run before setData and
 * before any tap.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.databinding.MallItemStoreDetailActivity1Binding;
import com.solletia.mall.databinding.MallItemStoreDetailActivity2Binding;
import com.solletia.mall.databinding.MallItemStoreDetailActivity3Binding;
import com.solletia.mall.databinding.MallItemStoreDetailActivityBinding;
import com.solletia.mall.databinding.MallItemStoreDetailActivityCashBinding;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelperWrap;
import com.norrorio.lib.utils.AParseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动view
 */

public class StoreActivityView extends FrameLayout implements ITracker, IUiHandler {

    /**
     * Built once from the constructor's context and reused on each setData call to inflate the
     * outer block layout.
     */
    private final LayoutInflater mInflater;
    /**
     * Tracker page passed to every exposure and tap event and to the dialogs and coupon presenter;
     * it stays null until setITrackerPage is called.
     */
    private ITrackerPage mITrackerPage;
    /**
     * Store and industry ids, set together by setStoreId; they go into every tracking map, the
     * coupon request parameter and the dialogs. Cards copy them into their tracking builder when
     * bound, so they must be set before setData for exposure events to carry them.
     */
    private String mStoreId;
    private String mIndustryId;
    /**
     * Demand data from setDemand; only showActivityDialog reads it, to attach the first entry of
     * the list matching an activity's demand template. When it is null, no demand is attached.
     */
    private DemandVo.DemandBean mDemandBean;
    /**
     * Activity list of the tab currently shown, replaced on each setData; showActivityDialog
     * indexes it with the adapter position, so it has to be the same list the grid was filled
     * from.
     */
    private List<StoreDetailVo.ActivityVo> mList;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    /**
     * Only a code-side constructor exists; the inflater is taken here because setData inflates the
     * block layout through it on every call.
     */
    public StoreActivityView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rebuilds the whole block from scratch. Old children are removed first, so calling it again,
     * as the tab taps do, replaces the block instead of stacking a second one. With one tab a
     * single title is shown; otherwise the first two tabs become left and right buttons, and the
     * selected one supplies the grid's items.
     */
    public void setData(List<StoreDetailVo.ActivityTabVo> list) {
        removeAllViews();
        // Returns after removeAllViews, so an empty list also clears any block shown before.
        if (isEmpty(list)) {
            return;
        }
        // A fresh binding is inflated without a parent and attached only at the end by addView,
        // after the grid has been filled.
        MallItemStoreDetailActivityBinding activityBinding = MallItemStoreDetailActivityBinding.inflate(mInflater);
        activityBinding.recyclerView.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 4, R.color.service_cl_FBEACB));

        List<StoreDetailVo.ActivityVo> finalActivityList = null;

        // Exactly one tab: only tvOneTitle is shown, with rounded top corners, and that tab's list
        // is used as is.
        if (list.size() == 1) {//只有一个tab时的样式
            finalActivityList = list.get(0).getActivityList();
            activityBinding.tvOneTitle.setText(list.get(0).getTabTitle());
            activityBinding.tvOneTitle.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.service_cl_FBEACB));
            activityBinding.tvOneTitle.setTextColor(getCompatColor(getContext(), R.color.service_cl_333333));
            activityBinding.tvOneTitle.setVisibility(VISIBLE);
            activityBinding.tvLeft.setVisibility(GONE);
            activityBinding.tvRight.setVisibility(GONE);
        } else {  //有两个tab时的样式
            // Two or more tabs: only indices 0 and 1 are read, so the list must hold at least two
            // entries, and any further tabs are ignored.
            activityBinding.tvOneTitle.setVisibility(GONE);
            activityBinding.tvLeft.setVisibility(VISIBLE);
            activityBinding.tvRight.setVisibility(VISIBLE);
            activityBinding.tvLeft.setText(list.get(0).getTabTitle());
            activityBinding.tvRight.setText(list.get(1).getTabTitle());
            // Only the first tab's flag is checked. When it is 1 the left tab is selected, and any
            // other value selects the right tab whatever the right tab's own flag is. Example:
            // flags (0, 0) show the second tab's activities.
            if (list.get(0).getHotPoint() == 1) {  //hotPoint等于1说明是选中的，等于0说明是没选中的
                finalActivityList = list.get(0).getActivityList();
                // The selected tab gets translationZ 1 so it draws above the other, together with
                // the gold background and dark text; the unselected one gets the black background
                // and light text.
                activityBinding.tvLeft.setTranslationZ(1);
                activityBinding.tvRight.setTranslationZ(0);
                activityBinding.tvLeft.setBackgroundResource(R.drawable.mall_ic_store_detail_activity_left_gold);
                activityBinding.tvRight.setBackgroundResource(R.drawable.mall_ic_store_detail_activity_right_black);
                activityBinding.tvLeft.setTextColor(getCompatColor(getContext(), R.color.service_cl_333333));
                activityBinding.tvRight.setTextColor(getCompatColor(getContext(), R.color.service_cl_FDE0C6));
            } else {
                finalActivityList = list.get(1).getActivityList();
                activityBinding.tvLeft.setTranslationZ(0);
                activityBinding.tvRight.setTranslationZ(1);
                activityBinding.tvLeft.setBackgroundResource(R.drawable.mall_ic_store_detail_activity_left_black);
                activityBinding.tvRight.setBackgroundResource(R.drawable.mall_ic_store_detail_activity_right_gold);
                activityBinding.tvLeft.setTextColor(getCompatColor(getContext(), R.color.service_cl_FDE0C6));
                activityBinding.tvRight.setTextColor(getCompatColor(getContext(), R.color.service_cl_333333));
            }
        }

        // Saved for showActivityDialog, which maps a tapped position back to an activity in this
        // same list.
        mList = finalActivityList;

        activityBinding.tvLeft.setOnClickListener(new DebouncingOnClickListener() {
                                                      @Override
                                                      public void doClick(View v) {
                                                          // The tracking map is built before the switch, so
                                                          // itemName is the text of the tapped tab; the
                                                          // rebuild runs even when that tab is already
                                                          // selected.
                                                          HashMap<String, String> map = new HashMap<>();
                                                          map.put("blockName", "专享福利区");
                                                          map.put("itemName", activityBinding.tvLeft.getText().toString());
                                                          map.put("industryId", mIndustryId);
                                                          map.put("storeId", mStoreId);
                                                          setBuryingPoint(v, "parm_h210621a", map);

                                                          // The flags are written onto the tab objects passed
                                                          // in, so the change persists in the caller's list.
                                                          // Before the rebuild, the parent is cast to
                                                          // LinearLayout and its size is reset to match-parent
                                                          // width and wrap-content height, which requires this
                                                          // view's parent to be a LinearLayout.
                                                          list.get(0).setHotPoint(1);
                                                          list.get(1).setHotPoint(0);
                                                          ((LinearLayout) getParent()).getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                                          ((LinearLayout) getParent()).getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                                          StoreActivityView.this.setData(list);
                                                      }
                                                  }

        );
        // Mirror of the left-tab listener: it records the same event with the right tab's text,
        // marks the second tab selected and rebuilds from the same list.
        activityBinding.tvRight.setOnClickListener(new DebouncingOnClickListener() {
                                                       @Override
                                                       public void doClick(View v) {
                                                           HashMap<String, String> map = new HashMap<>();
                                                           map.put("blockName", "专享福利区");
                                                           map.put("itemName", activityBinding.tvRight.getText().toString());
                                                           map.put("industryId", mIndustryId);
                                                           map.put("storeId", mStoreId);
                                                           setBuryingPoint(v, "parm_h210621a", map);

                                                           list.get(0).setHotPoint(0);
                                                           list.get(1).setHotPoint(1);
                                                           ((LinearLayout) getParent()).getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                                           ((LinearLayout) getParent()).getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                                           StoreActivityView.this.setData(list);
                                                       }
                                                   }

        );

        // Two columns; the lookup below lets a card take one of them or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // A second variable is needed because finalActivityList is reassigned above and so cannot
        // be captured by the anonymous lookup class; this copy is effectively final.
        List<StoreDetailVo.ActivityVo> finalActivityList1 = finalActivityList;
        // Span size comes from the item's boxStyle: 1 gives 2 spans, the whole row, and any other
        // value gives 1, half a row. Example: boxStyles [1, 0, 0] lay out one full-width card
        // followed by two half-width cards side by side.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //确定一个item占一整行还是半行
                return finalActivityList1.get(position).getBoxStyle() == 1 ? 2 : 1;
            }
        });
        activityBinding.recyclerView.setLayoutManager(gridLayoutManager);
        //添加item
        ((ItemAdapter) new UniversalBind.Builder<>(activityBinding.recyclerView, new ItemAdapter(getContext()))
                .build().getAdapter()).addAll(finalActivityList);

        // The adapter is built on the grid and filled with the selected list before the root is
        // added; each setData call creates a new ItemAdapter rather than updating the previous
        // one.
        addView(activityBinding.getRoot());
    }

    /**
     * Binds the grid's activity cards. The view type is the item's activityStyle, and
     * onBindViewHolder re-reads the same field, so the layout created and the cast chosen while
     * binding agree for every style.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<StoreDetailVo.ActivityVo, ViewHolderHelperWrap<ViewBinding>>
            implements IUiHandler {

        /**
         * Margin in pixels for each card side, 2 dp, so two neighbouring cards end up 4 dp apart.
         */
        private int margin = 0;
        private final LayoutInflater mInflater;

        private ItemAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
            // Converted once per adapter, since every card uses the same margin.
            margin = dip2px(context, 2);
        }

        @Override
        public int getItemViewType(int position) {
            StoreDetailVo.ActivityVo activityVo = get(position);
            //确定viewType
            return activityVo.getActivityStyle();
        }

        @Override
        public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
            // Style 1 is the coupon card and style 2 the text card with an optional VIP tip and
            // action button; every other style shares the picture card layout, although each keeps
            // its own view type number.
            if (viewType == 1) {  //领券入口样式
                return MallItemStoreDetailActivity3Binding.inflate(mInflater, parent, false);
            } else if (viewType == 2) {  //样式2
                return MallItemStoreDetailActivity2Binding.inflate(mInflater, parent, false);
            } else {  //其他入口
                return MallItemStoreDetailActivity1Binding.inflate(mInflater, parent, false);
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolderHelperWrap<ViewBinding> holder, final StoreDetailVo.ActivityVo item, final int position) {
            // Null items are skipped without resetting the recycled view.
            if (item == null) {
                return;
            }
            int viewType = item.getActivityStyle();
            // Context is taken from the bound view and used for all dp conversions and backgrounds
            // below.
            final Context context = holder.mViewBinder.getRoot().getContext();
            // Every card gets a white rounded background, whatever its layout.
            holder.mViewBinder.getRoot().setBackground(SkinManagerHelper.getInstance().getCornerBg(context, 4, R.color.white));

            // The root's existing layout params are changed in place; they are RecyclerView params
            // because the binding was inflated against the grid as parent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mViewBinder.getRoot().getLayoutParams();
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;

            // Height depends on row width and style. A full-row style-2 card is 106 dp, or 111 dp
            // when it has an action key; every other card is 95 dp.
            if (item.getBoxStyle() == 1) {  //boxStyle为1时item占一整行
                if (viewType == 2) {  //样式2
                    if (isEmpty(item.getActivityKey())) {
                        holder.mViewBinder.getRoot().getLayoutParams().height = dip2px(context, 106);
                    } else {
                        holder.mViewBinder.getRoot().getLayoutParams().height = dip2px(context, 111);
                    }
                } else {
                    holder.mViewBinder.getRoot().getLayoutParams().height = dip2px(context, 95);
                }
            } else { //item占半行
                holder.mViewBinder.getRoot().getLayoutParams().height = dip2px(context, 95);
            }
            // Activity type label from getName, sent as the activity type in the tracking builder.
            final String typeName = getName(item);  //活动类型
            // Entry type for tracking: style 1 is always the coupon entry; other styles are the
            // booking entry when a demand template is set, and the other entry when it is null or
            // empty.
            String entreaType = "";  //入口类型
            if (viewType == 1) {
                entreaType = "领券入口";
            } else if (AbStringUtils.isNullOrEmpty(item.getDemandTemplate())) {
                entreaType = "其他入口";
            } else {
                entreaType = "预约入口";
            }
            // Builder shared by this card's exposure and tap events; it captures the store and
            // industry ids and the position now, at bind time.
            final BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                    .setEntryType(entreaType)
                    .setActivityType(typeName)
                    .setBlockName("活动")
                    .setItemName(item.getActivityTitle())
                    .setContentId("")
                    .setContentTypeName("")
                    .setIndustryId(mIndustryId)
                    .setStoreId(mStoreId)
                    .setItemIndex(String.valueOf(position))
                    .setLink("");


            if (viewType == 1) {   //领券入口
                final MallItemStoreDetailActivity3Binding activity3Binding = (MallItemStoreDetailActivity3Binding) holder.mViewBinder;

                // A null or empty coupon list clears the nested adapter, so a recycled card does
                // not keep the coupons of the item it showed before.
                if (item.getCouponList() != null && item.getCouponList().size() != 0) {
                    // Each bind creates a new horizontal CashItemAdapter on the nested list,
                    // carrying the activity title for its tracking events.
                    CashItemAdapter cashItemAdapter = (CashItemAdapter) new UniversalBind.Builder<>(activity3Binding.recyclerView, new CashItemAdapter(context, item.getActivityTitle()))
                            .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                            .build().getAdapter();
                    // A full-row card shows every coupon; a half-row card shows only the first,
                    // through subList(0, 1), which relies on the non-empty check above.
                    if (item.getBoxStyle() == 1) {  //整行
                        cashItemAdapter.addAll(item.getCouponList());
                    } else {
                        cashItemAdapter.addAll(item.getCouponList().subList(0, 1));
                    }
                } else {
                    activity3Binding.recyclerView.setAdapter(null);
                }

                setText(activity3Binding.tvTitle, item.getActivityTitle());
                setText(activity3Binding.tvArrow, item.getMoreDesc());

                // Exposure is tracked with the adapter position as the index.
                businessMapBuilder.trackListExposure(mITrackerPage, activity3Binding.getRoot(), "shop_page_element_show", String.valueOf(position));
                // A tap on the card outside the coupon chips records the map-based event, then the
                // builder's tap event, then loads the store's coupons through getCouponData.
                activity3Binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("blockName", "专享福利区");
                        map.put("cateName", item.getActivityTitle());
                        map.put("itemName", "查看现金券");
                        map.put("industryId", mIndustryId);
                        map.put("storeId", mStoreId);
                        setBuryingPoint(v, "parm_h210621a", map);

                        businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                        getCouponData(StoreActivityView.this.getContext(), v);
                    }
                });
            } else if (viewType == 2) {  //样式2
                MallItemStoreDetailActivity2Binding activity2Binding = (MallItemStoreDetailActivity2Binding) holder.mViewBinder;
                activity2Binding.vBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, 4, R.color.service_cl_FFF7EC));

                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) activity2Binding.tvDesc.getLayoutParams();
                // tvDesc is recycled between items with different box styles, so all four vertical
                // constraints and the bottom margin are cleared before the branches below add back
                // the ones they need.
                layoutParams1.bottomMargin = 0;
                layoutParams1.topToTop = ConstraintLayout.LayoutParams.UNSET;
                layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                layoutParams1.topToBottom = ConstraintLayout.LayoutParams.UNSET;
                layoutParams1.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                // Full row: with VIP text but no button, tvDesc hangs only from the VIP tip; in
                // every other case it sits between the VIP tip and the action button.
                if (item.getBoxStyle() == 1) {  //样式2整行
                    if (!isEmpty(item.getVipShow()) && isEmpty(item.getActivityKey())) { //有vip文案但是没有按钮
                        layoutParams1.topToBottom = R.id.tv_vip_tip;
                    } else {  //其他情况
                        layoutParams1.topToBottom = R.id.tv_vip_tip;
                        layoutParams1.bottomToTop = R.id.tv_action;
                    }
                } else {  //半行
                    // Half row: only the case with no VIP text and a button drops the top
                    // constraint and anchors tvDesc above the button with a 3 dp gap; the other
                    // two cases place it between tip and button.
                    if (isEmpty(item.getVipShow())) {  //半行没有vip文案
                        if (isEmpty(item.getActivityKey())) {  //半行也没有按钮
                            layoutParams1.topToBottom = R.id.tv_vip_tip;
                            layoutParams1.bottomToTop = R.id.tv_action;
                        } else {  //有按钮
                            layoutParams1.bottomToTop = R.id.tv_action;
                            layoutParams1.bottomMargin = dip2px(context, 3);
                        }
                    } else {  //有vip文案
                        layoutParams1.topToBottom = R.id.tv_vip_tip;
                        layoutParams1.bottomToTop = R.id.tv_action;
                    }
                }

                // Visibility is set in both directions because the card may be recycled from one
                // that showed a tip.
                if (isEmpty(item.getVipShow())) { //如果没有vip文案，那么vip文案不需要显示
                    activity2Binding.tvVipTip.setVisibility(GONE);
                } else {
                    activity2Binding.tvVipTip.setVisibility(VISIBLE);
                    activity2Binding.tvVipTip.setText(item.getVipShow());
                    activity2Binding.tvVipTip.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, new float[]{4, 4, 7.5f, 7.5f, 7.5f, 7.5f, 0, 0}, R.color.service_cl_CC9552));
                }

                // Line limit is 3, except for a half-row card with a button, which gets 2.
                // Example: boxStyle 0 with activityKey set gives 2 lines.
                if (item.getBoxStyle() == 1) {
                    activity2Binding.tvDesc.setMaxLines(3);
                } else {
                    if (isEmpty(item.getActivityKey())) {  //没有按钮时最多显示3行
                        activity2Binding.tvDesc.setMaxLines(3);
                    } else {  //有按钮时最多显示两行
                        activity2Binding.tvDesc.setMaxLines(2);
                    }
                }

                setText(activity2Binding.tvTitle, item.getActivityTitle());
                setText(activity2Binding.tvDesc, item.getActivityName());

                // The action button appears only when activityKey has text; that text becomes its
                // label, on a top-to-bottom dark gradient.
                if (isEmpty(item.getActivityKey())) {  //没有按钮
                    activity2Binding.tvAction.setVisibility(GONE);
                } else {  //有按钮
                    activity2Binding.tvAction.setVisibility(VISIBLE);
                    GradientDrawable bg = SkinManagerHelper.getInstance().getGradientCornerBg(context, 4, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_2D2B2B, R.color.service_cl_141313});
                    activity2Binding.tvAction.setBackground(bg);
                    setText(activity2Binding.tvAction, item.getActivityKey());
                }

                // The arrow shows when there is a link or a detail text, matching the two outcomes
                // of the tap below.
                if (isEmpty(item.getActivityUrl()) && isEmpty(item.getActivityDesc())) {  //没有跳转链接和活动详情时，右侧小箭头不展示
                    activity2Binding.ivArrow.setVisibility(GONE);
                } else {
                    activity2Binding.ivArrow.setVisibility(VISIBLE);
                }

                businessMapBuilder.trackListExposure(mITrackerPage, activity2Binding.getRoot(), "shop_page_element_show", String.valueOf(position));
                // A tap first records the map event, which includes the link. Its category is the
                // activity title for types 103 and 203 and a fixed general label for all others.
                // It then either opens the detail dialog when activityDesc has text, or records an
                // appointment tap and opens activityUrl. The builder's element tap is recorded
                // last in both cases.
                activity2Binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("blockName", "专享福利区");
                        if (item.getActivityType() == 103 || item.getActivityType() == 203) {  //103、203时cate=具体的活动名，其他cate=普通活动
                            map.put("cateName", item.getActivityTitle());
                        } else {
                            map.put("cateName", "普通活动");
                        }
                        map.put("itemName", item.getActivityTitle());
                        map.put("industryId", mIndustryId);
                        map.put("storeId", mStoreId);
                        map.put("link", item.getActivityUrl());
                        setBuryingPoint(view, "parm_h210621a", map);

                        if (!isEmpty(item.getActivityDesc())) {
                            // position is the value captured at bind time and indexes mList, the
                            // list this grid was filled from.
                            showActivityDialog(view, position);
                        } else {
                            new BusinessMapBuilder()
                                    .setBlockName("活动")
                                    .setCateName(getName(item))
                                    .setPressButtonName(item.getActivityTitle())
                                    .setStoreId(mStoreId)
                                    .setIndustryId(mIndustryId)
                                    .trackTap(mITrackerPage, "appointment_click");
                            CiwHelper.startActivity(item.getActivityUrl());
                        }

                        businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                    }
                });
            } else {  //其他入口
                MallItemStoreDetailActivity1Binding activity1Binding = (MallItemStoreDetailActivity1Binding) holder.mViewBinder;
                // Without a picture the icon is hidden; otherwise it is loaded through the Fresco
                // helper with a crop rule and a colour placeholder.
                if (isEmpty(item.getActivityPic())) {
                    activity1Binding.ivIcon.setVisibility(GONE);
                } else {
                    activity1Binding.ivIcon.setVisibility(VISIBLE);
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(activity1Binding.ivIcon).setUrl(item.getActivityPic(), ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.service_cl_eeeeee).builder();
                }

                // Title and description go through setTextGoneIfEmpty here, unlike the setText
                // calls used by the other two card styles.
                TextUtils.setTextGoneIfEmpty(activity1Binding.tvTitle, item.getActivityTitle());
                TextUtils.setTextGoneIfEmpty(activity1Binding.tvDesc, item.getActivityName());

                if (isEmpty(item.getActivityUrl()) && isEmpty(item.getActivityDesc())) {
                    activity1Binding.ivArrow.setVisibility(GONE);
                } else {
                    activity1Binding.ivArrow.setVisibility(VISIBLE);
                }

                businessMapBuilder.trackListExposure(mITrackerPage, activity1Binding.getRoot(), "shop_page_element_show", String.valueOf(position));
                // Same tap flow as the style-2 card: map event, then dialog or link, then the
                // builder's element tap.
                activity1Binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("blockName", "专享福利区");
                        if (item.getActivityType() == 103 || item.getActivityType() == 203) {  //103、203时cate=具体的活动名，其他cate=普通活动
                            map.put("cateName", item.getActivityTitle());
                        } else {
                            map.put("cateName", "普通活动");
                        }
                        map.put("itemName", item.getActivityTitle());
                        map.put("industryId", mIndustryId);
                        map.put("storeId", mStoreId);
                        map.put("link", item.getActivityUrl());
                        setBuryingPoint(view, "parm_h210621a", map);

                        if (!isEmpty(item.getActivityDesc())) {
                            showActivityDialog(view, position);
                        } else {
                            new BusinessMapBuilder()
                                    .setBlockName("活动")
                                    .setCateName(getName(item))
                                    .setPressButtonName(item.getActivityTitle())
                                    .setStoreId(mStoreId)
                                    .setIndustryId(mIndustryId)
                                    .trackTap(mITrackerPage, "appointment_click");
                            CiwHelper.startActivity(item.getActivityUrl());
                        }
                        businessMapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                    }
                });
            }
        }
    }

    /**
     * Binds the coupon chips inside a style-1 card. mTitle is the parent activity's title, used as
     * the category in the tap event, and width is fixed once per adapter.
     */
    private class CashItemAdapter extends ListBasedAdapterWrap<CashCouponVo, ViewHolderHelperWrap<MallItemStoreDetailActivityCashBinding>> {

        private final LayoutInflater mInflater;
        private int width = 0;
        private String mTitle;

        private CashItemAdapter(Context context, String title) {
            mTitle = title;
            mInflater = LayoutInflater.from(context);
            // Chip width is half of the UI width after subtracting 48 dp, minus a further 18 dp.
            // Example: with UI_WIDTH 1080 and dip2px giving 3 px per dp, (1080 − 144) / 2 = 468,
            // and 468 − 54 = 414 px.
            width = (int) ((BaseLibConfig.UI_WIDTH - dip2px(context, 48)) / 2f) - dip2px(context, 18);
        }

        @Override
        public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
            return MallItemStoreDetailActivityCashBinding.inflate(mInflater, parent, false);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallItemStoreDetailActivityCashBinding> holder, final CashCouponVo item, int position) {
            if (item == null) {
                return;
            }
            Context context = holder.mViewBinder.getRoot().getContext();
            MallItemStoreDetailActivityCashBinding binding = holder.mViewBinder;

            // Width is set on every bind so recycled chips keep the computed size.
            binding.getRoot().getLayoutParams().width = width;

            // This sets the tip's text and background; the coupon-type branches below set its
            // visibility again, so they decide whether it shows.
            if (isEmpty(item.getVipShow())) {  //没有vip文案需要隐藏vip文案
                binding.tvVipTip.setVisibility(GONE);
            } else {
                binding.tvVipTip.setVisibility(VISIBLE);
                binding.tvVipTip.setText(item.getVipShow());
                binding.tvVipTip.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, new float[]{4, 4, 7.5f, 7.5f, 7.5f, 7.5f, 0, 0}, R.color.service_cl_CC9552));
            }

            // Type 0: plain amount, with no tip and no description.
            if (item.getVipCouponType() == 0) {  //普通券
                binding.tvVipTip.setVisibility(GONE);
                int length = (item.getCurrency() + item.getCouponShowUseMoney()).length();
                // The title is the currency followed by the amount. The bold span covers index 1
                // to the end and the 12 dp size span covers index 0 only, so a one-character
                // currency stays small and the number is bold. Example: "¥" and "100" give "¥100",
                // length 4, with "100" bold.
                SpannableString spannableString = new SpannableString(item.getCurrency() + item.getCouponShowUseMoney());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(binding.tvTitle, spannableString);
                binding.tvDesc.setVisibility(GONE);
            } else if (item.getVipCouponType() == 1) {  //vip升级券
                binding.tvVipTip.setVisibility(GONE);
                int length = (item.getCurrency() + item.getCouponShowUseMoney()).length();
                SpannableString spannableString = new SpannableString(item.getCurrency() + item.getCouponShowUseMoney());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(binding.tvTitle, spannableString);
                if (AParseUtils.parseFloat(item.getVipCouponShowUseMoney()) > AParseUtils.parseFloat(item.getCouponShowUseMoney())) {
                    setText(binding.tvDesc, "升级VIP立享" + item.getCurrency() + item.getVipCouponShowUseMoney());
                    binding.tvDesc.setVisibility(VISIBLE);
                } else {
                    binding.tvDesc.setVisibility(GONE);
                }
            } else {  //vip券
                // Any other type is treated as a VIP coupon: the tip is shown and the title is
                // built from the VIP amount instead of the normal one.
                binding.tvVipTip.setVisibility(VISIBLE);
                int length = (item.getCurrency() + item.getVipCouponShowUseMoney()).length();
                SpannableString spannableString = new SpannableString(item.getCurrency() + item.getVipCouponShowUseMoney());
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(binding.tvTitle, spannableString);
                binding.tvDesc.setVisibility(GONE);
            }

            // The action button uses the same dark gradient as the style-2 button, with larger
            // corners.
            GradientDrawable bg = SkinManagerHelper.getInstance().getGradientCornerBg(context, 15, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_2D2B2B, R.color.service_cl_141313});
            binding.tvAction.setBackground(bg);

            // Chip taps record the same event as the parent coupon card, with the parent title as
            // category, and then fetch coupons; no builder tap is recorded here.
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", "专享福利区");
                    map.put("cateName", mTitle);
                    map.put("itemName", "查看现金券");
                    map.put("industryId", mIndustryId);
                    map.put("storeId", mStoreId);
                    setBuryingPoint(view, "parm_h210621a", map);
                    getCouponData(StoreActivityView.this.getContext(), view);
                }
            });
        }
    }

    /**
     * 显示活动详情弹框
     */
    public void showActivityDialog(View view, int position) {
        // The activity is looked up by adapter position in mList, the list of the tab currently
        // shown.
        StoreDetailVo.ActivityVo activityVo = mList.get(position);
        StoreActivityDialog activityDialog = new StoreActivityDialog(getContext());
        activityDialog.setITrackerPage(mITrackerPage);
        activityDialog.setStoreId(mStoreId, mIndustryId);
        List<ActivityDetailListBean> listBeans = new ArrayList<>();
        ActivityDetailListBean bean = new ActivityDetailListBean();
        // A null entry returns here, after the dialog object has been configured but before it is
        // shown.
        if (activityVo == null) {
            return;
        }
        // The dialog gets a one-item detail list with activityName as title, activityDesc as
        // content and activityUrl as link, while activityTitle is passed separately as the dialog
        // heading.
        bean.setActivityTitle(activityVo.getActivityName());
        bean.setActivityContent(activityVo.getActivityDesc());
        bean.setActivityUrl(activityVo.getActivityUrl());
        listBeans.add(bean);
        activityDialog.setData(listBeans, activityVo.getActivityTitle());
        activityDialog.setCateName(getName(activityVo));
        // When the activity has a demand template, the switch picks the first entry of the
        // mDemandBean list with the matching name. An unknown template, a null mDemandBean or an
        // empty list leaves commonDemand null, and no demand is attached. Example: template
        // "tehui_one" with a two-entry tehui list attaches entry 0.
        if (activityVo.getDemandTemplate() != null) {
            DemandVo.CommonDemand commonDemand = null;
            switch (activityVo.getDemandTemplate()) {
                case "daodian_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getDaodian_one())) {//到店礼
                        commonDemand = mDemandBean.getDaodian_one().get(0);
                    }
                    break;
                case "tehui_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getTehui_one())) {//特惠礼
                        commonDemand = mDemandBean.getTehui_one().get(0);
                    }
                    break;
                case "activity_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getActivity_one())) {//活动礼
                        commonDemand = mDemandBean.getActivity_one().get(0);
                    }
                    break;
                case "chengdan_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getChengdan_one())) {//成单礼
                        commonDemand = mDemandBean.getChengdan_one().get(0);
                    }
                    break;
                case "tandian_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getTandian_one())) {//探店礼
                        commonDemand = mDemandBean.getTandian_one().get(0);
                    }
                    break;
                case "store_booking_gift_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getStore_booking_gift_one())) {//商家预约礼
                        commonDemand = mDemandBean.getStore_booking_gift_one().get(0);
                    }
                    break;
                case "store_booking_gift_two":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getStore_booking_gift_two())) {//商家预约礼（二）
                        commonDemand = mDemandBean.getStore_booking_gift_two().get(0);
                    }
                    break;
                case "store_chengdan_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getStore_chengdan_one())) {//商家成单礼
                        commonDemand = mDemandBean.getStore_chengdan_one().get(0);
                    }
                    break;
                case "store_daodian_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getStore_daodian_one())) {//商家到店礼
                        commonDemand = mDemandBean.getStore_daodian_one().get(0);
                    }
                    break;
                case "expo_subsidy_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getExpo_subsidy_one())) {//会展补贴
                        commonDemand = mDemandBean.getExpo_subsidy_one().get(0);
                    }
                    break;
                case "multi_order_gift_one":
                    if (mDemandBean != null && !isEmpty(mDemandBean.getMulti_order_gift_one())) {//多份订单礼
                        commonDemand = mDemandBean.getMulti_order_gift_one().get(0);
                    }
                    break;
                default:
                    break;
            }
            if (commonDemand != null) {
                activityDialog.setDemand(commonDemand, mStoreId, "活动");
            }
        }
        activityDialog.show();
    }

    public void setDemand(DemandVo.DemandBean demand) {
        // Only stored here; it affects the next detail dialog opened, not the grid already shown.
        this.mDemandBean = demand;
    }

    public void setStoreId(String storeId, String industryId) {
        // Both ids are read when cards are bound and when they are tapped, so set them before
        // setData.
        this.mStoreId = storeId;
        this.mIndustryId = industryId;
    }


    /**
     * 活动类型名称
     */
    public String getName(StoreDetailVo.ActivityVo activityVo) {
        // A null activity gives an empty string.
        if (activityVo == null) {
            return "";
        }
        // Known activity type codes map to fixed labels, and any other code falls through to its
        // decimal text. Example: 104 returns its label and 300 returns "300".
        switch (activityVo.getActivityType()) {
            case 101:
                return "商家进展礼";
            case 102:
                return "展会现金券";
            case 103:
                return "婚博会订单";
            case 104:
                return "现场特惠活动";
            case 105:
                return "商家预约礼";
            case 106:
                return "展会成单礼";
            case 201:
                return "商家到店礼";
            case 202:
                return "门店现金券";
            case 203:
                return "中婚基金";
            case 204:
                return "门店预约礼";
            case 205:
                return "门店成单礼";
            case 206:
                return "门店特惠活动";
            case 107:
                return "展会补贴";
            case 207:
                return "门店补贴";
        }

        return activityVo.getActivityType() + "";
    }

    //获取商家现金券
    private void getCouponData(Context context, View v) {
        // The store id is the only request parameter.
        Map<String, Object> param = new HashMap<>();
        param.put("storeId", mStoreId);
        // Only a JHBaseActivity context makes the request; any other context returns without doing
        // anything.
        if (context instanceof JHBaseActivity) {
            JHBaseActivity baseActivity = (JHBaseActivity) context;
            // The request is subscribed through the activity with doOnSubscribe and bound to its
            // destroy lifecycle; the request dialog is dismissed in both onNext and onError.
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailList(param)
                    .doOnSubscribe(baseActivity), baseActivity.bindToLifecycleDestroy(), new NetSubscriber<List<CashCouponVo>>() {
                @Override
                public void onNext(HttpResult<List<CashCouponVo>> httpResult) {
                    List<CashCouponVo> list = httpResult.getData();
                    // When checkNotEmptyList fails, nothing is shown, but control still falls
                    // through to dismissing the request dialog.
                    if (AbPreconditions.checkNotEmptyList(list)) {
                        // Several coupons open CouponDialog with the whole list and an empty
                        // callback; exactly one coupon goes to the shared ReceiveCouponPresenter
                        // instead.
                        if (list.size() > 1) {
                            //多张券
                            CouponDialog couponDialog = new CouponDialog((JHBaseActivity) context, (callBack) -> {

                            });
                            couponDialog.setITrackerPage(mITrackerPage);
                            couponDialog.setFromSourceId(mStoreId);
                            couponDialog.setIndustryId(mIndustryId);
                            couponDialog.setList(list);
                            couponDialog.show();
                        } else {
                            //1张券
                            ReceiveCouponPresenter couponPresenter = ReceiveCouponPresenter.getInstance();
                            // The presenter comes from getInstance, so each setter below
                            // overwrites whatever the previous caller left. All of them run before
                            // getCoupon is called with the single coupon, the context and the
                            // tapped view.
                            couponPresenter.setITrackerPage(mITrackerPage);
                            couponPresenter.setStoreId(mStoreId);
                            couponPresenter.setIndustryId(mIndustryId);
                            couponPresenter.setCashCouponVo(list.get(0));
                            couponPresenter.setShowDialogType(1);
                            couponPresenter.setCouponCounts(1);
                            couponPresenter.setBlockName("活动");
                            couponPresenter.getCoupon(list.get(0), context, v);
                        }
                    }
                    baseActivity.dismissRequestDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, and the request dialog is then dismissed as in
                    // onNext.
                    super.onError(e);
                    baseActivity.dismissRequestDialog();
                }
            });
        }
    }
}
