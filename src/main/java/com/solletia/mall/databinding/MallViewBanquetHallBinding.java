/*
 * Binds the mall_view_banquet_hall layout, whose root is a RelativeLayout, to two RecyclerViews
 * and two text views. The inflate overloads build the layout and pass its root to bind. bind looks
 * up recycler_view, recycler_view_tag, tv_num and tv_title in that order, and returns a complete
 * binding or throws, naming the first id not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewBanquetHallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Neither RecyclerView gets a layout manager or adapter here; both must be set by the caller
   * before they show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under its own id, separate from recyclerView, so the two lists are configured
   * independently.
   */
  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private MallViewBanquetHallBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTag,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewTag = recyclerViewTag;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewBanquetHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewBanquetHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a possibly non-null parent derives LayoutParams from parent without
    // attaching; attachment is handled explicitly just below.
    View root = inflater.inflate(R.layout.mall_view_banquet_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewBanquetHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This order decides what the error reports: if both lists are missing, the message names
      // recycler_view, because the block is left at the first null.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type,
      // even with all four children present.
      return new MallViewBanquetHallBinding((RelativeLayout) rootView, recyclerView,
          recyclerViewTag, tvNum, tvTitle);
    }
    // Converts the id that caused the break into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
