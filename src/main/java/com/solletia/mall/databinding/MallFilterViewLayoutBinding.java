/*
 * Binds the mall_filter_view_layout layout into a caller-supplied container instead of owning its
 * own root. inflate adds the layout's views straight into parent and then binds parent itself. The
 * binding holds bodyLayout, llContainer, cancleBtn and confrimBtn, each found by ID at or beneath
 * that root.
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

public final class MallFilterViewLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; after inflate it is the
   * parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final LinearLayout llContainer;

  private MallFilterViewLayoutBinding(@NonNull View rootView, @NonNull LinearLayout bodyLayout,
      @NonNull TextView cancleBtn, @NonNull TextView confrimBtn,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.cancleBtn = cancleBtn;
    this.confrimBtn = confrimBtn;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory, because the two-argument LayoutInflater.inflate with a non-null root
   * attaches the inflated views to it. The explicit check fails fast with the message "parent"
   * before any inflation.
   */
  @NonNull
  public static MallFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mall_filter_view_layout, parent);
    // bind receives parent, so the lookups search the whole container, including any views it
    // already held.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View type is accepted as long as body_layout,
   * cancle_btn, confrim_btn and ll_container are all found at or beneath it.
   */
  @NonNull
  public static MallFilterViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.body_layout;
      LinearLayout bodyLayout = (LinearLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = (TextView) rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      TextView confrimBtn = (TextView) rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new MallFilterViewLayoutBinding(rootView, bodyLayout, cancleBtn, confrimBtn,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
