/*
 * Gives callers typed references to the views of the mall_fragment_store_planner layout, so they
 * never call findViewById themselves. The inflate overloads build the view tree from that layout,
 * optionally add it to a parent, and then pass it to bind. bind looks up twenty-seven child views
 * by id in a fixed order. If any is absent it stops at the first one and throws with that id's
 * resource name; otherwise it builds a binding whose root is the LinearLayout it was given.
 * Callers that already hold an inflated tree can call bind directly.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps the views found when bind ran and never looks them up again.
 */
public final class MallFragmentStorePlannerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View consultLine;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlFansSaid;

  @NonNull
  public final RelativeLayout rlIm;

  @NonNull
  public final RelativeLayout rlPlanner;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWorks;

  /**
   * Typed as the project's MaxHeightRecyclerView rather than RecyclerView, so callers can use that
   * subclass without casting.
   */
  @NonNull
  public final MaxHeightRecyclerView rvFansSaid;

  @NonNull
  public final RecyclerView rvGoodAt;

  @NonNull
  public final RecyclerView rvWorksBig;

  @NonNull
  public final RecyclerView rvWorksSmall;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TagFlowLayout tflCommunicate;

  @NonNull
  public final TagFlowLayout tflDesign;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommunicateStyle;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesignStyle;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvLabelFansSaid;

  @NonNull
  public final TextView tvLabelGoodAt;

  @NonNull
  public final TextView tvLabelWorks;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after every argument has been checked for null; it stores each
   * reference in its matching field and does nothing else.
   */
  private MallFragmentStorePlannerBinding(@NonNull LinearLayout rootView,
      @NonNull View consultLine, @NonNull ImageView ivExpand, @NonNull ImageView ivRightArrow,
      @NonNull View mask, @NonNull RelativeLayout rlFansSaid, @NonNull RelativeLayout rlIm,
      @NonNull RelativeLayout rlPlanner, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlWorks, @NonNull MaxHeightRecyclerView rvFansSaid,
      @NonNull RecyclerView rvGoodAt, @NonNull RecyclerView rvWorksBig,
      @NonNull RecyclerView rvWorksSmall, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TagFlowLayout tflCommunicate, @NonNull TagFlowLayout tflDesign, @NonNull TextView tvAll,
      @NonNull TextView tvCommunicateStyle, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultNum, @NonNull TextView tvDesc, @NonNull TextView tvDesignStyle,
      @NonNull TextView tvIm, @NonNull TextView tvLabelFansSaid, @NonNull TextView tvLabelGoodAt,
      @NonNull TextView tvLabelWorks, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.consultLine = consultLine;
    this.ivExpand = ivExpand;
    this.ivRightArrow = ivRightArrow;
    this.mask = mask;
    this.rlFansSaid = rlFansSaid;
    this.rlIm = rlIm;
    this.rlPlanner = rlPlanner;
    this.rlVideo = rlVideo;
    this.rlWorks = rlWorks;
    this.rvFansSaid = rvFansSaid;
    this.rvGoodAt = rvGoodAt;
    this.rvWorksBig = rvWorksBig;
    this.rvWorksSmall = rvWorksSmall;
    this.sdvAvatar = sdvAvatar;
    this.tflCommunicate = tflCommunicate;
    this.tflDesign = tflDesign;
    this.tvAll = tvAll;
    this.tvCommunicateStyle = tvCommunicateStyle;
    this.tvConsult = tvConsult;
    this.tvConsultNum = tvConsultNum;
    this.tvDesc = tvDesc;
    this.tvDesignStyle = tvDesignStyle;
    this.tvIm = tvIm;
    this.tvLabelFansSaid = tvLabelFansSaid;
    this.tvLabelGoodAt = tvLabelGoodAt;
    this.tvLabelWorks = tvLabelWorks;
    this.tvName = tvName;
  }

  /**
   * Returns the view passed to bind, narrowed to LinearLayout through the covariant return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentStorePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentStorePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent only supplies layout params here, and adding the view is done separately below.
    View root = inflater.inflate(R.layout.mall_fragment_store_planner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView but searches only root and its descendants, so views elsewhere in
    // the parent can never match these ids.
    return bind(root);
  }

  @NonNull
  public static MallFragmentStorePlannerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the exception code after the block.
    missingId: {
      id = R.id.consult_line;
      // findViewById checks root and then its descendants and returns the first match, so if an id
      // appears twice only the first view found is bound.
      View consultLine = rootView.findViewById(id);
      if (consultLine == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rl_fans_said;
      RelativeLayout rlFansSaid = rootView.findViewById(id);
      if (rlFansSaid == null) {
        break missingId;
      }

      id = R.id.rl_im;
      RelativeLayout rlIm = rootView.findViewById(id);
      if (rlIm == null) {
        break missingId;
      }

      id = R.id.rl_planner;
      RelativeLayout rlPlanner = rootView.findViewById(id);
      if (rlPlanner == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_works;
      RelativeLayout rlWorks = rootView.findViewById(id);
      if (rlWorks == null) {
        break missingId;
      }

      id = R.id.rv_fans_said;
      // findViewById is generic, so this assignment casts the result; a view with this id but
      // another type throws ClassCastException instead of taking the break.
      MaxHeightRecyclerView rvFansSaid = rootView.findViewById(id);
      if (rvFansSaid == null) {
        break missingId;
      }

      id = R.id.rv_good_at;
      RecyclerView rvGoodAt = rootView.findViewById(id);
      if (rvGoodAt == null) {
        break missingId;
      }

      id = R.id.rv_works_big;
      RecyclerView rvWorksBig = rootView.findViewById(id);
      if (rvWorksBig == null) {
        break missingId;
      }

      id = R.id.rv_works_small;
      RecyclerView rvWorksSmall = rootView.findViewById(id);
      if (rvWorksSmall == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tfl_communicate;
      TagFlowLayout tflCommunicate = rootView.findViewById(id);
      if (tflCommunicate == null) {
        break missingId;
      }

      id = R.id.tfl_design;
      TagFlowLayout tflDesign = rootView.findViewById(id);
      if (tflDesign == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_communicate_style;
      TextView tvCommunicateStyle = rootView.findViewById(id);
      if (tvCommunicateStyle == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult_num;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_design_style;
      TextView tvDesignStyle = rootView.findViewById(id);
      if (tvDesignStyle == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_label_fans_said;
      TextView tvLabelFansSaid = rootView.findViewById(id);
      if (tvLabelFansSaid == null) {
        break missingId;
      }

      id = R.id.tv_label_good_at;
      TextView tvLabelGoodAt = rootView.findViewById(id);
      if (tvLabelGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_label_works;
      TextView tvLabelWorks = rootView.findViewById(id);
      if (tvLabelWorks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all twenty-seven lookups succeeded.
      return new MallFragmentStorePlannerBinding((LinearLayout) rootView, consultLine, ivExpand,
          ivRightArrow, mask, rlFansSaid, rlIm, rlPlanner, rlVideo, rlWorks, rvFansSaid, rvGoodAt,
          rvWorksBig, rvWorksSmall, sdvAvatar, tflCommunicate, tflDesign, tvAll, tvCommunicateStyle,
          tvConsult, tvConsultNum, tvDesc, tvDesignStyle, tvIm, tvLabelFansSaid, tvLabelGoodAt,
          tvLabelWorks, tvName);
    }
    // getResourceName returns the full package:type/entry form. For example, if tv_desc were
    // absent, id would still hold R.id.tv_desc and the message would end with :id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, only the first missing view is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
