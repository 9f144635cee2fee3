/*
 * Binds the share layout, exposing its root and thirty-one named views: containers, two text
 * inputs, a Flow helper, a cover image, a scroll view, and text views and icons that callers wire
 * up. Thirty of them are found by id; vRoot is the root itself. Both inflate overloads inflate the
 * layout and call bind, and bind can also take an already inflated view. bind looks each id up in
 * a fixed order and builds the binding only when all are found, otherwise it throws naming the
 * first missing id. Since the constructor is private, every public field of a live instance is
 * non-null.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public final class MvActivityMvShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * The binding holds the EditText views, not their text, so reading from etContent or etTitle
   * later gives whatever the user has typed by then.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final FrameLayout flPosterContain;

  /**
   * Flow is a ConstraintLayout helper rather than a drawn widget, yet bind looks it up and
   * null-checks it like the rest, so the layout must keep a Flow with this id.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llShareContain;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final TextView tvAnotherBtn;

  @NonNull
  public final TextView tvChangeImg;

  @NonNull
  public final TextView tvCloseBtn;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPosterBtn;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqQzone;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvWxBtn;

  @NonNull
  public final TextView tvWxCircleBtn;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vChangeImgBg;

  /**
   * Found by id under the root, unlike vRoot.
   */
  @NonNull
  public final ConstraintLayout vContentRoot;

  /**
   * The same object as rootView, kept public so callers can reach the root by this name as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Parameters follow field order. Many share a type (twelve TextView and seven ConstraintLayout
   * parameters), so two swapped arguments would still compile; any change here must be matched
   * exactly in the call in bind.
   */
  private MvActivityMvShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull ConstraintLayout clDownload,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clWrap,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull FrameLayout flContain,
      @NonNull FrameLayout flPosterContain, @NonNull Flow flow, @NonNull ImageView ivBack,
      @NonNull ImageView ivVipTag, @NonNull LinearLayout llShareContain,
      @NonNull RelativeLayout rlTitleBar, @NonNull ScrollView scrollView,
      @NonNull SimpleDraweeView sdvCover, @NonNull TextView tvAnotherBtn,
      @NonNull TextView tvChangeImg, @NonNull TextView tvCloseBtn, @NonNull TextView tvDownload,
      @NonNull TextView tvPosterBtn, @NonNull TextView tvQq, @NonNull TextView tvQqQzone,
      @NonNull TextView tvShareTo, @NonNull TextView tvSina, @NonNull TextView tvTitleText,
      @NonNull TextView tvWxBtn, @NonNull TextView tvWxCircleBtn, @NonNull View vBg,
      @NonNull View vChangeImgBg, @NonNull ConstraintLayout vContentRoot,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.clDownload = clDownload;
    this.clShare = clShare;
    this.clWrap = clWrap;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flContain = flContain;
    this.flPosterContain = flPosterContain;
    this.flow = flow;
    this.ivBack = ivBack;
    this.ivVipTag = ivVipTag;
    this.llShareContain = llShareContain;
    this.rlTitleBar = rlTitleBar;
    this.scrollView = scrollView;
    this.sdvCover = sdvCover;
    this.tvAnotherBtn = tvAnotherBtn;
    this.tvChangeImg = tvChangeImg;
    this.tvCloseBtn = tvCloseBtn;
    this.tvDownload = tvDownload;
    this.tvPosterBtn = tvPosterBtn;
    this.tvQq = tvQq;
    this.tvQqQzone = tvQqQzone;
    this.tvShareTo = tvShareTo;
    this.tvSina = tvSina;
    this.tvTitleText = tvTitleText;
    this.tvWxBtn = tvWxBtn;
    this.tvWxCircleBtn = tvWxCircleBtn;
    this.vBg = vBg;
    this.vChangeImgBg = vChangeImgBg;
    this.vContentRoot = vContentRoot;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityMvShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityMvShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so bind gets the layout root, not
    // the parent; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.mv_activity_mv_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityMvShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Thirty lookups run in this order, each writing id first, so a break carries the failing id
      // past the block; only the first missing view is named, even if later ones are absent too.
      id = R.id.cl_cover;
      ConstraintLayout clCover = rootView.findViewById(id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = rootView.findViewById(id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_contain;
      FrameLayout flContain = rootView.findViewById(id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.fl_poster_contain;
      FrameLayout flPosterContain = rootView.findViewById(id);
      if (flPosterContain == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      // iv_back and rl_title_bar are the same ids the map-marker binding uses, but each search
      // covers only this root, so the two layouts do not clash.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_share_contain;
      LinearLayout llShareContain = rootView.findViewById(id);
      if (llShareContain == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.tv_another_btn;
      TextView tvAnotherBtn = rootView.findViewById(id);
      if (tvAnotherBtn == null) {
        break missingId;
      }

      id = R.id.tv_change_img;
      TextView tvChangeImg = rootView.findViewById(id);
      if (tvChangeImg == null) {
        break missingId;
      }

      id = R.id.tv_close_btn;
      TextView tvCloseBtn = rootView.findViewById(id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_poster_btn;
      TextView tvPosterBtn = rootView.findViewById(id);
      if (tvPosterBtn == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_qzone;
      TextView tvQqQzone = rootView.findViewById(id);
      if (tvQqQzone == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = rootView.findViewById(id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tv_sina;
      TextView tvSina = rootView.findViewById(id);
      if (tvSina == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_wx_btn;
      TextView tvWxBtn = rootView.findViewById(id);
      if (tvWxBtn == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle_btn;
      TextView tvWxCircleBtn = rootView.findViewById(id);
      if (tvWxCircleBtn == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_change_img_bg;
      View vChangeImgBg = rootView.findViewById(id);
      if (vChangeImgBg == null) {
        break missingId;
      }

      id = R.id.v_content_root;
      ConstraintLayout vContentRoot = rootView.findViewById(id);
      if (vContentRoot == null) {
        break missingId;
      }

      // Taken from the root directly; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout, even after all thirty lookups have succeeded.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Arguments match the constructor's parameters one to one, with the root passed twice: as
      // rootView and as vRoot.
      return new MvActivityMvShareBinding((ConstraintLayout) rootView, clCover, clDownload, clShare,
          clWrap, etContent, etTitle, flContain, flPosterContain, flow, ivBack, ivVipTag,
          llShareContain, rlTitleBar, scrollView, sdvCover, tvAnotherBtn, tvChangeImg, tvCloseBtn,
          tvDownload, tvPosterBtn, tvQq, tvQqQzone, tvShareTo, tvSina, tvTitleText, tvWxBtn,
          tvWxCircleBtn, vBg, vChangeImgBg, vContentRoot, vRoot);
    }
    // Reached only through a break. For example, if tv_sina is the only view missing, every
    // earlier lookup succeeds, id holds R.id.tv_sina, and the message ends in id/tv_sina.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
