/*
 * Binds "you may be interested" cards, each a wide image, a title and a click that records a
 * tracking position and opens the entry's link. The image height is derived from a display width
 * so that it keeps a 173 to 345 shape.
 */
package com.solletia.channel.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.tracker.utils.TrackerUtils;

/**
 * 功能描述: 猜你感兴趣 单图横滑卡片
 */
public class InterestedAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    /**
     * The constructor casts the context, so the context must be a BaseActivity.
     */
    private BaseActivity mBaseActivity;


    public InterestedAdapter(Context context) {
        super(context, R.layout.home_intereted_item);
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final DataListVo dataListVo, int position) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        SimpleDraweeView sdvImg = holder.getView(R.id.giv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdvImg.getLayoutParams();
        // Multiplying before dividing keeps integer precision: if getDisplayWidth(30) returns 690,
        // the height is 173 * 690 / 345 = 346 pixels.
        layoutParams.height = 173 * (AbDisplayUtil.getDisplayWidth(30)) / 345;
        sdvImg.setLayoutParams(layoutParams);

        // The 690 crop rule is used here, while the square cards elsewhere use 330.
        String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_690);
        if (imgUrl != null) {
            sdvImg.setImageURI(Uri.parse(imgUrl));
        }
        // An empty title clears the view's current text.
        if (!TextUtils.isEmpty(dataListVo.getTitle())) {
            tvTitle.setText(dataListVo.getTitle());
        } else {
            tvTitle.setText("");
        }
        // The listener is rebound on each bind so that it captures this row's entry and position
        // id.
        AbViewUtils.setOnclickLis(llItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(llItem, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });
    }


}
