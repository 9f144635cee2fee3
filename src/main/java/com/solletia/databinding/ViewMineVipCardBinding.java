/*
 * Wraps the inflated view_mine_vip_card layout, holding typed references to its ConstraintLayout
 * root and five child views so callers avoid repeated lookups. Both inflate overloads lead into
 * bind, which finds every child by ID once and builds the immutable instance. getRoot then returns
 * the root for adding to a hierarchy or setting as content.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ViewMineVipCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final SimpleDraweeView sdvAvatar;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvConsultantName;

    @NonNull
    public final TextView tvNum;

    private ViewMineVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvChat,
            @NonNull TextView tvConsultantName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.sdvAvatar = sdvAvatar;
        this.tvChat = tvChat;
        this.tvConsultantName = tvConsultantName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMineVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is never attached,
        // so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand lets a parent still
        // supply layout params while this method decides attachment. parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_mine_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMineVipCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so a break leaves id naming the
        // first missing view. For example, if tv_chat is absent the block exits there and
        // tv_consultant_name is never searched.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.sdv_avatar;
            SimpleDraweeView sdvAvatar = rootView.findViewById(id);
            if (sdvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_consultant_name;
            TextView tvConsultantName = rootView.findViewById(id);
            if (tvConsultantName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ViewMineVipCardBinding((ConstraintLayout) rootView, ivIcon, sdvAvatar, tvChat, tvConsultantName, tvNum);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
