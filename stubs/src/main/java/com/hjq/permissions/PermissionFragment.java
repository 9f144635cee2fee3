// Stand-in for XXPermissions (not served by the registry): helper behind XXPermissions.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible platform fragment that asks for permissions (or opens the settings page) and receives
 * the answer, then removes itself.
 */
public final class PermissionFragment extends Fragment {
    private static final String KEY_ALL = "all";
    private static final String KEY_MISSING = "missing";
    private static final int REQUEST_PERMISSIONS = 1025;
    private static final int REQUEST_SETTINGS = 1026;

    private OnPermissionCallback requestCallback;
    private OnPermissionPageCallback pageCallback;
    private boolean started;

    static void request(Activity activity, ArrayList<String> all, List<String> missing,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_ALL, all);
        args.putStringArrayList(KEY_MISSING, new ArrayList<>(missing));
        fragment.setArguments(args);
        fragment.requestCallback = callback;
        attach(activity, fragment);
    }

    static void openSettings(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_ALL, permissions);
        fragment.setArguments(args);
        fragment.pageCallback = callback;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, PermissionFragment fragment) {
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (started || (requestCallback == null && pageCallback == null)) {
            // Recreated by the system without its callback: nothing left to report to.
            detach();
            return;
        }
        started = true;
        if (pageCallback != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivityForResult(intent, REQUEST_SETTINGS);
        } else {
            ArrayList<String> missing = getArguments().getStringArrayList(KEY_MISSING);
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS || requestCallback == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : getArguments().getStringArrayList(KEY_ALL)) {
            (XXPermissions.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        boolean never = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        OnPermissionCallback callback = requestCallback;
        requestCallback = null;
        detach();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS || pageCallback == null) {
            return;
        }
        OnPermissionPageCallback callback = pageCallback;
        pageCallback = null;
        ArrayList<String> permissions = getArguments().getStringArrayList(KEY_ALL);
        boolean allGranted = XXPermissions.isGranted(getActivity(), permissions.toArray(new String[0]));
        detach();
        if (allGranted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
