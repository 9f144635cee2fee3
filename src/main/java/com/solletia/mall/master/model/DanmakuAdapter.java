/*
 * Binds a list of strings to bullet-comment rows: the base adapter is given the mall_item_danmaku
 * layout and calls convert for each item to set that row's tv_msg text.
 */
package com.solletia.mall.master.model;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

public class DanmakuAdapter extends CommonRecyclerViewAdapter<String> {

    public DanmakuAdapter(Context context) {
        super(context, R.layout.mall_item_danmaku);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String data, int position) {
        TextView tv_msg = (TextView) holder.getView(R.id.tv_msg);
        // The raw item is passed through AbStringUtils.nullOrString first instead of going
        // straight to setText.
        tv_msg.setText(AbStringUtils.nullOrString(data));
    }
}
