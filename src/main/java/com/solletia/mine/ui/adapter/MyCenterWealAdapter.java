/*
 * Binds tool-menu entries to privilege cards. Each card has a title, subtitles and a status label
 * that hide when empty, plus an icon and an optional badge loaded through Fresco with the 150 crop
 * rule. A tap builds business tracking parameters from the entry and from the privilege type set
 * through setPrivilegeType. It reports them as privilege_click through this class's ITracker
 * trackTap, then opens the entry's link, requiring login when need_login is "yes".
 * setPrivilegeType and setITrackerPage are read only at tap time, so calling them after binding
 * still affects later taps.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.HomePageVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.HashMap;
import java.util.List;

public class MyCenterWealAdapter extends ListBasedAdapterWrap<HomePageVo.ToolsMenuVo, ViewHolderHelper>  implements ITracker {

    private final int mHolderIdex;
    /**
     * This stays null if setPrivilegeType is never called, and is passed to the tracking builder
     * as it is.
     */
    private String mPrivilegeType;
    /**
     * Chooses the tracking target: when null, the tap is reported against the tapped view;
     * otherwise it is reported against this page.
     */
    private ITrackerPage mITrackerPage;

    public MyCenterWealAdapter(List<HomePageVo.ToolsMenuVo> list, int holderIdex) {
        super(list);
        addItemLayout(R.layout.item_mine_weal_menu);
        mHolderIdex = holderIdex;
    }
    public void setPrivilegeType(String privilegeType) {
        mPrivilegeType = privilegeType;
    }

    @Override
    public void onBindViewHolder(final ViewHolderHelper holder, final HomePageVo.ToolsMenuVo data, int position) {
        // A null entry returns before touching the views, so they keep whatever the previous bind
        // set.
        if(null==data){
            return;
        }
        SimpleDraweeView sdvIcon = (SimpleDraweeView)holder.getView(R.id.sdv_icon);
        SimpleDraweeView sdvVip = (SimpleDraweeView)holder.getView(R.id.sdv_vip);

        holder.setText(R.id.tv_title,data.getTitle());

        TextView tvSubTitle = (TextView) holder.getView(R.id.tv_sub_title);
        // This TextUtils is the project's own utility class, not android.text.TextUtils.
        if(!TextUtils.isEmpty(data.getSub_title())){
            tvSubTitle.setText(data.getSub_title());
            tvSubTitle.setVisibility(View.VISIBLE);
        }else{
            tvSubTitle.setVisibility(View.GONE);
        }

        TextView tvSubTitle2 = (TextView) holder.getView(R.id.tv_sub_title2);
        if(!TextUtils.isEmpty(data.getSub_title_two())){
            tvSubTitle2.setText(data.getSub_title_two());
            tvSubTitle2.setVisibility(View.VISIBLE);
        }else{
            tvSubTitle2.setVisibility(View.GONE);
        }

        TextView textView = (TextView) holder.getView(R.id.tv_status);
        if(AbStringUtils.isNullOrEmpty(data.getStatus_name())){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getStatus_name());
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon).setUrl(data.getImage(),ImgCropRuleEnum.RULE_150).builder();

        if(AbStringUtils.isNullOrEmpty(data.getSub_title_icon())){
            sdvVip.setVisibility(View.GONE);
        }else{
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvVip).setUrl(data.getSub_title_icon(), ImgCropRuleEnum.RULE_150).builder();
            sdvVip.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HashMap<String, String> params = new BusinessMapBuilder()
                        .setPrivilegeName(data.getPrivilege_name())
                        .setItemIndex(String.valueOf(position))
                        .setMyPrivilegeSubTitle(data.getSub_title())
                        .setMyPrivilegeTitle(data.getTitle())
                        .setMyPrivilegeType(mPrivilegeType)
                        .setAdGroupId(data.getAd_group_id())
                        .setAdGroupName(data.getAd_group_name())
                        .create();
                if(null == mITrackerPage){
                    trackTap(holder.itemView, "privilege_click", params);
                }else{
                    trackTap(mITrackerPage, "privilege_click", params);
                }

                // Only the exact string "yes" requires login; when checkLogin returns false the
                // link is not opened.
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

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

}
