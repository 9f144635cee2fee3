/*
 * Displays image URLs, all at one size computed once in the constructor. Width is a third of the
 * screen width minus 106 dp, and height is that width times the scale. On a 1080 px screen at
 * density 3, (1080 - 318) / 3 = 254, and the height is 1.5222223 × 254, about 386.6, truncated to
 * 386.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.util.Log;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class ZhCardImgAdapter extends CommonRecyclerViewAdapter<String> {
    private int mWidth;
    private int mHeight;
    public ZhCardImgAdapter(Context context) {
        super(context, R.layout.adapter_zh_card_img_item);
        float scale = 1.5222223f;
        Log.e("<<<","scale=="+scale);
        mWidth=(int)((AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(106))/3f);
        mHeight=(int)(scale*mWidth);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String item, int position) {
        SimpleDraweeView sdv_img = (SimpleDraweeView) holder.getView(R.id.sdv_img);
        sdv_img.getLayoutParams().height=mHeight;
        sdv_img.getLayoutParams().width=mWidth;

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_img)
                .setUrl(item,mWidth,mHeight).builder();
    }
}
