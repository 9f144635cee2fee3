/*
 * Binds the views of the mall_activity_store_details layout to typed fields, mixing platform
 * widgets with a ViewPager, a MagicIndicator and the project views MessageView and
 * ScrollableLayout. inflate builds the tree and passes its root to bind. bind checks ten ids in
 * declaration order and constructs the instance only if each is present. The first id not found is
 * reported in a NullPointerException, and the root must be a ConstraintLayout because bind casts
 * it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solletia.application.widget.MessageView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 商家信息主页
 */
public final class MallActivityStoreDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and non-null, since only bind calls the private constructor and
     * it does so after all ten checks.
     */
    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final FrameLayout flBottomButton;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llHeadView;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final ScrollableLayout rootScrollLayout;

    @NonNull
    public final MagicIndicator tab;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vpPager;

    /**
     * Performs no checks of its own; the non-null guarantees come from bind.
     */
    private MallActivityStoreDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flBottomButton,
            @NonNull ImageView ivBack, @NonNull ImageView ivShare,
            @NonNull LinearLayout llHeadView, @NonNull MessageView messageView,
            @NonNull ScrollableLayout rootScrollLayout, @NonNull MagicIndicator tab,
            @NonNull TextView tvTitle, @NonNull ViewPager vpPager) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.flBottomButton = flBottomButton;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llHeadView = llHeadView;
        this.messageView = messageView;
        this.rootScrollLayout = rootScrollLayout;
        this.tab = tab;
        this.tvTitle = tvTitle;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters for the root.
     */
    @NonNull
    public static MallActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent. Adding the root afterwards gives the
        // same attachment, while bind still receives the layout root.
        View root = inflater.inflate(R.layout.mall_activity_store_details, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order, each storing its id first. For example, if cl_title_bar,
        // flBottomButton and iv_back exist but iv_share does not, the break leaves id at
        // R.id.iv_share and the remaining six lookups never run.
        missingId: {
            id = R.id.cl_title_bar;
            // findViewById is generic, so a view found under this id but of a different class
            // throws ClassCastException at this assignment rather than yielding null.
            ConstraintLayout clTitleBar = rootView.findViewById(id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.flBottomButton;
            FrameLayout flBottomButton = rootView.findViewById(id);
            if (flBottomButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_head_view;
            LinearLayout llHeadView = rootView.findViewById(id);
            if (llHeadView == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.root_scroll_layout;
            ScrollableLayout rootScrollLayout = rootView.findViewById(id);
            if (rootScrollLayout == null) {
                break missingId;
            }

            id = R.id.tab;
            MagicIndicator tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp_pager;
            ViewPager vpPager = rootView.findViewById(id);
            if (vpPager == null) {
                break missingId;
            }

            // Reached only when no lookup returned null.
            return new MallActivityStoreDetailsBinding((ConstraintLayout) rootView, clTitleBar,
                    flBottomButton, ivBack, ivShare, llHeadView, messageView, rootScrollLayout, tab,
                    tvTitle, vpPager);
        }
        // Converts the failing id into its resource name, so the message names the view, for
        // example ending in id/iv_share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
