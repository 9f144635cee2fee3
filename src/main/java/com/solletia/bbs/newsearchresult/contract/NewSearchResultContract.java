/*
 * Declares the view, presenter and model roles of the search-result screen: the presenter pages a
 * typed search through the model, and the view receives a BBSSearchResult.
 */
package com.solletia.bbs.newsearchresult.contract;

import com.solletia.bbs.newsearchresult.vo.BBSSearchResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.JHCommonBaseView1;
import com.norrorio.adapter.refresh.IRefresh;

import java.util.HashMap;

public interface NewSearchResultContract {

  interface View extends JHCommonBaseView1<BBSSearchResult> {

  }

  interface Presenter {
    void searchGonglueResult(int type,boolean isRefresh, IRefresh refresh, NewSearchResultContract.View view);
  }

  interface Model {
    void getSearchResult(int type,HashMap<String, Object> params, NetSubscriber<BBSSearchResult> subscriber);
  }
}
