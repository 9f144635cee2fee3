/*
 * Shows a list of CashCouponVo entries in a RecyclerView, inside a bottom sheet that takes half
 * the screen height. The caller hands a list to setList and then calls show. show pushes that list
 * into the adapter and makes the body layout visible. The adapter itself is built once in the
 * constructor, around the initial empty list.
 */
package com.solletia.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.adpter.CouponDialogAdapter;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.vo.CashCouponVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 可领取优惠券的浮层
 */
public class CouponDialog extends BaseDialog {

  CouponDialogAdapter mCouponDialogAdapter;
  @BindView(R.id.tv_title) TextView             mTvTitle;
  @BindView(R.id.rv_coupon) RecyclerView        mRecyclerView;
  @BindView(R.id.body_layout) LinearLayout      mBodyLayout;

  /**
   * Starts empty so the adapter built in the constructor has a list to hold; setList swaps in a
   * new reference that reaches the adapter only on the next show.
   */
  List<CashCouponVo> list = new ArrayList<>();

  public CouponDialog(JHBaseActivity activity) {
    super(activity, R.style.service_comment_bottom_dialog);
    RecyclerBuild build = new RecyclerBuild(mRecyclerView);
    mCouponDialogAdapter = new CouponDialogAdapter(activity, list);
    // Vertical linear list with 10 dp passed for both spacing arguments, converted to pixels for
    // the current screen density.
    build.setLinerLayout(true)
            .setItemSpace(AbDisplayUtil.dip2px(10),AbDisplayUtil.dip2px(10))
            .bindAdapter(mCouponDialogAdapter, false);
    setCanceledOnTouchOutside(true);
  }

  @Override public void initViews() {

  }

  @Override protected void setWindowParam() {
    // Full width, half the screen height, anchored to the bottom; on a 2000 px tall screen the
    // window is 1000 px high, and the int cast drops any fraction.
    setWindowParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (AbDisplayUtil.getScreenHeight() * 0.5), Gravity.BOTTOM);
  }

  @Override public int layoutId() {
    return R.layout.dialog_coupon_layout;
  }

  public void setList(List<CashCouponVo> list){
    this.list = list;
  }

  @Override
  public void show() {
    super.show();
    // replaceAll runs on every show, so a list given through setList after construction is what
    // gets displayed.
    mCouponDialogAdapter.replaceAll(list);
    mBodyLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }
}
