/*
 * Binds horizontal album thumbnails for a planner, where each item is either an album cover or a
 * head/root tile showing a label and an icon. Margins depend on position: 20dp before the first
 * item, 20dp after the last, and 8dp after every other item. The cover whose album id equals the
 * value given to setSelectedAlbumId gets a 1dp red stroke. A new selection shows only once items
 * are rebound.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;

public class PlannerAlbumThumbAdapter extends CommonRecyclerViewAdapter<WeddingServicePlannerVo.PlannerAlbumVo> {
    private boolean mHasHead;
    private boolean mHasRoot;
    /**
     * Defaults to 0, so no cover is highlighted until it is set, unless an album's id is 0.
     */
    private long mSelectedAlbumId;

    public void setSelectedAlbumId(long selectedAlbumId) {
        mSelectedAlbumId = selectedAlbumId;
    }

    public PlannerAlbumThumbAdapter(Context context, boolean hasHead, boolean hasRoot) {
        super(context, R.layout.mall_item_planner_album_thumb);
        mHasHead = hasHead;
        mHasRoot = hasRoot;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, WeddingServicePlannerVo.PlannerAlbumVo item, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.rl_album).getLayoutParams();
        // A single item matches position 0 first, so it gets 20dp left and 8dp right rather than
        // the last-item margins.
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(8), 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(20), 0);
        } else {
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(8), 0);
        }
        // Setting the params back requests a layout, so the new margins apply to a recycled view.
        holder.getView(R.id.rl_album).setLayoutParams(layoutParams);

        // Head/root tiles hide the cover and tag and instead draw a white card with corner radius
        // 6 and a grey border of width 1.
        if (item.isHeadOrRoot()) {
            holder.setVisible(R.id.ll_head_root, true);
            holder.setVisible(R.id.sdv_thumb, false);
            holder.setVisible(R.id.tv_tag, false);
            holder.setText(R.id.tv_label, item.getAlbumName());
            holder.setBackgroundRes(R.id.iv_arrow, item.getIconRes());
            GradientDrawable gd = new AbDrawableUtil(mContext).setCornerRadii(6)
                    .setStroke(1, R.color.service_cl_eeeeee)
                    .setBackgroundColor(R.color.white).build();
            holder.getView(R.id.ll_head_root).setBackground(gd);
        } else {
            holder.setVisible(R.id.ll_head_root, false);
            holder.setVisible(R.id.sdv_thumb, true);
            holder.setVisible(R.id.tv_tag, true);
            // Covers load without a resize target and show a grey placeholder until the image
            // arrives.
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_thumb))
                    .setUrl(item.getShowImgUrl(), null)
                    .setCornerRadii(6)
                    .setStroke(R.color.service_cl_FF3B50, mSelectedAlbumId == item.getAlbumId() ? AbDisplayUtil.dip2px(1) : 0)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            // Only the first attribute is shown as the tag. A null or empty list hides it,
            // overriding the visible flag set just above.
            if (!AbPreconditions.checkNotEmptyList(item.getShowAlbumAttrs())) {
                holder.setVisible(R.id.tv_tag, false);
            } else {
                holder.setVisible(R.id.tv_tag, true);
                GradientDrawable gd = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_99000000)
                        .setCornerRadii(7).build();
                holder.getView(R.id.tv_tag).setBackground(gd);
                holder.setText(R.id.tv_tag, item.getShowAlbumAttrs().get(0));
            }
        }
    }
}
