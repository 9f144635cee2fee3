/*
 * Binds the mall_view_merchant_introduce_child layout into one object with final, non-null fields:
 * a RelativeLayout root that holds a content TextView, a RecyclerView and two more TextViews. The
 * inflate overloads build the tree and pass its root to bind. bind checks the four ids in a fixed
 * order and either builds the binding or throws an error that names the first id it could not
 * find.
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

public final class MallViewMerchantIntroduceChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView merchantIntroduceContent;

  @NonNull
  public final RecyclerView merchantIntroduceRecyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private MallViewMerchantIntroduceChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView merchantIntroduceContent,
      @NonNull RecyclerView merchantIntroduceRecyclerView, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.merchantIntroduceContent = merchantIntroduceContent;
    this.merchantIntroduceRecyclerView = merchantIntroduceRecyclerView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewMerchantIntroduceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewMerchantIntroduceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the RelativeLayout root that bind needs;
    // attaching is then done by hand, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mall_view_merchant_introduce_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewMerchantIntroduceChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break jumps out, id still holds the id
    // that failed. For example, if merchant_introduce_content is found but the RecyclerView is
    // not, id equals R.id.merchant_introduce_recycler_view and the later lookups never run.
    missingId: {
      id = R.id.merchant_introduce_content;
      TextView merchantIntroduceContent = rootView.findViewById(id);
      if (merchantIntroduceContent == null) {
        break missingId;
      }

      id = R.id.merchant_introduce_recycler_view;
      RecyclerView merchantIntroduceRecyclerView = rootView.findViewById(id);
      if (merchantIntroduceRecyclerView == null) {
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

      return new MallViewMerchantIntroduceChildBinding((RelativeLayout) rootView,
          merchantIntroduceContent, merchantIntroduceRecyclerView, tvNum, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; any
    // missing view ends in this exception, never in a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
