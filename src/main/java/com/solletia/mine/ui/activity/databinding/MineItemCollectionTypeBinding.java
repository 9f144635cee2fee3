/*
 * Binds the mine_item_collection_type layout, whose ConstraintLayout root must contain one
 * TextView, tv_item. Inflation passes the root to bind, which performs the single lookup and
 * throws a NullPointerException naming tv_item if it is absent.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mine.ui.activity.R;

public final class MineItemCollectionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  private MineItemCollectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not forwarded to the inflater, so the item root comes back for bind; when
    // requested, it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.mine_item_collection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemCollectionTypeBinding bind(@NonNull View rootView) {
    // With a single required view, bind needs no labeled block and throws directly when the view
    // is missing.
    int id = R.id.tv_item;
    TextView tvItem = rootView.findViewById(id);
    if (tvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast unchecked and must be a ConstraintLayout.
    return new MineItemCollectionTypeBinding((ConstraintLayout) rootView, tvItem);
  }
}
