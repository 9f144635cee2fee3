/*
 * Shows a centered prompt that takes the user to a link, built either from a plain url or from a
 * ClipboardVo with an optional title, detail and image. Content is bound in initData on every show
 * and on every updata call. A non-empty url selects the fixed-title url layout. Otherwise the
 * ClipboardVo fields decide which views appear and how the card's corners and margins are set. In
 * both layouts the go button records an event, opens the target through PCiwHelper with the
 * context cast to Activity, and dismisses; the close icon records its own event and dismisses.
 */
package com.solletia.componentservice.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ClipboardVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class CopyUrlTipDialog extends JHBaseDialog {
    private LinearLayout mLlLayout;
    private ImageView mIvCancel;
    private Context mContext;
    private SimpleDraweeView mSdvTip;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private Button mBtnGo;
    /**
     * When non-empty, this takes precedence over mClipboardVo, and it is both the page opened and
     * the value logged under "link".
     */
    private String url;
    /**
     * Read only when url is null or empty, so it must be non-null in that case.
     */
    private ClipboardVo mClipboardVo;

    public CopyUrlTipDialog(Context context, String url, ClipboardVo clipboardVo) {
        super(context);
        this.mContext = context;
        this.url = url;
        this.mClipboardVo = clipboardVo;
    }

    @Override
    public int layoutId() {
        return R.layout.service_copy_url_dialog;
    }

    @Override
    public void initViews() {
        mIvCancel = (ImageView) findViewById(R.id.iv_cancel);
        mLlLayout = (LinearLayout) findViewById(R.id.ll_layout);
        mBtnGo = (Button) findViewById(R.id.btn_go);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mSdvTip = (SimpleDraweeView) findViewById(R.id.sdv_tip);
    }

    /**
     * Title, detail and image are each shown only when their string is non-empty, so a vo with
     * only a detail shows just the description and the button.
     */
    private void initClipboard() {
        if (AbStringUtils.isNullOrEmpty(mClipboardVo.getTitle())) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mClipboardVo.getTitle());
        }
        if (AbStringUtils.isNullOrEmpty(mClipboardVo.getDetail())) {
            mTvDesc.setVisibility(View.GONE);
        } else {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(mClipboardVo.getDetail());
            // Without a title the description sits at the top of the text block, so it gets a 20dp
            // top margin instead.
            if (AbStringUtils.isNullOrEmpty(mClipboardVo.getTitle())) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvDesc.getLayoutParams();
                layoutParams.setMargins(AbDisplayUtil.dip2px(25), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(25), 0);
            }
        }
        // With no image the card is the top of the dialog, so all four of its corners get radius
        // 10 and the title gets a 24dp top margin.
        if (AbStringUtils.isNullOrEmpty(mClipboardVo.getImage())) {
            mSdvTip.setVisibility(View.GONE);
            GradientDrawable bg = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(new float[]{10, 10, 10, 10, 10, 10, 10, 10}).build();
            mLlLayout.setBackground(bg);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
            layoutParams.setMargins(AbDisplayUtil.dip2px(25), AbDisplayUtil.dip2px(24), AbDisplayUtil.dip2px(25), 0);
            mTvTitle.setLayoutParams(layoutParams);
        } else {
            // With an image, the card's first four radii are zero and the image's first four are
            // 10, the reverse of each other, so image and card together form one shape rounded at
            // every outer corner.
            GradientDrawable bg = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setShape(GradientDrawable.RECTANGLE)
                    .setCornerRadii(new float[]{0, 0, 0, 0, 10, 10, 10, 10}).build();
            mLlLayout.setBackground(bg);

            mSdvTip.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvTip)
                    .setUrl(mClipboardVo.getImage(), ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(new float[]{10, 10, 10, 10, 0, 0, 0, 0}).builder();

        }
        AbViewUtils.setOnclickLis(mBtnGo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this path url is empty, so the logged link is empty while the page opened is
                // the vo's link.
                HashMap<String, String> param = new HashMap<>();
                param.put("link", url);
                AnalysisUtils.getInstance().setBuryingPoint(mBtnGo, "copy_password_detail", param);
                PCiwHelper.startActivity((Activity) mContext, mClipboardVo.getLink());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Used for any non-empty url; the description is hidden, the title shows a fixed text, and the
     * vo is not read.
     */
    private void initUrl() {
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("\u5373\u5c06\u5448\u73b0\u60a8\u611f\u5174\u8da3\u7684\u5185\u5bb9");
        mTvDesc.setVisibility(View.GONE);
        GradientDrawable bg = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setShape(GradientDrawable.RECTANGLE)
                .setCornerRadii(new float[]{0, 0, 0, 0, 10, 10, 10, 10}).build();
        mLlLayout.setBackground(bg);
        AbViewUtils.setOnclickLis(mBtnGo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> param = new HashMap<>();
                param.put("link", url);
                AnalysisUtils.getInstance().setBuryingPoint(mBtnGo, "copy_password_detail", param);
                PCiwHelper.startActivity((Activity) mContext, url);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces both inputs and rebinds at once, so the views from initViews must already exist;
     * the same url-first rule picks the layout.
     */
    public void updata(String url, ClipboardVo clipboardVo) {
        this.mClipboardVo = clipboardVo;
        this.url = url;
        initData();
    }

    /**
     * Neither back nor an outside touch closes the dialog, so it ends only through the go button
     * or the close icon, each of which records an event first.
     */
    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void show() {
        super.show();
        // Binding after super.show means each show rebinds from the current url and vo and
        // replaces the earlier click listeners.
        initData();
    }

    private void initData() {
        if (AbStringUtils.isNullOrEmpty(url)) {
            initClipboard();
        } else {
            initUrl();
        }
        // The go button's gradient comes from the skin helper at every bind, so it follows
        // whatever skin is current.
        mBtnGo.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext
                , 20, GradientDrawable.Orientation.LEFT_RIGHT));

        AbViewUtils.setOnclickLis(mIvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setBuryingPoint(mIvCancel, "copy_password_close");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
