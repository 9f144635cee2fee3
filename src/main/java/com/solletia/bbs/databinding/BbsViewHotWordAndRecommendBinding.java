/*
 * Binds a layout with a ConstraintLayout root and exposes fifteen typed fields, among them a
 * TagFlowLayout and a RecyclerView. inflate inflates the resource and passes the root to bind,
 * which finds fourteen children by id in field order and throws, naming the first one missing. The
 * field clNoResultLayout is not looked up: it is the root itself, so it and getRoot refer to the
 * same object, and a change made through one shows through the other.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class BbsViewHotWordAndRecommendBinding implements ViewBinding {
  /**
   * Same object as clNoResultLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreLayout;

  /**
   * Not a child: it holds the root view, so changing its visibility hides or shows the whole bound
   * layout.
   */
  @NonNull
  public final ConstraintLayout clNoResultLayout;

  @NonNull
  public final Group groupAlsoLike;

  @NonNull
  public final Group groupChangeBatchBtn;

  @NonNull
  public final ImageView imAlsoLikeMoreImg;

  @NonNull
  public final ConstraintLayout rlAlsoLikeLayout;

  @NonNull
  public final ConstraintLayout rlHotKeyWordsLayout;

  @NonNull
  public final RecyclerView rvAlsoLikeList;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library; bind only checks that the view is
   * present and of this type, and sets no adapter.
   */
  @NonNull
  public final TagFlowLayout tflHotWords;

  @NonNull
  public final TextView tvAlsoLikeMoreText;

  @NonNull
  public final TextView tvAlsoLikeTitle;

  /**
   * Its lookup assigns to an ImageView, so the view with id tv_hot_key_words_another_img must be
   * an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView tvHotKeyWordsAnotherImg;

  @NonNull
  public final TextView tvHotKeyWordsAnotherText;

  @NonNull
  public final TextView tvHotKeyWordsTitle;

  @NonNull
  public final TextView tvMore;

  private BbsViewHotWordAndRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreLayout, @NonNull ConstraintLayout clNoResultLayout,
      @NonNull Group groupAlsoLike, @NonNull Group groupChangeBatchBtn,
      @NonNull ImageView imAlsoLikeMoreImg, @NonNull ConstraintLayout rlAlsoLikeLayout,
      @NonNull ConstraintLayout rlHotKeyWordsLayout, @NonNull RecyclerView rvAlsoLikeList,
      @NonNull TagFlowLayout tflHotWords, @NonNull TextView tvAlsoLikeMoreText,
      @NonNull TextView tvAlsoLikeTitle, @NonNull ImageView tvHotKeyWordsAnotherImg,
      @NonNull TextView tvHotKeyWordsAnotherText, @NonNull TextView tvHotKeyWordsTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clMoreLayout = clMoreLayout;
    this.clNoResultLayout = clNoResultLayout;
    this.groupAlsoLike = groupAlsoLike;
    this.groupChangeBatchBtn = groupChangeBatchBtn;
    this.imAlsoLikeMoreImg = imAlsoLikeMoreImg;
    this.rlAlsoLikeLayout = rlAlsoLikeLayout;
    this.rlHotKeyWordsLayout = rlHotKeyWordsLayout;
    this.rvAlsoLikeList = rvAlsoLikeList;
    this.tflHotWords = tflHotWords;
    this.tvAlsoLikeMoreText = tvAlsoLikeMoreText;
    this.tvAlsoLikeTitle = tvAlsoLikeTitle;
    this.tvHotKeyWordsAnotherImg = tvHotKeyWordsAnotherImg;
    this.tvHotKeyWordsAnotherText = tvHotKeyWordsAnotherText;
    this.tvHotKeyWordsTitle = tvHotKeyWordsTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsViewHotWordAndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsViewHotWordAndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so even when parent is given the returned view is this layout's
    // ConstraintLayout root, which is the object bind expects.
    View root = inflater.inflate(R.layout.bbs_view_hot_word_and_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsViewHotWordAndRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fourteen lookups run in field order; a failure leaves the block before the constructor,
    // so a partly filled binding is never created.
    missingId: {
      id = R.id.cl_more_layout;
      ConstraintLayout clMoreLayout = rootView.findViewById(id);
      if (clMoreLayout == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast and reused, so this field can never
      // cause a break, but a root that is not a ConstraintLayout throws ClassCastException at this
      // line, before the remaining lookups run.
      ConstraintLayout clNoResultLayout = (ConstraintLayout) rootView;

      id = R.id.group_also_like;
      Group groupAlsoLike = rootView.findViewById(id);
      if (groupAlsoLike == null) {
        break missingId;
      }

      id = R.id.group_change_batch_btn;
      Group groupChangeBatchBtn = rootView.findViewById(id);
      if (groupChangeBatchBtn == null) {
        break missingId;
      }

      id = R.id.im_also_like_more_img;
      ImageView imAlsoLikeMoreImg = rootView.findViewById(id);
      if (imAlsoLikeMoreImg == null) {
        break missingId;
      }

      id = R.id.rl_also_like_layout;
      ConstraintLayout rlAlsoLikeLayout = rootView.findViewById(id);
      if (rlAlsoLikeLayout == null) {
        break missingId;
      }

      id = R.id.rl_hot_key_words_layout;
      ConstraintLayout rlHotKeyWordsLayout = rootView.findViewById(id);
      if (rlHotKeyWordsLayout == null) {
        break missingId;
      }

      id = R.id.rv_also_like_list;
      RecyclerView rvAlsoLikeList = rootView.findViewById(id);
      if (rvAlsoLikeList == null) {
        break missingId;
      }

      id = R.id.tfl_hot_words;
      TagFlowLayout tflHotWords = rootView.findViewById(id);
      if (tflHotWords == null) {
        break missingId;
      }

      id = R.id.tv_also_like_more_text;
      TextView tvAlsoLikeMoreText = rootView.findViewById(id);
      if (tvAlsoLikeMoreText == null) {
        break missingId;
      }

      id = R.id.tv_also_like_title;
      TextView tvAlsoLikeTitle = rootView.findViewById(id);
      if (tvAlsoLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_key_words_another_img;
      ImageView tvHotKeyWordsAnotherImg = rootView.findViewById(id);
      if (tvHotKeyWordsAnotherImg == null) {
        break missingId;
      }

      id = R.id.tv_hot_key_words_another_text;
      TextView tvHotKeyWordsAnotherText = rootView.findViewById(id);
      if (tvHotKeyWordsAnotherText == null) {
        break missingId;
      }

      id = R.id.tv_hot_key_words_title;
      TextView tvHotKeyWordsTitle = rootView.findViewById(id);
      if (tvHotKeyWordsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clNoResultLayout, so those two
      // fields hold one object.
      return new BbsViewHotWordAndRecommendBinding((ConstraintLayout) rootView, clMoreLayout,
          clNoResultLayout, groupAlsoLike, groupChangeBatchBtn, imAlsoLikeMoreImg,
          rlAlsoLikeLayout, rlHotKeyWordsLayout, rvAlsoLikeList, tflHotWords, tvAlsoLikeMoreText,
          tvAlsoLikeTitle, tvHotKeyWordsAnotherImg, tvHotKeyWordsAnotherText, tvHotKeyWordsTitle,
          tvMore);
    }
    // If several views are absent, only the first in lookup order is named; for example, a missing
    // cl_more_layout is reported even when tv_more is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
