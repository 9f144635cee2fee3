/*
 * Shows a centred dialog that asks the user to pick one coupon to replace, from a list grouped by
 * store. Callers set the data, store and industry ids, tracker page and callback before the dialog
 * builds its views. initViews binds the widgets and the confirm logic, and setWindowParam fills
 * the title and list, caps the list height and reports an exposure event. Tapping a store row
 * marks it selected and enables confirm. Confirm then dismisses the dialog, passes the whole
 * ReplaceCouponListVo to ReplaceCallBack and sends a tap event.
 */
package com.solletia.mall.coupon.receivecoupon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 这是关于现金券替换
 */

public class CouponReplaceDialog extends JHBaseDialog {

    /**
     * Used both as the dialog's page name and as the burying-point tag on confirm.
     */
    public static final String COUPON_CHANGE = "coupon_change";
    private ReplaceCouponListVo mReplaceCouponListVo;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private RecyclerView mRvCoupon;
    private TextView mTvSure;
    private String mIndustryId;
    private String mStoreId;
    private ITrackerPage mITrackerPage;
    private PostCouponVo mPostCouponVo;
    private ReplaceCallBack mReplaceCallBack;
    /**
     * -1 means no count was set, and in that case the coupon-count field is left out of the
     * confirm tap event.
     */
    private int mCouponCounts = -1;
    private List<ReplaceCouponListVo.StoreCoupons> mStoreCoupons;
    /**
     * Becomes true on the first row tap. Until then, tapping confirm only records the view click
     * and does nothing else.
     */
    private boolean isSelect = false;

    public CouponReplaceDialog(Context context ) {
        super(context);
    }

    public void setCouponCounts(int couponCounts) {
        this.mCouponCounts = couponCounts;
    }

    public void setPostCouponVo(PostCouponVo mPostCouponVo) {
        this.mPostCouponVo = mPostCouponVo;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        this.mITrackerPage = ITrackerPage;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_coupon_replace_layout;
    }

    /**
     * Reads mStoreId and mIndustryId into businessJson, so setStoreId and setIndustryId must be
     * called before this runs. Close and cancel both just dismiss.
     */
    @Override
    public void initViews() {
        setPageName(COUPON_CHANGE);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStore_id(mStoreId);
        reportDataVo.setIndustryId(mIndustryId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mRvCoupon = findViewById(R.id.rv_coupon);
        mTvSure = findViewById(R.id.tv_sure);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback is invoked. The amount and rule fall
                // back to empty strings when no PostCouponVo was set.
                if (isSelect) {
                    AnalysisUtils.getInstance().setDialogBuryingPointTag(CouponReplaceDialog.this, v, COUPON_CHANGE, null);
                    dismiss();
                    if (mReplaceCallBack != null) {
                        mReplaceCallBack.sureReplace(mReplaceCouponListVo);
                    }
                    String couponAmount = "";
                    String couponsRule = "";
                    if (mPostCouponVo != null) {
                        couponAmount = mPostCouponVo.getCoupon().getCouponShowUseMoney();
                        couponsRule = mPostCouponVo.getCoupon().getCouponShowUseRule();
                    }
                    // 需要采集神策参数
                    MallBusinessMapBuilder businessInfoBuilder = new MallBusinessMapBuilder();
                    // For example, setCouponCounts(3) sends "3", while the default of -1 sends
                    // nothing.
                    if (mCouponCounts != -1) {
                        businessInfoBuilder.setCouponCounts(String.valueOf(mCouponCounts));
                    }
                    businessInfoBuilder.setCouponAmount(couponAmount)
                            .setCouponsRule(couponsRule)
                            .setStoreId(mStoreId)
                            .setItemName("确认替换")
                            .setPressButtonName("确认替换")
                            .setBlockName("现金券确认替换弹窗")
                            .trackTap(mITrackerPage, "get_coupons_click");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Relies on initViews having bound mTvTitle, mTvDesc and mRvCoupon. mStoreCoupons is the same
     * list the adapter shows, so selection flags set on it appear in the rows.
     */
    @Override
    protected void setWindowParam() {
        if (mReplaceCouponListVo != null) {
            mStoreCoupons = mReplaceCouponListVo.getStoreCoupons();
            mTvTitle.setText(mReplaceCouponListVo.getLimitTop());
            mTvDesc.setText(mReplaceCouponListVo.getLimitContent());
        }
        ReceiveCouponAdapter adapter = new ReceiveCouponAdapter(mContext);
        adapter.setOnItemClickListener(new MultiItemTypeRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Keeps at most one row selected. With row 0 selected, tapping row 2 clears row 0
                // and sets row 2, and only those two rows are redrawn. Tapping the row that is
                // already selected fails the first test and hits the else branch, which clears it.
                isSelect = true;
                mTvSure.setBackgroundResource(R.drawable.service_shape_ff5542_ff3b50_radius_20);
                for (int i = 0; i < mStoreCoupons.size(); i++) {
                    if (i == position && !mStoreCoupons.get(i).isSelect()) {
                        mStoreCoupons.get(i).setSelect(true);
                        adapter.notifyItemChanged(i);
                    } else if (mStoreCoupons.get(i).isSelect()) {
                        mStoreCoupons.get(i).setSelect(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        new RecyclerBuild(mRvCoupon)
                .bindAdapter(adapter, false)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(10));
        mRvCoupon.setHasFixedSize(true);
        // The adapter is only filled when the store list is non-empty, so a null or empty list
        // leaves the list blank.
        if (AbPreconditions.checkNotEmptyList(mStoreCoupons)) {
            adapter.replaceAll(mStoreCoupons);
        }

        // Integer math gives three fifths of the screen height. The check runs in post() so the
        // list has been laid out and has a real height and top. Example: a 2000px screen gives
        // 1200. With top 100 and 80dp at 3x (240), a list 1000px tall makes 1340, which is over
        // 1200, so the list height is set to 1200 - 100 - 240 = 860 and scrolled back to the first
        // item.
        final int dialogHeight = AbDisplayUtil.getScreenHeight() * 3 / 5;
        mRvCoupon.post(new Runnable() {
            @Override
            public void run() {

                int couponHeight = mRvCoupon.getHeight();
                int topHeight = mRvCoupon.getTop() + AbDisplayUtil.dip2px(80);
                if (couponHeight + topHeight > dialogHeight) {
                    int heightSpace =  dialogHeight- mRvCoupon.getTop() - AbDisplayUtil.dip2px(80);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRvCoupon.getLayoutParams();
                    params.height = heightSpace;
                    mRvCoupon.setLayoutParams(params);
                    mRvCoupon.scrollToPosition(0);
                }
            }
        });
        // The width is fixed at 300dp and the height wraps the content.
        setWindowParams(AbDisplayUtil.dip2px(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        // 弹窗曝光
        BusinessMapBuilder mapBuilder = new BusinessMapBuilder();
        mapBuilder.setPopName("现金券确认替换弹窗")
                .setStoreId(mStoreId)
                .setBizType("现金券")
                .trackShow(mITrackerPage, "$PlanPopupDisplay");
    }


    /**
     * Must be set before setWindowParam runs, because it is read only there.
     */
    public void setData(ReplaceCouponListVo couponListVo) {
        this.mReplaceCouponListVo = couponListVo;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setReplaceCallBack(ReplaceCallBack replaceCallBack) {
        this.mReplaceCallBack = replaceCallBack;
    }

    public interface ReplaceCallBack {
        void sureReplace(ReplaceCouponListVo replaceCouponListVo);
    }
}
