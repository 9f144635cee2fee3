/*
 * Binds the bbs_item_no_pic_layout row: a LinearLayout root holding three SimpleDraweeViews, seven
 * nested LinearLayouts and nine TextViews, bbsTitle included. inflate creates the tree, and bind
 * resolves each child by ID in field order, throwing on the first one absent. llItem is not a
 * child but the root itself, so the binding holds the root under two fields. Once built, every
 * reference is final and non-null.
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

public final class BbsItemNoPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbsTitle;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final SimpleDraweeView imgHeadWenDa;

  @NonNull
  public final LinearLayout llContentTag;

  @NonNull
  public final LinearLayout llFrom;

  /**
   * Set from the root by a cast in bind, not by a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Bound from R.id.llTag_num. The field name drops the underscore, so look for llTag_num in the
   * layout, not llTagNum.
   */
  @NonNull
  public final LinearLayout llTagNum;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUerWenDa;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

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
   * Takes twenty-one references, the root included. It is reached only through bind, which has
   * null-checked every argument found by ID.
   */
  private BbsItemNoPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bbsTitle,
      @NonNull SimpleDraweeView imgHead, @NonNull SimpleDraweeView imgHeadWenDa,
      @NonNull LinearLayout llContentTag, @NonNull LinearLayout llFrom, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTagNum, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUerWenDa, @NonNull LinearLayout llUser,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvBBSComtent, @NonNull TextView tvBbsTag, @NonNull TextView tvFrom,
      @NonNull TextView tvStoreName, @NonNull TextView tvUserName, @NonNull TextView tvUserName1,
      @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.bbsTitle = bbsTitle;
    this.imgHead = imgHead;
    this.imgHeadWenDa = imgHeadWenDa;
    this.llContentTag = llContentTag;
    this.llFrom = llFrom;
    this.llItem = llItem;
    this.llStore = llStore;
    this.llTagNum = llTagNum;
    this.llTitle = llTitle;
    this.llUerWenDa = llUerWenDa;
    this.llUser = llUser;
    this.sdvIdentityIcon = sdvIdentityIcon;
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
  public static BbsItemNoPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemNoPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the returned root is the inflated LinearLayout.
    // A true attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_no_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemNoPicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. For
    // example, if llTitle is absent, the seven lookups before it succeed, id stays at
    // R.id.llTitle, and the lookups after it are never made.
    missingId: {
      id = R.id.bbsTitle;
      TextView bbsTitle = rootView.findViewById(id);
      if (bbsTitle == null) {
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

      id = R.id.llContentTag;
      LinearLayout llContentTag = rootView.findViewById(id);
      if (llContentTag == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused. A root of another type throws ClassCastException
      // here, after the five lookups before it have already run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llStore;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.llTag_num;
      LinearLayout llTagNum = rootView.findViewById(id);
      if (llTagNum == null) {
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

      // The layout ID uses underscores here while the field is camelCase, as with llTag_num above.
      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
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

      // Reached only after all nineteen lookups succeed; rootView and llItem receive the same
      // LinearLayout.
      return new BbsItemNoPicLayoutBinding((LinearLayout) rootView, bbsTitle, imgHead, imgHeadWenDa,
          llContentTag, llFrom, llItem, llStore, llTagNum, llTitle, llUerWenDa, llUser,
          sdvIdentityIcon, tvAnswerNum, tvBBSComtent, tvBbsTag, tvFrom, tvStoreName, tvUserName,
          tvUserName1, tvlevel);
    }
    // The resource name of the first absent ID goes into the NullPointerException, so no partly
    // filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
