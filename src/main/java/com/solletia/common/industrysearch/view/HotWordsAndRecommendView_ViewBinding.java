/*
 * Fills and clears the @BindView fields of HotWordsAndRecommendView, and is the object behind
 * ButterKnife.bind for that class. The constructor looks up each id in the inflated source view
 * and casts it to the field's type. It fails with an exception if any id is missing or has a
 * different type, so the layout must contain all fourteen. unbind() sets every one of those fields
 * back to null and can run only once.
 */
package com.solletia.common.industrysearch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.FoldFlowTagLayout;

public class HotWordsAndRecommendView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which sets it to null and uses that to detect a second call.
   */
  private HotWordsAndRecommendView target;

  @UiThread
  public HotWordsAndRecommendView_ViewBinding(HotWordsAndRecommendView target, View source) {
    this.target = target;

    target.mTvHotKeyWordsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_title, "field 'mTvHotKeyWordsTitle'", TextView.class);
    target.mTvHotKeyWordsAnotherText = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_another_text, "field 'mTvHotKeyWordsAnotherText'", TextView.class);
    target.mTvHotKeyWordsAnotherImg = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_another_img, "field 'mTvHotKeyWordsAnotherImg'", ImageView.class);
    target.mGroupChangeBatchBtn = Utils.findRequiredViewAsType(source, R.id.group_change_batch_btn, "field 'mGroupChangeBatchBtn'", Group.class);
    target.mRlHotKeyWordsLayout = Utils.findRequiredViewAsType(source, R.id.rl_hot_key_words_layout, "field 'mRlHotKeyWordsLayout'", ConstraintLayout.class);
    target.mTvAlsoLikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_also_like_title, "field 'mTvAlsoLikeTitle'", TextView.class);
    target.mImAlsoLikeMoreImg = Utils.findRequiredViewAsType(source, R.id.im_also_like_more_img, "field 'mImAlsoLikeMoreImg'", ImageView.class);
    target.mTvAlsoLikeMoreText = Utils.findRequiredViewAsType(source, R.id.tv_also_like_more_text, "field 'mTvAlsoLikeMoreText'", TextView.class);
    target.mRlAlsoLikeLayout = Utils.findRequiredViewAsType(source, R.id.rl_also_like_layout, "field 'mRlAlsoLikeLayout'", ConstraintLayout.class);
    target.mRvAlsoLikeList = Utils.findRequiredViewAsType(source, R.id.rv_also_like_list, "field 'mRvAlsoLikeList'", RecyclerView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mGroupAlsoLike = Utils.findRequiredViewAsType(source, R.id.group_also_like, "field 'mGroupAlsoLike'", Group.class);
    target.mClMoreLayout = Utils.findRequiredViewAsType(source, R.id.cl_more_layout, "field 'mClMoreLayout'", ConstraintLayout.class);
    target.mflHotWords = Utils.findRequiredViewAsType(source, R.id.fl_hot_words, "field 'mflHotWords'", FoldFlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWordsAndRecommendView target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so any later call fails at the
    // check above.
    this.target = null;

    // After this point, calls on the view that touch these widgets would throw
    // NullPointerException.
    target.mTvHotKeyWordsTitle = null;
    target.mTvHotKeyWordsAnotherText = null;
    target.mTvHotKeyWordsAnotherImg = null;
    target.mGroupChangeBatchBtn = null;
    target.mRlHotKeyWordsLayout = null;
    target.mTvAlsoLikeTitle = null;
    target.mImAlsoLikeMoreImg = null;
    target.mTvAlsoLikeMoreText = null;
    target.mRlAlsoLikeLayout = null;
    target.mRvAlsoLikeList = null;
    target.mTvMore = null;
    target.mGroupAlsoLike = null;
    target.mClMoreLayout = null;
    target.mflHotWords = null;
  }
}
