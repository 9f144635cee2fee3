/*
 * Binds each link entry's tag name into a text view with a rounded skinned background, for a
 * simple tag list.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;

public class ChannelResearchTagAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.LinkVo> {


    public ChannelResearchTagAdapter(Context context) {
        super(context,R.layout.mall_view_new_channel_tag);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, ChannelModelVo.LinkVo bean, int position) {
        TextView tv_tag = viewRecycleHolder.getView(R.id.tv_tag);
        // The name passes through nullOrString before it is set on the text view.
        tv_tag.setText(AbStringUtils.nullOrString(bean.getTagName()));
        // A background with corner value 2 and the service_cl_F2F2F2 color is built from the skin
        // helper on every bind.
        tv_tag.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,
                2, R.color.service_cl_F2F2F2));
    }
}
