/*
 * Gives typed access to the mall_adapter_wedding_feast_module layout: a LinearLayoutCompat root
 * with two included sections, an inner LinearLayoutCompat and a RecyclerView. The includes are
 * exposed as their own binding objects. bind walks the ids in the order includeMenu, includePlace,
 * ll, rvWeddingTeam. It wraps each include as soon as it is found and throws naming the first id
 * that is missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterWeddingFeastModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding built from the includeMenu view; its fields reach the views of that included
   * layout.
   */
  @NonNull
  public final MallAdapterWeddingFeastModuleMenuBinding includeMenu;

  @NonNull
  public final MallAdapterWeddingFeastModulePlaceBinding includePlace;

  /**
   * Found by id under the root, so it is a separate container from getRoot() unless the root
   * itself carries the ll id.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RecyclerView rvWeddingTeam;

  private MallAdapterWeddingFeastModuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MallAdapterWeddingFeastModuleMenuBinding includeMenu,
      @NonNull MallAdapterWeddingFeastModulePlaceBinding includePlace,
      @NonNull LinearLayoutCompat ll, @NonNull RecyclerView rvWeddingTeam) {
    this.rootView = rootView;
    this.includeMenu = includeMenu;
    this.includePlace = includePlace;
    this.ll = ll;
    this.rvWeddingTeam = rvWeddingTeam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterWeddingFeastModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterWeddingFeastModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached below so that bind receives
    // it rather than the parent.
    View root = inflater.inflate(R.layout.mall_adapter_wedding_feast_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterWeddingFeastModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeMenu;
      // Kept as a plain View because it is handed straight to the include's binding class.
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      // This runs before includePlace is even looked up, so any failure inside the menu binding
      // surfaces before a missing includePlace is reported.
      MallAdapterWeddingFeastModuleMenuBinding binding_includeMenu = MallAdapterWeddingFeastModuleMenuBinding.bind(includeMenu);

      id = R.id.includePlace;
      View includePlace = rootView.findViewById(id);
      if (includePlace == null) {
        break missingId;
      }
      // Same pattern as the menu include: it is wrapped right away, ahead of the ll and
      // rvWeddingTeam checks.
      MallAdapterWeddingFeastModulePlaceBinding binding_includePlace = MallAdapterWeddingFeastModulePlaceBinding.bind(includePlace);

      id = R.id.ll;
      // The generic findViewById casts at this assignment, so a view of another class under the ll
      // id throws ClassCastException here.
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rvWeddingTeam;
      RecyclerView rvWeddingTeam = rootView.findViewById(id);
      if (rvWeddingTeam == null) {
        break missingId;
      }

      // Both nested bindings are already built at this point; the cast fails if the root is not a
      // LinearLayoutCompat.
      return new MallAdapterWeddingFeastModuleBinding((LinearLayoutCompat) rootView, binding_includeMenu,
          binding_includePlace, ll, rvWeddingTeam);
    }
    // For example, if both includes and ll are present but rvWeddingTeam is not, id is
    // R.id.rvWeddingTeam and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
