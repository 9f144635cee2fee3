/*
 * Binds a store's dress designers and planners into one shared row layout. Each row shows an
 * avatar, name, an optional tag icon chosen by level and type, a title, a star score and optional
 * service info. Type 2 entries with albums also get a nested image list with its own adapter. A
 * tap on the info area logs a burying point named by type and then opens the master page.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressDivisionOrPlannerAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterInfoVo> {
    public DressDivisionOrPlannerAdapter(Context context) {
        super(context, R.layout.mall_item_dress_division_planner);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterInfoVo data, int position) {
        // Loads the head image as a round image with a grey placeholder. The second setUrl
        // argument is null here.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(data.getHeadUrl(),null).setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();
        // The name's max width is the screen width less 186.5dp in pixels, which leaves room for
        // the views beside it; a wider name is held to that width.
        holder.setText(R.id.tv_name, AbStringUtils.nullOrString(data.getName()));
        ((TextView) holder.getView(R.id.tv_name)).setMaxWidth(AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(186.5f));
        // The tag icon shows only for level 1. Type 1 gets the dress-division drawable, and any
        // other type gets the planner drawable.
        if (data.getLevel() == 1) {
            holder.setVisible(R.id.iv_tag,true);
            if (data.getType()==1){
                holder.setBackgroundRes(R.id.iv_tag,R.drawable.mall_ic_dress_division);
            }else {
                holder.setBackgroundRes(R.id.iv_tag,R.drawable.mall_ic_planner);
            }
        } else {
            holder.setVisible(R.id.iv_tag,false);
        }
        holder.setText(R.id.tv_level_age, AbStringUtils.nullOrString(data.getTitle()));
        ((StarBar)holder.getView(R.id.star_bar)).setStarMark(data.getScore());
        // Service info is hidden when null or empty, and otherwise shown with its text. Both
        // branches set visibility because holders are recycled.
        if (!AbStringUtils.isNullOrEmpty(data.getServiceInfo())) {
            holder.setVisible(R.id.tv_service_num,true);
            holder.setText(R.id.tv_service_num, data.getServiceInfo());
        } else {
            holder.setVisible(R.id.tv_service_num,false);
        }
        if (data.getType()==2&&AbPreconditions.checkNotEmptyList(data.getAlbums())) { // 策划师滑动图片
            holder.setVisible(R.id.rv_image, true);
            // A new PlannerImageAdapter is made and bound to rv_image on every bind, then filled
            // with this entry's albums, so a recycled row never keeps another entry's images.
            PlannerImageAdapter adapter = new PlannerImageAdapter(mContext);
            new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_image)).setLinerLayout(false).bindAdapter(adapter, true);
            adapter.replaceAll(data.getAlbums());
        }else {
            holder.setVisible(R.id.rv_image, false);
        }
        // Only rl_info responds to taps. The ids in the map are turned into strings with "" + so
        // that null values become "null".
        AbViewUtils.setOnclickLis(holder.getView(R.id.rl_info), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("storeId", "" + data.getStoreId());
                map.put("storeMasterId", "" + data.getStoreMasterId());
                // Both branches open the same route with the same extras. Only the burying point
                // name differs: "dresser" for type 1 and "planner" for any other type.
                if (data.getType() == 1) {
                    AnalysisUtils.getInstance().setBuryingPoint(v, "dresser", map);
                    ARouter.getInstance()
                            .build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", "" + data.getStoreMasterId())
                            .withString("store_master_type", "" + data.getType())
                            .navigation();
                } else {
                    AnalysisUtils.getInstance().setBuryingPoint(v, "planner", map);
                    ARouter.getInstance()
                            .build("/hbh_mall/master/MasterActivity")
                            .withString("store_master_id", "" + data.getStoreMasterId())
                            .withString("store_master_type", "" + data.getType())
                            .navigation();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
