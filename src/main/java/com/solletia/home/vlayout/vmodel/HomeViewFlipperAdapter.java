/*
 * Shows one white block in which a ViewFlipper cycles through one-line, bold headlines, one
 * TextView per DataListVo. Each bind clears the flipper, starts flipping and adds the text views.
 * When there is more than one entry, it also sets slide-up in and out animations. Tapping a
 * headline records its tracking position and opens its link.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solletia.R;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.home.vlayout.ComDelegateAdapter;
import com.solletia.tracker.utils.TrackerUtils;

import java.util.List;

/**
 * 资讯广播
 *
 */

public class HomeViewFlipperAdapter extends ComDelegateAdapter {

    private List<DataListVo> mList;
    private Context mContext;

    public HomeViewFlipperAdapter(Context context, int position, List<DataListVo> list) {
        super(context, R.layout.home_broadcast_view, position);
        mContext = context;
        this.mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The item count of one matches getItemCount, and the layout helper paints the white
        // background behind the block.
        singleLayoutHelper.setItemCount(1);
        singleLayoutHelper.setBgColor(Color.WHITE);
        return singleLayoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewFlipper viewFlipper = (ViewFlipper) holder.getView(R.id.vf_broadcast);
        // Cleared on every bind so a rebind does not append duplicate headlines.
        viewFlipper.removeAllViews();
        // Flipping starts before any children are added, and each flip moves through whatever
        // children the flipper holds at that moment.
        viewFlipper.startFlipping();
        for (final DataListVo dataListVo : mList) {
            final TextView textView = new TextView(mContext);
            // A null entry still adds an empty TextView with no click handling, and that view
            // takes its turn in the rotation.
            if (dataListVo != null) {
                textView.setText(dataListVo.getTitle());
                textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The one-argument setTextSize uses sp units.
                textView.setTextSize(12);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setClickable(true);
                AbViewUtils.setOnclickLis(textView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(textView, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                        CiwHelper.startActivity((BaseActivity) mContext, dataListVo.getLink());
                    }
                });
            }
            viewFlipper.addView(textView);
        }
        // Animations are set only for more than one line, so a single headline shows without
        // sliding.
        if (mList.size() > 1) {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

}
