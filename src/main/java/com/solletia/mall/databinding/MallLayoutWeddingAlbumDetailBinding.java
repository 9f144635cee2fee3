/*
 * Holds typed references to the views of the mall_layout_wedding_album_detail layout, so callers
 * can reach each view without their own findViewById calls. Both inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up every child view by id in one
 * fixed order and passes all of them to the private constructor. A binding therefore exists only
 * when every lookup found a view; the first id that finds nothing ends binding with a
 * NullPointerException naming that resource. All fields are final, so one binding stays tied to
 * the single tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class MallLayoutWeddingAlbumDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it, and every other field
   * was found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final TextView ivDetailTitle;

  @NonNull
  public final ImageView ivLabelQuestion;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final ImageView ivLineTop;

  @NonNull
  public final ImageView ivNewerArrowTop;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivPlannerArrowTop;

  @NonNull
  public final ImageView ivSaidArrowLeft;

  @NonNull
  public final ImageView ivSaidArrowRight;

  /**
   * Typed as plain View, as are mask and questionMask, so any view class at these ids binds
   * without a cast failure.
   */
  @NonNull
  public final View lineQuestion;

  @NonNull
  public final LinearLayout llAlbumDetail;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llIm;

  /**
   * Looked up by id under the root like the other fields; findViewById also checks the root
   * itself, so if the root carries ll_root_album_detail, this field and rootView refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout llRootAlbumDetail;

  @NonNull
  public final View mask;

  @NonNull
  public final View questionMask;

  @NonNull
  public final RelativeLayout rlAlbumVideo;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final RelativeLayout rlNewerSaid;

  @NonNull
  public final RelativeLayout rlPlannerSaid;

  @NonNull
  public final ConstraintLayout rlSaid;

  @NonNull
  public final RecyclerView rvOtherPlanner;

  /**
   * Typed as MaxHeightRecyclerView from the component widgets package, not as plain RecyclerView
   * like rvOtherPlanner, so the layout must place that class or a subclass at rv_question.
   */
  @NonNull
  public final MaxHeightRecyclerView rvQuestion;

  @NonNull
  public final SimpleDraweeView sdvFavour;

  @NonNull
  public final SimpleDraweeView sdvImage;

  /**
   * Nothing in the binding fills this or any other view; callers set content only after bind has
   * returned.
   */
  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvLabelNewerSaid;

  @NonNull
  public final TextView tvLabelOtherPlanners;

  @NonNull
  public final TextView tvLabelPlannerSaid;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvNewerSaid;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlannerSaid;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionUnit;

  @NonNull
  public final TextView tvTopImageName;

  @NonNull
  public final TextView tvTopImageTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * A CustomVideoView from the component service video package; it is only looked up here, so all
   * playback control stays with the code that holds the binding.
   */
  @NonNull
  public final CustomVideoView video;

  /**
   * Private, so a binding can only come from bind, which passes a non-null view for every
   * parameter; the constructor only copies references and does no checks of its own.
   */
  private MallLayoutWeddingAlbumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvVideo, @NonNull TextView ivDetailTitle,
      @NonNull ImageView ivLabelQuestion, @NonNull ImageView ivLineBottom,
      @NonNull ImageView ivLineTop, @NonNull ImageView ivNewerArrowTop, @NonNull ImageView ivNum,
      @NonNull ImageView ivPlannerArrowTop, @NonNull ImageView ivSaidArrowLeft,
      @NonNull ImageView ivSaidArrowRight, @NonNull View lineQuestion,
      @NonNull LinearLayout llAlbumDetail, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llFavor, @NonNull LinearLayout llHotel, @NonNull LinearLayout llIm,
      @NonNull LinearLayout llRootAlbumDetail, @NonNull View mask, @NonNull View questionMask,
      @NonNull RelativeLayout rlAlbumVideo, @NonNull RelativeLayout rlConsult,
      @NonNull RelativeLayout rlNewerSaid, @NonNull RelativeLayout rlPlannerSaid,
      @NonNull ConstraintLayout rlSaid, @NonNull RecyclerView rvOtherPlanner,
      @NonNull MaxHeightRecyclerView rvQuestion, @NonNull SimpleDraweeView sdvFavour,
      @NonNull SimpleDraweeView sdvImage, @NonNull TagFlowLayout tflTag, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvDate, @NonNull TextView tvFavorNum,
      @NonNull TextView tvHot, @NonNull TextView tvHotelName, @NonNull TextView tvIm,
      @NonNull TextView tvLabelNewerSaid, @NonNull TextView tvLabelOtherPlanners,
      @NonNull TextView tvLabelPlannerSaid, @NonNull TextView tvLabelTotal,
      @NonNull TextView tvNewerSaid, @NonNull TextView tvNum, @NonNull TextView tvPlannerSaid,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvQuestionUnit,
      @NonNull TextView tvTopImageName, @NonNull TextView tvTopImageTitle,
      @NonNull TextView tvVideoTitle, @NonNull CustomVideoView video) {
    // The argument order in bind must match this parameter order; swapping two neighbouring
    // parameters of the same type there would still compile, yet it would bind the wrong views.
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.ivDetailTitle = ivDetailTitle;
    this.ivLabelQuestion = ivLabelQuestion;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivNewerArrowTop = ivNewerArrowTop;
    this.ivNum = ivNum;
    this.ivPlannerArrowTop = ivPlannerArrowTop;
    this.ivSaidArrowLeft = ivSaidArrowLeft;
    this.ivSaidArrowRight = ivSaidArrowRight;
    this.lineQuestion = lineQuestion;
    this.llAlbumDetail = llAlbumDetail;
    this.llDate = llDate;
    this.llFavor = llFavor;
    this.llHotel = llHotel;
    this.llIm = llIm;
    this.llRootAlbumDetail = llRootAlbumDetail;
    this.mask = mask;
    this.questionMask = questionMask;
    this.rlAlbumVideo = rlAlbumVideo;
    this.rlConsult = rlConsult;
    this.rlNewerSaid = rlNewerSaid;
    this.rlPlannerSaid = rlPlannerSaid;
    this.rlSaid = rlSaid;
    this.rvOtherPlanner = rvOtherPlanner;
    this.rvQuestion = rvQuestion;
    this.sdvFavour = sdvFavour;
    this.sdvImage = sdvImage;
    this.tflTag = tflTag;
    this.tvConsult = tvConsult;
    this.tvConsultTitle = tvConsultTitle;
    this.tvDate = tvDate;
    this.tvFavorNum = tvFavorNum;
    this.tvHot = tvHot;
    this.tvHotelName = tvHotelName;
    this.tvIm = tvIm;
    this.tvLabelNewerSaid = tvLabelNewerSaid;
    this.tvLabelOtherPlanners = tvLabelOtherPlanners;
    this.tvLabelPlannerSaid = tvLabelPlannerSaid;
    this.tvLabelTotal = tvLabelTotal;
    this.tvNewerSaid = tvNewerSaid;
    this.tvNum = tvNum;
    this.tvPlannerSaid = tvPlannerSaid;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionUnit = tvQuestionUnit;
    this.tvTopImageName = tvTopImageName;
    this.tvTopImageTitle = tvTopImageTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.video = video;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, matching the cast bind
   * applied to its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the inflater has nothing to
   * build LayoutParams from, so the layout_ attributes on the root's XML tag are not applied, and
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static MallLayoutWeddingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams built from it. attachToRoot
   * is always false, so the inflater returns the layout's own root rather than parent, and bind
   * searches the right tree. When attachToParent is true, parent must not be null, because addView
   * is called on it directly.
   */
  @NonNull
  public static MallLayoutWeddingAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_layout_wedding_album_detail, parent, false);
    if (attachToParent) {
      // addView with no index places the root after parent's existing children and keeps the
      // LayoutParams set during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of mall_layout_wedding_album_detail, or any tree holding
   * every id searched below; bind only reads references from that tree and changes nothing in it.
   */
  @NonNull
  public static MallLayoutWeddingAlbumDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of lookups decides which id is reported. If, say, both ll_date and tv_hot were
    // absent, id would already hold R.id.ll_date when that lookup returned null, so the message
    // names ll_date and tv_hot is never searched.
    missingId: {
      id = R.id.cv_video;
      // findViewById checks rootView and then its descendants in traversal order and returns the
      // first match, so if an id appears twice, only that first view is bound.
      CardView cvVideo = rootView.findViewById(id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.iv_detail_title;
      // The generic findViewById result is cast to TextView at this assignment. A view of another
      // class at iv_detail_title therefore throws ClassCastException here instead of being
      // reported as missing, and every typed lookup below behaves the same way.
      TextView ivDetailTitle = rootView.findViewById(id);
      if (ivDetailTitle == null) {
        break missingId;
      }

      id = R.id.iv_label_question;
      ImageView ivLabelQuestion = rootView.findViewById(id);
      if (ivLabelQuestion == null) {
        break missingId;
      }

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = rootView.findViewById(id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.iv_line_top;
      ImageView ivLineTop = rootView.findViewById(id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.iv_newer_arrow_top;
      ImageView ivNewerArrowTop = rootView.findViewById(id);
      if (ivNewerArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_planner_arrow_top;
      ImageView ivPlannerArrowTop = rootView.findViewById(id);
      if (ivPlannerArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_said_arrow_left;
      ImageView ivSaidArrowLeft = rootView.findViewById(id);
      if (ivSaidArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_said_arrow_right;
      ImageView ivSaidArrowRight = rootView.findViewById(id);
      if (ivSaidArrowRight == null) {
        break missingId;
      }

      id = R.id.line_question;
      // Declared as plain View, like mask and questionMask below, so these lookups cannot fail on
      // class, only on absence.
      View lineQuestion = rootView.findViewById(id);
      if (lineQuestion == null) {
        break missingId;
      }

      id = R.id.ll_album_detail;
      LinearLayout llAlbumDetail = rootView.findViewById(id);
      if (llAlbumDetail == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = rootView.findViewById(id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = rootView.findViewById(id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_im;
      LinearLayout llIm = rootView.findViewById(id);
      if (llIm == null) {
        break missingId;
      }

      id = R.id.ll_root_album_detail;
      LinearLayout llRootAlbumDetail = rootView.findViewById(id);
      if (llRootAlbumDetail == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.question_mask;
      View questionMask = rootView.findViewById(id);
      if (questionMask == null) {
        break missingId;
      }

      id = R.id.rl_album_video;
      RelativeLayout rlAlbumVideo = rootView.findViewById(id);
      if (rlAlbumVideo == null) {
        break missingId;
      }

      id = R.id.rl_consult;
      RelativeLayout rlConsult = rootView.findViewById(id);
      if (rlConsult == null) {
        break missingId;
      }

      id = R.id.rl_newer_said;
      RelativeLayout rlNewerSaid = rootView.findViewById(id);
      if (rlNewerSaid == null) {
        break missingId;
      }

      id = R.id.rl_planner_said;
      RelativeLayout rlPlannerSaid = rootView.findViewById(id);
      if (rlPlannerSaid == null) {
        break missingId;
      }

      id = R.id.rl_said;
      ConstraintLayout rlSaid = rootView.findViewById(id);
      if (rlSaid == null) {
        break missingId;
      }

      id = R.id.rv_other_planner;
      RecyclerView rvOtherPlanner = rootView.findViewById(id);
      if (rvOtherPlanner == null) {
        break missingId;
      }

      id = R.id.rv_question;
      // The view at rv_question must be a MaxHeightRecyclerView or a subclass, while
      // rv_other_planner above only needs to be a RecyclerView.
      MaxHeightRecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.sdv_favour;
      SimpleDraweeView sdvFavour = rootView.findViewById(id);
      if (sdvFavour == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = rootView.findViewById(id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = rootView.findViewById(id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = rootView.findViewById(id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_label_newer_said;
      TextView tvLabelNewerSaid = rootView.findViewById(id);
      if (tvLabelNewerSaid == null) {
        break missingId;
      }

      id = R.id.tv_label_other_planners;
      TextView tvLabelOtherPlanners = rootView.findViewById(id);
      if (tvLabelOtherPlanners == null) {
        break missingId;
      }

      id = R.id.tv_label_planner_said;
      TextView tvLabelPlannerSaid = rootView.findViewById(id);
      if (tvLabelPlannerSaid == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      TextView tvLabelTotal = rootView.findViewById(id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_newer_said;
      TextView tvNewerSaid = rootView.findViewById(id);
      if (tvNewerSaid == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_planner_said;
      TextView tvPlannerSaid = rootView.findViewById(id);
      if (tvPlannerSaid == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_unit;
      TextView tvQuestionUnit = rootView.findViewById(id);
      if (tvQuestionUnit == null) {
        break missingId;
      }

      id = R.id.tv_top_image_name;
      TextView tvTopImageName = rootView.findViewById(id);
      if (tvTopImageName == null) {
        break missingId;
      }

      id = R.id.tv_top_image_title;
      TextView tvTopImageTitle = rootView.findViewById(id);
      if (tvTopImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video;
      // This is the last lookup; passing this check means every id above found a view.
      CustomVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Every lookup found a view when control reaches here. The cast of rootView to LinearLayout
      // happens only now, so a root of another class fails with ClassCastException even though all
      // children were found.
      return new MallLayoutWeddingAlbumDetailBinding((LinearLayout) rootView, cvVideo,
          ivDetailTitle, ivLabelQuestion, ivLineBottom, ivLineTop, ivNewerArrowTop, ivNum,
          ivPlannerArrowTop, ivSaidArrowLeft, ivSaidArrowRight, lineQuestion, llAlbumDetail, llDate,
          llFavor, llHotel, llIm, llRootAlbumDetail, mask, questionMask, rlAlbumVideo, rlConsult,
          rlNewerSaid, rlPlannerSaid, rlSaid, rvOtherPlanner, rvQuestion, sdvFavour, sdvImage,
          tflTag, tvConsult, tvConsultTitle, tvDate, tvFavorNum, tvHot, tvHotelName, tvIm,
          tvLabelNewerSaid, tvLabelOtherPlanners, tvLabelPlannerSaid, tvLabelTotal, tvNewerSaid,
          tvNum, tvPlannerSaid, tvQuestionNum, tvQuestionUnit, tvTopImageName, tvTopImageTitle,
          tvVideoTitle, video);
    }
    // Only reached through a break, so id holds the id whose lookup returned null; getResourceName
    // turns that int into a full name of the form package:id/entry, for example ending in
    // id/ll_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind true on every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
