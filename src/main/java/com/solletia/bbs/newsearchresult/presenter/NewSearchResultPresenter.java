/*
 * Runs one page of a search. It resets paging on a refresh, adds the page number and page size to
 * the view's parameters, and asks the model for the given type. On success it ends the refresh or
 * load-more and passes the data to the view; on failure it dismisses the request dialog and ends
 * it as failed.
 */
package com.solletia.bbs.newsearchresult.presenter;

import com.solletia.bbs.newsearchresult.contract.NewSearchResultContract;
import com.solletia.bbs.newsearchresult.model.NewSearchResultModel;
import com.solletia.bbs.newsearchresult.vo.BBSSearchResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

public class NewSearchResultPresenter implements NewSearchResultContract.Presenter {

  private NewSearchResultContract.View mView;
  private NewSearchResultContract.Model mModel;


  public NewSearchResultPresenter(BaseActivity activity, NewSearchResultContract.View view) {
    this.mView = view;
    mModel = new NewSearchResultModel(activity);
  }

  @Override
  public void searchGonglueResult(int type,boolean isRefresh, IRefresh refresh, NewSearchResultContract.View view) {
    if (isRefresh) {
      refresh.resetPageNum();
    }
    HashMap<String, Object> params = view.getParams1();
    // A null parameter map cancels the request before any paging or dialog work happens.
    if (params == null) {
      return;
    }
    // The page number is read after the reset above, so a refresh sends the reset value.
    params.put("pageNum", refresh.getCurrentPageNum());
    params.put("pageSize", refresh.getPageSize());
    view.getRequestDialog().setTag(view.hashCode());
    mModel.getSearchResult(type,params, new NetSubscriber<BBSSearchResult>() {
      @Override
      public void onNext(HttpResult<BBSSearchResult> bbsSearchResultHttpResult) {
        refresh.finishRefreshOrLoadMore(true);
        mView.onDataSuccess1(bbsSearchResultHttpResult.getData());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        view.dismissRequestDialog();
        refresh.finishRefreshOrLoadMore(false);
      }
    });
  }
}
