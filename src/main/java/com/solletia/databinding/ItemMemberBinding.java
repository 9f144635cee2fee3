/*
 * Gives typed access to the views of item_member: an ImageView, a LinearLayout title group and
 * three text views under a LinearLayout root. inflate creates the row and delegates to bind, which
 * finds the five views in field order. bind throws a NullPointerException naming the first one
 * absent, and otherwise builds a binding whose fields never change.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPrivilege;

  /**
   * Private so that each instance comes from bind with every view already checked for null.
   */
  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMember,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDesc, @NonNull TextView tvMemberTitle,
      @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; it is added to parent afterwards only when requested,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. For
    // instance, with iv_member and ll_title found but tv_desc absent, id equals R.id.tv_desc and
    // the two later lookups are skipped.
    missingId: {
      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and fails with a ClassCastException
      // otherwise.
      return new ItemMemberBinding((LinearLayout) rootView, ivMember, llTitle, tvDesc,
          tvMemberTitle, tvPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
