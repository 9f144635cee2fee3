/*
 * Shows a full-screen pop-up with a staff member's logo and name. A tap on the card either opens a
 * chat with that staff member or, for pop type 2, opens a link from the pop data. setData must run
 * after initViews and before showDialog: it stores the result and type, fills the texts, wires the
 * click handlers and builds a one-second animation that shrinks the card toward the upper right
 * and then dismisses the dialog. That animation starts from the close icon or from a delayed
 * handler message, and showDialog reports the display to the server.
 */
package com.solletia.componentservice.base.dialog;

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
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.R;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.IMService;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.tracker.Tracker;

import java.util.HashMap;

public class IMPopDialog extends JHBaseDialog {

    private RelativeLayout mContainerRl;
    private TextView mCounselorTv;
    private TextView mUserTv;
    private SimpleDraweeView mLogoSdv;
    private ImageView mCloseIv;
    private RelativeLayout mRootRl;
    private AnimatorSet mAnimatorSet;
    private View mRectangleView;
    private TextView mToChooseTv;
    /**
     * Type passed to setData: 0 picks the home page name, 1 the channel page name, and 2 the
     * sign-gift layout with its own button, texts and link.
     */
    private int mPopType;
    private String mSpecifiedStaffAccId;
    /**
     * Set by showDialog and cleared by dismiss; placeholder leaves it untouched.
     */
    public boolean isShow;
    private IMPopVo mResult;
    private String mIndustryCateId;
    /**
     * Message 1 is the auto-collapse timer posted by setData. The isStarted check keeps it from
     * restarting an animation that the close icon already began. Because the handler is built with
     * no explicit looper, the dialog must be created on a thread that has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mAnimatorSet != null && !mAnimatorSet.isStarted()) {
                // The root backdrop is cleared first, so only the shrinking card stays visible
                // during the animation.
                mRootRl.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                mAnimatorSet.start();
            }
        }
    };

    public IMPopDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }


    @Override
    public int layoutId() {
        return R.layout.service_fragment_im_pop;
    }

    @Override
    public void initViews() {
        mContainerRl = (RelativeLayout) findViewById(R.id.rl_container);
        mCloseIv = (ImageView) findViewById(R.id.iv_close);
        mRootRl = (RelativeLayout) findViewById(R.id.rl_root);
        mLogoSdv = (SimpleDraweeView) findViewById(R.id.sdv_logo);
        mCounselorTv = (TextView) findViewById(R.id.tv_counselor);
        mUserTv = (TextView) findViewById(R.id.tv_user);
        mRectangleView = findViewById(R.id.view_rectangle);
        mToChooseTv = (TextView) findViewById(R.id.tv_to_choose);
        Log.e("<<<", "initViews" + AbDisplayUtil.getScreenHeight());
        // Back presses and outside taps cannot close the dialog; only the card tap, the close icon
        // or the end of the animation do.
        setCancelable(false);

        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{mContext.getResources().getColor(R.color.service_cl_D0A681),
                        mContext.getResources().getColor(R.color.service_cl_F7D7B7),
                        mContext.getResources().getColor(R.color.service_cl_D8A179)}).build();
        mRectangleView.setBackground(gradientDrawable);
    }

    /**
     * 我是您的专属顾问\nXXXX为您服务
     */
    private void setCounselorText(String counselor) {
        SpannableString spannableString = new SpannableString(
                "我是您的专属顾问" + "\n" + counselor + "为您服务");
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 9, counselor.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), counselor.length() + 9, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //粗体
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 9, 8 + counselor.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCounselorTv.setText(spannableString);
    }

    public void setData(final int type, IMPopVo result) {
        setData(result, type, null);
    }

    /**
     * Reads the first entry of the result's list, so the list must hold at least one item. For
     * types 0 and 1, businessJson gets an item name of "IM-" plus the staff name, while type 2
     * leaves it unset.
     */
    public void setData(final IMPopVo result, final int type, String industryCateId) {
        mResult = result;
        String desc;
        final IMPopVo.PopData popData = result.getList().get(0);
        mPopType = type;
        if (type == 0) {
            setPageName("home_IMpop");
        } else if (type == 1) {
            setPageName("channel_IMpop");
        } else {
            setPageName("home_sign_gift_pop");
        }
        if (result != null && type != 2) {
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setItemName("IM-" + result.getStaffName());
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }

        if (null == result) return;
        if (type == 2) {
            mToChooseTv.setVisibility(View.VISIBLE);
            int[] color = new int[]{mContext.getResources().getColor(R.color.service_cl_FCD8AA),
                    mContext.getResources().getColor(R.color.service_cl_DD9060)};
            GradientDrawable gradientDrawable =
                    new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, color)
                            .setCornerRadii(20)
                            .build();
            mToChooseTv.setBackground(gradientDrawable);
            mUserTv.setText(AbStringUtils.nullOrString(popData.getLiDoc()));
            mToChooseTv.setText(AbStringUtils.nullOrString(popData.getButtonDoc()));
        } else {
            desc = type == 0 ? "欢迎你登录!" : "欢迎你!";
            mUserTv.setText(desc);
        }
        // The card tap always dismisses first. Types 0 and 1 then open the chat through click()
        // and tag the event with the optional industry id. Any other type opens the pop item's
        // button link instead.
        mContainerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                HashMap<String, String> extJson = new HashMap<>();
                if (type == 0 || type == 1) {
                    click();
                    if (!TextUtils.isEmpty(industryCateId)) {
                        extJson.put("industryId", industryCateId);
                    }
                    extJson.put("blockName", "弹窗IM");
                    extJson.put("itemName", "IM-" + result.getStaffName());
                } else {
                    extJson.put("blockName", "确认到展礼弹窗");
                    extJson.put("itemName", "去到展礼");
                    CiwHelper.startActivity(popData.getLiBtnUrl());
                }
                AnalysisUtils.getInstance().setDialogBuryingPointTag(IMPopDialog.this, mContainerRl,
                        "cms", extJson);
            }
        });
        mSpecifiedStaffAccId = result.getSpecifiedStaffAccId();
        // Moves the card from the center toward the upper-right corner. For example, on a
        // 1080×1920 screen at density 3 with a 72px status bar, X becomes 540−87=453 and Y becomes
        // −(960−72−66)=−822, while both scales go to 0.1.
        int translationX = AbDisplayUtil.getScreenWidth() / 2 - AbDisplayUtil.dip2px(29);
        int translationY = AbDisplayUtil.getScreenHeight() / 2 - AbDisplayUtil.getStatusBarHeight(mContext) - AbDisplayUtil.dip2px(22);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(mContainerRl,
                "translationX", translationX);//位移
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(mContainerRl, "translationY", -translationY);//位移
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(mContainerRl, "scaleX", 0.1f);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(mContainerRl, "scaleY", 0.1f);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorScaleX, objectAnimatorScaleY);
        mAnimatorSet.setDuration(1000);

        // The timeout is in seconds, so 5 posts message 1 after 5000 ms. A timeout of zero or less
        // schedules nothing, leaving the close icon as the only way to collapse. After onStop has
        // nulled the handler, this step is skipped.
        if (mHandler != null && popData.getWindowsTimeout() > 0) {
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessageDelayed(message, popData.getWindowsTimeout() * 1000);
        }
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a running animation are ignored. Type 2 closes at once, records the
                // close for the exhibition and may open its configured link, while other types
                // collapse through the animation.
                if (!mAnimatorSet.isRunning()) {
                    if (type == 2) {
                        dismiss();
                        if (popData.getExhibition() != null) {
                            UserInfoPreference.getInstance().saveIMPopDzlCloseTimes(popData.getExhibition().getExpoId());
                            if (!AbStringUtils.isNullOrEmpty(popData.getExhibition().getConfUrl())) {
                                CiwHelper.startActivity(popData.getExhibition().getConfUrl());
                            }
                        }
                        HashMap<String, String> extJson = new HashMap<>();
                        extJson.put("blockName", "确认到展礼弹窗");
                        extJson.put("itemName", "关闭顾问");
                        AnalysisUtils.getInstance().setDialogBuryingPointTag(IMPopDialog.this, mCloseIv,
                                "cms", extJson);
                    } else {
                        mAnimatorSet.start();
                        mRootRl.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The dismiss happens only when the context is an Activity that is not finishing;
                // in any other case the dialog stays up after the animation ends.
                if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    dismiss();
                }
            }
        });

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mLogoSdv)
                .setUrl(result.getStaffLogo(), AbDisplayUtil.dip2px(195), AbDisplayUtil.dip2px(195))
                .setStroke(R.color.service_cl_D5B699, AbDisplayUtil.dip2px(6))
                .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true)
                .builder();
        // Once a staff name is present, this text replaces anything set earlier on the counselor
        // view and gets the gradient shader from setTextViewStyles.
        if (!isEmpty(result.getStaffName())) {
            mCounselorTv.setText("专属顾问-" + result.getStaffName());
            setTextViewStyles(mCounselorTv);
        }
    }

    /**
     * Removes the pending timer and nulls the handler, so a later setData on this instance
     * schedules no auto-collapse. Then it cancels a running animation and logs page_disappear,
     * adding the item name for types other than 2.
     */
    @Override
    protected void onStop() {
        Log.e("<<<", "IMPopDialog onStop");
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler = null;
        }
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        if (!AbStringUtils.isNullOrEmpty(getPageName())) {
            HashMap filedMaps = new HashMap();
            if (mResult != null && mPopType != 2) {
                filedMaps.put("itemName", "IM-" + mResult.getStaffName());
            }
            Tracker.getInstance().trackDialogPageLog(this, "page_disappear", filedMaps);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    /**
     * Casts the context to BaseActivity, so the dialog must be created from one. Nothing happens
     * when no IMService is registered.
     */
    private void click() {
        IMService imService = (IMService) ComponentManager.getInstance()
                .getService(IMService.class.getSimpleName());
        if (imService != null) {
            imService.jumpToChatRoom((BaseActivity) mContext,
                    0, 0, "", "", 19, mSpecifiedStaffAccId);
        }
    }

    /**
     * Shows and then hides the window without changing isShow or sending the report.
     */
    public void placeholder() {
        show();
        hide();
    }

    /**
     * setData must have run before this, because report reads the first list item of the stored
     * result.
     */
    public void showDialog() {
        show();
        isShow = true;
        report();
    }

    /**
     * The gradient spans the text size times the character count. For example, 40px text with 9
     * characters gives a 360px gradient with colour stops at 0, 252 and 360px. Anything past the
     * end is clamped to the last colour.
     */
    private void setTextViewStyles(TextView tv) {
        int[] color = new int[]{mContext.getResources().getColor(R.color.service_cl_D0A681),
                mContext.getResources().getColor(R.color.service_cl_F7D7B7),
                mContext.getResources().getColor(R.color.service_cl_D8A179)};
        float[] position = new float[]{0, 0.7f, 1};
        LinearGradient lg = new LinearGradient(0, 0, tv.getPaint().getTextSize() * tv.getText().length(), 0, color, position,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(lg);
        tv.invalidate();
    }

    /**
     * Position is 1 for types 0 and 2 and 2 for type 1, and no position is sent for any other
     * type. The request is bound to the BaseActivity lifecycle, and its result is ignored.
     */
    private void report() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("popType", mResult.getList().get(0).getPopType());
        if (mPopType == 0 || mPopType == 2) {
            objectMap.put("position", 1);
        } else if (mPopType == 1) {
            objectMap.put("position", 2);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportHomePopCount(objectMap)
                , ((BaseActivity) mContext).bindToLifecycle(), new NetSubscriber<Object>(getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<Object> result) {

                    }
                });

    }
}
