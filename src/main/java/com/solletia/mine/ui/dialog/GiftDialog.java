/*
 * Shows a centered, full-width gift popup whose title, body and button text come from a
 * MineGiftVo. initViews looks up the four views and paints a white rounded card and a red gradient
 * button. setData must run after initViews, because it writes to those views, wires the button and
 * at once reports the popup to the server. A button click logs an analytics event, opens the
 * button link if one is set, then dismisses the dialog.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.model.MineGiftVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class GiftDialog extends JHBaseDialog {

    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mConfirmTv;
    private LinearLayout mContainerLl;

    public GiftDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_gift_mine;
    }

    @Override
    public void initViews() {
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mContentTv = (TextView) findViewById(R.id.tv_content);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        mContainerLl = (LinearLayout) findViewById(R.id.ll_container);
        mContainerLl.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(10f).build());
        // Two color resources form the button gradient; with RIGHT_LEFT orientation the first
        // color sits at the right edge and the second at the left.
        int[] colors = {mContext.getResources().getColor(R.color.service_cl_ff5542), mContext.getResources().getColor(R.color.service_cl_FF3B50)};
        mConfirmTv.setBackground(new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, colors).setCornerRadii(20f).build());
    }

    @Override
    protected void setWindowParam() {
        // Spans the full screen width, wraps its height to the content and stays centered.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Every call sends one report request through report(), so calling setData twice reports the
     * popup twice.
     */
    public void setData(final MineGiftVo result) {
        setPageName("mine");
        mTitleTv.setText(AbStringUtils.nullOrString(result.getTitle()));
        mContentTv.setText(AbStringUtils.nullOrString(result.getContent()));
        mConfirmTv.setText(AbStringUtils.nullOrString(result.getBtn_name()));
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // The analytics map takes the raw button name, not the guarded display text, so
                // this value may be null.
                map.put("itemName", result.getBtn_name());
                map.put("blockName", "弹窗区");
                // The same emptiness test gates navigation below, so an empty link adds no link
                // key and opens nothing.
                if (!isEmpty(result.getBtn_link())) {
                    map.put("link", result.getBtn_link());
                }
                AnalysisUtils.getInstance().setDialogBuryingPointTag(GiftDialog.this, v, "parm_h210414a", map);
                if (!isEmpty(result.getBtn_link())) {
                    CiwHelper.startActivity(result.getBtn_link());
                }
                // The dialog closes whether or not a link was opened.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        report();
    }

    private void report() {
        // The reply is ignored in onNext, and the request is tied to the activity lifecycle
        // through bindToLifecycle; mContext must be a BaseActivity or the cast throws
        // ClassCastException.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportMineGiftPop(), ((BaseActivity) mContext).bindToLifecycle(), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
            }
        });
    }

}
