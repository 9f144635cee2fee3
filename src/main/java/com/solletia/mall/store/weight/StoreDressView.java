/*
 * Binds one store list entry onto an inflated dress-style card and sends taps to a store detail
 * screen. Every constructor inflates the layout once and wraps it in a view holder. setStoreList
 * then looks up child views through that holder and sets their text and visibility from the
 * entry's fields. Each section shows or hides itself depending on whether its source field is
 * empty, so the same view can be bound again with another entry without stale content. Both the
 * whole card and each row of the event list navigate to a detail route chosen by the stored
 * industry id.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.R;
import com.solletia.mall.store.storelist.ChannelStoreListActivityAdapter;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class StoreDressView extends FrameLayout implements IUiHandler {
    /**
     * Caches lookups into the inflated layout; it is created in initViews, so it is non-null once
     * any constructor returns.
     */
    private ViewRecycleHolder holder;
    /**
     * Last entry given to setStoreList, kept even when null so getStoreList reflects the latest
     * bind.
     */
    private StoreListVo.StoreList mStoreList;
    private double mDistance;
    /**
     * Read by the click listeners at click time rather than captured, so a later setStoreList call
     * changes where existing listeners navigate.
     */
    private long mIndustryId;
    private int mTemplateType;

    protected void initViews() {
        // Inflating with this view as root attaches the layout's children directly under this
        // FrameLayout, and the returned root is what the holder searches by id.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mall_view_channel_store_list_dress, this);
        holder = new ViewRecycleHolder(getContext(), view);
    }

    public StoreDressView(Context context) {
        super(context);
        initViews();
    }

    public StoreDressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StoreDressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StoreDressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public StoreListVo.StoreList getStoreList() {
        return mStoreList;
    }

    /**
     * The entry and ids are stored before the null check, so passing null records the null entry
     * but leaves every child view showing the previous entry's content.
     */
    public void setStoreList(StoreListVo.StoreList result, long industryId, int templateType) {
        mIndustryId = industryId;
        mStoreList = result;
        mTemplateType = templateType;
        if (result == null) {
            return;
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler_view_activity);
        SimpleDraweeView logoSd = holder.getView(R.id.store_logo);

        TextView rankContentTv = holder.getView(R.id.tv_rank_content);
        TextView priceTagTv = holder.getView(R.id.tv_price_tag);
        TextView priceTv = holder.getView(R.id.tv_price);
        TextView priceUnitTv = holder.getView(R.id.tv_price_unit);
        LinearLayout ll_top = holder.getView(R.id.ll_top);
        TextView tvNaming = holder.getView(R.id.tv_naming);
        LinearLayout llNaming = holder.getView(R.id.ll_naming);
        TextView storeName = holder.getView(R.id.tv_store_name);

        // Caps the store name width so the name and the sponsor badge fit on one row: the sponsor
        // text is measured at a 10dp text size, and that width plus 32dp is subtracted from
        // AbDisplayUtil.getDisplayWidth(115). For example, if that call returned 900px, the text
        // measured 60px and 32dp were 96px, the name's max width would be 744px.
        if (!AbStringUtils.isNullOrEmpty(result.getNamingSponsorStr())) {
            tvNaming.setText(result.getNamingSponsorStr());
            llNaming.setVisibility(View.VISIBLE);
            TextPaint paint = new TextPaint();
            paint.setTextSize(AbDisplayUtil.dip2px(10));
            float textWidth = paint.measureText(result.getNamingSponsorStr());
            int v = AbDisplayUtil.getDisplayWidth(115) - (int) textWidth
                    - AbDisplayUtil.dip2px(32);
            storeName.setMaxWidth(v);
        } else {
            llNaming.setVisibility(View.GONE);
            // Without a sponsor the cap is lifted entirely, so a width set by an earlier bind does
            // not linger.
            storeName.setMaxWidth(Integer.MAX_VALUE);
        }

        // The price row is shown only when the price string is non-empty and ParseUtil.parseFloat
        // gives a nonzero value, so a price of "0" or "0.00" hides the whole row.
        if ((!AbStringUtils.isNullOrEmpty(result.getPrice())) && (ParseUtil.parseFloat(result.getPrice()) != 0)) {
            priceTagTv.setVisibility(View.VISIBLE);
            priceTagTv.setText(result.getCurrency());
            priceTv.setVisibility(View.VISIBLE);
            priceTv.setText(result.getPrice());
            priceUnitTv.setVisibility(View.VISIBLE);
            priceUnitTv.setText(result.getPriceUnit());
            holder.setVisible(R.id.ll_price, true);
        } else {
            holder.setVisible(R.id.ll_price, false);
        }
        // The suffix beside the price is set whether or not the price row is visible, and it goes
        // through nullOrString instead of being handed to the view as a raw null.
        holder.setText(R.id.tv_qi, AbStringUtils.nullOrString(result.getPriceSuffix()));
        if (!AbStringUtils.isNullOrEmpty(result.getBoard())) {
            rankContentTv.setText(result.getBoard());
            rankContentTv.setVisibility(VISIBLE);
        } else {
            rankContentTv.setVisibility(GONE);
        }

        if (!AbStringUtils.isNullOrEmpty(result.getStoreFeature())) {
            holder.setText(R.id.tv_store_features, result.getStoreFeature());
            holder.setVisible(R.id.tv_store_features, true);
        } else {
            holder.setVisible(R.id.tv_store_features, false);
        }

        /**活动*/
        if (AbPreconditions.checkNotEmptyList(result.getShowEventList())) {
            // A new adapter and RecyclerBuild are created on every bind and replace the previous
            // ones. Nested scrolling is turned off so the list lays out inside the card rather
            // than scrolling on its own.
            ChannelStoreListActivityAdapter adapter = new ChannelStoreListActivityAdapter(getContext());
            RecyclerBuild build = new RecyclerBuild(recyclerView).bindAdapter(adapter, true).setLinearLayouNoScroll();
            recyclerView.setNestedScrollingEnabled(false);
            adapter.addAll(result.getShowEventList());
            recyclerView.setVisibility(View.VISIBLE);
            build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                    // Industry id 2071 selects the travel detail route, which takes the store id
                    // parsed to a long; any other id opens the dress detail route with the id as a
                    // string.
                    if (mIndustryId == 2071) {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                .withLong("store_id", Long.valueOf(result.getStoreId())).navigation();

                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                .withString("store_id", result.getStoreId()).navigation();

                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // The rating falls back in three steps: a positive average star string is shown as is;
        // otherwise, if there are comments, the fixed text "5.0" is shown; otherwise the rating is
        // hidden. For example, starAvg "0" with 3 comments displays "5.0".
        if (!AbStringUtils.isNullOrEmpty(result.getStarAvg()) && ParseUtil.parseFloat(result.getStarAvg()) > 0) {
            holder.setText(R.id.tv_good_comment_rate, result.getStarAvg());
            holder.setVisible(R.id.tv_good_comment_rate, true);
        } else if (result.getCommentNum() > 0) {
            holder.setText(R.id.tv_good_comment_rate, "5.0");
            holder.setVisible(R.id.tv_good_comment_rate, true);
        } else {
            holder.setVisible(R.id.tv_good_comment_rate, false);
        }

        // The count and its unit label share one condition, so they appear and disappear together.
        if (result.getCommentNum() > 0) {
            holder.setText(R.id.tv_comment_count, "" + result.getCommentNum());
            holder.setVisible(R.id.tv_comment_count, true);
            holder.setVisible(R.id.tv_unit, true);
        } else {
            holder.setVisible(R.id.tv_comment_count, false);
            holder.setVisible(R.id.tv_unit, false);
        }

        holder.setText(R.id.tv_store_name, result.getName());

        StoreCertificationLabelView sclView = holder.getView(R.id.sclView);
        if (AbPreconditions.checkNotEmptyList(result.getIdentsList())) {
            sclView.setVisibility(VISIBLE);
            StoreCertificationLabelVo vo = new StoreCertificationLabelVo();
            // The entry's certification list is wrapped in a fresh label value object for the
            // label view to render.
            vo.setIdentsList(result.getIdentsList());
            sclView.loadData(vo);
        } else {
            sclView.setVisibility(GONE);
        }
        holder.setText(R.id.tv_address, result.getAreaName());
        // The address separator and distance are hidden in this card regardless of the entry's
        // data.
        holder.setVisible(R.id.view_address_line, false);
        holder.setVisible(R.id.tv_distance, false);

        // The requested image size is read from the logo's layout params as set by the inflated
        // layout. The eight equal radii give each corner the same x and y radius of 10.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(logoSd)
                .setUrl(AbStringUtils.nullOrString(result.getBroadwiseLogo()), ImgCropRuleEnum.RULE_500, logoSd.getLayoutParams().width, logoSd.getLayoutParams().height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{10.0F,
                        10.0F,
                        10.0F,
                        10.0F,
                        10.0F,
                        10.0F,
                        10.0F,
                        10.0F})
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();
        // Setting the listener on the root on every bind replaces the previous one, so a tap uses
        // the latest entry; the tap is reported to the analytics helper after navigation starts.
        holder.getConvertView().setOnClickListener(view -> {
            if (mIndustryId == 2071) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(result.getStoreId())).navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                        .withString("store_id", result.getStoreId()).navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Rounds half up to one decimal place through BigDecimal.valueOf, which starts from the
     * double's shortest decimal string. So 2.25 becomes 2.3 and 1.04 becomes 1.0, and
     * concatenation keeps the trailing ".0" on whole values.
     */
    public String formatOneDecimal(double distance) {
        BigDecimal bd = BigDecimal.valueOf(distance);
        double f = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f + "";
    }
}
