/*
 * Binds each related strategy to a row with its title, view count, cover image and author. A tap
 * records analytics data for the row and then opens its link. The base adapter calls convert for
 * each row, and the row's padding depends on its position. The author fields are either filled or
 * blanked, so reused rows never mix data from two items.
 */
package com.solletia.bbs.strategy.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.vo.RelateStrategyVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RelatedStrategyAdapter extends CommonRecyclerViewAdapter<RelateStrategyVo> {

    public RelatedStrategyAdapter(Context context) {
        super(context, R.layout.bbs_related_strategy_list_item);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final RelateStrategyVo relateStrategyVo, int position) {
        View view = holder.getConvertView();
        // 20dp is converted to pixels once and used for the left, right and bottom padding. Only
        // the row at position 0 gets a top padding of 16dp instead, so it sits 4dp tighter at the
        // top than the others.
        int padingDp = AbDisplayUtil.dip2px(20);
        if (position == 0) {
            view.setPadding(padingDp, AbDisplayUtil.dip2px(16), padingDp, padingDp);
        } else {
            view.setPadding(padingDp, padingDp, padingDp, padingDp);
        }

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText(relateStrategyVo.getTitle());

        TextView tvBrowseNum = (TextView) holder.getView(R.id.tv_browse_num);
        // The view count is shown with a fixed label appended, so a count of 1200 is shown as
        // "1200阅读".
        tvBrowseNum.setText(relateStrategyVo.getView_num() + "阅读");

        SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(relateStrategyVo.getImg_url(), ImgCropRuleEnum.RULE_500)
                .setCornerRadii(8)
                .builder();

        SimpleDraweeView sdvUserHead = (SimpleDraweeView) holder.getView(R.id.sdv_user_head);
        TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
        // The avatar and user name are written when user info is present, and cleared otherwise.
        if (relateStrategyVo.getUser_info() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvUserHead)
                    .setRoundImage(true)
                    .setUrl(relateStrategyVo.getUser_info().getImg_url(), ImgCropRuleEnum.RULE_90)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            tvUserName.setText(relateStrategyVo.getUser_info().getUname());
        } else {
            // Both views must be cleared because holders are reused. Without this, a row lacking
            // user info would show the avatar and name of the item last bound there.
            sdvUserHead.setImageURI((String) null);
            tvUserName.setText("");
        }
        AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
            ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
            actionAppDataVo.setLink(relateStrategyVo.getLink());
            // The analytics data, which carries the link, is attached to the clicked view before
            // navigation starts, under a fixed pair of page and event keys.
            AnalysisUtils.getInstance().setPreAnalysisData(v, "stra_det_rel_ls",
                    "gonglve_detail_recommend", actionAppDataVo);
            // The cast needs the adapter's context to be a BaseActivity; any other context makes
            // the tap throw ClassCastException.
            CiwHelper.startActivity((BaseActivity) mContext, relateStrategyVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
