/*
 * Wraps the recommend layout, a LinearLayout root holding a title TextView and an
 * UnscrollableGridView, in an object with direct references to those two views. Both inflate
 * overloads end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * resolves each child once, so callers need no later lookups, and it throws at once if the layout
 * lacks a required view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.channel.ui.view.UnscrollableGridView;

public final class MallViewNewChannelRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleRecommend;

  @NonNull
  public final UnscrollableGridView ugNewChannelRecommend;

  private MallViewNewChannelRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleRecommend, @NonNull UnscrollableGridView ugNewChannelRecommend) {
    this.rootView = rootView;
    this.tvTitleRecommend = tvTitleRecommend;
    this.ugNewChannelRecommend = ugNewChannelRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewNewChannelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // layout_* attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewNewChannelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand makes the returned View the inflated root
    // rather than the parent, while a non-null parent still supplies layout params. Setting
    // attachToParent to true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.mall_view_new_channel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewNewChannelRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = rootView.findViewById(id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      id = R.id.ug_new_channel_recommend;
      UnscrollableGridView ugNewChannelRecommend = rootView.findViewById(id);
      if (ugNewChannelRecommend == null) {
        break missingId;
      }

      return new MallViewNewChannelRecommendBinding((LinearLayout) rootView, tvTitleRecommend,
          ugNewChannelRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
