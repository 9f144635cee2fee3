/*
 * Lays out and binds the horizontal cards of a planner's albums, in one of two sizes chosen at
 * construction. Each bind sizes the cover image and its overlays, loads the cover through Fresco,
 * and shows or hides the video badge, first attribute tag and store row from the item's fields. It
 * then attaches two click listeners. One, on the store row, records an "album-place" analytics
 * event and opens the store link. The other, on the whole card, records a "planner-album" event
 * and opens the item's wap URL.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;

public class PlannerWorksAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterAlbumInfoVo> {

    /**
     * Fixed at construction; picks between the big card geometry, which also shows the view count,
     * and the small one, which hides it.
     */
    private boolean mIsBigAlbum;
    /**
     * Store and planner ids are copied unchanged into both click analytics maps.
     */
    private String mStoreId;
    private String mPlannerId;


    public PlannerWorksAdapter(Context context, boolean isBigAlbum, String storeId, String plannerId) {
        super(context, R.layout.mall_item_planner_works);
        mIsBigAlbum = isBigAlbum;
        mStoreId = storeId;
        mPlannerId = plannerId;
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final StoreDetailExtendVo.StoreMasterAlbumInfoVo vo, final int position) {

        // The image, video, mask and tag params are changed in place; the image, video and mask
        // params are later passed back through setLayoutParams so the new sizes apply.
        RelativeLayout.LayoutParams mainlp = (RelativeLayout.LayoutParams) holder.getView(R.id.sdv_image).getLayoutParams();
        GradientDrawable videoBackground = new AbDrawableUtil(mContext)
                .setShape(GradientDrawable.OVAL)
                .setBackgroundColor(R.color.service_cl_99000000)
                .build();
        holder.getView(R.id.rl_video).setBackground(videoBackground);

        int mainWidth;
        int mainHeight;
        int imgCorner;
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_video).getLayoutParams();
        RelativeLayout.LayoutParams maskParams = (RelativeLayout.LayoutParams) holder.getView(R.id.mask).getLayoutParams();
        RelativeLayout.LayoutParams tagParams = (RelativeLayout.LayoutParams) holder.getView(R.id.tfl_tag).getLayoutParams();
        // Big cards keep a 335:223 ratio, so a width of 670 px gives a height of (int)(670 * 223 /
        // 335) = 446.
        if (mIsBigAlbum) {
            mainWidth = AbDisplayUtil.getDisplayWidth(40);
            mainHeight = (int) (mainWidth * 223f / 335f);
            videoParams.setMargins(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10));
            maskParams.height = AbDisplayUtil.dip2px(41.5f);
            tagParams.setMargins(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(10));
            imgCorner = 12;
            holder.setVisible(R.id.ll_num, true);
            holder.setText(R.id.tv_num, vo.getViewNum() + "");
        } else {
            // Small cards take 30/67 of the same base width at 3:2; a base of 670 px gives
            // (int)(670 * 30 / 67) = 300 wide and 200 tall.
            mainWidth = (int) (AbDisplayUtil.getDisplayWidth(40) * 30 / 67f);
            mainHeight = (int) (mainWidth * 2 / 3f);
            videoParams.setMargins(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
            maskParams.height = AbDisplayUtil.dip2px(26);
            tagParams.setMargins(AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(6));
            imgCorner = 10;
            holder.setVisible(R.id.ll_num, false);
        }
        mainlp.width = mainWidth;
        mainlp.height = mainHeight;
        // The first card gets 20dp of leading space, the last gets 20dp trailing, and all others a
        // 10dp gap. A list of one item takes only the first branch, so it has no trailing margin.
        if (position == 0) {
            mainlp.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            mainlp.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
        } else {
            mainlp.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
        }
        holder.getView(R.id.sdv_image).setLayoutParams(mainlp);

        // The cover is requested at the card's own pixel size, with corners matching imgCorner and
        // a grey placeholder until it loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                .setUrl(vo.getShowImgUrl(), mainWidth, mainHeight)
                .setCornerRadii(imgCorner)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();


        holder.getView(R.id.rl_video).setLayoutParams(videoParams);
        holder.getView(R.id.mask).setLayoutParams(maskParams);

        // The first four radii are zero and the last four equal imgCorner, so, read in
        // GradientDrawable's corner order, only the bottom corners round to match the image under
        // the dark fade.
        holder.getView(R.id.mask).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,
                new float[]{0, 0, 0, 0, imgCorner, imgCorner, imgCorner, imgCorner},
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{R.color.transparent, R.color.service_cl_80000000}));

        // Both branches set visibility because holders are reused; a card would otherwise keep the
        // badge of the item bound before it.
        if (AbStringUtils.isNullOrEmpty(vo.getShowVideoUrl())) {
            holder.setVisible(R.id.rl_video, false);
        } else {
            holder.setVisible(R.id.rl_video, true);
        }

        // Only the first attribute is shown; subList(0, 1) cannot fail because the list was just
        // checked.
        if (AbPreconditions.checkNotEmptyList(vo.getShowAlbumAttrs())) {
            holder.setVisible(R.id.tfl_tag, true);
            ((TagFlowLayout) holder.getView(R.id.tfl_tag)).setAdapter(new PlannerTagAdapter(mContext,
                    vo.getShowAlbumAttrs().subList(0, 1), (ViewGroup) holder.getView(R.id.tfl_tag)));
        } else {
            holder.setVisible(R.id.tfl_tag, false);
        }

        // The store row shows only when album properties exist, so the store click handler below
        // never runs with a null getAlbumWapProperties().
        if (vo.getAlbumWapProperties() != null) {
            holder.setVisible(R.id.ll_store, true);
            ((TextView) holder.getView(R.id.tv_store_name)).setMaxWidth(mainWidth - AbDisplayUtil.dip2px(35.5f));
            holder.setText(R.id.tv_store_name, vo.getAlbumWapProperties().getValue());
        } else {
            holder.setVisible(R.id.ll_store, false);
        }


        // Listeners are replaced on every bind so each captures the current vo. The map records
        // the card's wap URL as "link", while navigation goes to the store link.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_store), (View v) -> {
            Map<String, String> map = new HashMap<>();
            map.put("storeId", mStoreId);
            map.put("plannerId", mPlannerId);
            map.put("albumId", vo.getAlbumId() + "");
            map.put("link", vo.getWapUrl());
            AnalysisUtils.getInstance().setBuryingPoint(v, "album-place", map);
            CiwHelper.startActivity(vo.getAlbumWapProperties().getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A tap elsewhere on the card tags "planner-album" without a link entry and opens
        // getWapUrl().
        AbViewUtils.setOnclickLis(holder.getConvertView(), (View v) -> {
            Map<String, String> map = new HashMap<>();
            map.put("storeId", mStoreId);
            map.put("plannerId", mPlannerId);
            map.put("albumId", vo.getAlbumId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(v, "planner-album", map);
            CiwHelper.startActivity(vo.getWapUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
