/*
 * Logs page_appear and page_disappear for fragments as they resume, pause or change visibility,
 * and keeps the tracker's current page id and alive pages in step. A fragment is logged only if it
 * is not ignored through ITrackerIgnore, and if it and every ancestor are shown with a true
 * user-visible hint. Resumed fragments are held weakly in a list until they pause. The activity
 * callbacks set the active flag, and the next logged resume uses it to decide whether the host
 * activity gets a new pvId.
 */
package com.solletia.tracker.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.BaseDialogFragment;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.Tracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TrackerFragmentLifeCycle extends FragmentManager.FragmentLifecycleCallbacks implements ITrackerFragmentVisible {
    /**
     * A fragment whose class canonical name contains this text neither sets the page id on
     * creation nor renews the host's pvId on resume.
     */
    private static final String SRMF = "SupportRequestManagerFragment";
    private ArrayList<WeakReference<Fragment>> mRefs = new ArrayList<>();
    /**
     * True after a foreground entry; the next logged resume keeps the activity's new pvId and
     * clears the flag.
     */
    private boolean mIsActive = true;


    void setActive(boolean state) {
        mIsActive = state;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, fragment, savedInstanceState);
        //跳过被忽略的父Fragment和SupportRequestManagerFragment
        if (!isParentFragment(fragment)) {
            // Local and anonymous classes have a null canonical name and pass on to the
            // BaseFragment check.
            if ((fragment.getClass().getCanonicalName() == null || !fragment.getClass().getCanonicalName().contains(SRMF)) && fragment instanceof BaseFragment) {
                Tracker.getInstance().setCurrentPageId(((BaseFragment) fragment).pageId);
            }
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        super.onFragmentResumed(fm, fragment);
        // Added before any check, so every resumed fragment is listed until onFragmentPaused.
        mRefs.add(new WeakReference<>(fragment));

        if (isAncestorVisible(fragment) && !isParentFragment(fragment) && isVisible(fragment)) {
            if (fragment instanceof BaseFragment) {
                Tracker.getInstance().setCurrentPageId(((BaseFragment) fragment).pageId);
            }
            if (fragment.getActivity() instanceof BaseActivity) {
                // Example: on returning to the foreground the activity gets pvId X and the flag is
                // true. The first fragment resume logs with X and clears the flag, and the next
                // resume replaces X first.
                if (mIsActive) {
                    mIsActive = false;
                } else {
                    if (((fragment.getClass().getCanonicalName() == null || !fragment.getClass().getCanonicalName().contains(SRMF)) && !isParentFragment(fragment))) {
                        ((BaseActivity) fragment.getActivity()).pvId = UUID.randomUUID().toString();
                    }
                }
                Tracker.getInstance().trackFragmentPageLog(fragment, "page_appear");
            }
        }
    }

    @Override public void onFragmentVisibilityChanged(boolean visible, Fragment fragment) {
        if (visible) {
            pageAppear(fragment);
        } else {
            // The alive page is removed in every case, but disappear is logged only for a
            // BaseActivity host with a non-empty pvId.
            if ((fragment.getActivity() instanceof BaseActivity) && !AbStringUtils.isNullOrEmpty(((BaseActivity) fragment.getActivity()).pvId)) {
                Tracker.getInstance().trackFragmentPageLog(fragment, "page_disappear");
            }
            Tracker.getInstance().removeAlivePage(fragment);
        }
    }

    private void pageAppear(Fragment fragment) {
        if (fragment != null) {
            Tracker.getInstance().addAlivePage(fragment);
            // Only fragments that are not ignored are logged here.
            // The alive page is added for any fragment.
            if (!isParentFragment(fragment)) {
                // Unlike onFragmentResumed, this path ignores the active flag and always renews a
                // BaseActivity host's pvId; it also takes BaseDialogFragment page ids.
                if (fragment.isResumed() && isAncestorVisible(fragment)) {
                    if (fragment instanceof BaseFragment) {
                        Tracker.getInstance().setCurrentPageId(((BaseFragment) fragment).pageId);
                    } else if (fragment instanceof BaseDialogFragment) {
                        Tracker.getInstance().setCurrentPageId((((BaseDialogFragment) fragment).pageId));
                    }

                    if (fragment.getActivity() instanceof BaseActivity) {
                        ((BaseActivity) fragment.getActivity()).pvId = UUID.randomUUID().toString();
                    }
                    Tracker.getInstance().trackFragmentPageLog(fragment, "page_appear");
                }
            }
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
        super.onFragmentPaused(fm, fragment);

        if (!isParentFragment(fragment)) {
            // Same visibility conditions as onFragmentResumed, but without the BaseActivity host
            // check.
            if (isVisible(fragment) && isAncestorVisible(fragment)) {
                if (fragment instanceof BaseFragment) {
                    Tracker.getInstance().setCurrentPageId(((BaseFragment) fragment).pageId);
                }
                Tracker.getInstance().trackFragmentPageLog(fragment, "page_disappear");
            }
        }

        for (WeakReference<Fragment> w : mRefs) {
            if (w.get() == fragment) {
                mRefs.remove(w);
                break;
            }
        }
    }

    //找出所有可见的子孙Fragment
    private List<Fragment> findVisibleChildren(Fragment parent) {
        List<Fragment> descendants = new ArrayList<>();
        for (WeakReference<Fragment> w : mRefs) {
            Fragment f = w.get();
            //以下条件构成条件 符合条件计算时长埋点，否则不进行埋点处理
            // 1.没有标记@Ignore
            // 2.Resumed
            // 3.非隐藏
            // 4.setUserVisibleHint(true);
            if (f instanceof ITrackerIgnore && ((ITrackerIgnore) f).isIgnored()) continue;
            // Keeps only fragments that have parent somewhere above them, never parent itself.
            if (!checkParent(f, parent)) continue;
            if (f.isHidden()) continue;
            if (!f.getUserVisibleHint()) continue;
            if (!isAncestorVisible(f)) continue;

            descendants.add(f);
        }

        //只有自己
        if (descendants.isEmpty() && !isParentFragment(parent)) descendants.add(parent);

        return descendants;
    }

    //当前Fragment是否可见
    private boolean isVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    //父辈是否皆可见
    private boolean isAncestorVisible(Fragment child) {
        Fragment p = child.getParentFragment();

        if (null == p) return true;
        // Example: for C inside B inside A, B and A must both be shown with true hints; A has no
        // parent and ends the recursion with true.
        if (p.isHidden() || !p.getUserVisibleHint()) return false;

        return isAncestorVisible(p);
    }

    //child是否为parent的子孙
    private boolean checkParent(Fragment child, Fragment parent) {
        Fragment p = child.getParentFragment();
        if (null == p) return false;
        // Example: checkParent(C, A) with C inside B inside A finds B != A, then checkParent(B, A)
        // reaches A and returns true.
        if (p == parent) return true;

        //向上递归
        return checkParent(p, parent);
    }

    /**
     * True only for ITrackerIgnore fragments whose isIgnored() is true.
     */
    private boolean isParentFragment(Fragment fragment) {
        return (fragment instanceof ITrackerIgnore) && ((ITrackerIgnore) fragment).isIgnored();
    }
}
