/*
 * Hosts a web view fragment obtained from a component service and hands it the title, url and html
 * received through routing extras. initViews injects those three fields. initData then builds the
 * fragment, copies the fields into its arguments under the same keys and adds it to the ll_root
 * container. If no web view service is registered, nothing is added and the page stays empty.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.service.WebviewService;
import com.solletia.mv.R;

public class SecretUnlockActivity extends JHBaseActivity {

    @Autowired(name = "extra_title")
    String mTitle;
    /** 调取H5的Url*/
    @Autowired(name = "extra_url")
    String mUrl;
    /** 调取H5html*/
    @Autowired(name = "extra_html")
    String mHtml;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_secret_unlock;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fills mTitle, mUrl and mHtml, which addWebviewFragment later copies into the fragment,
        // so this must happen before initData runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        Fragment fragment = addWebviewFragment();
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.ll_root, fragment);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, at the cost that the fragment may not be restored from that state.
            ft.commitAllowingStateLoss();
        }
    }

    private Fragment addWebviewFragment() {
        ComponentManager componentManager = ComponentManager.getInstance();
        Fragment fragment = null;
        // The service is looked up by the interface's simple name. A null result makes the method
        // return null, and initData then adds nothing.
        if (componentManager.getService(WebviewService.class.getSimpleName()) != null) {
            fragment = ((WebviewService) componentManager.getService(WebviewService.class.getSimpleName())).getBlhFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", mTitle);
            bundle.putString("extra_url", mUrl);
            bundle.putString("extra_html", mHtml);
            // The arguments reuse the three keys the activity received; any field left null is
            // passed on as null.
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
