/*
 * Drives a channel screen's three network loads (channel sections, a page of goods and a page of
 * stores) and hands each result or error to the ChannelView. Both models are built once in the
 * constructor from the activity and reused by every call. Each load can show the view's dialog
 * first, then passes the request map to a model with a NetSubscriber whose callbacks run the
 * matching view updates. These methods do not put the page index into the request; they only carry
 * it through to the view callbacks alongside the returned data.
 */
package com.solletia.channel.presenter.impl;

import com.solletia.channel.ChannelView;
import com.solletia.channel.model.entity.ChannelDataVo;
import com.solletia.channel.model.impl.ChannelModelImpl;
import com.solletia.channel.presenter.ChannelPresenter;
import com.solletia.common.search.searchresult.vo.SearchStoreVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.goods.model.impl.GoodsListModelImpl;
import com.solletia.goods.vo.GoodsListItemVo;

import java.util.HashMap;
import java.util.List;

/**
 * 频道 Presenter
 */
public class ChannelPresenterImpl implements ChannelPresenter {

    private ChannelView mView;
    private ChannelModelImpl mModel;
    private BaseActivity mActivity;
    private final GoodsListModelImpl mGoodsListModel;

    /**
     * The view must be non-null, since every load and every callback calls into it.
     */
    public ChannelPresenterImpl(ChannelView view, BaseActivity activity) {
        this.mView = view;
        this.mActivity = activity;
        this.mModel = new ChannelModelImpl(mActivity);
        this.mGoodsListModel = new GoodsListModelImpl(mActivity);
    }

    @Override
    public void loadModelPresenter(HashMap<String, Object> map, boolean isShowDialog) {
        if (isShowDialog) {
            mView.showDialog();
        }
        // On success the data list and the server time both go to loadView, and only then is
        // refreshComplete signalled.
        mModel.loadModel(map, new NetSubscriber<List<ChannelDataVo>>() {
            @Override
            public void onNext(HttpResult<List<ChannelDataVo>> httpResult) {
                mView.loadView(httpResult.getData(), httpResult.getServiceTime());
                mView.refreshComplete();
            }

            // After the base NetSubscriber handling runs, a failure ends the refresh state and
            // reports the throwable through modelError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshComplete();
                mView.modelError(e);
            }

            // commonCall also forwards its throwable to modelError, but it does not call
            // refreshComplete.
            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mView.modelError(e);
            }
        });
    }

    @Override
    public void loadGoodListPresenter(final int pageIndex, HashMap<String, Object> map, boolean isShowDialog) {
        if (isShowDialog) {
            mView.showDialog();
        }
        // Goods come from the separate goods-list model rather than the channel model; pageIndex
        // is final so the anonymous subscriber can capture it.
        mGoodsListModel.getGoodsList(map, new NetSubscriber<List<GoodsListItemVo>>() {
            @Override
            public void onNext(HttpResult<List<GoodsListItemVo>> httpResult) {
                mView.setDataSuccess(pageIndex, httpResult.getData());
                mView.dismissDialog();
            }

            // On error the dialog is dismissed and listError is signalled without the throwable.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissDialog();
                mView.listError();
            }
        });
    }

    @Override
    public void loadStoreListPresenter(final int pageIndex, HashMap<String, Object> map, boolean isShowDialog) {
    	if (isShowDialog) {
    		mView.showDialog();
    	}
        // Store results arrive as a single SearchStoreVo rather than a list and go to
        // loadStoreList together with the page index.
        mModel.storeListData(map, new NetSubscriber<SearchStoreVo>() {
            @Override
            public void onNext(HttpResult<SearchStoreVo> httpResult) {
                mView.loadStoreList(pageIndex, httpResult.getData());
                mView.dismissDialog();
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.dismissDialog();
                mView.listError();
            }
        });
    }
}
