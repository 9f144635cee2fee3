/*
 * Renders each selected media item as a thumbnail cell, or as an add-photo cell when the item has
 * no path. Cells with a path show the image, a delete icon and, depending on media type, a play
 * icon; cells without a path show a camera icon. Taps on the photo and delete views are forwarded
 * to the adapter listener with the view id and holder, so the caller decides what each tap does.
 */
package com.solletia.comment.publish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.publish.model.entity.SelectMediaVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommentPublishPhotoAdapter extends CommonRecyclerViewAdapter<SelectMediaVo> {

    public CommentPublishPhotoAdapter(Context context) {
        super(context, R.layout.comment_adapter_item_photo);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final SelectMediaVo selectMediaVo, int position) {

        SimpleDraweeView ivPhoto = (SimpleDraweeView) holder.getView(R.id.iv_photo);
        ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);

        String path = selectMediaVo.getPath();
        // A path that AbStringUtils.isNull accepts marks the add-photo cell.
        if (!AbStringUtils.isNull(path)) {
            RelativeLayout.LayoutParams ivPhotoLayout = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
            // Photo cells get a 7dp right margin and add-photo cells 5dp; the top margin is 7dp in
            // both.
            ivPhotoLayout.rightMargin = AbDisplayUtil.dip2px(7);
            ivPhotoLayout.topMargin = AbDisplayUtil.dip2px(7);
            ivPhoto.setLayoutParams(ivPhotoLayout);

            holder.setVisible(R.id.iv_delete, true);

            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivPhoto)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(path, null)
                    .setCornerRadii(5)
                    .builder();
            // Hides a camera icon that a reused add-photo holder may still be showing.
            holder.getView(R.id.iv_camera).setVisibility(View.GONE);
            // Type 1000 shows the play icon and 2000 hides it; any other type leaves whatever
            // visibility the reused holder had.
            if (selectMediaVo.getMediaType() == 1000) {
                iv_play.setVisibility(View.VISIBLE);
            } else if (selectMediaVo.getMediaType() == 2000) {
                iv_play.setVisibility(View.GONE);
            }

        } else {
            iv_play.setVisibility(View.GONE);
            RelativeLayout.LayoutParams ivPhotoLayout = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
            ivPhotoLayout.rightMargin = AbDisplayUtil.dip2px(5);
            ivPhotoLayout.topMargin = AbDisplayUtil.dip2px(7);
            ivPhoto.setLayoutParams(ivPhotoLayout);

            holder.setVisible(R.id.iv_delete, false);

            // 图片加载
            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivPhoto)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(null, null)
                    .setCornerRadii(5)
                    .builder();

            holder.setVisible(R.id.iv_camera, true);
            ImageView iv_camera =(ImageView)  holder.getView(R.id.iv_camera);
            RelativeLayout.LayoutParams ivCameraLayout = (RelativeLayout.LayoutParams) iv_camera.getLayoutParams();
            // Integer arithmetic: getDisplayWidth(49) / 8 minus 16dp. If the first term were 800
            // at density 3, this gives 100 - 48 = 52 px.
            int margin = AbDisplayUtil.getDisplayWidth(49) / 8 - AbDisplayUtil.dip2px(16);

            ivCameraLayout.leftMargin =  margin;
            iv_camera.setLayoutParams(ivCameraLayout);
        }

        // The listener is read at click time, so one set after binding still receives taps; with
        // no listener set, the tap is only tracked.
        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_photo), v -> {
            if (getAdapterListener() != null) {
                getAdapterListener().onclick(R.id.iv_photo, holder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Bound on the add-photo cell as well, where the delete icon is hidden.
        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_delete), v -> {
            if (getAdapterListener() != null) {
                getAdapterListener().onclick(R.id.iv_delete, holder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
