/*
 * Binds the mall_layout_cameraman_head layout, exposing nineteen looked-up children plus the root
 * as final fields. inflate creates the tree from that layout and passes its root to bind. bind
 * resolves each child by id in field order and fails on the first one absent, with a
 * NullPointerException naming its id. The root must be a LinearLayout and is stored twice, as
 * rootView for getRoot and as llHeader, so those two fields are the same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;

public final class MallLayoutCameramanHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJianJieLayout;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final FrameLayout flPopularBg;

  @NonNull
  public final ImageView ivExpansionBtn;

  @NonNull
  public final TextView ivPopular;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llVideoInfoLayout;

  @NonNull
  public final LinearLayout llVideoParent;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final MaxHeightRecyclerView rvDanmaku;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvJianJie;

  @NonNull
  public final TextView tvLabelAsk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final ViewFlipper vfQuestion;

  @NonNull
  public final CustomVideoView videoView;

  private MallLayoutCameramanHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJianJieLayout, @NonNull CardView cvCardView,
      @NonNull FrameLayout flPopularBg, @NonNull ImageView ivExpansionBtn,
      @NonNull TextView ivPopular, @NonNull LinearLayout llHeader, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llVideoInfoLayout, @NonNull LinearLayout llVideoParent,
      @NonNull RelativeLayout rlQuestion, @NonNull MaxHeightRecyclerView rvDanmaku,
      @NonNull TextView tvDuty, @NonNull TextView tvJianJie, @NonNull TextView tvLabelAsk,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTag, @NonNull ViewFlipper vfQuestion,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.clJianJieLayout = clJianJieLayout;
    this.cvCardView = cvCardView;
    this.flPopularBg = flPopularBg;
    this.ivExpansionBtn = ivExpansionBtn;
    this.ivPopular = ivPopular;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.llVideoInfoLayout = llVideoInfoLayout;
    this.llVideoParent = llVideoParent;
    this.rlQuestion = rlQuestion;
    this.rvDanmaku = rvDanmaku;
    this.tvDuty = tvDuty;
    this.tvJianJie = tvJianJie;
    this.tvLabelAsk = tvLabelAsk;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVideoName = tvVideoName;
    this.tvVideoTag = tvVideoTag;
    this.vfQuestion = vfQuestion;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutCameramanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutCameramanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so it returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params. The root is added to the parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.mall_layout_cameraman_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutCameramanHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the view that failed. With both
    // cv_card_view and video_view absent, the message names cv_card_view, since it is checked
    // earlier.
    missingId: {
      id = R.id.cl_jian_jie_layout;
      ConstraintLayout clJianJieLayout = rootView.findViewById(id);
      if (clJianJieLayout == null) {
        break missingId;
      }

      id = R.id.cv_card_view;
      CardView cvCardView = rootView.findViewById(id);
      if (cvCardView == null) {
        break missingId;
      }

      id = R.id.fl_popular_bg;
      FrameLayout flPopularBg = rootView.findViewById(id);
      if (flPopularBg == null) {
        break missingId;
      }

      id = R.id.iv_expansion_btn;
      ImageView ivExpansionBtn = rootView.findViewById(id);
      if (ivExpansionBtn == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      // findViewById is generic, so this assignment casts. If the view with id iv_popular is not a
      // TextView, bind throws ClassCastException rather than the missing-view error.
      TextView ivPopular = rootView.findViewById(id);
      if (ivPopular == null) {
        break missingId;
      }

      // llHeader is the root itself, so it cannot be missing. This cast runs only after the first
      // five lookups succeed. With a root that is not a LinearLayout, an absent earlier id is
      // reported first; otherwise a ClassCastException is thrown here.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_video_info_layout;
      LinearLayout llVideoInfoLayout = rootView.findViewById(id);
      if (llVideoInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_parent;
      LinearLayout llVideoParent = rootView.findViewById(id);
      if (llVideoParent == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_danmaku;
      MaxHeightRecyclerView rvDanmaku = rootView.findViewById(id);
      if (rvDanmaku == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_jian_jie;
      TextView tvJianJie = rootView.findViewById(id);
      if (tvJianJie == null) {
        break missingId;
      }

      id = R.id.tv_label_ask;
      TextView tvLabelAsk = rootView.findViewById(id);
      if (tvLabelAsk == null) {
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

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_tag;
      TextView tvVideoTag = rootView.findViewById(id);
      if (tvVideoTag == null) {
        break missingId;
      }

      id = R.id.vf_question;
      ViewFlipper vfQuestion = rootView.findViewById(id);
      if (vfQuestion == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup: getting past it means every required view exists and the binding can be
      // built.
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds once the one for llHeader did.
      return new MallLayoutCameramanHeadBinding((LinearLayout) rootView, clJianJieLayout, cvCardView,
          flPopularBg, ivExpansionBtn, ivPopular, llHeader, llInfo, llVideoInfoLayout,
          llVideoParent, rlQuestion, rvDanmaku, tvDuty, tvJianJie, tvLabelAsk, tvName, tvNum,
          tvVideoName, tvVideoTag, vfQuestion, videoView);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the exception
    // message, for example ending in id/rv_danmaku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
