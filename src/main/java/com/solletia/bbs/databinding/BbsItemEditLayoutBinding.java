/*
 * Binds the two child views of bbs_item_edit_layout, an EditText and an ImageView under a
 * RelativeLayout root. The inflate overloads produce the tree, bind finds both children by ID, and
 * a missing one raises an exception naming it.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsItemEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bbsEdit;

  @NonNull
  public final ImageView imgDel;

  private BbsItemEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText bbsEdit,
      @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.bbsEdit = bbsEdit;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root for bind; the parent only supplies layout
    // parameters, and attaching via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup so that a break leaves the missing ID available for the
    // message.
    missingId: {
      id = R.id.bbs_edit;
      EditText bbsEdit = rootView.findViewById(id);
      if (bbsEdit == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // Both children exist; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new BbsItemEditLayoutBinding((RelativeLayout) rootView, bbsEdit, imgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
