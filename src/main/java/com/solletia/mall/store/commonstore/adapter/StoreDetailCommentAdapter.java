package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;

/**
 * The comment list of the store detail page's comment module: the store comes by setStoreId
 * instead of the constructor.
 */
public class StoreDetailCommentAdapter extends StoreCommentAdapter {

    public StoreDetailCommentAdapter(Context context) {
        super(context, null);
    }
}
