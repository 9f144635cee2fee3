package com.norrorio.lib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment transaction helpers. Transactions are committed allowing state loss, so they do not
 * crash after onSaveInstanceState.
 */
public class AFragmentUtils {

    private AFragmentUtils() {
    }

    /**
     * Adds the fragment into the container under the tag; does nothing when it is already added.
     */
    public static void addFragment(FragmentManager manager, int containerViewId, Fragment fragment, String tag) {
        if (manager == null || fragment == null || fragment.isAdded()) {
            return;
        }
        manager.beginTransaction().add(containerViewId, fragment, tag).commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentManager manager, int containerViewId, Fragment fragment) {
        replaceFragment(manager, containerViewId, fragment, null);
    }

    /**
     * Replaces whatever the container holds with the fragment, under the tag.
     */
    public static void replaceFragment(FragmentManager manager, int containerViewId, Fragment fragment, String tag) {
        if (manager == null || fragment == null) {
            return;
        }
        manager.beginTransaction().replace(containerViewId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Removes the fragment; does nothing when it is not added.
     */
    public static void removeFragment(FragmentManager manager, Fragment fragment) {
        if (manager == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment).commitAllowingStateLoss();
    }
}
