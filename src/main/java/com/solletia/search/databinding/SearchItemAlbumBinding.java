/*
 * Binds one album list item: a ConstraintLayout root holding a tag row, a SimpleDraweeView image
 * and five TextViews for the name, a count, the store name and two tags. inflate builds the item
 * detached, attaches it only when asked, and passes the root to bind. bind uses the root itself as
 * clAlbum, then resolves seven child ids in a fixed order and throws a NullPointerException naming
 * the first one it does not find.
 */
package com.solletia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.search.R;

public final class SearchItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private SearchItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull LinearLayout llTag,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvStoreName, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.llTag = llTag;
    this.sdvImage = sdvImage;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStoreName = tvStoreName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored; an adapter that has a parent
    // should call the three-argument form so those attributes are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping the item
    // detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clAlbum needs no lookup because it is the root. A root of another type throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clAlbum = (ConstraintLayout) rootView;

      // From here on, each lookup first stores its id, so a break leaves id holding the missing
      // one. For example, if tv_tag1 is absent, the message names tv_tag1, and tv_tag2 is never
      // checked.
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; that cast matches the one already made for
      // clAlbum, so it cannot fail at this point.
      return new SearchItemAlbumBinding((ConstraintLayout) rootView, clAlbum, llTag, sdvImage,
          tvName, tvNum, tvStoreName, tvTag1, tvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
