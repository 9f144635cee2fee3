/*
 * Picks a search endpoint by numeric type and subscribes the caller's subscriber to it. The
 * activity's destroy-lifecycle signal is passed along with the request.
 */
package com.solletia.bbs.newsearchresult.model;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.newsearchresult.contract.NewSearchResultContract;
import com.solletia.bbs.newsearchresult.vo.BBSSearchResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

import rx.Observable;

public class NewSearchResultModel implements NewSearchResultContract.Model {
  private BaseActivity mBaseActivity;

  public NewSearchResultModel(BaseActivity baseActivity) {
    this.mBaseActivity = baseActivity;
  }

  @Override
  public void getSearchResult(int type,HashMap<String, Object> params, NetSubscriber<BBSSearchResult> subscriber) {
    Observable<HttpResult<BBSSearchResult>> observable;
    // Types 1, 2 and 3 pick the three search endpoints, and any other value, such as 0, falls back
    // to the type-1 endpoint.
    if (type == 1) {
      observable = ApiManager.getInstance().getGonglueSearchResult(params);
    }else if (type == 2){
      observable = ApiManager.getInstance().getAskSearchResult(params);
    }else if (type == 3){
      observable = ApiManager.getInstance().getBaikeSearchResult(params);
    }else {
      observable = ApiManager.getInstance().getGonglueSearchResult(params);
    }
    AbRxJavaUtils.toSubscribe(observable, mBaseActivity.getLifecycleDestroy(), subscriber);

  }
}
