/*
 * Binds the seven view fields of StoreCommentFragment to views found by id in a root view, and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which throws if
 * a view is missing or has the wrong type.
 */
package com.solletia.comment.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class StoreCommentFragment_ViewBinding implements Unbinder {
  private StoreCommentFragment target;

  public StoreCommentFragment_ViewBinding(StoreCommentFragment target, View source) {
    this.target = target;

    // The field name in each message identifies which binding failed.
    target.mLlCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'mLlCommentList'", LinearLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mSuspensionBtn = Utils.findRequiredViewAsType(source, R.id.tv_suspension_btn, "field 'mSuspensionBtn'", LinearLayout.class);
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'mCommentBtn'", LinearLayout.class);
    target.mCommentBtnText = Utils.findRequiredViewAsType(source, R.id.tv_comment_btn_text, "field 'mCommentBtnText'", TextView.class);
    target.mRemandBtnText = Utils.findRequiredViewAsType(source, R.id.tv_remand_btn_text, "field 'mRemandBtnText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCommentFragment target = this.target;
    // The target is cleared on the first unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after unbinding; code that touches them
    // afterwards gets null.
    target.mLlCommentList = null;
    target.mRvCommentList = null;
    target.mRfLayout = null;
    target.mSuspensionBtn = null;
    target.mCommentBtn = null;
    target.mCommentBtnText = null;
    target.mRemandBtnText = null;
  }
}
