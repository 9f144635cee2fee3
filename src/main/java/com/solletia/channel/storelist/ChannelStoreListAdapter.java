/*
 * Binds each store row of a channel list into one card whose look is picked by the mType given at
 * construction. For each row, convert first fills the parts shared by all variants: price, tag
 * flags, rating, comment count and the nested list of events. It also works out the distance from
 * the coordinates saved in the user's preferences. The switch on mType then sets the logo size,
 * the left margin of the events list, which of the two address and tag rows show, and whether a
 * product grid appears. mDistance is a shared field that convert writes before the switch and
 * reads inside it, so that step must stay ahead of the switch.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * @类描述： 频道列表
 */
public class ChannelStoreListAdapter extends CommonRecyclerViewAdapter<StoreListVo.StoreList> {

    /**
     * Distance for the row being bound, with -1 meaning the store has no usable coordinates. It is
     * overwritten on every bind, so it only holds for the current convert call.
     */
    private double mDistance = -1;
    /**
     * Layout variant; only 1 to 5 are handled, and any other value leaves the logo and events-list
     * layout params as the view already had them.
     */
    private int mType;
    /**
     * Industry id, turned into a string by concatenation before it is passed to the product
     * adapter and to ImgSizeHelper.
     */
    private Long mIndustryId;

    /**
     * The row layout comes from adapter_channel_store_list; the variant and industry stay fixed
     * for the adapter's lifetime.
     */
    public ChannelStoreListAdapter(Context context, int mType, Long mIndustryId) {
        super(context, R.layout.adapter_channel_store_list);
        this.mType = mType;
        this.mIndustryId = mIndustryId;
    }


    /**
     * Called for each visible row and again when a recycled holder is rebound. Every branch sets
     * both visibility states on the views it touches, so values from an earlier row do not carry
     * over. It also creates new nested adapters on each call rather than reusing them.
     */
    @Override
    protected void convert(ViewRecycleHolder holderHelper, final StoreListVo.StoreList result, int position) {
        final RecyclerView recyclerViewPicture = holderHelper.getView(R.id.recycler_view_picture);
        RecyclerView recyclerViewActivity = holderHelper.getView(R.id.recycler_view_activity);
        SimpleDraweeView storeLogo = holderHelper.getView(R.id.store_logo);
        TextView tvGrade = holderHelper.getView(R.id.tv_rank_content);
        TextView tvPriceTag = holderHelper.getView(R.id.tv_price_tag);
        TextView tvPrice = holderHelper.getView(R.id.tv_price);
        TextView tvPriceUnit = holderHelper.getView(R.id.tv_price_unit);
        // An empty price, or one that parses to zero such as "0.00", hides the whole price block.
        // Variants 1 and 3 hide ll_price again later, whatever the price.
        if (AbStringUtils.isNullOrEmpty(result.getPrice()) || ParseUtil.parseFloat(result.getPrice()) == 0) {
            holderHelper.setVisible(R.id.ll_price, false);
        } else {
            tvPriceTag.setVisibility(View.VISIBLE);
            tvPriceTag.setText(result.getCurrency());
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(result.getPrice());
            tvPriceUnit.setVisibility(View.VISIBLE);
            tvPriceUnit.setText(result.getPriceUnit());
            holderHelper.setVisible(R.id.ll_price, true);
        }
        // The suffix text is set even when the price block above is hidden.
        holderHelper.setText(R.id.tv_qi, AbStringUtils.nullOrString(result.getPriceSuffix()));

        // Coordinates are stored as integers scaled by one million, so 31230416 becomes 31.230416
        // degrees. A zero in either axis is treated as missing and leaves the -1 sentinel, which
        // hides the distance label in every variant that shows one.
        if (result.getLatitude() == 0 || result.getLongitude() == 0) {
            mDistance = -1;
        } else {
            mDistance = LocationHelper.getDistance(
                    new LatLng(result.getLatitude() * 1.0 / 1000000, result.getLongitude() * 1.0 / 1000000),
                    new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng()));
        }

        if (!AbStringUtils.isNullOrEmpty(result.getBoard())) {
            tvGrade.setText(result.getBoard());
            tvGrade.setVisibility(View.VISIBLE);
        } else {
            tvGrade.setVisibility(View.GONE);
        }

