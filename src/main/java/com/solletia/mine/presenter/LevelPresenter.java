/*
 * Loads the level explanation for an ILevelView. It resets paging on refresh, requests LevelVo,
 * ends the refresh state, and then reports success or failure to the view.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.mine.model.LevelVo;
import com.solletia.mine.ui.view.ILevelView;

import java.util.HashMap;

import rx.Observable;

public class LevelPresenter {

    /**
     * If the refresh helper or the view is null, the method returns without any request or
     * callback.
     */
    public void getLevelExplain(final boolean isRefresh, IRefreshHelper commonRefresh, ILevelView view){

        if(commonRefresh == null || view == null){
            return;
        }

        if(isRefresh){
            commonRefresh.resetPageNum();
        }

        final int hashCode = view.hashCode();
        view.getRequestDialog().setTag(hashCode);

        HashMap<String, Object> phoneParam = new HashMap<>();

        // The request map stays empty; the page number is never put into it.
        Observable<HttpResult<LevelVo>>  levelComment = ApiManager.getInstance().getLevelExplain(phoneParam);
        AbRxJavaUtils.toSubscribe(levelComment, view.getLifecycleDestroy(), new NetSubscriber<LevelVo>() {

            @Override
            public void onNext(HttpResult<LevelVo> levelVoHttpResult) {
                commonRefresh.finishRefreshOrLoadMore(true);
                view.onGetLevelSuccess(levelVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                // The refresh state is closed with false before the default error handling and the
                // view's failure callback.
                commonRefresh.finishRefreshOrLoadMore(false);
                super.onError(e);
                view.onGetLevelFailure(e);
            }
        });

    }
}
