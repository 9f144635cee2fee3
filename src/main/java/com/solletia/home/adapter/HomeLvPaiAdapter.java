/*
 * Binds image cards whose size is worked out from the screen width, with margins that give the
 * first and last cards wider outer edges. Tapping the image reports a click with the block name
 * and title and opens the card's link.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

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

public class HomeLvPaiAdapter extends CommonRecyclerViewAdapter<DataListVo> {
    /**
     * Cast from the constructor's context; a context that is not a BaseActivity makes the
     * constructor fail.
     */
    private BaseActivity mBaseActivity;
    private String mBlockName;
    public HomeLvPaiAdapter(Context context, String block_name) {
        super(context, R.layout.home_model_topstore_lvpai_layout);
        mBaseActivity = (BaseActivity) context;
        this.mBlockName = block_name;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo vo, int position) {
        RelativeLayout layout = holder.getView(R.id.layout);//根布局
        //设置每个Item距离左右
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        // Example with three cards: card 0 gets 16dp on the left, card 1 gets 10dp on the left,
        // and card 2 gets 10dp on the left and 16dp on the right. A single card takes only the
        // first branch, so it has no right margin.
        if (position == 0) {
            params.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
        } else if (position==(getDatas().size()-1)){
            params.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(16), 0);
        }else {
            params.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
        }

        SimpleDraweeView img = holder.getView(R.id.img);
        //设置图片长宽
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) img.getLayoutParams();
        int width1 = AbDisplayUtil.getScreenWidth();
        // Keeps a 4:3 image: on a 1080 px wide screen, 1080 * 140 / 375 = 403 and 1080 * 105 / 375
        // = 302.
        lp1.width = width1 * 140 / 375;
        lp1.height = width1 * 105 / 375;
        img.setLayoutParams(lp1);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(img).setUrl(vo.getImg_url(),ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(5).builder();


        // Only the image takes clicks, not the rest of the card.
        AbViewUtils.setOnclickLis(holder.getView(R.id.img), view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", vo.getLink());//跳转链接
            map.put("blockName", mBlockName);//区块名称
            map.put("itemName", vo.getTitle());//位置名称
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, vo.getPosition_id());
            CiwHelper.startActivity(mBaseActivity,vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


}
