/*
 * Shows a bottom-anchored dialog with a title, a headline, body text, an optional tappable link
 * row and an optional consultation button. Callers construct it, fill it through the setters and
 * then call show. Each setter dereferences a bound view field, so binding must have run before any
 * setter is called. Clicks on the link row and on the consultation button open a URL in the web
 * view and report the click to the analytics helper.
 */
package com.solletia.mall.goods.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MemberFestivalDialog extends JHBaseDialog {
    @BindView(R2.id.tv_dialog_title)
    TextView mDialogTitle;
    @BindView(R2.id.tv_title)
    TextView mMemberFestivalTv;
    @BindView(R2.id.tv_content)
    TextView mContentTv;
    @BindView(R2.id.ll_container)
    LinearLayout mContainerLl;
    @BindView(R2.id.iv_forward)
    ImageView mForwardIv;
    @BindView(R2.id.tv_free_consultation)
    TextView mFreeConsultationTv;

    @BindView(R2.id.scroll_view)
    ScrollView mScrollView;

    private JHBaseActivity mContext;

    /**
     * The style passed to the base dialog is the bottom-dialog style, and the activity is kept as
     * the context.
     */
    public MemberFestivalDialog(JHBaseActivity context) {
        super(context, R.style.service_comment_bottom_dialog);
        this.mContext = context;
    }


    @Override
    public int layoutId() {
        return R.layout.mall_dialog_member_festival;
    }

    @Override
    protected void setWindowParam() {
        // The dialog is full width, sits at the bottom and is half the screen tall; on a 1920px
        // screen 0.5 * 1920 gives 960px, and the int cast drops any fraction.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.5 * AbDisplayUtil.getScreenHeight()), Gravity.BOTTOM);
    }

    @Override
    public void initViews() {

    }

    public void setTitle(String title) {
        // Unlike the two setters below, this always replaces the text, passing null through
        // nullOrString first.
        mDialogTitle.setText(AbStringUtils.nullOrString(title));
    }

    public void setMemberFestivalTv(String memberFestivalTv) {
        // Null or empty input leaves whatever text the layout already shows.
        if (!AbStringUtils.isNullOrEmpty(memberFestivalTv)) {
            mMemberFestivalTv.setText(memberFestivalTv);
        }
    }

    public void setContentTv(String contentTv) {
        // Same rule as the headline: empty input keeps the layout's text.
        if (!AbStringUtils.isNullOrEmpty(contentTv)) {
            mContentTv.setText(contentTv);
        }
    }

    public void setForward(String forward) {
        // A non-empty URL shows the arrow and makes the whole container row clickable, not just
        // the arrow.
        if (!AbStringUtils.isNullOrEmpty(forward)) {
            mForwardIv.setVisibility(View.VISIBLE);
            mContainerLl.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Navigation starts before the click is recorded for analytics.
                            WebViewConfig.builder().setWebUrl(forward).start();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
            );
        } else {
            // Empty input only hides the arrow; it does not touch the container's click listener.
            mForwardIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setConsult(String consult, String consultLink) {
        mFreeConsultationTv.setText(AbStringUtils.nullOrString(consult));
        // The button's visibility follows its label, so a null or empty label hides it.
        mFreeConsultationTv.setVisibility(AbStringUtils.isNullOrEmpty(consult) ? View.GONE : View.VISIBLE);
        // The listener is attached even while the button is hidden.
        mFreeConsultationTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an empty link a click only records analytics and does not navigate.
                        if (!AbStringUtils.isNullOrEmpty(consultLink)) {
                            WebViewConfig.builder().setWebUrl(consultLink).start();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        );
        // Leave room at the bottom for the consultation button
        if (mFreeConsultationTv.getVisibility() == View.VISIBLE) {
            // Fresh match-parent params replace whatever params the scroll view had; the 49dp
            // bottom margin becomes pixels through dip2px, for example 98px at density 2.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(49f));
            mScrollView.setLayoutParams(layoutParams);
        }
    }
}
