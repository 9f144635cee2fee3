/*
 * Binds each Photo into a square cell sized so three fit across the screen. A Photo with a uri
 * shows that image with the delete icon visible. A Photo without one shows the bundled add-photo
 * drawable and hides the delete icon. Taps on the image or on the delete icon go to the adapter
 * listener as the tapped view id plus the holder, and are then passed to click tracking.
 */
package com.solletia.comment.upload.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UploadPhotoAdapter extends CommonRecyclerViewAdapter<Photo> {
    private int mWidth;

    public UploadPhotoAdapter(Context context) {
        super(context, R.layout.comment_item_add_photo);
        // The cell width is the screen width minus 40 dp, split in three. For example, on a 1080
        // px screen where 40 dp is 120 px, this gives (1080 - 120) / 3 = 320 px.
        mWidth = (AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(40)) / 3;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final Photo o, final int position) {
        // The image is a square 7 dp smaller than the cell, pushed down by a 7 dp top margin. In
        // the 320 px example, with 7 dp at 21 px, that is a 299 px square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth - AbDisplayUtil.dip2px(7), mWidth - AbDisplayUtil.dip2px(7));
        params.setMargins(0, AbDisplayUtil.dip2px(7), 0, 0);
        holder.getView(R.id.iv_photo).setLayoutParams(params);
        SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.iv_photo);
        // A null uri marks the slot that adds a new photo, so there is nothing to delete.
        if (o.getUri() != null) {
            holder.setVisible(R.id.iv_delete, true);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView).setUrl(o.getUri().toString(), null).builder();
        } else {
            holder.setVisible(R.id.iv_delete, false);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(imageView).setUrl("res://" + AbSystemTool.getPacakgeName() + "/" + R.drawable
                    .comment_add_photo, null).builder();
        }
        // The listener gets the holder rather than the bound position, so it has to read the
        // position from the holder.
        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_photo), view -> {
            if (getAdapterListener() != null) {
                getAdapterListener().onclick(R.id.iv_photo, holder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_delete), view -> {
            if (getAdapterListener() != null) {
                getAdapterListener().onclick(R.id.iv_delete, holder);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
}
