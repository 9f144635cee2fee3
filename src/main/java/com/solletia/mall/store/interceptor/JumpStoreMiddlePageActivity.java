/*
 * Decides which store detail page to open. It reads the store ID from the launch extras and asks
 * the server for the store's first-level industry category. It maps that category to a style name
 * through ImgSizeHelper.sStoreDetailStyle, then forwards the same extras to the general or the
 * travel store detail route. Each forward sets enter_store_middle_page to false so the interceptor
 * lets it pass. A shared NavigationCallback closes this page when the forward arrives, is lost or
 * is interrupted, and missing extras or a missing store ID close it at once with a toast.
 */
package com.solletia.mall.store.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.databinding.MallActivityJumpStoreMiddleBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.HashMap;
import java.util.Map;

/**
 * Kept out of the Sensors Data automatic page-view tracking, since this page only forwards.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class JumpStoreMiddlePageActivity extends JHBaseActivity<MallActivityJumpStoreMiddleBinding> {
    /**
     * The launch extras, which are modified and reused as the extras of the forwarded navigation.
     */
    private Bundle mExtra;
    /**
     * Store ID as a string, whichever type it arrived in.
     */
    private String mStoreId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(),false);
    }

    @Override
    public void initData() {
        getRequestDialog().showDialog();
        mExtra = getIntent().getExtras();
        if (mExtra != null) {
            // store_id may arrive as a String or a long, and Bundle returns null or 0 when the key
            // holds the other type, so both reads are needed.
            String store_id = mExtra.getString("store_id");
            long store_id1 = mExtra.getLong("store_id");
            // The page aborts only when neither form is usable, e.g. a null string together with a
            // long of 0.
            if (AbStringUtils.isNullOrEmpty(store_id) && store_id1 == 0) {
                AbToast.show("店铺ID不能为空");
                finish();
                return;
            }
            // Every outcome of the forward closes this page, and the isFinishing check avoids
            // calling finish a second time.
            NavigationCallback navigationCallback = new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    //路由未找到
                    if (!isFinishing()) {
                        finish();
                    }
                }

                @Override
                public void onArrival(Postcard postcard) {
                    //路由跳转成功关闭当前页
                    if (!isFinishing()) {
                        finish();
                    }
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    if (!isFinishing()) {
                        finish();
                    }
                }
            };

            HashMap<String, Object> req = new HashMap<>();
            // The string form wins when present; otherwise the long is sent, e.g. 42 is sent as
            // storeId 42 and kept as mStoreId "42".
            if (AbStringUtils.isNullOrEmpty(store_id)) {
                req.put("storeId", store_id1);
                mStoreId = String.valueOf(store_id1);
            } else {
                req.put("storeId", store_id);
                mStoreId = store_id;
            }
            AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getIndustryId(req), bindToLifecycle(), new NetSubscriber<IndustryDataVo>() {
                @Override
                public void onNext(HttpResult<IndustryDataVo> data) {
                    // Without a payload no route can be chosen, so the page just closes.
                    if (data == null || data.getData() == null) {
                        finish();
                        return;
                    }
                    String industryCateId = data.getData().getFirstIndustryCateId();
                    String styleName = "";
                    if (ImgSizeHelper.sStoreDetailStyle != null) {
                        // Keys are compared with the category ID, so a null category matches
                        // nothing and leaves styleName empty.
                        for (Map.Entry<String, String> entry : ImgSizeHelper.sStoreDetailStyle.entrySet()) {
                            String key = entry.getKey();
                            if (!AbStringUtils.isNullOrEmpty(key)
                                    && key.equals(industryCateId)) {
                                styleName = entry.getValue();
                            }
                        }
                    }

                    String routerPath;
                    // Only "lvpai" selects the travel page; an empty, general, dress or unknown
                    // style falls back to the general store page.
                    if (AbStringUtils.isNullOrEmpty(styleName)
                            || "general".equals(styleName)
                            || "dress".equals(styleName)) {
                        routerPath = "/hbh_mall/store/StoreDetailsActivity";   // 主材/婚纱样式
                    } else if ("lvpai".equals(styleName)) {
                        routerPath = "/hbh_mall/travelstoredetail/TravelStoreDetailActivity"; // 旅拍样式
                    } else {
                        routerPath = "/hbh_mall/store/StoreDetailsActivity";   // 主材/婚纱样式
                    }

                    // 店铺路由区分参数类型
                    if ("lvpai".equals(styleName)) {
                        // E.g. mStoreId "42" is stored as the long 42, replacing the string held
                        // under the same key.
                        mExtra.putLong("store_id", Long.parseLong(mStoreId));
                    } else {
                        mExtra.putString("store_id", mStoreId);
                    }
                    // Setting enter_store_middle_page to false keeps the interceptor from sending
                    // the travel route back to the middle page, and industryId passes the
                    // looked-up category along.
                    ARouter.getInstance().build(routerPath)
                            .with(mExtra)
                            .withString("industryId", industryCateId)
                            .withBoolean("enter_store_middle_page", false)
                            .withTransition(R.anim.mall_anim_enter_store_detail, R.anim.mall_anim_middle_page_exit)
                            .navigation(JumpStoreMiddlePageActivity.this, navigationCallback);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (mExtra == null) {
                        getRequestDialog().dismissDialog();
                        finish();
                    } else {
                        // When the lookup fails, the general store page opens with the extras,
                        // store_id as a string and no industryId.
                        mExtra.putString("store_id", mStoreId);
                        ARouter.getInstance().build("/hbh_mall/store/StoreDetailsActivity")
                                .with(mExtra)
                                .withBoolean("enter_store_middle_page", false)
                                .withTransition(R.anim.mall_anim_enter_store_detail, R.anim.mall_anim_middle_page_exit)
                                .navigation(JumpStoreMiddlePageActivity.this, navigationCallback);
                    }
                }
            });

        } else {
            AbToast.show("参数为空");
            finish();
        }
    }
}
