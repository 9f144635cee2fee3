/*
 * Gives typed access to the views of the bbs_item_big_pic_layout layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eleven children by ID in a fixed order, stops with the resource name of the first
 * one absent, and hands every reference to the private constructor. The object only keeps these
 * references; it sets no view content itself.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;

public final class BbsItemBigPicLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and llItem refers to this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbsTitle;

  @NonNull
  public final SimpleDraweeView imgFace;

  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * Found by no lookup: bind assigns the root itself here, so anything done through llItem acts on
   * the whole item.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTiezi;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvBBSComtent;

  @NonNull
  public final TextView tvBbsTag;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvlevel;

  private BbsItemBigPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bbsTitle,
      @NonNull SimpleDraweeView imgFace, @NonNull SimpleDraweeView imgHead,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llStore, @NonNull LinearLayout llTiezi,
      @NonNull LinearLayout llUser, @NonNull TextView tvBBSComtent, @NonNull TextView tvBbsTag,
      @NonNull TextView tvStoreName, @NonNull TextView tvUserName, @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.bbsTitle = bbsTitle;
    this.imgFace = imgFace;
    this.imgHead = imgHead;
    this.llItem = llItem;
    this.llStore = llStore;
    this.llTiezi = llTiezi;
    this.llUser = llUser;
    this.tvBBSComtent = tvBBSComtent;
    this.tvBbsTag = tvBbsTag;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static BbsItemBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemBigPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs, while a
    // non-null parent still supplies layout parameters; attaching is done by hand below instead. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_big_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemBigPicLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup, so when a check breaks out it still holds the ID that came
    // back null; if several are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.bbsTitle;
      TextView bbsTitle = rootView.findViewById(id);
      if (bbsTitle == null) {
        break missingId;
      }

      id = R.id.imgFace;
      SimpleDraweeView imgFace = rootView.findViewById(id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.imgHead;
      SimpleDraweeView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException
      // before llStore and the later views are looked up.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llStore;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTiezi;
      LinearLayout llTiezi = rootView.findViewById(id);
      if (llTiezi == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvBBSComtent;
      TextView tvBBSComtent = rootView.findViewById(id);
      if (tvBBSComtent == null) {
        break missingId;
      }

      id = R.id.tvBbsTag;
      TextView tvBbsTag = rootView.findViewById(id);
      if (tvBbsTag == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvlevel;
      TextView tvlevel = rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      return new BbsItemBigPicLayoutBinding((LinearLayout) rootView, bbsTitle, imgFace, imgHead,
          llItem, llStore, llTiezi, llUser, tvBBSComtent, tvBbsTag, tvStoreName, tvUserName,
          tvlevel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message; the missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
