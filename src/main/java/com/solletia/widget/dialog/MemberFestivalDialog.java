/*
 * A bottom dialog that is full width and half the screen height. It holds a title, a headline, a
 * content text, an optional forward arrow and an optional consult button. Each setter fills one
 * part. setForward and setConsult also attach click handlers that open a link through
 * WebViewConfig. All setters touch bound views, so they must run after binding.
 */
package com.solletia.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MemberFestivalDialog extends JHBaseDialog {

    /**
     * Typed as JHBaseActivity, which the constructor requires.
     */
    private JHBaseActivity mContext;
    @BindView(R.id.tv_title)
    TextView mMemberFestivalTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.tv_free_consultation)
    TextView mFreeConsultationTv;
    @BindView(R.id.tv_dialog_title)
    TextView mDialogTitle;
    @BindView(R.id.iv_forward)
    ImageView mForwardIv;
    @BindView(R.id.ll_container)
    LinearLayout mContainerLl;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    public MemberFestivalDialog(  JHBaseActivity context) {
        super(context, R.style.service_comment_bottom_dialog);
        this.mContext = context;
    }

    @Override
    protected void setWindowParam() {
        // The height is fixed when the window is set up; for example, a 2400px screen gives
        // 1200px.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, (int)(AbDisplayUtil.getScreenHeight() * 0.5), Gravity.BOTTOM);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_member_festival;
    }

    @Override
    public void initViews() {

    }

    public void setTitle(String title) {
        // The title passes through nullOrString, while the headline and content setters below skip
        // null or empty input.
        mDialogTitle.setText(AbStringUtils.nullOrString(title));
    }

    public void setMemberFestivalTv(String festivalStr) {
        // Null or empty input keeps the text already shown instead of clearing it.
        if (!AbStringUtils.isNullOrEmpty(festivalStr)) {
            mMemberFestivalTv.setText(festivalStr);
        }
    }

    public void setContentTv(String contentStr) {
        if (!AbStringUtils.isNullOrEmpty(contentStr)) {
            mContentTv.setText(contentStr);
        }
    }

    public void setForward(final String link) {
        // With a link, the whole container becomes clickable and the arrow shows. Without one, the
        // arrow hides, but a listener set by an earlier call stays on the container.
        if (!AbStringUtils.isNullOrEmpty(link)) {
            mForwardIv.setVisibility(View.VISIBLE);
            mContainerLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewConfig.builder().setWebUrl(link).start();
                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mForwardIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setConsult(final String consult, final String link) {
        mFreeConsultationTv.setText(AbStringUtils.nullOrString(consult));
        // The button hides for null or empty text, but the listener below is set either way. A tap
        // with no link only records the click.
        mFreeConsultationTv.setVisibility(AbStringUtils.isNullOrEmpty(consult) ? View.GONE : View.VISIBLE);
        mFreeConsultationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AbStringUtils.isNullOrEmpty(link)) {
                    WebViewConfig.builder().setWebUrl(link).start();
                }
                //神策埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only a visible button changes the layout. The scroll view gets new RelativeLayout params
        // with a 49dp bottom margin, so its content ends above the button. This needs a
        // RelativeLayout parent and replaces the scroll view's earlier params.
        if (mFreeConsultationTv.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(49f));
            mScrollView.setLayoutParams(layoutParams);
        }
    }

}
