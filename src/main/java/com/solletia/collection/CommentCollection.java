/*
 * Sends one collection change request for a single item, given its id, numeric type and mode, and
 * reports the outcome to a CollectionCallBack. The list screen uses it with mode 0 to remove an
 * entry. The request is tied to the activity's lifecycle and request dialog.
 */
package com.solletia.collection;

import com.solletia.api.ApiManager;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class CommentCollection {
    private String id;
    private int type, mode;
    private CollectionCallBack callBack;
    private BaseActivity context;

    public CommentCollection(BaseActivity context, String id, int type, int mode) {
        this.id = id;
        this.type = type;
        this.mode = mode;
        this.context = context;
    }

    public void getList(CollectionCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // The id goes under the indexed key item_ids[0], so each request carries exactly one item.
        map.put("item_ids[0]", id);
        map.put("mode", mode);
        map.put("item_type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCollectionMsg(map).doOnSubscribe(context),
                context.bindToLifecycle(),
                new NetSubscriber<CollectionResult>(context.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CollectionResult> response) {

                        // callBack here is the getList parameter, which shadows the field of the
                        // same name; the response is passed on without a null check, leaving the
                        // caller to handle a null response or data.
                        callBack.success(response);

                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.fail();
                    }

                    // Only onError reports fail to the callback; this path runs just the base
                    // handling.
                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });

    }

}
