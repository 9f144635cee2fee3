/*
 * Wraps an inflated collection page layout and holds a typed reference to the root and to each of
 * its eighteen named child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up every child
 * by id before calling the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so an instance is only built once every lookup has
 * succeeded.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryActivityCollectionPageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderView;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleDraweeView ivUserAvatar;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Private so that instances come only from bind, after each view passed here has been checked
   * for null; it only stores the references.
   */
  private MarryActivityCollectionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull LinearLayout clTitleBar,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull SimpleDraweeView ivUserAvatar, @NonNull LinearLayout llClick,
      @NonNull ScrollableLayout scrollableLayout, @NonNull SimpleDraweeView sdvHeaderFlag,
      @NonNull MagicIndicator tab, @NonNull TextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserSubTitle,
      @NonNull View vBg, @NonNull View vBg1, @NonNull View vBg2, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.clTitleBar = clTitleBar;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llClick = llClick;
    this.scrollableLayout = scrollableLayout;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tab = tab;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserSubTitle = tvUserSubTitle;
    this.vBg = vBg;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not built
    // against any container; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params suited to it, but
    // attaching is always left to the explicit addView below rather than to the inflater.
    View root = inflater.inflate(R.layout.marry_activity_collection_page, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityCollectionPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this labeled block to the throw after it, skipping
    // the constructor. Because id is declared outside the block and reassigned before each lookup,
    // it still holds the id that failed. If both iv_close and iv_share were absent, the block
    // would stop at iv_close and only that name would be reported.
    missingId: {
      id = R.id.cl_header_view;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      ConstraintLayout clHeaderView = rootView.findViewById(id);
      if (clHeaderView == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      LinearLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      SimpleDraweeView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sub_title;
      TextView tvUserSubTitle = rootView.findViewById(id);
      if (tvUserSubTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_1;
      View vBg1 = rootView.findViewById(id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.v_bg_2;
      View vBg2 = rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, or a ClassCastException
      // is thrown here. Arguments must stay in the constructor's parameter order, since many share
      // a type and a swap would still compile.
      return new MarryActivityCollectionPageBinding((ConstraintLayout) rootView, clHeaderView,
          clTitleBar, ivClose, ivShare, ivUserAvatar, llClick, scrollableLayout, sdvHeaderFlag,
          tab, tvDesc, tvFollow, tvTitle, tvUserName, tvUserSubTitle, vBg, vBg1, vBg2, vpFragment);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
