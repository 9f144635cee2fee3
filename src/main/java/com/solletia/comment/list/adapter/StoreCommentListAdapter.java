/*
 * Binds store comment rows in a RecyclerView. Each CommentDetailData row shows its author, a time,
 * the first content entry (rating, folding text, image and video-cover grid) and, when there is
 * one, a second follow-up entry with its own rating, text and grid. The setters store the page's
 * tracking context (source, store, category, industry, tracker page, store master id) before
 * binding, and convert passes it to every ImageAdapter and to the exposure and tap tracking. A
 * full bind goes through convert. A bind with payloads only refreshes the like count and like
 * icon. A like tap is passed to the OnPraiseListener the host registers, and the other taps open
 * the comment detail route.
 */
package com.solletia.comment.list.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.adapter.ImageAdapter;
import com.solletia.comment.custom.UnscrollableGridView;
import com.solletia.comment.detail.model.entity.CommentContentsVo;
import com.solletia.comment.detail.model.entity.CommentDetailData;
import com.solletia.comment.detail.model.entity.UserVo;
import com.solletia.comment.utils.FolderTextView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StoreCommentListAdapter extends CommonRecyclerViewAdapter<CommentDetailData> {

    /**
     * Only the value "store_detail" turns on exposure and tap tracking in this adapter. The value
     * is also passed to each ImageAdapter as it stands.
     */
    private String mSourceFrom;
    private String mStoreId;
    private String mCateName;
    private String mCateIndex;
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    /**
     * When non-null, a like tap also sends a "comment-thumbup" burying point that carries this id
     * under the key "storeMasterId".
     */
    private String mStoreMasterId;

    public void setSourceFrom(String mSourceFrom) {
        this.mSourceFrom = mSourceFrom;
    }

    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public void setCateName(String mCateName) {
        this.mCateName = mCateName;
    }

    public void setCateIndex(String mCateIndex) {
        this.mCateIndex = mCateIndex;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    /**
     * Every row inflates the same comment_adapter_view layout, so both content entries and their
     * grids always exist in the view and are shown or hidden per row.
     */
    public StoreCommentListAdapter(Context context) {
        super(context, R.layout.comment_adapter_view);
    }

    public void setStoreMasterId(String storeMasterId) {
        this.mStoreMasterId = storeMasterId;
    }

    @Override
    public void onBindViewHolder(ViewRecycleHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Any non-empty payload, whatever it holds,
        // only refreshes the like count and like icon, so a host can update a like without
        // rebuilding the text and image grids.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else{
            CommentDetailData commentDetailData = getDatas().get(position);
            TextView tvLikeNum = holder.getView(R.id.tv_like_num);
            // A null favour_times leaves the text from the row's previous bind. "0" uses INVISIBLE
            // rather than GONE, so the icon keeps its place in the layout. These steps match
            // initCommon's like-count branch and should be kept the same.
            if (commentDetailData.getFavour_times() != null) {
                tvLikeNum.setText(commentDetailData.getFavour_times());
                if ("0".equals(commentDetailData.getFavour_times())) {
                    tvLikeNum.setVisibility(View.INVISIBLE);
                } else {
                    tvLikeNum.setVisibility(View.VISIBLE);
                }
            }
            String isFavour = commentDetailData.is_favour();
            tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
            ImageView ivLike = holder.getView(R.id.iv_like);
            // An is_favour value other than "1" or "0" leaves whatever icon the recycled view last
            // showed.
            if ("1".equals(isFavour)) {
                ivLike.setImageResource(R.drawable.service_icon_praise_true_list);
            } else if ("0".equals(isFavour)) {
                ivLike.setImageResource(R.drawable.service_icon_praise_list);
            }
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final CommentDetailData detailData, final int position) {
        //用户信息
        UserVo userVo = detailData.getUser();
        //时间等信息
        ((TextView) holder.getView(R.id.comment_time)).setText(AbDateTimeUtils.getSpecialTime(new Date(detailData.getTime() * 1000)));
        final String remark_id = detailData.getRemark_id();
        // initUser reads the user without a null check, so each row needs a non-null user.
        initUser(holder, userVo);
        List<CommentContentsVo> contents = detailData.getContents();
        // With a null or empty contents list, only the time and user are bound. The ratings, text,
        // grids, counts and click listeners keep whatever the recycled view held.
        if (AbPreconditions.checkNotEmptyList(contents)) {
            // Index 0 is the original review. Only indices 0 and 1 are ever shown, and any later
            // entries are ignored.
            final CommentContentsVo vo = contents.get(0);
            initEvaluate(holder, vo);
            initContent(holder, detailData, position);
            initImg(holder, vo);
            LinearLayout llAgain = holder.getView(R.id.ll_again);
            TextView tvAgainName = holder.getView(R.id.tv_name_again);
            tvAgainName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            // Index 1 is drawn in the separate "again" block with its own rating, text and grid.
            if (contents.size() > 1) {
                llAgain.setVisibility(View.VISIBLE);
                CommentContentsVo commentContentsVo = contents.get(1);
                initAgain(holder, commentContentsVo);
                initAgainContent(holder, detailData, position, commentContentsVo);
                UnscrollableGridView gridAgain = holder.getView(R.id.ungridview_img_again);
                // The cast expects getImgs to return an ArrayList, or null, which the emptiness
                // checks below handle.
                ArrayList<String> imgs = (ArrayList<String>) commentContentsVo.getImgs();
                // The grid is hidden only when there are no images and no video cover. A cover
                // alone is enough to show it.
                if (!AbPreconditions.checkNotEmptyList(imgs) && (commentContentsVo.getVideo() == null || TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover()))) {
                    gridAgain.setVisibility(View.GONE);
                } else {
                    gridAgain.setVisibility(View.VISIBLE);
                    //如果有视频添加到第一位
                    if (commentContentsVo.getVideo() != null && !TextUtils.isEmpty(commentContentsVo.getVideo().getVideo_cover())) {
                        // 复制列表，避免每次绑定都向数据源重复插入封面
                        if (!AbPreconditions.checkNotEmptyList(imgs)) {
                            imgs = new ArrayList<>();
                        } else {
                            imgs = new ArrayList<>(imgs);
                        }
                        // For example, images [a, b] and cover c give the ImageAdapter [c, a, b],
                        // while the entry still holds [a, b] for the next bind.
                        imgs.add(0, commentContentsVo.getVideo().getVideo_cover());
                    }
                    // A new ImageAdapter is built on every bind so it carries this row's remark id
                    // and the current tracking context. The video URL is passed whenever a video
                    // object exists.
                    ImageAdapter adapter = new ImageAdapter(imgs, mContext, gridAgain);
                    adapter.setRemarkId(remark_id);
                    adapter.setStoreId(mStoreId);
                    adapter.setCateIndex(mCateIndex);
                    adapter.setCateName(mCateName);
                    adapter.setIndustryId(mIndustryId);
                    adapter.setITrackerPage(mITrackerPage);
                    adapter.setSourceFrom(mSourceFrom);
                    if (commentContentsVo.getVideo() != null) {
                        adapter.setVideoInfo(commentContentsVo.getVideo().getVideo_url());
                    }
                    adapter.setStoreMasterId(mStoreMasterId);
                    gridAgain.setAdapter(adapter);
                }
                // The listener is set even when the grid is hidden. A touch on a blank grid cell
                // is turned into a click on the whole row, which opens the detail page.
                gridAgain.setOnTouchInvalidPositionListener(new UnscrollableGridView.OnTouchInvalidPositionListener() {
                    @Override
                    public void onTouchInvalidPosition() {
                        holder.getConvertView().performClick();
                    }
                });
            } else {
                llAgain.setVisibility(View.GONE);
            }
            initCommon(holder, detailData);
            // The like click reports this bind-time value. After toggling a like, the host must
            // rebind the row, for example with a payload, so the next tap sends the new state.
            final String isFavour = detailData.is_favour();
            ImageView ivLike = holder.getView(R.id.iv_like);
            if ("1".equals(isFavour)) {
                ivLike.setImageResource(R.drawable.service_icon_praise_true_list);
            } else if ("0".equals(isFavour)) {
                ivLike.setImageResource(R.drawable.service_icon_praise_list);
            }
            AbViewUtils.setOnclickLis(ivLike, clickedView -> {
                // mContext is cast to JHBaseActivity, so the adapter must be created with that
                // activity. When checkLogin is false, no burying point is sent and the praise
                // listener is not called.
                if (((JHBaseActivity) mContext).checkLogin()) { //登陆操作
                    if (mStoreMasterId !=null) {
                        HashMap<String,String> au_para = new HashMap<>();
                        au_para.put("storeMasterId",mStoreMasterId);
                        AnalysisUtils.getInstance().setBuryingPoint(clickedView, "comment-thumbup", au_para);
                    }
                    mOnPraiseListener.onPraise(remark_id, isFavour, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            });
            // The comment icon opens the detail page with an extra "reply" flag, unlike a row tap,
            // which sends only the remark id and position.
            AbViewUtils.setOnclickLis(holder.getView(R.id.iv_comment), new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    Bundle bundle = new Bundle();
                    bundle.putString("remark_id", remark_id);
                    bundle.putString("reply", "reply");
                    bundle.putInt("position", position);
                    JHRoute.start("/hbh_comment/CommentDetailActivity", bundle);//前往点评详情
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
            //item点评楼层的块曝光数据采集 start--
            BusinessMapBuilder mapBuilder = new BusinessMapBuilder();
            // Exposure is recorded only when the list sits on the store detail page. The position
            // string is both the item index and the exposure key.
            if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                mapBuilder.setIndustryId(mIndustryId)
                        .setContentTypeName("点评")
                        .setStoreId(mStoreId)
                        .setContentId(remark_id)
                        .setBlockName("点评")
                        .setItemName("点评简述")
                        .setItemIndex(String.valueOf(position))
                        .setLink("")
                        .setCateName(mCateName)
                        .setCateIndex(mCateIndex);

                mapBuilder.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
            }

            // The row tap reuses the builder filled above. When the source is not "store_detail",
            // that builder was never filled, and the matching check here skips trackTap.
            AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                        mapBuilder.trackTap(mITrackerPage, "shop_page_element_click");
                    }

                    JHRoute.start("/hbh_comment/CommentDetailActivity",
                            "remark_id", remark_id,
                            "position", position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
                }
            });
            //item点评楼层的块曝光数据采集 end--
        }
    }

    /**
     * Binds the footer: like count, reply count and the type label. A count of "0" is hidden with
     * INVISIBLE, and a null count keeps the previous text and visibility.
     */
    private void initCommon(ViewRecycleHolder holder, CommentDetailData commentDetailData) {
        TextView tvLikeNum = holder.getView(R.id.tv_like_num);
        tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
        if (commentDetailData.getFavour_times() != null) {
            tvLikeNum.setText(commentDetailData.getFavour_times());
            if ("0".equals(commentDetailData.getFavour_times())) {
                tvLikeNum.setVisibility(View.INVISIBLE);
            } else {
                tvLikeNum.setVisibility(View.VISIBLE);
            }
        }
        TextView commentNumText = holder.getView(R.id.tv_comment_num);
        if (commentDetailData.getReply_times() != null) {
            commentNumText.setText(commentDetailData.getReply_times());
            if ("0".equals(commentDetailData.getReply_times())) {
                commentNumText.setVisibility(View.INVISIBLE);
            } else {
                commentNumText.setVisibility(View.VISIBLE);
            }
        }
        // An empty type_name hides the label but keeps its space, so the footer layout does not
        // shift between rows.
        TextView tvResource = holder.getView(R.id.tv_resource);
        if (!TextUtils.isEmpty(commentDetailData.getType_name())) {
            tvResource.setVisibility(View.VISIBLE);
            tvResource.setText(commentDetailData.getType_name());
        } else {
            tvResource.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does for the second content entry what initContent does for the first. Its unfold tap takes
     * the remark id and position from the parent row.
     */
    private void initAgainContent(ViewRecycleHolder holder, final CommentDetailData detailData, final int position,
                                  final CommentContentsVo contentsVoAgain) {
        FolderTextView ftvAgainContent = holder.getView(R.id.tv_comment_again_content);
        // Tapping the unfold part of the folded text records a tap on the store detail page and
        // opens the same detail route as a row tap.
        ftvAgainContent.setUnFoldOnClick(new FolderTextView.UnFoldContent() {
            @Override
            public void onClick() {
                if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                    new BusinessMapBuilder().setIndustryId(mIndustryId)
                            .setContentTypeName("点评")
                            .setStoreId(mStoreId)
                            .setContentId(detailData.getRemark_id())
                            .setBlockName("点评")
                            .setItemName("点评简述")
                            .setItemIndex(String.valueOf(position))
                            .setLink("")
                            .setCateName(mCateName)
                            .setCateIndex(mCateIndex)
                            .trackTap(mITrackerPage, "shop_page_element_click");
                }

                JHRoute.start("/hbh_comment/CommentDetailActivity",
                        "remark_id", detailData.getRemark_id(),
                        "position", position);
            }
        });
        if (!TextUtils.isEmpty(contentsVoAgain.getContent())) {
            ftvAgainContent.setVisibility(View.VISIBLE);
            String trimmed = contentsVoAgain.getContent();
            trimmed = htmlChange(trimmed);
            // The view may be recycled from another row, so its fold state is reset before the
            // fold lines (3 and 5) and the skin color are applied again.
            ftvAgainContent.resetState();
            ftvAgainContent.setFoldLine(3);
            ftvAgainContent.setPreFoldLine(5);
            int skinColor = SkinManagerHelper.getInstance().getSkinMainColor(mContext);
            ftvAgainContent.setFontColor(skinColor);
            // The fold state is read from the content entry, and the listener set below writes
            // each change back. This keeps a row's expanded or collapsed state when it scrolls out
            // of view and back in.
            ftvAgainContent.setIsFold(contentsVoAgain.isFold());
            // The second argument is true when the view still shows text from an earlier bind,
            // such as a recycled row.
            ftvAgainContent.setContent(trimmed, !TextUtils.isEmpty(ftvAgainContent.getText()));
        } else {
            ftvAgainContent.setVisibility(View.GONE);
        }
        ftvAgainContent.setIsFoldListener(new FolderTextView.GetIsFold() {
            @Override
            public void getIsFoldValue(boolean isFold) {
                contentsVoAgain.setFold(isFold);
            }
        });
        // Click type "1" is chosen only when the row has a non-empty type and is_webview is "1".
        // Every other combination gives "0".
        if (!TextUtils.isEmpty(detailData.getType()) && "1".equals(detailData.is_webview())) {
            ftvAgainContent.setClickType("1");
        } else {
            ftvAgainContent.setClickType("0");
        }
    }


    /**
     * The score check runs last and alone decides whether the star bar is visible. For example, a
     * phase name with an empty score shows the name but hides the bar. An empty phase name leaves
     * the earlier status text in place.
     */
    private void initAgain(ViewRecycleHolder holder, CommentContentsVo commentContentsVo) {
        TextView tvStatsAgain = holder.getView(R.id.tv_status_again);
        StarBar starBarAgain = holder.getView(R.id.star_bar_comment_again);
        if (!TextUtils.isEmpty(commentContentsVo.getPhase_name())) {
            starBarAgain.setVisibility(View.VISIBLE);
            tvStatsAgain.setText(commentContentsVo.getPhase_name());
        } else {
            starBarAgain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentContentsVo.getScore())) {
            starBarAgain.setVisibility(View.VISIBLE);
            // The score string is parsed to a float for a star mark. How non-numeric text is
            // handled is up to ParseUtil.
            starBarAgain.setStarMark(ParseUtil.parseFloat(commentContentsVo.getScore()));
        } else {
            starBarAgain.setVisibility(View.GONE);
        }
    }

    /**
     * 图片处理
     */
    private void initImg(final ViewRecycleHolder holder, CommentContentsVo firstContentsVo) {
        UnscrollableGridView gridImg = holder.getView(R.id.ungridview_img);
        ArrayList<String> imgs = (ArrayList<String>) firstContentsVo.getImgs();
        if (!AbPreconditions.checkNotEmptyList(imgs) && (firstContentsVo.getVideo() == null || TextUtils.isEmpty(firstContentsVo.getVideo().getVideo_cover()))) {
            gridImg.setVisibility(View.GONE);
        } else {
            gridImg.setVisibility(View.VISIBLE);
            //如果有视频添加到第一位
            if (firstContentsVo.getVideo() != null && !TextUtils.isEmpty(firstContentsVo.getVideo().getVideo_cover())) {
                // 复制列表，避免每次绑定都向数据源重复插入封面
                if (!AbPreconditions.checkNotEmptyList(imgs)) {
                    imgs = new ArrayList<>();
                } else {
                    imgs = new ArrayList<>(imgs);
                }
                imgs.add(0, firstContentsVo.getVideo().getVideo_cover());
            }
            ImageAdapter adapter = new ImageAdapter(imgs, mContext, gridImg);
            adapter.setRemarkId(firstContentsVo.getRemark_id());
            adapter.setStoreId(mStoreId);
            adapter.setCateIndex(mCateIndex);
            adapter.setCateName(mCateName);
            adapter.setIndustryId(mIndustryId);
            adapter.setITrackerPage(mITrackerPage);
            adapter.setSourceFrom(mSourceFrom);
            if (firstContentsVo.getVideo() != null) {
                adapter.setVideoInfo(firstContentsVo.getVideo().getVideo_url());
            }
            adapter.setStoreMasterId(mStoreMasterId);
            gridImg.setAdapter(adapter);
        }
        gridImg.setOnTouchInvalidPositionListener(new UnscrollableGridView.OnTouchInvalidPositionListener() {
            @Override
            public void onTouchInvalidPosition() {
                holder.getConvertView().performClick();
            }
        });
    }

    private void initContent(final ViewRecycleHolder holder, final CommentDetailData detailData, final int position) {
        // This reads the same first entry that convert already passed to initEvaluate and initImg.
        // Fold state changes are stored on that entry.
        final CommentContentsVo contentsVo = detailData.getContents().get(0);
        FolderTextView ftvContent = holder.getView(R.id.ftv_content);
        ftvContent.setUnFoldOnClick(new FolderTextView.UnFoldContent() {
            @Override
            public void onClick() {
                if (!AbStringUtils.isNullOrEmpty(mSourceFrom) && "store_detail".equals(mSourceFrom)) {
                    new BusinessMapBuilder().setIndustryId(mIndustryId)
                            .setContentTypeName("点评")
                            .setStoreId(mStoreId)
                            .setContentId(detailData.getRemark_id())
                            .setBlockName("点评")
                            .setItemName("点评简述")
                            .setItemIndex(String.valueOf(position))
                            .setLink("")
                            .setCateName(mCateName)
                            .setCateIndex(mCateIndex)
                            .trackTap(mITrackerPage, "shop_page_element_click");
                }

                JHRoute.start("/hbh_comment/CommentDetailActivity",
                        "remark_id", detailData.getRemark_id(),
                        "position", position);
            }
        });
        if (!TextUtils.isEmpty(contentsVo.getContent())) {
            ftvContent.setVisibility(View.VISIBLE);
            String trimmed = contentsVo.getContent();
            trimmed = htmlChange(trimmed);
            ftvContent.resetState();
            ftvContent.setFoldLine(3);
            ftvContent.setPreFoldLine(5);
            int skinColor = SkinManagerHelper.getInstance().getSkinMainColor(mContext);
            ftvContent.setFontColor(skinColor);
            ftvContent.setIsFold(contentsVo.isFold());
            // The text is compared as a string here and as a CharSequence in initAgainContent, and
            // both tests give the same result.
            ftvContent.setContent(trimmed, !TextUtils.isEmpty(ftvContent.getText().toString()));
        } else {
            ftvContent.setVisibility(View.GONE);
        }
        ftvContent.setIsFoldListener(new FolderTextView.GetIsFold() {
            @Override
            public void getIsFoldValue(boolean isFold) {
                contentsVo.setFold(isFold);
            }
        });
        if (!TextUtils.isEmpty(detailData.getType()) && "1".equals(detailData.is_webview())) {
            ftvContent.setClickType("1");
        } else {
            ftvContent.setClickType("0");
        }
    }


    /**
     * Binds the first entry's status text, reward badge and read-only star rating. An empty phase
     * name or score leaves the values from the previous bind.
     */
    private void initEvaluate(ViewRecycleHolder holder, CommentContentsVo vo) {
        TextView tvStatus = holder.getView(R.id.tv_status);
        if (!TextUtils.isEmpty(vo.getPhase_name())) {
            tvStatus.setText(vo.getPhase_name());
        }
        ImageView ivExcellent = holder.getView(R.id.iv_excellent);
        // Only a reward_status of exactly "1" shows the badge. Empty, "0" and any other value hide
        // it and keep its space.
        if (TextUtils.isEmpty(vo.getReward_status())) {
            ivExcellent.setVisibility(View.INVISIBLE);
        } else {
            if ("0".equals(vo.getReward_status())) {
                ivExcellent.setVisibility(View.INVISIBLE);
            } else if ("1".equals(vo.getReward_status())) {
                ivExcellent.setVisibility(View.VISIBLE);
            } else {
                ivExcellent.setVisibility(View.INVISIBLE);
            }
        }
        StarBar starBar = holder.getView(R.id.star_bar_comment);
        starBar.setTouchable(false);//false为分数不可点击选择,true是可点击选择
        // The mark is not limited to whole numbers, so a score such as "4.5" can show as a partial
        // star.
        starBar.setIntegerMark(false);
        if (!TextUtils.isEmpty(vo.getScore())) {
            starBar.setStarMark(ParseUtil.parseFloat(vo.getScore()));
        }
    }

    /**
     * Loads the avatar with crop rule RULE_90 as a round image, showing the default-avatar
     * placeholder until it loads, then sets the display name.
     */
    private void initUser(ViewRecycleHolder holder, UserVo userVo) {
        SimpleDraweeView sdvUserAvater = holder.getView(R.id.sdv_user_avater);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvUserAvater)
                .setUrl(userVo.getFace_id(), ImgCropRuleEnum.RULE_90)
                .setPlaceHolder(R.drawable.service_icon_default_avatar)
                .setRoundImage(true)
                .builder();
        ((TextView) holder.getView(R.id.user_name)).setText(userVo.getName());
    }

    /**
     * Turns the line-break tags into newlines and "&nbsp" into a space. For example, "a<br>b"
     * becomes "a\nb". The input must not be null, and callers only pass non-empty text.
     */
    private String htmlChange(String trimmed) {
        return trimmed.replace("<br/>", "\n").replace("<br>", "\n").
                replace("&nbsp", " ").replace("<br />", "\n");
    }

    /**
     * The host receives the remark id, the is_favour value from bind time and the bind-time
     * adapter position. It can then refresh the row with a payload bind.
     */
    public interface OnPraiseListener {
        //点击点赞回调
        void onPraise(String remarkId, String isFavour, int position);
    }

    /**
     * This stays null until setOnPraiseListener is called. The like click calls it without a
     * check, so it must be set before a logged-in user can tap like.
     */
    private OnPraiseListener mOnPraiseListener;

    public void setOnPraiseListener(OnPraiseListener onPraiseListener) {
        this.mOnPraiseListener = onPraiseListener;
    }
}
