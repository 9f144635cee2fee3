/*
 * Wires an activity's view fields and click handling to its inflated layout using ButterKnife
 * helpers. The constructor looks up each layout id under a root view, casts it to the field's
 * declared type and assigns it straight into the activity's fields. Four views (back, share and
 * their wrap counterparts) also get debounced click listeners that all forward to the activity's
 * onViewClicked. unbind undoes this by nulling every field and detaching those four listeners. The
 * binding must be created after the layout exists and unbound at most once; the target field
 * doubles as the "still bound" flag.
 */
package com.solletia.mall.album.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owning activity can hold this object and call unbind when its views
 * are torn down.
 */
public class WeddingServiceAlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and refuses
   * to run again.
   */
  private WeddingServiceAlbumDetailActivity target;

  /**
   * Keeps the ll_back view so unbind can detach the listener set on it; the three fields below do
   * the same for their own clickable views.
   */
  private View view1357;

  private View view12fb;

  private View view1359;

  private View view1300;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise each required lookup finds nothing and throws, naming the field in its
   * message.
   */
  public WeddingServiceAlbumDetailActivity_ViewBinding(
      WeddingServiceAlbumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view that contains every id listed below; target is final because the anonymous
   * listeners capture it.
   */
  public WeddingServiceAlbumDetailActivity_ViewBinding(
      final WeddingServiceAlbumDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the four clickable views, so each must be saved to its
    // own field before it is reassigned.
    View view;
    // findRequiredViewAsType fails with an exception instead of returning null when the id is
    // absent or the view is not of the given class; the quoted string is used only to name the
    // field in that message.
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mSdvBg = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'mSdvBg'", SimpleDraweeView.class);
    target.mSdvMask = Utils.findRequiredViewAsType(source, R.id.sdv_mask, "field 'mSdvMask'", SimpleDraweeView.class);
    target.mIvRoundBg = Utils.findRequiredViewAsType(source, R.id.iv_round_bg, "field 'mIvRoundBg'", ImageView.class);
    target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvDesignStyle = Utils.findRequiredViewAsType(source, R.id.tv_design_style, "field 'mTvDesignStyle'", TextView.class);
    target.mTflDesign = Utils.findRequiredViewAsType(source, R.id.tfl_design, "field 'mTflDesign'", TagFlowLayout.class);
    target.mTvCommunicateStyle = Utils.findRequiredViewAsType(source, R.id.tv_communicate_style, "field 'mTvCommunicateStyle'", TextView.class);
    target.mTflCommunicate = Utils.findRequiredViewAsType(source, R.id.tfl_communicate, "field 'mTflCommunicate'", TagFlowLayout.class);
    target.mTvLabelGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_label_good_at, "field 'mTvLabelGoodAt'", TextView.class);
    target.mRvGoodAt = Utils.findRequiredViewAsType(source, R.id.rv_good_at, "field 'mRvGoodAt'", RecyclerView.class);
    target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
    target.mRlPlanner = Utils.findRequiredViewAsType(source, R.id.rl_planner, "field 'mRlPlanner'", RelativeLayout.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mRlAlbum = Utils.findRequiredViewAsType(source, R.id.rl_album, "field 'mRlAlbum'", RelativeLayout.class);
    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Looked up and cast in two steps, not one, because the same View object is needed both for
    // the field and for listener registration; the description names the method too, so a missing
    // view reports that the click handler is affected.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    // Saved here because unbind has no other way to reach this view once target's fields are
    // cleared.
    view1357 = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, so onViewClicked has to tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back view: find, cast, remember for unbind, then attach a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view12fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mIvBackWrap = Utils.findRequiredViewAsType(source, R.id.iv_back_wrap, "field 'mIvBackWrap'", ImageView.class);
    // The wrap variant of the back control gets its own listener and storage field, independent of
    // ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back_wrap, "field 'mLlBackWrap' and method 'onViewClicked'");
    target.mLlBackWrap = Utils.castView(view, R.id.ll_back_wrap, "field 'mLlBackWrap'", LinearLayout.class);
    view1359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Last of the four clickable views; its stored reference is view1300.
    view = Utils.findRequiredView(source, R.id.iv_share_wrap, "field 'mIvShareWrap' and method 'onViewClicked'");
    target.mIvShareWrap = Utils.castView(view, R.id.iv_share_wrap, "field 'mIvShareWrap'", ImageView.class);
    view1300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleWrap = Utils.findRequiredViewAsType(source, R.id.rl_title_wrap, "field 'mRlTitleWrap'", RelativeLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlRootAlbumDetail = Utils.findRequiredViewAsType(source, R.id.ll_root_album_detail, "field 'mLlRootAlbumDetail'", LinearLayout.class);
    target.mSdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'mSdvImage'", SimpleDraweeView.class);
    // Bound with findRequiredView and no cast, so any View subclass in the layout is accepted for
    // mMask.
    target.mMask = Utils.findRequiredView(source, R.id.mask, "field 'mMask'");
    target.mTflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag, "field 'mTflTag'", TagFlowLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mIvNum = Utils.findRequiredViewAsType(source, R.id.iv_num, "field 'mIvNum'", ImageView.class);
    target.mTvTopImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_image_title, "field 'mTvTopImageTitle'", TextView.class);
    target.mTvTopImageName = Utils.findRequiredViewAsType(source, R.id.tv_top_image_name, "field 'mTvTopImageName'", TextView.class);
    target.mTvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'mTvHotelName'", TextView.class);
    target.mLlHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'mLlHotel'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mIvLineTop = Utils.findRequiredViewAsType(source, R.id.iv_line_top, "field 'mIvLineTop'", ImageView.class);
    target.mTvPlannerSaid = Utils.findRequiredViewAsType(source, R.id.tv_planner_said, "field 'mTvPlannerSaid'", TextView.class);
    target.mIvPlannerArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_planner_arrow_top, "field 'mIvPlannerArrowTop'", ImageView.class);
    target.mRlPlannerSaid = Utils.findRequiredViewAsType(source, R.id.rl_planner_said, "field 'mRlPlannerSaid'", RelativeLayout.class);
    target.mTvNewerSaid = Utils.findRequiredViewAsType(source, R.id.tv_newer_said, "field 'mTvNewerSaid'", TextView.class);
    target.mIvNewerArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_newer_arrow_top, "field 'mIvNewerArrowTop'", ImageView.class);
    target.mRlNewerSaid = Utils.findRequiredViewAsType(source, R.id.rl_newer_said, "field 'mRlNewerSaid'", RelativeLayout.class);
    // The field type is ConstraintLayout, so the layout element with this id must be a
    // ConstraintLayout or a subclass, or the cast fails.
    target.mRlSaid = Utils.findRequiredViewAsType(source, R.id.rl_said, "field 'mRlSaid'", ConstraintLayout.class);
    target.mIvSaidArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_said_arrow_left, "field 'mIvSaidArrowLeft'", ImageView.class);
    target.mIvSaidArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_said_arrow_right, "field 'mIvSaidArrowRight'", ImageView.class);
    target.mTvLabelPlannerSaid = Utils.findRequiredViewAsType(source, R.id.tv_label_planner_said, "field 'mTvLabelPlannerSaid'", TextView.class);
    target.mTvLabelNewerSaid = Utils.findRequiredViewAsType(source, R.id.tv_label_newer_said, "field 'mTvLabelNewerSaid'", TextView.class);
    target.mIvLineBottom = Utils.findRequiredViewAsType(source, R.id.iv_line_bottom, "field 'mIvLineBottom'", ImageView.class);
    // Despite the Iv prefix this is bound as TextView; the layout element must be a TextView or
    // subclass.
    target.mIvDetailTitle = Utils.findRequiredViewAsType(source, R.id.iv_detail_title, "field 'mIvDetailTitle'", TextView.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    // CustomVideoView must match the layout element's class exactly or be its superclass,
    // otherwise binding throws.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", CustomVideoView.class);
    target.mCvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'mCvVideo'", CardView.class);
    target.mRlAlbumVideo = Utils.findRequiredViewAsType(source, R.id.rl_album_video, "field 'mRlAlbumVideo'", RelativeLayout.class);
    target.mLlAlbumDetail = Utils.findRequiredViewAsType(source, R.id.ll_album_detail, "field 'mLlAlbumDetail'", LinearLayout.class);
    target.mSdvFavour = Utils.findRequiredViewAsType(source, R.id.sdv_favour, "field 'mSdvFavour'", SimpleDraweeView.class);
    target.mTvFavorNum = Utils.findRequiredViewAsType(source, R.id.tv_favor_num, "field 'mTvFavorNum'", TextView.class);
    target.mLlFavor = Utils.findRequiredViewAsType(source, R.id.ll_favor, "field 'mLlFavor'", LinearLayout.class);
    target.mIvLabelQuestion = Utils.findRequiredViewAsType(source, R.id.iv_label_question, "field 'mIvLabelQuestion'", ImageView.class);
    target.mTvLabelTotal = Utils.findRequiredViewAsType(source, R.id.tv_label_total, "field 'mTvLabelTotal'", TextView.class);
    target.mTvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'mTvQuestionNum'", TextView.class);
    target.mTvQuestionUnit = Utils.findRequiredViewAsType(source, R.id.tv_question_unit, "field 'mTvQuestionUnit'", TextView.class);
    // Declared as MaxHeightRecyclerView, so a plain RecyclerView in the layout under this id would
    // fail the cast.
    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mRvQuestion'", MaxHeightRecyclerView.class);
    // Plain View lookups like this one and the next accept whatever widget type the layout uses
    // for these ids.
    target.mQuestionMask = Utils.findRequiredView(source, R.id.question_mask, "field 'mQuestionMask'");
    target.mLineQuestion = Utils.findRequiredView(source, R.id.line_question, "field 'mLineQuestion'");
    target.mTvConsultTitle = Utils.findRequiredViewAsType(source, R.id.tv_consult_title, "field 'mTvConsultTitle'", TextView.class);
    target.mTvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'mTvConsult'", TextView.class);
    target.mTvIm = Utils.findRequiredViewAsType(source, R.id.tv_im, "field 'mTvIm'", TextView.class);
    target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
    target.mRlConsult = Utils.findRequiredViewAsType(source, R.id.rl_consult, "field 'mRlConsult'", RelativeLayout.class);
    target.mRvOtherPlanner = Utils.findRequiredViewAsType(source, R.id.rv_other_planner, "field 'mRvOtherPlanner'", RecyclerView.class);
    // Every lookup in this constructor is required, so adding a field here means adding the
    // matching id to each layout this binding is used with.
    target.mTvLabelOtherPlanners = Utils.findRequiredViewAsType(source, R.id.tv_label_other_planners, "field 'mTvLabelOtherPlanners'", TextView.class);
  }

  /**
   * Must run at most once; after it returns, every bound field on the activity is null and any
   * later access to them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared right away while the rest of the method still
    // reaches the activity.
    WeddingServiceAlbumDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, this binding is already
    // marked as unbound.
    this.target = null;

    // Nulling the activity's references lets the view hierarchy be collected even if the activity
    // object itself outlives its layout.
    target.mNsvScroll = null;
    target.mSdvBg = null;
    target.mSdvMask = null;
    target.mIvRoundBg = null;
    target.mSdvAvatar = null;
    target.mRlVideo = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvDesignStyle = null;
    target.mTflDesign = null;
    target.mTvCommunicateStyle = null;
    target.mTflCommunicate = null;
    target.mTvLabelGoodAt = null;
    target.mRvGoodAt = null;
    target.mIvExpand = null;
    target.mRlPlanner = null;
    target.mRvAlbum = null;
    target.mRlAlbum = null;
    target.mLlStatusBar = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mIvShare = null;
    target.mRlTitle = null;
    target.mIvBackWrap = null;
    target.mLlBackWrap = null;
    target.mTvTitle = null;
    target.mIvShareWrap = null;
    target.mRlTitleWrap = null;
    target.mLlBottom = null;
    target.mLlRootAlbumDetail = null;
    target.mSdvImage = null;
    target.mMask = null;
    target.mTflTag = null;
    target.mTvNum = null;
    target.mIvNum = null;
    target.mTvTopImageTitle = null;
    target.mTvTopImageName = null;
    target.mTvHotelName = null;
    target.mLlHotel = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mIvLineTop = null;
    target.mTvPlannerSaid = null;
    target.mIvPlannerArrowTop = null;
    target.mRlPlannerSaid = null;
    target.mTvNewerSaid = null;
    target.mIvNewerArrowTop = null;
    target.mRlNewerSaid = null;
    target.mRlSaid = null;
    target.mIvSaidArrowLeft = null;
    target.mIvSaidArrowRight = null;
    target.mTvLabelPlannerSaid = null;
    target.mTvLabelNewerSaid = null;
    target.mIvLineBottom = null;
    target.mIvDetailTitle = null;
    target.mTvVideoTitle = null;
    target.mVideo = null;
    target.mCvVideo = null;
    target.mRlAlbumVideo = null;
    target.mLlAlbumDetail = null;
    target.mSdvFavour = null;
    target.mTvFavorNum = null;
    target.mLlFavor = null;
    target.mIvLabelQuestion = null;
    target.mTvLabelTotal = null;
    target.mTvQuestionNum = null;
    target.mTvQuestionUnit = null;
    target.mRvQuestion = null;
    target.mQuestionMask = null;
    target.mLineQuestion = null;
    target.mTvConsultTitle = null;
    target.mTvConsult = null;
    target.mTvIm = null;
    target.mTvHot = null;
    target.mRlConsult = null;
    target.mRvOtherPlanner = null;
    target.mTvLabelOtherPlanners = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from these views; each listener is removed before its stored reference is dropped.
    view1357.setOnClickListener(null);
    view1357 = null;
    view12fb.setOnClickListener(null);
    view12fb = null;
    // Same cleanup for the wrap back view; the order of these four pairs does not matter, as each
    // touches only its own view.
    view1359.setOnClickListener(null);
    view1359 = null;
    // Last stored view; after this no reference from this binding to the layout or the activity
    // remains.
    view1300.setOnClickListener(null);
    view1300 = null;
  }
}
