/*
 * Binds the mall_storevideo_list_footer_layout layout, a LinearLayout root with a single child
 * found under the ID view. Either inflate overload builds the tree and calls bind, which throws a
 * NullPointerException naming that ID if the child is missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallStorevideoListFooterLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class under the view ID is accepted.
   */
  public final View view;

  private MallStorevideoListFooterLayoutBinding(LinearLayout rootView, View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MallStorevideoListFooterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MallStorevideoListFooterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. Attaching is done afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_storevideo_list_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MallStorevideoListFooterLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MallStorevideoListFooterLayoutBinding((LinearLayout) rootView, view);
    }
    // There is only one lookup, so id can only be R.id.view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
