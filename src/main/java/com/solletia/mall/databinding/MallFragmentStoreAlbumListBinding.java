/*
 * Binds the mall_fragment_store_album_list layout, with a LinearLayout root, to typed fields for a
 * bottom button container, its label text, a refresh layout, a list and a StateLayout. inflate
 * creates the tree and passes the root to bind, which looks up five ids in order: bottom_btn,
 * refresh_layout, rv_list, state_layout, then tv_comment_btn_text. The first one absent stops the
 * lookups and is reported by name in a NullPointerException. Only when all five are present is the
 * root cast to LinearLayout and the instance built.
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

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;

public final class MallFragmentStoreAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by bottom_btn; it has the same LinearLayout type as the root but is a separate
   * view located under it.
   */
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final JHSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvCommentBtnText;

  private MallFragmentStoreAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull JHSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull StateLayout stateLayout,
      @NonNull TextView tvCommentBtnText) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.stateLayout = stateLayout;
    this.tvCommentBtnText = tvCommentBtnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout params come from parent
    // while the single addView below does the attach; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mall_fragment_store_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentStoreAlbumListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = (LinearLayout) rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_btn_text;
      // Checked last, so it is reported as missing only when the four earlier views are all
      // present.
      TextView tvCommentBtnText = (TextView) rootView.findViewById(id);
      if (tvCommentBtnText == null) {
        break missingId;
      }

      return new MallFragmentStoreAlbumListBinding((LinearLayout) rootView, bottomBtn, refreshLayout,
          rvList, stateLayout, tvCommentBtnText);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
