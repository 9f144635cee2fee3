/*
 * Binds the marry_activity_creator_center layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up fifteen child views by id and
 * throws NullPointerException naming the first id it cannot find. Otherwise it stores them in
 * public final fields next to the ConstraintLayout root that getRoot returns. A caller either
 * inflates through this class or passes an already inflated root to bind, and either way every
 * view is resolved once, at construction.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

/**
 * 创作中心
 */
public final class MarryActivityCreatorCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the very view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Resolved from R.id.tv_guide_image and typed as ImageView, so the element carrying that id must
   * be an ImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvGuideImage;

  @NonNull
  public final TextView tvGuideMessage;

  @NonNull
  public final TextView tvGuideName;

  @NonNull
  public final TextView tvGuidePublish;

  @NonNull
  public final TextView tvGuideTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MarryActivityCreatorCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clWrap, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull ImageView tvGuideImage,
      @NonNull TextView tvGuideMessage, @NonNull TextView tvGuideName, @NonNull TextView tvGuidePublish,
      @NonNull TextView tvGuideTip, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.clTitle = clTitle;
    this.clWrap = clWrap;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvGuideImage = tvGuideImage;
    this.tvGuideMessage = tvGuideMessage;
    this.tvGuideName = tvGuideName;
    this.tvGuidePublish = tvGuidePublish;
    this.tvGuideTip = tvGuideTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout_* attributes on the layout's root element
   * get no container to become LayoutParams against until the caller adds the view somewhere.
   */
  @NonNull
  public static MarryActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityCreatorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // attributes become LayoutParams suited to that container, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.marry_activity_creator_center, parent, false);
    // Attaching needs a non-null parent, because parent.addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root is bound, so both inflate overloads give the same result as
    // calling bind on a view inflated from this layout.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one from inflate; findViewById
   * searches rootView and its descendants and returns the first match for each id.
   */
  @NonNull
  public static MarryActivityCreatorCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id into id before searching, so when any check breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_image;
      ImageView tvGuideImage = rootView.findViewById(id);
      if (tvGuideImage == null) {
        break missingId;
      }

      id = R.id.tv_guide_message;
      TextView tvGuideMessage = rootView.findViewById(id);
      if (tvGuideMessage == null) {
        break missingId;
      }

      id = R.id.tv_guide_name;
      TextView tvGuideName = rootView.findViewById(id);
      if (tvGuideName == null) {
        break missingId;
      }

      id = R.id.tv_guide_publish;
      TextView tvGuidePublish = rootView.findViewById(id);
      if (tvGuidePublish == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = rootView.findViewById(id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new MarryActivityCreatorCenterBinding((ConstraintLayout) rootView, clGuide, clTitle,
          clWrap, ivBg, ivClose, recyclerView, refreshLayout, stateLayout, tvGuideImage,
          tvGuideMessage, tvGuideName, tvGuidePublish, tvGuideTip, tvRight, tvTitle);
    }
    // Example: if cl_guide and cl_title are found but cl_wrap is not, id equals R.id.cl_wrap, the
    // message carries its package:type/entry resource name, and the lookups after it are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
