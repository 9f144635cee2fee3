/*
 * Each public method makes one API call through AbRxJavaUtils.toSubscribe and unpacks the
 * HttpResult in onNext. The view-facing methods pass results to IHomeView callbacks and turn a
 * missing result or missing data into defaults; only getHome overrides onError. appInstall and
 * getLeadAdData write preferences instead of calling the view. getLeadAdData caches the ad list
 * per city and then starts a download of the first ad's video, which records the url and file size
 * on success.
 */
package com.solletia.home.presenter.impl;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.home.model.entity.AppInstallVo;
import com.solletia.home.model.entity.HomeGuessLikeVo;
import com.solletia.home.model.entity.SignStatus;
import com.solletia.home.ui.view.IHomeView;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.home.vo.UnReadMessageVo;
import com.solletia.vo.EntryVo;
import com.solletia.welcome.DataVo;
import com.solletia.welcome.DownloadUtil;
import com.solletia.welcome.LeadDataVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页数据的请求。Every result goes to the IHomeView given to the constructor; the view may be
 * null (HomeFragmentManager only refreshes the launch ad), then results that need a view are
 * dropped. Requests are bound to the activity's destroy lifecycle.
 */
public class HomeFragmentPresenterImpl {
    /**
     * 搜索词条：首页的页面id
     */
    private static final int SEARCH_ENTRY_PAGE_ID = 9999;
    /**
     * 启动广告视频上次下载的地址
     */
    private static final String KEY_LEAD_AD_VIDEO_URL = "lead_ad_video_url";
    /**
     * 启动广告视频文件大小，AdvertisingActivity 用它判断缓存是否完整
     */
    private static final String KEY_LEAD_AD_VIDEO_SIZE = "video_length";

    private final BaseActivity mActivity;
    private final IHomeView mView;

    public HomeFragmentPresenterImpl(BaseActivity activity, IHomeView view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * 首页频道数据
     */
    public void getHome() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHome(), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<List<ChannelDataVo>>() {
                    @Override
                    public void onNext(HttpResult<List<ChannelDataVo>> result) {
                        if (mView == null) {
                            return;
                        }
                        // A null result or null data becomes an empty list, so the view gets a
                        // list it can clear with.
                        List<ChannelDataVo> list = result == null || result.getData() == null
                                ? new ArrayList<>() : result.getData();
                        // The service time falls back to 0 when there is no result.
                        mView.loadView(list, result == null ? 0 : result.getServiceTime());
                        mView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh state ends before the error reaches the view, and only when
                        // a view exists.
                        super.onError(e);
                        if (mView != null) {
                            mView.onRefreshComplete();
                            mView.onQuestErr(e);
                        }
                    }
                });
    }

    /**
     * 猜你喜欢（大数据推荐的商家）
     */
    public void getGuessLikeData() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGueesLikeData(), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<HomeGuessLikeVo>() {
                    @Override
                    public void onNext(HttpResult<HomeGuessLikeVo> result) {
                        // The data itself may still be null when passed on.
                        if (mView != null && result != null) {
                            mView.loadGuessLikeView(result.getData());
                        }
                    }
                });
    }

    /**
     * 搜索栏轮播的词条
     */
    public void getSearchEntryList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientType", 1);
        params.put("pageId", SEARCH_ENTRY_PAGE_ID);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAssociateCityWords(params), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<List<EntryVo>>() {
                    @Override
                    public void onNext(HttpResult<List<EntryVo>> result) {
                        if (mView != null) {
                            // A null result or null data is passed on as null.
                            mView.getCityEntryListResult(result == null ? null : result.getData());
                        }
                    }
                });
    }

    /**
     * 未读消息数，交给页面决定显示数字还是红点
     */
    public void getUnReadMessage() {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUnReadMessage(params), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<UnReadMessageVo>() {
                    @Override
                    public void onNext(HttpResult<UnReadMessageVo> result) {
                        if (mView != null) {
                            // A missing result or missing data counts as 0 unread.
                            int total = result == null || result.getData() == null ? 0 : result.getData().getTotal();
                            mView.getUnReadMessage(total);
                        }
                    }
                });
    }

    /**
     * 签到入口状态
     */
    public void getSignStatus() {
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().homeSignIn(params), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<SignStatus>() {
                    @Override
                    public void onNext(HttpResult<SignStatus> result) {
                        // signStatus receives the whole HttpResult, and only when its data is
                        // present.
                        if (mView != null && result != null && result.getData() != null) {
                            mView.signStatus(result);
                        }
                    }
                });
    }

    /**
     * 上报安装信息，保存服务端分配的推送 client_id 和本次上报的系统版本
     */
    public void appInstall(HashMap<String, Object> params) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().appInstall(params), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<AppInstallVo>() {
                    @Override
                    public void onNext(HttpResult<AppInstallVo> result) {
                        // Works without a view; only preferences are written.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // An empty client_id keeps the one already stored.
                        if (!TextUtils.isEmpty(result.getData().getClient_id())) {
                            UserInfoPreference.getInstance().saveClientId(result.getData().getClient_id());
                        }
                        // The system version is saved on each successful report.
                        UserInfoPreference.getInstance().saveLastVersion(Build.VERSION.RELEASE);
                    }
                });
    }

    /**
     * 启动广告。The list is cached per city under "{cityId}_lead_ad_key", which LoadingActivity
     * reads on the next start; a video of the first ad is downloaded ahead so AdvertisingActivity
     * can play it from the cache.
     */
    public void getLeadAdData() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLeadData(), mActivity.bindToLifecycleDestroy(),
                new NetSubscriber<DataVo>() {
                    @Override
                    public void onNext(HttpResult<DataVo> result) {
                        // With city id 12 the key is "12_lead_ad_key", so each city keeps its own
                        // ad list.
                        String key = UserInfoPreference.getInstance().getCurrentCityId() + "_lead_ad_key";
                        List<LeadDataVo> lead = result == null || result.getData() == null
                                ? null : result.getData().getLead();
                        // An empty or missing list removes the cached entry for this city, so no
                        // old ads remain for it.
                        if (!AbPreconditions.checkNotEmptyList(lead)) {
                            AbSharedPreferencesUtil.remove(key);
                            return;
                        }
                        AbSharedPreferencesUtil.putString(key, new Gson().toJson(lead));
                        // Only the first ad's video is fetched ahead.
                        downloadLeadVideo(lead.get(0).getVideo_url());
                    }
                });
    }

    private void downloadLeadVideo(final String videoUrl) {
        // Without a url nothing is downloaded and the stored url and size stay unchanged.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // The url saved by the last successful download goes to DownloadUtil with the new one; it
        // is null before the first success.
        String oldVideoUrl = AbSharedPreferencesUtil.getString(KEY_LEAD_AD_VIDEO_URL, null);
        DownloadUtil.get().download(videoUrl, oldVideoUrl, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // The url and the file's byte length are stored only after success, so a failed
                // download leaves the previous pair in place.
                AbSharedPreferencesUtil.putString(KEY_LEAD_AD_VIDEO_URL, videoUrl);
                AbSharedPreferencesUtil.putLong(KEY_LEAD_AD_VIDEO_SIZE, file.length());
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }
}
