/*
 * Binds the mall_dialog_related_sets layout, a LinearLayout root holding a RecyclerView list and a
 * title TextView. inflate creates the layout and passes its root to bind, which resolves both
 * views by id and only then builds the instance.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogRelatedSetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final TextView tvDialogTitle;

  private MallDialogRelatedSetsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogList, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.rvDialogList = rvDialogList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRelatedSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRelatedSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflation still uses parent for layout params but returns the
    // layout root. The optional addView follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_dialog_related_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRelatedSetsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If both views are absent, only rv_dialog_list is reported, because it is checked first.
    missingId: {
      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = rootView.findViewById(id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast requires a LinearLayout root.
      return new MallDialogRelatedSetsBinding((LinearLayout) rootView, rvDialogList, tvDialogTitle);
    }
    // The id becomes a name like package:id/tv_dialog_title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
