/*
 * Binds one footprint item layout of the note kind: a ConstraintLayout root holding three drawee
 * images and four text views. The inflate overloads inflate the item detached and pass it to bind,
 * which checks the seven children in a fixed order and throws with the resource name of the first
 * one missing; otherwise every field is non-null.
 */
package com.solletia.mine.ui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mine.ui.activity.R;

public final class MineAdapterFootprintNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * clWrap is the root view under a second name, not a separate child.
   */
  public final ConstraintLayout clWrap;

  public final SimpleDraweeView ivImage;

  public final SimpleDraweeView ivStoreIcon;

  public final SimpleDraweeView sdvHeaderFlag;

  public final TextView tvAuthor;

  public final TextView tvSubTitle;

  public final TextView tvTag;

  public final TextView tvTitle;

  /**
   * Arguments arrive already checked by bind, so the final fields stay non-null for the binding's
   * lifetime.
   */
  private MineAdapterFootprintNoteBinding(ConstraintLayout rootView, ConstraintLayout clWrap,
      SimpleDraweeView ivImage, SimpleDraweeView ivStoreIcon, SimpleDraweeView sdvHeaderFlag,
      TextView tvAuthor, TextView tvSubTitle, TextView tvTag, TextView tvTitle) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.ivImage = ivImage;
    this.ivStoreIcon = ivStoreIcon;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvAuthor = tvAuthor;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineAdapterFootprintNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineAdapterFootprintNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_adapter_footprint_note, parent, false);
    // Passing a parent with false gives the root layout params from that parent while leaving it
    // unattached; true adds it here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineAdapterFootprintNoteBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The wrapper is the root itself, so it is cast rather than searched and never takes the
      // missing-id path.
      ConstraintLayout clWrap = (ConstraintLayout) rootView;

      // Lookups run image, store icon, header flag, author, subtitle, tag, title; if the author
      // view is absent, id is R.id.tv_author at the break and the last three are never checked.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineAdapterFootprintNoteBinding((ConstraintLayout) rootView, clWrap, ivImage,
          ivStoreIcon, sdvHeaderFlag, tvAuthor, tvSubTitle, tvTag, tvTitle);
    }
    // getResourceName turns the stored id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
