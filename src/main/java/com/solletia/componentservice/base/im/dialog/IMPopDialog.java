/*
 * Shows a full-screen popup that introduces a staff member for IM chat (types 0 and 1) or an
 * exhibition-gift offer (type 2). setData fills the views and page name, sends exposure tracking,
 * wires the card and close taps, and builds an animation that shrinks the card toward the
 * top-right corner. showDialog shows the popup and reports a view count, so setData must run first
 * because report reads mResult. For types 0 and 1, the close button or an optional timeout plays
 * the shrink animation and dismisses at its end, while type 2 closes at once. onStop removes a
 * pending timeout, cancels a running animation and logs the page's disappearance.
 */
package com.solletia.componentservice.base.im.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * @class describe 进入im页面的弹窗 也是到展的弹窗
 */
public class IMPopDialog extends JHBaseDialog {
    private SimpleDraweeView mLogoSdv;
    private TextView mCounselorTv;
    private TextView mToChooseTv;
    private TextView mUserTv;
    private View mRectangleView;
    private RelativeLayout mContainerRl;
    private ImageView mCloseIv;
    private RelativeLayout mRootRl;
    /**
     * Built in setData and shared by the close listener, the timeout handler and onStop, so
     * setData must run before any of them can start it.
     */
    private AnimatorSet mAnimatorSet;
    private String mSpecifiedStaffAccId;
    private IMPopVo mResult;
    /**
     * 0 and 1 are the two IM popups and 2 is the exhibition-gift popup; this value picks the page
     * name, the texts, the click target and the report position.
     */
    private int mPopType;
    /**
     * Set by showDialog and cleared by every dismiss, so it is true only while the popup shown
     * through showDialog is still up.
     */
    public boolean isShow;
    private String mIndustryCateId;
    private ITrackerPage mITrackerPage;

