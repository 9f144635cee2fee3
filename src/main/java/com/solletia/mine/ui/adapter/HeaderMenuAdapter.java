/*
 * Binds one header shortcut on the "mine" page: an icon with an optional count badge, a title and
 * a debounced click. The badge is a QBadgeView cached as a tag on the icon view, so a recycled
 * view reuses its own badge. A tap reports a "cms" event and then opens the link, asking the
 * fragment for login first when the menu requires it.
 */
package com.solletia.mine.ui.adapter;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.HomePageNumVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我中心的页头分类
 */
public class HeaderMenuAdapter extends ListBasedAdapterWrap<HomePageNumVo.HeaderMenu, ViewHolderHelper> {

    /**
     * Fragment whose checkLogin gates menus marked as needing login; it must be non-null for those
     * menus.
     */
    private JHBaseFragment fragment;

    public HeaderMenuAdapter(List<HomePageNumVo.HeaderMenu> datas, JHBaseFragment fragment) {
        super(datas);
        this.fragment = fragment;
        addItemLayout(R.layout.item_mine_header_menu);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper helper, HomePageNumVo.HeaderMenu data, int position) {
        final SimpleDraweeView sdvNum = (SimpleDraweeView) helper.getView(R.id.sdv_num);
        // A missing or non-numeric showNum makes parseInt throw, and the empty catch leaves num at
        // 0, which hides the badge. For example, "5" gives 5 and "abc" gives 0.
        int num = 0;
        try {
            num = Integer.parseInt(data.getShowNum());
        } catch (Exception e) {
        }
        // The tag keyed by R.id.sdv_num holds the badge already bound to this view, so a recycled
        // row does not bind a second one.
        QBadgeView badge = (QBadgeView) sdvNum.getTag(R.id.sdv_num);
        if (num > 0) {
            if (badge == null) {
                badge = new QBadgeView(helper.getContext());
                badge.bindTarget(sdvNum)
                    .setBadgePadding(5, false)
                    .setExactMode(true)
                    .setBadgeTextSize(11, true)
                    .setShowShadow(false)
                    .setBadgeTextColor(ContextCompat.getColor(helper.getContext(), R.color.service_cl_FF6363))
                    .setBadgeBackgroundColor(ContextCompat.getColor(helper.getContext(), R.color.white))
                    .stroke(ContextCompat.getColor(helper.getContext(), R.color.service_cl_FF6363), 1f, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP);
                sdvNum.setTag(R.id.sdv_num, badge);
            }
            // The raw showNum text is shown, not the parsed number.
            badge.setBadgeText(data.getShowNum());
        } else if (badge != null) {
            // A count of zero or less hides an existing badge; when there is no badge yet, none is
            // created.
            badge.hide(false);
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvNum)
                .setUrl(data.getIcon_img(), AbDisplayUtil.dip2px(25), AbDisplayUtil.dip2px(25))
                .builder();
        // DebouncingOnClickListener drops taps that arrive too close together.
        helper.setText(R.id.tv_title, data.getTitle())
                .setOnItemClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("link", data.getLink());
                        params.put("itemName", data.getTitle());
                        params.put("blockName", "页头分类");
                        AnalysisUtils.getInstance().setBuryingPoint(v, "cms", params);
                        // Only the exact string "yes" requires login; when checkLogin returns
                        // false, nothing opens.
                        if ("yes".equals(data.getNeed_login())) {
                            if (fragment.checkLogin()) {
                                CiwHelper.startActivity(data.getLink());
                            }
                        } else {
                            CiwHelper.startActivity(data.getLink());
                        }
                    }
                });
    }
}
