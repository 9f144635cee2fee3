/*
 * Binds each VipPrivilegeVo into a fixed-width grid cell of a RecyclerView, with a title, an icon,
 * one or two subtitle lines and an optional action button. The cell width is computed once in the
 * constructor and applied in every convert call. Holders are reused, so convert sets visibility,
 * line limits, heights and click listeners per item rather than relying on what the previous item
 * left behind.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.VipPrivilegeVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class VipPrivilegeAdapter extends CommonRecyclerViewAdapter<VipPrivilegeVo> {
    /**
     * Cell width in pixels, computed once at construction from the screen width.
     */
    private int mWidth;
    public VipPrivilegeAdapter(Context context) {
        super(context, R.layout.adapter_vip_privilege_item);
        // Takes the screen width minus 90dp, splits it into three cells and truncates to int; if
        // dip2px(90) is 270px on a 1080px screen, each cell is (1080 - 270) / 3 = 270px.
        mWidth = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(90)) / 3.0f);
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound to a different item.
     */
    @Override
    protected void convert(ViewRecycleHolder holder, VipPrivilegeVo vipPrivilegeVo, int position) {
        // Mutates the container's existing LayoutParams instead of replacing them, so the other
        // layout attributes from the item layout are kept.
        holder.getView(R.id.ll_container).getLayoutParams().width = mWidth;
        TextView btnView = holder.getView(R.id.tv_btn);
       // The button appears only when the title is non-empty. Its rounded background, with radius
       // 11 and a 2-wide stroke, is rebuilt on each bind.
       if (!AbStringUtils.isNullOrEmpty(vipPrivilegeVo.getBtn_tit())){
           btnView.setBackground(new AbDrawableUtil(mContext).setCornerRadii(11).setStroke(2, R.color.service_cl_96744C).build());
           btnView.setVisibility(View.VISIBLE);
           btnView.setText(vipPrivilegeVo.getBtn_tit());
           // A click handler is attached only when a link is also present. Otherwise the button
           // shows as plain text.
           if (!AbStringUtils.isNullOrEmpty(vipPrivilegeVo.getBtn_link())){
               btnView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                       // Reports the click with the block name, button title, privilege name and
                       // position as string values, then opens the link. The position is the value
                       // captured when this item was bound.
                       HashMap<String, String> map = new HashMap<>();
                       map.put("blockName", "VIP专属权限区");
                       map.put("itemName", vipPrivilegeVo.getBtn_tit());
                       map.put("cateName", vipPrivilegeVo.getName());
                       map.put("itemIndex", position+ "");
                       AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210421a", map);
                       CiwHelper.startActivity(vipPrivilegeVo.getBtn_link());
                       SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   }
               });
           } else {
               // recycled views must not keep the previous item's link
               btnView.setOnClickListener(null);
           }
       }else {
           btnView.setVisibility(View.GONE);
       }
        TextView subTitleView = holder.getView(R.id.tv_sub_title);
        TextView subTitleView2 = holder.getView(R.id.tv_sub_title2);
       // Without a save message the first subtitle may use two lines. setSingleLine(false) lifts
       // TextView's line limit, so setMaxLines must come after it. The single-line branch keeps
       // the same order.
       if(AbStringUtils.isNullOrEmpty(vipPrivilegeVo.getSave_msg())){
           subTitleView.setSingleLine(false);
           subTitleView.setMaxLines(2);
       }else {
           //恢复
           subTitleView.setSingleLine();
           subTitleView.setMaxLines(1);
       }
        // With no save message the text gets a trailing newline, so even a short one-line msg
        // spans the two lines reserved for it.
        String msgTxt = AbStringUtils.isNullOrEmpty(vipPrivilegeVo.getSave_msg()) ? AbStringUtils.nullOrString(vipPrivilegeVo.getMsg()) + "\n" : AbStringUtils.nullOrString(vipPrivilegeVo.getMsg());
        subTitleView.setText(msgTxt);
        // With a save message, both subtitles share the space at 14dp each. Without one, the
        // second subtitle is hidden and the first takes 28dp, which matches its two-line limit
        // above.
        if (!AbStringUtils.isNullOrEmpty(vipPrivilegeVo.getSave_msg())){
            holder.setText(R.id.tv_sub_title2, vipPrivilegeVo.getSave_msg());
            holder.setVisible(R.id.tv_sub_title2, true);
            subTitleView.getLayoutParams().height = AbDisplayUtil.dip2px(14);
            subTitleView2.getLayoutParams().height = AbDisplayUtil.dip2px(14);
        }else {
            holder.setVisible(R.id.tv_sub_title2, false);
            subTitleView.getLayoutParams().height = AbDisplayUtil.dip2px(28);
        }
        holder.setText(R.id.tv_title, vipPrivilegeVo.getName());
        // Requests the icon at 35dp by 35dp and shows the default avatar drawable until the image
        // is loaded.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_logo)).setUrl(vipPrivilegeVo.getIcon(), AbDisplayUtil.dip2px(35), AbDisplayUtil.dip2px(35))
                .setPlaceHolder(R.drawable.service_icon_default_avatar).builder();
    }

    /**
     * Builds text with a single foreground color over the range [startIndex, endIndex). The color
     * resource is resolved against the adapter's context.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String content, @ColorRes int color, int startIndex, int endIndex) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // Invalid or empty ranges leave the text uncolored instead of throwing. For example,
        // content "abcd" with range 1..3 colors "bc", while 1..5 or 3..3 colors nothing.
        // INCLUSIVE_EXCLUSIVE means text inserted later at the start of the range takes the color,
        // and text inserted at its end does not.
        if (startIndex >= 0 && endIndex > startIndex && endIndex <= content.length()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)), startIndex, endIndex, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }
}
