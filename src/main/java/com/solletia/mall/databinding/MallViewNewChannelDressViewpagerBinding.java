/*
 * Gives a field for the RecyclerView inside the mall_view_new_channel_dress_viewpager layout,
 * along with its LinearLayout root. Both inflate forms end in bind, which performs the one lookup
 * and throws if rv_new_channel_dress is absent, so a returned binding always holds the list.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallViewNewChannelDressViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNewChannelDress;

  private MallViewNewChannelDressViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNewChannelDress) {
    this.rootView = rootView;
    this.rvNewChannelDress = rvNewChannelDress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelDressViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelDressViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the LinearLayout root. The parent argument only
    // informs the layout params unless attachToParent asks for addView, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.mall_view_new_channel_dress_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelDressViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_new_channel_dress;
      RecyclerView rvNewChannelDress = rootView.findViewById(id);
      if (rvNewChannelDress == null) {
        break missingId;
      }

      return new MallViewNewChannelDressViewpagerBinding((LinearLayout) rootView, rvNewChannelDress);
    }
    // Reached only through the break, when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
