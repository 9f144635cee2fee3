/*
 * Turns a list of channel navigator items into tag views for a flow layout, drawing each tag as a
 * TextView with the item's category name. One stored position decides which tag gets the
 * highlighted text colour and background, and every other tag gets the plain pair.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ChannelTagAdapter  extends TagAdapter<ChannelNavigatorVo> {

    private Context mContext;
    private int checkedPosition = 0; // 选中的item，默认第一个

    public ChannelTagAdapter(Context context, List<ChannelNavigatorVo> list) {
        super(list);
        this.mContext = context;
    }

    /**
     * This only stores the index. Tags already drawn keep their look until getView runs for them
     * again.
     */
    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
    }

    @Override
    public View getView(FlowLayout parent, int position, ChannelNavigatorVo navigatorVo) {
        // A new TextView is inflated on every call, and without a parent, so the layout attributes
        // on the root of the XML are not applied.
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mall_item_channel_tag, null);
        view.setText(navigatorVo.getCate_name());
        if(checkedPosition == position) {
            view.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 17,  R.color.service_cl_FF3B50));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            view.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 17,  R.color.service_cl_f1f1f1));
        }
        return view;
    }

}
