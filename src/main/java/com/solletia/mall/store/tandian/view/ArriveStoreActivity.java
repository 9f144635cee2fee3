/*
 * Runs the in-store check-in screen: it loads the activity banner, title and store name, asks for
 * location permission and sends the sign-in request. Its single action button switches from
 * signing in to opening the voucher-upload page. mState records the outcome: 0 before any attempt,
 * 1 after a successful sign-in, -1 after a failed one. The presenter calls back into
 * getActivityInfo, doSignSuccess and doSignFail, which update the texts and the state the click
 * handler reads.
 */
package com.solletia.mall.store.tandian.view;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.rxpermission.RxCallBack;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.store.tandian.presenter.ArriveStorePresenter;
import com.solletia.mall.store.tandian.vo.ActivityInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description 到店签到页
 **/
public class ArriveStoreActivity extends JHBaseTitleActivity implements ArriveStoreView {

    @BindView(R2.id.sdv_banner)
    SimpleDraweeView mBannerSdv;
    @BindView(R2.id.tv_store_name)
    TextView mStoreTv;
    @BindView(R2.id.tv_sign_in_state)
    TextView mSignInStateTv;
    @BindView(R2.id.tv_sign_in_content)
    TextView mSignInContentTv;
    @BindView(R2.id.tv_operation)
    TextView mOperationTv;


    private ArriveStorePresenter mPresenter;
    String mStoreId;
    String mActivityId;

    private ActivityInfo mActivityInfo;
    private int mState = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        GradientDrawable sureDrawable = new AbDrawableUtil(mContext).setCornerRadii(25)
                .setBackgroundColor(R.color.service_cl_FF3B50).build();
        mOperationTv.setBackground(sureDrawable);
        mOperationTv.setText(R.string.mall_sign_in_now);
        mSignInStateTv.setText(R.string.mall_please_confirm_arrive_store);
        mSignInContentTv.setVisibility(View.INVISIBLE);

        setOnclickLis(mOperationTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 0 and -1 both start a new sign-in attempt, so a failed one can be retried
                // by tapping again; once the state is 1, taps open the upload page and never sign
                // in again.
                switch (mState) {
                    case -1:
                    case 0:
                        mSignInStateTv.setText(R.string.mall_signing);
                        checkLocationPermission();
                        break;
                    case 1:
                        // The ids are passed under the same keys, storeId and activity_id, that
                        // this page's own injector reads.
                        ARouter.getInstance().build("/hbh_mall/uploadcertificationactivity")
                                .withString("storeId", mStoreId)
                                .withString("activity_id", mActivityId)
                                .navigation();
                        break;
                    default:
                        break;
                }
                // Every tap is reported to the click-tracking helper, whichever branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void initData() {
        // Injection must come before the presenter call so mActivityId and mStoreId hold the
        // intent extras rather than null.
        ARouter.getInstance().inject(this);
        mPresenter = new ArriveStorePresenter(this);
        mPresenter.getActivityInfo(mActivityId, mStoreId);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_arrive_store;
    }

    @Override
    public void getActivityInfo(ActivityInfo data) {
        // The banner is requested at the view's current measured size, and mActivityInfo keeps the
        // latest data for the page.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mBannerSdv).setUrl(data.getActivityBanner(),
                mBannerSdv.getWidth(), mBannerSdv.getHeight()).builder();
        mActivityInfo = data;
        mTitleBar.setTitle(AbStringUtils.nullOrString(data.getTitle()));
        mStoreTv.setText(AbStringUtils.nullOrString(data.getStoreName()));
    }

    @Override
    public void doSignSuccess() {
        mSignInStateTv.setText(R.string.mall_sign_success);
        mSignInContentTv.setText(R.string.mall_sign_success_get_gift);
        mSignInContentTv.setVisibility(View.VISIBLE);
        mOperationTv.setText(R.string.mall_to_upload_picture);
        // Setting the state to 1 makes the next tap go to the upload page.
        mState = 1;
    }

    @Override
    public void doSignFail() {
        mSignInStateTv.setText(R.string.mall_sign_fail);
        mSignInContentTv.setText(R.string.mall_location_is_too_far);
        mSignInContentTv.setVisibility(View.VISIBLE);
        // The action button keeps its current text here; only the permission-refusal paths change
        // it to the retry label.
        mState = -1;
    }

    private void checkLocationPermission() {
        AbRxPermission.checkLocationPermission(ArriveStoreActivity.this, new RxCallBack() {
            @Override
            public void onOk() {
                // With the location permission granted, the server checks the visit in.
                HashMap<String, Object> map = new HashMap<>();
                map.put("storeId", mStoreId);
                map.put("activityId", mActivityId);
                mPresenter.doUserSign(map);
            }

            @Override
            public void onNeverAsk(Activity activity, String permission) {
                // A permanent refusal leaves mState unchanged, still 0 or -1, so the next tap asks
                // again; it shows the same failure texts as doSignFail.
                AbToast.show(R.string.mall_start_location_permission_toast);
                mSignInStateTv.setText(R.string.mall_sign_fail);
                mSignInContentTv.setText(R.string.mall_location_is_too_far);
                mOperationTv.setText(R.string.mall_sign_agin);
                mSignInContentTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancel() {
                // A plain refusal is handled exactly like a permanent one.
                AbToast.show(R.string.mall_start_location_permission_toast);
                mSignInStateTv.setText(R.string.mall_sign_fail);
                mSignInContentTv.setText(R.string.mall_location_is_too_far);
                mOperationTv.setText(R.string.mall_sign_agin);
                mSignInContentTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command 10000 closes the page; every other command gets only the base handling.
        switch (response.getCmd()) {
            case 10000:
                finish();
                break;
            default:
                break;
        }
    }
}
