/*
 * Binds a list of DataListVo as image cards with a title, scaling the image height to the
 * available width. Every card after the first is pushed down by a 16 dp top margin. A click
 * reports the tap and opens the item's link.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class InterestedAdapter extends CommonRecyclerViewAdapter<DataListVo> {
    private BaseActivity mBaseActivity;
    private String mBlockName;

    public InterestedAdapter(Context context, String blockName) {
        super(context, R.layout.home_intereted_item);
        mBaseActivity = (BaseActivity) context;
        mBlockName = blockName;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo vo, int position) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        SimpleDraweeView giv = holder.getView(R.id.giv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        // The cast needs giv's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) giv.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a width of 1000 gives 1000 * 173 /
        // 345 = 501.
        int imgHeight = (AbDisplayUtil.getDisplayWidth(32)) * 173 / 345;
        layoutParams.height = imgHeight;
        // Both branches set the margin, so a reused view never keeps a previous item's 16 dp
        // offset; the first item sits flush at the top.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(16), 0, 0);
        }

        giv.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(giv)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_690)
                .setCornerRadii(10)
                .builder();
        // Reset to empty so recycled rows do not keep old text.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            tvTitle.setText(vo.getTitle());
        } else {
            tvTitle.setText("");
        }
        // A click reports link, block and title under "cms" with the item's position id before
        // opening the link.
        AbViewUtils.setOnclickLis(llItem, v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", vo.getLink());
            map.put("blockName", mBlockName);
            map.put("itemName", vo.getTitle());
            AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map, vo.getPosition_id());
            CiwHelper.startActivity(mBaseActivity, vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
