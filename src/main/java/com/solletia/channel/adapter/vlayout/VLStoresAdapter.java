/*
 * Binds store search results into rows of a vlayout delegate section: each row shows a logo, name,
 * area, comment count, activity list, rank board, price and tag badges, and opens the store detail
 * route when tapped. Rows enter through addAll, which appends, or replaceAll, which swaps in the
 * caller's list, and both refresh the section. onBindViewHolder applies the template type first
 * and later steps can only hide the address line or price block further, so the template switch
 * must run before the address and price checks.
 */
package com.solletia.channel.adapter.vlayout;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.storedetails.hoteldetail.adapter.StoreListActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class VLStoresAdapter extends BaseDelegateAdapter {

    /**
     * Rows shown by this section; replaceAll stores the caller's list by reference instead of
     * copying it.
     */
    private List<SearchVo.StoreList> list;
    private Context mContext;

    public VLStoresAdapter(Context context, LayoutHelper layoutHelper, int viewType, int count, int
            layoutId) {
        super(context, layoutHelper, viewType, count, layoutId);
        this.mContext = context;
        this.list = new ArrayList<>();
    }

    /**
     * Appends only when checkNotEmptyList accepts the list; the refresh runs either way.
     */
    public void addAll(List<SearchVo.StoreList> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            this.list.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count follows the held list; the base count is used only if the list is null.
        return list != null ? list.size() : super.getItemCount();
    }

    /**
     * Swaps in the caller's list only when checkNotEmptyList accepts it, otherwise the current
     * rows stay; the refresh still runs.
     */
    public void replaceAll(List<SearchVo.StoreList> list) {
        if (AbPreconditions.checkNotEmptyList(list)) {
            this.list = list;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        final BaseViewHolder holder = baseViewHolder;
        final SimpleDraweeView ivLogo = holder.getView(R.id.iv_store_logo);
        final TextView tvName = holder.getView(R.id.tv_store_name);
        final TextView tvAddress = holder.getView(R.id.tv_store_address);
        final TextView tvComment = holder.getView(R.id.tv_comment);
        final RecyclerView rvActivity = holder.getView(R.id.rv_activity);
        final TextView tvRank = holder.getView(R.id.tv_rank_content);
        final LinearLayout llPrice = holder.getView(R.id.ll_price);
        final TextView tvCurrency = holder.getView(R.id.tv_price_tag);
        final TextView tvPrice = holder.getView(R.id.tv_price);
        final TextView tvPriceUnit = holder.getView(R.id.tv_price_unit);
        final TextView qi = holder.getView(R.id.tv_qi);
        final TextView tvGift = holder.getView(R.id.tv_member_festival);
        // position indexes the held list directly, so it must stay below list.size(), the value
        // getItemCount reports.
        final SearchVo.StoreList item = list.get(position);
        // 板式
        if (null != item.getTemplateType()) {
            // Template "1" and unknown values show price and address, "2" hides only the address,
            // "3" hides both; a null type gets the same display as "1".
            switch (item.getTemplateType()) {
                case "1":
                    llPrice.setVisibility(View.VISIBLE);
                    tvAddress.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    llPrice.setVisibility(View.VISIBLE);
                    tvAddress.setVisibility(View.GONE);
                    break;
                case "3":
                    llPrice.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                    break;
                default:
                    llPrice.setVisibility(View.VISIBLE);
                    tvAddress.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
        }

        // The logo is set only when a URL comes back; a null result leaves the image from this
        // view's previous binding.
        String logoUrl = ImgLoadHelper.loadImg(item.getLogo(), ImgCropRuleEnum.RULE_330);
        if (null != logoUrl) {
            ivLogo.setImageURI(Uri.parse(logoUrl));
        }

        if (!AbStringUtils.isNullOrEmpty(item.getName())) {
            tvName.setText(item.getName());
        } else {
            tvName.setText("");
        }
        // An address line hidden by the template stays hidden.
        if (tvAddress.getVisibility() != View.GONE) {
            if (!AbStringUtils.isNullOrEmpty(item.getAreaName())) {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(item.getAreaName());
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so a template "1" store with
                // no area name leaves a blank gap.
                tvAddress.setVisibility(View.INVISIBLE);
            }
        }
        // A null count shows as "0点评"; any other value is concatenated as it is.
        if (item.getCommentNum() != null) {
            tvComment.setText(item.getCommentNum() + "点评");
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setText("0" + "点评");
            tvComment.setVisibility(View.VISIBLE);
        }

        // A new activity adapter and layout are built on every bind, so a recycled row never shows
        // the previous store's activities.
        if (null != item.getActivityList() && !item.getActivityList().isEmpty()) {
            StoreListActivityAdapter adapter = new StoreListActivityAdapter(mContext);
            new RecyclerBuild(rvActivity).bindAdapter(adapter, true).setLinerLayout(true)
                    .setLinearLayouNoScroll();
            adapter.addAll(item.getActivityList());
            rvActivity.setVisibility(View.VISIBLE);
        } else {
            rvActivity.setVisibility(View.GONE);
        }
        if (!AbStringUtils.isNullOrEmpty(item.getBoard())) {
            tvRank.setText(item.getBoard());
            tvRank.setVisibility(View.VISIBLE);
        } else {
            tvRank.setVisibility(View.GONE);
        }
        // A non-empty price shows its three views but does not re-show llPrice, so a block hidden
        // by the template stays hidden; with no price the block is hidden whatever the template.
        if (!AbStringUtils.isNullOrEmpty(item.getPrice())) {
            tvCurrency.setVisibility(View.VISIBLE);
            tvCurrency.setText(item.getCurrency());
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(item.getPrice());
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText(item.getPriceUnit());
        } else {
            llPrice.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
        }

        qi.setText(AbStringUtils.nullOrString(item.getPriceSuffix()));

        // Tag codes "1", "3" and "2" set the approve, exhibition and discounts flags on the item
        // itself; when the tag list is rejected the flags keep the values the item already held,
        // and those drive the three badges below.
        if (AbPreconditions.checkNotEmptyList(item.getTagArray())) {
            List<String> tags = item.getTagArray();
            // 品牌标签显示
            if (tags.contains("1")) {
                item.setApproveTv(true);
            } else {
                item.setApproveTv(false);
            }

            if (tags.contains("3")) {
                item.setExhibitionTv(true);
            } else {
                item.setExhibitionTv(false);
            }

            if (tags.contains("2")) {
                item.setDiscountsTv(true);
            } else {
                item.setDiscountsTv(false);
            }
        }
        holder.setVisible(R.id.tv_approve, item.isApproveTv());
        holder.setVisible(R.id.tv_exhibition, item.isExhibitionTv());
        holder.setVisible(R.id.tv_discounts, item.isDiscountsTv());

        // The id is captured at bind time, so a tap opens the store this row was bound to; a null
        // id makes the tap do nothing.
        final String storeId = item.getStoreId();
        AbViewUtils.setOnclickLis(holder.getItemView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeId != null) {
                    JHRoute.start("/app/storedetails/HotelDetailActivity", "store_id", storeId);
                }
            }
        });
    }
}
