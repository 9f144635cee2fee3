/*
 * Makes the filter and store-list network calls for the fragment and reports results through
 * ChannelStoreListView. The fragment serves as the view, the subscribe hook and the source of the
 * request dialog, and each subscription is bound to its destroy event. mList holds the last
 * received page so failures can report it.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.HashMap;
import java.util.List;

public class ChannelStoreListPresenter {
    ChannelStoreListView view;
    ChannelStoreListFragment mContext;
    private List<StoreListVo.StoreList> mList;

    public ChannelStoreListPresenter(ChannelStoreListFragment channelStoreListView) {
        view = channelStoreListView;
        mContext = channelStoreListView;
    }

    public void getFilter(String industryCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", industryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreFilter(map)
        .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<StoreFilterVo>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<StoreFilterVo> result) {
                // When the data is null, no callback is made.
                if (result.getData()!=null){
                    view.getFilterSuccess(result.getData());
                }
            }
        });
    }

    public void getChannelStoreList(HashMap<String, Object> map, int page, boolean showDialog) {
        // showDialog decides both whether the fragment hooks the subscription and whether the
        // subscriber gets the dialog.
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance()
        .getChannelStoreList(map)
        .doOnSubscribe(mContext) : ApiManager.getInstance()
        .getChannelStoreList(map), mContext.bindToLifecycleDestroy(), new NetSubscriber<StoreListVo>(showDialog ? mContext
                .mRequestDialog : null) {
            @Override
            public void onNext(HttpResult<StoreListVo> result) {
                mList = result.getData().getList();
                // Page 1 goes to the refresh callback and any other page to load-more.
                if (page == 1) {
                    view.getStoreListRefreshSuccess(result.getData(), page);
                } else {
                    view.getStoreListLoadMoreSuccess(result.getData(), page);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Passes the last received list, or null before any success, so the fragment can
            // choose between the empty view and the list.
            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                view.getStoreListFail(e, mList);
            }
        });
    }
}
