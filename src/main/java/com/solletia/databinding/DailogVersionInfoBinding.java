/*
 * Binds a LinearLayout root to one ImageView and three TextViews looked up by id, and exposes them
 * as final fields that bind guarantees are non-null. Callers get an instance from either inflate
 * overload or from bind on a view they already hold, and getRoot returns that same root.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DailogVersionInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a root of another type fails that cast with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvDesc;

  public final TextView versionchecklibVersionDialogCancel;

  public final TextView versionchecklibVersionDialogCommit;

  private DailogVersionInfoBinding(LinearLayout rootView, ImageView ivIcon, TextView tvDesc,
      TextView versionchecklibVersionDialogCancel, TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DailogVersionInfoBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static DailogVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_version_info, parent, false);
    // The view is added only after inflation, so a null parent with attachToParent true fails here
    // rather than inside the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DailogVersionInfoBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id holding that resource;
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/tv_desc when that view is absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = (TextView) rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = (TextView) rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      return new DailogVersionInfoBinding((LinearLayout) rootView, ivIcon, tvDesc,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
