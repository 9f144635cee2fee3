/*
 * Binds one specialty tag per row: a gradient pill labelled "#" plus the tag name, followed by a
 * line listing the tag's venue values joined with "、".
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;

public class PlannerGoodAtTypeAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterTagVo> {
  public PlannerGoodAtTypeAdapter(Context context) {
    super(context, R.layout.mall_item_good_at_type);
  }

  @Override
  protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterTagVo data, int pos) {

    // With GradientDrawable's corner order, every corner is rounded to 27.5 except the last pair
    // (bottom-left), giving a left-to-right gradient pill with one square corner.
    holder.getView(R.id.tv_label).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
        new float[]{27.5f,27.5f,27.5f,27.5f,27.5f,27.5f,0,0}, GradientDrawable.Orientation.LEFT_RIGHT,
        new int[]{R.color.service_cl_F15887, R.color.service_cl_FE9B86}));
    holder.setText(R.id.tv_label, "#" + data.getTagName());
    String locationStr = "";
    // The separator is added after every value except the last, so ["A","B","C"] becomes "A、B、C";
    // an empty list leaves only the prefix.
    for (int i = 0; i < data.getValues().size(); i++) {
      if (i == data.getValues().size() - 1) {
        locationStr = locationStr + data.getValues().get(i);
      } else {
        locationStr = locationStr + data.getValues().get(i) + "、";
      }
    }
    holder.setText(R.id.tv_hotel, "精选场地: " + locationStr);
  }
}
