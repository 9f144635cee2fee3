/*
 * Connects the topic screens to TopicListModelImpl: each method builds or forwards request
 * parameters, starts the request and passes the result back to one target object. Each constructor
 * stores a different target, and each method uses only one of them: getTopicListTop reports to the
 * TopicListView, getTopicList to the ITopicListFragment, and toPraise to the BaskOrderAdapter. A
 * presenter must therefore be built with the constructor whose target matches the methods it will
 * call, because the other two targets stay null. Each constructor creates its own model bound to
 * the given activity.
 */
package com.solletia.bbs.strategy.topiclist.presenter.impl;

import com.solletia.bbs.strategy.topiclist.adapter.BaskOrderAdapter;
import com.solletia.bbs.strategy.topiclist.model.impl.TopicListModelImpl;
import com.solletia.bbs.strategy.topiclist.presenter.TopicListPresenter;
import com.solletia.bbs.strategy.topiclist.ui.view.ITopicListFragment;
import com.solletia.bbs.strategy.topiclist.ui.view.TopicListView;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.bbs.strategy.topiclist.vo.ColumnDetailsVo;
import com.solletia.bbs.strategy.topiclist.vo.PraiseData;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public class TopicListPresenterImpl implements TopicListPresenter {

    private BaseActivity mBaseActivity;
    private TopicListView mTopicListView;
    private ITopicListFragment mITopicListFragment;

    private TopicListModelImpl mModel;
    private BaskOrderAdapter mBaskOrderAdapter;

    public TopicListPresenterImpl(BaseActivity mBaseActivity, TopicListView topicListView) {
        this.mBaseActivity = mBaseActivity;
        this.mTopicListView = topicListView;
        mModel = new TopicListModelImpl(mBaseActivity);
    }
    public TopicListPresenterImpl(BaseActivity mBaseActivity, ITopicListFragment topicListFragment) {
        this.mBaseActivity = mBaseActivity;
        this.mITopicListFragment = topicListFragment;
        mModel = new TopicListModelImpl(mBaseActivity);
    }
    public TopicListPresenterImpl(BaseActivity mBaseActivity, BaskOrderAdapter baskOrderAdapter ) {
        this.mBaseActivity = mBaseActivity;
        this.mBaskOrderAdapter = baskOrderAdapter;
        mModel = new TopicListModelImpl(mBaseActivity);
    }

    /**
     * 获取参与话题页面头部的信息
     * @param map
     * @param isDialog
     */
    @Override
    public void getTopicListTop(HashMap<String, Object> map, boolean isDialog) {
        // isDialog only decides whether the loading dialog is shown; complete is called from each
        // callback below, so whichever of them fires dismisses it.
        if (isDialog) {
            mTopicListView.showDialog();
        }
        mModel.getTitleListTop(map, new NetSubscriber<ColumnDetailsVo>() {
            @Override
            public void onNext(HttpResult<ColumnDetailsVo> response) {
                mTopicListView.loadData(response.getData());
                mTopicListView.complete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mTopicListView.onError(e);
                mTopicListView.complete();
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mTopicListView.complete();
            }
        });
    }

    @Override
    public void getTopicList(final int pageNum,HashMap<String, Object> map) {
        mModel.getTopicListTop(map, new NetSubscriber<ColumnContentListVo>() {
            @Override
            public void onNext(HttpResult<ColumnContentListVo> response) {
                // pageNum is captured when the request starts, so loadData receives the page this
                // response belongs to; onComplete(null) marks success.
                mITopicListFragment.loadData(response.getData(),pageNum);
                mITopicListFragment.onComplete(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mITopicListFragment.onError(e);
                mITopicListFragment.onComplete(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // commonCall reports to the fragment the same way onError does, passing the
                // throwable to both onError and onComplete.
                mITopicListFragment.onError(e);
                mITopicListFragment.onComplete(e);
            }
        });
    }

    /**
     * 点赞或者取消赞
     * @param remarkId
     * @param type type: 类型，1点赞，-1取消点赞
     * @param position
     */
    @Override
    public void toPraise(String remarkId, final String type, final int position) {
        // The request body has exactly two keys, remark_id and type, and type is sent as the
        // string it was given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark_id",remarkId);
        map.put("type",type);
        mModel.toPraise(map, new NetSubscriber<PraiseData>() {
            @Override
            public void onNext(HttpResult<PraiseData> response) {
                String msg = response.getData().getMsg();
                // Only the exact strings "-1" and "1" update the adapter, as unliked or liked at
                // the given position together with the server message; any other type leaves the
                // row unchanged.
                if ("-1".equals(type)) {//取消点赞
                    mBaskOrderAdapter.loadPraise(false,position,msg);
                }else if ("1".equals(type)) {
                    mBaskOrderAdapter.loadPraise(true,position,msg);
                }
            }

            // A failed request gets only the base NetSubscriber handling, and the adapter's praise
            // state is left as it was.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
