/*
 * Binds recommended-subject cards in a recycler list, each an image with a text overlay sized to
 * the same box, a title tinted with the item's own colour, and a tap that opens the item's link.
 * The box size is worked out once in the constructor from the screen width. Every bound row then
 * reuses that size, so all cards come out the same size.
 */
package com.solletia.bbs.subject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.subject.vo.SubjectItemVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecSubjectsAdapter extends CommonRecyclerViewAdapter<SubjectItemVo> {
    /**
     * Pixel box shared by the image and the text overlay; it stays as computed at construction.
     */
    private int width, height;

    public RecSubjectsAdapter(Context context) {
        super(context, R.layout.bbs_rec_subject_item);
        // Two fifths of the screen width, using integer division: a 1080-pixel screen gives
        // 1080*2/5 = 432.
        width = AbDisplayUtil.getScreenWidth()*2/5;
        // Keeps a 150 to 82.5 width-to-height ratio: 432*82.5/150 = 237.6, which the int cast
        // truncates to 237.
        height = (int) (width * 82.5 / 150);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SubjectItemVo item, int position) {
        SimpleDraweeView ivPhoto = (SimpleDraweeView) holder.getView(R.id.iv_photo);
        TextView textView = (TextView) holder.getView(R.id.tv_rec_desc);
        // The cast needs the image's parent in the row layout to be a FrameLayout. The text gets
        // the same box so the overlay covers the picture exactly.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPhoto.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivPhoto.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParamsText = (FrameLayout.LayoutParams) textView.getLayoutParams();
        layoutParamsText.width = width;
        layoutParamsText.height = height;
        textView.setLayoutParams(layoutParamsText);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(ivPhoto)
                .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.color.service_cl_e9e9e9)
                .builder();
        textView.setText(item.getTitle());
        try {
            // Color.parseColor throws on a null or malformed string, and any such exception falls
            // back to the default text colour resource.
            textView.setTextColor(Color.parseColor(item.getColor()));
        } catch (Exception e){
            textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        }
        holder.getConvertView().setOnClickListener(v -> {
            // mContext is cast to BaseActivity, so the adapter must be built with such an activity
            // for taps to open the link.
            CiwHelper.startActivity((BaseActivity) mContext, item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
