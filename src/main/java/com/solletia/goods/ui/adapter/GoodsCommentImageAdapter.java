/*
 * Shows comment images as square thumbnails loaded with Fresco. The third cell carries an overlay
 * with the total image count set through setImageNum.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.goods.ui.view.BgRectangleView;

/**
 * 商品详情，评论区内的图片的适配器
 *
 */

public class GoodsCommentImageAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * Total image count shown on the third cell. It should be set before binding, or the cell
     * shows 0.
     */
    private int imageNum;

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public GoodsCommentImageAdapter(Context context) {
        super(context, R.layout.item_goods_comment);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String list, int layoutPosition) {
        // Each side is one third of the screen width minus 105 dp. For example, a 1080 px screen
        // at density 3 gives (1080 − 315) / 3 = 255 px. Each cell also gets a 10 dp left margin.
        RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(105))/3, (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(105))/3);
        rParams.setMargins(AbDisplayUtil.dip2px(10),0,0,0);
        holder.getConvertView().setLayoutParams(rParams);
        SimpleDraweeView ivComment = (SimpleDraweeView) holder.getView(R.id.iv_comment);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, ivComment)
                .setUrl(AbStringUtils.nullOrString(list), ImgCropRuleEnum.RULE_180)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        RelativeLayout rlImageNum = (RelativeLayout) holder.getView(R.id.rl_image_num);
        // Only position 2 shows the count overlay. Every other position hides it, which also
        // resets recycled views that had shown it.
        if (layoutPosition == 2){
            rlImageNum.setVisibility(View.VISIBLE);
            rlImageNum.setBackgroundDrawable(BgRectangleView.getInstance().getCommentImageNumDrawable(mContext));
            holder.setText(R.id.tv_num, String.valueOf(imageNum));
        } else {
            rlImageNum.setVisibility(View.GONE);
        }
    }
}
