/*
 * Sizes each item's back view to a fixed design box scaled from a 375-unit-wide layout to the real
 * screen width: 112.5 units wide by 80 tall. The bound LinkList value is not read, so every item
 * gets the same size.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;

public class ResourceRightAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.LinkList> {


    public ResourceRightAdapter(Context context ) {
        super(context, R.layout.mall_view_new_channel_resource_right);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, ChannelModelVo.LinkList linkList, int position) {
        View viewBack = (View) holder.getView(R.id.view_back);
        int width = AbDisplayUtil.getScreenWidth();
        // Integer math truncates. On a 1080 px screen, the height is 80*1080/375 = 230 and the
        // width is 112.5*1080/375 = 324.
        int height = (80 * width) / 375;
        // The cast needs view_back's parent to be a FrameLayout. Any other parent makes this throw
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBack.getLayoutParams();
        layoutParams.width  = (int) (112.5*width/375);
        layoutParams.height  = height;
        viewBack.setLayoutParams(layoutParams);

    }




}
