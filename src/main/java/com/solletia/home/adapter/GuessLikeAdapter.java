/*
 * Binds recommendation cards set side by side, each with a cover image, a title, and a description
 * on a rounded translucent badge. Card width comes from the display width, and the first and last
 * cards get wider outer margins. A click goes to the optional OnItemClickListener with the row's
 * position. Every bind also registers exposure data under HOME_BIG_DATA, using a position string
 * built from the row position and the block index given to the constructor.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.ActionViewName;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class GuessLikeAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    /**
     * The block name and index are fixed for each adapter and go into every exposure event it
     * registers.
     */
    private String mBlockName;
    private final int mIndex;
    private GuessLikeAdapter.OnItemClickListener mOnItemClickListener;

    public GuessLikeAdapter(Context context,String blockName,int index) {
        super(context, R.layout.item_you_may_also_like_layout);
        this.mBlockName = blockName;
        this.mIndex = index;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo dataListVo, int position) {
        SimpleDraweeView product_cover_iv = (SimpleDraweeView) holder.getView(R.id.sdv_store_logo);
        TextView tvCateName = (TextView) holder.getView(R.id.tv_cate_mame);
        TextView tv_store_name = (TextView) holder.getView(R.id.tv_store_name);

        tvCateName.setText(dataListVo.getTitle());
        //正方形图
        new FrescoLoaderUtils.FrescoBuilder(product_cover_iv)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_150).builder();

        tv_store_name.setText(dataListVo.getDesc());
        tv_store_name.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_80000000)
                .setCornerRadii(4).build());

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        // The value from getDisplayWidth(42) is divided by 2.5 and truncated, so 1000 becomes
        // 400px, and about two and a half cards fill that width.
        layoutParams.width = (int) (AbDisplayUtil.getDisplayWidth(42) / 2.5f);
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // Outer edges get 20dp and inner edges 5dp, leaving 10dp between cards. A one-item list
        // matches position 0 first, so that card gets 20dp on the left and 5dp on the right.
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(5), 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(5), 0, AbDisplayUtil.dip2px(20), 0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(5), 0, AbDisplayUtil.dip2px(5), 0);
        }
        holder.getConvertView().setLayoutParams(layoutParams);
        // The position passed to the listener is the one captured when this row was last bound.
        holder.getConvertView().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        HashMap<String, Object> localEventMap = new HashMap<>();
        localEventMap.put("storeId", dataListVo.getStore_id());
        localEventMap.put("blockName",mBlockName);
        localEventMap.put("itemName", dataListVo.getDesc());

        // Position 3 with block index 2 gives "0.0.0.3.2".
        String mExposurePosition = "0.0." + "0." + position + "."+mIndex;

        // This runs on every bind with the current item's map, so a recycled view is registered
        // again for the item it now shows.
        AnalysisUtils.getInstance().setExposureData(holder.itemView, localEventMap, ActionViewName.HOME_BIG_DATA,
                mExposurePosition);
    }

    public void setOnItemClickListener(GuessLikeAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
