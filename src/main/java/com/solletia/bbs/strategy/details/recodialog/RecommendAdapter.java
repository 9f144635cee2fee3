/*
 * Shows a mixed list of recommended stores and products, choosing one of two row layouts for each
 * item. getItemViewType maps each item's type string to STORE or PRODUCT. onCreateViewHolder
 * inflates the matching layout into a StoreHolder or ProductHolder, and onBindViewHolder fills
 * that holder from the same list entry and attaches a click handler that opens the item's link.
 * The list is kept by reference, so the owner can change its contents and then notify the adapter.
 */
package com.solletia.bbs.strategy.details.recodialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.StarBar;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Assigned directly from the constructor argument, so changes the caller makes to this list
     * object are what the adapter renders after a notify call.
     */
    private List<RecommendResult.RecommendItem> lists;
    public static final int STORE = 0;
    public static final int PRODUCT = 1;

    public RecommendAdapter(Context context, List<RecommendResult.RecommendItem> lists) {
        this.context = context;
        this.lists = lists;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The literal 0 equals STORE, so only store items get the store layout and every other
        // view type gets the product layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.bbs_recommend_dialog_store_item_layout, parent, false);
            viewHolder = new StoreHolder(view);

        } else {
            View view = inflater.inflate(R.layout.bbs_recommend_dialog_product_item_layout, parent, false);
            viewHolder = new ProductHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "store" yields STORE. A null type or any other value falls through
        // to PRODUCT, because equals is called on the literal.
        if ("store".equals(lists.get(position).getType())) {
            return STORE;
        } else {
            return PRODUCT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, and it matches the item because onCreateViewHolder
        // built the holder from this position's view type.
        if (holder instanceof StoreHolder) {
            StoreHolder storeHolder = (StoreHolder) holder;
            storeHolder.tvName.setText(lists.get(position).getStore_name());
            storeHolder.tvMoney.setText(lists.get(position).getAverage_price());
            storeHolder.tvDianPing.setText(lists.get(position).getDp_num() + "条评论");
            // The score arrives as a string and is turned into a float for the star bar by
            // ParseUtil.parseFloat.
            storeHolder.rating_bar.setStarMark(ParseUtil.parseFloat(lists.get(position).getDp_socre()));
            String img_url = lists.get(position).getImg_url();
            // Loads the image through Fresco with the 150 crop rule, showing the grey placeholder
            // colour until the image arrives.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(storeHolder.sdvFace)
                    .setUrl(img_url, ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
            // The link is read into a local variable at bind time so the listener keeps this
            // item's value even after the row is recycled for another position.
            String link = lists.get(position).getLink();
            AbViewUtils.setOnclickLis(storeHolder.llItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to BaseActivity, so the adapter must be built with a
                    // BaseActivity; RecommendDialog passes one.
                    CiwHelper.startActivity((BaseActivity) context, link);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.tvName.setText(lists.get(position).getProduct_name());
            productHolder.tvProdectDesc.setText(lists.get(position).getAttr_desc());
            productHolder.tvMoney.setText(lists.get(position).getAverage_price());
            // The tag view is shown only when the tag list is non-empty and its first entry is
            // non-null, and only that first tag is displayed. Each branch sets visibility
            // explicitly because a recycled row keeps the state left by its previous item.
            if (AbPreconditions.checkNotEmptyList(lists.get(position).getTag())) {
                productHolder.mTvTag.setVisibility(View.VISIBLE);
                if (lists.get(position).getTag().get(0) != null) {
                    productHolder.mTvTag.setText(lists.get(position).getTag().get(0));
                } else {
                    productHolder.mTvTag.setVisibility(View.GONE);
                }
            } else {
                productHolder.mTvTag.setVisibility(View.GONE);
            }
            String img_url = lists.get(position).getImg_url();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(productHolder.sdvFace)
                    .setUrl(img_url, ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .builder();
            String link = lists.get(position).getLink();
            AbViewUtils.setOnclickLis(productHolder.llItem, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CiwHelper.startActivity((BaseActivity) context, link);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never calls the binding methods that index
        // into it.
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Views of the store row are looked up once per holder, so binding only sets values.
     */
    class StoreHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMoney;
        TextView mTvTag;
        TextView tvDianPing;
        SimpleDraweeView sdvFace;
        StarBar rating_bar;
        LinearLayout llItem;

        public StoreHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            mTvTag = itemView.findViewById(R.id.tv_tag);
            tvDianPing = itemView.findViewById(R.id.tvDianPing);
            sdvFace = itemView.findViewById(R.id.sdvFace);
            rating_bar = itemView.findViewById(R.id.rating_bar);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }


    /**
     * Views of the product row (name, description, price, tag, image and clickable container) are
     * looked up once per holder.
     */
    class ProductHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvProdectDesc, tvMoney;
        TextView mTvTag;
        SimpleDraweeView sdvFace;
        LinearLayout llItem;

        public ProductHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvProdectDesc = itemView.findViewById(R.id.tvProdectDesc);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            mTvTag = itemView.findViewById(R.id.tv_tag);
            sdvFace = itemView.findViewById(R.id.sdvFace);
            llItem = itemView.findViewById(R.id.llItem);
        }
    }


}
