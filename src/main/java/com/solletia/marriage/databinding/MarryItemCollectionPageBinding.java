/*
 * Binds a ConstraintLayout item holding an image view, a LinearLayout, two RecyclerViews, an
 * EllipsizedMultilineTextView, two text views and five plain views, and exposes each as a public
 * field. The inflate overloads create the tree unattached, add it to the parent only on request,
 * and then call bind, which also works on a view inflated elsewhere. bind looks up all twelve
 * children by id in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. The root cast happens only after every lookup passes.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;
import com.solletia.marriage.widget.EllipsizedMultilineTextView;

public final class MarryItemCollectionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Typed as plain View, so bind accepts any view class under s_bottom. The same holds for the
   * four fields below that are typed View.
   */
  @NonNull
  public final View sBottom;

  /**
   * bind assigns the lookup to this custom type. A view under tv_desc of another class therefore
   * fails with ClassCastException at that assignment, not with the missing-id message.
   */
  @NonNull
  public final EllipsizedMultilineTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStage;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vHLine;

  @NonNull
  public final View vTopLine;

  private MarryItemCollectionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPhoto, @NonNull View sBottom, @NonNull EllipsizedMultilineTextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleStage, @NonNull View vBg,
      @NonNull View vBottomLine, @NonNull View vHLine, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.llTitle = llTitle;
    this.rvComment = rvComment;
    this.rvPhoto = rvPhoto;
    this.sBottom = sBottom;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleStage = tvTitleStage;
    this.vBg = vBg;
    this.vBottomLine = vBottomLine;
    this.vHLine = vHLine;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to the addView
    // step.
    View root = inflater.inflate(R.layout.marry_item_collection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCollectionPageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.s_bottom;
      View sBottom = rootView.findViewById(id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      EllipsizedMultilineTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_stage;
      TextView tvTitleStage = rootView.findViewById(id);
      if (tvTitleStage == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      View vHLine = rootView.findViewById(id);
      if (vHLine == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast to ConstraintLayout is the last
      // check and throws ClassCastException if the root is another type.
      return new MarryItemCollectionPageBinding((ConstraintLayout) rootView, ivCircle, llTitle,
          rvComment, rvPhoto, sBottom, tvDesc, tvTitle, tvTitleStage, vBg, vBottomLine, vHLine,
          vTopLine);
    }
    // With the first six views present and tv_title absent, id holds R.id.tv_title. That is the
    // name reported, and tv_title_stage onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
