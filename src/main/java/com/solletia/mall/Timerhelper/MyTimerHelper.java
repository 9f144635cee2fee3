/*
 * Runs a per-store countdown that shows an IM tip popup and creates an IM group once their
 * configured delays pass. Callers run setData and then start, which registers the activity on
 * EventBus and fetches the store's IMTipVo. The reply records the start time and begins a
 * one-second tick on a Handler. Each tick compares the elapsed whole seconds against both delays,
 * then posts command 160 with the IMTipVo, reports the popup and builds the group. State sits in
 * static fields that other classes such as IMTipHelper read, and remove resets it.
 */
package com.solletia.mall.Timerhelper;

import android.os.Handler;
import android.util.Log;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.mall.api.ApiManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyTimerHelper {
    private static MyTimerHelper instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * every tick runs on that thread.
     */
    private static Handler sHandler = new Handler();

    public static long appearTime;
    public static long startTime;//记录开始计时的一刻时间
    public static long autoCrateGroupTime;
    public static String storeId;
    public static int firstPageAddress;
    private IMTipVo mIMTipVo;
    private BaseActivity mBaseActivity;
    /**
     * Per-countdown flags, cleared when a new IMTipVo arrives, that let the unequal-times branch
     * fire each action once and stop ticking after both have fired.
     */
    private boolean mPopupShown;
    private boolean mGroupBuilt;

    private Runnable sRunnable = new Runnable() { // 每秒检查一次
        @Override
        public void run() {
            // Reposting first keeps the tick alive every second; a removeCallbacks later in the
            // same run cancels this just-queued post.
            sHandler.postDelayed(sRunnable, 1000);
            long currentTime = System.currentTimeMillis();
            Log.e("<<<", "时间差===" + (currentTime - startTime) / 1000 + "-----" + appearTime);
            // When popup and group times are equal, both happen on the same tick, and this branch
            // then removes the callbacks.
            if (appearTime == autoCrateGroupTime) {//弹窗时间和建群时间相同
                // Elapsed time is truncated to whole seconds: 9999 ms counts as 9, so an
                // appearTime of 10 fires on the first tick at or after 10000 ms.
                if ((currentTime - startTime) / 1000 >= appearTime) {
                    BaseResponse<Object> baseResponse = new BaseResponse<>();
                    baseResponse.setCmd(160);
                    baseResponse.setData(mIMTipVo);
                    EventBus.getDefault().post(baseResponse);
                    reportAutoAppearPop();

                    buildGroup();
                    if (EventBus.getDefault().isRegistered(mBaseActivity)) {
                        EventBus.getDefault().unregister(mBaseActivity);
                    }
                    EventBus.getDefault().unregister(this);
                    sHandler.removeCallbacks(sRunnable);
                }
            } else {
                // Example with appearTime 10 and autoCrateGroupTime 30: near 10 s this branch
                // shows the popup and keeps ticking. Near 30 s the next branch builds the group
                // and, since the popup is already shown, stops the tick. Reversed times run the
                // same way in the other order.
                if (!mPopupShown && (currentTime - startTime) / 1000 >= appearTime) {
                    Log.e("<<<", "-----" + 0);
                    mPopupShown = true;
                    reportAutoAppearPop();
                    //通知展示提示条
                    BaseResponse<Object> baseResponse = new BaseResponse<>();
                    baseResponse.setCmd(160);
                    baseResponse.setData(mIMTipVo);
                    EventBus.getDefault().post(baseResponse);

                    if (EventBus.getDefault().isRegistered(mBaseActivity)) {
                        EventBus.getDefault().unregister(mBaseActivity);
                    }
                    // Ticking stops here only if the group is already built. Otherwise it
                    // keeps running to reach autoCrateGroupTime.
                    if (mGroupBuilt) {
                        sHandler.removeCallbacks(sRunnable);
                    }
                } else if (!mGroupBuilt && (currentTime - startTime) / 1000 >= autoCrateGroupTime) {
                    mGroupBuilt = true;
                    buildGroup();
                    // Likewise, ticking stops only once the popup is already shown.
                    if (mPopupShown) {
                        sHandler.removeCallbacks(sRunnable);
                    }
                }
            }
        }
    };

    public static MyTimerHelper getInstance() {
        // Lazily creates the single shared instance under a class lock.
        if (instance == null) {
            synchronized (MyTimerHelper.class) {
                if (instance == null) {
                    instance = new MyTimerHelper();
                }
            }
        }
        return instance;
    }

    private void buildGroup() {
        // Without fetched tip data there is no team or account id, so no group is created.
        if (mIMTipVo != null) {
            IMServiceUtil.createGroup(storeId, mIMTipVo.getTeamId(), mIMTipVo.getAccid(), "3");
        }
    }

    // 开始执行
    public void start() {
        // setData must run first so that mBaseActivity is set; the fetch below also uses it for
        // lifecycle binding.
        if (!EventBus.getDefault().isRegistered(mBaseActivity)) {
            EventBus.getDefault().register(mBaseActivity);
        }
        getStoreAccId();
    }

    // 结束执行
    public void remove() {
        if (EventBus.getDefault().isRegistered(mBaseActivity)) {
            EventBus.getDefault().unregister(mBaseActivity);
        }
        if (sHandler != null) {
            sHandler.removeCallbacks(sRunnable);
        }
        // The callbacks are removed above, so no tick follows; a new countdown sets these again.
        appearTime = -1;
        autoCrateGroupTime = -1;
        // Clearing the store id lets the equality check in IMTipHelper accept the next store.
        storeId = "";
        firstPageAddress = 0;
        startTime = 0;
        mBaseActivity = null;
    }

    public MyTimerHelper setData(String storeId, int firstPageAddress, BaseActivity baseActivity) {
        // These assign static fields through this, so the values are shared with every reader of
        // MyTimerHelper.storeId and firstPageAddress.
        this.storeId = storeId;
        this.firstPageAddress = firstPageAddress;
        this.mBaseActivity = baseActivity;
        return this;
    }

    public void getStoreAccId() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeId", storeId);
        // mBaseActivity must be non-null here; the server's IMTipVo for this store supplies both
        // delays in seconds.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getFlirt(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<IMTipVo>() {
                    @Override
                    public void onNext(HttpResult<IMTipVo> t) {
                        if (t != null && t.getData() != null) {
                            appearTime = t.getData().getAutoPopupTime();
                            autoCrateGroupTime = t.getData().getAutoGroupTime();
                            mIMTipVo = t.getData();
                            // Elapsed time is measured from the reply's arrival, not from start,
                            // and both flags reset so that a repeated fetch begins a fresh
                            // countdown.
                            startTime = System.currentTimeMillis();
                            mPopupShown = false;
                            mGroupBuilt = false;
                            sHandler.post(sRunnable);
                        }
                    }
                });
    }

    private void reportAutoAppearPop() {
        //1. 未登录则不上报
        if (!UserInfoPreference.getInstance().isLogin()) {
            return;
        }

        //云信已经登录的情况
        if (StatusCode.LOGINED == NIMClient.getStatus()) {
            doReportAutoApi();
        } else {//云信尚未登录
            loginIM(mBaseActivity);
        }
    }

    private void doReportAutoApi() {
        // remove nulls the activity, so a report that arrives after teardown is dropped, including
        // one from the IM login callback.
        if (mBaseActivity == null) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeId", storeId);
        hashMap.put("formSource", 6);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportAutoAppearPop(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> t) {
                    }
                });
    }

    public void loginIM(BaseActivity baseActivity) {
        RequestDialogInterface requestDialog = baseActivity.getRequestDialog();

        // The request dialog is passed as the doOnSubscribe action, so it runs when the
        // subscription begins.
        AbRxJavaUtils.toSubscribe(IMServiceUtil.addAndGetAccId(new HashMap<>())
                        .doOnSubscribe(requestDialog),
                baseActivity.bindToLifecycleDestroy(), new NetSubscriber<UserAccIdVo>() {

                    @Override
                    public void onNext(HttpResult<UserAccIdVo> t) {
                        // IM login is attempted only when both an account id and a token are
                        // present; its success callback then sends the popup report.
                        if (t.getData() != null && !AbStringUtils.isNullOrEmpty(t.getData().getAccid())
                                && !AbStringUtils.isNullOrEmpty(t.getData().getToken())) {
                            IMServiceUtil.getService().loginIM(t.getData().getAccid(),
                                    t.getData().getToken(),
                                    info -> doReportAutoApi());
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // commonCall dismisses the dialog opened at subscribe, after the
                        // superclass handling.
                        baseActivity.dismissRequestDialog();
                    }
                });
    }

}
