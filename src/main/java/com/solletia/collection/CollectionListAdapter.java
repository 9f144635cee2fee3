/*
 * Fills each row of the collection list from a CollectionItem: title, description, optional type
 * label, price and image, an expired badge, and a play icon. Because rows are recycled, every
 * optional view is set either visible or gone on each bind, never left as a previous item had it.
 */
package com.solletia.collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class CollectionListAdapter extends CommonRecyclerViewAdapter<CollectionListResult.CollectionItem> {
    private Context context;

    public CollectionListAdapter(Context context) {
        super(context, R.layout.adapter_my_collection);
        this.context = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, CollectionListResult.CollectionItem collectionItem, int position) {

        holder.setText(R.id.tvTitle, collectionItem.getTitle());

        holder.setText(R.id.tvStoreName, collectionItem.getDesc());
        TextView tvType = holder.getView(R.id.tvType);
        RelativeLayout rlImage = holder.getView(R.id.rlImage);
        SimpleDraweeView img = holder.getView(R.id.img);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        LinearLayout llPrice = holder.getView(R.id.llPrice);
        if (AbStringUtils.isNullOrEmpty(collectionItem.getType_name())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(collectionItem.getType_name());
        }
        // The type label's position depends on which views above it are shown; addRule with BELOW
        // replaces any earlier anchor, so the last call made during this bind wins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvType.getLayoutParams();
        if (!AbStringUtils.isNullOrEmpty(collectionItem.getPrice())) {
            llPrice.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price, collectionItem.getPrice());
            params.addRule(RelativeLayout.BELOW, R.id.llPrice);
        } else {
            llPrice.setVisibility(View.GONE);
            params.addRule(RelativeLayout.BELOW, R.id.rlImage);
        }
        params.setMargins(0, AbDisplayUtil.dip2px(10), 0, 0);
        // An invalid item shows the expired badge; a valid one hides it.
        if (collectionItem.isStatus()) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setText("失效");
            tvStatus.setVisibility(View.VISIBLE);
        }
        if (AbStringUtils.isNullOrEmpty(collectionItem.getImg())) {
            rlImage.setVisibility(View.GONE);

        } else {
            rlImage.setVisibility(View.VISIBLE);
            // Loads the image with crop rule 330, a grey placeholder and rounded corners of radius
            // 8.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(img).setUrl(collectionItem.getImg(), ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(8).builder();
        }

        // With neither image nor price, the label sits under the store name with an 8dp top
        // margin, overriding the rule and the 10dp margin set above; for example an item with an
        // image but no price stays below rlImage with 10dp.
        if (AbStringUtils.isNullOrEmpty(collectionItem.getImg()) && AbStringUtils.isNullOrEmpty(collectionItem.getPrice())) {
            params.addRule(RelativeLayout.BELOW, R.id.tvStoreName);
            params.setMargins(0, AbDisplayUtil.dip2px(8), 0, 0);
        }
        // Applies the changed rules and margins to the label.
        tvType.setLayoutParams(params);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        // Only type "16" shows the play icon; the string is compared with "16".equals, so a null
        // type just hides it.
        if ("16".equals(collectionItem.getType())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }


}
