/*
 * Renders one thumbnail cell of the review media grid: a square rounded image, a total-count
 * overlay on the third cell when there are more than three items, and a play icon on the first
 * cell when the review has a video. The owning adapter must call setImageNum and setHasVideo
 * before binding, since convert reads both. Cell taps are forwarded to the adapter listener that
 * the owner installs.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsCommentImageAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * This is the total media count, including any video cover; it stays 0 unless set, which keeps
     * the overlay hidden.
     */
    private int imageNum;
    private boolean isHasVideo;

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public GoodsCommentImageAdapter(Context context) {
        super(context, R.layout.mall_item_goods_comment);
    }

    public boolean isHasVideo() {
        return isHasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        isHasVideo = hasVideo;
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final String data,
                           final int position) {
        // Each cell is a square one third of the screen width minus 100dp; on a 1080px screen at
        // density 3 that is (1080 - 300) / 3 = 260px, with a 5dp left margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(100f)) / 3, (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(100f)) / 3);
        params.setMargins(AbDisplayUtil.dip2px(5f), 0, 0, 0);
        holder.getConvertView().setLayoutParams(params);

        SimpleDraweeView sdvComment = holder.getView(R.id.iv_comment);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvComment).setUrl(AbStringUtils.nullOrString(data), ImgCropRuleEnum.RULE_180).
                setStroke(R.color.service_cl_eeeeee, 1).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(8).builder();

        RelativeLayout rlImageNum = holder.getView(R.id.rl_image_num);
        // Only index 2, the last of the three visible cells, carries the overlay, and it shows the
        // full count such as "5" rather than the hidden remainder.
        if (position == 2 && imageNum > 3) {
            rlImageNum.setVisibility(View.VISIBLE);
            rlImageNum.setBackgroundDrawable(BgRectangleView.getInstance().getCommentImageNumDrawable(mContext));
            holder.setText(R.id.tv_num, "" + imageNum);
        } else {
            rlImageNum.setVisibility(View.GONE);
        }

        ImageView ivVideoPlay = holder.getView(R.id.iv_video_play);
        // Index 0 gets the play icon because the owning adapter puts the video cover first.
        if (isHasVideo() && position == 0) {
            ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            ivVideoPlay.setVisibility(View.GONE);
        }

        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the holder so it can read the clicked adapter position;
                // the view id passed is the convert view's own id.
                if (getAdapterListener() != null) {
                    getAdapterListener().onclick(holder.getConvertView().getId(), holder);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
