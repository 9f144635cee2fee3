/*
 * Renders album cards: each HallAlbumVo becomes a cover, a picture count, a title, an optional tag
 * row, an optional description and an optional store block. The cover uses the video cover id with
 * a play icon when one exists, and the show image otherwise. Tapping the cover or title area logs
 * "product_detail_case" and opens album details for that album id. Tapping the store block logs
 * "product_detail_store" and opens one of two store detail routes, chosen by the industryId passed
 * to the constructor. Every click also reports to the Sensors Data auto-track helper.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.BgRectangleView;
import com.solletia.mall.goods.vo.HallAlbumVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallAlbumAdapter extends CommonRecyclerViewAdapter<HallAlbumVo> {
    private long storeId;
    private int groupNmae;
    private long industryId;

    /**
     * industryId is kept for the store click handler, where it picks the destination route.
     */
    public HallAlbumAdapter(Context context, long storeId, int groupNmae, long industryId) {
        super(context, R.layout.mall_item_hall_album);
        this.storeId = storeId;
        this.groupNmae = groupNmae;
        this.industryId = industryId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, HallAlbumVo hallAlbumVo, int position) {
        // url starts empty, but both branches below overwrite it before it is used.
        String url = "";
        // The video cover wins only when a video object exists and its coverId is not empty by
        // AbStringUtils.isNull. coverId is then passed straight to the loader as the image url,
        // and the play icon is shown.
        if (hallAlbumVo.getShowVideo() != null && !AbStringUtils.isNull(hallAlbumVo.getShowVideo().getCoverId())) {
            holder.setVisible(R.id.iv_play, true);
            url = hallAlbumVo.getShowVideo().getCoverId();
        } else {
            holder.setVisible(R.id.iv_play, false);
            url = hallAlbumVo.getShowImgUrl();
        }
        SimpleDraweeView imgDraweeView = holder.getView(R.id.sdv_album);
        // Keeps a 335:168 aspect ratio against the width from AbDisplayUtil.getDisplayWidth(40).
        // For example, a width of 670px gives 670 * 168 / 335 = 336px. Multiplying before the
        // integer division avoids losing precision.
        int height = AbDisplayUtil.getDisplayWidth(40) * 168 / 335;
        // The image and its rl_album container get the same height, so the container is sized to
        // the cover.
        imgDraweeView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        holder.getView(R.id.rl_album).getLayoutParams().height = height;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imgDraweeView)
                .setUrl(url, ImgCropRuleEnum.RULE_690)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        // The count badge background is requested again on every bind.
        holder.getView(R.id.tv_album_num).setBackground(BgRectangleView.getInstance()
                .getCommentImageNumDrawable(mContext));
        // Appending "" turns the int count into the String that setText takes.
        holder.setText(R.id.tv_album_num, hallAlbumVo.getPicCount() + "");
        holder.setText(R.id.tv_album_title, hallAlbumVo.getAlbumName());
        // The tag row appears only for a non-empty attribute list, and each bind attaches a new
        // AlbumTagAdapter. Visibility is set in both branches so recycled rows do not keep stale
        // tags.
        if (AbPreconditions.checkNotEmptyList(hallAlbumVo.getShowAlbumAttrs())) {
            holder.setVisible(R.id.tfl_album, true);
            TagFlowLayout tagFlowLayout = holder.getView(R.id.tfl_album);
            tagFlowLayout.setAdapter(new AlbumTagAdapter(hallAlbumVo.getShowAlbumAttrs()));
        } else {
            holder.setVisible(R.id.tfl_album, false);
        }

        // The description is hidden when AbStringUtils.isNull reports it empty, and shown with its
        // text otherwise.
        if (AbStringUtils.isNull(hallAlbumVo.getAlbumDesc())) {
            holder.setVisible(R.id.tv_desc, false);
        } else {
            holder.setVisible(R.id.tv_desc, true);
            holder.setText(R.id.tv_desc, hallAlbumVo.getAlbumDesc());
        }

        // Without a store the whole block is hidden, and no store listener is set on this bind.
        if (hallAlbumVo.getStore() == null) {
            holder.setVisible(R.id.rl_store, false);
        } else {
            holder.setVisible(R.id.rl_store, true);
            // The store block gets a white rectangle with corner radius 5 and a 1-unit e1e1e1
            // stroke, built fresh on each bind.
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setShape(GradientDrawable.RECTANGLE)
                    .setBackgroundColor(R.color.white).setCornerRadii(5).setStroke(1, R.color.service_cl_e1e1e1).build();
            holder.getView(R.id.rl_store).setBackground(gradientDrawable);
            SimpleDraweeView storeDraweeView = holder.getView(R.id.sdv_logo);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(storeDraweeView)
                    .setUrl(hallAlbumVo.getStore().getStoreLogo(), ImgCropRuleEnum.RULE_90)
                    .setRoundImage(true)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            holder.setText(R.id.tv_store_name, hallAlbumVo.getStore().getStoreName());
            holder.setText(R.id.tv_type, hallAlbumVo.getStore().getStoreIndustryDesc());
            StarBar mStarBar = holder.getView(R.id.star_bar_store);
            mStarBar.setStarMark(hallAlbumVo.getStore().getScore());
            // The review count is shown with a fixed suffix appended.
            holder.setText(R.id.tv_comment_num, hallAlbumVo.getStore().getDpCnt() + "评价");
            // The lambda captures hallAlbumVo, so the store id is read at click time from the item
            // bound here.
            holder.setOnClickListener(R.id.rl_store, v -> {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("storeId", String.valueOf(hallAlbumVo.getStore().getStoreId()));
                AnalysisUtils.getInstance().setBuryingPoint(v, "product_detail_store", hashMap);
                // An industryId of exactly 1080 opens the dress-store route through ARouter. Any
                // other value opens the hotel detail route through JHRoute. Both pass the store id
                // as a String under "store_id".
                if (1080L == industryId) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", String.valueOf(hallAlbumVo.getStore().getStoreId()))
                            .navigation();
                } else {
                    JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", "" + hallAlbumVo.getStore().getStoreId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }

        // rl_album and rl_title get identical handlers, so tapping either the cover or the title
        // opens the same album detail.
        holder.setOnClickListener(R.id.rl_album, v -> {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("albumId", String.valueOf(hallAlbumVo.getAlbumId()));
            AnalysisUtils.getInstance().setBuryingPoint(v, "product_detail_case", hashMap);
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", "" + hallAlbumVo.getAlbumId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.setOnClickListener(R.id.rl_title, v -> {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("albumId", String.valueOf(hallAlbumVo.getAlbumId()));
            AnalysisUtils.getInstance().setBuryingPoint(v, "product_detail_case", hashMap);
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", "" + hallAlbumVo.getAlbumId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Inner, non-static class so it can inflate with the outer adapter's mContext. It takes a raw
     * List, which is used as the String tag list.
     */
    private class AlbumTagAdapter extends TagAdapter<String> {
        public AlbumTagAdapter(List list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflates with the parent for layout params but does not attach, because
            // TagFlowLayout adds the returned view itself.
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.mall_item_album_tag,
                    parent, false);
            // Tag text uses the skin's main color, on a background with corner radius 8 and color
            // fff1f1.
            tv.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            tv.setBackgroundDrawable(BgRectangleView.getInstance()
                    .getCornerBg(mContext, 8, R.color.service_cl_fff1f1));
            tv.setText(s);
            return tv;
        }
    }
}
