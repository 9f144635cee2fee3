/*
 * Shows a store's activities in three row layouts chosen by activityType: 1, 2 and 8 get an icon
 * row, 3 to 6 a text-tag row, and 7 a coupon row. The coupon row's chips come from the list given
 * to setCouponList, so that call must come before coupon rows bind. Tapping the coupon row records
 * analysis data, fetches the store's coupons and opens a CouponDialog. When the dialog reports a
 * new list, that list replaces the stored coupons and the whole adapter is redrawn.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.store.vo.AppActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 商家详情活动类型
 */

public class StoreDetailActivityAdapter extends MultiItemTypeRecyclerAdapter<AppActivity> {
    /**
     * Shared by every coupon row; it is replaced either by setCouponList or by the CouponDialog
     * callback.
     */
    private List<CashCouponVo> mCouponList;
    private String mStoreId;
    private String mIndustryId;

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    /**
     * Each type from 1 to 8 matches exactly one of the three delegates registered here.
     */
    public StoreDetailActivityAdapter(Context context) {
        super(context);
        addOneView();
        addTwoView();
        addThreeView();
    }

    /**
     * Keeps the given list reference as is, together with the store id sent in the coupon request.
     */
    public void setCouponList(List<CashCouponVo> mList, String storeId) {
        this.mCouponList = mList;
        this.mStoreId = storeId;
    }

    private void addOneView() {
        addItemViewDelegate(new ItemViewDelegate<AppActivity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_store_detail_activity;
            }

            @Override
            public boolean isForViewType(AppActivity item, int position) {
                return item.getActivityType() == 1 || item.getActivityType() == 2 || item.getActivityType() == 8;
            }

            @Override
            public void convert(ViewRecycleHolder holder, AppActivity appActivity, int position) {

                SimpleDraweeView activityLogo = (SimpleDraweeView) holder.getView(R.id.activity_logo);
                FrescoLoaderUtils.getInstance()
                              .getFrescoBuilder(activityLogo)
                              .setUrl(appActivity.getActivityIconUrl(), ImgCropRuleEnum.RULE_240)
                              .setCornerRadii(2)
                              .setPlaceHolder(R.color.white)
                              .builder();

                holder.setText(R.id.tv_activity_title, appActivity.getActivityTitle());


                ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow_right);
                // The arrow shows when the activity has either a link or content, and is hidden
                // only when both are empty.
                if (AbStringUtils.isNullOrEmpty(appActivity.getActivityUrl()) && AbStringUtils.isNullOrEmpty(appActivity.getActivityContent())) {
                    ivArrow.setVisibility(View.GONE);
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void addTwoView() {
        addItemViewDelegate(new ItemViewDelegate<AppActivity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_store_detail_activity2;
            }

            @Override
            public boolean isForViewType(AppActivity item, int position) {
                return item.getActivityType() == 3 || item.getActivityType() == 4 || item.getActivityType() == 5 || item.getActivityType() == 6;
            }

            @Override
            public void convert(ViewRecycleHolder holder, AppActivity appActivity, int position) {

                holder.setText(R.id.tv_activity_title, appActivity.getActivityTitle());

                // A five-character icon name is split after its second character into two lines,
                // e.g. "ABCDE" becomes "AB", newline, "CDE"; any other length is shown unchanged.
                if (!AbStringUtils.isNullOrEmpty(appActivity.getActivityIconName()) && appActivity.getActivityIconName().length() == 5) {
                    StringBuffer red = new StringBuffer(appActivity.getActivityIconName());
                    red.insert(2, "\n");
                    holder.setText(R.id.tv_activity_tag, red.toString());
                } else {
                    holder.setText(R.id.tv_activity_tag, appActivity.getActivityIconName());
                }

                ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow_right);
                if (AbStringUtils.isNullOrEmpty(appActivity.getActivityUrl()) && AbStringUtils.isNullOrEmpty(appActivity.getActivityContent())) {
                    ivArrow.setVisibility(View.GONE);
                } else {
                    ivArrow.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    private void addThreeView() {
        addItemViewDelegate(new ItemViewDelegate<AppActivity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_adapter_store_detail_activity_coupon;
            }

            @Override
            public boolean isForViewType(AppActivity item, int position) {
                // Type 7 is the only type whose rows read mCouponList.
                return item.getActivityType() == 7;
            }

            @Override
            public void convert(ViewRecycleHolder holder, AppActivity appActivity, int position) {

                TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.flow_layout);

                // A new tag adapter is made on every bind over the current mCouponList, so a list
                // swapped in by the dialog shows after notifyDataSetChanged.
                MyTagAdapter tagAdapter = new MyTagAdapter(mCouponList, flowLayout);
                flowLayout.setAdapter(tagAdapter);

                holder.setText(R.id.tv_activity_tag, appActivity.getActivityIconName());

                FrameLayout flAll = (FrameLayout) holder.getView(R.id.fl_all);
                // throttleFirst lets the first click through and drops any further clicks within
                // the next 600 ms.
                RxView.clicks(flAll).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new AppSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        // Both the analysis call and the fetch need a JHBaseActivity; with any
                        // other context, the tap does nothing.
                        if (mContext instanceof JHBaseActivity) {

                            ((JHBaseActivity) mContext).setPreAnalysisData(flAll, "store_coupon", "mall_store_coupon", null, null);

                            getCouponData(mContext);
                        }
                    }
                });
            }
        });
    }


    /**
     * Requests coupons for mStoreId and ties the subscription to the activity through
     * bindToLifecycleDestroy.
     */
    private void getCouponData(Context mContext) {

        Map<String, Object> mParams = new HashMap<>();
        mParams.put("storeId", mStoreId);

        if (mContext instanceof JHBaseActivity) {
            JHBaseActivity baseActivity = (JHBaseActivity) mContext;
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailList(mParams)
                                                .doOnSubscribe(baseActivity), baseActivity.bindToLifecycleDestroy()
                    , new NetSubscriber<List<CashCouponVo>>() {
                        @Override
                        public void onNext(HttpResult<List<CashCouponVo>> result) {
                            List<CashCouponVo> mData = result.getData();
                            // A null or empty result opens no dialog, and the request dialog is
                            // dismissed either way.
                            if (AbPreconditions.checkNotEmptyList(mData)) {

                                // The dialog callback replaces mCouponList and notifies the
                                // adapter of the change.
                                CouponDialog couponDialog = new CouponDialog((JHBaseActivity) mContext, list -> {
                                    mCouponList = list;
                                    StoreDetailActivityAdapter.this.notifyDataSetChanged();
                                });
                                couponDialog.setFromSourceId(mStoreId);
                                couponDialog.setIndustryId(mIndustryId);
                                couponDialog.setList(mData);
                                couponDialog.show();
                            }
                            baseActivity.dismissRequestDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The base error handling runs first, then the request dialog is
                            // closed so it does not stay on screen after a failure.
                            baseActivity.dismissRequestDialog();
                        }
                    });
        }
    }
}
