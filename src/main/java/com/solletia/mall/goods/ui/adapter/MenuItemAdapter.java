/*
 * Binds menu items into rows showing price text, an optional tag, an optional top divider and a
 * selection highlight. The highlighted row is the one whose adapter position equals the selected
 * field. Row clicks are forwarded to the base adapter's listener with the row's view id and
 * holder. setSelected only stores the position, so the caller must refresh for the highlight to
 * move.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.view.View;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.solletia.mall.goods.vo.MenuItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MenuItemAdapter extends CommonRecyclerViewAdapter<MenuItemVo> {

    /**
     * Holds a position, not a product id. Starting at 1 highlights the second row until
     * setSelected is called.
     */
    private int selected = 1;

    public MenuItemAdapter(Context context) {
        super(context, R.layout.mall_item_menu_left);
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, MenuItemVo menuItemVo, int position) {
        holder.setText(R.id.tv_menu_item, menuItemVo.getMenuPrice());
        // The tag uses corner radius 1 on an FF3B50 background and is hidden when its text is
        // empty.
        if (!AbStringUtils.isNull(menuItemVo.getProductTags())) {
            holder.setVisible(R.id.tv_tag, true);
            holder.setText(R.id.tv_tag, menuItemVo.getProductTags());
            holder.getView(R.id.tv_tag).setBackground(BgRectangleView.getInstance()
                    .getCornerBg(mContext, 1, R.color.service_cl_FF3B50));
        } else {
            holder.setVisible(R.id.tv_tag, false);
        }
        if (menuItemVo.isShowLine()) {
            holder.setVisible(R.id.top_line, true);
        } else {
            holder.setVisible(R.id.top_line, false);
        }
        // The selected row gets white text on 7d788f. Other rows get an F5F8FA background, with
        // 999999 text when productId is 0 and 333333 otherwise.
        if (selected == position) {
            holder.setTextColorRes(R.id.tv_menu_item, R.color.white);
            holder.getConvertView().setBackgroundResource(R.color.service_cl_7d788f);
        } else {
            if (menuItemVo.getProductId() == 0) {
                holder.setTextColorRes(R.id.tv_menu_item, R.color.service_cl_999999);
            } else {
                holder.setTextColorRes(R.id.tv_menu_item, R.color.service_cl_333333);
            }
            holder.getConvertView().setBackgroundResource(R.color.service_cl_F5F8FA);
        }

        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a click with none registered only reaches the
                // tracking call.
                if (getAdapterListener() != null) {
                    getAdapterListener().onclick(holder.getConvertView().getId(), holder);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
