/*
 * ARouter interceptor that sends navigations to the hotel, dress and travel store detail routes to
 * a middle page route instead, passing the original extras along, unless the postcard says the
 * middle page was already visited.
 */
package com.solletia.mall.store.interceptor;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

public class JumpStoreDetailInterceptor implements IInterceptor {

    /**
     * Extra key that marks whether a navigation still has to go through the middle page; when the
     * key is absent, it does.
     */
    public static final String ENTER_STORE_MIDDLE_PAGE = "enter_store_middle_page";

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        if ("/hbh_mall/store/HotelDetailActivity".equals(path) ||
                "/hbh_mall/store/DressStoreDetailsActivity".equals(path)
                || "/hbh_mall/travelstoredetail/TravelStoreDetailActivity".equals(path)) {
            // Defaults to true, so only a caller that sets the flag to false explicitly reaches
            // one of these detail routes directly.
            if (postcard.getExtras().getBoolean(ENTER_STORE_MIDDLE_PAGE, true)) {
                callback.onInterrupt(null);
                // All extras are copied over, so the middle page still receives store_id.
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity").with(postcard.getExtras()).navigation();
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        Log.i("kong", "JumpStoreDetailInterceptor 初始化");
    }
}
