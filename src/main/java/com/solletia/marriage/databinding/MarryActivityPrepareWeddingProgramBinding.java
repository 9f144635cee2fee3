/*
 * Binds the views of the marry_activity_prepare_wedding_program layout to typed final fields, so
 * callers reach each view without their own lookups. There are two ways in: inflate builds the
 * layout from a LayoutInflater and passes its root to bind, or a caller hands an already inflated
 * root straight to bind. bind resolves every view by id in a fixed order and builds the holder
 * only when all of them are found. Otherwise it throws with the first missing id. Apart from these
 * view references the holder keeps no state, and getRoot returns the outer ConstraintLayout.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.marriage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MarryActivityPrepareWeddingProgramBinding implements ViewBinding {
  /**
   * The outer layout view, which is the cast form of the root passed to bind. It stays private and
   * is reached through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * This is held as a nested binding for the included layout rather than as a plain View, so the
   * included children are reached through that binding instead of through this class.
   */
  @NonNull
  public final MarryIncludePrepareWeddingArchivesBinding includeArchives;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvEditBtn;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgTabWrap;

  @NonNull
  public final NoScrollViewPager vpFragment;

  /**
   * The constructor is private, so bind is the only place instances come from. Because bind calls
   * it only after every lookup returned non-null, none of these fields can be null.
   */
  private MarryActivityPrepareWeddingProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clUserInfo, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull MarryIncludePrepareWeddingArchivesBinding includeArchives, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivPublish, @NonNull ImageView ivShare,
      @NonNull ScrollableLayout scrollableLayout, @NonNull SimpleDraweeView sdvIdentityIcon,
      @NonNull SimpleDraweeView sdvImage, @NonNull MagicIndicator tab,
      @NonNull TextView tvEditBtn, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull FrameLayout vgTabWrap,
      @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clTitle = clTitle;
    this.clUserInfo = clUserInfo;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.includeArchives = includeArchives;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPublish = ivPublish;
    this.ivShare = ivShare;
    this.scrollableLayout = scrollableLayout;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvImage = sdvImage;
    this.tab = tab;
    this.tvEditBtn = tvEditBtn;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vgTabWrap = vgTabWrap;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * this suits an activity content view.
   */
  @NonNull
  public static MarryActivityPrepareWeddingProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true, parent.addView is called
   * on it directly. The parent is still passed to the inflater even when not attaching, so the
   * root's layout params are built for that container type.
   */
  @NonNull
  public static MarryActivityPrepareWeddingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root rather than the parent,
    // which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.marry_activity_prepare_wedding_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller; if a view is missing, nothing is added to parent
    // beyond what attachToParent already did.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, because findViewById searches the view
   * itself and its descendants. If an id appears more than once, the first match found is taken.
   */
  @NonNull
  public static MarryActivityPrepareWeddingProgramBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then wrapped by its own binding's
      // bind before the remaining lookups go on. That means it is built even if a later id turns
      // out to be missing.
      id = R.id.include_archives;
      View includeArchives = rootView.findViewById(id);
      if (includeArchives == null) {
        break missingId;
      }
      MarryIncludePrepareWeddingArchivesBinding binding_includeArchives = MarryIncludePrepareWeddingArchivesBinding.bind(includeArchives);

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_edit_btn;
      TextView tvEditBtn = rootView.findViewById(id);
      if (tvEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_tab_wrap;
      FrameLayout vgTabWrap = rootView.findViewById(id);
      if (vgTabWrap == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      NoScrollViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every id was found.
      return new MarryActivityPrepareWeddingProgramBinding((ConstraintLayout) rootView, clHeader,
          clTitle, clUserInfo, glLeft, glRight, binding_includeArchives, ivBg, ivClose, ivPublish,
          ivShare, scrollableLayout, sdvIdentityIcon, sdvImage, tab, tvEditBtn, tvFollow, tvName,
          tvTitle, vgTabWrap, vpFragment);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, if both tv_title and vp_fragment are absent, the checks stop at tv_title and the
    // name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
