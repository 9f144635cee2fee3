/*
 * Binds the views of the layout live_activity_shopping_bag_layout to typed fields, either by
 * inflating that layout or by wrapping an existing root. Both inflate methods funnel into bind,
 * which checks each required child by ID and only then calls the private constructor, so a
 * returned object never holds a null view. The root itself also serves as clShoppingBag, so only
 * seven child IDs are searched. Any missing child ends binding with a NullPointerException naming
 * its resource entry.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.live.R;

public final class LiveActivityShoppingBagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clShoppingBag;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final LinearLayout llShoppingBag;

  @NonNull
  public final JHPullLayout pullLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMyGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind after all seven lookups succeed.
   */
  private LiveActivityShoppingBagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShoppingBag, @NonNull ConstraintLayout clTopLayout,
      @NonNull LinearLayout llShoppingBag, @NonNull JHPullLayout pullLayout,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMyGift, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clShoppingBag = clShoppingBag;
    this.clTopLayout = clTopLayout;
    this.llShoppingBag = llShoppingBag;
    this.pullLayout = pullLayout;
    this.recyclerview = recyclerview;
    this.tvMyGift = tvMyGift;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityShoppingBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityShoppingBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens afterwards so bind is given
    // the inflated root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_shopping_bag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityShoppingBagLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This runs before id is first assigned, which compiles because this step never breaks out.
      // A root of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout clShoppingBag = (ConstraintLayout) rootView;

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = (ConstraintLayout) rootView.findViewById(id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_shopping_bag;
      LinearLayout llShoppingBag = (LinearLayout) rootView.findViewById(id);
      if (llShoppingBag == null) {
        break missingId;
      }

      id = R.id.pull_layout;
      JHPullLayout pullLayout = (JHPullLayout) rootView.findViewById(id);
      if (pullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_my_gift;
      TextView tvMyGift = (TextView) rootView.findViewById(id);
      if (tvMyGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LiveActivityShoppingBagLayoutBinding((ConstraintLayout) rootView, clShoppingBag,
          clTopLayout, llShoppingBag, pullLayout, recyclerview, tvMyGift, tvTitle, view);
    }
    // id holds the last ID tried when the block was left. For example, if the tv_my_gift TextView
    // is absent while the four lookups before it succeeded, id is R.id.tv_my_gift and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
