/*
 * Hosts one ExpoFragment obtained from a routed WebViewService and fills its arguments from the
 * launch intent's extras. The URL is read and stored as report JSON before the base onCreate runs,
 * and the other extras are read in initViews. The fragment is added to ll_root, or reused if the
 * fragment manager restored one there. Activity results and key events are forwarded to it, and it
 * is refreshed by reload intents and by four event-bus commands.
 */
package com.solletia.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.vo.ReportDataVo;

public class WebviewActivity extends JHBaseActivity {

    private boolean mHideTitle;
    private boolean mHideStatusBar;
    private boolean mAdaptScreen;
    private ExpoFragment mCurrentFragment;
    private String mUrl;
    private String mTitle;
    private String mHtml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra("extra_url");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.set$url(mUrl);
        // Assigned before super.onCreate, so businessJson already holds the URL while the base
        // onCreate runs.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.webview_activity_webview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        applyNavigationInsets((ViewGroup) findViewById(R.id.ll_root));
        setTitle("web");

        // The extra defaults to true, so the transition animation is turned off only when the
        // caller passes false explicitly.
        if (!getIntent().getBooleanExtra("extra_jump_animation", true)) {
            overridePendingTransition(0, 0);
        }
        // These fields become the fragment's arguments in addWebViewFragment.
        mTitle = getIntent().getStringExtra("extra_title");
        mHtml = getIntent().getStringExtra("extra_html");
        mHideTitle = getIntent().getBooleanExtra("extra_hide_title", false);
        mHideStatusBar = getIntent().getBooleanExtra("extra_hide_status_bar", false);
        mAdaptScreen = getIntent().getBooleanExtra("adapt_screen", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the original launch intent and the
        // reload flag would never be seen.
        setIntent(intent);
        if (getIntent().getBooleanExtra("reload", false)) {
            if (null != mCurrentFragment) {
                mCurrentFragment.refresh();
            }
        }
    }

    @Override
    public void initData() {
        // After recreation the fragment manager already holds the fragment in ll_root, so it is
        // reused instead of adding a second copy.
        if (mCurrentFragment == null && getSupportFragmentManager().findFragmentById(R.id.ll_root) instanceof ExpoFragment) {
            mCurrentFragment = (ExpoFragment) getSupportFragmentManager().findFragmentById(R.id.ll_root);
            return;
        }
        mCurrentFragment = addWebViewFragment();
        if (null != mCurrentFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.ll_root, mCurrentFragment);
            // The commit goes ahead even if state was already saved, at the cost of the
            // transaction possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    private ExpoFragment addWebViewFragment() {
        // If the route does not resolve to a WebViewService, null is returned and no fragment is
        // added.
        Object service = ARouter.getInstance().build("/webview/WebviewServiceImpl").navigation();
        if (service instanceof WebViewService) {
            // The cast throws if getBlhFragment returns a fragment that is not an ExpoFragment.
            ExpoFragment blhFragment = (ExpoFragment) ((WebViewService) service).getBlhFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", mTitle);
            bundle.putString("extra_url", mUrl);
            bundle.putString("extra_html", mHtml);
            bundle.putBoolean("extra_hide_title", mHideTitle);
            bundle.putBoolean("extra_hide_status_bar", mHideStatusBar);
            bundle.putBoolean("adapt_screen", mAdaptScreen);
            // The arguments use the same keys as the intent extras they came from.
            blhFragment.setArguments(bundle);
            return blhFragment;
        } else {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mCurrentFragment) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees every key event, but its result is ignored and false is always
        // returned.
        if (null != mCurrentFragment) {
            mCurrentFragment.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onReceive(BaseResponse msg) {
        super.onReceive(msg);
        // Only these four command codes refresh the fragment, and nothing happens if no fragment
        // was added.
        if (msg.getCmd() == 1515
                || msg.getCmd() == 1516
                || msg.getCmd() == 1517
                || msg.getCmd() == 1600) {
            if (null != mCurrentFragment) {
                mCurrentFragment.refresh();
            }
        }
    }
}
