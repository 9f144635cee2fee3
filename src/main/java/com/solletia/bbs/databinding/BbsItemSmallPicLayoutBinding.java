/*
 * Binds the bbs_item_small_pic_layout layout, a LinearLayout root holding TextViews,
 * SimpleDraweeViews and nested LinearLayouts. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws on the first one it cannot find. The
 * resulting object exposes every child through public final fields, so a caller can fill them
 * without searching again. llItem is the one field not found by id: it is the root itself.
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

/**
 * 社区
 */
public final class BbsItemSmallPicLayoutBinding implements ViewBinding {
  /**
   * This is the same object as llItem, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbsTitle;

  @NonNull
  public final SimpleDraweeView imgFace;

  @NonNull
  public final SimpleDraweeView imgFaceWenDa;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final SimpleDraweeView imgHeadWenDa;

  @NonNull
  public final LinearLayout llFrom;

  /**
   * bind never looks this up by id; it stores the root view here, so any change to its visibility
   * or padding affects the whole item.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUerWenDa;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvBBSComtent;

  @NonNull
  public final TextView tvBbsTag;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvlevel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private BbsItemSmallPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bbsTitle,
      @NonNull SimpleDraweeView imgFace, @NonNull SimpleDraweeView imgFaceWenDa,
      @NonNull SimpleDraweeView imgHead, @NonNull SimpleDraweeView imgHeadWenDa,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llItem, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llUerWenDa, @NonNull LinearLayout llUser,
      @NonNull TextView tvAnswerNum, @NonNull TextView tvBBSComtent, @NonNull TextView tvBbsTag,
      @NonNull TextView tvFrom, @NonNull TextView tvStoreName, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName1, @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.bbsTitle = bbsTitle;
    this.imgFace = imgFace;
    this.imgFaceWenDa = imgFaceWenDa;
    this.imgHead = imgHead;
    this.imgHeadWenDa = imgHeadWenDa;
    this.llFrom = llFrom;
    this.llItem = llItem;
    this.llStore = llStore;
    this.llTitle = llTitle;
    this.llUerWenDa = llUerWenDa;
    this.llUser = llUser;
    this.tvAnswerNum = tvAnswerNum;
    this.tvBBSComtent = tvBBSComtent;
    this.tvBbsTag = tvBbsTag;
    this.tvFrom = tvFrom;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemSmallPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from the XML
    // until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemSmallPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // searches the right tree. The explicit addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bbs_item_small_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemSmallPicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // This order decides which id is reported when several views are absent. For example, if both
    // imgHead and tvlevel are missing, the exception names imgHead, because its lookup comes first
    // and breaks out before tvlevel is tried.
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

      id = R.id.imgFaceWenDa;
      SimpleDraweeView imgFaceWenDa = rootView.findViewById(id);
      if (imgFaceWenDa == null) {
        break missingId;
      }

      id = R.id.imgHead;
      SimpleDraweeView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgHeadWenDa;
      SimpleDraweeView imgHeadWenDa = rootView.findViewById(id);
      if (imgHeadWenDa == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      // The root fills this field, so no lookup is needed. The cast throws ClassCastException here
      // if the root is not a LinearLayout, before the later lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llStore;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llUerWenDa;
      LinearLayout llUerWenDa = rootView.findViewById(id);
      if (llUerWenDa == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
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

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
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

      // tvUserName1 has an id of its own, separate from tvUserName, and both must be present for
      // binding to succeed.
      id = R.id.tvUserName1;
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvlevel;
      TextView tvlevel = rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      // Every reference passed here was checked as non-null above. The root is cast again to match
      // the constructor's first parameter.
      return new BbsItemSmallPicLayoutBinding((LinearLayout) rootView, bbsTitle, imgFace,
          imgFaceWenDa, imgHead, imgHeadWenDa, llFrom, llItem, llStore, llTitle, llUerWenDa, llUser,
          tvAnswerNum, tvBBSComtent, tvBbsTag, tvFrom, tvStoreName, tvUserName, tvUserName1, tvlevel);
    }
    // Reached only through a break, with id still holding the resource that was not found.
    // getResourceName turns it into a "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
