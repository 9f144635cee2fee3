/*
 * Holds typed references to the views of the search filter layout: bodyLayout, llContainer and the
 * two TextViews cancleBtn and confrimBtn. inflate puts the layout's content straight into a
 * caller-supplied parent and then calls bind on that parent, so the parent becomes the binding's
 * root. bind looks up each required id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solletia.search.R;

public final class SearchFilterViewLayoutBinding implements ViewBinding {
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

  private SearchFilterViewLayoutBinding(@NonNull View rootView, @NonNull LinearLayout bodyLayout,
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
   * Unlike the other bindings, there is no attachToParent flag: LayoutInflater.inflate(resource,
   * root) with a non-null root always attaches to it, so parent is required and is checked before
   * inflating.
   */
  @NonNull
  public static SearchFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_filter_view_layout, parent);
    // bind receives parent, not a detached root, so lookups search everything under parent and
    // getRoot later returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static SearchFilterViewLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new SearchFilterViewLayoutBinding(rootView, bodyLayout, cancleBtn, confrimBtn,
          llContainer);
    }
    // After a break, id still holds the value assigned just before the failed lookup;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
