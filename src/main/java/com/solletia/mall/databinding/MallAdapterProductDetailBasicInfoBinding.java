/*
 * Binds the basic-info section of a product detail layout: a ConstraintLayout root holding
 * nineteen required views. Among them are a header container, an ExpandableTextView, two
 * LinearLayoutCompat groups, an image view, ten text views, two plain Views and a ViewPager. The
 * inflate overloads inflate the layout, optionally add it to a parent, then pass the root to bind.
 * bind resolves each child by id in one fixed sequence. It builds the holder only when all
 * nineteen are found, and otherwise throws a NullPointerException naming the first id that came
 * back null.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Every public field is final and non-null once constructed, so callers can use any of them
 * without null checks.
 */
public final class MallAdapterProductDetailBasicInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    /**
     * Typed as the ExpandableTextView class from the cn.carbs expandable text library, so the
     * layout must declare that view class under this id.
     */
    @NonNull
    public final ExpandableTextView expandTextView;

    @NonNull
    public final LinearLayoutCompat llDeposit;

    @NonNull
    public final LinearLayoutCompat llList;

    @NonNull
    public final SimpleDraweeView sdvList;

    @NonNull
    public final TextView tvConsult;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvDepositDesc;

    @NonNull
    public final TextView tvDepositPrice;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStorePrice;

    @NonNull
    public final TextView tvUnit;

    /**
     * viewLine and viewLineIntroduce are plain Views, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineIntroduce;

    /**
     * Typed as the support-library ViewPager, not ViewPager2, which is what the layout must
     * declare under the vp id.
     */
    @NonNull
    public final ViewPager vp;

    /**
     * Private, so bind is the only way to build an instance. Its parameters are stored one-to-one
     * in the field of the same name.
     */
    private MallAdapterProductDetailBasicInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHead, @NonNull ExpandableTextView expandTextView,
            @NonNull LinearLayoutCompat llDeposit, @NonNull LinearLayoutCompat llList,
            @NonNull SimpleDraweeView sdvList, @NonNull TextView tvConsult, @NonNull TextView tvCount,
            @NonNull TextView tvDeposit, @NonNull TextView tvDepositDesc, @NonNull TextView tvDepositPrice,
            @NonNull TextView tvDesc, @NonNull TextView tvList, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvStorePrice, @NonNull TextView tvUnit, @NonNull View viewLine,
            @NonNull View viewLineIntroduce, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.expandTextView = expandTextView;
        this.llDeposit = llDeposit;
        this.llList = llList;
        this.sdvList = sdvList;
        this.tvConsult = tvConsult;
        this.tvCount = tvCount;
        this.tvDeposit = tvDeposit;
        this.tvDepositDesc = tvDepositDesc;
        this.tvDepositPrice = tvDepositPrice;
        this.tvDesc = tvDesc;
        this.tvList = tvList;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStorePrice = tvStorePrice;
        this.tvUnit = tvUnit;
        this.viewLine = viewLine;
        this.viewLineIntroduce = viewLineIntroduce;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterProductDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from the XML are ignored, so the
        // container it later joins supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterProductDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams and the
        // inflated root is what gets returned. The manual addView below then adds it when
        // requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.mall_adapter_product_detail_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterProductDetailBasicInfoBinding bind(@NonNull View rootView) {
        // The nineteen lookups run in this order: clHead, expandTextView, llDeposit, llList,
        // sdvList, tvConsult, tvCount, tvDeposit, tvDepositDesc, tvDepositPrice, tvDesc, tvList,
        // tvName, tvPrice, tvStorePrice, tvUnit, viewLine, viewLineIntroduce, vp. viewId is
        // overwritten before each one, so after a null it still names that view.
        int viewId = R.id.clHead;
        // findViewById matches the root itself, or otherwise the first descendant carrying the id.
        // If a nested layout repeats an id, the first match in the tree is what gets bound.
        ConstraintLayout clHead = rootView.findViewById(viewId);
        if (clHead != null) {
            viewId = R.id.expandTextView;
            ExpandableTextView expandTextView = rootView.findViewById(viewId);
            if (expandTextView != null) {
                // Each nested if is reached only when every earlier lookup succeeded. A missing
                // llDeposit therefore stops the search there, and no later views are looked up.
                viewId = R.id.llDeposit;
                LinearLayoutCompat llDeposit = rootView.findViewById(viewId);
                if (llDeposit != null) {
                    viewId = R.id.llList;
                    LinearLayoutCompat llList = rootView.findViewById(viewId);
                    if (llList != null) {
                        viewId = R.id.sdvList;
                        SimpleDraweeView sdvList = rootView.findViewById(viewId);
                        if (sdvList != null) {
                            viewId = R.id.tvConsult;
                            TextView tvConsult = rootView.findViewById(viewId);
                            if (tvConsult != null) {
                                viewId = R.id.tvCount;
                                TextView tvCount = rootView.findViewById(viewId);
                                if (tvCount != null) {
                                    viewId = R.id.tvDeposit;
                                    TextView tvDeposit = rootView.findViewById(viewId);
                                    if (tvDeposit != null) {
                                        viewId = R.id.tvDepositDesc;
                                        TextView tvDepositDesc = rootView.findViewById(viewId);
                                        if (tvDepositDesc != null) {
                                            viewId = R.id.tvDepositPrice;
                                            TextView tvDepositPrice = rootView.findViewById(viewId);
                                            if (tvDepositPrice != null) {
                                                viewId = R.id.tvDesc;
                                                TextView tvDesc = rootView.findViewById(viewId);
                                                if (tvDesc != null) {
                                                    viewId = R.id.tvList;
                                                    TextView tvList = rootView.findViewById(viewId);
                                                    if (tvList != null) {
                                                        // Example of how the error is chosen: if every view
                                                        // up to tvList is found but tvName is absent, viewId
                                                        // holds R.id.tvName when control falls out of the
                                                        // nest. The message then names tvName, even if
                                                        // tvPrice or vp are also missing.
                                                        viewId = R.id.tvName;
                                                        TextView tvName = rootView.findViewById(viewId);
                                                        if (tvName != null) {
                                                            viewId = R.id.tvPrice;
                                                            TextView tvPrice = rootView.findViewById(viewId);
                                                            if (tvPrice != null) {
                                                                viewId = R.id.tvStorePrice;
                                                                TextView tvStorePrice = rootView.findViewById(viewId);
                                                                if (tvStorePrice != null) {
                                                                    viewId = R.id.tvUnit;
                                                                    TextView tvUnit = rootView.findViewById(viewId);
                                                                    if (tvUnit != null) {
                                                                        viewId = R.id.viewLine;
                                                                        View viewLine = rootView.findViewById(viewId);
                                                                        if (viewLine != null) {
                                                                            viewId = R.id.viewLineIntroduce;
                                                                            View viewLineIntroduce = rootView.findViewById(viewId);
                                                                            if (viewLineIntroduce != null) {
                                                                                // vp is the last view checked. Reaching this lookup
                                                                                // means all eighteen earlier views were found.
                                                                                viewId = R.id.vp;
                                                                                ViewPager vp = rootView.findViewById(viewId);
                                                                                if (vp != null) {
                                                                                    // The root is cast only after all lookups succeed. A
                                                                                    // root that is not a ConstraintLayout throws
                                                                                    // ClassCastException only when nothing is missing.
                                                                                    return new MallAdapterProductDetailBasicInfoBinding((ConstraintLayout) rootView, clHead, expandTextView,
                                                                                      llDeposit, llList, sdvList, tvConsult, tvCount, tvDeposit, tvDepositDesc, tvDepositPrice, tvDesc, tvList,
                                                                                      tvName, tvPrice, tvStorePrice, tvUnit, viewLine, viewLineIntroduce, vp);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check in the nest. getResourceName turns the id held in viewId
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
