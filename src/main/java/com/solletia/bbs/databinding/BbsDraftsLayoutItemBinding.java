/*
 * Binds one bbs_drafts_layout_item view: a RelativeLayout root holding an image and three text
 * views. inflate creates the tree from the layout and hands the root to bind. bind resolves
 * bbs_drafts_img, bbs_drafts_name, bbs_drafts_time and bbs_drafts_type in that order. The root is
 * exposed twice, through getRoot and the public bbsDraftsLayout field, as the same object. A
 * missing child makes bind throw NullPointerException with the resource name of that id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsDraftsLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView bbsDraftsImg;

  /**
   * Same object as rootView; bind assigns the cast root to both rather than looking up a
   * bbs_drafts_layout id.
   */
  @NonNull
  public final RelativeLayout bbsDraftsLayout;

  @NonNull
  public final TextView bbsDraftsName;

  @NonNull
  public final TextView bbsDraftsTime;

  @NonNull
  public final TextView bbsDraftsType;

  private BbsDraftsLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView bbsDraftsImg, @NonNull RelativeLayout bbsDraftsLayout,
      @NonNull TextView bbsDraftsName, @NonNull TextView bbsDraftsTime,
      @NonNull TextView bbsDraftsType) {
    this.rootView = rootView;
    this.bbsDraftsImg = bbsDraftsImg;
    this.bbsDraftsLayout = bbsDraftsLayout;
    this.bbsDraftsName = bbsDraftsName;
    this.bbsDraftsTime = bbsDraftsTime;
    this.bbsDraftsType = bbsDraftsType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsDraftsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bbs_drafts_layout_item under parent for layout params, adds the root only if
   * attachToParent is set, then binds; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BbsDraftsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_drafts_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDraftsLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bbs_drafts_img;
      SimpleDraweeView bbsDraftsImg = rootView.findViewById(id);
      if (bbsDraftsImg == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups: once the image is found, a root of the wrong
      // type throws ClassCastException before the text views are checked.
      RelativeLayout bbsDraftsLayout = (RelativeLayout) rootView;

      id = R.id.bbs_drafts_name;
      TextView bbsDraftsName = rootView.findViewById(id);
      if (bbsDraftsName == null) {
        break missingId;
      }

      // If bbs_drafts_name was found but bbs_drafts_time was not, id now holds bbs_drafts_time and
      // the message names it.
      id = R.id.bbs_drafts_time;
      TextView bbsDraftsTime = rootView.findViewById(id);
      if (bbsDraftsTime == null) {
        break missingId;
      }

      id = R.id.bbs_drafts_type;
      TextView bbsDraftsType = rootView.findViewById(id);
      if (bbsDraftsType == null) {
        break missingId;
      }

      return new BbsDraftsLayoutItemBinding((RelativeLayout) rootView, bbsDraftsImg,
          bbsDraftsLayout, bbsDraftsName, bbsDraftsTime, bbsDraftsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
