/*
 * Gives typed, non-null access to the views of the planner header layout, whose root is a
 * ConstraintLayout also exposed as clHeadRoot. inflate creates the layout and always passes the
 * new root to bind. bind can also be called directly on a root inflated elsewhere. bind searches
 * the tree for each of the 22 other required views in a fixed order and stops at the first that is
 * missing, throwing an exception that carries that view's resource name. Only bind builds
 * instances, so any binding a caller holds has every field set.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.StarBar;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallHeaderPlannerBinding implements ViewBinding {
  /**
   * This is the same object as clHeadRoot. bind casts the root once and passes it into both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadRoot;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clJianJieLayout;

  @NonNull
  public final CardView cvVideoLayout;

  @NonNull
  public final FrameLayout flMasterBg;

  /**
   * A ConstraintLayout Group draws nothing itself. It refers to other views by id, and setting its
   * visibility applies that visibility to every view it refers to.
   */
  @NonNull
  public final Group groupWorks;

  @NonNull
  public final ImageView ivExpansionBtn;

  /**
   * This field is held as a TextView, so the layout element with this id must be a TextView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivMasterIcon;

  @NonNull
  public final ImageView ivVideoIcon1;

  @NonNull
  public final LinearLayout llVideoExplain;

  @NonNull
  public final MaxHeightRecyclerView rvDanmaku;

  @NonNull
  public final StarBar sbScore;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final SimpleDraweeView sdvTopImgHolder;

  @NonNull
  public final SimpleDraweeView sdvWorks1;

  @NonNull
  public final SimpleDraweeView sdvWorks2;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * The constructor is private so that instances come only from bind, which has already found
   * every argument. Many parameters share a type, so arguments that are swapped or out of order
   * would still compile but wire fields to the wrong views. Keep this list in step with the call
   * in bind.
   */
  private MallHeaderPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadRoot, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clJianJieLayout, @NonNull CardView cvVideoLayout,
      @NonNull FrameLayout flMasterBg, @NonNull Group groupWorks,
      @NonNull ImageView ivExpansionBtn, @NonNull TextView ivMasterIcon,
      @NonNull ImageView ivVideoIcon1, @NonNull LinearLayout llVideoExplain,
      @NonNull MaxHeightRecyclerView rvDanmaku, @NonNull StarBar sbScore,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull SimpleDraweeView sdvTopImgHolder,
      @NonNull SimpleDraweeView sdvWorks1, @NonNull SimpleDraweeView sdvWorks2,
      @NonNull TextView tvJianJie, @NonNull TextView tvName, @NonNull TextView tvProfession,
      @NonNull TextView tvServiceCount, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.clHeadRoot = clHeadRoot;
    this.clInfo = clInfo;
    this.clJianJieLayout = clJianJieLayout;
    this.cvVideoLayout = cvVideoLayout;
    this.flMasterBg = flMasterBg;
    this.groupWorks = groupWorks;
    this.ivExpansionBtn = ivExpansionBtn;
    this.ivMasterIcon = ivMasterIcon;
    this.ivVideoIcon1 = ivVideoIcon1;
    this.llVideoExplain = llVideoExplain;
    this.rvDanmaku = rvDanmaku;
    this.sbScore = sbScore;
    this.sdvAvatar = sdvAvatar;
    this.sdvTopImgHolder = sdvTopImgHolder;
    this.sdvWorks1 = sdvWorks1;
    this.sdvWorks2 = sdvWorks2;
    this.tvJianJie = tvJianJie;
    this.tvName = tvName;
    this.tvProfession = tvProfession;
    this.tvServiceCount = tvServiceCount;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent contributes only layout
    // parameters; addView attaches it by hand afterwards. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.mall_header_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderPlannerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's resource id. Breaking out of this labeled
    // block therefore leaves id naming the view that was missing. For example, if sb_score is
    // absent, the ten lookups before it succeed, the break happens with id equal to R.id.sb_score,
    // and the message ends in id/sb_score.
    missingId: {
      // The head root is the root view itself, so it needs no search. The cast runs before any
      // lookup, so a root of the wrong type throws ClassCastException before any missing view is
      // reported.
      ConstraintLayout clHeadRoot = (ConstraintLayout) rootView;

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_jian_jie_layout;
      ConstraintLayout clJianJieLayout = rootView.findViewById(id);
      if (clJianJieLayout == null) {
        break missingId;
      }

      id = R.id.cv_video_layout;
      CardView cvVideoLayout = rootView.findViewById(id);
      if (cvVideoLayout == null) {
        break missingId;
      }

      id = R.id.fl_master_bg;
      FrameLayout flMasterBg = rootView.findViewById(id);
      if (flMasterBg == null) {
        break missingId;
      }

      id = R.id.group_works;
      Group groupWorks = rootView.findViewById(id);
      if (groupWorks == null) {
        break missingId;
      }

      id = R.id.iv_expansion_btn;
      ImageView ivExpansionBtn = rootView.findViewById(id);
      if (ivExpansionBtn == null) {
        break missingId;
      }

      id = R.id.iv_master_icon;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id that is not a TextView throws here instead of giving null.
      TextView ivMasterIcon = rootView.findViewById(id);
      if (ivMasterIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_icon_1;
      ImageView ivVideoIcon1 = rootView.findViewById(id);
      if (ivVideoIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_video_explain;
      LinearLayout llVideoExplain = rootView.findViewById(id);
      if (llVideoExplain == null) {
        break missingId;
      }

      id = R.id.rv_danmaku;
      MaxHeightRecyclerView rvDanmaku = rootView.findViewById(id);
      if (rvDanmaku == null) {
        break missingId;
      }

      id = R.id.sb_score;
      StarBar sbScore = rootView.findViewById(id);
      if (sbScore == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_top_img_holder;
      SimpleDraweeView sdvTopImgHolder = rootView.findViewById(id);
      if (sdvTopImgHolder == null) {
        break missingId;
      }

      id = R.id.sdv_works_1;
      SimpleDraweeView sdvWorks1 = rootView.findViewById(id);
      if (sdvWorks1 == null) {
        break missingId;
      }

      id = R.id.sdv_works_2;
      SimpleDraweeView sdvWorks2 = rootView.findViewById(id);
      if (sdvWorks2 == null) {
        break missingId;
      }

      id = R.id.tv_jian_jie;
      TextView tvJianJie = rootView.findViewById(id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = rootView.findViewById(id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only when none of the 22 lookups returned null. rootView is cast
      // again for the rootView field, and clHeadRoot, already cast, is passed beside it.
      return new MallHeaderPlannerBinding((ConstraintLayout) rootView, clHeadRoot, clInfo,
          clJianJieLayout, cvVideoLayout, flMasterBg, groupWorks, ivExpansionBtn, ivMasterIcon,
          ivVideoIcon1, llVideoExplain, rvDanmaku, sbScore, sdvAvatar, sdvTopImgHolder, sdvWorks1,
          sdvWorks2, tvJianJie, tvName, tvProfession, tvServiceCount, tvVideoTitle, tvVideoType,
          videoView);
    }
    // getResourceName expands the id saved before the break into its package:type/entry form. The
    // exception is a NullPointerException, not an exception about resources, so code that catches
    // it must expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
