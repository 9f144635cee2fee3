/*
 * Links CommentListView to CommentListModelImpl: each method starts one request and routes the
 * response data to one view method. The list load can show the dialog first. It ends its success,
 * onError and commonCall paths with refreshComplete, so the dialog and the pull refresh close on
 * each of them. The banner and tab requests send empty parameter maps and override only onNext, so
 * their failures go to NetSubscriber's own handling and the view is not told.
 */
package com.solletia.comment.mylist.presenter.impl;

import com.solletia.comment.mylist.model.entity.BannerVo;
import com.solletia.comment.mylist.model.entity.CommentListResult;
import com.solletia.comment.mylist.model.entity.LableItemVo;
import com.solletia.comment.mylist.model.impl.CommentListModelImpl;
import com.solletia.comment.mylist.presenter.CommentListPresenter;
import com.solletia.comment.mylist.view.CommentListView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;
import java.util.List;

public class CommentListPresenterImpl implements CommentListPresenter {
    private CommentListView mView;
    private CommentListModelImpl mModel;

    public CommentListPresenterImpl(CommentListView view, BaseActivity context) {
        mView = view;
        // The model is given the activity so that its requests are tied to that activity's
        // lifecycle.
        mModel = new CommentListModelImpl(context);
    }

    @Override
    public void loadData(HashMap<String, Object> hashMap, boolean isShow) {
        if (isShow) {
            mView.showDialog();
        }
        mModel.requestApi(hashMap, new NetSubscriber<CommentListResult>() {
            @Override
            public void onNext(HttpResult<CommentListResult> result) {
                mView.loadView(result.getData());
                mView.refreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The super call runs NetSubscriber's default error handling first; then the view
                // shows its error state.
                super.onError(e);
                mView.error(e);
                mView.refreshComplete();
            }

            @Override
            public void commonCall(Throwable e) {
                // Failures reported through commonCall end the same way as onError.
                super.commonCall(e);
                mView.error(e);
                mView.refreshComplete();
            }
        });
    }


    @Override
    public void getBannerData() {
        // The banner request takes no parameters; only success reaches the view.
        mModel.getBannerData(new HashMap<String, Object>(), new NetSubscriber<List<BannerVo>>() {
            @Override
            public void onNext(HttpResult<List<BannerVo>> result) {
                mView.loadBanner(result.getData());
            }
        });
    }

    @Override
    public void getFilterCount() {
        mModel.getFilter(new HashMap<String, Object>(), new NetSubscriber<List<LableItemVo>>() {
            @Override
            public void onNext(HttpResult<List<LableItemVo>> result) {
                mView.initTab(result.getData());
            }
        });
    }
}