    /**
     * Must be set before setData, because setData sends exposure tracking with this page at once,
     * and the click tracking later reuses the same page.
     */
    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public IMPopDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.service_fragment_im_pop;
    }

    @Override
    public void initViews() {
        mContainerRl = findViewById(R.id.rl_container);
        mCloseIv = findViewById(R.id.iv_close);
        mRootRl = findViewById(R.id.rl_root);
        mLogoSdv = findViewById(R.id.sdv_logo);
        mCounselorTv = findViewById(R.id.tv_counselor);
        mUserTv = findViewById(R.id.tv_user);
        mRectangleView = findViewById(R.id.view_rectangle);
        mToChooseTv = findViewById(R.id.tv_to_choose);
        Log.e("<<<", "initViews" + AbDisplayUtil.getScreenHeight());
        // The back key does not close the popup, so it closes only through the close button, a
        // card tap or the timeout animation.
        setCancelable(false);

        // Gives the rectangle a three-colour gradient that runs from left to right.
        GradientDrawable build = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{mContext.getResources().getColor(R.color.service_cl_D0A681), mContext.getResources().getColor(R.color.service_cl_F7D7B7), mContext.getResources().getColor(R.color.service_cl_D8A179)}).build();
        mRectangleView.setBackground(build);
    }

    @Override
    protected void setWindowParam() {
        // The window fills the screen, which lets the root layout act as the backdrop that is made
        // transparent when the shrink starts.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    private void setCounselorText(String name) {
        SpannableString spannableString = new SpannableString("我是您的专属顾问\n" + name + "为您服务");
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 9, name.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), name.length() + 9, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 9, name.length() + 8 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCounselorTv.setText(spannableString);
    }


    /**
     * Passes a null industry id, so no industry field goes into the tracking or the report data.
     */
    public void setData(int type, IMPopVo result) {
        setData(result, type, null);
    }

    public void setData(IMPopVo result, int type, String industryCateId) {
        mResult = result;
        IMPopVo.PopData popData = result.getList().get(0);
        mPopType = type;
        // Any type other than 0 or 1 is treated as the gift popup for the page name.
        if (0 == type) {
            setPageName("home_IMpop");
        } else if (1 == type) {
            setPageName("channel_IMpop");
        } else {
            setPageName("home_sign_gift_pop");
        }


        // Business JSON is built only for the IM types, with the item name "IM-" plus the staff
        // name.
        if (null != result && type != 2) {
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setItemName("IM-" + result.getStaffName());
            reportDataVo.setIndustryId(industryCateId);
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }

        if (null == result) {
            return;
        }

        // The gift type shows the choose button with a rounded right-to-left gradient and texts
        // from the first list entry, while the IM types show a fixed welcome line that differs
        // between type 0 and type 1.
        if (type == 2) {
            mToChooseTv.setVisibility(View.VISIBLE);
            int[] mColors = new int[]{mContext.getResources().getColor(R.color.service_cl_FCD8AA), mContext.getResources().getColor(R.color.service_cl_DD9060)};
            GradientDrawable btnSelect = new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, mColors).setCornerRadii(20f).build();
            mToChooseTv.setBackground(btnSelect);
            mUserTv.setText(AbStringUtils.nullOrString(popData.getLiDoc()));
            mToChooseTv.setText(AbStringUtils.nullOrString(popData.getButtonDoc()));
        } else {
            mUserTv.setText(type == 0 ? "欢迎你登录!" : "欢迎你!");
        }

        // One builder carries the block name and staff or link fields for both the exposure event
        // here and the click event in the card listener, so the two events hold the same fields.
        final BusinessMapBuilder builder = new BusinessMapBuilder();
        if (null != industryCateId) {
            builder.setIndustryId(industryCateId);
        }
        if (type == 0) {
            builder.setBlockName("首页-IM弹窗")
                    .setCustomerServiceId(result.getSpecifiedStaffAccId())
                    .setCustomerServiceName(result.getStaffName())
                    .trackView(mITrackerPage, "customer_service_show");
        } else if (type == 1) {
            builder.setBlockName("频道首页-IM弹窗")
                    .setCustomerServiceId(result.getSpecifiedStaffAccId())
                    .setCustomerServiceName(result.getStaffName())
                    .trackView(mITrackerPage, "customer_service_show");
        } else if (type == 2) {
            builder.setBlockName("首页-到展礼弹窗").
                    setItemName(AbStringUtils.isNullOrEmpty(result.getStaffName()) ? "" : result.getStaffName()).
                    setLink(popData.getLiBtnUrl())
                    .trackView(mITrackerPage, "element_show");
        }

        mContainerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before it navigates, so isShow is already false when the
                // chat or gift page opens.
                dismiss();
                HashMap<String, String> map = new HashMap<>();
                // IM types open a chat with the staff account stored in mSpecifiedStaffAccId,
                // while the gift type opens the first entry's button URL.
                if (type == 0 || type == 1) {
                    click();
                    if (!TextUtils.isEmpty(industryCateId)) {
                        map.put("industryId", industryCateId);

                    }
                    map.put("blockName", "弹窗IM");
                    map.put("itemName", "IM-" + result.getStaffName());

                } else {
                    map.put("blockName", "确认到展礼弹窗");
                    map.put("itemName", "去到展礼");
                    PCiwHelper.startActivity(popData.getLiBtnUrl());
                }
                AnalysisUtils.getInstance().setDialogBuryingPointTag(IMPopDialog.this,mContainerRl, "cms", map);
                if (type == 0 || type == 1) {
                    builder.trackTap(mITrackerPage, "customer_service_click");
                } else if (type == 2) {
                    builder.trackTap(mITrackerPage, "element_click");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Kept for click(), which starts the chat with this account.
        mSpecifiedStaffAccId = result.getSpecifiedStaffAccId();


        // x moves the card right to near the right edge and y moves it up to near the top below
        // the status bar; for example, on a 1080px-wide screen where dip2px(29) returns 87, x =
        // 540 - 87 = 453.
        int x = AbDisplayUtil.getScreenWidth() / 2 - AbDisplayUtil.dip2px(29);
        int y = AbDisplayUtil.getScreenHeight() / 2 - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(22);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(mContainerRl, "translationX", x);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(mContainerRl, "translationY", -y);
        // Scaling to 0.1 while translating makes the card shrink to a tenth of its size at the
        // corner over the 1-second duration.
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(mContainerRl, "scaleX", 0.1F);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(mContainerRl, "scaleY", 0.1F);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorScaleX, objectAnimatorScaleY);
        mAnimatorSet.setDuration(1000);// 设置动画播放时间为1秒
        // The timeout is in seconds, so a value of 5 schedules message 1 after 5000 ms; a zero or
        // negative value, or a handler already cleared by onStop, means no automatic shrink.
        if (mHandler != null && popData.getWindowsTimeout() > 0) {
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessageDelayed(message, popData.getWindowsTimeout() * 1000);
        }

        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the shrink is running, so the animation cannot be
                // restarted or cut short by the close button.
                if (!mAnimatorSet.isRunning()) {
                    if (type == 2) {
                        dismiss();
                        if (null != popData.getExhibition()) {
                            // For the gift type, the close is recorded against the exhibition id,
                            // and the exhibition's config URL opens only when it is non-empty.
                            UserInfoPreference.getInstance().saveIMPopDzlCloseTimes(popData.getExhibition().getExpoId());
                            if (!AbStringUtils.isNullOrEmpty(popData.getExhibition().getConfUrl())) {
                                PCiwHelper.startActivity(popData.getExhibition().getConfUrl());
                            }
                        }

                        HashMap<String, String> map = new HashMap<>();
                        map.put("blockName", "确认到展礼弹窗");
                        map.put("itemName", "关闭顾问");

                        AnalysisUtils.getInstance().setDialogBuryingPointTag(IMPopDialog.this,mCloseIv, "cms", map);
                    } else {
                        // IM types close by animating; the dismiss happens in the listener below
                        // when the animation ends, and the backdrop turns transparent so only the
                        // shrinking card stays visible.
                        mAnimatorSet.start();
                        mRootRl.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The dismiss runs only when the context is an Activity that is not finishing;
                // with any other context, the animation ends without closing the dialog.
                if (null != mContext) {
                    if (mContext instanceof Activity) {
                        if (((Activity) mContext).isFinishing()) {
                            return;
                        }
                        dismiss();
                    }
                }
            }
        });


        // Loads the staff logo as a round 195dp image with a 6dp stroke and a grey placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mLogoSdv)
                .setUrl(result.getStaffLogo(), AbDisplayUtil.dip2px(195), AbDisplayUtil.dip2px(195))
                .setStroke(R.color.service_cl_D5B699, AbDisplayUtil.dip2px(6))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .builder();
        // When a staff name is present, it replaces the counselor text and is painted with the
        // gradient shader.
        if (!isEmpty(result.getStaffName())) {
            mCounselorTv.setText("专属顾问-" + result.getStaffName());
            setTextViewStyles(mCounselorTv);
        }
    }

    // 先显示一次再立即隐藏
    public void placeholder() {
        // Because show() is called directly, isShow stays false and no view count is reported.
        show();
        hide();
    }

    public void showDialog() {
        show();
        isShow = true;
        report();
    }

    /**
     * Needs mContext to be a BaseActivity, since it is cast before the chat room is opened; if the
     * IM service is missing, nothing happens.
     */
    private void click() {
        IIMService service = IMServiceUtil.getService();
        if (null != service) {
            service.jumpToChatRoom((BaseActivity) mContext, 0L, 0, "", "", 19, mSpecifiedStaffAccId);
        }
    }


    @Override
    public void dismiss() {
        // Every close path goes through here, so isShow is reset whether the popup was closed by a
        // tap, by the close button or at the end of the animation.
        super.dismiss();
        isShow = false;
    }


    private void setTextViewStyles(TextView textView) {
        int[] mColors = new int[]{mContext.getResources().getColor(R.color.service_cl_D0A681), mContext.getResources().getColor(R.color.service_cl_F7D7B7), mContext.getResources().getColor(R.color.service_cl_D8A179)};
        float[] positions = new float[]{0f, 0.7f, 1f};
        // The gradient width is estimated as text size times character count; for example, a 48px
        // size and 7 characters give 336px, and CLAMP keeps the last colour for any text beyond
        // that.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, mColors, positions, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(mLinearGradient);
        textView.invalidate();
    }

    /**
     * 弹窗浏览量上报
     */
    private void report() {
        HashMap<String, Object> params = new HashMap<>();
        IMPopVo.PopData popData = mResult.getList().get(0);
        params.put("popType", popData.getPopType());
        // Types 0 and 2 report position 1 and type 1 reports position 2, while any other type
        // sends only popType.
        if (mPopType == 0 || mPopType == 2) {
            params.put("position", 1);
        } else if (mPopType == 1) {
            params.put("position", 2);
        }

        // The request is bound to the BaseActivity lifecycle, so mContext must be a BaseActivity;
        // the response is ignored.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportHomePopCount(params), ((BaseActivity) mContext).bindToLifecycle(),
                new NetSubscriber<Object>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {

                    }
                });

    }

    /**
     * Any message starts the shrink, but only when the animation has not started yet, so a timeout
     * that arrives after a close-button tap does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != mAnimatorSet && !mAnimatorSet.isStarted()) {
                mRootRl.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                mAnimatorSet.start();
            }
        }
    };

    @Override
    protected void onStop() {
        Log.e("<<<", "IMPopDialog onStop");
        if (mHandler != null) {
            // Removing message 1 and dropping the handler stops a pending timeout from starting
            // the animation after the dialog is stopped.
            mHandler.removeMessages(1);
            mHandler = null;
        }

        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }

        if (!AbStringUtils.isNullOrEmpty(getPageName())) {
            HashMap<String, String> map = new HashMap<>();
            // The item name is added only for the IM types when there is data; the gift popup logs
            // its disappearance with an empty map.
            if (null != mResult && mPopType != 2) {
                map.put("itemName", "IM-" + mResult.getStaffName());
            }
            Tracker.getInstance().trackDialogPageLog(this, "page_disappear", map);
        }
    }
}
