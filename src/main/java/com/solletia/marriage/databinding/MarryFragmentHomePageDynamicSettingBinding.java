/*
 * Binds the dynamic-setting layout to typed fields. The root is a LinearLayout holding four text
 * views (share, edit, delete, cancel), two divider views and an inner LinearLayout, all found by
 * ID. The root is also exposed as vRoot. inflate creates the tree and calls bind. bind performs
 * seven lookups in field order and either builds the binding or throws NullPointerException naming
 * the first ID not found.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryFragmentHomePageDynamicSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteDynamic;

  @NonNull
  public final TextView tvEditDynamic;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vDivEdit;

  /**
   * Also a plain View, like vDivEdit.
   */
  @NonNull
  public final View vDivShare;

  /**
   * A LinearLayout found by ID inside the root, distinct from vRoot.
   */
  @NonNull
  public final LinearLayout vInsert;

  /**
   * Not looked up: bind passes the root for this field too, so vRoot and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout vRoot;

  private MarryFragmentHomePageDynamicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteDynamic,
      @NonNull TextView tvEditDynamic, @NonNull TextView tvShare, @NonNull View vDivEdit,
      @NonNull View vDivShare, @NonNull LinearLayout vInsert, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteDynamic = tvDeleteDynamic;
    this.tvEditDynamic = tvEditDynamic;
    this.tvShare = tvShare;
    this.vDivEdit = vDivEdit;
    this.vDivShare = vDivShare;
    this.vInsert = vInsert;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryFragmentHomePageDynamicSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back standalone with unresolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryFragmentHomePageDynamicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root; parent only informs its
    // LayoutParams.
    View root = inflater.inflate(R.layout.marry_fragment_home_page_dynamic_setting, parent, false);
    // Needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryFragmentHomePageDynamicSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookup order is tv_cancel, tv_delete_dynamic, tv_edit_dynamic, tv_share, v_div_edit,
      // v_div_share, v_insert. With tv_share and v_insert both absent, the message names tv_share.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_dynamic;
      TextView tvDeleteDynamic = rootView.findViewById(id);
      if (tvDeleteDynamic == null) {
        break missingId;
      }

      id = R.id.tv_edit_dynamic;
      TextView tvEditDynamic = rootView.findViewById(id);
      if (tvEditDynamic == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_div_edit;
      View vDivEdit = rootView.findViewById(id);
      if (vDivEdit == null) {
        break missingId;
      }

      id = R.id.v_div_share;
      View vDivShare = rootView.findViewById(id);
      if (vDivShare == null) {
        break missingId;
      }

      id = R.id.v_insert;
      LinearLayout vInsert = rootView.findViewById(id);
      if (vInsert == null) {
        break missingId;
      }

      // Runs only after all seven lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here and again would at the constructor cast.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new MarryFragmentHomePageDynamicSettingBinding((LinearLayout) rootView, tvCancel,
          tvDeleteDynamic, tvEditDynamic, tvShare, vDivEdit, vDivShare, vInsert, vRoot);
    }
    // Resolves the failed int ID into a package:type/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