        // A new events adapter is built for each bind, and the list is set not to scroll so its
        // rows expand inside the card. Tapping any event row opens the store detail for this
        // card's store id, taken from the captured result; the tapped position is ignored.
        final ChannelStoreListActivityAdapter activityAdapter = new ChannelStoreListActivityAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerViewActivity).bindAdapter(activityAdapter, true).setLinearLayouNoScroll();
        recyclerViewActivity.setNestedScrollingEnabled(false);
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                ARouter.getInstance().build("/app/storedetails/HotelDetailActivity")
                        .withString("store_id", AbStringUtils.nullOrString(result.getStoreId())).navigation();
            }
        });
        // A null event list leaves the nested adapter empty.
        if (result.getShowEventList() != null) {
            activityAdapter.addAll(result.getShowEventList());
        }

        holderHelper.setText(R.id.tv_store_name, result.getName());

        // Tag "1" sets the approve flag, "3" the exhibition flag and "2" the discounts flag, and
        // each is stored on the item itself. The variants below read these flags. When the tag
        // list is empty or null the flags are not touched, so the item keeps whatever values it
        // already had.
        if (AbPreconditions.checkNotEmptyList(result.getTagArray())) {
            List<String> tagArr = result.getTagArray();
            if (tagArr.contains("1")) {
                result.setApproveTv(true);
            } else {
                result.setApproveTv(false);
            }
            if (tagArr.contains("3")) {
                result.setExhibitionTv(true);
            } else {
                result.setExhibitionTv(false);
            }
            if (tagArr.contains("2")) {
                result.setDiscountsTv(true);
            } else {
                result.setDiscountsTv(false);
            }
        }
        //好评率
        if (!AbStringUtils.isNullOrEmpty(result.getSatisfactionRate())) {
            holderHelper.setText(R.id.tv_good_comment_rate, result.getSatisfactionRate());
            holderHelper.setVisible(R.id.tv_good_comment_rate, true);
        } else {
            holderHelper.setVisible(R.id.tv_good_comment_rate, false);
        }
        //评论数量
        if (result.getCommentNum() != 0) {
            holderHelper.setText(R.id.tv_comment_count, result.getCommentNum() + "条评价");
            holderHelper.setVisible(R.id.tv_comment_count, true);
        } else {
            holderHelper.setVisible(R.id.tv_comment_count, false);
        }

        // Each handled variant assigns this to give the events list a left margin that depends on
        // its logo size; it stays null for unknown types.
        LinearLayout.LayoutParams layoutParams;
        switch (mType) {
            // Small 55dp logo, comment row, and the second address row with the "2" tag views. A
            // three-column product grid is shown only when the store has at least three products.
            case 1:
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(55f), AbDisplayUtil.dip2px(55f));
                layoutParams1.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
                storeLogo.setLayoutParams(layoutParams1);

                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AbDisplayUtil.dip2px(23f), 0, 0, 0);

                holderHelper.setVisible(R.id.ll_address, false);
                holderHelper.setVisible(R.id.ll_comment, true);
                holderHelper.setVisible(R.id.ll_address2, true);
                holderHelper.setVisible(R.id.ll_price, false);
                holderHelper.setVisible(R.id.tv_approve2, result.isApproveTv());
                holderHelper.setVisible(R.id.tv_exhibition2, result.isExhibitionTv());
                holderHelper.setVisible(R.id.tv_discounts2, result.isDiscountsTv());
                holderHelper.setText(R.id.tv_address2, result.getAreaName());
                // The distance label and its separator line are shown or hidden together, keyed on
                // the -1 sentinel.
                if (mDistance != -1) {
                    holderHelper.setText(R.id.tv_distance2, formatDistance(mDistance) + "km");
                    holderHelper.setVisible(R.id.tv_distance2, true);
                    holderHelper.setVisible(R.id.view_address_line2, true);
                } else {
                    holderHelper.setVisible(R.id.view_address_line2, false);
                    holderHelper.setVisible(R.id.tv_distance2, false);
                }
                // The size check alone decides this case: two products hide the grid, while three
                // or more fill a grid of 3 columns.
                if (result.getProductList() == null || result.getProductList().isEmpty() || result.getProductList().size() < 3) {
                    recyclerViewPicture.setVisibility(View.GONE);
                } else {
                    ChannelStoreListProductAdapter productAdapter = new ChannelStoreListProductAdapter(mContext, 3, mIndustryId + "");
                    new RecyclerBuild(recyclerViewPicture).bindAdapter(productAdapter, true).setGridLayoutNoScroll(3);
                    recyclerViewPicture.setVisibility(View.VISIBLE);
                    recyclerViewPicture.setNestedScrollingEnabled(false);
                    if (result.getProductList() != null) {
                        productAdapter.addAll(result.getProductList());
                    }
                }
                break;
            // Large 100dp logo with the first address row. There is no comment row, no product
            // grid, and the price block keeps the state set above.
            case 2:
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(100f), AbDisplayUtil.dip2px(100f));
                layoutParams2.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
                storeLogo.setLayoutParams(layoutParams2);

                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AbDisplayUtil.dip2px(68f), 0, 0, 0);

                holderHelper.setVisible(R.id.ll_address, true);
                holderHelper.setVisible(R.id.ll_comment, false);
                holderHelper.setVisible(R.id.ll_address2, false);
                recyclerViewPicture.setVisibility(View.GONE);
                holderHelper.setVisible(R.id.tv_approve, result.isApproveTv());
                holderHelper.setVisible(R.id.tv_exhibition, result.isExhibitionTv());
                holderHelper.setVisible(R.id.tv_discounts, result.isDiscountsTv());
                holderHelper.setText(R.id.tv_address, result.getAreaName());
                if (mDistance != -1) {
                    holderHelper.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holderHelper.setVisible(R.id.tv_distance, true);
                    holderHelper.setVisible(R.id.view_address_line, true);
                } else {
                    holderHelper.setVisible(R.id.view_address_line, false);
                    holderHelper.setVisible(R.id.tv_distance, false);
                }
                break;
            // Same logo and margin as variant 1, but neither address row is shown, so no distance
            // or area text appears. The product grid uses 2 columns and needs at least two
            // products.
            case 3:
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(55f), AbDisplayUtil.dip2px(55f));
                layoutParams3.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
                storeLogo.setLayoutParams(layoutParams3);

                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AbDisplayUtil.dip2px(23f), 0, 0, 0);


                holderHelper.setVisible(R.id.ll_address, false);
                holderHelper.setVisible(R.id.ll_comment, true);
                holderHelper.setVisible(R.id.ll_address2, false);
                holderHelper.setVisible(R.id.ll_price, false);
                holderHelper.setVisible(R.id.tv_approve2, result.isApproveTv());
                holderHelper.setVisible(R.id.tv_exhibition2, result.isExhibitionTv());
                holderHelper.setVisible(R.id.tv_discounts2, result.isDiscountsTv());
                if (result.getProductList() == null || result.getProductList().isEmpty() || result.getProductList().size() < 2) {
                    recyclerViewPicture.setVisibility(View.GONE);
                } else {
                    ChannelStoreListProductAdapter productAdapter = new ChannelStoreListProductAdapter(mContext, 2, mIndustryId + "");
                    new RecyclerBuild(recyclerViewPicture).bindAdapter(productAdapter, true).setGridLayoutNoScroll(2);
                    recyclerViewPicture.setVisibility(View.VISIBLE);
                    recyclerViewPicture.setNestedScrollingEnabled(false);
                    if (result.getProductList() != null) {
                        productAdapter.addAll(result.getProductList());
                    }
                }
                break;
            // The logo is 120dp wide, and its height is the width divided by the width-to-height
            // ratio for this industry's "store_list" images. With a ratio of 1.5, for example, a
            // width of 360px gives a height of 240px; the int cast drops any fraction.
            case 4:
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(120f),
                        (int) (AbDisplayUtil.dip2px(120f) / ImgSizeHelper.getWidthHeightScale(mIndustryId + "", "store_list")));
                layoutParams4.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
                storeLogo.setLayoutParams(layoutParams4);

                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AbDisplayUtil.dip2px(88f), 0, 0, 0);

                // Both the first address row and the comment row show here, and there is no
                // product grid.
                holderHelper.setVisible(R.id.ll_address, true);
                holderHelper.setVisible(R.id.ll_comment, true);
                holderHelper.setVisible(R.id.ll_address2, false);
                recyclerViewPicture.setVisibility(View.GONE);
                holderHelper.setVisible(R.id.tv_approve, result.isApproveTv());
                holderHelper.setVisible(R.id.tv_exhibition, result.isExhibitionTv());
                holderHelper.setVisible(R.id.tv_discounts, result.isDiscountsTv());
                holderHelper.setText(R.id.tv_address, result.getAreaName());
                if (mDistance != -1) {
                    holderHelper.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holderHelper.setVisible(R.id.tv_distance, true);
                    holderHelper.setVisible(R.id.view_address_line, true);
                } else {
                    holderHelper.setVisible(R.id.view_address_line, false);
                    holderHelper.setVisible(R.id.tv_distance, false);
                }
                break;
            // Same as variant 2 except that the comment row is also visible.
            case 5:
                RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(100f), AbDisplayUtil.dip2px(100f));
                layoutParams5.setMargins(0, 0, AbDisplayUtil.dip2px(10f), 0);
                storeLogo.setLayoutParams(layoutParams5);

                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AbDisplayUtil.dip2px(68f), 0, 0, 0);

                holderHelper.setVisible(R.id.ll_address, true);
                holderHelper.setVisible(R.id.ll_comment, true);
                holderHelper.setVisible(R.id.ll_address2, false);
                recyclerViewPicture.setVisibility(View.GONE);
                holderHelper.setVisible(R.id.tv_approve, result.isApproveTv());
                holderHelper.setVisible(R.id.tv_exhibition, result.isExhibitionTv());
                holderHelper.setVisible(R.id.tv_discounts, result.isDiscountsTv());
                holderHelper.setText(R.id.tv_address, result.getAreaName());
                if (mDistance != -1) {
                    holderHelper.setText(R.id.tv_distance, formatDistance(mDistance) + "km");
                    holderHelper.setVisible(R.id.tv_distance, true);
                    holderHelper.setVisible(R.id.view_address_line, true);
                } else {
                    holderHelper.setVisible(R.id.view_address_line, false);
                    holderHelper.setVisible(R.id.tv_distance, false);
                }
                break;
            // Unknown types skip all variant-specific setup, including the logo size and the tag
            // and address rows.
            default:
                layoutParams = null;
                break;
        }

        // Only variants 1 to 5 change the events-list params, so the default case leaves the
        // layout's own params in place.
        if (layoutParams != null) {
            recyclerViewActivity.setLayoutParams(layoutParams);
        }

        // Variant 4 loads the wide logo to fit its wide frame, and all other variants load the
        // square logo. Both use the same crop rule, placeholder colour, 1-unit border and a radius
        // of 10 on every corner, given as x and y pairs for four corners.
        if (mType == 4) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, storeLogo).setUrl(AbStringUtils.nullOrString(result.getBroadwiseLogo()), ImgCropRuleEnum.RULE_210)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{10f, 10f, 10f, 10f
                    , 10f, 10f, 10f, 10f}).
                    setStroke(R.color.cl_e1e1e1, 1).builder();
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, storeLogo).setUrl(AbStringUtils.nullOrString(result.getLogo()), ImgCropRuleEnum.RULE_210)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{10f, 10f, 10f, 10f
                    , 10f, 10f, 10f, 10f}).
                    setStroke(R.color.cl_e1e1e1, 1).builder();
        }
    }

    /**
     * Rounds half-up to one decimal and returns the double's string form, so 3.0 gives "3.0" and
     * not "3". BigDecimal is built from the exact binary value of the double. For example, 2.45 is
     * stored as slightly more than 2.45, so it rounds to "2.5". Values of ten million or more
     * print in exponent form, and a NaN or infinite input makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public String formatDistance(double distance) {
        BigDecimal bigDecimal = new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue() + "";
    }
}
