/*
 * Shows a centered dialog with a round store image and two buttons: one only closes it, the other
 * opens a stored link as a route and then closes. setData supplies the image and link, which
 * setWindowParam and the click handler read later, so it must be called first.
 */
package com.solletia.live.preheat.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.databinding.LiveDialogPreheatSubcribeLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PreheatSubscribeDialog extends JHBaseDialog<LiveDialogPreheatSubcribeLayoutBinding> {

    private String mLink, mImgUrl;

    public PreheatSubscribeDialog(Context context) {
        super(context);
    }


    @Override
    public LiveDialogPreheatSubcribeLayoutBinding layoutViewBinding() {
        return LiveDialogPreheatSubcribeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public int layoutId() {
        // No layout resource id is given; the view comes from layoutViewBinding.
        return 0;
    }

    @Override
    public void initViews() {

        mViewBinder.tvIKnow.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinder.tvEnterShop.setOnClickListener(view -> {
            // With a null or empty link the tap only records the click, and the dialog stays open.
            if (!AbStringUtils.isNullOrEmpty(mLink)) {

                CiwHelper.startActivity(mLink);
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void setWindowParam() {
        // Loads the image at 60dp square, rounded, with a placeholder color until it arrives.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvStore)
                .setUrl(mImgUrl, AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
                .setRoundImage(true)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // Fixes the window at 300dp wide, content height, centered.
        setWindowParams(AbDisplayUtil.dip2px(300), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Only stores the values; nothing is redrawn if this is called after the dialog is shown.
     */
    public void setData(String img, String link) {
        mLink = link;
        mImgUrl = img;
    }

}
