/*
 * Binds horizontally scrolling "hot order" cards, each with a square image, a title, a description
 * and a click that records a tracking position and opens the entry's link. The image side is a
 * fixed share of the screen width. The first and last cards get extra outer padding so the row has
 * margins at both ends.
 */
package com.solletia.channel.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.tracker.utils.TrackerUtils;

/**
 * 功能描述: 热门申办 单图横滑卡片
 */
public class HotOrderAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    /**
     * The constructor casts the context to BaseActivity, so the context must be one.
     */
    private BaseActivity mBaseActivity;

    public HotOrderAdapter(Context context) {
        super(context, R.layout.home_hot_order_item);
        mBaseActivity = (BaseActivity) context;
    }


    @Override
    protected void convert(ViewRecycleHolder holder, final DataListVo dataListVo, int position) {

        LinearLayout ll = holder.getView(R.id.ll_item);
        ImageView sdvImg = holder.getView(R.id.giv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sdvImg.getLayoutParams();
        int width = AbDisplayUtil.getScreenWidth();
        // The image side is 140/375 of the screen width: on a 1080-pixel screen, 1080 * 140 / 375
        // = 403 after integer division.
        int imageWidth = width * 140 / 375;
        layoutParams.width = imageWidth;
        layoutParams.height = layoutParams.width;
        sdvImg.setLayoutParams(layoutParams);

        String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_330);
        if (imgUrl != null) {
            sdvImg.setImageURI(Uri.parse(imgUrl));
        }

        // The first card gets 10 dp on its left and the last gets 10 dp on its right. Middle cards
        // are reset to zero because a reused view may still carry padding from an end position.
        // With one card, position 0 matches first, so it gets left padding only.
        int netParticular = PtrLocalDisplay.dp2px(10.0f);
        if (position == 0) {
            View view = holder.getConvertView(); // 获取item对应view
            view.setPadding(netParticular, 0, 0, 0);

        } else if (position == getDatas().size() - 1) {
            View view = holder.getConvertView(); // 获取item对应view
            view.setPadding(0, 0, netParticular, 0);
        } else {
            holder.getConvertView().setPadding(0, 0, 0, 0);
        }
        //主标题
        if (!TextUtils.isEmpty(dataListVo.getTitle())) {
            tvTitle.setText(dataListVo.getTitle());
        } else {
            tvTitle.setText("");
        }
        //副标题
        if (!TextUtils.isEmpty(dataListVo.getDesc())) {
            tvDesc.setText(dataListVo.getDesc());
        } else {
            tvDesc.setText("");
        }

        //点击事件
        AbViewUtils.setOnclickLis(ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(ll, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });


    }
}
