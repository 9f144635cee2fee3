/*
 * Binds the bbs_item_more_pic_layout row: a LinearLayout root holding a title TextView, the
 * imgHead image, three more-picture images, several LinearLayout groups and a set of TextViews.
 * inflate builds the view tree and hands its root to bind. bind resolves every child by ID in a
 * fixed order and stops at the first one it cannot find. The resulting object holds only final
 * references, so it is built once per inflated tree and then only read.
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

public final class BbsItemMorePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bbsTitle;

  @NonNull
  public final SimpleDraweeView imgHead;

  @NonNull
  public final SimpleDraweeView imgMore1;

  @NonNull
  public final SimpleDraweeView imgMore2;

  @NonNull
  public final SimpleDraweeView imgMore3;

  @NonNull
  public final LinearLayout llFrom;

  /**
   * Not looked up by ID: bind assigns the root itself here, so llItem and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPicNum;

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
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvlevel;

  /**
   * Stores views that are already resolved. It is private, so instances come only from bind, which
   * has null-checked every looked-up argument.
   */
  private BbsItemMorePicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bbsTitle,
      @NonNull SimpleDraweeView imgHead, @NonNull SimpleDraweeView imgMore1,
      @NonNull SimpleDraweeView imgMore2, @NonNull SimpleDraweeView imgMore3,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llItem, @NonNull LinearLayout llPicNum,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTiezi, @NonNull LinearLayout llUser,
      @NonNull TextView tvBBSComtent, @NonNull TextView tvBbsTag, @NonNull TextView tvFrom,
      @NonNull TextView tvPicContent, @NonNull TextView tvStoreName, @NonNull TextView tvUserName,
      @NonNull TextView tvlevel) {
    this.rootView = rootView;
    this.bbsTitle = bbsTitle;
    this.imgHead = imgHead;
    this.imgMore1 = imgMore1;
    this.imgMore2 = imgMore2;
    this.imgMore3 = imgMore3;
    this.llFrom = llFrom;
    this.llItem = llItem;
    this.llPicNum = llPicNum;
    this.llStore = llStore;
    this.llTiezi = llTiezi;
    this.llUser = llUser;
    this.tvBBSComtent = tvBBSComtent;
    this.tvBbsTag = tvBbsTag;
    this.tvFrom = tvFrom;
    this.tvPicContent = tvPicContent;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
    this.tvlevel = tvlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsItemMorePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsItemMorePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, while the returned view stays the inflated root. addView below attaches it only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_item_more_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsItemMorePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. For example, if imgMore2 is absent, then bbsTitle, imgHead and imgMore1
    // resolve, id is left at R.id.imgMore2, and the exception below names it; later IDs are never
    // checked.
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

      id = R.id.imgMore1;
      SimpleDraweeView imgMore1 = rootView.findViewById(id);
      if (imgMore1 == null) {
        break missingId;
      }

      id = R.id.imgMore2;
      SimpleDraweeView imgMore2 = rootView.findViewById(id);
      if (imgMore2 == null) {
        break missingId;
      }

      id = R.id.imgMore3;
      SimpleDraweeView imgMore3 = rootView.findViewById(id);
      if (imgMore3 == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      // The root serves as llItem, so no lookup is made. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llPicNum;
      LinearLayout llPicNum = rootView.findViewById(id);
      if (llPicNum == null) {
        break missingId;
      }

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

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvPicContent;
      TextView tvPicContent = rootView.findViewById(id);
      if (tvPicContent == null) {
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

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // field.
      return new BbsItemMorePicLayoutBinding((LinearLayout) rootView, bbsTitle, imgHead, imgMore1,
          imgMore2, imgMore3, llFrom, llItem, llPicNum, llStore, llTiezi, llUser, tvBBSComtent,
          tvBbsTag, tvFrom, tvPicContent, tvStoreName, tvUserName, tvlevel);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. A
    // NullPointerException is thrown instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
