/*
 * Binds each DataListVo into a slide card. The convert method sizes the image from the display
 * width and gives the title view that same size, so the title matches the image. It then shows or
 * hides the title, loads a cropped image, and makes the title record the item's position id and
 * open its link. The hosting context must be a BaseActivity, because the constructor casts it and
 * the click uses it to start the link.
 */
package com.solletia.channel.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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

public class SlideAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    private BaseActivity mBaseActivity;
    public SlideAdapter(Context context) {
        super(context, R.layout.channel_slide_item);
        // A context that is not a BaseActivity throws ClassCastException here.
        mBaseActivity = (BaseActivity) context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo dataListVo, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        SimpleDraweeView givImage = holder.getView(R.id.giv);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) givImage.getLayoutParams();
        int width = AbDisplayUtil.getDisplayWidth(350 / 2);
        layoutParams.width = width;
        // Height keeps a 200:113 ratio with integer division; a width of 350 gives 350 * 113 / 200
        // = 197.
        layoutParams.height = width * 113 / 200;
        givImage.setLayoutParams(layoutParams);
        // The same params object goes to both views, so the title takes the image's exact width
        // and height.
        tvTitle.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(dataListVo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(dataListVo.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_330);
        if (imgUrl != null) {
            givImage.setImageURI(Uri.parse(imgUrl));
        }
        AbViewUtils.setOnclickLis(tvTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击跳转
                TrackerUtils.addCmsPosition(tvTitle, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });
    }
}
