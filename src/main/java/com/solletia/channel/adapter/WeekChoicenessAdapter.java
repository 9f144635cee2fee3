/*
 * Binds each DataListVo into a weekly pick card. The image is sized from the display width and
 * loaded with ImgCropRuleEnum.RULE_280, and the title and description are filled in. A tap
 * anywhere on the item records its position id and opens its link through the host BaseActivity,
 * so the context given to the constructor must be a BaseActivity.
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

public class WeekChoicenessAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    private BaseActivity mBaseActivity;

    public WeekChoicenessAdapter(Context context) {
        super(context, R.layout.home_week_choice_item);
        // Throws ClassCastException if the context is not a BaseActivity; the cast activity is
        // what each click opens links from.
        mBaseActivity = (BaseActivity) context;
    }


    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo dataListVo, int position) {
        LinearLayout llItem = holder.getView(R.id.ll_item);
        SimpleDraweeView givImage = holder.getView(R.id.giv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);

        // The image's parent must give it LinearLayout params, or this cast fails at bind time.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) givImage.getLayoutParams();
        int width = AbDisplayUtil.getDisplayWidth(570 / 2);
        layoutParams.width = width;
        // Height is width * 65 / 90 in integer math; a width of 285 gives 18525 / 90 = 205.
        layoutParams.height = width * 65 / 90;

        givImage.setLayoutParams(layoutParams);
        String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_280);
        if (imgUrl != null) {
            givImage.setImageURI(Uri.parse(imgUrl));
        }

        // A blank title or description clears its text view. The view is not
        // hidden.
        if (!TextUtils.isEmpty(dataListVo.getTitle())) {
            tvTitle.setText(dataListVo.getTitle());
        } else {
            tvTitle.setText("");
        }
        if (!TextUtils.isEmpty(dataListVo.getDesc())) {
            tvDesc.setText(dataListVo.getDesc());
        } else {
            tvDesc.setText("");
        }

        // The listener sits on the whole item layout, so taps on the image, title or description
        // all lead to the same link.
        AbViewUtils.setOnclickLis(llItem, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackerUtils.addCmsPosition(llItem, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });
    }
}
