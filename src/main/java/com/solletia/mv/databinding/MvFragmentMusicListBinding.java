/*
 * Binds the mv_fragment_music_list layout, whose root is a JHSmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and calls bind. bind looks up only recyclerView, then
 * reuses the root as searchRefreshLayout. When recyclerView is absent, bind throws a
 * NullPointerException carrying its resource name.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mv.R;

public final class MvFragmentMusicListBinding implements ViewBinding {
  /**
   * Same instance as searchRefreshLayout, and the value getRoot returns.
   */
  @NonNull
  private final JHSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout searchRefreshLayout;

  private MvFragmentMusicListBinding(@NonNull JHSmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout searchRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchRefreshLayout = searchRefreshLayout;
  }

  @Override
  @NonNull
  public JHSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; a true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.mv_fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvFragmentMusicListBinding bind(@NonNull View rootView) {
    // The only child lookup, so the error path sits inline with no labeled block.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a JHSmartRefreshLayout.
    JHSmartRefreshLayout searchRefreshLayout = (JHSmartRefreshLayout) rootView;

    return new MvFragmentMusicListBinding((JHSmartRefreshLayout) rootView, recyclerView,
        searchRefreshLayout);
  }
}
