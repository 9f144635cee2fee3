/*
 * Shows a grid of album tiles, each with a cover image in a 3:4 portrait box, an album name and an
 * expired label. Callers fill it through replaceAll, which changes the one list that
 * onBindViewHolder reads by position. The two backgrounds are built once in the constructor and
 * shared by every bound row. Tapping a tile routes to the album detail screen with the album id in
 * a bundle.
 */
package com.solletia.mall.brand.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.adapter.base.BaseDelegateAdapter;
import com.solletia.mall.brand.adapter.base.BaseViewHolder;
import com.solletia.mall.brand.vo.BrandImageAlbumVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AuthorizedAlbumAdapter extends BaseDelegateAdapter {
    private GradientDrawable mGradientDrawable;
    private GradientDrawable mGradientDrawable2;

    /**
     * Tile width in pixels is the screen width minus 42dp, halved; e.g. a 1080px screen at density
     * 3 gives (1080 - 126) / 2 = 477.
     */
    private int width = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(42)) / 2.0f);

    private List<BrandImageAlbumVo.Album> mList;

    public List<BrandImageAlbumVo.Album> getList() {
        return mList;
    }

    /**
     * Old items are cleared only when checkNotEmptyList passes, so a null or empty list keeps the
     * current tiles, yet notifyDataSetChanged runs either way.
     */
    public void replaceAll(List<BrandImageAlbumVo.Album> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public AuthorizedAlbumAdapter(Context context, LayoutHelper layoutHelper, int leftPadding, int rightPadding) {
        super(context, layoutHelper, R.layout.mall_adapter_authorized_album_item, leftPadding, rightPadding);
        int colors[] = new int[2];
        colors[0] = mContext.getResources().getColor(R.color.service_cl_66EBE2D0);
        colors[1] = mContext.getResources().getColor(R.color.service_cl_66D3C1A4);
        // Gradient for the bottom strip; only the last four of the eight radius values are
        // non-zero, so just two corners are rounded.
        mGradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, colors)
                .setCornerRadii(new float[]{0, 0, 0, 0, 6, 6, 6, 6})
                .build();
        // Bordered white card for the whole tile; like the gradient, this one instance is set on
        // every row.
        mGradientDrawable2 = new AbDrawableUtil(mContext)
                .setStroke(2, R.color.cl_e1e1e1)
                .setBackgroundColor(R.color.service_cl_ffffff)
                .setCornerRadii(6)
                .build();
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The position indexes mList directly. A null entry stops binding right after the base
        // class's work.
        final BrandImageAlbumVo.Album itemVo = mList.get(position);
        if (itemVo == null) {
            return;
        }

        SimpleDraweeView sdvImg = holder.getView(R.id.sdv_image);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdvImg.getLayoutParams();
        layoutParams.width = width;
        // Height keeps a 3:4 width-to-height ratio, e.g. 477 wide gives 636 tall.
        layoutParams.height = (int) (width * 4.0f / 3.0f);

        holder.getView(R.id.ll_bottom).setBackground(mGradientDrawable);
        holder.getView(R.id.ll_container).setBackground(mGradientDrawable2);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImg).
                setUrl(itemVo.getShowImg(), ImgCropRuleEnum.RULE_750).
                setPlaceHolder(R.color.service_cl_eeeeee).builder();

        holder.setText(R.id.tv_name, AbStringUtils.nullOrString(itemVo.getAlbumName()));
        // Any non-zero authorize value shows the expired label; only 0 hides it.
        holder.setVisible(R.id.tv_expired, itemVo.getAuthorize() == 0 ? false : true);

        // The listener is attached again on every bind, so it always carries the album of the
        // current binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("album_id", itemVo.getAlbumId());
                JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
