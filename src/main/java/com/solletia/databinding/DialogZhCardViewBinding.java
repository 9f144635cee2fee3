/*
 * Binds the dialog_zh_card_view layout, whose RelativeLayout root holds a close icon, two nested
 * containers, a RecyclerView and four text views. inflate builds the tree and passes its root to
 * bind. bind resolves eight children by ID in field order and treats the root itself as rlRoot.
 * The result is one holder with ten non-null references, the root included. The first missing ID
 * aborts binding with a NullPointerException that names it.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogZhCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToChoose;

  private DialogZhCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvImg, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvToChoose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.rvImg = rvImg;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToChoose = tvToChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters of the new root. Attaching is left
    // to the explicit addView so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_zh_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Every findViewById result is checked before the next lookup, so later views are never
    // searched once one is missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      // rlRoot needs no lookup, because the root carries that ID. id is not updated here, so a
      // failed cast shows up as ClassCastException, not as a missing-view message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id still held rl_container before this line. Reassigning it keeps the reported name in
      // step with the view being searched.
      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_choose;
      TextView tvToChoose = rootView.findViewById(id);
      if (tvToChoose == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object, so getRoot() and rlRoot always refer to one
      // view.
      return new DialogZhCardViewBinding((RelativeLayout) rootView, ivClose, llContainer,
          rlContainer, rlRoot, rvImg, tvDesc, tvSubTitle, tvTitle, tvToChoose);
    }
    // Reached only via break. At that point id holds the last assigned lookup ID, for example
    // tv_desc if rv_img was found but tv_desc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
