/*
 * Shows one comment's first review. It reads remark_id from the launching intent and asks a
 * CommentDetailPresenterImpl to load it with the type "first". When loadFirstView returns, it
 * fills in the user, status, time, rating, text, labels, images and an optional bottom button.
 * error needs the empty-view helper that initViews creates. initData needs mRemarkId from
 * getIntentData; without it, initData only logs and returns.
 */
package com.solletia.comment.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.adapter.ImageAdapter;
import com.solletia.comment.custom.UnscrollableGridView;
import com.solletia.comment.detail.model.entity.CommentContentsVo;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.UserVo;
import com.solletia.comment.detail.presenter.impl.CommentDetailPresenterImpl;
import com.solletia.comment.utils.TextStyleUtils;
import com.solletia.comment.utils.Utils;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * 初评详情
 */
public class FirstCommentActivity extends JHBaseTitleActivity implements FirstCommentDetailView {

  /**
   * These fields are filled from the R2 ids by FirstCommentActivity_ViewBinding and are null again
   * after it unbinds.
   */
  @BindView(R2.id.sdv_user_avater)
  SimpleDraweeView mSdvUserAvatar;
  @BindView(R2.id.user_name)
  TextView mUserName;
  @BindView(R2.id.comment_time)
  TextView mCommentTime;
  @BindView(R2.id.tv_status)
  TextView mTvStatus;
  @BindView(R2.id.star_bar_comment)
  StarBar mStarBarComment;
  @BindView(R2.id.tv_comment_content)
  TextView mTvCommentContent;
  @BindView(R2.id.usgv_img)
  UnscrollableGridView mUsgvCommentImgs;
  @BindView(R2.id.iv_excellent)
  ImageView mIvExcellent;
  @BindView(R2.id.ll_layout)
  LinearLayout mLlLayout;
  @BindView(R2.id.ll_first)
  LinearLayout mLlFirst;
  @BindView(R2.id.btn_publish)
  Button mBtnPublish;
  @BindView(R2.id.tv_comment_label)
  TextView mTvCommentLabel;
  @BindView(R2.id.cardview)
  CardView mCardView;
  /**
   * Created lazily in initData and reused on every retry.
   */
  private CommentDetailPresenterImpl mPresenter;
  /**
   * Null when the intent lacks the extra, in which case initData loads nothing.
   */
  private String mRemarkId;
  private AbEmptyViewHelper mEmptyViewHelper;

  @Override
  public void getIntentData(Intent intent) {
    super.getIntentData(intent);
    mRemarkId = intent.getStringExtra("remark_id");
  }

