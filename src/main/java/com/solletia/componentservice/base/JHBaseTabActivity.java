/*
 * Base activity for a bottom-tab home screen. It keeps one fragment per tab key, tagged through
 * FragmentUtil.makeFragmentTag, and switches tabs in one transaction: it hides the old fragment
 * and shows the new one, or creates the new one if it does not exist yet. Subclasses supply the
 * fragment for a key, the container id and the tab highlight. Tab clicks arrive through
 * selectItemFromTagByClick, which compares the clicked view's tag with the current key. mShowItem
 * and mHideItem hold the current and previous keys; getIntentData sets the shown key from the
 * launch intent, initViews restores both from saved state, and both decide the next switch and
 * re-click handling. It also resolves a page name for analytics and turns back presses into a
 * two-press exit.
 */
package com.solletia.componentservice.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.json.JSONObject;

/**
 * @Desc: 主页面tab公共抽象父界面
 */
public abstract class JHBaseTabActivity extends BaseActivity implements ITrackerIgnore, ITrackerPage, SensorsScreenAutoTracker, ITracker {

    /**
     * Tab keys. They are the values held in mShowItem and mHideItem, and through
     * FragmentUtil.makeFragmentTag they are also the fragment tags.
     */
    public static final String TAB_CASH = "cash";
    public static final String TAB_MY = "my";
    public static final String TAB_INDEX = "index";
    public static final String TAB_EXPO = "expo";
    public static final String TAB_BBS = "bbs";

