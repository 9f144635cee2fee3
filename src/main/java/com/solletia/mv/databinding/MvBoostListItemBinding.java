/*
 * Binds the five child views of one mv_boost_list_item row, including a SimpleDraweeView and a
 * Space, to final fields on a ConstraintLayout root. inflate builds the row and hands its root to
 * bind. bind fetches each view by id in order and throws a NullPointerException naming the first
 * id that is absent. A binding is constructed only after all lookups succeed.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvBoostListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final Space sRight;

  @NonNull
  public final SimpleDraweeView svHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private MvBoostListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivTime,
      @NonNull Space sRight, @NonNull SimpleDraweeView svHeader, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.sRight = sRight;
    this.svHeader = svHeader;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvBoostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the row layout params from that container without attaching it; with
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MvBoostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_boost_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvBoostListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_time;
      // The cast expects a TextView under iv_time; a different widget type throws
      // ClassCastException rather than yielding null.
      TextView ivTime = (TextView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.s_right;
      Space sRight = (Space) rootView.findViewById(id);
      if (sRight == null) {
        break missingId;
      }

      id = R.id.sv_header;
      SimpleDraweeView svHeader = (SimpleDraweeView) rootView.findViewById(id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new MvBoostListItemBinding((ConstraintLayout) rootView, ivTime, sRight, svHeader,
          tvName, tvNum);
    }
    // Example: a row layout without tv_num passes the first four lookups, breaks with id equal to
    // R.id.tv_num, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
