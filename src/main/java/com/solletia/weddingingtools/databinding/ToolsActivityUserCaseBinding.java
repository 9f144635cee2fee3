/*
 * Keeps direct references to the views of the tools_activity_user_case layout so callers can use
 * them without their own lookups. An instance comes from inflate, which builds the view tree and
 * hands it to bind, or from bind on a tree that already exists; the private constructor is reached
 * only through bind. bind resolves eight child views by id and throws a NullPointerException
 * naming the first one it cannot find, so each public field of an instance is non-null. The layout
 * root must be a ConstraintLayout.
 */
package com.solletia.weddingingtools.databinding;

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

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.weddingingtools.R;

public final class ToolsActivityUserCaseBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the child views are exposed as public final fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBottom;

  @NonNull
  public final JHPullLayout jhplUserCase;

  @NonNull
  public final RecyclerView rvUserCase;

  @NonNull
  public final TextView tvMarriageExample;

  private ToolsActivityUserCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull ImageView ivTitleBottom,
      @NonNull JHPullLayout jhplUserCase, @NonNull RecyclerView rvUserCase,
      @NonNull TextView tvMarriageExample) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivTitleBottom = ivTitleBottom;
    this.jhplUserCase = jhplUserCase;
    this.rvUserCase = rvUserCase;
    this.tvMarriageExample = tvMarriageExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsActivityUserCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsActivityUserCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, and
    // attachment is done below. Because of this, bind always receives the layout root rather than
    // the parent. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tools_activity_user_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsActivityUserCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cl_root;
      // findViewById is generic, so assigning the result to a typed local inserts a cast: a view
      // with this id of another type fails with ClassCastException here.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_bottom;
      ImageView ivTitleBottom = rootView.findViewById(id);
      if (ivTitleBottom == null) {
        break missingId;
      }

      id = R.id.jhpl_user_case;
      JHPullLayout jhplUserCase = rootView.findViewById(id);
      if (jhplUserCase == null) {
        break missingId;
      }

      id = R.id.rv_user_case;
      RecyclerView rvUserCase = rootView.findViewById(id);
      if (rvUserCase == null) {
        break missingId;
      }

      id = R.id.tv_marriage_example;
      TextView tvMarriageExample = rootView.findViewById(id);
      if (tvMarriageExample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every lookup above succeeded.
      return new ToolsActivityUserCaseBinding((ConstraintLayout) rootView, clRoot, clTitle, ivClose,
          ivShare, ivTitleBottom, jhplUserCase, rvUserCase, tvMarriageExample);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/rv_user_case
    // for a missing list. An id it cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