    /**
     * Re-click callbacks. When the already shown tab is clicked again, the first fires only for
     * TAB_EXPO and the second only for TAB_CASH.
     */
    private OnItemReClickListener mOnItemReClickListener;
    private OnItemReClickListener mOnCashItemReClickListener;

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TAB_CASH, TAB_MY, TAB_INDEX, TAB_EXPO, TAB_BBS})
    public @interface Tab {

    }


    /**
     * Fragment last shown or added by performSelectItem. It is null if makeFragment returned null,
     * and it is handed to the back-press listener.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Previous and current tab keys. onSaveInstanceState saves both, and initViews reads them back
     * with the same defaults: cash hidden, index shown.
     */
    public String mHideItem = TAB_CASH;
    public String mShowItem = TAB_INDEX;
    private String mChildPageName;
    private String mPageName;

    @Override
    public void setChildPageName(final String name) {
        mChildPageName = name;
    }

    @Override
    public String getChildPageName() {
        return mChildPageName;
    }

    @Override
    public void setPageName(final String name) {
        mPageName = name;
    }

    @Override
    public String getPageName() {
        // Resolved lazily and cached. A @PageName annotation wins, then the
        // PageReferHelper.pageMap entry for the canonical class name, else the canonical name
        // itself. An empty name stored through setPageName is resolved again.
        if (TextUtils.isEmpty(mPageName)) {
            PageName name = this.getClass().getAnnotation(PageName.class);
            if (name != null) {
                mPageName = name.value();
            } else {
                String className = this.getClass().getCanonicalName();
                if (PageReferHelper.pageMap.containsKey(className)) {
                    mPageName = PageReferHelper.pageMap.get(className);
                } else {
                    mPageName = className;
                }
            }
        }
        return mPageName;
    }

    @Override
    public String getPageId() {
        // Returns the inherited pageId field, which is separate from the name that getPageName
        // resolves.
        return pageId;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    @Override
    public void getIntentData(Intent intent) {
        // Reads the "mShowItem" extra from getIntent(). Any value that AbStringUtils.isNull
        // rejects falls back to TAB_INDEX.
        String showItem = getIntent().getStringExtra("mShowItem");
        this.mShowItem = AbStringUtils.isNull(showItem) ? TAB_INDEX : showItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resolved page name, not the pageId field, becomes the SensorsUtils screen title.
        String pageId = getPageName();
        SensorsUtils.setTitle(this, pageId);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Called only so that mPageName is cached.
        getPageName();
        // mFragmentManager is assigned only here, so performSelectItem must not run before
        // initViews.
        mFragmentManager = getSupportFragmentManager();
        // On restore the fragment manager brings back the tagged tab fragments itself, so only the
        // keys need restoring; performSelectItem then finds the fragments by tag instead of adding
        // duplicates.
        if (savedInstanceState != null) {
            mHideItem = savedInstanceState.getString("mHideItem", TAB_CASH);
            mShowItem = savedInstanceState.getString("mShowItem", TAB_INDEX);
        }
    }

    @Override
    public RequestDialogInterface initRequestDialog() {
        return new JHLoadingDialog(mContext);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mHideItem", mHideItem);
        outState.putString("mShowItem", mShowItem);
    }

    /**
     * 执行相对应的操作切换fragment
     *
     * @param hideItem 隐藏的item值
     * @param showItem 显示的item值
     */
    public void performSelectItem(String hideItem, @Tab String showItem, boolean isHideAll) {
        String hideTag = FragmentUtil.makeFragmentTag(hideItem);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // With isHideAll, every fragment the manager holds is hidden, including shown ones not
        // tagged with hideItem. Otherwise only the hideItem fragment is hidden, if it exists.
        if (isHideAll && mFragmentManager.getFragments() != null) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                fragmentTransaction.hide(fragment);
            }
        } else {
            Fragment hideFragment = mFragmentManager.findFragmentByTag(hideTag);
            if (hideFragment != null) {
                fragmentTransaction.hide(hideFragment);
            }
        }

        // The target fragment is reused if its tag is found. Otherwise makeFragment builds it and
        // it is added into getFragmentId() under the same tag, so later switches find it. Example:
        // the first switch from index to cash hides the index fragment and adds a new cash
        // fragment; switching back shows the existing index fragment.
        String showTag = FragmentUtil.makeFragmentTag(showItem);
        Fragment showFragment = mFragmentManager.findFragmentByTag(showTag);
        mCurrentFragment = showFragment;
        if (showFragment != null) {
            fragmentTransaction.show(showFragment);
        } else {
            mCurrentFragment = makeFragment(showItem);
            if (mCurrentFragment != null) {
                fragmentTransaction.add(getFragmentId(), mCurrentFragment, showTag);
            }
        }
        // The highlight and both keys are updated even when makeFragment returned null and nothing
        // was added.
        setSelectImage(showItem);
        this.mHideItem = hideItem;
        this.mShowItem = showItem;
        // Allowing state loss means a switch after onSaveInstanceState does not throw, but that
        // switch may be missing after a restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 制造不同的fragment
     */

    abstract public Fragment makeFragment(@Tab String showItem);

    /**
     * Subclass hook, called on every switch with the key of the shown tab.
     */
    abstract public void setSelectImage(@Tab String imageId);

    /**
     * Container view id that new tab fragments are added into.
     */
    abstract public int getFragmentId();

    /**
     * Selects only the view whose list position equals viewId and clears the rest. viewId is an
     * index, not a resource id; a value outside 0..size-1 clears every view.
     */
    public void handleSelect(List<ViewGroup> viewGroupList, int viewId) {
        int size = viewGroupList.size();
        for (int i = 0; i < size; i++) {
            if (viewId == i) {
                viewGroupList.get(i).setSelected(true);
            } else {
                viewGroupList.get(i).setSelected(false);
            }
        }
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * @param view 点击的图标
     *             点击图标切换底部底部导航栏
     */
    public void selectItemFromTagByClick(View view) {
        // The view must have a tag, whose toString is compared with the current key. A different
        // key switches from the current tab without hiding all fragments. The same key fires the
        // matching re-click listener for expo and cash only; other tabs ignore it.
        String tag = view.getTag().toString();
        if (!mShowItem.equals(tag)) {
            performSelectItem(mShowItem, tag, false);
        } else {//如果是选中的tab再次点击则刷新对应界面
            if (TAB_EXPO.equals(tag)) {
                if (mOnItemReClickListener != null) {
                    mOnItemReClickListener.OnItemReClick(tag);
                }
            } else if (TAB_CASH.equals(tag)) {
                if (mOnCashItemReClickListener != null) {
                    mOnCashItemReClickListener.OnItemReClick(tag);
                }
            }
        }
    }

    //----------------------退出应用的操作,如按下返回键等----------------------------//

    private long mExitTime;

    /**
     * Returning false keeps this page in automatic tracking.
     */
    @Override
    public boolean isIgnored() {
        return false;
    }

    /**
     * 监听回退按钮
     */
    @Override
    public void onBackPressed() {
        // A listener consumes the press by returning true for the current fragment. If it returns
        // false, or no listener is set, exit() runs.
        if (mOnBackPressedListener != null) {
            if (!mOnBackPressedListener.onBackPressedHandler(getCurrentFragment())) {
                exit();
            }
        } else {
            exit();
        }
    }

    protected void exit() {
        // Two-press exit. mExitTime starts at 0, so the first press always stores the time and
        // shows the toast. A press more than 2000 ms after the stored time does the same again. A
        // press within 2000 ms calls ActivityManager's finishAllActivity.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(JHBaseTabActivity.this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
        } else {
            ActivityManager.create().finishAllActivity();
        }
    }

    //fragment处理back功能，如果没有处理，则退出应用
    public interface OnBackPressedListener {
        boolean onBackPressedHandler(Fragment currentFragment);
    }

    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mOnBackPressedListener = listener;
    }

    private OnBackPressedListener mOnBackPressedListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * eventbus 数据接收
     *
     * @param event
     */
    @Override
    public void onReceive(BaseResponse event) {
        super.onReceive(event);

    }

    public void setOnItemReClickListener(OnItemReClickListener onItemReClickListener) {
        mOnItemReClickListener = onItemReClickListener;
    }

    public void setOnCashItemReClickListener(OnItemReClickListener onItemReClickListener) {
        mOnCashItemReClickListener = onItemReClickListener;
    }

    /**
     * 同一个子页面被触发时的监听
     */
    public interface OnItemReClickListener {
        /**
         * Receives the key of the tab that was clicked again.
         */
        void OnItemReClick(@Tab String type);
    }

    @Override
    public JSONObject getTrackProperties() {
        // Builds tracking properties from the inherited pageId, pvId and businessJson.
        return SensorsUtils.getTrackProperties(pageId, pvId, businessJson);
    }
}
