/*
 * Binds the invitation list settings layout, a LinearLayout of action labels and the dividers
 * between them, to typed final fields. The inflate overloads create the layout and delegate to
 * bind. bind resolves the eleven child IDs in a fixed order and stops at the first one it cannot
 * find, so callers either get a holder with every field set or an exception. The root itself is
 * exposed twice, through getRoot and as vRoot.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvInvitationListSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareOther;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vDivCopy;

  @NonNull
  public final View vDivDeleteOther;

  @NonNull
  public final View vDivEdit;

  @NonNull
  public final View vDivShare;

  @NonNull
  public final LinearLayout vInsert;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Only bind calls this constructor, and only after all eleven lookups have returned non-null
   * views.
   */
  private MvInvitationListSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvShare, @NonNull TextView tvShareOther,
      @NonNull View vDivCopy, @NonNull View vDivDeleteOther, @NonNull View vDivEdit,
      @NonNull View vDivShare, @NonNull LinearLayout vInsert, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvShareOther = tvShareOther;
    this.vDivCopy = vDivCopy;
    this.vDivDeleteOther = vDivDeleteOther;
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
  public static MvInvitationListSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the returned root is detached and its
    // layout attributes have no params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationListSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout params, since
    // attaching is always false there; when attachToParent is true, addView attaches it, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.mv_invitation_list_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationListSettingFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the exception after a break reports exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_other;
      TextView tvShareOther = rootView.findViewById(id);
      if (tvShareOther == null) {
        break missingId;
      }

      id = R.id.v_div_copy;
      View vDivCopy = rootView.findViewById(id);
      if (vDivCopy == null) {
        break missingId;
      }

      id = R.id.v_div_delete_other;
      View vDivDeleteOther = rootView.findViewById(id);
      if (vDivDeleteOther == null) {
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

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // the child lookups have already succeeded.
      LinearLayout vRoot = (LinearLayout) rootView;

      return new MvInvitationListSettingFragmentBinding((LinearLayout) rootView, tvCancel, tvCopy,
          tvDelete, tvEdit, tvShare, tvShareOther, vDivCopy, vDivDeleteOther, vDivEdit, vDivShare,
          vInsert, vRoot);
    }
    // The resource name makes the message readable; for example, a missing v_insert fails only
    // after the ten earlier lookups have succeeded, with id still set to R.id.v_insert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
