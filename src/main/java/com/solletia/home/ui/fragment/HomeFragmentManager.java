/*
 * Hosts one of two home fragments in fl_container. The choice follows a diversion value from the
 * server: 1 selects the home fragment built through the router, and any other value selects
 * CityHomeFragment. The value is queried again when views are created, after an activity result
 * and on events 101 and 102. mLastDiversion remembers the last value, so the child is replaced
 * only when the value changes. An unchanged query that followed an activity result passes the
 * stored result on to the current child instead. Each swap posts event 201 first.
 */
package com.solletia.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.home.presenter.impl.HomeFragmentPresenterImpl;
import com.solletia.platform.sp.JHSharedPreferences;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.vo.HomeDiversionVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页的总Fragment
 *
 */
@PageName(value = "new_home")
public class HomeFragmentManager extends JHBaseFragment {
    /**
     * These tags identify the two children in the child fragment manager, so an instance that
     * already exists can be found and reused.
     */
    private static final String TAG_OLD_HOME = "tag_old_home";
    private static final String TAG_NEW_HOME = "tag_new_home";
    private Fragment mFragment;
    private HomeFragmentPresenterImpl mPresenter;
    private Intent mIntent;
    private int mRequestCode;
    private int mResultCode;
    /**
     * -1 means that no diversion value has been applied yet.
     */
    private int mLastDiversion = -1;
    /**
     * Handed to the routed home fragment as KEY_TAB_ID. It must be set before that fragment is
     * first created.
     */
    private long mTabId = 0;

    public void setTabId(long tabId) {
        mTabId = tabId;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_home_manager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the title and the page name before the view exists, so tracking sees new_home from
        // the start.
        setActivityTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setActivityTitle() {
        if (getActivity() != null) {
            getActivity().setTitle("new_home");
            if (getActivity() instanceof ITrackerPage) {
                ((ITrackerPage) getActivity()).setPageName("new_home");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            setActivityTitle();
        }
        if (mFragment != null) {
            mFragment.onHiddenChanged(hidden);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if(mPresenter == null) {
            // The presenter is created only once and then reused if initViews runs again.
            mPresenter = new HomeFragmentPresenterImpl((BaseActivity) mContext, null);
        }
        mPresenter.getLeadAdData();
        getHomeDiversion(false);
    }

    @Override
    public void initData() {

    }

    /**
     * isSelectCity is true only when the query was started by onActivityResult.
     */
    private void getHomeDiversion(final boolean isSelectCity) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHomeDiversion(), getLifecycleDestroy(),
                new NetSubscriber<HomeDiversionVo>() {
                    @Override
                    public void onNext(HttpResult<HomeDiversionVo> result) {
                        // A missing response body leaves the current child in place.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Example: the last value was 1 and the server returns 1 again. Nothing is
                        // replaced, and only a query started by an activity result forwards the
                        // stored result to the child.
                        if (mLastDiversion == result.getData().getHomeDiversion()) {
                            if(isSelectCity){
                                mFragment.onActivityResult(mRequestCode, mResultCode, mIntent);
                            }
                            return;
                        }
                        sendSelectCitySuccess();
                        mLastDiversion = result.getData().getHomeDiversion();
                        String tag;
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        // Example: the value 1 picks TAG_NEW_HOME, while 0 or any other value
                        // picks TAG_OLD_HOME.
                        if(result.getData().getHomeDiversion() == 1) {
                            tag = TAG_NEW_HOME;
                        } else {
                            tag = TAG_OLD_HOME;
                        }
                        mFragment = getFragmentByTag(tag);
                        fragmentTransaction
                                .replace(R.id.fl_container, mFragment, tag)
                                .commitAllowingStateLoss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a value has been applied, an error keeps the current child and
                        // only forwards a pending activity result.
                        if(mLastDiversion != -1) {
                            if(isSelectCity) {
                                mFragment.onActivityResult(mRequestCode, mResultCode, mIntent);
                            }
                        } else {
                            sendSelectCitySuccess();
                            // Recording 1, the new home's value, stops later errors from installing
                            // the fallback again; a later success returning 0 swaps in the city home.
                            mLastDiversion = 1;
                            mFragment = getFragmentByTag(TAG_NEW_HOME);
                            // The child fragment manager can only be used while this fragment is
                            // attached.
                            if (isAdded()) {
                                getChildFragmentManager().beginTransaction()
                                        .replace(R.id.fl_container, mFragment, TAG_NEW_HOME)
                                        .commitAllowingStateLoss();
                            }
                        }
                    }
                });
    }

    /**
     * Command 201 is posted before the child is replaced or first installed. It is also posted
     * when an early error installs the fallback.
     */
    private void sendSelectCitySuccess() {
        BaseResponse response = new BaseResponse();
        response.setCmd(201);
        EventBus.getDefault().post(response);
    }

    private Fragment getFragmentByTag(String tag) {
        Fragment fragment = null;
        // The existing child can be looked up only while attached. Otherwise, or when no fragment
        // has the tag, a new instance is created.
        if (isAdded() && getActivity() != null) {
            fragment = getChildFragmentManager().findFragmentByTag(tag);
        }
        if (fragment == null) {
            if (tag.equals(TAG_OLD_HOME)) {
                return new CityHomeFragment();
            } else {
                // The router returns the fragment registered under this path, built with the
                // current tab id.
                return (Fragment) ARouter.getInstance().build("/hbh_home/HomeFragment")
                        .withLong("KEY_TAB_ID", mTabId).navigation();
            }
        }
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mIntent = data;
        getHomeDiversion(true);
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Commands 101 and 102 ask for the diversion value to be queried again, without an
        // activity result attached.
        if(response.getCmd() == 101 || response.getCmd() == 102) {
            getHomeDiversion(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取匹配标签开关
     */
    private void getMatrimonialPreferenceSwitch() {
        if (!isLogin()) {
            return;
        }
        if (!JHSharedPreferences.getUserSp(mContext, BaseApplication.mUserInfoVo.getUid())
                .getBoolean("sp_key_preference_first", false)) {
            return;
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMatrimonialPreferenceSwitch(), getLifecycleDestroy(),
                new NetSubscriber<Boolean>() {
            @Override
            public void onNext(HttpResult<Boolean> result) {
                if (result == null || result.getData() == null) {
                    return;
                }
                if (result.getData()) {
                    JHRoute.start("/hbh_home/MatrimonialPreferenceActivity");
                }
            }
        });
    }
}
