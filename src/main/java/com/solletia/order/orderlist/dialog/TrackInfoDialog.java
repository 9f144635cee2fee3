/*
 * Shows the shipping carrier and tracking number of one order product in a centered dialog. When
 * the dialog is created it requests the tracking info for the id given to the constructor. The
 * response fills both text views through format strings and keeps the raw tracking number, which
 * the copy button puts on the clipboard. The confirm button only dismisses the dialog. mContext
 * must be a JHBaseActivity, because the request is bound to that activity's destroy lifecycle.
 */
package com.solletia.order.orderlist.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.api.ApiManager;
import com.solletia.order.vo.TrackInfoVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class TrackInfoDialog extends JHBaseDialog {

    private TextView mTvTrackCompany;
    private TextView mTvTrackNumber;
    private TextView mTvCopy;
    private TextView mTvSure;
    private long mOrderProductId;
    /**
     * Stays null until a response with data arrives, so a copy tapped before then passes null as
     * the clip text.
     */
    private String mTrackNumberStr;

    public TrackInfoDialog(Context context, long orderProductId) {
        super(context);
        this.mOrderProductId = orderProductId;
    }

    @Override
    public int layoutId() {
        return R.layout.order_dialog_track_info;
    }

    @Override
    public void initViews() {
        mTvTrackCompany = findViewById(R.id.tv_track_company);
        mTvTrackNumber = findViewById(R.id.tv_track_number);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvSure = findViewById(R.id.tv_sure);
        mTvTrackNumber.setMaxWidth(AbDisplayUtil.getDisplayWidth(148));
        mTvSure.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20));
    }

    @Override
    protected void setWindowParam() {
        // Width is the configured UI width minus 75dp converted to pixels, and height wraps the
        // content. The back key cancels the dialog, but a touch outside it does not.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75f), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // The request runs asynchronously, so the click handlers below are wired before any data
        // is shown.
        getTrackInfo(mOrderProductId);
        AbViewUtils.setOnclickLis(mTvCopy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Label" is only the clip's description; the copied text is the stored raw
                // number, not the formatted line shown on screen.
                ClipData clipData = ClipData.newPlainText("Label", mTrackNumberStr);
                clipboardManager.setPrimaryClip(clipData);
                AbToast.show("复制成功");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mTvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void getTrackInfo(long orderProductId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderProductId", orderProductId);
        // The cast throws ClassCastException if mContext is not a JHBaseActivity. The subscriber
        // is given the dialog's request dialog to show while the call runs.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTrackInfo(map).doOnSubscribe(this),
                ((JHBaseActivity) mContext).bindToLifecycleDestroy(),
                new NetSubscriber<TrackInfoVo>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<TrackInfoVo> result) {
                        // A null result or null data leaves both views at their layout text and
                        // mTrackNumberStr unset.
                        if (result != null && result.getData() != null) {
                            mTvTrackCompany.setText(String.format(mContext.getResources().getString(R.string.order_track_company), result.getData().getOrderShippedBy()));
                            mTvTrackNumber.setText(String.format(mContext.getResources().getString(R.string.order_track_number), result.getData().getOrderShippedTrack()));
                            // Stores the unformatted number separately, because the text view
                            // holds it inside the format string.
                            mTrackNumberStr = AbStringUtils.nullOrString(result.getData().getOrderShippedTrack());
                        }
                    }
                });
    }
}
