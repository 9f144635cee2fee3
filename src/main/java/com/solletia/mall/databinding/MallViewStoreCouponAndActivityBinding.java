/*
 * Binds the store coupon-and-activity layout to fourteen non-null fields: a ConstraintLayout, an
 * ImageView, a LinearLayout, two RecyclerViews, two SimpleDraweeViews and seven TextViews. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up all fourteen ids
 * in a fixed order and calls the private constructor only when every one is found. The first
 * missing id stops the remaining lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * <pre>
 *
 * desc   :店铺-优惠券和活动
 *
 * </pre>
 */
public final class MallViewStoreCouponAndActivityBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same view that bind receives and casts to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout clHunBoQuan;

    @NonNull public final ImageView ivExpandIcon;

    @NonNull public final LinearLayout llExpandBtn;

    /**
     * rvActivityList and rvCouponList use distinct ids and both are required, so the layout must
     * define each RecyclerView even if one list is shown empty.
     */
    @NonNull public final RecyclerView rvActivityList;

    @NonNull public final RecyclerView rvCouponList;

    /**
     * SimpleDraweeView belongs to Fresco's drawee library, and Fresco is normally initialized
     * before a layout containing one is inflated.
     */
    @NonNull public final SimpleDraweeView sdvHunboquanBg;

    @NonNull public final SimpleDraweeView sdvRule;

    @NonNull public final TextView tvExpandText;

    @NonNull public final TextView tvHbquanActivateBtn;

    @NonNull public final TextView tvHbquanContent;

    @NonNull public final TextView tvHbquanTitle;

    @NonNull public final TextView tvHbquanTypeName;

    @NonNull public final TextView tvRule;

    @NonNull public final TextView tvTitle;

    /**
     * The parameter order matches the field order and must match the call in bind. Several
     * parameters share the TextView type, so swapping two of them still compiles but binds the
     * wrong views.
     */
    private MallViewStoreCouponAndActivityBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout clHunBoQuan,
                                                  @NonNull ImageView ivExpandIcon,
                                                  @NonNull LinearLayout llExpandBtn,
                                                  @NonNull RecyclerView rvActivityList,
                                                  @NonNull RecyclerView rvCouponList,
                                                  @NonNull SimpleDraweeView sdvHunboquanBg,
                                                  @NonNull SimpleDraweeView sdvRule,
                                                  @NonNull TextView tvExpandText,
                                                  @NonNull TextView tvHbquanActivateBtn,
                                                  @NonNull TextView tvHbquanContent,
                                                  @NonNull TextView tvHbquanTitle,
                                                  @NonNull TextView tvHbquanTypeName,
                                                  @NonNull TextView tvRule,
                                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clHunBoQuan = clHunBoQuan;
        this.ivExpandIcon = ivExpandIcon;
        this.llExpandBtn = llExpandBtn;
        this.rvActivityList = rvActivityList;
        this.rvCouponList = rvCouponList;
        this.sdvHunboquanBg = sdvHunboquanBg;
        this.sdvRule = sdvRule;
        this.tvExpandText = tvExpandText;
        this.tvHbquanActivateBtn = tvHbquanActivateBtn;
        this.tvHbquanContent = tvHbquanContent;
        this.tvHbquanTitle = tvHbquanTitle;
        this.tvHbquanTypeName = tvHbquanTypeName;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    @NonNull @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached view hierarchy with no container-derived layout params; the caller adds
     * getRoot() to a container itself.
     */
    @NonNull
    public static MallViewStoreCouponAndActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreCouponAndActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. When attachToParent is true, parent must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.mall_view_store_coupon_and_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static MallViewStoreCouponAndActivityBinding bind(@NonNull View rootView) {

        // id always holds the id of the latest lookup, so after a break it identifies the missing
        // view. For example, if sdvRule is absent, the first six lookups pass and the message
        // names sdvRule.
        int id;
        missingId: {
            id = R.id.cl_hun_bo_quan;
            ConstraintLayout clHunBoQuan = rootView.findViewById(id);
            if (clHunBoQuan == null) {
                break missingId;
            }

            id = R.id.iv_expand_icon;
            ImageView ivExpandIcon = rootView.findViewById(id);
            if (ivExpandIcon == null) {
                break missingId;
            }

            id = R.id.ll_expand_btn;
            LinearLayout llExpandBtn = rootView.findViewById(id);
            if (llExpandBtn == null) {
                break missingId;
            }

            id = R.id.rv_activity_list;
            RecyclerView rvActivityList = rootView.findViewById(id);
            if (rvActivityList == null) {
                break missingId;
            }

            id = R.id.rv_coupon_list;
            RecyclerView rvCouponList = rootView.findViewById(id);
            if (rvCouponList == null) {
                break missingId;
            }

            id = R.id.sdv_hunboquan_bg;
            SimpleDraweeView sdvHunboquanBg = rootView.findViewById(id);
            if (sdvHunboquanBg == null) {
                break missingId;
            }

            // sdvRule and tvRule use camel-case ids, unlike the snake-case ids around them; each
            // R.id name here must match the layout exactly.
            id = R.id.sdvRule;
            SimpleDraweeView sdvRule = rootView.findViewById(id);
            if (sdvRule == null) {
                break missingId;
            }

            id = R.id.tv_expand_text;
            TextView tvExpandText = rootView.findViewById(id);
            if (tvExpandText == null) {
                break missingId;
            }

            id = R.id.tv_hbquan_activate_btn;
            TextView tvHbquanActivateBtn = rootView.findViewById(id);
            if (tvHbquanActivateBtn == null) {
                break missingId;
            }

            id = R.id.tv_hbquan_content;
            TextView tvHbquanContent = rootView.findViewById(id);
            if (tvHbquanContent == null) {
                break missingId;
            }

            id = R.id.tv_hbquan_title;
            TextView tvHbquanTitle = rootView.findViewById(id);
            if (tvHbquanTitle == null) {
                break missingId;
            }

            id = R.id.tv_hbquan_type_name;
            TextView tvHbquanTypeName = rootView.findViewById(id);
            if (tvHbquanTypeName == null) {
                break missingId;
            }

            id = R.id.tvRule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The cast requires a ConstraintLayout
            // root or throws ClassCastException.
            return new MallViewStoreCouponAndActivityBinding((ConstraintLayout) rootView,
                clHunBoQuan, ivExpandIcon, llExpandBtn, rvActivityList, rvCouponList,
                sdvHunboquanBg, sdvRule, tvExpandText, tvHbquanActivateBtn, tvHbquanContent,
                tvHbquanTitle, tvHbquanTypeName, tvRule, tvTitle);
        }
        // getResourceName gives the full package:id/name form used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
