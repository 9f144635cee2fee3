/*
 * Shows a list of invitation covers in which at most one item is marked as selected. Row 0 is
 * reserved for an all-invitations entry drawn from a bundled drawable, and the other rows load
 * their cover URL. A tap stores the new index and redraws every row, so the old selection loses
 * its marker. It then hands the cover URI and the invitation id to the registered listener.
 */
package com.solletia.mv.my.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.mv.R;
import com.solletia.mv.vo.InvitationWrapVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InvitationAdapter extends CommonRecyclerViewAdapter<InvitationWrapVo.InvitationVo> {
    /**
     * The item width is AbDisplayUtil.getDisplayWidth(60) divided by 4.2, and the height keeps a
     * fixed ratio to it. For a width of 240 px, 240 / 0.63559324 ≈ 377.6, which is truncated to
     * 377.
     */
    private int width = (int) (AbDisplayUtil.getDisplayWidth(60) / 4.2f);
    private int height = (int) (width / 0.63559324f);
    /**
     * Index of the selected row. Only that row shows the select button and the border.
     */
    private int mSelectedIndex = 0; //默认第0个选中
    private InvitationAdapter.OnItemClickListener onItemClickListener;

    public InvitationAdapter(Context context) {
        super(context, R.layout.mv_item_guest_invitation_list);
    }

    @Override
    protected void convert(final ViewRecycleHolder recycleHolder, final InvitationWrapVo.InvitationVo data, final int position) {
        RelativeLayout rlRootView = recycleHolder.getView(R.id.rl_root_view);
        SimpleDraweeView sdvImage = recycleHolder.getView(R.id.sdv_image);
        TextView tvSelectBtn = recycleHolder.getView(R.id.tv_select_btn);

        // Every row gets the fixed width and height, which are computed once per adapter.
        ViewGroup.LayoutParams layoutParams = rlRootView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        rlRootView.setLayoutParams(layoutParams);
        RoundingParams roundingParams = new RoundingParams();

        // The selected row gets a 2dp border in service_cl_FF3B50, and the others get a zero-width
        // border. The same RoundingParams setup therefore serves both cases.
        int borderWith = 0;
        if (mSelectedIndex == position) {
            tvSelectBtn.setVisibility(View.VISIBLE);
            borderWith = 2;
        } else {
            tvSelectBtn.setVisibility(View.GONE);
            borderWith = 0;
        }
        roundingParams.setBorder(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50), AbDisplayUtil.dip2px(borderWith));
        float radii = AbDisplayUtil.dip2px(2);
        // Eight values, an x radius and a y radius for each of the four corners, all 2dp.
        roundingParams.setCornersRadii(new float[]{radii, radii, radii, radii, radii, radii, radii, radii});
        GenericDraweeHierarchy genericDraweeHierarchy = GenericDraweeHierarchyBuilder.newInstance(sdvImage.getContext().getResources()).build();
        genericDraweeHierarchy.setRoundingParams(roundingParams);
        genericDraweeHierarchy.setPlaceholderImage(R.color.cl_eeeeee);
        sdvImage.setHierarchy(genericDraweeHierarchy);
        //默认第一个是 全选 静态图片资源
        if (position == 0) {
            sdvImage.setImageURI(Uri.parse("res:///" + R.drawable.mv_ic_all_invitation));
        } else {
            sdvImage.setImageURI(ImgLoadHelper.preprocessImageUrl(data.getCover(), ImgCropRuleEnum.RULE_750));
        }

        recycleHolder.getConvertView().setOnClickListener(v -> {
            // The full refresh redraws both the old and the new selection. The position used is
            // the one captured at bind time.
            mSelectedIndex = position;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                if (position == 0) {
                    onItemClickListener.onClickItem(v, Uri.parse("res:///" + R.drawable.mv_ic_all_invitation), data.getInvitationId());
                } else {
                    // The listener receives Uri.parse of the raw cover value, not the preprocessed
                    // URL used for display.
                    onItemClickListener.onClickItem(v, Uri.parse(data.getCover()), data.getInvitationId());
                }
            }
            //自动埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Stores the index only. The caller must refresh the list for the change to show.
     */
    public void setSelectedIndex(int mSelectedIndex) {
        this.mSelectedIndex = mSelectedIndex;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the fixed item height computed when the adapter was constructed.
     */
    public int getHeight() {
        return height;
    }

    public interface OnItemClickListener {
        void onClickItem(View view, Uri invitationUrl, long invitationId);
    }
}
