/*
 * A centered popup that cannot be cancelled and shows one image from an IMPopVo.Ticket. setData
 * sizes the image view and tracks a view event. A tap on the image opens the jump link, records
 * analytics and dismisses the dialog. showDialog shows it, sets the show flag and reports the
 * popup to the server, and dismiss clears the flag. The close button gets a handler only through
 * setOnClickListener.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class GetTicketDialog extends JHBaseDialog {

    /**
     * Page used for the element_show and element_click events. It is null until setITrackerPage is
     * called, so set it before setData.
     */
    private ITrackerPage mITrackerPage;
    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    public GetTicketDialog(Context context) {
        super(context);
    }

    /**
     * Filled by GetTicketDialog_ViewBinding.
     */
    @BindView(R.id.sdv_ad)
    SimpleDraweeView mSdvAd;
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;

    public void setData(IMPopVo.Ticket result) {
        setPageName("home_ticket_pop");
        // With no image URL nothing is set up: no size, no image, no tap handler and no view
        // event.
        if (!TextUtils.isEmpty(result.getJumpImg())) {
            int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(mContext, 76f);
            // Width is the screen width minus 76dp, and height is width/5*6. For example, 1080px
            // minus 228px (76dp at 3x) gives 852, and (int)(852/5f*6) = 1022.
            int height = (int) (width / 5f * 6);
            // The cast requires the image's parent to be a LinearLayout; other layout params would
            // throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSdvAd.getLayoutParams();
            params.width = width;
            params.height = height;
            mSdvAd.setLayoutParams(params);
            // The loader gets the same size as the view.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvAd)
                    .setUrl(result.getJumpImg(), width, height).builder();

            // The click listener captures this builder, so the tap event carries the same block
            // name and link as the show event.
            BusinessMapBuilder builder = new BusinessMapBuilder().setBlockName("首页-索票弹窗")
                    .setItemName("").setLink(result.getJumpUrl());
            builder.trackView(mITrackerPage, "element_show");

            mSdvAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates, tags and tracks the tap, then dismisses, which also clears the
                    // show flag.
                    CiwHelper.startActivity(result.getJumpUrl());
                    HashMap<String, String> businessMap = new HashMap<>();
                    businessMap.put("blockName", "首页索票弹窗");
                    businessMap.put("itemName", "点击索票弹窗");
                    businessMap.put("link", result.getJumpUrl());
                    AnalysisUtils.getInstance().setDialogBuryingPointTag(GetTicketDialog.this, v, "parm", businessMap);
                    builder.trackTap(mITrackerPage, "element_click");
                    dismiss();
                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Back and outside taps do nothing. Closing relies on the image tap or on the listener
        // given to setOnClickListener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A null listener leaves the close button untouched and without the analytics tag.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        if (listener == null) return;
        HashMap<String,String> businessMap=new HashMap<>();
        businessMap.put("blockName","首页索票弹窗");
        businessMap.put("itemName","关闭索票弹窗");
        AnalysisUtils.getInstance().setDialogBuryingPointTag(this,mIvCancel,"parm",businessMap);
        mIvCancel.setOnClickListener(listener);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_get_ticket;
    }

    @Override
    public void initViews() {

    }

    /**
     * True only between showDialog and the next dismiss; a plain show() does not set it.
     */
    private boolean show;

    @Override
    public void dismiss() {
        super.dismiss();
        show = false;
    }

    public void showDialog() {
        // The flag and the report follow show(), so only shows made through this method are
        // counted.
        show();
        show = true;
        report();
    }

    private void report() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("popType", 3);
        // mContext must be a BaseActivity, since the request is bound to its lifecycle, and the
        // dialog's request dialog is passed to the subscriber. onNext ignores the response.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportHomePopCount(map), ((BaseActivity) mContext).bindToLifecycle(), new NetSubscriber<Object>(getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {

            }
        });
    }

    public boolean isShow() {
        return show;
    }
}
