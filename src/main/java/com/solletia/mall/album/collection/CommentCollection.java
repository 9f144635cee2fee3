/*
 * Queries the server for one item's collection state and hands the response to a callback. The
 * constructor fixes the activity, item id, item type and mode. getList builds the request map from
 * these values and passes the request to AbRxJavaUtils.toSubscribe. Each call to getList issues a
 * fresh request, and the callback is given per call.
 */
package com.solletia.mall.album.collection;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;

import java.util.HashMap;

public class CommentCollection {

    private BaseActivity context;
    private int mode;
    private int type;
    private String id;

    private CollectionCallBack callBack;

    public CommentCollection(BaseActivity context, String id, int type, int mode) {
        this.id = id;
        this.type = type;
        this.mode = mode;
        this.context = context;
    }

    public void getList(final CollectionCallBack callBack) {
        //创建集合
        HashMap<String, Object> map = new HashMap<>();
        //添加参数
        map.put("item_ids[0]", id);
        map.put("mode", mode);
        map.put("item_type", type);
        // The subscription is bound to the activity's lifecycle, and NetSubscriber is given the
        // activity's request dialog.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCollectionMsg(map).doOnSubscribe(context), context.bindToLifecycle(), new NetSubscriber<CollectionResult>(context.mRequestDialog) {

            @Override
            public void onNext(HttpResult<CollectionResult> result) {
                callBack.success(result);
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handles the error first, then the callback gets fail without the
                // throwable.
                super.onError(e);
                callBack.fail();
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }
        });
    }
}
