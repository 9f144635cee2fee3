/*
 * Shows one album card in the favorites page's "guess you like" list, filling text and image and
 * reporting exposure and clicks under the "collect_guess" event. A tap opens the album detail
 * route with the album id. The title given to the three-argument constructor is sent as the block
 * name with both events.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.GuessLikeVo;
import com.solletia.mine.ui.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 我的搜藏里的猜你喜欢
 */
public class GuessLikeAdapter extends CommonRecyclerViewAdapter<GuessLikeVo.GuessLikeItemVo> {

    /**
     * Block name for tracking; it stays null when the two-argument constructor is used, and
     * HashMap then simply stores a null value.
     */
    private String sTitle;

    public GuessLikeAdapter(Context context, List<GuessLikeVo.GuessLikeItemVo> data) {
        super(context, R.layout.mine_item_guess_like, data);
    }

    public GuessLikeAdapter(Context context, List<GuessLikeVo.GuessLikeItemVo> data, String title) {
        super(context, R.layout.mine_item_guess_like, data);
        sTitle = title;
    }

    @Override
    protected void convert(ViewRecycleHolder helper, GuessLikeVo.GuessLikeItemVo item, int position) {
        SimpleDraweeView fivImage = (SimpleDraweeView) helper.getView(R.id.iv_image);
        TextView fivTitle = (TextView) helper.getView(R.id.tv_title);
        TextView fivStorename = (TextView) helper.getView(R.id.tv_store_name);
        TextView fivIndustry = (TextView) helper.getView(R.id.tv_industry);

        if (!TextUtils.isEmpty(item.getAlbumName())) {
            fivTitle.setVisibility(View.VISIBLE);
            fivTitle.setText(item.getAlbumName());
        } else {
            // Empty texts use INVISIBLE rather than GONE, so every card keeps the same text rows
            // and the same height.
            fivTitle.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.getStoreName())) {
            fivStorename.setVisibility(View.VISIBLE);
            fivStorename.setText(item.getStoreName());
        } else {
            fivStorename.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.getCateName())) {
            fivIndustry.setVisibility(View.VISIBLE);
            fivIndustry.setText(item.getCateName());
        } else {
            fivIndustry.setVisibility(View.INVISIBLE);
        }

        // Image height is half the value from getDisplayWidth(50), so 700 gives 350; the width is
        // left to the layout.
        int screenWidth = AbDisplayUtil.getDisplayWidth(50);
        int imageHeight = screenWidth / 2;

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) fivImage.getLayoutParams();
        contentParams.height = imageHeight;
        fivImage.setLayoutParams(contentParams);

        // The image is loaded with crop rule RULE_330 and center-cropped into the fixed-height
        // view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(fivImage).setUrl(item.getShowImgUrl(),
                ImgCropRuleEnum.RULE_330)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        HashMap<String, String> map = new HashMap<>();
        map.put("albumId", item.getAlbumId());
        map.put("blockName", sTitle);
        map.put("itemName", item.getAlbumName());
        // The exposure id embeds the adapter position, so position 3 gives "0.4.0.3.1". The click
        // event below rebuilds the same three fields and uses the same id.
        AnalysisUtils.getInstance().setExposureData(helper.itemView, map, "collect_guess", "0.4.0." + position + ".1");
        AbViewUtils.setOnclickLis(helper.getConvertView(), v -> {
            // Navigates first, then records the click.
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", item.getAlbumId());
            HashMap<String, String> params = new HashMap<>();
            params.put("albumId", item.getAlbumId());
            params.put("blockName", sTitle);
            params.put("itemName", item.getAlbumName());
            AnalysisUtils.getInstance().setBuryingPoint(v, "collect_guess", params, "0.4.0." + position + ".1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
