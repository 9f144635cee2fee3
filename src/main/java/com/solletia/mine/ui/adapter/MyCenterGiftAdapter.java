/*
 * Binds tool-menu entries to gift menu cards with a title, two subtitles, an optional status
 * label, an icon and an optional badge icon, all loaded through Fresco. Tapping a card first
 * records a cms burying point with the link, title, 1-based position and block name. It then opens
 * the link, and when need_login is "yes" the link opens only if the user is logged in.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.HomePageVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.HashMap;
import java.util.List;

public class MyCenterGiftAdapter extends ListBasedAdapterWrap<HomePageVo.ToolsMenuVo, ViewHolderHelper> {


    public MyCenterGiftAdapter(List<HomePageVo.ToolsMenuVo> list) {
        super(list);
        addItemLayout(R.layout.item_mine_gift_menu);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, final HomePageVo.ToolsMenuVo data, int position) {
        // A null entry returns early and leaves the recycled view exactly as it was last bound.
        if (data == null) {
            return;
        }
        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getView(R.id.sdv_icon);
        SimpleDraweeView sdvVip = (SimpleDraweeView) holder.getView(R.id.sdv_vip);

        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_sub_title, data.getSub_title());
        holder.setText(R.id.tv_sub_title2, data.getSub_title_two());

        TextView textView = (TextView) holder.getView(R.id.tv_status);
        // Both the status label and the badge set their visibility in both branches, so recycled
        // cards do not keep an earlier label or badge.
        if (AbStringUtils.isNullOrEmpty(data.getStatus_name())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getStatus_name());
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                .setUrl(data.getImage(), ImgCropRuleEnum.RULE_90)
                .builder();

        if (AbStringUtils.isNullOrEmpty(data.getSub_title_icon())) {
            sdvVip.setVisibility(View.GONE);
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvVip)
                    .setUrl(data.getSub_title_icon(), ImgCropRuleEnum.RULE_60)
                    .builder();
            sdvVip.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("link", data.getLink());
                params.put("itemName", data.getTitle());
                // The index is 1-based here, so position 0 is reported as "1"; the value captured
                // is the position at the time the row was bound.
                params.put("itemIndex", position + 1 + "");
                params.put("blockName", "我的会员福利");
                AnalysisUtils.getInstance().setBuryingPoint(
                        v, "cms", params, data.getPosition_id());
                // Only the exact string "yes" requires login; if checkLogin returns false nothing
                // opens, and any other value, null included, opens the link directly.
                if ("yes".equals(data.getNeed_login())) {
                    if (CiwHelper.checkLogin()) {
                        CiwHelper.startActivity(data.getLink());
                    }
                } else {
                    CiwHelper.startActivity(data.getLink());
                }
            }
        });

    }

}
