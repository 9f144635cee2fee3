/*
 * Binds each style tag to a row of a recycler list and makes the row a drop-down that opens a
 * CategoryStylePopWindow. The row's arrow icon turns on click and turns back when the popup
 * closes. A choice made in the popup is written into the StyleTagVo and shown on the row at once.
 * Each bind redraws the row from the tag's checked option, so a recycled row always matches its
 * model.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.solletia.mall.brand.widget.CategoryStylePopWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class CategoryAdapter extends CommonRecyclerViewAdapter<StyleTagVo> {
    /**
     * A single drawable is built once per adapter and set as the background of every row's
     * container.
     */
    private GradientDrawable mGradientDrawable = new AbDrawableUtil(mContext)
            .setCornerRadii(4)
            .setBackgroundColor(R.color.service_cl_f8f8f8)
            .setStroke(1, R.color.service_cl_e1e1e1)
            .build();

    public CategoryAdapter(Context context) {
        super(context, R.layout.mall_adapter_category_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StyleTagVo styleTag, int position) {
        ImageView stateIv = (ImageView) holder.getView(R.id.iv_state);
        RelativeLayout containerView = (RelativeLayout) holder.getView(R.id.rl_container);
        containerView.setBackground(mGradientDrawable);
        containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("<<<", "stateIv.getRotation()===" + stateIv.getRotation());
                // Toggles the arrow: a rotation of exactly 0 becomes 180, and any other value
                // becomes 0.
                stateIv.setRotation(stateIv.getRotation() == 0F ? 180F : 0F);
                HashMap<String, String> map = new HashMap<>();
                map.put("itemName", AbStringUtils.nullOrString(styleTag.getName()));
                map.put("blockName", "帮你选纱");
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map);
                // A new popup is made on each click and bound to this row's tag, so its options
                // come from the tag it was opened for.
                CategoryStylePopWindow categoryStylePopWindow = new CategoryStylePopWindow(mContext, styleTag);
                categoryStylePopWindow.show(view);
                categoryStylePopWindow.setOnSelectListener(new CategoryStylePopWindow.OnSelectListener() {
                    @Override
                    public void onSelected(StyleTagVo.Option option, int position) {
                        // The choice is stored on the model first, so the next convert call on
                        // this position shows the same option.
                        styleTag.setCheckedOption(option);
                        holder.setText(R.id.tv_tag, ":" + option.getName());
                        TextView view = (TextView) holder.getView(R.id.tv_title);
                        view.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
                        // Dismissing here also fires the dismiss listener below, which turns the
                        // arrow back to 0.
                        categoryStylePopWindow.dismiss();
                    }

                    @Override
                    public void onCancelSelected() {
                        // Clearing the choice leaves the popup open; only the row text and colour
                        // are reset to the empty state.
                        styleTag.setCheckedOption(null);
                        holder.setText(R.id.tv_tag, "");
                        TextView view = (TextView) holder.getView(R.id.tv_title);
                        view.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
                    }

                });
                categoryStylePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Any close of the popup, by a choice or from outside, puts the arrow back
                        // to its resting angle.
                        stateIv.setRotation(0f);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.setText(R.id.tv_title, styleTag.getName());
        // Both branches set the tag text and the title colour, so a recycled holder keeps nothing
        // from the tag it last showed.
        if (styleTag.getCheckedOption() != null) {
            TextView view = (TextView) holder.getView(R.id.tv_title);
            view.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
            holder.setText(R.id.tv_tag, ":" + styleTag.getCheckedOption().getName());
        } else {
            holder.setText(R.id.tv_tag, "");
            TextView view = (TextView) holder.getView(R.id.tv_title);
            view.setTextColor(mContext.getResources().getColor(R.color.service_cl_999999));
        }

    }
}
