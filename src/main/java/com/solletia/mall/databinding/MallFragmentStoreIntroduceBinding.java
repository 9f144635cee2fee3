/*
 * Binds the mall_fragment_store_introduce layout, whose root is a NestedScrollView, to typed
 * fields for two RecyclerViews, three text views and an embedded card. inflate creates the tree
 * and passes it to bind, which finds introduce_card first and wraps it in its own
 * MallStoreIntroduceCardBinding, then looks up the remaining five ids in order. A missing id stops
 * the lookups and is reported by name; otherwise the root is cast and all six references are
 * stored.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallFragmentStoreIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as the binding produced for the view found by introduce_card, not as that view itself.
   */
  @NonNull
  public final MallStoreIntroduceCardBinding introduceCard;

  @NonNull
  public final RecyclerView rvEnvironmentList;

  @NonNull
  public final RecyclerView rvHonorList;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvStoreEnvironment;

  @NonNull
  public final TextView tvStoreHonor;

  private MallFragmentStoreIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull MallStoreIntroduceCardBinding introduceCard,
      @NonNull RecyclerView rvEnvironmentList, @NonNull RecyclerView rvHonorList,
      @NonNull TextView tvIntroduceTitle, @NonNull TextView tvStoreEnvironment,
      @NonNull TextView tvStoreHonor) {
    this.rootView = rootView;
    this.introduceCard = introduceCard;
    this.rvEnvironmentList = rvEnvironmentList;
    this.rvHonorList = rvHonorList;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvStoreEnvironment = tvStoreEnvironment;
    this.tvStoreHonor = tvStoreHonor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_store_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentStoreIntroduceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.introduce_card;
      // Fetched as a plain View because it is handed whole to MallStoreIntroduceCardBinding.bind
      // rather than cast to a widget type.
      View introduceCard = rootView.findViewById(id);
      if (introduceCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside that bind surfaces before
      // rv_environment_list and the later ids are checked.
      MallStoreIntroduceCardBinding binding_introduceCard = MallStoreIntroduceCardBinding.bind(introduceCard);

      id = R.id.rv_environment_list;
      // Lookups continue in the order rv_environment_list, rv_honor_list, tv_introduce_title,
      // tv_store_environment, tv_store_honor; e.g. if only the honor list is missing, id is
      // R.id.rv_honor_list at the break and no text view is looked up.
      RecyclerView rvEnvironmentList = (RecyclerView) rootView.findViewById(id);
      if (rvEnvironmentList == null) {
        break missingId;
      }

      id = R.id.rv_honor_list;
      RecyclerView rvHonorList = (RecyclerView) rootView.findViewById(id);
      if (rvHonorList == null) {
        break missingId;
      }

      id = R.id.tv_introduce_title;
      TextView tvIntroduceTitle = (TextView) rootView.findViewById(id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_environment;
      TextView tvStoreEnvironment = (TextView) rootView.findViewById(id);
      if (tvStoreEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_store_honor;
      TextView tvStoreHonor = (TextView) rootView.findViewById(id);
      if (tvStoreHonor == null) {
        break missingId;
      }

      // binding_introduceCard, not the raw card view, is what the constructor stores.
      return new MallFragmentStoreIntroduceBinding((NestedScrollView) rootView, binding_introduceCard,
          rvEnvironmentList, rvHonorList, tvIntroduceTitle, tvStoreEnvironment, tvStoreHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
