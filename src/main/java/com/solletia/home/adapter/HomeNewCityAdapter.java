/*
 * Binds one content card per ListVo in a RecyclerView list: a rounded, outlined card with an
 * image, a title and a description, whose click opens the item's link. Block and category context
 * arrives through setReportStat and is shared by every later bind. convert merges that context
 * with per-item fields into one map. The map feeds the exposure report, sent only when reporting
 * is on, and the click report. setReportStat therefore has to run before items are bound for its
 * values to appear.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.ListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HomeNewCityAdapter extends CommonRecyclerViewAdapter<ListVo> {
    /**
     * Cast from the constructor's Context, so a Context that is not a BaseActivity throws
     * ClassCastException; used to open the link target on click.
     */
    private BaseActivity mBaseActivity;
    private boolean isReportStat;
    private String block_name;
    private int block_index;
    private String title;
    /**
     * Category index from setReportStat. convert's own position parameter shadows this field, so
     * cateIndex reads this.position while itemIndex takes the bound position.
     */
    private int position;

    public HomeNewCityAdapter(Context context) {
        super(context, R.layout.home_newcity_bottom_goods_list);
        mBaseActivity = (BaseActivity) context;
    }

    /**
     * Until this is called, the strings are null, the indexes are 0 and exposure reporting is off.
     */
    public void setReportStat(boolean imReportStat, String mBlockName,int mBlockIndex,String title,int position){
        isReportStat = imReportStat;
        this.block_name = mBlockName;
        this.block_index = mBlockIndex;
        this.title = title;
        this.position = position;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ListVo vo, int position) {
        // Built before the null check, so a null item still reports exposure with block, category
        // and index; the click lambda captures this same map.
        HashMap<String,Object> reportStatMap = new HashMap<>();
        reportStatMap.put("blockName",block_name);
        reportStatMap.put("blockIndex",block_index);
        reportStatMap.put("cateName",title);
        reportStatMap.put("cateIndex",this.position);
        if(vo != null) {
            reportStatMap.put("contentId",AbStringUtils.isNullOrEmpty(vo.getContent_id())?"":vo.getContent_id());
            reportStatMap.put("contentType",AbStringUtils.isNullOrEmpty(vo.getContent_type())?"":vo.getContent_type());
            reportStatMap.put("contentTypeName",AbStringUtils.isNullOrEmpty(vo.getContent_type_name())?"":vo.getContent_type_name());
            // A missing trace id is reported as "selfhold"; the other content fields fall back to
            // an empty string.
            reportStatMap.put("recommendTraceId",AbStringUtils.isNullOrEmpty(vo.getRecommend_trace_id())?"selfhold":vo.getRecommend_trace_id());
            reportStatMap.put("recommendTraceInfo",AbStringUtils.isNullOrEmpty(vo.getRecommend_trace_info())?"":vo.getRecommend_trace_info());
            reportStatMap.put("itemName",!TextUtils.isEmpty(vo.getTitle()) ?  vo.getTitle():"");
        }
        reportStatMap.put("itemIndex",position);
        if(isReportStat){
            AnalysisUtils.getInstance().setExposureData(holder.itemView,reportStatMap,"cms");
        }
        GradientDrawable drawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(8).
            setShape(GradientDrawable.RECTANGLE).setStroke(1,R.color.service_cl_e1e1e1).build();
        holder.getConvertView().setBackgroundDrawable(drawable);

        SimpleDraweeView giv = holder.getView(R.id.iv_image);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        if (vo == null) {
            // INVISIBLE keeps the text views' space, so an empty card keeps the height of a filled
            // one; clearing the listener stops a reused view from opening a previous item's link.
            tvTitle.setVisibility(View.INVISIBLE);
            tvDesc.setVisibility(View.INVISIBLE);
            holder.getConvertView().setOnClickListener(null);
            return;
        }
        if (!TextUtils.isEmpty(vo.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vo.getTitle());
        }else{
            tvTitle.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(vo.getDesc())) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(vo.getDesc());
        }else{
            tvDesc.setVisibility(View.INVISIBLE);
        }
        // Integer halving drops the remainder: 1037 becomes 518. The cast needs iv_image's parent
        // to be a RelativeLayout.
        int imgWidth = AbDisplayUtil.getDisplayWidth(42) / 2;
        RelativeLayout.LayoutParams layoutParams = ( RelativeLayout.LayoutParams)giv.getLayoutParams();
        layoutParams.height = imgWidth;
        giv.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(giv)
                .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_330)
                .setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8, })
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        AbViewUtils.setOnclickLis(holder.getConvertView(),v -> {
            new ActionAppDataVo().setLink(vo.getLink());
            // Reports the click with the same map used for exposure, then opens the link, then has
            // the Sensors helper record the click.
            AnalysisUtils.getInstance().setBuryingPoint(v,"cms",reportStatMap);
            CiwHelper.startActivity(mBaseActivity,vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

}
