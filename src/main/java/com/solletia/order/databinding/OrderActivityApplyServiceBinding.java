/*
 * Holds typed references to the nine required children of the order_activity_apply_service layout
 * under a LinearLayout root. They include an EditText, an ImageView arrow, a product container, a
 * reason row with its text, a RecyclerView and three TextViews, one of them a submit label. The
 * inflate overloads inflate the layout without attaching it, attach only on request, and pass the
 * root to bind. bind checks every id in sequence and either returns a binding whose fields are all
 * non-null or throws a NullPointerException that names the first missing id. Changing a view's
 * type or id in the layout requires the matching field, constructor parameter and lookup here to
 * change together.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderActivityApplyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Typed as TextView even though the id is etReason; the layout element only has to be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView etReason;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProductLayout;

  /**
   * Typed as RelativeLayout under the id llReason, so the layout must declare a RelativeLayout
   * there.
   */
  @NonNull
  public final RelativeLayout llReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvSubmit;

  private OrderActivityApplyServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TextView etReason, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llProductLayout, @NonNull RelativeLayout llReason,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv, @NonNull TextView tvDescTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.etReason = etReason;
    this.ivArrow = ivArrow;
    this.llProductLayout = llProductLayout;
    this.llReason = llReason;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvDescTitle = tvDescTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityApplyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_activity_apply_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityApplyServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all nine null checks. Because id is reassigned
    // before each search, the code after the block always knows which lookup failed.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // findViewById casts to the declared type on assignment, so a layout element of an
      // incompatible type fails with ClassCastException rather than the missing-view exception.
      id = R.id.etReason;
      TextView etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_product_layout;
      LinearLayout llProductLayout = rootView.findViewById(id);
      if (llProductLayout == null) {
        break missingId;
      }

      id = R.id.llReason;
      RelativeLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ids are "tv" and "et" as written; they must stay unique inside this layout, or
      // findViewById returns the first match in the hierarchy.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the nine child references are passed in
      // lookup order to match the constructor's parameters.
      return new OrderActivityApplyServiceBinding((LinearLayout) rootView, et, etReason, ivArrow,
          llProductLayout, llReason, recyclerView, tv, tvDescTitle, tvSubmit);
    }
    // Converts the failed id to its resource name so the message identifies the view, for example
    // one ending in "id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
