/*
 * Binds an item's tags into a list of text chips, one fcate_name per entry. On every bind it fixes
 * each chip's height at 26dp and adds a 10dp right margin as spacing between chips.
 */
package com.solletia.mall.videocollection.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.videocollection.vo.VideoCollectionVo.VideoCollectionItemVo;

public class VideoContentTagAdapter extends CommonRecyclerViewAdapter<VideoCollectionItemVo.TagItemVo> {
    public VideoContentTagAdapter(Context context) {
        super(context, R.layout.mall_adapter_video_tag_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, VideoCollectionItemVo.TagItemVo item, int position) {
        TextView tvTag = holder.getView(R.id.tv_tag);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTag.getLayoutParams();
        // Sizes are converted from dp on each bind; at density 3, 26dp is 78px and 10dp is 30px.
        layoutParams.height=AbDisplayUtil.dip2px(26);
        layoutParams.rightMargin=AbDisplayUtil.dip2px(10);
        holder.setText(R.id.tv_tag,item.getFcate_name());

    }
}
