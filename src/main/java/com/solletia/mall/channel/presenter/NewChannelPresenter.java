/*
 * Requests channel page data and passes each result to the INewChannelView given at construction.
 * Every public method builds its own NetSubscriber callback. Four of them hand it, together with
 * the view, to an overload from ChannelRepository. getSearchEntryList instead subscribes directly
 * through AbRxJavaUtils. Only the two home-channel requests show and dismiss the loading dialog.
 */
package com.solletia.mall.channel.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.channel.model.ChannelRepository;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.ui.view.INewChannelView;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.solletia.mall.channel.vo.EntryVo;

import java.util.HashMap;
import java.util.List;

public class NewChannelPresenter implements ChannelRepository {

    /**
     * This is the single view that every callback writes to; it is set once in the constructor.
     */
    private INewChannelView mView;

    public NewChannelPresenter(INewChannelView view) {
        this.mView = view;
    }

    public void getHomeChannel(HashMap<String, Object> paramMap) {
        getHomeChannel(paramMap,
            mView, new NetSubscriber<HomeChannelVo>() {
                @Override
                public void onStart() {
                    super.onStart();
                    mView.showRequestDialog();
                }

                @Override
                public void onNext(HttpResult<HomeChannelVo> result) {
                    mView.onDataSuccess(result.getData());
                    mView.dismissRequestDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onDataError(e);
                    mView.dismissRequestDialog();
                }
            });
    }

    /**
     * Follows the same dialog and callback flow as getHomeChannel and differs only in the
     * repository overload it calls.
     */
    public void getYmHomeChannel(HashMap<String, Object> paramMap) {
        getYmHomeChannel(paramMap,
                mView, new NetSubscriber<HomeChannelVo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mView.showRequestDialog();
                    }

                    @Override
                    public void onNext(HttpResult<HomeChannelVo> result) {
                        mView.onDataSuccess(result.getData());
                        mView.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onDataError(e);
                        mView.dismissRequestDialog();
                    }
                });
    }

    /**
     * The position parameter is fixed at 2 and the id is sent under industryCateId. No dialog is
     * shown, and with no onError override, errors go only to NetSubscriber's default handling.
     */
    public void getIMPopInfo(long industryId) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("position", 2);
        paramMap.put("industryCateId", industryId);
        getIMPopInfo(paramMap,
            mView, new NetSubscriber<IMPopVo>() {
                @Override
                public void onNext(HttpResult<IMPopVo> result) {
                    // When the result or its data is null the view is not told anything, so a
                    // missing pop-up is silent.
                    if (result != null && result.getData() != null) {
                        mView.getIMPopSuccess(result.getData());
                    }
                }
            });
    }

    /**
     * Takes no parameters and shows no dialog; the view is called only when the data is non-null.
     */
    public void getChannelNavigationInfo() {
        getIndustryNavigationInfo(mView, new NetSubscriber<List<ChannelNavigatorVo>>() {
            @Override
            public void onNext(HttpResult<List<ChannelNavigatorVo>> result) {
                if (result != null && result.getData() != null) {
                    mView.getChannelNavigator(result.getData());
                }
            }
        });
    }

    /**
     * Calls the API directly rather than through a repository overload. It passes the view's
     * destroy lifecycle to toSubscribe2 together with the callback.
     */
    public void getSearchEntryList(HashMap<String, Object> paramMap) {
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getAssociateCityWords(paramMap),
                mView.getLifecycleDestroy(),
                new NetSubscriber<List<EntryVo>>() {
                    @Override
                    public void onNext(HttpResult<List<EntryVo>> result) {
                        // Null data produces no callback, so the view keeps its previous search
                        // words.
                        if (result.getData() != null) {
                            mView.searchWordResult(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
