/*
 * Wraps the store item layout, a LinearLayout root with a StarBar, a SimpleDraweeView and three
 * TextViews, and exposes each child as a final field. Callers get an instance from inflate, which
 * inflates the layout resource and delegates to bind, or from bind on a view already inflated.
 * Bind looks up six views by id before the constructor runs, so a returned instance never holds a
 * null field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.widgets.StarBar;

public final class BbsRecommendDialogStoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final SimpleDraweeView sdvFace;

  @NonNull
  public final TextView tvDianPing;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private BbsRecommendDialogStoreItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull StarBar ratingBar,
      @NonNull SimpleDraweeView sdvFace, @NonNull TextView tvDianPing, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.ratingBar = ratingBar;
    this.sdvFace = sdvFace;
    this.tvDianPing = tvDianPing;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsRecommendDialogStoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsRecommendDialogStoreItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching happens
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bbs_recommend_dialog_store_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsRecommendDialogStoreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; a missing rating_bar, for example, ends the search before sdvFace is checked.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sdvFace;
      SimpleDraweeView sdvFace = rootView.findViewById(id);
      if (sdvFace == null) {
        break missingId;
      }

      id = R.id.tvDianPing;
      TextView tvDianPing = rootView.findViewById(id);
      if (tvDianPing == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new BbsRecommendDialogStoreItemLayoutBinding((LinearLayout) rootView, llItem,
          ratingBar, sdvFace, tvDianPing, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
