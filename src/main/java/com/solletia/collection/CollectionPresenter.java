/*
 * Loads one page of the collection list for a CollectionView. getList sends the page number as
 * pageNum, ties the request to the activity's lifecycle and request dialog, and passes the result
 * back with the same page number so the view can tell a first page from a later one.
 */
package com.solletia.collection;

import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CollectionPresenter {
    private BaseActivity context;
    private CollectionView view;

    public CollectionPresenter(BaseActivity context, CollectionView view) {
        this.context = context;
        this.view = view;
    }

    public void getList(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCollectionList(map).doOnSubscribe(context),
                context.bindToLifecycle(),
                new NetSubscriber<CollectionListResult>(context.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CollectionListResult> response) {
                        // A null response or missing data is dropped, so the view then gets
                        // neither showList nor fail.
                        if (null != response && response.getData() != null) {
                           view.showList(response,pageIndex);

                        }

                    }


                    // Both error paths run the base handling first and then tell the view to fail.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.fail();
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        view.fail();
                    }
                });

    }
}