  @Override
  public int layoutId() {
    return R.layout.comment_first_v2;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mTitleBar.setTitle("初评详情");
    // The helper wraps mLlFirst, and its network-error view retries through initData.
    mEmptyViewHelper = new AbEmptyViewHelper(mLlFirst, this);
    mEmptyViewHelper.setNetWorkErrorView(v -> {
      initData();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Override
  public void initData() {
    // Created only once, so retries from the error views reuse the same presenter.
    if (mPresenter == null) {
      mPresenter = new CommentDetailPresenterImpl(this, this);
    }
    // With no id there is nothing to load. The request is skipped and only a debug line is logged.
    if (mRemarkId == null) {
      AbKJLoger.debug("param", "remark_id为空");
      return;
    }
    // Passes the type string "first" with the id. The result comes back through loadFirstView or
    // error.
    mPresenter.loadModel(mRemarkId, "first");

  }

  @Override
  public void loadFirstView(CommentDetailData commentDetailData) {
    // The container is shown before any check, so even with no contents it becomes visible while
    // mLlLayout stays as it was.
    mLlFirst.setVisibility(View.VISIBLE);
    if (commentDetailData.getContents() == null || commentDetailData.getContents().isEmpty()) {
      return;
    }
    initUser(commentDetailData);
    // Only the first entry of contents is displayed. User info is applied before this null check,
    // so a null first entry still shows the avatar and name.
    CommentContentsVo contentsVo = commentDetailData.getContents().get(0);
    if (contentsVo == null) {
      return;
    }
    initInfo(commentDetailData, contentsVo);
    initComment(contentsVo);
    initImg(contentsVo);
    mLlLayout.setVisibility(View.VISIBLE);
    // The bottom button is set up last, after mLlLayout is made visible.
    initBtn(commentDetailData);
  }

  private void initBtn(CommentDetailData commentDetailData) {
    CommentDetailData.BtnBottom btn = commentDetailData.getBtn_bottom();
    // Without btn_bottom both the card and the button are hidden; otherwise both are shown.
    if (btn == null) {
      mCardView.setVisibility(View.GONE);
      mBtnPublish.setVisibility(View.GONE);
      return;
    }

    mBtnPublish.setVisibility(View.VISIBLE);
    mBtnPublish
      .setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, null));
    mCardView.setVisibility(View.VISIBLE);

    // An empty name keeps the button's existing text.
    if (!TextUtils.isEmpty(btn.getName())) {
      mBtnPublish.setText(btn.getName());
    }
    // The click opens the button's link and then finishes this screen, so going back does not
    // return here.
    AbViewUtils.setOnclickLis(mBtnPublish, v -> {
      CiwHelper.startActivity(mBaseActivity, btn.getLink());
      finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  private void initImg(CommentContentsVo contentsVo) {
    // Raw cast: getImgs must return an ArrayList or null, or this line throws ClassCastException.
    ArrayList imgs = (ArrayList) contentsVo.getImgs();

    // When this check fails, the grid is hidden and no adapter is set.
    if (AbPreconditions.checkNotEmptyList(imgs)) {
      mUsgvCommentImgs.setVisibility(View.VISIBLE);
      mUsgvCommentImgs
        .setAdapter(new ImageAdapter(imgs, mBaseActivity, mUsgvCommentImgs));
    } else {
      mUsgvCommentImgs.setVisibility(View.GONE);
    }
  }

  private void initComment(CommentContentsVo contentsVo) {
    // The rating is applied only for a non-empty score, and the star bar is made read-only with
    // setTouchable(false). An empty score leaves the bar as it was.
    if (!TextUtils.isEmpty(contentsVo.getScore())) {
      float star = ParseUtil.parseFloat(contentsVo.getScore());
      mStarBarComment.setIntegerMark(true);
      mStarBarComment.setStarMark(star);
      mStarBarComment.setTouchable(false);
    }
    if (!TextUtils.isEmpty(contentsVo.getContent())) {
      // The content passes through Utils.htmlChange before display. Empty content leaves the
      // previous text in place.
      String content = Utils.htmlChange(contentsVo.getContent());
      mTvCommentContent.setText(content);
    }
    // With labels present, TextStyleUtils styles them in the skin's main color; otherwise the
    // label view is hidden.
    if (AbPreconditions.checkNotEmptyList(contentsVo.getSingle_arr())) {
      mTvCommentLabel.setVisibility(View.VISIBLE);
      TextStyleUtils
        .labelChange(mTvCommentLabel, contentsVo.getSingle_arr(), SkinManagerHelper.getInstance().getSkinMainColor(
          mContext));
    } else {
      mTvCommentLabel.setVisibility(View.GONE);
    }
  }

  private void initInfo(CommentDetailData commentDetailData, CommentContentsVo contentsVo) {
    if (!TextUtils.isEmpty(contentsVo.getPhase_name())) {
      mTvStatus.setText(contentsVo.getPhase_name());
    }
    // getTime is in seconds and Date takes milliseconds, so 90 becomes 90,000. The 1000L literal
    // keeps the product in long arithmetic.
    mCommentTime.setText(AbDateTimeUtils
      .getSpecialTime(new Date(commentDetailData.getTime() * 1000L)));
    // "1" marks an excellent comment
    if (TextUtils.isEmpty(contentsVo.getReward_status())) {
      // Only "1" shows the badge. An empty value, "0" or any other value sets INVISIBLE, so the
      // badge keeps its space in the layout.
      mIvExcellent.setVisibility(View.INVISIBLE);
    } else if ("0".equals(contentsVo.getReward_status())) {
      mIvExcellent.setVisibility(View.INVISIBLE);
    } else if ("1".equals(contentsVo.getReward_status())) {
      mIvExcellent.setVisibility(View.VISIBLE);
    } else {
      mIvExcellent.setVisibility(View.INVISIBLE);
    }
  }

  private void initUser(CommentDetailData commentDetailData) {
    // With no user object, the avatar and name are left untouched.
    UserVo userVo = commentDetailData.getUser();
    if (userVo != null) {
      // Loads face_id with crop rule RULE_60 as a round image, with a default avatar shown as the
      // placeholder.
      FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvUserAvatar)
        .setUrl(userVo.getFace_id(), ImgCropRuleEnum.RULE_60)
        .setPlaceHolder(R.drawable.service_icon_default_avatar)
        .setRoundImage(true)
        .builder();
      if (!TextUtils.isEmpty(userVo.getName())) {
        mUserName.setText(userVo.getName());
      }
    }
  }

  @Override
  public void error(Throwable e) {
    // The container is made visible before the error state is shown, and the helper's retry
    // callback reruns initData.
    mLlFirst.setVisibility(View.VISIBLE);
    mEmptyViewHelper.endRefreshNotList(e, v -> {
      initData();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }
}
