/*
 * Inflates the product-detail body. When a WebViewService is registered under its simple class
 * name, that service's fragment is put into fl_web_view to load detailUrl; without the service,
 * the container stays empty.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.mall.R;

public class GoodsDetailView {
    public static View getGoodsDetailView(Context context, String detailUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_goods_detail, null);
        ComponentManager componentManager = ComponentManager.getInstance();
        if (componentManager.getService(WebViewService.class.getSimpleName()) != null) {
            WebViewService webViewService = (WebViewService) componentManager.getService(WebViewService
                    .class
                    .getSimpleName());
            // The cast requires context to be a BaseActivity; any other Context throws
            // ClassCastException.
            FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.fl_web_view, webViewService
                    .loadHtml(webViewService.getSubFragment(), detailUrl, true, false));
            // The transaction runs later on the main thread, so the returned view must be attached
            // to the activity's layout by then for fl_web_view to be found. Allowing state loss
            // lets the commit go through even after the activity state is saved.
            transaction.commitAllowingStateLoss();
        }
        return view;
    }
}
