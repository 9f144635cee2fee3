/*
 * Binds the fourteen view fields of the hot-word block from its inflated root and clears them on
 * unbind. It has only the root-view constructor, which matches the ButterKnife.bind(this, view)
 * call in HotWordsAndRecommentView.init. Every lookup is required: a missing id or a view of the
 * wrong type fails, and the message names the quoted field.
 */
package com.solletia.bbs.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HotWordsAndRecommentView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private HotWordsAndRecommentView target;

  public HotWordsAndRecommentView_ViewBinding(HotWordsAndRecommentView target, View source) {
    this.target = target;

    target.mTvHotKeyWordsTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_title, "field 'mTvHotKeyWordsTitle'", TextView.class);
    target.mTvHotKeyWordsAnotherText = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_another_text, "field 'mTvHotKeyWordsAnotherText'", TextView.class);
    target.mTvHotKeyWordsAnotherImg = Utils.findRequiredViewAsType(source, R.id.tv_hot_key_words_another_img, "field 'mTvHotKeyWordsAnotherImg'", ImageView.class);
    // Constraint Groups are bound like views; setting a Group's visibility applies it to all its
    // member views.
    target.mGroupChangeBatchBtn = Utils.findRequiredViewAsType(source, R.id.group_change_batch_btn, "field 'mGroupChangeBatchBtn'", Group.class);
    target.mTflHotWords = Utils.findRequiredViewAsType(source, R.id.tfl_hot_words, "field 'mTflHotWords'", TagFlowLayout.class);
    target.mRlHotKeyWordsLayout = Utils.findRequiredViewAsType(source, R.id.rl_hot_key_words_layout, "field 'mRlHotKeyWordsLayout'", ConstraintLayout.class);
    target.mTvAlsoLikeTitle = Utils.findRequiredViewAsType(source, R.id.tv_also_like_title, "field 'mTvAlsoLikeTitle'", TextView.class);
    target.mImAlsoLikeMoreImg = Utils.findRequiredViewAsType(source, R.id.im_also_like_more_img, "field 'mImAlsoLikeMoreImg'", ImageView.class);
    target.mTvAlsoLikeMoreText = Utils.findRequiredViewAsType(source, R.id.tv_also_like_more_text, "field 'mTvAlsoLikeMoreText'", TextView.class);
    target.mRlAlsoLikeLayout = Utils.findRequiredViewAsType(source, R.id.rl_also_like_layout, "field 'mRlAlsoLikeLayout'", ConstraintLayout.class);
    target.mRvAlsoLikeList = Utils.findRequiredViewAsType(source, R.id.rv_also_like_list, "field 'mRvAlsoLikeList'", RecyclerView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mGroupAlsoLike = Utils.findRequiredViewAsType(source, R.id.group_also_like, "field 'mGroupAlsoLike'", Group.class);
    // All bindings complete here, before init goes on to initViews and initDatas.
    target.mClMoreLayout = Utils.findRequiredViewAsType(source, R.id.cl_more_layout, "field 'mClMoreLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HotWordsAndRecommentView target = this.target;
    // A second unbind finds null here and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binder drops its reference even though the fields are
    // nulled afterwards.
    this.target = null;

    // Nulling the fields drops the block's references to its view tree, so those views are no
    // longer held through it.
    target.mTvHotKeyWordsTitle = null;
    target.mTvHotKeyWordsAnotherText = null;
    target.mTvHotKeyWordsAnotherImg = null;
    target.mGroupChangeBatchBtn = null;
    target.mTflHotWords = null;
    target.mRlHotKeyWordsLayout = null;
    target.mTvAlsoLikeTitle = null;
    target.mImAlsoLikeMoreImg = null;
    target.mTvAlsoLikeMoreText = null;
    target.mRlAlsoLikeLayout = null;
    target.mRvAlsoLikeList = null;
    target.mTvMore = null;
    target.mGroupAlsoLike = null;
    target.mClMoreLayout = null;
  }
}
