/*
 * Binds each GLData entry into a card. The margins depend on whether the card is first, last or in
 * between. The title and tag hide when empty. The image is loaded through Fresco with rounded
 * corners, and the view count is shown as text. A tap opens the entry's community_url and logs the
 * click.
 */
package com.solletia.bbs.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 攻略板块
 */
public class GLSectionAdapter extends CommonRecyclerViewAdapter<GongLveHomeResult.GLData> {

    public GLSectionAdapter(Context context) {
        super(context, R.layout.bbs_recommend_section_item_layout);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, final GongLveHomeResult.GLData item, final int position) {
        // A null item skips all binding for this row.
        if (item != null) {
            LinearLayout linearLayout = holder.getView(R.id.llItem);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // Margins by position: with three items, position 0 gets left 20 dp, position 1 gets
            // left 10, and position 2 gets left 10 and right 20. A single item matches the first
            // branch only, so it gets no right margin.
            if (position == 0) {
                layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
            } else if (position == getDatas().size() - 1) {
                layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
            } else {
                layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }
            TextView tvTag = holder.getView(R.id.tvTag);
            CBAlignTextView cbAlignTextView = holder.getView(R.id.cba_align_tv);
            // An empty title uses INVISIBLE, so the title's space stays in the layout; an empty
            // tag below uses GONE, which removes its space.
            if (AbStringUtils.isNullOrEmpty(item.getTitle())) {
                cbAlignTextView.setVisibility(View.INVISIBLE);
            } else {
                cbAlignTextView.setVisibility(View.VISIBLE);
                cbAlignTextView.setText(item.getTitle());
            }

            if (!TextUtils.isEmpty(item.getData_type_name())) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(item.getData_type_name());
            } else {
                tvTag.setVisibility(View.GONE);
            }
            SimpleDraweeView simpleDraweeView = holder.getView(R.id.sdvFace);
            String imgUrl = item.getImg_url();
            // The URL is passed unchecked, with crop rule RULE_330, a solid placeholder colour and
            // corner radius 10.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView).setUrl(imgUrl, ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.cl_eeeeee).setCornerRadii(10).builder();
            holder.setText(R.id.tvLookNum, item.getView_num());
            // Captured into a final local so the click lambda keeps this item's URL.
            final String community_url = item.getCommunity_url();
            AbViewUtils.setOnclickLis(linearLayout, v -> {
                // The context must be a BaseActivity; any other context throws ClassCastException
                // here, at click time rather than at construction.
                CiwHelper.startActivity((BaseActivity) mContext, community_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
