/*
 * Shows comment photo URLs as square thumbnails. Each side is the screen width minus 105dp,
 * divided by three. Each bind inflates a fresh badge from view_visit_ll, removes the badge added
 * to the container by an earlier bind, and pins the new one to the bottom right. The badge is
 * visible only at position 2, where it shows the total photo count. count can limit the reported
 * rows, with -1 meaning no limit.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

import lombok.Data;

@Data
public class CommentPhotoAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * The screen width is read once, when the adapter is created.
     */
    private int width = AbDisplayUtil.getScreenWidth();

    private int count = -1;

    public void setCount(int count) {
        this.count = count;
    }

    public CommentPhotoAdapter(Context context) {
        super(context, R.layout.adapter_comment_photo_item);
    }

    @Override
    public int getItemCount() {
        if (count == -1) {
            return super.getItemCount();
        }
        return count;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String item, int position) {
        RelativeLayout container = (RelativeLayout) holder.getView(R.id.rl_container);
        GlideImageView ivPhotoView = (GlideImageView) holder.getView(R.id.iv_comment_photo);
        // Shows the launcher background as a placeholder first. The real URL is loaded at the end
        // of convert.
        ivPhotoView.loadImage("", R.drawable.ic_launcher_background);
        View visitView = View.inflate(mContext, R.layout.view_visit_ll, null);
        LinearLayout llVisit = (LinearLayout) visitView.findViewById(R.id.ll_visit);
        TextView tvVisitContent = (TextView) visitView.findViewById(R.id.tv_photo_count);
        // For example, with a width of 1080px and dip2px(105f) returning 315, each tile is (1080 −
        // 315) / 3 = 255px square.
        int itemWidth = (width - AbDisplayUtil.dip2px(mContext, 105f)) / 3;
        container.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
        RelativeLayout.LayoutParams layoutVisitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutVisitParams.setMargins(0, 0, AbDisplayUtil.dip2px(mContext, 5f), AbDisplayUtil.dip2px(mContext, 5f));
        llVisit.setLayoutParams(layoutVisitParams);
        llVisit.setMinimumHeight(AbDisplayUtil.dip2px(mContext, 18f));
        llVisit.setMinimumWidth(AbDisplayUtil.dip2px(mContext, 40f));
        // These rules go on the same params object that addView uses below, so they take effect
        // even though they are added after setLayoutParams.
        layoutVisitParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutVisitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The tag keyed by R.id.ll_visit holds the badge from this container's previous bind.
        // Removing it keeps badges from piling up when the holder is reused.
        Object oldBadge = container.getTag(R.id.ll_visit);
        if (oldBadge instanceof View) {
            container.removeView((View) oldBadge);
        }
        container.addView(llVisit, layoutVisitParams);
        container.setTag(R.id.ll_visit, llVisit);

        // The badge text is the full list size, not count. For example, 7 photos with count 3 show
        // "7" on the third tile.
        if (position == 2) {
            llVisit.setVisibility(View.VISIBLE);
            Log.e("hou", "position=" + position);
            tvVisitContent.setText(getDatas().size() + "");
        } else {
            llVisit.setVisibility(View.GONE);
        }
        ivPhotoView.loadImage(ImgLoadHelper.loadImg(item, ImgCropRuleEnum.RULE_750), R.color.service_cl_eeeeee);
    }
}
