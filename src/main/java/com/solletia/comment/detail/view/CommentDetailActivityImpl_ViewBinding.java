/*
 * Binds the views of a CommentDetailActivityImpl into its fields by looking up each id under a
 * root view. Clicks on three of those views (ll_like, ll_comment_bottom, tv_to_comment) are routed
 * to the activity's single onViewClicked method. The binder keeps the target and those three
 * clickable views so that unbind can clear every field and detach the listeners. Construction must
 * run on the UI thread once the layout exists, because every lookup is required and throws if its
 * id is missing or has the wrong class. unbind may be called only once per binder.
 */
package com.solletia.comment.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.custom.UnscrollableGridView;
import com.solletia.component.widgets.StarBar;

public class CommentDetailActivityImpl_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. unbind nulls this reference so that a second
   * unbind can be detected.
   */
  private CommentDetailActivityImpl target;

  /**
   * The three clickable views are also held here because unbind nulls the activity's matching
   * fields before it removes their listeners.
   */
  private View llLikeView;
  private View llCommentBottomView;
  private View tvToCommentView;

  @UiThread
  public CommentDetailActivityImpl_ViewBinding(CommentDetailActivityImpl target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view. Lookups run in order and throw on the first missing or mistyped id,
   * which leaves the target only partly bound.
   */
  @UiThread
  public CommentDetailActivityImpl_ViewBinding(final CommentDetailActivityImpl target,
      View source) {
    this.target = target;

    // Scratch reference reused by the three lookups that both fill a field and get a click
    // listener.
    View view;
    // The quoted string is used only in the exception message when the lookup fails.
    target.mSdvUserAvater = Utils.findRequiredViewAsType(source, R.id.sdv_user_avater, "field 'mSdvUserAvater'", SimpleDraweeView.class);
    target.mIvExcellent = Utils.findRequiredViewAsType(source, R.id.iv_excellent, "field 'mIvExcellent'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mStarBarComment = Utils.findRequiredViewAsType(source, R.id.star_bar_comment, "field 'mStarBarComment'", StarBar.class);
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mUsgvImgs = Utils.findRequiredViewAsType(source, R.id.usgv_img, "field 'mUsgvImgs'", UnscrollableGridView.class);
    target.mLlCommentAgain = Utils.findRequiredViewAsType(source, R.id.ll_comment_again, "field 'mLlCommentAgain'", LinearLayout.class);
    target.mTvCommentNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_num_title, "field 'mTvCommentNumTitle'", TextView.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    // Lookup and cast are split here because the same view is both stored in the field and given a
    // listener. The description names the method too, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    // Held so unbind can remove the listener after mLlLike has been nulled.
    llLikeView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks and passes the clicked view on.
    // onViewClicked must tell the three sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the like view: the bottom comment bar shares the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_comment_bottom, "field 'mLlCommentBottom' and method 'onViewClicked'");
    target.mLlCommentBottom = Utils.castView(view, R.id.ll_comment_bottom, "field 'mLlCommentBottom'", LinearLayout.class);
    llCommentBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third and last clickable view. All three click paths end in the same method.
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'mTvToComment' and method 'onViewClicked'");
    target.mTvToComment = Utils.castView(view, R.id.tv_to_comment, "field 'mTvToComment'", TextView.class);
    tvToCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners and only fill fields.
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mIvCommentLike = Utils.findRequiredViewAsType(source, R.id.iv_comment_like, "field 'mIvCommentLike'", ImageView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mSvDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'mSvDetail'", ScrollView.class);
    target.mSdvStoreOrProduct = Utils.findRequiredViewAsType(source, R.id.sdv_store_or_product, "field 'mSdvStoreOrProduct'", SimpleDraweeView.class);
    target.mTvTitleStoreOrProduct = Utils.findRequiredViewAsType(source, R.id.tv_title_store_or_product, "field 'mTvTitleStoreOrProduct'", TextView.class);
    target.mTvPriceStoreOrProduct = Utils.findRequiredViewAsType(source, R.id.tv_price_store_or_product, "field 'mTvPriceStoreOrProduct'", TextView.class);
    target.mTvCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_comment_label, "field 'mTvCommentLabel'", TextView.class);
    target.mRlStoreOrProduct = Utils.findRequiredViewAsType(source, R.id.rl_store_or_product, "field 'mRlStoreOrProduct'", RelativeLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardView'", CardView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvModifyComment = Utils.findRequiredViewAsType(source, R.id.tv_modify_comment, "field 'mTvModifyComment'", TextView.class);
    // Bound as a plain View with no cast, so a widget of any class with this id is accepted.
    target.mViewLineAgain = Utils.findRequiredView(source, R.id.view_line_again, "field 'mViewLineAgain'");
    target.mSenitiveTips = Utils.findRequiredViewAsType(source, R.id.ll_senitive_tips, "field 'mSenitiveTips'", LinearLayout.class);
    target.mTvSenitiveTips = Utils.findRequiredViewAsType(source, R.id.tv_senitive_tips, "field 'mTvSenitiveTips'", TextView.class);
    // The field name and the id differ here. Whatever view carries rl_empty_overlay must be a
    // LinearLayout, or this cast fails.
    target.mLlNoContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_overlay, "field 'mLlNoContentLayout'", LinearLayout.class);
    target.mLlContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'mLlContentLayout'", LinearLayout.class);
    target.mIvEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_error, "field 'mIvEmptyImg'", ImageView.class);
    target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_error, "field 'mTvEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind throws
    // IllegalStateException instead of touching cleared state.
    CommentDetailActivityImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity sees null in every bound field, so any code running later must not
    // dereference them.
    target.mSdvUserAvater = null;
    target.mIvExcellent = null;
    target.mUserName = null;
    target.mCommentTime = null;
    target.mTvStatus = null;
    target.mStarBarComment = null;
    target.mLlComment = null;
    target.mTvContent = null;
    target.mUsgvImgs = null;
    target.mLlCommentAgain = null;
    target.mTvCommentNumTitle = null;
    target.mRvCommentList = null;
    target.mLlLike = null;
    target.mLlCommentBottom = null;
    target.mTvToComment = null;
    target.mTvLikeNum = null;
    target.mTvCommentNum = null;
    target.mIvCommentLike = null;
    target.mLlLayout = null;
    target.mRootView = null;
    target.mIvBack = null;
    target.mLlBottom = null;
    target.mSvDetail = null;
    target.mSdvStoreOrProduct = null;
    target.mTvTitleStoreOrProduct = null;
    target.mTvPriceStoreOrProduct = null;
    target.mTvCommentLabel = null;
    target.mRlStoreOrProduct = null;
    target.mCardView = null;
    target.mIvShare = null;
    target.mTvModifyComment = null;
    target.mViewLineAgain = null;
    target.mSenitiveTips = null;
    target.mTvSenitiveTips = null;
    target.mLlNoContentLayout = null;
    target.mLlContentLayout = null;
    target.mIvEmptyImg = null;
    target.mTvEmptyText = null;

    // Listeners are removed through the held references because the target's fields are already
    // null. This also drops each listener's reference to the activity.
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llCommentBottomView.setOnClickListener(null);
    llCommentBottomView = null;
    tvToCommentView.setOnClickListener(null);
    tvToCommentView = null;
  }
}
