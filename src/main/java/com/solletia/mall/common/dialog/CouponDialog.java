/*
 * Shows a bottom sheet listing cash coupons, with a close button, and reports its display to
 * analytics. The constructor wires a linear RecyclerView to a CouponDialogAdapter and a 21dp
 * footer spacer. setList, setFromSourceId, setIndustryId and setITrackerPage then push data into
 * both the dialog and that adapter. setWindowParam reads the coupon list to size the window and
 * build the tracking payload, so the list and tracker page should be set before it runs.
 */
package com.solletia.mall.common.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.common.adapter.CouponDialogAdapter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponDialog extends JHBaseDialog {
    /**
     * Starts empty so setWindowParam can size the window even when setList was never called;
     * setList replaces it.
     */
    List<CashCouponVo>      list                  = new ArrayList<>();
    CouponDialogAdapter     mCouponDialogAdapter;
    @BindView(R2.id.body_layout)
    ConstraintLayout        mBodyLayout;
    @BindView(R2.id.tv_title)
    TextView                mTvTitle;
    @BindView(R2.id.rv_coupon)
    RecyclerView            mRecyclerView;
    @BindView(R2.id.iv_close)
    ImageView               mIvClose;
    private String          mFromSourceId;

    /**
     * Also forwards the page to the adapter, so coupon item tracking uses the same page as the
     * dialog's own show event.
     */
    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
        if (mCouponDialogAdapter != null) {
            mCouponDialogAdapter.setITrackerPage(ITrackerPage);
        }
    }

    private ITrackerPage mITrackerPage;

    public CouponDialog(BaseActivity context, CouponChangeListener couponChangeListener) {
        super(context, R.style.service_store_coupon_bottom_dialog);

        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView);
        mCouponDialogAdapter = new CouponDialogAdapter(context, couponChangeListener,this);
        // mFromSourceId is still null here, since no setter can run before construction;
        // setFromSourceId forwards the real value later.
        mCouponDialogAdapter.setFromSourceId(mFromSourceId);
        View view = new View(mContext);
        // Footer spacer that spans the width and is 21dp tall, added below the last coupon.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(21)));

        recyclerBuild.setLinerLayout(true).bindAdapter(mCouponDialogAdapter, true)
                .addFootView(view);

        this.setCanceledOnTouchOutside(true);
    }


    @Override
    public int layoutId() {
        return R.layout.mall_dialog_coupon_layout;
    }

    @Override
    public void initViews() {
        // White background whose eight corner values give 12 to the two top corners and 0 to the
        // two bottom ones.
        mBodyLayout.setBackground(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.service_cl_ffffff)
                .setCornerRadii(new float[]{12.f, 12.f, 12.f, 12.f, 0.f, 0.f, 0.f, 0.f})
                .build());
    }

    @Override
    protected void setWindowParam() {
        AbViewUtils.setOnclickLis(mIvClose, view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        StringBuilder sb = new StringBuilder();
        HashMap<String, String> map = new HashMap<>();
        String storeId = "";
        // storeId comes from the first coupon only; each coupon adds "可领取，" when its status is 0
        // and "去使用，" otherwise, so statuses 0 and 1 give "可领取，去使用，".
        if (AbPreconditions.checkNotEmptyList(list)) {
            map.put("storeId", String.valueOf(list.get(0).getStoreId()));
            storeId = String.valueOf(list.get(0).getStoreId());
            for (CashCouponVo cashCouponVo : list) {
                if (cashCouponVo.getUserReceiveStatus() == 0) {
                    sb.append("可领取，");
                } else {
                    sb.append("去使用，");
                }
            }
        }
        AnalysisUtils.getInstance().postBuryingPoint("coupon_pop", map, "logic");
        // 超过 3 张券时限制列表高度为屏幕的 3/5
        int height = AbDisplayUtil.getScreenHeight() * 3 / 5;
        if (list != null && list.size() > 3) {
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            // The cast requires the RecyclerView to be a direct child of a ConstraintLayout,
            // otherwise it throws ClassCastException.
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) layoutParams;
            // For example, a 2000px screen gives a 1200px window and a list 1200 minus dip2px(50)
            // tall, leaving 50dp of the window for the rest of the sheet.
            clp.height = height - AbDisplayUtil.dip2px(50);
            mRecyclerView.setLayoutParams(clp);
            setWindowParams(-1, height, Gravity.BOTTOM);
        } else {
            // -1 and -2 equal ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so three or
            // fewer coupons let the sheet wrap its content.
            setWindowParams(-1, -2, Gravity.BOTTOM);
        }

        new MallBusinessMapBuilder().setCurrentStatus(sb.toString()).setPopName("现金券展示弹窗")
                .setStoreId(storeId).setBizType("现金券").trackShow(mITrackerPage, "$PlanPopupDisplay");
    }

    public void setFromSourceId(String fromSourceId) {
        this.mFromSourceId = fromSourceId;
        if (mCouponDialogAdapter != null) {
            mCouponDialogAdapter.setFromSourceId(mFromSourceId);
        }
    }

    public interface CouponChangeListener {
        void couponChangeListener(List<CashCouponVo> cashCouponVoList);
    }

    public void setList(List<CashCouponVo> list) {
        this.list = list;
        // The dialog and the adapter get the same list reference, so later window sizing counts
        // the same coupons the adapter shows.
        mCouponDialogAdapter.replaceAll(list);
    }

    public void setIndustryId(String industryId) {
        mCouponDialogAdapter.setIndustryId(industryId);
    }

    @Override
    public void show() {
        super.show();
        mBodyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
