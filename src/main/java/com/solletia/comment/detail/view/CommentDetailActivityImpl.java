/*
 * Shows one comment in detail and lets the user like it or reply to it. The remark id from the
 * intent goes to CommentDetailPresenterImpl, which calls back loadView, showNoContentView,
 * loadPraise, replySuccess, replyFail or error. loadView fills the header, the first and a
 * possible follow-up comment, the store or product card, the like state and the reply list.
 * mIsPraise and mLikeNum are set from server data in initFavour and initLikeNum and changed
 * locally in loadPraise. Each local like change is posted on EventBus with the list position taken
 * from the intent.
 */
package com.solletia.comment.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.adapter.ImageAdapter;
import com.solletia.comment.custom.UnscrollableGridView;
import com.solletia.comment.detail.adapter.CommentOtherListAdapter;
import com.solletia.comment.detail.model.entity.CommentContentsVo;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.ShareVo;
import com.solletia.comment.detail.model.entity.UserVo;
import com.solletia.comment.detail.presenter.impl.CommentDetailPresenterImpl;
import com.solletia.comment.dialog.ReplyDialog;
import com.solletia.comment.list.model.entity.EventBusVo;
import com.solletia.comment.utils.TextStyleUtils;
import com.solletia.comment.utils.Utils;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentDetailActivityImpl extends JHBaseActivity implements CommentDetailView {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    @BindView(R2.id.iv_share)
    ImageView mIvShare;

    @BindView(R2.id.card_view)
    CardView mCardView;

    @BindView(R2.id.rootView)
    LinearLayout mRootView;//整个大布局包含评论详情，无评论提示布局

    @BindView(R2.id.ll_no_content_layout)
    LinearLayout mLlNoContentLayout;//无评论详情提示的布局

    @BindView(R2.id.ll_content_layout)
    LinearLayout mLlContentLayout;//包含评论详情的布局

    @BindView(R2.id.ll_bottom)
    LinearLayout mLlBottom;//底部布局包含回复和点赞，无评论的时候不显示

    @BindView(R2.id.ll_comment)
    LinearLayout mLlComment;//评论按钮区,是否隐藏

    @BindView(R2.id.iv_comment_like)
    ImageView mIvCommentLike;//点赞按钮

    @BindView(R2.id.tv_like_num)
    TextView mTvLikeNum;//点赞个数

    @BindView(R2.id.ll_like)
    LinearLayout mLlLike;//点赞按钮区

    @BindView(R2.id.tv_to_comment)
    TextView mTvToComment;//添加评论按钮

    @BindView(R2.id.rl_store_or_product)
    RelativeLayout mRlStoreOrProduct;//商品或者门店区域

    @BindView(R2.id.sdv_store_or_product)
    SimpleDraweeView mSdvStoreOrProduct;//商品或者门店缩略图

    @BindView(R2.id.tv_title_store_or_product)
    TextView mTvTitleStoreOrProduct;//商品或者门店标题

    @BindView(R2.id.tv_price_store_or_product)
    TextView mTvPriceStoreOrProduct;//商品或者门店价格

    @BindView(R2.id.sdv_user_avater)
    SimpleDraweeView mSdvUserAvater;//评论人头像

    @BindView(R2.id.user_name)
    TextView mUserName;//评论人名称

    @BindView(R2.id.iv_excellent)
    ImageView mIvExcellent;//是不是精选评论，隐藏

    @BindView(R2.id.tv_status)
    TextView mTvStatus;//评论阶段

    @BindView(R2.id.tv_modify_comment)
    TextView mTvModifyComment;//修改评论

    @BindView(R2.id.star_bar_comment)
    StarBar mStarBarComment;//星级评论

    @BindView(R2.id.tv_content)
    TextView mTvContent;//评论内容

    @BindView(R2.id.ungridview_img)
    UnscrollableGridView mUsgvImgs;//美图

    @BindView(R2.id.rv_comment_list)
    RecyclerView mRvCommentList;//回复列表

    @BindView(R2.id.ll_comment_again)
    LinearLayout mLlCommentAgain;//再次点评评论

    @BindView(R2.id.view_line_again)
    View mViewLineAgain;

    @BindView(R2.id.tv_empty_text)
    TextView mTvEmptyText;

    @BindView(R2.id.iv_empty_img)
    ImageView mIvEmptyImg;

    @BindView(R2.id.comment_time)
    TextView mCommentTime;

    @BindView(R2.id.tv_comment_label)
    TextView mTvCommentLabel;

    @BindView(R2.id.tv_senitive_tips)
    TextView mTvSenitiveTips;

    @BindView(R2.id.ll_senitive_tips)
    LinearLayout mSenitiveTips;

    @BindView(R2.id.ll_comment_bottom)
    LinearLayout mLlCommentBottom;//评论按钮区

    @BindView(R2.id.tv_comment_num)
    TextView mTvCommentNum;//评论个数

    @BindView(R2.id.ll_layout)
    LinearLayout mLlLayout;//根布局

    @BindView(R2.id.tv_comment_num_title)
    TextView mTvCommentNumTitle;//评论标题

    @BindView(R2.id.sv_detail)
    ScrollView mSvDetail;

    private CommentDetailPresenterImpl mDetailPresenter;
    private String mRemarkId;
    private ReplyDialog mReplyDialog;
    private boolean mIsPraise = false;
    private String mLikeNum = "0";
    private AbEmptyViewHelper mEmptyViewHelper;
    private String mReply;
    private int mPosition;

    /**
     * Reads the optional "reply" flag, which makes loadView open the reply dialog once, and the
     * row position that is sent back with like events (0 if absent).
     */
    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        mReply = intent.getStringExtra("reply");
        mPosition = intent.getIntExtra("position", 0);
    }

    @Override
    public int layoutId() {
        // ARouter fills any routed fields of this activity here, just before the layout id is
        // handed back.
        ARouter.getInstance().inject(this);
        return R.layout.comment_detail_v2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        addListener();
        mIvEmptyImg.setImageResource(R.drawable.comment_ic_no_goods);
        mTvEmptyText.setText("暂无内容");
        // The empty-view helper wraps the scroll view, and its network-error view retries by
        // running the whole load again through initData.
        mEmptyViewHelper = new AbEmptyViewHelper(mSvDetail, this);
        mEmptyViewHelper.setNetWorkErrorView(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void addListener() {
        mIvBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Used when the detail has no content: the content block is swapped for the "no content"
     * block, and the share button is made invisible but still takes its space.
     */
    @Override
    public void showNoContentView() {
        mIvShare.setVisibility(View.INVISIBLE);
        mRootView.setVisibility(View.VISIBLE);
        mLlContentLayout.setVisibility(View.GONE);
        mLlNoContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The presenter is created once and reused, so later reloads from onRestart, onNewIntent,
        // error retries and replySuccess all go through the same instance.
        if (mDetailPresenter == null) {
            mDetailPresenter = new CommentDetailPresenterImpl(this, this);
        }
        // Only a null id stops the load here; an empty string is still sent to the presenter.
        if (mRemarkId == null) {
            AbKJLoger.debug("param", "remark_id为空");
            return;
        }
        mDetailPresenter.loadModel(mRemarkId, "detail");

    }

    /**
     * Both the like and the reply actions need checkLogin() to be true first; otherwise nothing is
     * sent.
     */
    @OnClick({R2.id.ll_like, R2.id.ll_comment_bottom, R2.id.tv_to_comment})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ll_like) {
            if (checkLogin()) {
                // The sign sent to the presenter follows the current local state: "-1" takes back
                // an existing like and "1" adds one; the result comes back through loadPraise.
                if (mIsPraise) {
                    mDetailPresenter.praise(mRemarkId, "-1");
                } else {
                    mDetailPresenter.praise(mRemarkId, "1");
                }
            }

        } else if (id == R.id.tv_to_comment || id == R.id.ll_comment_bottom) {
            if (checkLogin()) {
                showEditDialog(mRemarkId);
            }
        }
    }

    /**
     * A new dialog is built on each call, and its hint is set on the edit view inside it before it
     * is shown.
     */
    private void showEditDialog(String remarkId) {
        mReplyDialog = new ReplyDialog(this);
        EditText et_text = mReplyDialog.findViewById(R.id.edit_view);
        et_text.setHint("谢谢你哦，长的这么好看还来给我评价");
        mReplyDialog.setOnSendListenner(txt -> {
            // Text of length 200 or less is sent as a reply; longer text only shows a toast and
            // the dialog's text is not submitted.
            if (txt.length() <= 200) {
                mDetailPresenter.replyComment(remarkId, txt);
            } else {
                AbToast.show("评论最多200汉字");
            }
        });
        mReplyDialog.show();
    }

    /**
     * The detail and bottom areas are made visible first, so a reload after showNoContentView or
     * an error brings the content back.
     */
    @Override
    public void loadView(CommentDetailData commentDetailData) {
        mRootView.setVisibility(View.VISIBLE);
        mLlContentLayout.setVisibility(View.VISIBLE);
        mLlNoContentLayout.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.VISIBLE);
        mLlComment.setVisibility(View.VISIBLE);
        final ShareVo shareVo = commentDetailData.getShare_content();
        // The share button and its click handler are set up only when share data exists; the
        // values are captured from this response.
        if (shareVo != null) {
            mIvShare.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(mIvShare, view -> {
                JHRoute.startShare("/socialization/ShareActivity",
                        shareVo.getTitle(), shareVo.getDesc(), shareVo.getLink(), shareVo.getImg_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            mIvShare.setVisibility(View.INVISIBLE);
        }


        initUser(commentDetailData);
        List<CommentContentsVo> contents = commentDetailData.getContents();
        // The first content item is the main comment and the second, if any, is the follow-up
        // comment. When the list is empty, neither area nor the time is touched.
        if (AbPreconditions.checkNotEmptyList(contents)) {
            CommentContentsVo commentContentsVo = contents.get(0);
            loadFirstComment(commentContentsVo);
            // The server time is multiplied by 1000L to get milliseconds; the long literal keeps
            // the product in long arithmetic, so it cannot wrap at the int range.
            mCommentTime.setText(AbDateTimeUtils.getSpecialTime(new Date(commentDetailData.getTime() * 1000L)));
            if (contents.size() > 1) {
                CommentContentsVo commentContentsVoAgain = contents.get(1);
                loadAgainView(commentContentsVoAgain);
            } else {
                mLlCommentAgain.setVisibility(View.GONE);
                mViewLineAgain.setVisibility(View.GONE);
            }

        }
        initStoreProduct(commentDetailData);
        initFavour(commentDetailData);
        initLikeNum(commentDetailData);

        // The title is updated only when a reply total is given; otherwise it keeps its layout
        // text.
        if (!TextUtils.isEmpty(commentDetailData.getReply_total())) {
            mTvCommentNumTitle.setText("评论  " + commentDetailData.getReply_total());
        }
        // A new adapter is bound on each load, so a reload shows the fresh reply list instead of
        // adding to the old one.
        if (AbPreconditions.checkNotEmptyList(commentDetailData.getReply_list())) {
            mRvCommentList.setVisibility(View.VISIBLE);
            CommentOtherListAdapter commentOtherListAdapter = new CommentOtherListAdapter(this);
            new RecyclerBuild(mRvCommentList)
                    .bindAdapter(commentOtherListAdapter, false)
                    .setLinearLayouNoScroll()
                    .setItemSpaceWithMargin(-1)
                    .setLinerLayout(true);
            commentOtherListAdapter.addAll(commentDetailData.getReply_list());
        } else {
            mRvCommentList.setVisibility(View.GONE);
        }
        mLlLayout.setVisibility(View.VISIBLE);
        // The reply dialog is posted 200 ms later, and mReply is cleared so the reload after
        // replySuccess does not open it again.
        if (mReply != null && mReply.equals("reply")) {
            new Handler().postDelayed(() -> showEditDialog(mRemarkId), 200);
            mReply = null;
        }
    }

    /**
     * mLikeNum takes a non-empty server count; "0" resets it to "0". For an empty count it keeps
     * its current value, which starts as "0".
     */
    private void initLikeNum(CommentDetailData commentDetailData) {
        if (!TextUtils.isEmpty(commentDetailData.getFavour_times())) {
            // For example a count of "12" shows "12" and sets mLikeNum to "12", while "0" shows
            // the "点赞" label instead of a number.
            if ("0".equals(commentDetailData.getFavour_times())) {
                mTvLikeNum.setText("点赞");
                mLikeNum = "0";
            } else {
                mTvLikeNum.setText(commentDetailData.getFavour_times());
                mLikeNum = commentDetailData.getFavour_times();
            }
        } else {
            mTvLikeNum.setText("点赞");
        }

    }

    /**
     * Only "1" and "0" change the state; any other non-empty value, or an empty one, leaves
     * mIsPraise and the icon as they were.
     */
    private void initFavour(CommentDetailData commentDetailData) {
        if (!TextUtils.isEmpty(commentDetailData.is_favour())) {
            if ("1".equals(commentDetailData.is_favour())) {
                mIsPraise = true;
                mIvCommentLike.setImageResource(R.drawable.service_icon_praise_true);
            } else if ("0".equals(commentDetailData.is_favour())) {
                mIsPraise = false;
                mIvCommentLike.setImageResource(R.drawable.service_icon_praise);
            }
        }
    }

    /**
     * The card is shown only when store or product info exists. The price text takes the skin's
     * main color, and the picture is loaded with rounded corners and a thin border.
     */
    private void initStoreProduct(CommentDetailData commentDetailData) {
        if (commentDetailData.getStore_product_info() != null) {
            mCardView.setVisibility(View.VISIBLE);
            mTvTitleStoreOrProduct.setText(commentDetailData.getStore_product_info().getItem_name());
            mTvPriceStoreOrProduct.setText(commentDetailData.getStore_product_info().getPrice());
            mTvPriceStoreOrProduct.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStoreOrProduct)
                    .setUrl(commentDetailData.getStore_product_info().getPic(), ImgCropRuleEnum.RULE_330)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(5)
                    .setStroke(R.color.service_cl_eeeeee, 1)
                    .builder();
            // A non-empty status tip blocks the link: the click then only shows the tip as a
            // toast, and opens the link only when the tip is null or empty.
            String statusTips = commentDetailData.getStore_product_info().getStatus_tips();
            AbViewUtils.setOnclickLis(mRlStoreOrProduct, v -> {
                if (AbStringUtils.isNullOrEmpty(statusTips)) {
                    CiwHelper.startActivity(mBaseActivity, commentDetailData.getStore_product_info().getLink());
                } else {
                    AbToast.show(statusTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            mCardView.setVisibility(View.GONE);
        }
    }

    private void initUser(CommentDetailData commentDetailData) {
        // The user object is dereferenced without a check, so the response must carry one. The
        // avatar is drawn round with a default placeholder.
        final UserVo user = commentDetailData.getUser();
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvUserAvater)
                .setUrl(user.getFace_id(), ImgCropRuleEnum.RULE_60)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder();
        // An empty name leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(user.getName())) {
            mUserName.setText(user.getName());
        }
    }

    /**
     * The count is changed by one from the stored string. For example "3" with a like becomes 4
     * and posts (true, 4); "1" with an unlike becomes "0", shows the "点赞" label and posts (false,
     * 0).
     */
    @Override
    public void loadPraise(boolean isPraise) {
        mIsPraise = isPraise;
        if (isPraise) {
            // trim() drops spaces around the server value before ParseUtil parses it.
            int num = ParseUtil.parseInt(mLikeNum.trim()) + 1;
            mLikeNum = String.valueOf(num);
            mTvLikeNum.setText(mLikeNum);
            mIvCommentLike.setImageResource(R.drawable.service_icon_praise_true);
            eventBus(true, num);
        } else {
            int num = ParseUtil.parseInt(mLikeNum.trim()) - 1;
            mLikeNum = String.valueOf(num);
            if ("0".equals(mLikeNum)) {
                mTvLikeNum.setText("点赞");
                eventBus(false, 0);
            } else {
                mTvLikeNum.setText(mLikeNum);
                eventBus(false, num);
            }
            mIvCommentLike.setImageResource(R.drawable.service_icon_praise);

        }
    }

    @Override
    public void replySuccess() {
        AbToast.show("回复成功");
        initData();
    }

    @Override
    public void replyFail() {
        AbToast.show("回复失败");
    }

    /**
     * The root is made visible so the helper's error state can be seen, and its retry runs
     * initData again.
     */
    @Override
    public void error(Throwable throwable) {
        mRootView.setVisibility(View.VISIBLE);
        mEmptyViewHelper.endRefreshNotList(throwable, v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void loadFirstComment(CommentContentsVo commentContentsVo) {
        if (!TextUtils.isEmpty(commentContentsVo.getPhase_name())) {
            mTvStatus.setText(commentContentsVo.getPhase_name());
        }
        // The featured badge is always hidden here, whatever the data says.
        mIvExcellent.setVisibility(View.GONE);
        // The edit button appears only when the server sends one; its text and target link both
        // come from that object.
        if (commentContentsVo.getBtn_edit() != null) {
            mTvModifyComment.setVisibility(View.VISIBLE);
            setText(mTvModifyComment, commentContentsVo.getBtn_edit().getName());
            setOnclickLis(mTvModifyComment, v -> {
                CiwHelper.startActivity(commentContentsVo.getBtn_edit().getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            mTvModifyComment.setVisibility(View.GONE);
        }

        // The score is parsed as a float and shown with whole-star marks. The bar is made
        // read-only so the user cannot change it.
        if (!TextUtils.isEmpty(commentContentsVo.getScore())) {
            float star = ParseUtil.parseFloat(commentContentsVo.getScore());
            mStarBarComment.setIntegerMark(true);
            mStarBarComment.setStarMark(star);
            mStarBarComment.setTouchable(false);
        }

        if (!TextUtils.isEmpty(commentContentsVo.getContent())) {
            // The content first goes through Utils.htmlChange, and then each listed sensitive word
            // is highlighted in the result.
            String s = Utils.htmlChange(commentContentsVo.getContent());
            mTvContent.setText(checkSensitiveWords(s, commentContentsVo.getText_censor_list()));
        }

        if (AbPreconditions.checkNotEmptyList(commentContentsVo.getSingle_arr())) {
            mTvCommentLabel.setVisibility(View.VISIBLE);
            TextStyleUtils.labelChange(mTvCommentLabel, commentContentsVo.getSingle_arr(),
                    SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        } else {
            mTvCommentLabel.setVisibility(View.GONE);
        }

        List<String> imgs = commentContentsVo.getImgs();
        // The grid is hidden only when there are no images and no usable video cover; a video
        // without a cover does not count.
        if (!AbPreconditions.checkNotEmptyList(imgs) &&
                (commentContentsVo.getVideo() == null || TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover()))) {
            mUsgvImgs.setVisibility(View.GONE);
        } else {
            mUsgvImgs.setVisibility(View.VISIBLE);
            // A video cover is placed at index 0, so with images [a, b] and cover c the grid gets
            // [c, a, b]. An empty or null image list is first replaced by a new list.
            if (commentContentsVo.getVideo() != null && !TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover())) {
                if (!AbPreconditions.checkNotEmptyList(imgs)) imgs = new ArrayList<>();
                imgs.add(0, commentContentsVo.getVideo().getVideo_cover());
            }
            ImageAdapter adapter = new ImageAdapter((ArrayList<String>) imgs, mBaseActivity, mUsgvImgs);
            // The video URL is passed whenever a video object exists, even if it has no cover.
            if (commentContentsVo.getVideo() != null) {
                adapter.setVideoInfo(commentContentsVo.getVideo().getVideo_url());
            }
            if (!isEmpty(commentContentsVo.getImg_censor_list())) {
                adapter.setCensorList(commentContentsVo.getImg_censor_list());
            }
            mUsgvImgs.setAdapter(adapter);
        }
        // The censor tip row is shown only when the server gives tip text, and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(commentContentsVo.getCensor_tips())) {
            mTvSenitiveTips.setText(commentContentsVo.getCensor_tips());
            mSenitiveTips.setVisibility(View.VISIBLE);
        } else {
            mSenitiveTips.setVisibility(View.GONE);
        }
    }

    /**
     * 检查敏感词
     */
    private SpannableString checkSensitiveWords(String content, List<String> sensitiveWords) {
        SpannableString spannableString = new SpannableString(content);
        // Returns the text without spans when the word list is null or empty.
        if (isEmpty(sensitiveWords)) return spannableString;
        int startIndex;
        int endIndex;
        for (int i = 0; i < sensitiveWords.size(); i++) {
            // startIndex starts at 0 only so the while loop is entered; -1 skips an empty word or
            // a word that doesn't occur at all.
            if (!TextUtils.isEmpty(sensitiveWords.get(i)) && content.contains(sensitiveWords.get(i))) {
                startIndex = 0;
            } else {
                startIndex = -1;
            }
            endIndex = 0;
            // mark every occurrence, searching on from the end of the previous one
            while (startIndex != -1) {
                // Trace with content "abcab" and word "ab": a match at 0 sets endIndex 2, a match
                // at 3 sets endIndex 5, and the search from 5 gives -1, which ends the loop.
                startIndex = content.indexOf(sensitiveWords.get(i), endIndex);
                if (startIndex != -1) {
                    endIndex = startIndex + sensitiveWords.get(i).length();
                    // Each match gets a red background and white text over the same range, and the
                    // spans from all words build up on one SpannableString.
                    spannableString.setSpan(
                            new BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Old children are removed first, so a reload swaps the follow-up view instead of stacking a
     * second one.
     */
    private void loadAgainView(CommentContentsVo commentContentsVo) {
        mLlCommentAgain.removeAllViews();
        // The follow-up layout is inflated without a parent and is only attached at the end, after
        // all its views are filled.
        View view = LayoutInflater.from(this).inflate(R.layout.comment_again_include, null);
        TextView tvName = view.findViewById(R.id.tv_name_again);
        TextView tvStatus = view.findViewById(R.id.tv_status_again);
        StarBar starBar = view.findViewById(R.id.star_bar_comment_again);
        TextView content = view.findViewById(R.id.tv_content_again);
        UnscrollableGridView gridView = view.findViewById(R.id.ungridview_img_again);
        TextView modify = view.findViewById(R.id.tv_modify_comment_again);
        TextView tvCommentLabel = view.findViewById(R.id.tv_comment_again_label);
        LinearLayout senitiveTips = view.findViewById(R.id.ll_senitive_tips);
        TextView tvSenitiveTips = view.findViewById(R.id.tv_senitive_tips);

        // The follow-up name is tinted with the skin's main color; its text is left as the layout
        // gives it.
        tvName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        if (!TextUtils.isEmpty(commentContentsVo.getPhase_name())) {
            tvStatus.setText(commentContentsVo.getPhase_name());
        }
        if (!TextUtils.isEmpty(commentContentsVo.getScore())) {
            float star = ParseUtil.parseFloat(commentContentsVo.getScore());
            starBar.setIntegerMark(true);
            starBar.setStarMark(star);
            starBar.setTouchable(false);
        }
        if (AbPreconditions.checkNotEmptyList(commentContentsVo.getSingle_arr())) {
            tvCommentLabel.setVisibility(View.VISIBLE);
            TextStyleUtils.labelChange(tvCommentLabel, commentContentsVo.getSingle_arr(),
                    SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        } else {
            tvCommentLabel.setVisibility(View.GONE);
        }
        // Unlike the first comment, the follow-up hides its content view when the text is empty.
        if (!TextUtils.isEmpty(commentContentsVo.getContent())) {
            content.setVisibility(View.VISIBLE);
            content.setText(checkSensitiveWords(Utils.htmlChange(commentContentsVo.getContent()), commentContentsVo.getText_censor_list()));
        } else {
            content.setVisibility(View.GONE);
        }

        // Images and video cover are merged as in loadFirstComment: the cover goes first, and a
        // missing image list is replaced by a new one.
        List<String> imgs = commentContentsVo.getImgs();
        if (!AbPreconditions.checkNotEmptyList(imgs) &&
                (commentContentsVo.getVideo() == null || TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover()))) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            if (commentContentsVo.getVideo() != null && !TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover())) {
                if (!AbPreconditions.checkNotEmptyList(imgs)) imgs = new ArrayList<>();
                imgs.add(0, commentContentsVo.getVideo().getVideo_cover());
            }

            ImageAdapter adapter = new ImageAdapter((ArrayList<String>) imgs, mBaseActivity, gridView);
            if (commentContentsVo.getVideo() != null) {
                adapter.setVideoInfo(commentContentsVo.getVideo().getVideo_url());
            }
            if (!isEmpty(commentContentsVo.getImg_censor_list())) {
                adapter.setCensorList(commentContentsVo.getImg_censor_list());
            }
            gridView.setAdapter(adapter);
        }

        // The edit button is shown only when the follow-up has one, and opens that item's own
        // link.
        if (commentContentsVo.getBtn_edit() != null) {
            modify.setVisibility(View.VISIBLE);
            setText(modify, commentContentsVo.getBtn_edit().getName());
            setOnclickLis(modify, v -> {
                CiwHelper.startActivity(commentContentsVo.getBtn_edit().getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            modify.setVisibility(View.GONE);
        }


        // The sensitive-content tip row belongs to the inflated follow-up view, so it is separate
        // from the first comment's tip row.
        if (!TextUtils.isEmpty(commentContentsVo.getCensor_tips())) {
            senitiveTips.setVisibility(View.VISIBLE);
            tvSenitiveTips.setText(commentContentsVo.getCensor_tips());
        } else {
            senitiveTips.setVisibility(View.GONE);
        }

        mLlCommentAgain.addView(view);
    }

    /**
     * Wraps the like state, the count and the position from the intent in a BaseResponse and posts
     * it on the default EventBus.
     */
    private void eventBus(boolean isPraise, int count) {
        EventBusVo eventBusVo = new EventBusVo();
        eventBusVo.setCount(count);
        eventBusVo.setPraise(isPraise);
        eventBusVo.setPosition(mPosition);
        BaseResponse<EventBusVo> baseResponse = new BaseResponse<>();
        baseResponse.setData(eventBusVo);
        EventBus.getDefault().post(baseResponse);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mRemarkId and businessJson are set before super.onCreate, so both already hold this
        // intent's values when the base class's creation code runs.
        mRemarkId = getIntent().getStringExtra("remark_id");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setCommentId(mRemarkId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        // The detail is loaded again each time the activity returns from being stopped.
        super.onRestart();
        initData();
    }

    /**
     * The intent data, remark id and report JSON are replaced here, and the detail is reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent() returns the new intent. getIntentData then
        // resets mReply, so a new "reply" flag can open the dialog again.
        setIntent(intent);
        mRemarkId = getIntent().getStringExtra("remark_id");
        getIntentData(intent);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setCommentId(mRemarkId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        initData();
    }
}
