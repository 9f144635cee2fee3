/*
 * Binds each tool menu entry in a list: title, subtitle, an optional status label and an icon,
 * with a tap that is first reported as a tool_click event and then opens the entry's link. The
 * tracker page given through setITrackerPage is read when a tap happens, not when the row is
 * bound.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbStringUtils;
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

/**
 * 我的工具
 */
public class ToolsItemAdapter extends ListBasedAdapterWrap<HomePageVo.ToolsMenuVo, ViewHolderHelper> implements ITracker {

    private final String sTitle;
    private final String mType;

    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    public ToolsItemAdapter(List<HomePageVo.ToolsMenuVo> list, String type, String title) {
        super(list);
        addItemLayout(R.layout.item_mine_tools_menu);
        mType = type;
        sTitle = title;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper helper, final HomePageVo.ToolsMenuVo data, final int position) {
        // A null entry leaves the row with whatever a previous bind put there.
        if (null == data) return;
        SimpleDraweeView sdIcon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.tv_sub_title, data.getSub_title());
        TextView textView = (TextView) helper.getView(R.id.tv_status);
        // The status label is hidden when the status name is null or empty.
        if (AbStringUtils.isNullOrEmpty(data.getStatus_name())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getStatus_name());
        }

        new FrescoLoaderUtils.FrescoBuilder(sdIcon)
                .setUrl(data.getImage(), ImgCropRuleEnum.RULE_150).builder();
        // Butter Knife's DebouncingOnClickListener ignores repeated taps arriving in quick
        // succession, so one tap opens one page.
        helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The item index is the adapter position captured at bind time, sent as a string;
                // for example the third row sends "2".
                HashMap<String, String> map = new BusinessMapBuilder()
                        .setItemIndex(String.valueOf(position))
                        .setToolName(data.getTitle())
                        .create();
                // The tap is tracked before the login check, so it is reported even when the link
                // is not opened.
                trackTap(mITrackerPage, "tool_click", map);
                // Only an exact "yes" requires login; any other value, including null, opens the
                // link directly.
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
