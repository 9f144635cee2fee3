/*
 * Fills each SearchVo.StoreList row of the adapter_hotel_list_item layout. It sets the price and
 * address visibility from the template type, and loads the logo. It sets the name width left after
 * any sponsor label, then the area, comment count and ranking. It also fills the skin-coloured
 * price, the tag badges and a nested activity list. The base adapter calls convert for each
 * position. Most views are set in both branches of each check, because recycled holders keep
 * whatever the previous row set.
 */
package com.solletia.common.search.searchresult.store;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.util.List;

public class StoreListAdapter extends CommonRecyclerViewAdapter<SearchVo.StoreList> {

    public StoreListAdapter(Context context) {
        super(context, R.layout.adapter_hotel_list_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, SearchVo.StoreList storeList, int position) {
        SimpleDraweeView logo = (SimpleDraweeView) holder.getView(R.id.iv_store_logo);
        TextView name = (TextView) holder.getView(R.id.tv_store_name);
        TextView location = (TextView) holder.getView(R.id.tv_store_address);
        TextView evaluate = (TextView) holder.getView(R.id.tv_comment);
        TextView tvRank = (TextView) holder.getView(R.id.tv_rank_content);
        LinearLayout llPrice = (LinearLayout) holder.getView(R.id.ll_price);
        TextView currency = (TextView)holder.getView(R.id.tv_price_tag);
        TextView price = (TextView) holder.getView(R.id.tv_price);
        TextView priceUnit = (TextView) holder.getView(R.id.tv_price_unit);
        TextView tvQi = (TextView) holder.getView(R.id.tv_qi);
        RecyclerView rvActivity = (RecyclerView) holder.getView(R.id.rv_activity);
        LinearLayout llNaming = (LinearLayout) holder.getView(R.id.ll_naming);
        TextView tvNaming = (TextView) holder.getView(R.id.tv_naming);
        // Template type "3" hides price and address (INVISIBLE keeps their space). Type "2" hides
        // only the address. Type "1", any other value, or null shows both.
        if (storeList.getTemplateType() != null){
            switch (storeList.getTemplateType()){
                case "3":
                    llPrice.setVisibility(View.INVISIBLE);
                    location.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    llPrice.setVisibility(View.VISIBLE);
                    location.setVisibility(View.INVISIBLE);
                    break;
                case "1":
                    llPrice.setVisibility(View.VISIBLE);
                    location.setVisibility(View.VISIBLE);
                    break;
                default:
                    llPrice.setVisibility(View.VISIBLE);
                    location.setVisibility(View.VISIBLE);
            }
        }else {
            llPrice.setVisibility(View.VISIBLE);
            location.setVisibility(View.VISIBLE);
        }
        // The logo is requested at 80dp by 80dp, with a colour placeholder shown until it loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(logo).setUrl(storeList.getLogo(), AbDisplayUtil.dip2px(80), AbDisplayUtil.dip2px(80)).setPlaceHolder(R.color.service_cl_eeeeee).builder();
        if (!AbStringUtils.isNullOrEmpty(storeList.getNamingSponsorStr())){
            tvNaming.setText(storeList.getNamingSponsorStr());
            llNaming.setVisibility(View.VISIBLE);
            // The sponsor text is measured at a 10dp text size. Its width and 32dp are subtracted
            // from getDisplayWidth(125) to cap the name. For example, a 60px label leaves
            // getDisplayWidth(125) - 60 - dip2px(32) pixels for the name.
            TextPaint paint = new TextPaint();
            paint.setTextSize(AbDisplayUtil.dip2px(10));
            float minWidth = paint.measureText(storeList.getNamingSponsorStr());
            name.setMaxWidth(AbDisplayUtil.getDisplayWidth(125) - (int)minWidth - (AbDisplayUtil.dip2px(32)));
        }else {
            llNaming.setVisibility(View.GONE);
            name.setMaxWidth(AbDisplayUtil.getDisplayWidth(125) - (AbDisplayUtil.dip2px(32)));
        }
        if (!AbStringUtils.isNullOrEmpty(storeList.getName())){
            name.setText(storeList.getName());
        }else {
            name.setText("");
        }
        if (!AbStringUtils.isNullOrEmpty(storeList.getAreaName())){
            location.setText(storeList.getAreaName());
        }else {
            location.setText("");
        }
        // A null comment count shows as 0 with the same suffix, so this view is visible for every
        // row.
        if (storeList.getCommentNum() != null){
            evaluate.setText(storeList.getCommentNum()+"点评");
            evaluate.setVisibility(View.VISIBLE);
        }else {
            evaluate.setText("0点评");
            evaluate.setVisibility(View.VISIBLE);
        }
        if (!AbStringUtils.isNullOrEmpty(storeList.getBoard())){
            tvRank.setText(storeList.getBoard());
            tvRank.setVisibility(View.VISIBLE);
        }else {
            tvRank.setVisibility(View.GONE);
        }

        // All three price parts take the current skin's main colour on every bind.
        currency.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        price.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        priceUnit.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // The price shows only when it is non-empty and parses to a non-zero number. Otherwise the
        // whole price row is GONE, overriding the template choice above, so template "1" with
        // price "0" hides the row. When the price is shown, the row keeps the template's
        // visibility, so template "3" stays INVISIBLE.
        if (!AbStringUtils.isNullOrEmpty(storeList.getPrice()) && ParseUtil.parseFloat(storeList.getPrice()) != 0) {
            currency.setVisibility(View.VISIBLE);
            currency.setText(storeList.getCurrency());
            price.setVisibility(View.VISIBLE);
            price.setText(storeList.getPrice());
            priceUnit.setVisibility(View.VISIBLE);
            priceUnit.setText(storeList.getPriceUnit());
        } else {
            llPrice.setVisibility(View.GONE);
        }
        // Always set, so a recycled row never keeps the previous store's suffix.
        tvQi.setText(AbStringUtils.nullOrString(storeList.getPriceSuffix()));
        // Each of the four badges shows only if its code appears in the last tag array. An empty
        // or null array hides all four.
        if (AbPreconditions.checkNotEmptyList(storeList.getLastTagArray())){
            List<String> tagArray = storeList.getLastTagArray();
            holder.setVisible(R.id.tv_refund,tagArray.contains("8"));
            holder.setVisible(R.id.tv_exhibition,tagArray.contains("3"));
            holder.setVisible(R.id.tv_select,tagArray.contains("6"));
            holder.setVisible(R.id.tv_warrant,tagArray.contains("7"));
        }else {
            holder.setVisible(R.id.tv_refund,false);
            holder.setVisible(R.id.tv_exhibition,false);
            holder.setVisible(R.id.tv_select,false);
            holder.setVisible(R.id.tv_warrant,false);
        }
        if (storeList.getActivityList() != null && !storeList.getActivityList().isEmpty()){
            // A new nested adapter is built and bound on every call, so a recycled holder never
            // shows the previous store's activities.
            StoreListActivityAdapter activityAdapter = new StoreListActivityAdapter(mContext);
            new RecyclerBuild(rvActivity).bindAdapter(activityAdapter, true).setLinerLayout(true).setLinearLayouNoScroll();
            activityAdapter.addAll(storeList.getActivityList());
            rvActivity.setVisibility(View.VISIBLE);
        }else {
            rvActivity.setVisibility(View.GONE);
        }
    }
}
