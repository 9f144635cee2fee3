/*
 * Fills one store row. The template type sets whether the price and address are shown, and text
 * fields get empty or zero fallbacks. A price that is empty or zero hides the price block, badges
 * come from the tag list, and the store's activities go into a nested list that does not scroll.
 * The steps run in order, and later steps can override visibility set earlier.
 */
package com.solletia.storelist;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.storedetails.hoteldetail.adapter.StoreListActivityAdapter;

import java.util.List;

public class StoreListAdapter extends CommonRecyclerViewAdapter<SearchVo.StoreList> {
    public StoreListAdapter(Context context) {
        // Every row inflates the same item layout.
        super(context, R.layout.adapter_hotel_list_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SearchVo.StoreList storeList, int position) {
        ImageView ivStoreLogo = (ImageView) holder.getView(R.id.iv_store_logo);
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        TextView tvStoreAddress = (TextView) holder.getView(R.id.tv_store_address);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);
        TextView tvTvSquare = (TextView) holder.getView(R.id.tv_rank_content);
        LinearLayout llPrice = (LinearLayout) holder.getView(R.id.ll_price);
        TextView tvPriceTag = (TextView) holder.getView(R.id.tv_price_tag);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvUnit = (TextView) holder.getView(R.id.tv_price_unit);
        TextView tvQi = (TextView) holder.getView(R.id.tv_qi);
        RecyclerView mActivityRv = (RecyclerView) holder.getView(R.id.rv_activity);

        // Template type decides whether price and address are shown
        if (storeList.getTemplateType() != null) {
            // INVISIBLE keeps the view's space, so templates "2" and "3" leave gaps where GONE
            // would collapse them. A null or unknown type shows both the price and the address.
            switch (storeList.getTemplateType()) {
                case "1":
                    llPrice.setVisibility(View.VISIBLE);
                    tvStoreAddress.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    llPrice.setVisibility(View.VISIBLE);
                    tvStoreAddress.setVisibility(View.INVISIBLE);
                    break;
                case "3":
                    llPrice.setVisibility(View.INVISIBLE);
                    tvStoreAddress.setVisibility(View.INVISIBLE);
                    break;
                default:
                    llPrice.setVisibility(View.VISIBLE);
                    tvStoreAddress.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            llPrice.setVisibility(View.VISIBLE);
            tvStoreAddress.setVisibility(View.VISIBLE);
        }

        GlideImageLoader.create(ivStoreLogo)
                .loadImage(ImgLoadHelper.loadImg(storeList.getLogo(), ImgCropRuleEnum.RULE_750), R.color.service_cl_eeeeee);
        // Rows are recycled, so the text is reset to empty explicitly; otherwise a previous
        // store's name or area would stay visible.
        if (!AbStringUtils.isNullOrEmpty(storeList.getName())) {
            tvStoreName.setText(storeList.getName());
        } else {
            tvStoreName.setText("");
        }
        if (!AbStringUtils.isNullOrEmpty(storeList.getAreaName())) {
            tvStoreAddress.setText(storeList.getAreaName());
        } else {
            tvStoreAddress.setText("");
        }

        // A null count shows as "0点评", so the comment line is always visible.
        if (storeList.getCommentNum() != null) {
            tvComment.setText(storeList.getCommentNum() + "点评");
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setText("0点评");
            tvComment.setVisibility(View.VISIBLE);
        }

        if (!AbStringUtils.isNullOrEmpty(storeList.getBoard())) {
            tvTvSquare.setText(storeList.getBoard());
            tvTvSquare.setVisibility(View.VISIBLE);
        } else {
            tvTvSquare.setVisibility(View.GONE);
        }

        // This runs after the template switch and can only hide the block. Example: price "0.00"
        // parses to 0 and the block becomes GONE even for template "1". Price "99" with template
        // "3" leaves the block INVISIBLE, because the else branch sets only the inner views.
        if (AbStringUtils.isNullOrEmpty(storeList.getPrice()) || ParseUtil.parseFloat(storeList.getPrice()) == 0) {
            llPrice.setVisibility(View.GONE);
        } else {
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPriceTag.setText(storeList.getCurrency());
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(storeList.getPrice());
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(storeList.getPriceUnit());
        }

        tvQi.setText(AbStringUtils.nullOrString(storeList.getPriceSuffix()));

        // The tags "1", "3" and "2" set the approve, exhibition and discount flags on the item
        // itself. A null or empty tag list skips this, so the flags the item already holds are
        // used below.
        if (AbPreconditions.checkNotEmptyList(storeList.getTagArray())) {
            List<String> tags = storeList.getTagArray();
            if (tags.contains("1")) {
                storeList.setApproveTv(true);
            } else {
                storeList.setApproveTv(false);
            }
            if (tags.contains("3")) {
                storeList.setExhibitionTv(true);
            } else {
                storeList.setExhibitionTv(false);
            }
            if (tags.contains("2")) {
                storeList.setDiscountsTv(true);
            } else {
                storeList.setDiscountsTv(false);
            }
        }
        holder.setVisible(R.id.tv_approve, storeList.isApproveTv());
        holder.setVisible(R.id.tv_exhibition, storeList.isExhibitionTv());
        holder.setVisible(R.id.tv_discounts, storeList.isDiscountsTv());

        if (storeList.getActivityList() != null) {
            if (!storeList.getActivityList().isEmpty()) {
                // A fresh nested adapter is built on every bind and filled with this store's
                // activities.
                StoreListActivityAdapter mAdapter = new StoreListActivityAdapter(mContext);
                new RecyclerBuild(mActivityRv)
                        .bindAdapter(mAdapter, true)
                        .setLinerLayout(true).setLinearLayouNoScroll();
                mAdapter.addAll(storeList.getActivityList());
                mActivityRv.setVisibility(View.VISIBLE);
            } else {
                // Both an empty list and a null list hide the nested view, so a recycled row does
                // not show another store's activities.
                mActivityRv.setVisibility(View.GONE);
            }
        } else {
            mActivityRv.setVisibility(View.GONE);
        }
    }
}
