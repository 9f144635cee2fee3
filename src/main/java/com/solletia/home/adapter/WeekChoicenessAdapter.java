/*
 * Binds each DataListVo into a fixed-size card with an image, a title and a description. It
 * registers exposure data for analytics, and on tap records a burying point and opens the item's
 * link. The constructor keeps the context as a BaseActivity for navigation. The category name from
 * setCateName goes into each exposure record, and the record carries null if it was never set.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class WeekChoicenessAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    private BaseActivity mBaseActivity;
    private String mCateName;
    private String mBlockName;
    /**
     * The context must be a BaseActivity because it is cast here and later used to start the
     * linked page; any other context fails with a ClassCastException.
     */
    public WeekChoicenessAdapter(Context context,String blockName ) {
        super(context, R.layout.home_week_choice_item);
        mBaseActivity = (BaseActivity) context;
        this.mBlockName=blockName;
    }

    public void setCateName(String cateName){
        mCateName=cateName;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo item, int position) {
        RelativeLayout ll_item = (RelativeLayout) holder.getView(R.id.ll_item);
        SimpleDraweeView giv = (SimpleDraweeView) holder.getView(R.id.giv);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        holder.getView(R.id.v_mask);


        // Card height follows a fixed aspect ratio. A width of 500 gives 500 / 1.3813559, about
        // 361.96, which is truncated to 361.
        int width = AbDisplayUtil.getDisplayWidth(42) / 2;
        int heigth = (int) (width / 1.3813559f);
        ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = heigth;
        ll_item.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(giv)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_500)
                .setCornerRadii(10)
                .builder();
        // Empty or null text is replaced with an empty string so a reused holder does not keep the
        // previous row's title or description.
        if (!TextUtils.isEmpty(item.getTitle())) tv_title.setText(item.getTitle()); else tv_title.setText("");
        if (!TextUtils.isEmpty(item.getDesc())) tv_desc.setText(item.getDesc()); else tv_desc.setText("");

        HashMap<String,Object> sensorsMap=new HashMap<>();
        sensorsMap.put("blockName",mBlockName);
        sensorsMap.put("cateName",mCateName);
        sensorsMap.put("itemName",item.getTitle());
        // The index is stored as an Integer, while the click map below holds only strings.
        sensorsMap.put("itemIndex",position);
        AnalysisUtils.getInstance().setExposureData(holder.itemView,sensorsMap,"entrance_item");

        AbViewUtils.setOnclickLis(ll_item, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", item.getLink());
            map.put("blockName", mBlockName);
            map.put("itemName", item.getTitle());
            // The burying point is recorded before navigation, using the fixed value "cms" and the
            // item's position id.
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, item.getPosition_id());
            CiwHelper.startActivity(mBaseActivity, item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
