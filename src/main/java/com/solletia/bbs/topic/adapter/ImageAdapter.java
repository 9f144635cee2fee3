/*
 * Shows a list of image URLs as square, rounded thumbnails laid out three to a row, and opens a
 * full-screen viewer when one is tapped. Each cell's size and margins are worked out in convert
 * from its position. The viewer receives the adapter's whole data list, starting at the tapped
 * index.
 */
package com.solletia.bbs.topic.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ImageAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * Passed to AbDisplayUtil.getDisplayWidth, and the result of that call sets the width of each
     * cell.
     */
    private int mCutDownDis;

    public ImageAdapter(Context context, int mCutDownDis) {
        super(context, R.layout.bbs_item_image_list);
        this.mCutDownDis = mCutDownDis;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String data, final int position) {
        /*原图详情*/
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.image);

        //控制图图片的宽高
        int imageWidth = AbDisplayUtil.getDisplayWidth(mCutDownDis) / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
        // Position modulo 3 gives the column: position 4 gives 1, the second column, so it gets a
        // 5dp left and top margin, while positions 0, 3 and 6 get only the top margin.
        if (position % 3 == 0) { //第一个位置
            params.setMargins(0, AbDisplayUtil.dip2px(5), 0, 0);
        } else if (position % 3 == 1) { //第二个位置
            params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), 0, 0);
        } else { //第三个位置
            params.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), 0, 0);
        }
        imageView.setLayoutParams(params);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView)
                .setUrl(data, ImgCropRuleEnum.RULE_240)
                .setPlaceHolder(R.color.service_cl_e9e9e9)
                .setCornerRadii(8)
                .builder();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity, because the viewer is started from the cast
                // mContext, and the list cast assumes getDatas returns an ArrayList.
                PhotoScanConfig.builder()
                        .setCurPosition(position)
                        .setPhotoList((ArrayList<String>) getDatas())
                        .start((Activity) mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
