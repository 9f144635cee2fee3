/*
 * Binds the root of layout mall_activity_album_case to typed fields. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks up the DropDownMenu and throws with the id's
 * resource name if it is absent. The root must be a LinearLayout, and it serves as both rootView
 * and llContent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;

public final class MallActivityAlbumCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu ddMenu;

  @NonNull
  public final LinearLayout llContent;

  private MallActivityAlbumCaseBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu ddMenu, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ddMenu = ddMenu;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAlbumCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAlbumCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind always receives the layout's
    // own root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_album_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAlbumCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dd_menu;
      DropDownMenu ddMenu = (DropDownMenu) rootView.findViewById(id);
      if (ddMenu == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root itself; a root of any other
      // type fails this cast with ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      return new MallActivityAlbumCaseBinding((LinearLayout) rootView, ddMenu, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
