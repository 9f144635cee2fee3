/*
 * Builds a horizontal strip of album thumbnails and draws the current one with a 2dp colored
 * border. setCurrentItem stores the selected index and rebinds every row, which moves the border.
 * A tap only reports the row index through OnClickItemListener, and the caller decides whether to
 * call setCurrentItem. Each thumbnail is sized from the display width and the aspect scale passed
 * at construction.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlbumSuspensionAdapter extends CommonRecyclerViewAdapter<StoreAlbumPagerListResult.AlbumPagerImageVo> {
    /**
     * Width-to-height ratio of each thumbnail, applied as height = width / mScale.
     */
    private float mScale;
    /**
     * Starts at 0, so the first thumbnail is highlighted until setCurrentItem is called.
     */
    private int mCurrentPosition;
    private OnClickItemListener mOnClickItemListener;

    public AlbumSuspensionAdapter(Context context, float scale) {
        super(context, R.layout.mall_item_album_suspens_list);
        mScale = scale;
    }

    @Override
    protected void convert(ViewRecycleHolder helper, StoreAlbumPagerListResult.AlbumPagerImageVo albumPagerImageVo, int position) {
        SimpleDraweeView draweeView = helper.getView(R.id.sdv_image);
        if(albumPagerImageVo != null && albumPagerImageVo.getUrl() != null) {
            if(mCurrentPosition == position) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView)
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(8)
                        .setStroke(R.color.service_cl_FF6363, AbDisplayUtil.dip2px(2f))
                        .setUrl(albumPagerImageVo.getUrl(), ImgCropRuleEnum.RULE_210).builder();
            } else {
                // Unselected items still get an explicit zero-width white stroke, so a recycled
                // view that was drawn as selected loses its border.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(draweeView)
                        .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(8)
                        .setStroke(R.color.white, 0)
                        .setUrl(albumPagerImageVo.getUrl(), ImgCropRuleEnum.RULE_210).builder();
            }
        }
        // The cast requires the image's parent in the row layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
        // About 4.85 thumbnails share the width that getDisplayWidth(84) returns. For example, a
        // 200px width with a scale of 0.75 gives a height of 266px.
        params.width = (int) (AbDisplayUtil.getDisplayWidth(84) / 4.85f);
        params.height = (int) (params.width / mScale);
        // The first item gets a 20dp leading margin, the last a 20dp trailing margin, and 8dp is
        // used everywhere else. A single-item list takes this branch, so its trailing margin is
        // 8dp.
        if(position == 0) {
            params.setMargins(AbDisplayUtil.dip2px(20.f), AbDisplayUtil.dip2px(14f), AbDisplayUtil.dip2px(8f), AbDisplayUtil.dip2px(14f));
        } else if(position == getItemCount() - 1) {
            params.setMargins(AbDisplayUtil.dip2px(8f), AbDisplayUtil.dip2px(14f), AbDisplayUtil.dip2px(20f), AbDisplayUtil.dip2px(14f));
        } else {
            params.setMargins(AbDisplayUtil.dip2px(8f), AbDisplayUtil.dip2px(14f), AbDisplayUtil.dip2px(8f), AbDisplayUtil.dip2px(14f));
        }
        // The listener reports the position captured at bind time; notifyDataSetChanged in
        // setCurrentItem rebinds every row, which refreshes these captures.
        helper.getConvertView().setOnClickListener(v -> {
            if(mOnClickItemListener != null) {
                mOnClickItemListener.onClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCurrentItem(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    public void setmOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }
}
