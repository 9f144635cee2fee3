/*
 * Fills a store-list card from a StoreListVo.StoreList item. The card shows a sponsor badge,
 * price, ranking board, event list, comment summary, certification labels, area name and logo, and
 * tapping it opens a store detail page. Every constructor calls initViews, which inflates the
 * layout and wraps it in the holder, so setStoreList can be called at any point after
 * construction. setStoreList sets visibility on both branches of each block, which lets one
 * instance be rebound to another item. formatDistance is a standalone helper that rounds a number
 * to one decimal.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * @describe: 店铺列表-新娘珠宝模版
 */
public class StoreJewelryView extends FrameLayout implements IUiHandler {

    /**
     * Created in initViews by every constructor. setStoreList finds each child view through it by
     * id, so it must exist before any bind.
     */
    private ViewRecycleHolder holder;

    /**
     * The item from the most recent setStoreList call, returned by getStoreList; it becomes null
     * when a null item is bound.
     */
    private StoreListVo.StoreList mStoreList;

    private double mDistance;

    private int mTemplateType;

    private long mIndustryId;

    public StoreJewelryView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StoreJewelryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StoreJewelryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StoreJewelryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public StoreListVo.StoreList getStoreList() {
        return mStoreList;
    }

    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mall_view_channel_store_list_default, this);
        holder = new ViewRecycleHolder(getContext(), view);
    }

    /**
     * The three arguments are stored before the null check, so getStoreList and the click routing
     * always reflect the latest call.
     */
    public void setStoreList(StoreListVo.StoreList storeList, long industryId, int templateType) {
        mIndustryId = industryId;
        this.mStoreList = storeList;
        mTemplateType = templateType;

        // On a null item the fields are updated but no view is touched, so the card keeps whatever
        // the previous bind showed.
        if (null == storeList) {
            return;
        }

        RecyclerView mActivityRecycler = holder.getView(R.id.recycler_view_activity);
        SimpleDraweeView mStoreLogoSdv = holder.getView(R.id.store_logo);
        TextView mTvRankText = holder.getView(R.id.tv_rank_content);
        TextView mTvPriceTag = holder.getView(R.id.tv_price_tag);
        TextView mTvPrice = holder.getView(R.id.tv_price);
        TextView mTvPriceUnit = holder.getView(R.id.tv_price_unit);

        TextView mTvNaming = holder.getView(R.id.tv_naming);
        LinearLayout mLlNaming = holder.getView(R.id.ll_naming);
        TextView mTvStoreName = holder.getView(R.id.tv_store_name);

        // 冠名赞助
        if (!AbStringUtils.isNullOrEmpty(storeList.getNamingSponsorStr())) {
            mTvNaming.setText(storeList.getNamingSponsorStr());
            mLlNaming.setVisibility(VISIBLE);
            // A fresh paint at 10dp measures the sponsor text so the store name can be capped to
            // leave room for the badge.
            TextPaint t = new TextPaint();
            t.setTextSize(AbDisplayUtil.dip2px(10));
            float width = t.measureText(storeList.getNamingSponsorStr());
            // The cap is getDisplayWidth(115) minus the sponsor width minus dip2px(32); if those
            // give 900px, 60px and 96px, the name may use at most 744px.
            mTvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(115) - (int) width - AbDisplayUtil.dip2px(32));
        } else {
            mLlNaming.setVisibility(GONE);
            // The cap is lifted here so that a limit from an earlier bind with a sponsor does not
            // truncate this name.
            mTvStoreName.setMaxWidth(Integer.MAX_VALUE);
        }

        // 属性 价格
        if (!AbStringUtils.isNullOrEmpty(storeList.getPrice()) && ParseUtil.parseFloat(storeList.getPrice()) != 0) {
            mTvPriceTag.setVisibility(VISIBLE);
            mTvPriceTag.setText(storeList.getCurrency());
            mTvPrice.setVisibility(VISIBLE);
            mTvPrice.setText(storeList.getPrice());
            mTvPriceUnit.setVisibility(VISIBLE);
            mTvPriceUnit.setText(storeList.getPriceUnit());

            holder.setVisible(R.id.ll_price, true);
        } else {
            holder.setVisible(R.id.ll_price, false);
        }
        // The suffix is written in both price branches, so it is refreshed even when the price row
        // is hidden.
        holder.setText(R.id.tv_qi, AbStringUtils.nullOrString(storeList.getPriceSuffix()));

        // 距离
        mDistance = -1;

        // 显示榜单
        if (!AbStringUtils.isNullOrEmpty(storeList.getBoard())) {
            mTvRankText.setText(storeList.getBoard());
            mTvRankText.setVisibility(VISIBLE);
        } else {
            mTvRankText.setVisibility(GONE);
        }

        // A new adapter and builder are created on every bind, and nested scrolling is turned off
        // so the non-scrolling event list leaves scrolling to the enclosing list.
        if (AbPreconditions.checkNotEmptyList(storeList.getShowEventList())) {
            ChannelStoreListActivityAdapter mActivityAdapter = new ChannelStoreListActivityAdapter(getContext());
            // 不能滑动的adapter
            RecyclerBuild mActivityRecyclerBuild = new RecyclerBuild(mActivityRecycler).bindAdapter(mActivityAdapter, true).setLinearLayouNoScroll();
            mActivityRecycler.setNestedScrollingEnabled(false);
            mActivityAdapter.addAll(storeList.getShowEventList());
            mActivityRecycler.setVisibility(VISIBLE);
            // Item taps route the same way as a tap on the card, but without the analytics call.
            mActivityRecyclerBuild.setOnItemClickLis((RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int position) -> {
                // Industry 2071 passes the store id as a long, so for this route the id must parse
                // as a number or Long.valueOf throws; 1080 and every other industry pass it as a
                // string.
                if (mIndustryId == 2071) {
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("store_id", Long.valueOf(storeList.getStoreId()))
                            .navigation();
                } else if (mIndustryId == 1080) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", storeList.getStoreId()).navigation();
                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeList.getStoreId()).navigation();
                }
            });
        } else {
            mActivityRecycler.setVisibility(GONE);
        }

        // A count of zero hides the whole comment block; otherwise a count of 12 reads "12条评价".
        if (storeList.getCommentNum() == 0) {
            holder.setVisible(R.id.ll_comment, false);
        } else {
            // The rate is written when present. An empty rate clears the text.
            if (!AbStringUtils.isNullOrEmpty(storeList.getSatisfactionRate())) {
                holder.setText(R.id.tv_good_comment_rate, storeList.getSatisfactionRate());
            } else {
                holder.setText(R.id.tv_good_comment_rate, "");
            }
            holder.setText(R.id.tv_comment_count, storeList.getCommentNum() + "条评价");
            holder.setVisible(R.id.ll_comment, true);
        }

        // 设置 店铺名称
        holder.setText(R.id.tv_store_name, storeList.getName());
        // 设置 品牌认证
        StoreCertificationLabelView mStoreCertificationLabelView = holder.getView(R.id.sclView);
        // The idents list is wrapped in a new label object, because loadData takes that type
        // rather than the list.
        if (AbPreconditions.checkNotEmptyList(storeList.getIdentsList())) {
            mStoreCertificationLabelView.setVisibility(VISIBLE);
            StoreCertificationLabelVo itemVo = new StoreCertificationLabelVo();
            itemVo.setIdentsList(storeList.getIdentsList());
            mStoreCertificationLabelView.loadData(itemVo);
        } else {
            mStoreCertificationLabelView.setVisibility(GONE);
        }

        // 地址
        holder.setText(R.id.tv_address, storeList.getAreaName());
        // The distance view and its divider are hidden on every bind, whatever the item holds.
        holder.setVisible(R.id.view_address_line, false);
        holder.setVisible(R.id.tv_distance, false);

        // The logo is requested at the view's layout-param size; the eight radii give each of the
        // four corners an x and y radius of 10.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mStoreLogoSdv)
                .setUrl(AbStringUtils.nullOrString(storeList.getLogo()), ImgCropRuleEnum.RULE_500, mStoreLogoSdv.getLayoutParams().width, mStoreLogoSdv.getLayoutParams().height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{10.0F, 10.0F, 10.0F, 10.0F, 10.0F,
                        10.0F, 10.0F, 10.0F})
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();


        // Each bind replaces the previous listener, and the lambda captures this bind's item, so a
        // tap always opens the store currently shown; the click is tracked after navigation
        // starts.
        holder.getConvertView().setOnClickListener(v -> {
            if (mIndustryId == 2071) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(storeList.getStoreId()))
                        .navigation();
            } else if (mIndustryId == 1080) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", storeList.getStoreId()).navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeList.getStoreId()).navigation();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * BigDecimal.valueOf uses the double's decimal string, and HALF_UP rounds ties away from zero:
     * 2.35 gives "2.4", 2.34 gives "2.3", -1.25 gives "-1.3", and 3 gives "3.0". NaN or infinity
     * makes valueOf throw NumberFormatException.
     */
    public String formatDistance(double distance) {
        BigDecimal bigDecimal = BigDecimal.valueOf(distance);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        double newDistance = bigDecimal.doubleValue();

        return newDistance + "";
    }
}
