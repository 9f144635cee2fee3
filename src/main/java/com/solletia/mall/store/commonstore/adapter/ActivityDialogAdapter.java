/*
 * Binds each activity entry of a dialog list into its row: the title is always set, while the
 * content text and the forward arrow show only when the entry has content or a URL.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.ActivityDetailListBean;

public class ActivityDialogAdapter extends CommonRecyclerViewAdapter<ActivityDetailListBean> {

    public ActivityDialogAdapter(Context context) {
        super(context, R.layout.mall_adapter_store_activity_dialog_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ActivityDetailListBean result, int position) {

        holder.setText(R.id.tv_title, result.getActivityTitle());

        if (!AbStringUtils.isNullOrEmpty(result.getActivityContent())) {
            holder.setText(R.id.tv_content, result.getActivityContent());
        }
        // Visibility is set on every bind, even when the text was skipped above, so a recycled row
        // never keeps the previous entry's content.
        holder.setVisible(R.id.tv_content, !AbStringUtils.isNullOrEmpty(result.getActivityContent()));
        holder.setVisible(R.id.iv_forward, !AbStringUtils.isNullOrEmpty(result.getActivityUrl()));
    }
}
