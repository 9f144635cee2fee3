/*
 * Wraps the order_layout_address_goods layout in seventeen typed public view fields plus a private
 * root, so callers reach its views without lookups of their own. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves each view by ID in a fixed order and calls the
 * private constructor only when all of them are found. The root must be a LinearLayout, and that
 * one object backs both getRoot and llAddress. The first view that cannot be found stops binding
 * with a NullPointerException that names its resource.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.rcviewgroup.RCRelativeLayout;
import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding class for order_layout_address_goods.xml
 */
public final class OrderLayoutAddressGoodsBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind fills it with the same object it assigns to
     * llAddress, so the two fields always refer to one view.
     */
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivAddressArrow;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTopAddress;

    /** Same view as the root. */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final RCRelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlAddressInfo;

    @NonNull
    public final RelativeLayout rlStoreLayout;

    @NonNull
    public final RCRelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDefault;

    @NonNull
    public final TextView tvAddressTel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvTel;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
     * rootView and llAddress receive the same object.
     */
    private OrderLayoutAddressGoodsBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
            @NonNull ImageView ivAddressArrow, @NonNull ImageView ivArrow, @NonNull ImageView ivTopAddress,
            @NonNull LinearLayout llAddress, @NonNull RCRelativeLayout rlAddress,
            @NonNull RelativeLayout rlAddressInfo, @NonNull RelativeLayout rlStoreLayout,
            @NonNull RCRelativeLayout rlUserInfo, @NonNull RecyclerView rvGoods, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressDefault, @NonNull TextView tvAddressTel, @NonNull TextView tvName,
            @NonNull TextView tvReceiver, @NonNull TextView tvStoreName, @NonNull TextView tvTel) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivAddressArrow = ivAddressArrow;
        this.ivArrow = ivArrow;
        this.ivTopAddress = ivTopAddress;
        this.llAddress = llAddress;
        this.rlAddress = rlAddress;
        this.rlAddressInfo = rlAddressInfo;
        this.rlStoreLayout = rlStoreLayout;
        this.rlUserInfo = rlUserInfo;
        this.rvGoods = rvGoods;
        this.tvAddress = tvAddress;
        this.tvAddressDefault = tvAddressDefault;
        this.tvAddressTel = tvAddressTel;
        this.tvName = tvName;
        this.tvReceiver = tvReceiver;
        this.tvStoreName = tvStoreName;
        this.tvTel = tvTel;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the LinearLayout that bind received
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root sits in no hierarchy until
     * the caller adds it.
     */
    @NonNull
    public static OrderLayoutAddressGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderLayoutAddressGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent while
        // this method keeps control of attaching, which addView below does.
        View root = inflater.inflate(R.layout.order_layout_address_goods, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root is already inside the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static OrderLayoutAddressGoodsBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing view ID.
        int id;
        // Each break skips the return and lands on the throw, and id still holds the ID whose
        // lookup just failed. Example: if indicator and iv_address_arrow resolve but iv_arrow does
        // not, id equals the iv_arrow ID when the message is built.
        missingId: {
            id = R.id.indicator;
            // The generic findViewById takes its type from the variable, so a view with this ID
            // but another class throws ClassCastException instead of reaching the missing-view
            // message.
            MagicIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_address_arrow;
            ImageView ivAddressArrow = rootView.findViewById(id);
            if (ivAddressArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_top_address;
            ImageView ivTopAddress = rootView.findViewById(id);
            if (ivTopAddress == null) {
                break missingId;
            }

            // No lookup is done for llAddress: the root itself is cast. A root of another type
            // throws ClassCastException here, and only after the four views above were found.
            LinearLayout llAddress = (LinearLayout) rootView;

            id = R.id.rl_address;
            RCRelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_address_info;
            RelativeLayout rlAddressInfo = rootView.findViewById(id);
            if (rlAddressInfo == null) {
                break missingId;
            }

            id = R.id.rl_store_layout;
            RelativeLayout rlStoreLayout = rootView.findViewById(id);
            if (rlStoreLayout == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RCRelativeLayout rlUserInfo = rootView.findViewById(id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            RecyclerView rvGoods = rootView.findViewById(id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_default;
            TextView tvAddressDefault = rootView.findViewById(id);
            if (tvAddressDefault == null) {
                break missingId;
            }

            id = R.id.tv_address_tel;
            TextView tvAddressTel = rootView.findViewById(id);
            if (tvAddressTel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = rootView.findViewById(id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }
            // Several parameters share a type, eight of them TextView, so a swap among them would
            // still compile. The order here must match the constructor's parameter list exactly,
            // and the root goes in both the first and the sixth position.
            return new OrderLayoutAddressGoodsBinding(llAddress, indicator, ivAddressArrow, ivArrow, ivTopAddress, llAddress, rlAddress, rlAddressInfo, rlStoreLayout, rlUserInfo, rvGoods, tvAddress, tvAddressDefault, tvAddressTel, tvName, tvReceiver, tvStoreName, tvTel);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
