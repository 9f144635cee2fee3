/*
 * Binds the bbs_item_tiyan_layout layout, a RelativeLayout root with a LinearLayout, a
 * SimpleDraweeView, two TextViews and an ImageView, all found by id. Both inflate overloads build
 * the tree from that resource and call bind. bind returns a binding only when every one of those
 * children exists; otherwise it throws, naming the first id it could not find. The fields are
 * public and final, so callers read and update the views directly, while getRoot supplies the
 * container.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemTiyanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bbsEditStoreChoiceLayout;

  @NonNull
  public final SimpleDraweeView bbsEditStoreChoiceLogo;

  @NonNull
  public final TextView bbsEditStoreChoiceName;

  @NonNull
  public final TextView bbsEditStoreChoiceNull;

  @NonNull
  public final ImageView imgDel;

  /**
   * The constructor only stores references; no view is created or changed, so one binding always
   * points at one inflated tree.
   */
  private BbsItemTiyanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bbsEditStoreChoiceLayout,
      @NonNull SimpleDraweeView bbsEditStoreChoiceLogo, @NonNull TextView bbsEditStoreChoiceName,
      @NonNull TextView bbsEditStoreChoiceNull, @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.bbsEditStoreChoiceLayout = bbsEditStoreChoiceLayout;
    this.bbsEditStoreChoiceLogo = bbsEditStoreChoiceLogo;
    this.bbsEditStoreChoiceName = bbsEditStoreChoiceName;
    this.bbsEditStoreChoiceNull = bbsEditStoreChoiceNull;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemTiyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemTiyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent instead of the new root when attachToRoot is true. Passing
    // false and then calling addView keeps root pointing at the RelativeLayout bind needs, while
    // the parent still sets its layout params.
    View root = inflater.inflate(R.layout.bbs_item_tiyan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemTiyanLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order, and each sets id first. If bbs_edit_store_choice_logo and
    // img_del are both absent, the message names only bbs_edit_store_choice_logo.
    missingId: {
      id = R.id.bbs_edit_store_choice_layout;
      LinearLayout bbsEditStoreChoiceLayout = rootView.findViewById(id);
      if (bbsEditStoreChoiceLayout == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_choice_logo;
      SimpleDraweeView bbsEditStoreChoiceLogo = rootView.findViewById(id);
      if (bbsEditStoreChoiceLogo == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_choice_name;
      TextView bbsEditStoreChoiceName = rootView.findViewById(id);
      if (bbsEditStoreChoiceName == null) {
        break missingId;
      }

      id = R.id.bbs_edit_store_choice_null;
      TextView bbsEditStoreChoiceNull = rootView.findViewById(id);
      if (bbsEditStoreChoiceNull == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new BbsItemTiyanLayoutBinding((RelativeLayout) rootView, bbsEditStoreChoiceLayout,
          bbsEditStoreChoiceLogo, bbsEditStoreChoiceName, bbsEditStoreChoiceNull, imgDel);
    }
    // getResourceName gives a "package:type/entry" name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
