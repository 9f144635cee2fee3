/*
 * Binds the home_week_choiceness_view layout, whose ConstraintLayout root holds a constraint
 * Group, a RadioGroup with two RadioButtons, a RecyclerView, an ImageView, a TextView and a plain
 * View. inflate builds the tree and hands it to bind. bind looks up all eight children in a fixed
 * order and constructs the holder only when each one exists. Otherwise it throws with the resource
 * name of the first missing ID. Callers then reach the views through the public final fields, and
 * getRoot returns the inflated root.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class HomeWeekChoicenessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvWeekChoiceness;

  @NonNull
  public final TextView tvMore;

  /**
   * tvTitle and tvTitleOther are RadioButtons despite the tv prefix. Treat them as checkable items
   * rather than plain labels.
   */
  @NonNull
  public final RadioButton tvTitle;

  @NonNull
  public final RadioButton tvTitleOther;

  @NonNull
  public final View vCut;

  private HomeWeekChoicenessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMore, @NonNull ImageView icMore, @NonNull RadioGroup rgTab,
      @NonNull RecyclerView rvWeekChoiceness, @NonNull TextView tvMore,
      @NonNull RadioButton tvTitle, @NonNull RadioButton tvTitleOther, @NonNull View vCut) {
    this.rootView = rootView;
    this.groupMore = groupMore;
    this.icMore = icMore;
    this.rgTab = rgTab;
    this.rvWeekChoiceness = rvWeekChoiceness;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleOther = tvTitleOther;
    this.vCut = vCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWeekChoicenessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false skips both the parent's layout params and attachment, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeekChoicenessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, so inflate returns the layout root itself.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.home_week_choiceness_view, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeekChoicenessViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the failing view.
    // For example, with group_more present but ic_more absent, the message names ic_more and the
    // six later lookups never run.
    missingId: {
      id = R.id.group_more;
      Group groupMore = rootView.findViewById(id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rv_week_choiceness;
      RecyclerView rvWeekChoiceness = rootView.findViewById(id);
      if (rvWeekChoiceness == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RadioButton tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_other;
      RadioButton tvTitleOther = rootView.findViewById(id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.v_cut;
      View vCut = rootView.findViewById(id);
      if (vCut == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new HomeWeekChoicenessViewBinding((ConstraintLayout) rootView, groupMore, icMore,
          rgTab, rvWeekChoiceness, tvMore, tvTitle, tvTitleOther, vCut);
    }
    // getResourceName turns the int ID into its full package:type/name string so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
