/*
 * Inflates the product detail layout and returns it. When ComponentManager holds a WebviewService
 * under that class's simple name, it also adds the service's fragment, loaded with the detail
 * HTML, into fl_web_view. Without the service, the container stays empty.
 */
package com.solletia.goods.ui.view;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.WebviewService;

/**
 * @desc: 产品详情
 */
public class GoodsDetailView {

    public static View getGoodsDetailView(Context context, String detail) {
        View detailView = LayoutInflater.from(context).inflate(R.layout.layout_goods_detail, null);
        ComponentManager componentManager = ComponentManager.getInstance();
        if (componentManager.getService(WebviewService.class.getSimpleName()) != null) {
            WebviewService webviewService = (WebviewService) componentManager.getService(WebviewService.class.getSimpleName());
            // context must be a BaseActivity, or the cast throws ClassCastException.
            FragmentTransaction fragmentTransaction = ((BaseActivity) context).getSupportFragmentManager().beginTransaction();
            Fragment fragment = webviewService.getCommonFragment();
            fragment = webviewService.loadHtml(fragment, detail);
            fragmentTransaction.add(R.id.fl_web_view, fragment);
            // The commit runs later on the main thread, so the returned view must be in the
            // activity's hierarchy by then for fl_web_view to be found. Allowing state loss lets
            // the commit go through after the state is saved, at the cost of losing it on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
        return detailView;
    }

}
