/*
 * Shows a centered ad popup that cannot be cancelled by back press or an outside touch. showAd
 * stores the image URL, link and type, shows the dialog, sizes and loads the image, and binds the
 * close and image click handlers. A view event is reported as soon as the handlers are bound.
 * Tapping the image opens the link if one is given, records analytics and closes the dialog. The
 * close icon records a close event and dismisses. The isShow flag is true from showAd until
 * dismiss.
 */
package com.solletia.componentservice.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @function 广告Dialog
 */
public class AdvertisingDialog extends JHBaseDialog {

    private String url;
    private String link;
    private SimpleDraweeView mSdvAd;
    private ImageView mIvCancel;
    /**
     * Set to true only at the end of showAd and to false in dismiss. placeholder() does not change
     * it.
     */
    public boolean isShow;
    private String mIndustryId;
    /**
     * 0 marks the home-page ad and 1 the channel ad. Any other value leaves the block name unset
     * in the view and tap events.
     */
    private int mType;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public AdvertisingDialog(Context context) {
       this(context, null);
    }

    public AdvertisingDialog(Context context, String industryId) {
        super(context);
        mContext = context;
        mIndustryId = industryId;
        // A null or empty industry id selects the home popup page name; any other value selects
        // the channel popup.
        if (TextUtils.isEmpty(industryId)) {
            setPageName("home_pop");
        } else {
            setPageName("channel_pop");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.service_advertising_dialog;
    }

    @Override
    public void initViews() {
        mIvCancel = findViewById(R.id.iv_cancel);
        mSdvAd = findViewById(R.id.sdv_ad);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showAd(String url, String link, int type) {
        this.url = url;
        this.link = link;
        mType = type;
        // The dialog is shown before initData and initListener run, and both use the view fields
        // filled in initViews. Each call of showAd rebinds the listeners and fires another view
        // event.
        show();
        initData();
        initListener();
        isShow = true;
    }

    public void placeholder() {
        // Shows and immediately hides the window without loading an ad, and leaves isShow false.
        show();
        hide();
    }

    private void initListener() {
        AbViewUtils.setOnclickLis(mIvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> paramMap = new HashMap<String, String>();
                if (!TextUtils.isEmpty(mIndustryId)) {
                    paramMap.put("industryId", mIndustryId);
                }
                AnalysisUtils.getInstance().setDialogBuryingPointTag(AdvertisingDialog.this, mIvCancel,"home_pop_close",paramMap);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        BusinessMapBuilder builder = new BusinessMapBuilder();
        if (mType == 0) {
            builder.setBlockName("首页-广告弹窗");
        } else if (mType == 1) {
            builder.setBlockName("频道首页-广告弹窗");
            builder.setIndustryId(mIndustryId);
        }
        // The view event is sent here, at binding time. The tap handler captures this same
        // builder, so the tap event carries the same block, item and link.
        builder.setItemName("").setLink(link).trackView(mITrackerPage, "element_show");
        AbViewUtils.setOnclickLis(mSdvAd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.trackTap(mITrackerPage, "element_click");
                HashMap<String, String> paramMap = new HashMap<String, String>();
                if (!TextUtils.isEmpty(link)) {
                    // mContext must be an Activity here, or the cast throws.
                    PCiwHelper.startActivity((Activity)mContext, link);
                    paramMap.put("link", link);
                }
                if (!TextUtils.isEmpty(mIndustryId)) {
                    paramMap.put("industryId", mIndustryId);
                }
                paramMap.put("blockName", "弹窗广告");
                AnalysisUtils.getInstance().setDialogBuryingPointTag(AdvertisingDialog.this, mSdvAd,"cms",paramMap);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        // The image is the screen width less 80dp, and its height is 4/3 of that width. For
        // example, on a 1080px screen at density 3, 80dp is 240px, so width = 840 and height = 840
        // / 3 * 4 = 1120. The cast requires the image's parent to be a LinearLayout. An empty URL
        // leaves the size and image untouched.
        if (!TextUtils.isEmpty(url)) {
            int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(mContext, 80);
            int height = (int) (width / 3f * 4);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSdvAd.getLayoutParams();
            params.width = width;
            params.height = height;
            mSdvAd.setLayoutParams(params);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvAd)
                    .setUrl(url, width, height)
                    .setPlaceHolder(R.color.transparent)
                    .setCornerRadii(12)
                    .builder();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }
}
