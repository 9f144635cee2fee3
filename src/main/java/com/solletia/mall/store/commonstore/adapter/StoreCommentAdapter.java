/*
 * Binds one store review per row: star score, reply and like counts, relative post time, service
 * tag, text, author name and avatar, plus a nested horizontal strip of at most three media
 * thumbnails. Tracking values held in fields are copied into each nested photo adapter and into
 * every tap and exposure event, so the setters should run before rows bind. Tapping a thumbnail
 * sends a tap event and opens a Diooto viewer over the full media list. When an AlbumService is
 * registered, it also starts that service's image activity.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class StoreCommentAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.RemarkListBean> {

    /**
     * Kept apart from the base class's mContext and handed to each nested CommentPhotoAdapter.
     */
    private Context context;

    /**
     * 埋点
     */
    private ITrackerPage mITrackerPage;
    /**
     * Tracking values stay null until their setters run, and in that case they are passed on as
     * null.
     */
    private String cateName;
    private String storeId;
    private String mIndustryId;

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * storeId can be replaced later through setStoreId; only rows bound after that use the new
     * value.
     */
    public StoreCommentAdapter(Context context, String storeId) {
        super(context, R.layout.mall_adapter_store_comment_item);
        this.context = context;
        this.storeId = storeId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.RemarkListBean result, int position) {

        StarBar mStarBar = (StarBar) holder.getView(R.id.store_star_bar);
        RecyclerView mRvImg = (RecyclerView) holder.getView(R.id.comment_pic_recycler_view);
        GlideImageView mGivHead = (GlideImageView) holder.getView(R.id.iv_user_logo);

        // With no score, the star bar is cleared.
        if (!AbStringUtils.isNullOrEmpty(result.getScore())) {
            mStarBar.setStarMark(ParseUtil.parseFloat(result.getScore()));
        } else {
            mStarBar.setStarMark(0f);
        }

        // A count of "0" is blanked just like a missing one, so both zero and absent counts show
        // empty text; e.g. "3" shows 3 and "0" shows nothing.
        if (!AbStringUtils.isNullOrEmpty(result.getReplyTimes()) && !result.getReplyTimes().equals("0")) {
            holder.setText(R.id.tv_comment_num, result.getReplyTimes());
        } else {
            holder.setText(R.id.tv_comment_num, "");
        }

        if (!AbStringUtils.isNullOrEmpty(result.getFavourTimes()) && !result.getFavourTimes().equals("0")) {
            holder.setText(R.id.tv_like_num, result.getFavourTimes());
        } else {
            holder.setText(R.id.tv_like_num, "");
        }


        // createTime is in seconds but Date takes milliseconds, hence the factor 1000; e.g.
        // "1600000000" becomes 1600000000000 ms.
        holder.setText(R.id.tv_time, AbDateTimeUtils.getSpecialTime(new Date(ParseUtil.parseLong(result.getCreateTime()) * 1000)));


        // The text is set even when the tag is hidden, so a recycled row does not keep the
        // previous review's service name.
        holder.setText(R.id.tv_service_type, AbStringUtils.nullOrString(result.getServiceName()));
        holder.setVisible(R.id.tv_service_type, !AbStringUtils.isNullOrEmpty(result.getServiceName()));

        // The strip shows when there are images or a video cover; with neither, it is hidden in
        // the else branch.
        if (AbPreconditions.checkNotEmptyList(result.getImgs()) || !TextUtils.isEmpty(result.getVideoCover())) {

            List<String> imgList = result.getImgs();
            String videoUrl = result.getVideoUrl();

            // With a video cover, a new list is built with the cover first; e.g. cover C with
            // images [A, B] gives [C, A, B]. Without a cover, the model's own list is used
            // directly.
            if (!TextUtils.isEmpty(result.getVideoCover())) {
                // copy so that rebinding does not prepend the cover to the model list again
                if (!AbPreconditions.checkNotEmptyList(result.getImgs())) {
                    imgList = new ArrayList<>();
                } else {
                    imgList = new ArrayList<>(result.getImgs());
                }
                imgList.add(0, result.getVideoCover());
            }

            // This list is captured by the click listener, so the viewer opens the same list the
            // strip shows.
            final List<String> finalImgList = imgList;
            mRvImg.setVisibility(View.VISIBLE);
            // A fresh nested adapter is built on every bind, so nothing carries over from the row
            // this holder showed before.
            CommentPhotoAdapter mAdapter = new CommentPhotoAdapter(context);
            mAdapter.setITrackerPage(mITrackerPage);
            mAdapter.setStoreId(storeId);
            mAdapter.setRemarkId(result.getRemarkId());
            mAdapter.setCateName(cateName);
            mAdapter.setIndustryId(mIndustryId);
            // Only the video URL sets the video flag; a cover without a URL is still shown as the
            // first item but is not flagged.
            if (!TextUtils.isEmpty(videoUrl)) {
                mAdapter.setHasVideo(true);
            }
            // The displayed count is capped at three: five items give 3, two give 2. The full list
            // is still added below and passed to the viewer, so the viewer can page past the third
            // item.
            if (imgList.size() > 3) {
                mAdapter.setCount(3);
            } else {
                mAdapter.setCount(imgList.size());
            }
            new RecyclerBuild(mRvImg)
                    .bindAdapter(mAdapter, true)
                    .setLinerLayout(false)
                    .setHorizontalLinearLayouNoScroll()
                    .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, final int position) {

                            new MallBusinessMapBuilder()
                                    .setBlockName("点评")
                                    .setLink("")
                                    .setItemName("点评图片")
                                    .setItemIndex(String.valueOf(position))
                                    .setIndustryId(mIndustryId)
                                    .setContentId(result.getRemarkId())
                                    .setStoreId(storeId)
                                    .setCateName(cateName)
                                    .setCateIndex("0")
                                    .setContentTypeName("点评")
                                    .trackTap(mITrackerPage, "shop_page_element_click");

                            // The tapped position indexes finalImgList, which has the cover at
                            // index 0 when one exists, so it lines up with the viewer's URLs.
                            final Diooto mDioot = new Diooto(mContext)
                                    .urlsBindView(finalImgList, holder.itemView)
                                    .position(position)
                                    .isAnim(true)
                                    .videoUrl(videoUrl)
                                    .start();

                            ComponentManager mManager = ComponentManager.getInstance();
                            // Without a registered AlbumService, the Diooto viewer has already
                            // started; only the album activity is skipped.
                            if (mManager.getService(AlbumService.class.getSimpleName()) == null) {
                                return;
                            }
                            ((AlbumService) mManager.getService(AlbumService.class.getSimpleName()))
                                    .startNormalImageActivity(mContext, mDioot.getConfig(), "评价模块");
                        }
                    });
            mAdapter.addAll(imgList);
        } else {
            mRvImg.setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_comment_content, AbStringUtils.nullOrString(result.getContent()));
        holder.setVisible(R.id.tv_comment_content, !AbStringUtils.isNullOrEmpty(result.getContent()));

        // Exposure tracking is sent only for rows that have a user; otherwise name and avatar are reset.
        if (result.getUser() != null) {

            // Exposure is tied to the row's root view and keyed by row position.
            new MallBusinessMapBuilder()
                    .setBlockName("点评")
                    .setLink("")
                    .setItemName("点评简述")
                    .setItemIndex(String.valueOf(position))
                    .setIndustryId(mIndustryId)
                    .setContentId(result.getRemarkId())
                    .setStoreId(storeId)
                    .setCateName(cateName)
                    .setCateIndex("0")
                    .setContentTypeName("点评")
                    .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));

            holder.setText(R.id.tv_user_name, AbStringUtils.nullOrString(result.getUser().getUname()));
            // The avatar is requested cropped to a 40dp square, with the default avatar drawable
            // as placeholder; a null head picture becomes the nullOrString result.
            mGivHead.loadCircleImage(ImgLoadHelper.preprocessImageUrl(AbStringUtils.nullOrString(result.getUser().getHeadPic()), ImgCropRuleEnum.RULE_150, AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40)), R.drawable.service_icon_default_avatar);
        } else {
            holder.setText(R.id.tv_user_name, "");
            // Loading an empty URL with the default drawable resets an avatar view recycled from a
            // row that had a user.
            mGivHead.loadCircleImage("", R.drawable.service_icon_default_avatar);
        }

    }
}
