/*
 * Binds the thirteen views of FirstCommentActivity from a root view into its fields and clears
 * them again on unbind. It attaches no click listeners, so the target is the only reference it
 * keeps.
 */
package com.solletia.comment.detail.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.custom.UnscrollableGridView;
import com.solletia.component.widgets.StarBar;

public class FirstCommentActivity_ViewBinding implements Unbinder {
  private FirstCommentActivity target;

  @UiThread
  public FirstCommentActivity_ViewBinding(FirstCommentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstCommentActivity_ViewBinding(FirstCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of another class. This one maps id
    // sdv_user_avater to the field mSdvUserAvatar.
    target.mSdvUserAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_user_avater, "field 'mSdvUserAvatar'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mStarBarComment = Utils.findRequiredViewAsType(source, R.id.star_bar_comment, "field 'mStarBarComment'", StarBar.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mUsgvCommentImgs = Utils.findRequiredViewAsType(source, R.id.usgv_img, "field 'mUsgvCommentImgs'", UnscrollableGridView.class);
    target.mIvExcellent = Utils.findRequiredViewAsType(source, R.id.iv_excellent, "field 'mIvExcellent'", ImageView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mLlFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'mLlFirst'", LinearLayout.class);
    target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'mBtnPublish'", Button.class);
    target.mTvCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'mTvCommentLabel'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FirstCommentActivity target = this.target;
    // Clearing the target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field in the activity is null, so later callbacks must not use them.
    target.mSdvUserAvatar = null;
    target.mUserName = null;
    target.mCommentTime = null;
    target.mTvStatus = null;
    target.mStarBarComment = null;
    target.mTvCommentContent = null;
    target.mUsgvCommentImgs = null;
    target.mIvExcellent = null;
    target.mLlLayout = null;
    target.mLlFirst = null;
    target.mBtnPublish = null;
    target.mTvCommentLabel = null;
    target.mCardView = null;
  }
}
