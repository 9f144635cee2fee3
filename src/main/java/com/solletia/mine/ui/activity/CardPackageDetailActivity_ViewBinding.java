/*
 * Looks up each annotated view of a CardPackageDetailActivity by id inside a root view, checks it
 * has the declared type and stores it in the activity's field. It then puts debounced click
 * listeners on the available-address and expenses-record rows, and both forward to onViewClicked.
 * The two clicked views are kept here so unbind can detach their listeners. unbind clears the
 * activity reference, nulls every bound field and removes both listeners; a second call throws.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

/**
 * Binds the activity's annotated views and clicks; each view must exist in its layout with the given type.
 */
public class CardPackageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here marks the binding as already
     * released.
     */
    private CardPackageDetailActivity target;

    /**
     * Held only so unbind can clear this view's click listener.
     */
    private View rlAvailableAddressView;

    private View rlExpensesRecordView;

    public CardPackageDetailActivity_ViewBinding(CardPackageDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // constructor runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CardPackageDetailActivity_ViewBinding(final CardPackageDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SimpleDraweeView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'mTvUsed'", TextView.class);
        target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        target.mTvAvailableAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_available_address_title, "field 'mTvAvailableAddressTitle'", TextView.class);
        target.mRlAvailableAddress = Utils.findRequiredViewAsType(source, R.id.rl_available_address, "field 'mRlAvailableAddress'", RelativeLayout.class);
        target.mTvAvailableAddress = Utils.findRequiredViewAsType(source, R.id.tv_available_address, "field 'mTvAvailableAddress'", TextView.class);
        target.mTvExpensesRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_expenses_record_title, "field 'mTvExpensesRecordTitle'", TextView.class);
        target.mRlExpensesRecord = Utils.findRequiredViewAsType(source, R.id.rl_expenses_record, "field 'mRlExpensesRecord'", RelativeLayout.class);
        target.mRvExpensesRecord = Utils.findRequiredViewAsType(source, R.id.rv_expenses_record, "field 'mRvExpensesRecord'", RecyclerView.class);
        target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
        target.mTvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'mTvCouponDate'", TextView.class);
        target.mIvBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'mIvBgTop'", ImageView.class);
        target.mLlAvailableAddressWrap = Utils.findRequiredViewAsType(source, R.id.ll_available_address_wrap, "field 'mLlAvailableAddressWrap'", LinearLayout.class);
        target.mLlExpensesRecordWrap = Utils.findRequiredViewAsType(source, R.id.ll_expenses_record_wrap, "field 'mLlExpensesRecordWrap'", LinearLayout.class);
        target.mClCardDetailTop = Utils.findRequiredViewAsType(source, R.id.cl_card_detail_top, "field 'mClCardDetailTop'", ConstraintLayout.class);
        // The address row is looked up again by the same id as a plain View for its listener. It
        // is the same view stored in mRlAvailableAddress.
        view = Utils.findRequiredView(source, R.id.rl_available_address, "method 'onViewClicked'");
        rlAvailableAddressView = view;
        // The debouncing listener drops a click that comes right after another, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows call the same method with the clicked view, so the activity must tell
                // them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_expenses_record, "method 'onViewClicked'");
        rlExpensesRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardPackageDetailActivity target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference lets the activity be collected even if this binder object lives
        // on.
        this.target = null;

        target.mScrollView = null;
        target.mIvHeader = null;
        target.mTvDesc = null;
        target.mTvDate = null;
        target.mTvUsed = null;
        target.mIvBottomLine = null;
        target.mIvQrCode = null;
        target.mTvAvailableAddressTitle = null;
        target.mRlAvailableAddress = null;
        target.mTvAvailableAddress = null;
        target.mTvExpensesRecordTitle = null;
        target.mRlExpensesRecord = null;
        target.mRvExpensesRecord = null;
        target.mTvCouponNum = null;
        target.mTvCouponDate = null;
        target.mIvBgTop = null;
        target.mLlAvailableAddressWrap = null;
        target.mLlExpensesRecordWrap = null;
        target.mClCardDetailTop = null;

        // The listeners capture the activity, so removing them drops the views' hold on it.
        rlAvailableAddressView.setOnClickListener(null);
        rlAvailableAddressView = null;

        rlExpensesRecordView.setOnClickListener(null);
        rlExpensesRecordView = null;
    }
}
