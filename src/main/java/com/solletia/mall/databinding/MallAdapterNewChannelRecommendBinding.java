/*
 * Binds the recommend item layout: a LinearLayout root containing a RelativeLayout, an image view
 * and a title text view, each exposed as a final field. The inflate overloads inflate the layout
 * and optionally attach it, then hand the root to bind. bind checks the three children in a fixed
 * order and fails on the first one that is missing.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * 推荐
 */
public final class MallAdapterNewChannelRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlNewChannel;

    @NonNull
    public final SimpleDraweeView sdvNewChannelRecommend;

    @NonNull
    public final TextView tvTitleRecommendItem;

    private MallAdapterNewChannelRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlNewChannel, @NonNull SimpleDraweeView sdvNewChannelRecommend,
            @NonNull TextView tvTitleRecommendItem) {
        this.rootView = rootView;
        this.rlNewChannel = rlNewChannel;
        this.sdvNewChannelRecommend = sdvNewChannelRecommend;
        this.tvTitleRecommendItem = tvTitleRecommendItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterNewChannelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterNewChannelRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the root's XML layout params are
        // resolved against it without adding the root yet. The manual addView then depends on
        // parent being non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mall_adapter_new_channel_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterNewChannelRecommendBinding bind(@NonNull View rootView) {
        // Lookups run in the order rl_new_channel, sdv_new_channel_recommend,
        // tv_title_recommend_item. viewId always holds the id of the current lookup, so the error
        // reports the first view in that order that is absent.
        int viewId = R.id.rl_new_channel;
        RelativeLayout rlNewChannel = rootView.findViewById(viewId);
        if (rlNewChannel != null) {
            viewId = R.id.sdv_new_channel_recommend;
            SimpleDraweeView sdvNewChannelRecommend = rootView.findViewById(viewId);
            if (sdvNewChannelRecommend != null) {
                viewId = R.id.tv_title_recommend_item;
                TextView tvTitleRecommendItem = rootView.findViewById(viewId);
                if (tvTitleRecommendItem != null) {
                    // The root is only cast here, after all children are found. A non-LinearLayout
                    // root therefore surfaces as ClassCastException only when the children are
                    // present; otherwise the missing-view error wins.
                    return new MallAdapterNewChannelRecommendBinding((LinearLayout) rootView, rlNewChannel, sdvNewChannelRecommend, tvTitleRecommendItem);
                }
            }
        }
        // getResourceName returns the full package:type/entry form of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
