/*
 * Renders a block of navigation icons from a DataListVo list, split into two rows inside a
 * horizontal scroll view. Each bind clears both rows and inflates one item per entry, sizing the
 * icon and its padding from the screen width. It also sets a click that records a tracking
 * position and then opens the entry's link. Entries at even indexes go to the first row and odd
 * ones to the second. With more than ten entries, an underline indicator is shown and moved by the
 * scroll offset.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.home.ui.view.HorizontalScrollViewNav;
import com.solletia.home.ui.view.NavUnderLine;
import com.solletia.home.vlayout.ComDelegateAdapter;
import com.solletia.tracker.utils.TrackerUtils;

import java.util.List;

/**
 * 导航
 *
 */
public class HomeNavAdapter extends ComDelegateAdapter {
    private List<DataListVo> dataVo;
    private Context mContext;

    public HomeNavAdapter(Context context, int position, List<DataListVo> dataVo) {
        super(context, R.layout.home_nav_item, position);
        this.dataVo = dataVo;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final NavUnderLine navUnderLine = (NavUnderLine) holder.getView(R.id.nav_under_line);
        final HorizontalScrollViewNav hsvNav = (HorizontalScrollViewNav) holder.getView(R.id.hsv_nav);
        final LinearLayout llNav = (LinearLayout) holder.getView(R.id.ll_nav);
        final LinearLayout llNavOne = (LinearLayout) holder.getView(R.id.ll_nav_one);
        final LinearLayout llNavTwo = (LinearLayout) holder.getView(R.id.ll_nav_two);
        // Both rows are emptied first, so a rebind does not add the items a second time.
        llNavOne.removeAllViews();
        llNavTwo.removeAllViews();

        for (int i = 0; i < dataVo.size(); i++) {
            final DataListVo dataListVo = dataVo.get(i);
            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_nav_item_view, null);
            // Left padding is 25/375 of the screen width, e.g. 1080*25/375 = 72 px on a 1080 px
            // screen.
            itemView.setPadding(AbDisplayUtil.getScreenWidth() * 25 / 375, 0, 0, 0);
            SimpleDraweeView ivNav = (SimpleDraweeView) itemView.findViewById(R.id.giv_nav);
            TextView tvTitle = (TextView) itemView.findViewById(R.id.home_item_title);
            ViewGroup.LayoutParams layoutParams = ivNav.getLayoutParams();
            // The icon is a square of 46/375 of the screen width, e.g. 1080*46/375 = 132 px after
            // integer truncation.
            layoutParams.width = AbDisplayUtil.getScreenWidth() * 46 / 375;
            layoutParams.height = AbDisplayUtil.getScreenWidth() * 46 / 375;
            ivNav.setLayoutParams(layoutParams);

            // The URI is set only when loadImg returns non-null for the RULE_240 crop, and the
            // view gets the raw img_url rather than loadImg's result.
            if (ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_240) != null) {
                ivNav.setImageURI(Uri.parse(dataListVo.getImg_url()));
            }
            // An empty title is hidden with INVISIBLE, so every item keeps the same height.
            if (!TextUtils.isEmpty(dataListVo.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(dataListVo.getTitle());
            } else {
                tvTitle.setVisibility(View.INVISIBLE);
            }
            AbViewUtils.setOnclickLis(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking runs before navigation, and a null position id goes through
                    // nullOrString first.
                    TrackerUtils.addCmsPosition(itemView, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                    CiwHelper.startActivity((BaseActivity) mContext, dataListVo.getLink());
                }
            });

            // Indexes alternate between the rows: 0, 2, 4 go to row one and 1, 3 to row two, so
            // five entries split 3 and 2.
            if (i % 2 == 0) {
                llNavOne.addView(itemView);
            } else {
                llNavTwo.addView(itemView);
            }
        }

        if (dataVo.size() > 10) {
            navUnderLine.setVisibility(View.VISIBLE);
            hsvNav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                @Override
                public void OnScrollChanged(HorizontalScrollViewNav viewNav, int x, int y, int oldx, int oldy) {
                    // Maps the scroll offset onto 0 to 30 by dividing x by the scroll range
                    // (content width minus viewport width), e.g. content 2000, viewport 1080 and x
                    // 460 give 460*30/920 = 15.
                    float position = (float) (x * 30) / (llNav.getWidth() - hsvNav.getWidth());
                    navUnderLine.setPosition(position);
                }
            });
        } else {
            navUnderLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // All rows together form one item.
        return 1;
    }
}
