/*
 * Binds goods list items into menu rows that show title, sell price, currency, price suffix and a
 * tag, and reports each bound row's exposure for tracking. The block name, industry id, store id
 * and tracker page come from the setters and are read inside convert at bind time, so they must be
 * set before the list binds rows; rows bound earlier report the values present then. The count
 * field, settable through the Lombok-generated setter, limits how many rows the list shows.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import lombok.Data;

@Data
public class MenuAdapter extends CommonRecyclerViewAdapter<GoodsListItemVo> {

    /**
     * -1 means no limit; any other value caps the row count, e.g. count 3 with 10 items shows 3
     * rows, and count 3 with 2 items shows 2.
     */
    private int count = -1;

    private ITrackerPage mITrackerPage;
    private String mBlockName;
    private String mIndustryId;
    private String mStoreId;

    public void setIndustryId(String industryId){
        mIndustryId = industryId;
    }

    public void setStoreId(String storeId){
        mStoreId = storeId;
    }

    public void setBlockName(String blockName){
        mBlockName = blockName;
    }

    public void setITrackerPage(ITrackerPage page){
        mITrackerPage = page;
    }

    public MenuAdapter(Context context){
        super(context, R.layout.mall_adapter_menu_item);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, GoodsListItemVo goods, int position) {
        TextView tvMenuName = helper.getView(R.id.tv_menu_name);
        TextView tvPrice = helper.getView(R.id.tv_price);

        // A null or empty title or price clears the TextView, so a recycled row never keeps
        // the text from its last bind.
        if (!AbStringUtils.isNullOrEmpty(goods.getProductTitle())){
            tvMenuName.setText(goods.getProductTitle());
        } else {
            tvMenuName.setText("");
        }
        if (!AbStringUtils.isNullOrEmpty(goods.getProductSellPrice())){
            tvPrice.setText(goods.getProductSellPrice());
        } else {
            tvPrice.setText("");
        }
        helper.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(goods.getCurrency()));
        helper.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(goods.getPriceSuffix()));
        helper.setText(R.id.tv_tag,  AbStringUtils.nullOrString(goods.getProductTags()));
        // The tag text is always set, but the view is shown only when the tags are non-empty, so a
        // recycled row hides an old tag.
        helper.setVisible(R.id.tv_tag, !AbStringUtils.isNullOrEmpty(goods.getProductTags()));

        // Each bind reports an exposure for this row's view with its position as the item index;
        // an unset block name falls back to the default label.
        new MallBusinessMapBuilder()
                .setBlockName(mBlockName != null ? mBlockName : "商品")
                .setItemIndex(String.valueOf(position))
                .setItemName(goods.getProductTitle())
                .setLink("")
                .setIndustryId(mIndustryId)
                .setStoreId(mStoreId)
                .setContentTypeName("商品")
                .trackListExposure(mITrackerPage, helper.getConvertView(),
                        "shop_page_element_show",
                        String.valueOf(position));

    }

    @Override
    public int getItemCount() {
        // When count is set, it is capped at the data size so convert is never asked for
        // positions that have no item.
        return count == -1 ? super.getItemCount() : Math.min(count, super.getItemCount());
    }
}
