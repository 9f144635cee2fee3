/*
 * Shows an appointment form panel that slides up over a background whose alpha is animated. It
 * reads a parameter map from the launching intent, asks ConsultDialogPresenter for the form
 * definition and for a store coupon, and builds the form rows through ConsultViewHelper. The
 * confirm button checks the fields and an optional SMS code, then submits through the presenter.
 * postDemandSuccess then either closes, opens a link, or swaps the form for a success panel;
 * initAppointGiftConsultDialog fills that panel with gift, coupon, customer-service and banner
 * blocks. Shared fields carry state between these asynchronous callbacks: the coupon block appears
 * only if couponInfoSuccess stored a coupon before the success panel is built, and every exit
 * slides the visible panel down before finishing.
 */
package com.solletia.mall.consult;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.listeners.MyTextWatcher;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbMD5;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.constant.AppConstants;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.consult.contract.ConsultDialogContract;
import com.solletia.mall.consult.presenter.ConsultDialogPresenter;
import com.solletia.mall.consult.view.ConsultViewHelper;
import com.solletia.mall.consult.vo.BookPopupVo;
import com.solletia.mall.consult.vo.ConsultDialogVo;
import com.solletia.mall.consult.vo.ConsultParam;
import com.solletia.mall.consult.vo.CouponVo;
import com.solletia.mall.consult.vo.FiledVo;
import com.solletia.mall.consult.vo.ShowContentVo;
import com.solletia.mall.consult.vo.StepsVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the consult dialog contract. The annotation opts the screen out of automatic
 * page-view tracking, and its events are sent by hand through BusinessMapBuilder, trackTap and
 * trackShow.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class ConsultDialogActivity extends JHBaseActivity implements ConsultDialogContract.View {

    @BindView(R2.id.cl_top)
    ConstraintLayout mClTop;
    @BindView(R2.id.cl_consult)
    ConstraintLayout mClConsult;
    @BindView(R2.id.iv_x)
    ImageView mIvX;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.sv_info)
    ScrollView mSvInfo;
    @BindView(R2.id.cl_input)
    ConstraintLayout mClInput;
    @BindView(R2.id.cl_success)
    ConstraintLayout mClSuccess;
    @BindView(R2.id.view_bg)
    View mViewBg;
    @BindView(R2.id.ll_list)
    LinearLayout mLlList;

    @BindView(R2.id.tv_message)
    TextView mTvMessage;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_im_name)
    TextView mTvImName;
    @BindView(R2.id.sdv_im_img)
    SimpleDraweeView mSdvImImg;
    @BindView(R2.id.cl_online_consult)
    ConstraintLayout mClOnlineConsult;
    @BindView(R2.id.cl_im)
    ConstraintLayout mClIm;

    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.tv_rule)
    TextView mTvRule;
    @BindView(R2.id.tv_use)
    TextView mTvUse;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.cl_coupon)
    ConstraintLayout mClCoupon;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreame;
    @BindView(R2.id.cl_coupon2)
    ConstraintLayout mClCoupon2;
    @BindView(R2.id.tv_message2)
    TextView mTvMessage2;
    @BindView(R2.id.tv_content2)
    TextView mTvContent2;
    @BindView(R2.id.tv_im_name2)
    TextView mTvImName2;
    @BindView(R2.id.sdv_im_img2)
    SimpleDraweeView mSdvImImg2;
    @BindView(R2.id.cl_online_consult2)
    ConstraintLayout mClOnlineConsult2;
    @BindView(R2.id.cl_im2)
    ConstraintLayout mClIm2;
    @BindView(R2.id.tv_money2)
    TextView mTvMoney2;
    @BindView(R2.id.tv_rule2)
    TextView mTvRule2;
    @BindView(R2.id.tv_pick_up)
    TextView mTvPickUp;
    @BindView(R2.id.cl_im_coupon)
    ConstraintLayout mClImCoupon;
    /**
     * Countdown for the get-code button. initTimer creates it and onDestroy cancels it.
     */
    private CountDownTimer mTimer;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * show_style copied from mShowContent in postDemandSuccess. "1" opens the success panel, "2"
     * opens the wap link, and any other non-empty value shows a toast.
     */
    private String mShowStyle;
    @BindView(R2.id.sdv_banner)
    SimpleDraweeView mSdvBanner;
    @BindView(R2.id.tv_success_title)
    TextView mTvSuccessTitle;
    @BindView(R2.id.tv_success_content)
    TextView mTvSuccessContent;
    @BindView(R2.id.tv_first)
    TextView mTvFirst;
    @BindView(R2.id.tv_seconds)
    TextView mTvSeconds;
    @BindView(R2.id.cl_gift_content)
    ConstraintLayout mClGiftContent;
    @BindView(R2.id.cl_coupon_gift)
    ConstraintLayout mClCouponGift;

    /**
     * Never null after initViews: an empty map replaces a missing extra, so the
     * containsKey("store_id") checks throughout are always valid. The map is passed unchanged to
     * getDetail.
     */
    private HashMap<String, Object> mParamMap; // consult_param
    /**
     * Phone number from the form response. In initList, typing exactly this number hides the
     * verification code row and typing any other number shows it.
     */
    private String mUserphone;
    private String mUserInputPhoneNumber; // phone number typed by the user
    /**
     * Created lazily in initData; the get-code click handler still checks it for null before
     * sending an SMS.
     */
    private ConsultDialogPresenter mConsultDialogPresenter;
    private TextView mTvGetCode; // "get code" button of the verification code view
    private boolean mIsCodeVisible = false; // whether the verification code view is shown
    private int mHeight; // maximum height of the scrollable input area
    /**
     * mTplId, mPositionName and mIndustryCateId are read from res_params in statisticalData and
     * stay null when res_params is absent. They tag the customer-service and coupon events.
     */
    private String mTplId;
    private String mPositionName;
    private String mIndustryCateId;
    /**
     * Set only when a submit succeeds with show style "1". closeDialog reads it to slide out the
     * success panel instead of the input panel.
     */
    private boolean demandSuccess = false;
    /**
     * buried_point map from the form response. It is merged into the popup-display event and into
     * every map built by getTrackMap.
     */
    private HashMap<String, String> mBuriedPoint;
    /**
     * Written by couponInfoSuccess and cleared by couponInfoFail. When it is null, no coupon card
     * is shown and the coupon part is dropped from getPageStyle.
     */
    private CouponVo mCouponDetailVo;
    private BookPopupVo mBookPopupVo;
    /**
     * When non-null, every event is attributed to this page; otherwise the events go to this
     * activity. reportViewData sends nothing when it is null.
     */
    private ITrackerPage mITrackerPage;
    /**
     * Assigned only in consultSuccess, and only when show_content is present. postDemandSuccess
     * handles null, but the success-panel builders read it directly.
     */
    private ShowContentVo mShowContent;
    /**
     * Created only when the parameters carry a store_id, and serialized into the inherited
     * businessJson field.
     */
    private ReportDataVo mReportDataVo;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_consult_dialog;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentStatusBar(getWindow(), false);
        // The cast is unchecked: the extra must really be a HashMap<String, Object>, or this
        // throws ClassCastException.
        final Serializable serializable = getIntent().getSerializableExtra("consult_param");
        if (serializable != null) {
            mParamMap = (HashMap<String, Object>) serializable;
        } else {
            mParamMap = new HashMap<>();
        }
        if (mParamMap.containsKey("store_id")) {
            mReportDataVo=new ReportDataVo();
            // String.valueOf turns any id type into text; for example, a numeric 12 becomes "12".
            mReportDataVo.setStoreId(String.valueOf(mParamMap.get("store_id")));
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        // Panning the window instead of resizing it keeps the focused field above the keyboard
        // without shrinking the panel layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Example: on a 1920 px tall screen at density 2.0, 1920 * 2 / 3 = 1280, and 159.5dp is
        // 319 px, so the scroll area is capped at 961 px.
        mHeight = AbDisplayUtil.getScreenHeight() * 2 / 3 - AbDisplayUtil.dip2px(159.5f);
        // Before a successful submit demandSuccess is false, so this close icon slides out the
        // input panel.
        mIvX.setOnClickListener(v -> {
            closeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Letting the scroll view take focus before its descendants, and making it focusable,
        // means the container itself can hold focus ahead of any EditText row in the form.
        mSvInfo.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        mSvInfo.setFocusable(true);
        mSvInfo.setFocusableInTouchMode(true);
    }

    @Override
    public void initData() {
        // Reuses an existing presenter if initData runs again.
        if (mConsultDialogPresenter == null) {
            mConsultDialogPresenter = new ConsultDialogPresenter(this, mContext);
        }
        // Sends the whole parameter map; consultSuccess is the callback that builds the form from
        // the returned ConsultDialogVo.
        mConsultDialogPresenter.getDetail(mParamMap);

        // The coupon lookup runs only for a store and renames the key to storeId. Its result
        // arrives independently of the form detail, through couponInfoSuccess or couponInfoFail.
        if (mParamMap.containsKey("store_id")) {
            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("storeId", mParamMap.get("store_id"));
            mConsultDialogPresenter.getCouponByKezi(hashMap);
        }
    }

    @Override
    public void consultSuccess(ConsultDialogVo consultDialogVo) {
        // Runs before the form is built, so the tracking fields and mBuriedPoint are set before
        // any later event uses them.
        statisticalData(consultDialogVo);

        final ConsultParam consultParam = new ConsultParam();
        // If the steps are missing or the first step is null, consultParam keeps null form data,
        // and checkParam then rejects every submit without a toast.
        if (AbPreconditions.checkNotEmptyList(consultDialogVo.getSteps())
                && consultDialogVo.getSteps().get(0) != null) {
            // Both fields start as the server phone, so the get-code button works even if the user
            // never edits the phone row.
            mUserInputPhoneNumber = mUserphone = consultDialogVo.getPhone();
            initSteps(consultDialogVo, consultParam);
            // Only the first step's fields are used. They are stored at index 0, which is the
            // index checkParam reads.
            final List<List<FiledVo>> lists = new ArrayList<>();
            lists.add(0, consultDialogVo.getSteps().get(0).getFields());
            consultParam.setFormdata(lists);
        }
        // cap the scroll area height when the form is taller than allowed
        mLlList.post(() -> {
            // Compared after layout so the measured height of the rows is real. Example: with a
            // cap of 961 px, a 1200 px form gets a fixed-height scroll area, while an 800 px form
            // keeps its natural height.
            if (mLlList.getHeight() > mHeight) {
                setSvMaxHeight();
            }
        });
        // Posting defers the slide until the panel has been measured; run earlier, getHeight()
        // would be 0 and the panel would not slide.
        mClInput.post(() -> {
            startDialog(mClInput);
        });
        // The listener captures consultParam, which the form rows and the code view keep filling
        // in as the user types.
        mTvConfirm.setOnClickListener(v -> {
            postDemand(consultParam);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Background tap closes the form. setXClick later replaces this listener once the success
        // panel is shown.
        AbViewUtils.setOnclickLis(mViewBg, v -> {
            closeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // An earlier mShowContent is kept when the response carries no show_content.
        if (consultDialogVo.getShow_content() != null) {
            mShowContent = consultDialogVo.getShow_content();
        }
    }

    private void statisticalData(ConsultDialogVo consultDialogVo) {
        // When res_params is null, the popup-display event is skipped entirely and mBuriedPoint
        // stays unset.
        if (consultDialogVo.getRes_params() != null) {
            mTplId = consultDialogVo.getRes_params().get("tpl_id");
            mPositionName = consultDialogVo.getRes_params().get("position_name");
            mIndustryCateId = consultDialogVo.getRes_params().get("cate_id");
            final BusinessMapBuilder builder = new BusinessMapBuilder()
                    .setPopName("\u9884\u7ea6\u8868\u5355\u5f39\u7a97");
            HashMap<String, String> businessMap = builder.getBusinessMap();
            mBuriedPoint = consultDialogVo.getBuried_point();
            if (mBuriedPoint != null) {
                businessMap.putAll(mBuriedPoint);
            }
            // If the activity returned by getCurrentNextLevelActivity is a tracker page, it is
            // remembered and used for all later events; otherwise this activity records the
            // display.
            Activity activity = ActivityManager.create().getCurrentNextLevelActivity();
            if (activity instanceof ITrackerPage) {
                mITrackerPage = (ITrackerPage) activity;
                builder.trackShow(mITrackerPage, "$PlanPopupDisplay");
            } else {
                builder.trackShow(this, "$PlanPopupDisplay");
            }
        }
    }

    private void startDialog(View v) {
        // Example: a panel 600 px tall starts 600 px below its resting place and reaches 0 after
        // 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", v.getHeight(), 0);
        animator.setDuration(500);
        // A repeat count of 0 means one run, so the repeat mode never takes effect.
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The panel becomes visible only once the slide begins at its offset position, and
                // the background fade starts at the same moment.
                v.setVisibility(View.VISIBLE);
                startAlphaAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    private View initCodeView(ConsultParam consultParam) {
        // getCodeView adds is_complete to the same params map that the submit request carries.
        final View codeView = getCodeView(consultParam.getParams());
        // Logged-in users start with the row hidden, and everyone else starts with it shown.
        // mIsCodeVisible mirrors this, so checkCode asks for a code only when the row is visible.
        if (isLogin()) {
            mIsCodeVisible = false;
            codeView.setVisibility(View.GONE);
        } else {
            mIsCodeVisible = true;
            codeView.setVisibility(View.VISIBLE);
        }
        return codeView;
    }

    @Override
    public void initAppointGiftConsultDialog(BookPopupVo bookPopupVo) {
        mBookPopupVo = bookPopupVo;
        mClTop.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this,
                new float[]{8, 8, 8, 8,
                        0, 0, 0, 0}, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_FBE3B5,
                        R.color.service_cl_ffffff}));
        // The success title is shown only when success_title is non-empty.
        if (!AbStringUtils.isNullOrEmpty(mShowContent.getSuccess_title())) {
            mTvSuccessTitle.setVisibility(View.VISIBLE);
            mTvSuccessTitle.setText(mShowContent.getSuccess_title());
        } else {
            mTvSuccessTitle.setVisibility(View.GONE);
        }


        // coupon / gift area is shown when either a gift or a coupon exists
        if ((mBookPopupVo != null && ((mBookPopupVo.getFirstContent() != null) || (mBookPopupVo.getSecondContent() != null))) || mCouponDetailVo != null) {
            mClCouponGift.setVisibility(View.VISIBLE);
        } else {
            mClCouponGift.setVisibility(View.GONE);
        }


        // Here a gift counts when either content is non-null, even if it is empty, while initGift
        // and getPageStyle test for non-empty text.
        if (mBookPopupVo != null && (mBookPopupVo.getFirstContent() != null || mBookPopupVo.getSecondContent() != null)) {
            mTvSuccessContent.setVisibility(View.GONE); // gift content takes priority over the success text
            mClCoupon.setVisibility(View.GONE);
            mClGiftContent.setVisibility(View.VISIBLE);
            mClGiftContent.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 8, R.color.service_cl_ffffff));

            // With a gift shown, a coupon moves into the combined coupon and customer-service
            // card, and the plain IM row is hidden.
            initGift(mBookPopupVo);
            if (mCouponDetailVo != null) { // coupon + IM style
                mClImCoupon.setVisibility(View.VISIBLE);
                mClIm.setVisibility(View.GONE);
                initIMCoupon();
            } else {
                mClImCoupon.setVisibility(View.GONE);
                initIm1();
            }
        } else {
            // Without a gift, the success text appears only next to the plain coupon card, and the
            // plain IM row is set up in both cases.
            mClGiftContent.setVisibility(View.GONE);
            mClImCoupon.setVisibility(View.GONE);
            if (mCouponDetailVo != null) {
                if (!AbStringUtils.isNullOrEmpty(mShowContent.getSuccess_content())){
                    mTvSuccessContent.setVisibility(View.VISIBLE);
                    mTvSuccessContent.setText(mShowContent.getSuccess_content());
                } else {
                    mTvSuccessContent.setVisibility(View.GONE);
                }
                initCoupon1();
            } else {
                mClCoupon.setVisibility(View.GONE);
            }
            initIm1();
        }
        // These four steps always run last. setXClick replaces the earlier background listener, so
        // taps now close the success panel with tracking.
        initBanner();
        setClSuccess();
        setXClick();
        reportViewData();
    }

    private void initIMCoupon() {
        // Fills the second-style coupon card and customer-service row that sit beside the gift
        // block. It follows initIm1, but on the views with the 2 suffix.
        setText(mTvMoney2, mCouponDetailVo.getCouponAmount());
        setText(mTvRule2, mCouponDetailVo.getCouponShowUseRule());
        mTvPickUp.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 14, R.color.service_cl_F1D9A1));
        // Claims the coupon and then closes at once. getCouponData therefore binds its request to
        // another activity's lifecycle rather than to this finishing one.
        AbViewUtils.setOnclickLis(mClCoupon2, v -> {
            getCouponData();
            closeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The row is hidden when im_ciw is empty, because im_ciw is what a tap on it opens.
        if (AbStringUtils.isNullOrEmpty(mShowContent.getIm_ciw())) {
            mClIm2.setVisibility(View.GONE);
        } else {
            mClOnlineConsult2.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 14, R.color.service_cl_ffffff));
            mClIm2.setVisibility(View.VISIBLE);
            mClIm2.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this, 8, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_BF9C63, R.color.service_cl_E0C491}));
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImImg2)
                    .setUrl(mShowContent.getIm_img(), AbDisplayUtil.dip2px(34), AbDisplayUtil.dip2px(34))
                    .setRoundImage(true).setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1))
                    .builder();
            // nullOrString is used so that missing nick, content or button values reach setText as
            // strings rather than null.
            mTvImName2.setText(AbStringUtils.nullOrString(mShowContent.getIm_nick()));
            mTvContent2.setText(AbStringUtils.nullOrString(mShowContent.getIm_content()));
            mTvMessage2.setText(AbStringUtils.nullOrString(mShowContent.getIm_button_name()));

            // Built once and reused by the click lambda, so the show event and the later tap carry
            // the same template, position, block, industry and optional store values.
            final BusinessMapBuilder imTrackBuilder = new MallBusinessMapBuilder()
                    .setTplId(mTplId).setPositionName(mPositionName)
                    .setBlockName("\u9884\u7ea6\u6210\u529f\u5f39\u7a97")
                    .setIndustryId(mIndustryCateId);
            if (mParamMap.containsKey("store_id")) {
                imTrackBuilder.setStoreId(String.valueOf(mParamMap.get("store_id")));
            }
            if (mITrackerPage != null) {
                imTrackBuilder.trackView(mITrackerPage, "customer_service_show");
            } else {
                imTrackBuilder.trackView(this, "customer_service_show");
            }

            mClIm2.setOnClickListener(v -> {
                if (mITrackerPage != null) {
                    imTrackBuilder.trackTap(mITrackerPage, "consult_click");
                } else {
                    imTrackBuilder.trackTap(this, "consult_click");
                }

                CiwHelper.startActivity(mShowContent.getIm_ciw());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    private void initGift(BookPopupVo bookPopupVo) {
        // Each gift line is hidden when its text is empty, so a popup may show one line, both
        // lines or neither.
        if (AbStringUtils.isNullOrEmpty(bookPopupVo.getFirstContent())) {
            mTvFirst.setVisibility(View.GONE);
        } else {
            mTvFirst.setVisibility(View.VISIBLE);
            setText(mTvFirst, bookPopupVo.getFirstContent());
        }
        if (AbStringUtils.isNullOrEmpty(bookPopupVo.getSecondContent())) {
            mTvSeconds.setVisibility(View.GONE);
        } else {
            mTvSeconds.setVisibility(View.VISIBLE);
            setText(mTvSeconds, bookPopupVo.getSecondContent());
        }
        // Only the first line gets the jump link; the second line is never clickable here.
        if (!AbStringUtils.isNullOrEmpty(bookPopupVo.getJumpLink())) {
            AbViewUtils.setOnclickLis(mTvFirst, v -> {
                CiwHelper.startActivity(bookPopupVo.getJumpLink());

                // getTrackMap(true) already sets page_style and block_name, so the two puts that
                // follow rewrite the same values.
                final Map<String, String> map = getTrackMap(true);
                map.put("page_style", getPageStyle());
                map.put("block_name", "\u9884\u7ea6\u6210\u529f\u5f39\u7a97");
                map.put("item_name", "\u9884\u7ea6\u793c");
                map.put("goal_type", "\u9884\u7ea6");
                if (mITrackerPage != null) {
                    trackTap(mITrackerPage, "goal_page_element_click", map);
                } else {
                    trackTap(this, "goal_page_element_click", map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initBanner() {
        // The banner is hidden whenever the link is empty, even if an image URL exists.
        if (AbStringUtils.isNullOrEmpty(mShowContent.getSuccess_banner_link())) {
            mSdvBanner.setVisibility(View.GONE);
        } else {
            mSdvBanner.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams layoutParams = mSdvBanner.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getHome_ad() != null) {
                // The ratio is read as "width:height". Example: "16:9" with a width of 1000 px
                // gives 1000 * 9 / 16.0 = 562.5, truncated to 562. A non-numeric part makes
                // parseInt or parseFloat throw NumberFormatException.
                String[] strings = ImgSizeHelper.sAdAppImageRatio.getHome_ad().split(":");
                int height = (int) (AbDisplayUtil.getDisplayWidth(40) * (Integer.parseInt(strings[1])) / Float.parseFloat(strings[0]));
                layoutParams.height = height;
            } else {
                // Fallback ratio of 344:86. For example, a width of 1000 px gives 86000 / 344.0 =
                // 250 px.
                layoutParams.height = (int) (AbDisplayUtil.getDisplayWidth(40) * (86) / 344.0F);
            }
            // Only the height is fixed here; the image loads with the RULE_1190 crop rule and a
            // grey placeholder.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvBanner)
                    .setUrl(mShowContent.getSuccess_banner(), ImgCropRuleEnum.RULE_1190, 0, 0)
                    .setCornerRadii(6)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            AbViewUtils.setOnclickLis(mSdvBanner, v -> {
                CiwHelper.startActivity(mShowContent.getSuccess_banner_link());
                final Map<String, String> map = getTrackMap(true);
                map.put("page_style", getPageStyle());
                map.put("block_name", "\u9884\u7ea6\u6210\u529f\u5f39\u7a97");
                map.put("item_name", "banner");
                map.put("link", mShowContent.getSuccess_banner_link());
                map.put("goal_type", "\u9884\u7ea6");
                if (mITrackerPage != null) {
                    trackTap(mITrackerPage, "goal_page_element_click", map);
                } else {
                    trackTap(this, "goal_page_element_click", map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initIm1() {
        // Without an im_ciw target the whole customer-service row stays hidden, and no show event
        // is sent.
        if (AbStringUtils.isNullOrEmpty(mShowContent.getIm_ciw())) {
            mClIm.setVisibility(View.GONE);
        } else {
            mClIm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this, 8, GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_BF9C63, R.color.service_cl_E0C491}));
            mClOnlineConsult.setBackground(SkinManagerHelper.getInstance().getCornerBg(this, 14, R.color.service_cl_ffffff));
            mClIm.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImImg)
                    .setUrl(mShowContent.getIm_img(), AbDisplayUtil.dip2px(34), AbDisplayUtil.dip2px(34))
                    .setRoundImage(true).setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1))
                    .builder();
            mTvImName.setText(AbStringUtils.nullOrString(mShowContent.getIm_nick()));
            mTvContent.setText(AbStringUtils.nullOrString(mShowContent.getIm_content()));
            mTvMessage.setText(AbStringUtils.nullOrString(mShowContent.getIm_button_name()));

            // The store id is added only when one was passed in, so events from screens without a
            // store omit it.
            final BusinessMapBuilder imTrackBuilder = new MallBusinessMapBuilder()
                    .setTplId(mTplId).setPositionName(mPositionName)
                    .setBlockName("\u9884\u7ea6\u6210\u529f\u5f39\u7a97")
                    .setIndustryId(mIndustryCateId);
            if (mParamMap.containsKey("store_id")) {
                imTrackBuilder.setStoreId(String.valueOf(mParamMap.get("store_id")));
            }
            if (mITrackerPage != null) {
                imTrackBuilder.trackView(mITrackerPage, "customer_service_show");
            } else {
                imTrackBuilder.trackView(this, "customer_service_show");
            }

            mClIm.setOnClickListener(v -> {
                if (mITrackerPage != null) {
                    imTrackBuilder.trackTap(mITrackerPage, "consult_click");
                } else {
                    imTrackBuilder.trackTap(this, "consult_click");
                }
                CiwHelper.startActivity(mShowContent.getIm_ciw());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    private void initCoupon1() {
        // Shows the standalone coupon card: amount, rule, and a validity range made from the begin
        // and end times formatted as yyyy.MM.dd and joined with a hyphen.
        mClCoupon.setVisibility(View.VISIBLE);
        setText(mTvMoney, mCouponDetailVo.getCouponAmount());
        setText(mTvRule, mCouponDetailVo.getCouponShowUseRule());
        final String beginDate = AbDateTimeUtils.getStringByFormat(mCouponDetailVo.getCouponUseBeginTime(), "yyyy.MM.dd");
        final String endDate = AbDateTimeUtils.getStringByFormat(mCouponDetailVo.getCouponUseEndTime(), "yyyy.MM.dd");
        setText(mTvTime, beginDate + "-" + endDate);
        AbViewUtils.setOnclickLis(mTvUse, v -> {
            getCouponData();
            closeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on the card forwards to the use button, so both run the same track, claim and
        // close sequence.
        AbViewUtils.setOnclickLis(mClCoupon, v -> {
            mTvUse.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void getCouponData() {
        // The click event is sent first, even when there is no store id to claim against.
        final Map<String, String> map = getTrackMap(true);
        map.put("page_style", getPageStyle());
        map.put("block_name", "\u9884\u7ea6\u6210\u529f\u5f39\u7a97");
        map.put("press_button_name", getResources().getString(R.string.mall_pick_up_at_once));
        map.put("item_name", "\u73b0\u91d1\u5238\u5361\u7247");
        map.put("goal_type", "\u9886\u5238");
        map.put("coupon_counts", mCouponDetailVo.getCouponNum());
        if (mITrackerPage != null) {
            trackTap(mITrackerPage, "goal_page_element_click", map);
        } else {
            trackTap(this, "goal_page_element_click", map);
        }

        // Without a store id only the event is sent, and no coupon request is made.
        if (!mParamMap.containsKey("store_id")) {
            return;
        }
        // The request is bound to the destroy lifecycle of the activity from
        // getCurrentNextLevelActivity, because this activity is closed right after the call. If
        // that activity is not a BaseActivity, nothing is requested.
        Activity activity = ActivityManager.create().getCurrentNextLevelActivity();
        if (activity instanceof BaseActivity) {
            final BaseActivity finalBaseActivity = (BaseActivity) activity;
            final HashMap<String, Object> hashMap = new HashMap<>();
            final String storeId = String.valueOf(mParamMap.get("store_id"));
            hashMap.put("storeId", storeId);
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailList(hashMap), finalBaseActivity.bindToLifecycleDestroy(),
                    new NetSubscriber<List<CashCouponVo>>() {
                        @Override
                        public void onNext(HttpResult<List<CashCouponVo>> httpResult) {
                            final List<CashCouponVo> data = httpResult.getData();
                            if (AbPreconditions.checkNotEmptyList(data)) {
                                // With several coupons the user picks one from CouponDialog. A
                                // single coupon is claimed straight away through the shared
                                // ReceiveCouponPresenter with a count of 1, and an empty list does
                                // nothing.
                                if (data.size() > 1) {
                                    CouponDialog dialog = new CouponDialog(finalBaseActivity, list -> {
                                    });
                                    dialog.setITrackerPage(mITrackerPage);
                                    dialog.setFromSourceId(storeId);
                                    dialog.setIndustryId(mIndustryCateId);
                                    dialog.setList(data);
                                    dialog.show();
                                } else {
                                    final ReceiveCouponPresenter instance = ReceiveCouponPresenter.getInstance();
                                    instance.setStoreId(storeId);
                                    instance.setIndustryId(mIndustryCateId);
                                    instance.setShowDialogType(1);
                                    instance.setCashCouponVo(data.get(0));
                                    instance.setITrackerPage(mITrackerPage);
                                    instance.setCouponCounts(1);
                                    instance.setBlockName("\u9884\u7ea6\u6210\u529f\u5f39\u7a97");
                                    instance.getCoupon(data.get(0), finalBaseActivity, null);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    private void setXClick() {
        // The view is passed to ignoreView before this listener is attached; the listener then
        // sends its own $AppClick event, with its item style marking a tap outside the panel.
        SensorsDataTrackerUtils.getInstance().ignoreView(mViewBg);
        AbViewUtils.setOnclickLis(mViewBg, v -> {
            final BusinessMapBuilder builder = new MallBusinessMapBuilder()
                    .setItemStyle("\u975e\u5f39\u7a97\u533a\u57df")
                    .setPageStyle(getPageStyle())
                    .setBlockName("\u9884\u7ea6\u6210\u529f\u5f39\u7a97")
                    .setItemName("\u5173\u95ed");
            if (mITrackerPage != null) {
                builder.trackTap(mITrackerPage, "$AppClick");
            } else {
                builder.trackTap(this, "$AppClick");
            }
            // Slides the success panel out directly, without going through closeDialog and
            // demandSuccess.
            exitDialog(mClSuccess);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The close icon follows the same pattern, with a different item style string.
        SensorsDataTrackerUtils.getInstance().ignoreView(mIvClose);
        mIvClose.setOnClickListener(v -> {
            final BusinessMapBuilder builder = new MallBusinessMapBuilder()
                    .setItemStyle("\u56fe\u6807x")
                    .setPageStyle(getPageStyle())
                    .setBlockName("\u9884\u7ea6\u6210\u529f\u5f39\u7a97")
                    .setItemName("\u5173\u95ed");
            if (mITrackerPage != null) {
                builder.trackTap(mITrackerPage, "$AppClick");
            } else {
                builder.trackTap(this, "$AppClick");
            }
            exitDialog(mClSuccess);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setClSuccess() {
        // The success panel's top corners get radius 8 and its bottom corners 0.
        mClSuccess.setVisibility(View.VISIBLE);
        mClSuccess.setBackground(SkinManagerHelper.getInstance()
                .getCornerBg(this, new float[]{8, 8, 8, 8,
                        0, 0, 0, 0}, R.color.service_cl_ffffff));
        // A click listener makes the panel clickable, so taps on it are consumed by the panel
        // instead of reaching views beneath it.
        mClSuccess.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void reportViewData() {
        // The success display is reported only when a tracker page was found; otherwise the map is
        // built and dropped.
        final Map<String, String> map = getTrackMap(true);
        if (mITrackerPage != null) {
            trackShow(mITrackerPage, "yuyue_success", map);
        }
    }

    private String getPageStyle() {
        // Example: page style "A" with a coupon and a gift gives "A+" + coupon + "+" + gift. With
        // no usable page style and only a gift, the result is the gift string alone.
        String couponStr = "";
        if (mCouponDetailVo != null) {
            couponStr = "\u9886\u5238";
        }
        String geiftStr = "";
        if (mBookPopupVo != null && (!AbStringUtils.isNullOrEmpty(mBookPopupVo.getFirstContent())
                || !AbStringUtils.isNullOrEmpty(mBookPopupVo.getSecondContent()))) {
            geiftStr = "\u9884\u7ea6\u793c";
        }
        String pageStyle = "";
        if (mShowContent != null) {
            // getPage_style may return null, and then that null can be returned unchanged from the
            // innermost branch.
            pageStyle = mShowContent.getPage_style();
        }
        String combinedPageStyle = "";
        // An empty page style, or one equal to the escaped sentinel value, is treated as absent.
        // The coupon and gift labels are then combined on their own.
        if (!AbStringUtils.isNullOrEmpty(pageStyle) && !"\u65e0".equals(pageStyle)) {
            if (!AbStringUtils.isNullOrEmpty(couponStr)) {
                combinedPageStyle = pageStyle + "+" + couponStr;
            } else {
                combinedPageStyle = pageStyle;
            }
            if (!AbStringUtils.isNullOrEmpty(geiftStr)) {
                combinedPageStyle = combinedPageStyle + "+" + geiftStr;
            }
        } else {
            if (!AbStringUtils.isNullOrEmpty(couponStr) && !AbStringUtils.isNullOrEmpty(geiftStr)) {
                combinedPageStyle = couponStr + "+" + geiftStr;
            } else {
                if (AbStringUtils.isNullOrEmpty(couponStr)) {
                    if (!AbStringUtils.isNullOrEmpty(geiftStr)) {
                        combinedPageStyle = geiftStr;
                    } else {
                        // Neither a coupon nor a gift: the raw page style is returned, even if it
                        // is empty, null or the sentinel.
                        combinedPageStyle = pageStyle;
                    }
                } else {
                    combinedPageStyle = couponStr;
                }
            }
        }
        return combinedPageStyle;
    }

    private Map<String, String> getTrackMap(boolean isAppendAttrs) {
        // Each call returns a new map, so callers may add keys freely. The buried-point pairs come
        // first, so the block and page-style keys overwrite any matching keys from the server.
        final Map<String, String> map = new HashMap<>();
        if (mBuriedPoint != null) {
            map.putAll(mBuriedPoint);
        }
        if (isAppendAttrs) {
            map.put("block_name", "\u9884\u7ea6\u6210\u529f\u5f39\u7a97");
            map.put("page_style", getPageStyle());
        }
        return map;
    }

    private void postDemand(ConsultParam consultParam) {
        // The field check runs first and already sends appointment_apply when it passes. A missing
        // code then blocks the submit after that event has been sent.
        if (!checkParam(consultParam)) {
            return;
        } else {
            if (!checkCode(consultParam)) { // code view shown but no code entered
                return;
            }
        }
        mConsultDialogPresenter.postDemand(consultParam);
    }

    private boolean checkCode(ConsultParam consultParam) {
        boolean isCanPost = true;
        // vcode is absent until the code field changes, and the null that get returns then counts
        // as empty.
        if (mIsCodeVisible && AbStringUtils.isNullOrEmpty((String) consultParam.getParams().get("vcode"))) {
            isCanPost = false;
            AbToast.show(mContext.getString(R.string.mall_please_input_code));
        }
        return isCanPost;
    }

    private boolean checkParam(ConsultParam consultParam) {
        // Form data is null when the response had no usable first step.
        if (consultParam.getFormdata() == null) {
            return false;
        }
        final BusinessMapBuilder builder = new BusinessMapBuilder();
        builder.setPopName("\u9884\u7ea6\u8868\u5355\u5f39\u7a97");
        builder.setElementType("\u5f39\u7a97");
        final Map<String, String> trackMap = getTrackMap(false);
        builder.getBusinessMap().putAll(trackMap);
        // Only the first step is checked, and the loop stops at the first invalid field.
        for (FiledVo filedVo : consultParam.getFormdata().get(0)) {
            String type = filedVo.getType();
            if (filedVo.getRequired() == 1) { // required field
                // A required field failed: the event still goes out, carrying any name collected
                // from earlier fields, and the submit is refused.
                if (checkItem(filedVo, type, builder)) {
                    if (mITrackerPage != null) {
                        trackTap(mITrackerPage, "appointment_apply", builder.create());
                    } else {
                        trackTap(this, "appointment_apply", builder.create());
                    }
                    return false;
                }
            } else {  // optional field
                // An optional field failed: the submit is refused without sending an event.
                if (checkItem2(filedVo, type)) return false;
            }
        }
        if (mITrackerPage != null) {
            trackTap(mITrackerPage, "appointment_apply", builder.create());
        } else {
            trackTap(this, "appointment_apply", builder.create());
        }
        return true;
    }

    // validates optional fields
    private boolean checkItem2(FiledVo filedVo, String type) {
        // Only checkbox and store fields are checked here. An empty selection passes, since the
        // field is optional. Example: with min "2" and one choice selected, a toast is shown and
        // true is returned.
        if (("checkbox".equals(type)) || "store".equals(type)) {
            if (filedVo.getValue() instanceof ArrayList) {
                final ArrayList<String> arr = (ArrayList) filedVo.getValue();
                if (AbPreconditions.checkNotEmptyList(arr)
                        && filedVo.getLimit() != null && !AbStringUtils.isNullOrEmpty(filedVo.getLimit().getMin())) {
                    if (arr.size() < Integer.parseInt(filedVo.getLimit().getMin())) {
                        AbToast.show(filedVo.getLabel() + "\u6700\u5c11\u9009" + filedVo.getLimit().getMin() + "\u4e2a");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean checkItem(FiledVo filedVo, String type, BusinessMapBuilder builder) {
        // Returns true when the field is invalid, after showing a toast, so callers treat true as
        // "stop".
        if ("text".equals(type) || "name".equals(type)) {
            // A null value is treated as empty.
            final String trim = filedVo.getValue() == null ? "" : String.valueOf(filedVo.getValue());
            if (AbStringUtils.isNullOrEmpty(trim)) {
                AbToast.show(String.format(mContext.getString(R.string.mall_pl_input), filedVo.getLabel()));
                return true;
            }
            // Only a name field adds its value to the event builder.
            if ("name".equals(type)) {
                builder.setApplyUserName(trim);
            }
        } else if ("radio".equals(type)) {
            // A radio field whose value is not a list passes unchecked. An empty list fails with a
            // fixed message.
            if (filedVo.getValue() instanceof ArrayList) {
                final ArrayList<String> arr = (ArrayList) filedVo.getValue();
                if (!AbPreconditions.checkNotEmptyList(arr)) {
                    AbToast.show(filedVo.getLabel() + "\u6700\u5c11\u90091\u4e2a");
                    return true;
                }
            }
        } else if ("checkbox".equals(type) || "store".equals(type)) {
            if (filedVo.getValue() instanceof ArrayList) {
                final ArrayList<String> arr = (ArrayList) filedVo.getValue();
                if (!AbPreconditions.checkNotEmptyList(arr)) {
                    // With no limit object, the message falls back to "1" as the minimum.
                    AbToast.show(filedVo.getLabel() + "\u6700\u5c11\u9009" + (filedVo.getLimit() != null ? filedVo.getLimit().getMin() : "1") + "\u4e2a");
                    return true;
                } else if (filedVo.getLimit() != null && !AbStringUtils.isNullOrEmpty(filedVo.getLimit().getMin())) {
                    if (arr.size() < Integer.parseInt(filedVo.getLimit().getMin())) {
                        AbToast.show(filedVo.getLabel() + "\u6700\u5c11\u9009" + filedVo.getLimit().getMin() + "\u4e2a");
                        return true;
                    }
                }
            }
        } else if ("phone".equals(type)) {
            // The value is turned into text before both the empty check and the format check from
            // isPhoneNumberValid.
            final String phone = String.valueOf(filedVo.getValue());
            if (AbStringUtils.isNullOrEmpty(phone)) {
                AbToast.show(String.format(mContext.getString(R.string.mall_pl_input), filedVo.getLabel()));
                return true;
            }
            if (!AbStringUtils.isPhoneNumberValid(phone)) {
                AbToast.show(mContext.getString(R.string.mall_pl_input_right_phone_number));
                return true;
            }
        }
        return false;
    }

    private void setSvMaxHeight() {
        // Fixing the height to mHeight lets the rows scroll inside the panel instead of pushing it
        // taller.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSvInfo.getLayoutParams();
        layoutParams.height = mHeight;
        mSvInfo.setLayoutParams(layoutParams);
    }

    @Override
    public void onError() {
        finish();
    }

    @Override
    public void couponInfoSuccess(CouponVo couponVo) {
        mCouponDetailVo = couponVo;
    }

    @Override
    public void couponInfoFail() {
        mCouponDetailVo = null;
    }

    @Override
    public void initTimer() {
        AbToast.show(mContext.getString(R.string.mall_code_already_send));
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // mTvGetCode exists only after a code view has been inflated, so the ticks do
                // nothing without one.
                if (mTvGetCode != null) {
                    mTvGetCode.setText(millisUntilFinished / 1000 + "s");
                    mTvGetCode.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (mTvGetCode != null) {
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText(mContext.getString(R.string.mall_get_code));
                }
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void postDemandSuccess() {
        post(703);
        if (mShowContent != null) {
            // An empty show_style shows success_content as a toast and closes.
            if (AbStringUtils.isNullOrEmpty(mShowStyle = mShowContent.getShow_style())) {
                AbToast.show(mShowContent.getSuccess_content());
                closeDialog();
            } else {
                // Style "1" keeps the activity open: it hides the form, switches closeDialog to
                // the success panel, and requests the popup data that the success panel is built
                // from.
                if ("1".equals(mShowStyle)){
                    mClInput.setVisibility(View.GONE);
                    demandSuccess = true;
                    appointGift();
                } else if ("2".equals(mShowStyle)){
                    // Style "2" opens wap_link before closing.
                    CiwHelper.startActivity(mShowContent.getWap_link());
                    closeDialog();
                } else {
                    AbToast.show(mShowContent.getSuccess_content());
                    closeDialog();
                }
            }
        } else {
            closeDialog();
        }
    }

    // requests the appointment gift info shown in the success dialog
    private void appointGift() {
        // storeId is null when no store_id was passed in. The type value 2 is sent as given.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeId", mParamMap.get("store_id"));
        hashMap.put("type", 2);
        mConsultDialogPresenter.getPopupInfo(hashMap);
    }

    private void initSteps(ConsultDialogVo consultDialogVo, ConsultParam consultParam) {
        // Fills the store title and button texts before the rows are built.
        mTvStoreame.setText(AbStringUtils.nullOrString(consultDialogVo.getTpl_store_title()));
        initText(consultDialogVo.getSteps().get(0));
        HashMap<String, String> hashMap = new HashMap<>();
        // The params must be set before initList, because getCodeView writes is_complete and vcode
        // into this map. The empty fallback keeps those writes valid when res_params is null.
        if (consultDialogVo.getRes_params() != null) {
            consultParam.setParams(consultDialogVo.getRes_params());
        } else {
            consultParam.setParams(hashMap);
        }
        initList(consultDialogVo, consultParam);
    }

    private void initList(ConsultDialogVo consultDialogVo, ConsultParam consultParam) {
        // One helper per form build. The callback links phone edits to the code row it created.
        final ConsultViewHelper consultViewHelper = new ConsultViewHelper(mContext);
        consultViewHelper.setShowCodeVisible(new ConsultViewHelper.ShowCodeVisible() {
            @Override
            public void setCodeVisible(String phoneNumber) {
                mUserInputPhoneNumber = phoneNumber;
                // A position of -1 means the form has no code row, so only the typed number is
                // recorded.
                if (consultViewHelper.getCodePosition() != -1) {
                    final View childAt = mLlList.getChildAt(consultViewHelper.getCodePosition());
                    // the code is only needed when the number differs from the user's own
                    if (AbStringUtils.isNullOrEmpty(mUserphone)) {
                        mIsCodeVisible = true;
                        childAt.setVisibility(View.VISIBLE);
                    } else {
                        // The numbers must match exactly. Example: if the stored phone is
                        // 13800000000, typing the same digits hides the code row, and any other
                        // text shows it.
                        if (mUserphone.equals(phoneNumber)) {
                            mIsCodeVisible = false;
                            childAt.setVisibility(View.GONE);
                        } else {
                            mIsCodeVisible = true;
                            childAt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public View getCodeView() {
                // The code view is built when the helper asks for it, with its first visibility
                // set by login state in initCodeView.
                return initCodeView(consultParam);
            }
        });
        consultViewHelper.addView(mLlList, consultDialogVo.getSteps().get(0).getFields());

    }

    private void initText(StepsVo stepsVo) {
        // Each text replaces the layout default only when non-empty.
        if (stepsVo.getText() != null) {
            if (!AbStringUtils.isNullOrEmpty(stepsVo.getText().getButton_name())) {
                mTvTitle.setText(stepsVo.getText().getButton_name());
            }
            if (!AbStringUtils.isNullOrEmpty(stepsVo.getText().getBoot_content())) {
                mTvDesc.setText(stepsVo.getText().getBoot_content());
            }
            if (!AbStringUtils.isNullOrEmpty(stepsVo.getText().getSuccess_button())) {
                mTvConfirm.setText(stepsVo.getText().getSuccess_button());
            }
        }
    }

    private View getCodeView(HashMap<String, String> params) {
        // Adds the is_complete flag to the shared params map, which the submit then sends.
        params.put("is_complete", "1");
        // Inflated without a parent; ConsultViewHelper decides where the view goes in the row
        // list.
        View view = LayoutInflater.from(this).inflate(R.layout.mall_consult_code_layout, null);
        EditText etCode = view.findViewById(R.id.et_code);
        // Each new code view replaces the button reference, and the countdown updates whichever
        // button was inflated last.
        mTvGetCode = view.findViewById(R.id.tv_get_code);
        mTvGetCode.setOnClickListener(v -> {
            // The button checks the latest number from the phone row, or the server phone if the
            // user never typed one.
            if (AbStringUtils.isNullOrEmpty(mUserInputPhoneNumber)) {
                AbToast.show(mContext.getString(R.string.mall_pl_input_phone_number));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                if (!AbStringUtils.isPhoneNumberValid(mUserInputPhoneNumber)) {
                    AbToast.show(mContext.getString(R.string.mall_pl_input_right_phone_number));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    if (mConsultDialogPresenter != null) {
                        final HashMap<String, Object> hashMap = new HashMap<>();
                        // The signature is computed over the same number that is sent in the phone
                        // field.
                        hashMap.put("securityCode", getSecurityCode(mUserInputPhoneNumber));
                        hashMap.put("phone", mUserInputPhoneNumber);
                        mConsultDialogPresenter.sendSms(hashMap);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        etCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String trim = String.valueOf(s);
                // String.valueOf on a null CharSequence gives "null", which is skipped. An emptied
                // field stores "" and so still fails checkCode.
                if (!"null".equals(trim)) {
                    params.put("vcode", trim);
                }
            }
        });
        return view;
    }

    // MD5 signature sent along with the SMS request
    private String getSecurityCode(String phone) {
        // Joins "hbh-app", APP_KEY, the client id and the phone with "+" and returns the MD5 of
        // that text. Example: the phone 13800000000 is appended as the last part.
        StringBuffer sb = new StringBuffer();
        sb.append("hbh-app").append("+");
        sb.append(AppConstants.APP_KEY).append("+");
        sb.append(UserInfoPreference.getInstance().getClientId()).append("+");
        sb.append(phone);
        return AbMD5.stringToMD5(sb.toString());
    }

    private void exitDialog(View v) {
        // The reverse of startDialog: the panel slides from rest down by its own height over 500
        // ms, and the background fades out at the start.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", 0, v.getHeight());
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                exitAlphaAnimation();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The activity finishes only after the slide ends, so the exit is always animated.
                finish();
            }
        });
        animator.start();
    }

    private void startAlphaAnimation() {
        // The fade comes from this animator resource and always targets mClConsult, whichever
        // panel is sliding.
        Animator alphaAnimator = AnimatorInflater.loadAnimator(mContext, R.animator.mall_alpha_0_60);
        alphaAnimator.setTarget(mClConsult);
        alphaAnimator.start();
    }

    private void exitAlphaAnimation() {
        Animator alphaAnimator = AnimatorInflater.loadAnimator(mContext, R.animator.mall_alpha_60_0);
        alphaAnimator.setTarget(mClConsult);
        alphaAnimator.start();
    }

    private void closeDialog() {
        // Chooses the panel currently on screen. Before a style "1" success that is the input
        // panel; afterwards it is the success panel.
        if (demandSuccess) {
            exitDialog(mClSuccess);
        } else {
            exitDialog(mClInput);
        }
    }

    /**
     * The empty override drops back presses, so the panel closes only through its close controls,
     * a background tap or the submit outcome.
     */
    @Override
    public void onBackPressed() {
    }
}
