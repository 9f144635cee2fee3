/*
 * Drives the goods-list screen by turning each request into one model call and sending the outcome
 * to IGoodsListView. Every method shows the dialog first when showLoading is true, and hides it in
 * its commonCall override. List loads return pageIndex with the success so the view can place the
 * page, and report errors with tag 0. Filter loads only deliver results and hide the dialog.
 * getGoodsFilters and getFiltersByCategory share the model's getGoodsFilter but feed different
 * view callbacks.
 */
package com.solletia.mall.goods.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.goods.model.GoodsListModel;
import com.solletia.mall.goods.model.impl.GoodsListModelImpl;
import com.solletia.mall.goods.presenter.GoodsListPresenter;
import com.solletia.mall.goods.ui.view.IGoodsListView;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.goods.vo.TravelFilterVo;

import java.util.HashMap;
import java.util.List;

public class GoodsListPresenterImpl implements GoodsListPresenter {
    private GoodsListModel mGoodsListModel;
    private IGoodsListView mIGoodsListView;
    private BaseActivity mActivity;


    /**
     * The model is built from the activity and owned by this presenter; every request here goes
     * through it.
     */
    public GoodsListPresenterImpl(BaseActivity activity, IGoodsListView iGoodsListView) {
        this.mActivity = activity;
        this.mIGoodsListView = iGoodsListView;
        mGoodsListModel = new GoodsListModelImpl(activity);
    }

    @Override
    public void getGoodsList(int pageIndex, HashMap<String, Object> map, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // The model receives only map, so any paging field the request needs must already be in
        // it; pageIndex here only labels the result for the view.
        mGoodsListModel.getGoodsList(map, new NetSubscriber<List<GoodsListItemVo>>() {
            @Override
            public void onNext(HttpResult<List<GoodsListItemVo>> result) {
                // The view gets the unwrapped list, paired with the page it belongs to.
                mIGoodsListView.setDataSuccess(pageIndex, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIGoodsListView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
                mIGoodsListView.setDataCommonCall(0, e);
            }
        });
    }

    @Override
    public void getNewGoodsList(int pageIndex, HashMap<String, Object> map, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // Same flow as getGoodsList but through the model's getNewGoodsList endpoint.
        mGoodsListModel.getNewGoodsList(map, new NetSubscriber<List<GoodsListItemVo>>() {
            @Override
            public void onNext(HttpResult<List<GoodsListItemVo>> result) {
                mIGoodsListView.setDataSuccess(pageIndex, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIGoodsListView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
                mIGoodsListView.setDataCommonCall(0, e);
            }
        });
    }

    @Override
    public void getGoodsFilters(long storeId, long tagId, long tag2id, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // Only onNext and commonCall are overridden, so the view learns of this request through
        // setGoodsFilterResult or not at all.
        mGoodsListModel.getGoodsFilter(storeId, tagId, tag2id, new NetSubscriber<ProductFilterVo>() {
            @Override
            public void onNext(HttpResult<ProductFilterVo> result) {
                mIGoodsListView.setGoodsFilterResult(result);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
            }
        });
    }

    @Override
    public void getNewGoodsFilters(long storeId, int type,boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // Selects filters by storeId and type instead of tag ids, but reports to the same
        // setGoodsFilterResult as getGoodsFilters.
        mGoodsListModel.getNewGoodsFilters(storeId,type, new NetSubscriber<ProductFilterVo>() {
            @Override
            public void onNext(HttpResult<ProductFilterVo> result) {
                mIGoodsListView.setGoodsFilterResult(result);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
            }
        });
    }

    @Override
    public void getFiltersByCategory(long storeId, long cateId, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // Reuses the tag-based filter call with tagId 0 and cateId in the tag2id slot: storeId 5
        // and cateId 12 reach the model as (5, 0, 12). The result goes to setFilterByCategory
        // instead of setGoodsFilterResult.
        mGoodsListModel.getGoodsFilter(storeId, 0, cateId, new NetSubscriber<ProductFilterVo>() {
            @Override
            public void onNext(HttpResult<ProductFilterVo> result) {
                mIGoodsListView.setFilterByCategory(result);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
            }
        });
    }

    @Override
    public void getNewGoodsListInfo(int pageIndex, HashMap<String, Object> map, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        mGoodsListModel.getNewGoodsListInfo(map, new NetSubscriber<GoodsListNewInfo>() {
            @Override
            public void onNext(HttpResult<GoodsListNewInfo> result) {
                // Passes the whole HttpResult with pageIndex, leaving unwrapping and null checks
                // to the view.
                mIGoodsListView.setNewGoodsListResult(pageIndex, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIGoodsListView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
                mIGoodsListView.setDataCommonCall(0, e);
            }
        });

    }

    @Override
    public void getNewFeedsGoodsListInfo(int pageIndex, HashMap<String, Object> map, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        mGoodsListModel.getNewFeedsGoodsListInfo(map, new NetSubscriber<RecommendListVo>() {
            @Override
            public void onNext(HttpResult<RecommendListVo> result) {
                // Feeds results also go to the view whole, as a RecommendListVo HttpResult paired
                // with pageIndex.
                mIGoodsListView.setNewFeedsGoodsListResult(pageIndex, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIGoodsListView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
                mIGoodsListView.setDataCommonCall(0, e);
            }
        });
    }

    @Override
    public void getTravelProductFilterResult(HashMap<String, Object> map, boolean showLoading) {
        if (showLoading) {
            mIGoodsListView.showDialog();
        }
        // Takes no page index; map carries every filter field the request needs.
        mGoodsListModel.getTravelProductFilterResult(map, new NetSubscriber<TravelFilterVo>() {
            @Override
            public void onNext(HttpResult<TravelFilterVo> result) {
                // A null result or null payload ends without a success callback; commonCall still
                // calls setTravelProductFilterCommonCall, which takes no tag or error.
                if (result == null || result.getData() == null) {
                    return;
                }
                mIGoodsListView.setTravelProductFilterResult(result.getData());
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mIGoodsListView.dismissDialog();
                mIGoodsListView.setTravelProductFilterCommonCall();
            }
        });
    }
}
