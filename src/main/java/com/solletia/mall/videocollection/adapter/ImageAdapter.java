/*
 * Binds a list of image URLs to square grid cells: the constructor works out one cell size from
 * the screen width and the column count, and each bind sizes the image view to that cell and loads
 * the URL at that size with a placeholder colour and rounded corners.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;

public class ImageAdapter extends CommonRecyclerViewAdapter<String> {
    private int mWidth;

    public ImageAdapter(Context context,int columnCount) {
        super(context, R.layout.mall_adapter_video_img_item);
        int padding= 16*2;
        int margin=10*(columnCount-1);
        // Both spacing values are in dp and are converted to px together. Example: with 3 columns
        // on a 1080px, density-3 screen, 32 + 20 = 52dp = 156px, and (1080 − 156) / 3 = 308px per
        // cell.
        mWidth=(int)((AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(margin+padding))/(float)columnCount);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String item, int position) {
        SimpleDraweeView sdvImg = holder.getView(R.id.sdv_img);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sdvImg.getLayoutParams();
        // Width and height take the same value, so every cell is square.
        layoutParams.width=mWidth;
        layoutParams.height=mWidth;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImg).setUrl(item,mWidth,mWidth)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(8)
                .builder();
    }
}
