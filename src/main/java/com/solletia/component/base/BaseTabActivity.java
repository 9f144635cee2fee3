package com.solletia.component.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * <pre>
 *     desc   : 底部 tab 切换 fragment 的基础界面
 * </pre>
 * Each tab is a string tag. Fragments are created by makeFragment() on first selection, added
 * under their tag and then only shown or hidden. initViews() shows the current tab, so
 * subclasses prepare what makeFragment() needs before calling super.initViews().
 */
public abstract class BaseTabActivity extends BaseActivity {

    private static final String KEY_HIDE_ITEM = "mHideItem";
    private static final String KEY_SHOW_ITEM = "mShowItem";
    private static final String TAG_PREFIX = "tab_fragment_";

    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Tags of the previously shown and the current tab; the first tab is "0".
     */
    protected String mHideItem = "0";
    protected String mShowItem = "0";

    private long mExitTime;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        // Restored values win over the item set before super.initViews.
        if (savedInstanceState != null) {
            mHideItem = savedInstanceState.getString(KEY_HIDE_ITEM, mHideItem);
            mShowItem = savedInstanceState.getString(KEY_SHOW_ITEM, mShowItem);
        }
        performSelectItem(mHideItem, mShowItem, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_HIDE_ITEM, mHideItem);
        outState.putString(KEY_SHOW_ITEM, mShowItem);
    }

    /**
     * 设置首次显示的 tab，需在 super.initViews 之前调用
     */
    public void setShowItem(String showItem) {
        mShowItem = showItem;
    }

    public String getShowItem() {
        return mShowItem;
    }

    /**
     * 执行相对应的操作切换fragment
     *
     * @param hideItem  隐藏的item值
     * @param showItem  显示的item值
     * @param isHideAll true 隐藏全部已添加的 fragment
     */
    public void performSelectItem(String hideItem, String showItem, boolean isHideAll) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (isHideAll) {
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                fragmentTransaction.hide(fragment);
            }
        } else {
            Fragment hideFragment = mFragmentManager.findFragmentByTag(makeFragmentTag(hideItem));
            if (hideFragment != null) {
                fragmentTransaction.hide(hideFragment);
            }
        }

        String showTag = makeFragmentTag(showItem);
        Fragment showFragment = mFragmentManager.findFragmentByTag(showTag);
        if (showFragment != null) {
            mCurrentFragment = showFragment;
            fragmentTransaction.show(showFragment);
        } else {
            // A null fragment from makeFragment adds nothing.
            mCurrentFragment = makeFragment(showItem);
            if (mCurrentFragment != null) {
                fragmentTransaction.add(getFragmentId(), mCurrentFragment, showTag);
            }
        }
        this.mHideItem = hideItem;
        this.mShowItem = showItem;
        setSelectImage(showItem);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private String makeFragmentTag(String item) {
        return TAG_PREFIX + item;
    }

    /**
     * 制造不同的fragment
     */
    public abstract Fragment makeFragment(String showItem);

    /**
     * 更新 tab 的选中状态
     */
    public abstract void setSelectImage(String showItem);

    /**
     * @return fragment 容器的 id
     */
    public abstract int getFragmentId();

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * 点击图标切换 tab；view 的 tag 为 tab 的值，点击当前 tab 不做处理
     */
    public void selectItemFromTagByClick(View view) {
        if (view == null || view.getTag() == null) {
            return;
        }
        String tag = view.getTag().toString();
        if (!tag.equals(mShowItem)) {
            performSelectItem(mShowItem, tag, false);
        }
    }

    /**
     * 再按一次退出；两次返回间隔在 2 秒内才关闭页面
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            mExitTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序！", Toast.LENGTH_SHORT).show();
        } else {
            superOnBackPressed();
        }
    }
}
