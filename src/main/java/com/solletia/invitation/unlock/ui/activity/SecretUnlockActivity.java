/*
 * Hosts a web-view fragment from the WebViewService component and passes on the title, URL and
 * HTML the screen was launched with. initViews injects those three extras. initData, which relies
 * on initViews having run first, builds the fragment and adds it to ll_root. When no
 * WebViewService is registered, nothing is added.
 */
package com.solletia.invitation.unlock.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.mv.R;
import com.solletia.tracker.lifecycle.PageName;

@PageName(value = "secret_unlock")
public class SecretUnlockActivity extends JHBaseActivity {

    @Override
    public int layoutId() {
        return R.layout.mv_activity_secret_unlock;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // commitAllowingStateLoss lets the add go through even after state was saved, at the risk
        // of the add being lost if the activity is restored.
        Fragment fragment = addWebviewFragment();
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll_root, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Autowired(name = "extra_title")
    String mTitle;
    @Autowired(name = "extra_url")
    String mUrl;
    @Autowired(name = "extra_html")
    String mHtml;

    private Fragment addWebviewFragment() {
        ComponentManager componentManager = ComponentManager.getInstance();
        Fragment fragment;
        // The service is looked up by its simple class name, and a null result skips the fragment
        // entirely.
        if (componentManager.getService(WebViewService.class.getSimpleName()) != null) {
            fragment = ((WebViewService) componentManager.getService(WebViewService.class.getSimpleName())).getBlhFragment();

            // The arguments reuse the keys the activity received, so the fragment reads them under
            // the same names, and missing values pass through as null.
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", mTitle);
            bundle.putString("extra_url", mUrl);
            bundle.putString("extra_html", mHtml);
            fragment.setArguments(bundle);
            return fragment;
        }

        return null;
    }

}
