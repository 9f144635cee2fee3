/*
 * Renders each navigation entry as an equal-width tab and forwards tab clicks to a listener. Each
 * bound item sets its title, then styles the tab as selected or not from its is_choice flag; the
 * shared item list decides every tab's width. Callers register an OnItemClickListener through
 * setOnItemClickListener, which receives the tapped view and the item's nav type.
 */
package com.solletia.bbs.ask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NavAdapter extends CommonRecyclerViewAdapter<AskHomeVo.NavVo> {

    /**
     * Receives tab taps; there is no null check in the click handler, so it must be set before any
     * tab can be clicked.
     */
    private OnItemClickListener onItemClickListener;

    public NavAdapter(Context context) {
        super(context, R.layout.bbs_item_nav_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final AskHomeVo.NavVo navVo, int position) {
        final TextView textView = holder.getView(R.id.tv_nav_item);
        // The width from AbDisplayUtil.getDisplayWidth(30) is divided evenly by the item count, so
        // 1050 with 3 items gives each tab 350; integer division drops any remainder.
        final int itemWidth = AbDisplayUtil.getDisplayWidth(30) / getDatas().size();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        if (navVo != null) {
            if (navVo.getNav_title() != null) {
                textView.setText(navVo.getNav_title());
            }
            // mutate() gives this tab its own drawable state, so tinting it does not recolour the
            // same indicator drawn under other tabs.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bbs_table_indicader_selected).mutate();
            // Only the string "1" marks the chosen tab; null or any other value falls into the
            // unselected style.
            if ("1".equals(navVo.getIs_choice())) {
                textView.setSelected(true);
                textView.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                drawable.setTint(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            } else {
                textView.setSelected(false);
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
                // The unselected indicator is tinted white rather than removed, so every tab keeps
                // the same bottom-drawable height.
                drawable.setTint(Color.WHITE);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            }
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the item's nav type, not its position, so the listener decides what a
                // tap means.
                onItemClickListener.onClick(view, navVo.getNav_type());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, String nav_type);
    }

}
