/*
 * Lays out the rights list as fixed-size cards of 140 by 165 dp. Each card is filled with a title,
 * subtitles, an optional money label and an image loaded through Fresco. Spacing depends on
 * position: the first card gets 12 dp on its left, the last card 12 dp on its right, and every
 * other side 4 dp. The spacing is applied as margins when the item's layout params support them
 * and as padding otherwise.
 */
package com.solletia.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.PersonalCenterVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.List;

public class MineVipBenefitAdapter extends ListBasedAdapterWrap<PersonalCenterVo.SvipRightsBean.MyRightsBean.RightsListBean, ViewHolderHelper> {
    /**
     * The dp values are converted once, when the adapter is created, so both fields hold pixels
     * from then on.
     */
    private int width = AbDisplayUtil.dip2px(140f);
    private int height = AbDisplayUtil.dip2px(165f);

    public MineVipBenefitAdapter(List<PersonalCenterVo.SvipRightsBean.MyRightsBean.RightsListBean> list) {
        super(list);
        addItemLayout(R.layout.item_mine_vip_benefit);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, PersonalCenterVo.SvipRightsBean.MyRightsBean.RightsListBean data, int position) {
        SimpleDraweeView simpleDraweeView = holder.itemView.findViewById(R.id.sdv_image);
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView tvSubTitle = holder.itemView.findViewById(R.id.tv_sub_title);
        TextView tvSubTitle2 = holder.itemView.findViewById(R.id.tv_sub_title2);
        TextView tvSubTitle2Money = holder.itemView.findViewById(R.id.tv_sub_title2_money);

        if (AbPreconditions.checkNotEmptyList(getList())) {
            if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                // Example with three cards: position 0 gets 12 dp left and 4 dp right, position 1
                // gets 4 dp on each side, and position 2 (size - 1) gets 4 dp left and 12 dp
                // right. With a single card the first branch wins, so it gets 12 dp left and only
                // 4 dp right.
                if (position == 0) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(12f), 0, AbDisplayUtil.dip2px(4f), 0);
                } else if (position == getList().size() - 1) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(4f), 0, AbDisplayUtil.dip2px(12f), 0);
                } else {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(4f), 0, AbDisplayUtil.dip2px(4f), 0);
                }
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                // Plain LayoutParams carry no margins, so the same spacing goes into the card as
                // padding instead. That shrinks the content area inside the fixed 140 by 165 dp
                // size.
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                if (position == 0) {
                    holder.itemView.setPadding(AbDisplayUtil.dip2px(12f), 0, AbDisplayUtil.dip2px(4f), 0);
                } else if (position == getList().size() - 1) {
                    holder.itemView.setPadding(AbDisplayUtil.dip2px(4f), 0, AbDisplayUtil.dip2px(12f), 0);
                } else {
                    holder.itemView.setPadding(AbDisplayUtil.dip2px(4f), 0, AbDisplayUtil.dip2px(4f), 0);
                }
                holder.itemView.setLayoutParams(layoutParams);
            }

        }
        tvTitle.setText(data.getRights_title());
        tvSubTitle.setText(data.getRights_subtitle());
        tvSubTitle2.setText(data.getRights_desc());
        // Visibility and text are both set on every bind so a recycled card never keeps an earlier
        // money value; a null or empty money hides the label.
        tvSubTitle2Money.setVisibility(TextUtils.isEmpty(data.getMoney()) ? View.GONE : View.VISIBLE);
        tvSubTitle2Money.setText(TextUtils.isEmpty(data.getMoney()) ? "" : data.getMoney());

        // A white placeholder shows until the image, requested with the 240 crop rule, has loaded.
        new FrescoLoaderUtils.FrescoBuilder(simpleDraweeView)
                .setUrl(data.getRight_img_url(), ImgCropRuleEnum.RULE_240)
                .setPlaceHolder(R.color.white).builder();

    }

}
