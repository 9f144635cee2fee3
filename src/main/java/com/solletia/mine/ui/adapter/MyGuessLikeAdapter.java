/*
 * Binds each recommended product item to one row layout. It fills the price, title, store and
 * category texts, hiding any whose value is empty. It sizes and loads the cover image, and shows a
 * second icon only when an icon URL exists. Every bind also attaches exposure analytics to the row
 * view, plus a click handler that opens the goods detail route when a product id is present and
 * then logs a click event. The block title from the constructor and the row position go into both
 * analytics payloads.
 */
package com.solletia.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.vo.GuessLikeVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.HashMap;
import java.util.List;

public class MyGuessLikeAdapter extends ListBasedAdapterWrap<GuessLikeVo.GuessLikeItemVo, ViewHolderHelper> {
    /**
     * Block title sent as "blockName" with every exposure and click event; it is set once in the
     * constructor and never changed.
     */
    private String sTitle;

    public MyGuessLikeAdapter(List<GuessLikeVo.GuessLikeItemVo> data, String sTitle) {
        super(data);
        this.sTitle = sTitle;
        // Every row uses this one layout, so each view id looked up in onBindViewHolder must exist
        // in it.
        addItemLayout(R.layout.adapter_item_guess_like);
    }

    @Override
    protected void onBindViewHolder(ViewHolderHelper helper, GuessLikeVo.GuessLikeItemVo guessLikeItemVo, int position) {
        SimpleDraweeView ivImage = (SimpleDraweeView) helper.getView(R.id.iv_image);
        SimpleDraweeView ivPrice = (SimpleDraweeView) helper.getView(R.id.iv_price);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvStoreName = (TextView) helper.getView(R.id.tv_store_name);
        TextView tvIndustry = (TextView) helper.getView(R.id.tv_industry);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        // Price text joins currency, a space, price and suffix, with null parts turned into empty
        // strings: currency "¥", price "99" and suffix "/set" give "¥ 99/set", and a null currency
        // still leaves the leading space. Each text uses INVISIBLE rather than GONE, so a hidden
        // view keeps its space. Both branches set visibility, so the result depends only on the
        // current item.
        if (!TextUtils.isEmpty(guessLikeItemVo.getProductSellPrice())) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText((guessLikeItemVo.getCurrency() == null ? "" : guessLikeItemVo.getCurrency()) + " " + guessLikeItemVo.getProductSellPrice() + (guessLikeItemVo.getPriceSuffix() == null ? "" : guessLikeItemVo.getPriceSuffix()));
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(guessLikeItemVo.getProductTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(guessLikeItemVo.getProductTitle());
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(guessLikeItemVo.getStoreName())) {
            tvStoreName.setVisibility(View.VISIBLE);
            tvStoreName.setText(guessLikeItemVo.getStoreName());
        } else {
            tvStoreName.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(guessLikeItemVo.getProductCateName())) {
            tvIndustry.setVisibility(View.VISIBLE);
            tvIndustry.setText(guessLikeItemVo.getProductCateName());
        } else {
            tvIndustry.setVisibility(View.INVISIBLE);
        }
        // Image height is half the width returned for 50, so 330 becomes 165. The cast requires
        // the image's parent to be a LinearLayout.
        int displayWidth = AbDisplayUtil.getDisplayWidth(50);
        int ivHeight = displayWidth / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
        layoutParams.height = ivHeight;
        ivImage.setLayoutParams(layoutParams);

        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(ivImage)
                .setUrl(guessLikeItemVo.getProductStandardCoverUrl(), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setCornerRadii(8)
                .builder();

        // An empty or null icon URL hides the icon instead of loading it.
        if (!TextUtils.isEmpty(guessLikeItemVo.getFundIconUrl())) {
            ivPrice.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(ivPrice)
                    .setUrl(guessLikeItemVo.getFundIconUrl(), ImgCropRuleEnum.RULE_240)
                    .builder();
        } else {
            ivPrice.setVisibility(View.INVISIBLE);
        }

        HashMap analysisExposureMap = new HashMap<>();
        analysisExposureMap.put("goodsId", guessLikeItemVo.getProductId());
        analysisExposureMap.put("blockName", sTitle);
        analysisExposureMap.put("itemName", guessLikeItemVo.getProductTitle());
        // The position string ends with the row index and a dot, so position 4 yields "0.3.0.4.".
        AnalysisUtils.getInstance().setExposureData(helper.itemView, analysisExposureMap, "mine_guess", "0.3.0." + position + ".");

        AbViewUtils.setOnclickLis(helper.itemView, v -> {
            String productId = guessLikeItemVo.getProductId();
            if (!TextUtils.isEmpty(productId)) {
                // Long.parseLong throws NumberFormatException if the product id or the first
                // industry id is not a decimal long. Only the first industry id is passed on.
                Postcard goodsDetailPost = ARouter.getInstance().build("/hbh_mall/goods/detail")
                        .withLong("goods_id", Long.parseLong(productId));
                if (AbPreconditions.checkNotEmptyList(guessLikeItemVo.getIndustryIds())) {
                    goodsDetailPost.withLong("industryId", Long.parseLong(guessLikeItemVo.getIndustryIds().get(0)));
                }
                goodsDetailPost.navigation();
            }
            // The click event is logged even when the product id is empty and no navigation
            // happened.
            HashMap analysisMap = new HashMap<>();
            analysisMap.put("goodsId", guessLikeItemVo.getProductId());
            analysisMap.put("blockName", sTitle);
            analysisMap.put("itemName", guessLikeItemVo.getProductTitle());
            AnalysisUtils.getInstance().setBuryingPoint(v, "mine_guess", analysisMap, "0.3.0." + position + ".");
        });
    }
}
