/*
 * Inflates a filter panel layout straight into a caller's parent, which then acts as the root. The
 * panel has a body LinearLayout and two TextViews, cancleBtn and confrimBtn, found under the ids
 * cancle_btn and confrim_btn. bind resolves these three in that order.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallNewFilterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView confrimBtn;

  private MallNewFilterViewLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView cancleBtn,
      @NonNull TextView confrimBtn) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.cancleBtn = cancleBtn;
    this.confrimBtn = confrimBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MallNewFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit because @NonNull is not enforced at run time; the message names
    // the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent and returns parent, so
    // there is no separate root; bind then works on parent.
    inflater.inflate(R.layout.mall_new_filter_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MallNewFilterViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      TextView confrimBtn = rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      // rootView here is the caller's parent, so getRoot returns that container, not a view
      // created by this class.
      return new MallNewFilterViewLayoutBinding(rootView, bodyLayout, cancleBtn, confrimBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
