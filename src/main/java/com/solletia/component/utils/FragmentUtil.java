package com.solletia.component.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

/**
 * Fragment 工具
 */
public class FragmentUtil {

    private static final String FRAGMENT_TAG_PREFIX = "fragment_tag_";

    /**
     * 添加 Fragment，不带 tag
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        addFragment(fragmentManager, containerId, fragment, null);
    }

    /**
     * 添加 Fragment，可用 tag 通过 findFragmentByTag 找回
     */
    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment,
            String tag) {
        addFragment(fragmentManager.beginTransaction(), containerId, fragment, tag);
    }

    /**
     * 在给定事务中添加 Fragment 并提交
     * <p>
     * Committed allowing state loss, so a call after onSaveInstanceState does not throw.
     */
    public static void addFragment(FragmentTransaction transaction, int containerId, Fragment fragment,
            String tag) {
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        transaction.add(containerId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 替换容器中的 Fragment
     */
    public static void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 移除 Fragment
     */
    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 由 item 生成 Fragment 的 tag
     */
    public static String makeFragmentTag(String item) {
        return FRAGMENT_TAG_PREFIX + item;
    }

    /**
     * FragmentPagerAdapter 为第 position 页生成的 tag，可用 findFragmentByTag 取到该页
     */
    public static String getVpFragmentName(ViewPager viewPager, int position) {
        return "android:switcher:" + viewPager.getId() + ":" + position;
    }
}
