/*
 * Binds the activity_hide_setting layout, exposing a confirm button, a RelativeLayout row and a
 * Switch alongside the ConstraintLayout root. inflate creates the tree without attaching it and
 * passes it to bind. bind resolves the three views by id in a fixed order and builds the binding
 * only when all of them are present.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityHideSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RelativeLayout rlGaSwitch;

    /**
     * Typed as the framework android.widget.Switch, so code reading it must use that class.
     */
    @NonNull
    public final Switch swGaProxy;

    private ActivityHideSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull RelativeLayout rlGaSwitch,
            @NonNull Switch swGaProxy) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.rlGaSwitch = rlGaSwitch;
        this.swGaProxy = swGaProxy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHideSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHideSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the view is added exactly once, through the addView
        // below, and only when the caller asks.
        View root = inflater.inflate(R.layout.activity_hide_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHideSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order is btn_confirm, rl_ga_switch, sw_ga_proxy. For example, if only sw_ga_proxy is
        // missing, the first two lookups succeed, id ends as R.id.sw_ga_proxy, and getResourceName
        // turns it into the text appended to the exception message.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rl_ga_switch;
            RelativeLayout rlGaSwitch = rootView.findViewById(id);
            if (rlGaSwitch == null) {
                break missingId;
            }

            id = R.id.sw_ga_proxy;
            Switch swGaProxy = rootView.findViewById(id);
            if (swGaProxy == null) {
                break missingId;
            }

            return new ActivityHideSettingBinding((ConstraintLayout) rootView, btnConfirm,
                    rlGaSwitch, swGaProxy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
