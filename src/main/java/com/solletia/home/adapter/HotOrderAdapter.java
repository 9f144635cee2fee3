/*
 * Binds entries of a list of DataListVo, each showing an image, a title and a description. Each
 * bind reports an exposure, and a click reports the tap and opens the item's link. Outer padding
 * depends on the item's place in the list, so the first and last entries get a wider edge inset.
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
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HotOrderAdapter extends CommonRecyclerViewAdapter<DataListVo> {
    private BaseActivity mBaseActivity;
    private String mBlockName;

    public HotOrderAdapter(Context context, String blockName) {
        super(context, R.layout.home_hot_order_item);
        mBaseActivity = (BaseActivity) context;
        mBlockName = blockName;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo vo, int position) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        SimpleDraweeView giv = holder.getView(R.id.giv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(giv)
                .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        // The first item gets 12 dp on the left only, the last gets 7 dp left and 12 dp right, and
        // the rest get 7 dp left. With three items the left/right insets are 12/0, 7/0 and 7/12. A
        // single item matches the first branch, so it gets no right inset.
        int firstPadding = PtrLocalDisplay.dp2px(12);
        if (position == 0) {
            holder.getConvertView().setPadding(firstPadding, 0, 0, 0);
        } else if (position == getDatas().size() - 1) {
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(7), 0, firstPadding, 0);
        } else {
            holder.getConvertView().setPadding(AbDisplayUtil.dip2px(7), 0, 0, 0);
        }

        // Cleared to an empty string rather than skipped, so a reused holder does not show a
        // previous item's text.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            tvTitle.setText(vo.getTitle());
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(vo.getDesc())) {
            tvDesc.setText(vo.getDesc());
        } else {
            tvDesc.setText("");
        }
        // Exposure is tagged "entrance_item", while the click below is reported under "cms" with
        // the item's position id.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("blockName", mBlockName);
        hashMap.put("itemName", vo.getTitle());
        hashMap.put("itemIndex", position);
        AnalysisUtils.getInstance().setExposureData(holder.itemView, hashMap, "entrance_item");

        // The listener is attached to ll_item rather than to the convert view that receives the
        // padding.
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
