/*
 * Binds product cards, each with an image, a name, a shop line and a price, on a white card with a
 * border. setReportStat turns on exposure reporting and supplies the block and column details that
 * each card's event map carries. The map also holds the card's own content and recommendation
 * fields and its index. setWeddingVeil switches the image to a taller shape. Tapping a card
 * reports a click with the same map and opens the card's link through the hosting activity.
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
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.vo.ListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @Description: 精选好货
 */
public class HomeGoodListAdapter extends CommonRecyclerViewAdapter<ListVo> {
    /**
     * 是否是婚纱
     */
    private boolean isWeddingVeil;
    /**
     * Cast from the constructor's context, so the adapter needs a BaseActivity.
     */
    private BaseActivity mBaseActivity;
    public HomeGoodListAdapter(Context context) {
        super(context, R.layout.home_bottom_goods_list);
        mBaseActivity = (BaseActivity) context;
    }

    /**
     * 是否婚纱
     *
     * @param weddingVeil
     */
    public void setWeddingVeil(boolean weddingVeil) {
        this.isWeddingVeil = weddingVeil;
    }

    /**
     * Off until setReportStat passes true. While it is off no exposure events are sent, but clicks
     * still report.
     */
    private boolean isReportStat;//是否上报埋点
    private String title; //栏目名称
    private int position; //栏目位置
    private String block_name; //区块名称
    private int block_index; //区块位置

    /**
     * Call this before the list binds: each row's click listener captures the map built at its own
     * bind, so rows bound earlier keep the old values.
     */
    public void setReportStat(boolean reportStat, String block_name, int block_index, String title, int position) {
        isReportStat = reportStat;
        this.title = title;
        this.position = position;
        this.block_name = block_name;
        this.block_index = block_index;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ListVo vo, int position) {
        // A raw map that mixes String and Integer values; the click lambda below reuses this same
        // map.
        HashMap map = new HashMap<>();
        map.put("blockName", block_name);
        map.put("blockIndex", block_index);
        map.put("cateName", title);
        // this.position is the column index from setReportStat, while the parameter position
        // becomes itemIndex.
        map.put("cateIndex", this.position);
        if (vo != null) {
            map.put("contentId", AbStringUtils.isNullOrEmpty(vo.getContent_id()) ? "" : vo.getContent_id());
            map.put("contentType", AbStringUtils.isNullOrEmpty(vo.getContent_type()) ? "" : vo.getContent_type());
            map.put("contentTypeName", AbStringUtils.isNullOrEmpty(vo.getContent_type_name()) ? "" : vo.getContent_type_name());
            // A missing trace id is reported as "selfhold" instead of an empty string.
            map.put("recommendTraceId", AbStringUtils.isNullOrEmpty(vo.getRecommend_trace_id()) ? "selfhold" : vo.getRecommend_trace_id());
            map.put("recommendTraceInfo", AbStringUtils.isNullOrEmpty(vo.getRecommend_trace_info()) ? "" : vo.getRecommend_trace_info());
            map.put("itemName", TextUtils.isEmpty(vo.getTitle()) ? "" : vo.getTitle());
        }
        map.put("itemIndex", position);
        if (isReportStat)
            AnalysisUtils.getInstance().setExposureData( holder.itemView, map, "cms");

        //设置圆角
        AbDrawableUtil drawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(8).setShape(GradientDrawable.RECTANGLE).setStroke(1, R.color.service_cl_e1e1e1);
        holder.getConvertView().setBackgroundDrawable(drawable.build());

        SimpleDraweeView img = holder.getView(R.id.iv_image);
        TextView goodsName = holder.getView(R.id.tv_goods_name);
        TextView storeName = holder.getView(R.id.tv_store_name);
        TextView price = holder.getView(R.id.tv_price);
        SimpleDraweeView siv_activity = holder.getView(R.id.siv_activity);
        siv_activity.setVisibility(View.GONE);
        // INVISIBLE keeps the card height steady when the name or shop text is empty.
        if (!TextUtils.isEmpty(vo.getTitle())) {
            goodsName.setVisibility(View.VISIBLE);
            goodsName.setText(vo.getTitle());
        } else {
            goodsName.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(vo.getDesc())) {
            storeName.setVisibility(View.VISIBLE);
            storeName.setText(vo.getDesc());
        } else {
            storeName.setVisibility(View.INVISIBLE);
        }
        // Example: if this base comes to 330 px, a wedding card's image is 330 * 200 / 165 = 400
        // px tall. Multiplying before dividing keeps the integer result exact here.
        int pading = AbDisplayUtil.getDisplayWidth(50)/2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        if (!isWeddingVeil) {
            layoutParams.height = pading;
        } else {
            layoutParams.height = pading * 200 / 165;
        }
        img.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(img).setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_330).setCornerRadii(new float[]{8,8,8,8,0,0,0,0}).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (!TextUtils.isEmpty(vo.getPrice())) {
            price.setVisibility(View.VISIBLE);
            // The price colour follows the skin's main colour at bind time.
            price.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            price.setText(vo.getPrice());
        } else {
            price.setVisibility(View.INVISIBLE);
        }
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            ActionAppDataVo data = new ActionAppDataVo();
            data.setLink(vo.getLink());
            // Sends the same map used for exposure, including itemIndex from the bind.
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map);
            CiwHelper.startActivity(mBaseActivity, vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
