/*
 * Binds the mall_fragment_store_note_list layout, a ConstraintLayout root, to typed fields for two
 * RecyclerViews, a refresh layout and a StateLayout. inflate creates the tree and passes it to
 * bind, which looks up recyclerView, refresh_layout, rv_tag_list and state_layout in that order.
 * The first id not found stops the lookups and is named in a NullPointerException. The instance is
 * built only when all four exist.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentStoreNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id recyclerView; rvTagList is a second RecyclerView found under its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final StateLayout stateLayout;

  private MallFragmentStoreNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTagList, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvTagList = rvTagList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStoreNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStoreNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_fragment_store_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentStoreNoteListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was missing; e.g.
    // with recyclerView and refresh_layout present but rv_tag_list absent, id is R.id.rv_tag_list.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = (RecyclerView) rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new MallFragmentStoreNoteListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, rvTagList, stateLayout);
    }
    // Resolving the name needs the root's Resources; the message joins a fixed prefix with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
