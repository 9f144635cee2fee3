/*
 * Shows a full-screen dialog with two answer texts taken from a UserInfoVo in a scrollable rounded
 * card. After the first layout pass it compares the scroll content height with the visible height
 * and shows a bottom gradient shade only when the text overflows. Tapping the holder view,
 * touching outside or pressing back closes it.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SpecialDialog extends JHBaseDialog {

    private TextView mTvAnswer1;
    private TextView mTvAnswer2;
    private ScrollView mSvContent;
    private final UserInfoVo mUserInfo;
    private ImageView mIvShade;

    public SpecialDialog(Context context, UserInfoVo user) {
        super(context);
        // Context is kept for drawable building and color lookups in the layout callback.
        mContext = context;
        this.mUserInfo = user;
    }

    @Override
    public int layoutId() {
        return R.layout.service_special_dialog;
    }

    @Override
    public void initViews() {
        mTvAnswer1 = findViewById(R.id.tv_answer1);
        mTvAnswer2 = findViewById(R.id.tv_answer2);
        mSvContent = findViewById(R.id.sv_content);
        // Holder view acts as a tap-to-dismiss area; the card itself has 15-radius white corners.
        View mViewHolder = findViewById(R.id.view_holder);
        LinearLayout llContainer = findViewById(R.id.ll_container);
        llContainer.setBackground(new AbDrawableUtil(mContext)
                .setCornerRadii(15)
                .setBackgroundColor(R.color.white)
                .build());
        mIvShade = findViewById(R.id.iv_shade);
        mViewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        if (mUserInfo != null) {
            if (!TextUtils.isEmpty(mUserInfo.getDefinition())) {
                mTvAnswer1.setText(mUserInfo.getDefinition());
            }
            if (!TextUtils.isEmpty(mUserInfo.getEquity())) {
                mTvAnswer2.setText(mUserInfo.getEquity());
            }
        }
        mSvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the overflow check runs once; later changes to the
                // text do not update the shade.
                mSvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //内容超出可视高度时显示底部渐变遮罩
                if (mSvContent.getChildAt(0) != null) {
                    int contentHeight = mSvContent.getChildAt(0).getMeasuredHeight();
                    // Example: a child measured at 800px inside a 600px-high scroll view shows the
                    // shade; at 500px, or with no child at all, the shade is hidden.
                    if (contentHeight > mSvContent.getHeight()) {
                        // Shade is a top-to-bottom gradient between two color resources, drawn
                        // over the end of the scroll area.
                        int[] colors = {mContext.getResources().getColor(R.color.service_cl_26ffffff), mContext.getResources().getColor(R.color.service_cl_ffffff)};
                        mIvShade.setBackground(new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, colors).build());
                        mIvShade.setVisibility(View.VISIBLE);
                    } else {
                        mIvShade.setVisibility(View.GONE);
                    }
                } else {
                    mIvShade.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Fills the screen with the card centered; back and outside touch both cancel.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
