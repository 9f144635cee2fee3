/*
 * Binds comment photo URLs into square grid cells sized so that three fit across the screen, and
 * loads each one through the Fresco builder. The third cell carries an overlay with the total
 * number of photos, and the first cell gets a play icon when the comment has a video. Every bound
 * cell also reports a list exposure event tagged with the industry, comment, store and category
 * ids, which callers set beforehand. An optional count overrides how many cells the list reports.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.tracker.lifecycle.ITrackerPage;

import lombok.Data;

@Data
public class CommentPhotoAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * Screen width in pixels, read once at construction. Every bind derives the cell size from it.
     */
    private int width;
    /**
     * -1 means one cell per URL. Any other value is returned as the item count instead, so count 3
     * with nine URLs shows three cells. It is set through the Lombok-generated setter.
     */
    private int count = -1;  //item个数
    private String mIndustryId;
    private ITrackerPage mITrackerPage;
    private String mRemarkId;
    private String mStoreId;
    private String mCateName;
    /**
     * Read through the Lombok-generated isHasVideo(). When true, the first cell shows the play
     * icon.
     */
    private boolean isHasVideo;

    public CommentPhotoAdapter(Context context) {
        super(context, R.layout.mall_adapter_comment_photo_item);
        width = AbDisplayUtil.getScreenWidth();
    }

    /**
     * These tracking values are only read while a cell is being bound, so they must be set before
     * the list is populated for exposure events to carry them.
     */
    public void setIndustryId(String mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setRemarkId(String mRemarkId) {
        this.mRemarkId = mRemarkId;
    }

    public void setStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }

    public void setCateName(String mCateName) {
        this.mCateName = mCateName;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String Image, int position) {
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        SimpleDraweeView ivCommentPhoto = holder.getView(R.id.iv_comment_photo);
        LinearLayout llVisit = holder.getView(R.id.ll_visit);
        TextView tvPhotoCount = holder.getView(R.id.tv_photo_count);
        // Reserves 100dp of horizontal space and splits the rest into three equal squares using
        // integer division. For example, on a 1080 px screen where dip2px(100) gives 300, cells
        // are (1080 - 300) / 3 = 260 px.
        int itemWidth = (width - AbDisplayUtil.dip2px(100)) / 3;
        rlContainer.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemWidth));
        // Only the third cell shows the overlay. Its number is the full size of the data list
        // rather than the overriding count, so it can report photos beyond the visible cells.
        if (position == 2) {
            llVisit.setVisibility(View.VISIBLE);
            tvPhotoCount.setText(getDatas().size() + "");
        } else {
            llVisit.setVisibility(View.GONE);
        }
        ImageView ivVideoPlay = holder.getView(R.id.iv_video_play);
        // Both branches set visibility because holders are reused by RecyclerView. Without the
        // GONE branch, a reused view could keep the play icon at a later position.
        if (isHasVideo() && position == 0) { //如果有视频 第一张图片上带上 播放图标
            ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            ivVideoPlay.setVisibility(View.GONE);
        }
        // Requests the image at the square cell's pixel size, with rounded corners, a placeholder
        // colour and a 1-unit border in the same colour.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(ivCommentPhoto)
                .setUrl(Image, ImgCropRuleEnum.RULE_330, itemWidth, itemWidth)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .builder();

        // Exposure is keyed by position, so each cell reports as its own element. The link is
        // empty and the category index is fixed at "0".
        new MallBusinessMapBuilder()
                .setBlockName("点评").setLink("")
                .setItemName("点评图片").setItemIndex(String.valueOf(position))
                .setIndustryId(mIndustryId).setContentId(mRemarkId)
                .setStoreId(mStoreId).setCateName(mCateName).setCateIndex("0")
                .setContentTypeName("点评")
                .trackListExposure(mITrackerPage, ivCommentPhoto, "shop_page_element_show", String.valueOf(position));
    }

    @Override
    public int getItemCount() {
        // Falls back to the data list size only while count is still -1.
        return count == -1 ? super.getItemCount() : count;
    }
}
