/*
 * Keeps settings-screen data and runs three network requests: the entry switch status, a paged
 * list of store accounts, and a switch to another account. Each request method does nothing on a
 * null parameter map; otherwise it subscribes to the matching ApiManager call through
 * AbRxJavaUtils.toSubscribe2 with a NetSubscriber. Every outcome is wrapped in an Event carrying
 * the caller's requestId and set on that request's LiveData. On success the Event holds the data
 * with a null error; on failure it holds null data and the Throwable. Screens observe the
 * read-only getters and can match replies to requests by id.
 */
package com.solletia.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.Event;
import com.solletia.vo.StoreAccountVo;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.ArrayList;
import java.util.HashMap;

public class SettingViewModel extends AndroidViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    private final MutableLiveData<Boolean> mDataLoading = new MutableLiveData<>();

    /**
     * Unlike the other getters, this returns the mutable type, so callers can set the flag as well
     * as observe it.
     */
    public MutableLiveData<Boolean> getDataLoading() {
        return mDataLoading;
    }

    /**
     * 进店开关数据
     */
    private final MutableLiveData<Event<Boolean>> mEnterSwitchData = new MutableLiveData<Event<Boolean>>();

    /**
     * Exposed as LiveData so observers cannot set values; only this class writes Events here.
     */
    public final LiveData<Event<Boolean>> getEnterSwitchData() {
        return mEnterSwitchData;
    }

    /**
     * 获取进店开关信息
     *
     * @param requestParam
     */
    public final void requestEnterSwitch(HashMap<String, Object> requestParam, final int requestId) {
        // A null map returns at once, so no request is sent and no Event is posted, and the
        // observer hears nothing for this requestId.
        if (requestParam == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getEnterSwichData(requestParam), new NetSubscriber<Boolean>(requestId) {
            @Override
            public void onNext(HttpResult<Boolean> stringHttpResult) {
                // getData is posted as-is, with no null check.
                mEnterSwitchData.setValue(new Event<Boolean>(stringHttpResult.getData(), null, requestId, 0));
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs before the failure Event is posted.
                super.onError(e);
                mEnterSwitchData.setValue(new Event<Boolean>(null, e, requestId, 0));
            }
        });
    }

    /**
     * 账号管理
     */
    private final MutableLiveData<Event<ArrayList<StoreAccountVo>>> mStoreAccountListData = new MutableLiveData<Event<ArrayList<StoreAccountVo>>>();

    public final LiveData<Event<ArrayList<StoreAccountVo>>> getStoreAccountListData() {
        return mStoreAccountListData;
    }

    /**
     * 获取账号列表
     *
     * @param requestParam
     */

    public final void requestStoreAccountList(HashMap<String, Object> requestParam, boolean isFresh, IRefresh iRefresh, final int requestId) {
        if (requestParam == null) {
            return;
        }
        // Paging keys are added only when an IRefresh is given; without one, the map goes out as
        // the caller built it.
        if (iRefresh != null) {
            // The reset comes before the page number is read. So a refresh while on page 3
            // requests the reset page rather than page 3.
            if (isFresh) {
                iRefresh.resetPageNum();
            }
            // put overwrites any pageNum or pageSize the caller already placed in the map, and it
            // changes the caller's own map.
            requestParam.put("pageNum", iRefresh.getCurrentPageNum());
            requestParam.put("pageSize", iRefresh.getPageSize());
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getStoreAccountListData(requestParam), new NetSubscriber<ArrayList<StoreAccountVo>>(requestId) {
            @Override
            public void onNext(HttpResult<ArrayList<StoreAccountVo>> storeAccountListHttpResult) {
                // The IRefresh is told the outcome (true here, false in onError) before the Event
                // reaches observers.
                if (iRefresh != null) {
                    iRefresh.finishRefreshOrLoadMore(true);
                }
                mStoreAccountListData.setValue(new Event<ArrayList<StoreAccountVo>>(storeAccountListHttpResult.getData(), null, requestId, 0));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iRefresh != null) {
                    iRefresh.finishRefreshOrLoadMore(false);
                }
                mStoreAccountListData.setValue(new Event<ArrayList<StoreAccountVo>>(null, e, requestId, 0));

            }

        });
    }

    /**
     * 切换账号
     */

    private final MutableLiveData<Event<UserInfoVo>> mSwitchStoreAccountData = new MutableLiveData<Event<UserInfoVo>>();

    public final LiveData<Event<UserInfoVo>> getSwitchStoreAccountData() {
        return mSwitchStoreAccountData;
    }

    /**
     * 切换账号
     *
     * @param requestParam
     */

    public final void requestSwitchStoreAccount(HashMap<String, Object> requestParam, final int requestId) {
        if (requestParam == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getSwitchStoreAccountData(requestParam), new NetSubscriber<UserInfoVo>(requestId) {
            @Override
            public void onNext(HttpResult<UserInfoVo> userInfoVoHttpResult) {
                mSwitchStoreAccountData.setValue(new Event<UserInfoVo>(userInfoVoHttpResult.getData(), null, requestId, 0));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mSwitchStoreAccountData.setValue(new Event<UserInfoVo>(null, e, requestId, 0));
            }

        });
    }
}
