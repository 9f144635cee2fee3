/*
 * Binds each product review into a list row: reviewer avatar, identity badge and name, posting
 * time, service name, star score, text, a nested grid of up to three media thumbnails, and favour
 * and reply counts. The media grid is driven by a fresh GoodsCommentImageAdapter on every bind.
 * When the review has a video cover, that cover is put first so the nested adapter's play icon on
 * cell 0 lines up with it. Tapping a thumbnail records an analytics event and builds an album
 * viewer over the full media list. Tapping the row routes to the comment detail page with the
 * remark id and row position.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.moyokoo.diooto.Diooto;

/**
 * desc: 商品评论列表
 */
public class GoodsCommentAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.RemarkVo> {

    /**
     * Every row inflates the same layout, and convert fills it for one review.
     */
    public GoodsCommentAdapter(Context context) {
        super(context, R.layout.mall_item_goods_comment_list);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, final GoodsDetailVo.RemarkVo remarkVo,
                           final int position) {
        //头像
        SimpleDraweeView ivAvatar = (SimpleDraweeView) viewRecycleHolder.getView(R.id
                .iv_avatar);
        // With no user object, the else branch still resets the avatar, hides the badge and blanks
        // the name, because a recycled row would otherwise keep the previous reviewer's values.
        if (remarkVo.getUser() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivAvatar)
                    .setUrl(remarkVo.getUser().getHeadPic(), ImgCropRuleEnum.RULE_90)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage
                            (true).builder();
            //用户身份图标
            if (!TextUtils.isEmpty(remarkVo.getUser().getIdentityIcon())) {
                // Badge visibility is set in both branches for the same reason: a recycled row may
                // still show the last reviewer's icon.
                viewRecycleHolder.getView(R.id.sdv_identity_icon).setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) viewRecycleHolder.getView(R.id.sdv_identity_icon))
                        .setUrl(remarkVo.getUser().getIdentityIcon(), null).setRoundImage(true).builder();
            } else {
                viewRecycleHolder.getView(R.id.sdv_identity_icon).setVisibility(View.GONE);
            }
            //用户名称
            viewRecycleHolder.setText(R.id.tv_user_name,
                    AbStringUtils.nullOrString(remarkVo.getUser().getUname()));

        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivAvatar)
                    .setUrl("", ImgCropRuleEnum.RULE_90)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage
                            (true).builder();
            viewRecycleHolder.getView(R.id.sdv_identity_icon).setVisibility(View.GONE);
            viewRecycleHolder.setText(R.id.tv_user_name, "");
        }
        // createTime holds seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects; for example "90" becomes 90000 ms after the epoch.
        viewRecycleHolder.setText(R.id.tv_time,
                AbDateTimeUtils.getSpecialTime(new Date(ParseUtil.parseLong(remarkVo
                        .getCreateTime()) * 1000)));
        viewRecycleHolder.setText(R.id.tv_status, AbStringUtils.nullOrString(remarkVo
                .getServiceName()));

        StarBar starBar = (StarBar) viewRecycleHolder.getView(R.id.star_bar);
        // The score string is parsed to a float and passed as the star bar's mark.
        starBar.setStarMark(ParseUtil.parseFloat(remarkVo.getScore()));
        // Empty content hides the comment view, so a recycled row does not keep stale or blank
        // text.
        if (AbStringUtils.isNull(remarkVo.getContent())) {
            viewRecycleHolder.setVisible(R.id.ftv_comment, false);
        } else {
            viewRecycleHolder.setVisible(R.id.ftv_comment, true);
            viewRecycleHolder.setText(R.id.ftv_comment, CBAlignTextView.replacePunctuation(remarkVo
                    .getContent()));
        }
        //评论图片
        RecyclerView imageRecyclerView = (RecyclerView) viewRecycleHolder.getView(R.id
                .rv_comment_grid);
        // The grid is hidden only when there are neither images nor a video cover; either one
        // alone is enough to show it.
        if (!AbPreconditions.checkNotEmptyList(remarkVo.getImgs()) && TextUtils.isEmpty(remarkVo.getVideoCover())) {
            imageRecyclerView.setVisibility(View.GONE);
        } else {
            List<String> finalImgs = remarkVo.getImgs();
            final String finalVideoUrl = remarkVo.getVideoUrl();
            // With a video cover, finalImgs becomes a separate list with the cover at index 0; for
            // example, 4 images plus a cover gives 5 entries, cover first.
            if (!TextUtils.isEmpty(remarkVo.getVideoCover())) {
                if (!AbPreconditions.checkNotEmptyList(remarkVo.getImgs())) {
                    finalImgs = new ArrayList<>();
                } else {
                    // copy so the cover is not added to the item's own list on every bind
                    finalImgs = new ArrayList<>(finalImgs);
                }
                finalImgs.add(0, remarkVo.getVideoCover());
            }
            imageRecyclerView.setVisibility(View.VISIBLE);
            // A new nested adapter is built on every bind. hasVideo is only ever set to true here,
            // so a fresh adapter keeps that flag and the image count from carrying over from a
            // recycled row.
            GoodsCommentImageAdapter commentGridAdapter = new GoodsCommentImageAdapter(mContext);
            // The play flag depends on the video URL, not the cover, so a cover without a URL is
            // shown as a plain first image.
            if (!TextUtils.isEmpty(finalVideoUrl)) {
                commentGridAdapter.setHasVideo(true);
            }
            // The count passed is the full list size, not the number of visible cells; with 5
            // entries, only three cells are bound and the third shows "5" as an overlay.
            commentGridAdapter.setImageNum(finalImgs.size());
            // The grid uses three columns with scrolling disabled, matching the three-cell cap
            // applied below.
            new RecyclerBuild(imageRecyclerView).bindAdapter(commentGridAdapter, true).
                    setGridLayoutNoScroll(3);
            // The listener captures the full list, so the viewer can page through every image and
            // the cover even though only the first three are shown.
            final List<String> finalImgs1 = finalImgs;
            commentGridAdapter.setOnAdapterItemListener(new
                                                                MultiItemTypeRecyclerAdapter
                                                                        .OnAdapterClickListener() {
                                                            @Override
                                                            public void onclick(int viewId,
                                                                                ViewRecycleHolder
                                                                                        clickHolder) {
                                                                // 数据埋点
                                                                AnalysisUtils.getInstance().setPreAnalysisData
                                                                        (clickHolder
                                                                                        .getConvertView(),
                                                                                "evaluation_list"
                                                                                , "mall_product_evaluation",
                                                                                new
                                                                                        ActionAppDataVo
                                                                                        (remarkVo.getRemarkId() + "", null));
                                                                // The clicked cell's adapter position indexes into
                                                                // the full list; this holds because the visible
                                                                // cells are a prefix of it, so cell 2 opens entry 2.
                                                                Diooto diooto = new Diooto
                                                                        (mContext).urlsBindView
                                                                        (finalImgs1, clickHolder
                                                                                .itemView
                                                                        ).position(clickHolder
                                                                        .getAdapterPosition())
                                                                        .isAnim(true).videoUrl(finalVideoUrl).start();//启动
                                                                ComponentManager
                                                                        instance =
                                                                        ComponentManager
                                                                                .getInstance();
                                                                // The album activity is started only when an
                                                                // AlbumService is registered with the component
                                                                // manager; otherwise this branch is skipped after
                                                                // the analytics call and the Diooto build.
                                                                if (instance
                                                                                .getService(AlbumService
                                                                                                    .class
                                                                                                    .getSimpleName
                                                                                                            ()) !=
                                                                        null) {
                                                                    ((AlbumService) instance
                                                                            .getService(AlbumService
                                                                                                .class
                                                                                                .getSimpleName())).
                                                                            startNormalImageActivity(
                                                                                    mContext,
                                                                                    diooto.getConfig(),
                                                                                    "评价模块");
                                                                }
                                                            }
                                                        }
            );
            // subList returns a view of the first three entries rather than a copy; a list of
            // three or fewer is passed as is.
            List<String> imgLists = new ArrayList<>();
            if (finalImgs.size() > 3) {
                imgLists = finalImgs.subList(0, 3);
            } else {
                imgLists = finalImgs;
            }
            commentGridAdapter.replaceAll(imgLists);
        }
        viewRecycleHolder.setText(R.id.tv_favour, AbStringUtils.nullOrString(remarkVo
                .getFavourTimes()));
        viewRecycleHolder.setText(R.id.tv_comment, AbStringUtils.nullOrString(remarkVo
                .getReplyTimes()));

        // The whole row routes to the comment detail page, passing the remark id as a string and
        // the row's bind-time adapter position.
        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JHRoute.start("/hbh_comment/CommentDetailActivity", "remark_id", String.valueOf
                                (remarkVo.getRemarkId()), "position", position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }
}
