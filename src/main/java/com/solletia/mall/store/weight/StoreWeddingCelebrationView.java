/*
 * Fills a wedding-celebration store card from a StoreListVo.StoreList item. It shows the sponsor
 * badge, ranking board, event list, certification labels, an address row that depends on the
 * template type, a comment summary and the logo, and tapping opens a store detail page. Every
 * constructor calls initViews, which inflates the layout into the holder, and setStoreList then
 * reads child views through that holder. Each block sets visibility on both of its branches, so a
 * rebound card does not keep state from a previous item. formatDistance is a separate rounding
 * helper.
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
 * @describe: 店铺列表-新娘婚典模版
 */
public class StoreWeddingCelebrationView extends FrameLayout implements IUiHandler {

    /**
     * Built by initViews in every constructor; all lookups in setStoreList go through it by view
     * id.
     */
    private ViewRecycleHolder holder;

    /**
     * Latest item passed to setStoreList and returned by getStoreList; null after a null bind.
     */
    private StoreListVo.StoreList mStoreList;

    private double mDistance;

    private int mTemplateType;

    private long mIndustryId;
    public StoreWeddingCelebrationView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StoreWeddingCelebrationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StoreWeddingCelebrationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StoreWeddingCelebrationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public StoreListVo.StoreList getStoreList() {
        return mStoreList;
    }

    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mall_view_channel_store_list_wedding, this);
        holder = new ViewRecycleHolder(getContext(), view);
    }

    /**
     * The industry id picks the detail route, and the template type decides whether the address
     * row shows. Both are saved even when the item is null.
     */
    public void setStoreList(StoreListVo.StoreList result, long industryId, int templateType) {
        mIndustryId = industryId;
        mStoreList = result;
        mTemplateType = templateType;

        // With a null item the views are left as the previous bind set them.
        if (null == result) {
            return;
        }

        RecyclerView mPictureRecycler = holder.getView(R.id.recycler_view_picture);
        RecyclerView mActivityRecycler = holder.getView(R.id.recycler_view_activity);
        SimpleDraweeView mStoreLogoSdv = holder.getView(R.id.store_logo);
        TextView mTvRankText = holder.getView(R.id.tv_rank_content);

        TextView mTvNaming = holder.getView(R.id.tv_naming);
        LinearLayout mLlNaming = holder.getView(R.id.ll_naming);
        TextView mTvStoreName = holder.getView(R.id.tv_store_name);

        // 冠名赞助
        if (!AbStringUtils.isNullOrEmpty(result.getNamingSponsorStr())) {
            mTvNaming.setText(result.getNamingSponsorStr());
            mLlNaming.setVisibility(VISIBLE);
            // The sponsor text is measured at 10dp so the store name can be given a maximum width
            // that leaves space for the badge.
            TextPaint t = new TextPaint();
            t.setTextSize(AbDisplayUtil.dip2px(10));
            float width = t.measureText(result.getNamingSponsorStr());
            // Maximum name width is getDisplayWidth(115) minus the sponsor width minus dip2px(32);
            // for example, 900px − 60px − 96px = 744px.
            mTvStoreName.setMaxWidth(AbDisplayUtil.getDisplayWidth(115) - (int) width - AbDisplayUtil.dip2px(32));
        } else {
            mLlNaming.setVisibility(GONE);
            // No sponsor removes the cap, so a cap left by an earlier item cannot shorten this
            // name.
            mTvStoreName.setMaxWidth(Integer.MAX_VALUE);
        }

        // 距离
        mDistance = -1;

        // 显示榜单
        if (!AbStringUtils.isNullOrEmpty(result.getBoard())) {
            mTvRankText.setText(result.getBoard());
            mTvRankText.setVisibility(VISIBLE);
        } else {
            mTvRankText.setVisibility(GONE);
        }

        // The event list gets a new adapter on each bind and is laid out without scrolling;
        // turning off nested scrolling keeps the outer list in charge of scrolling.
        if (AbPreconditions.checkNotEmptyList(result.getShowEventList())) {
            ChannelStoreListActivityAdapter mActivityAdapter = new ChannelStoreListActivityAdapter(getContext());
            // 不能滑动的adapter
            RecyclerBuild mActivityRecyclerBuild = new RecyclerBuild(mActivityRecycler).bindAdapter(mActivityAdapter, true).setLinearLayouNoScroll();
            mActivityRecycler.setNestedScrollingEnabled(false);
            mActivityAdapter.addAll(result.getShowEventList());
            mActivityRecycler.setVisibility(VISIBLE);
            mActivityRecyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int posititon) {
                    // For 2071 the store id is parsed with Long.valueOf and must be numeric; 1080
                    // and any other id pass it as a string.
                    if (mIndustryId == 2071) {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                .withLong("store_id", Long.valueOf(result.getStoreId()))
                                .navigation();
                    } else if (mIndustryId == 1080) {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", result.getStoreId()).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", result.getStoreId()).navigation();
                    }
                }
            });
        } else {
            mActivityRecycler.setVisibility(GONE);
        }

        // 设置 店铺名称
        holder.setText(R.id.tv_store_name, result.getName());
        // 设置 品牌认证
        StoreCertificationLabelView mStoreCertificationLabelView = holder.getView(R.id.sclView);
        // loadData takes a label object, so the idents list is wrapped in a new one.
        if (AbPreconditions.checkNotEmptyList(result.getIdentsList())) {
            mStoreCertificationLabelView.setVisibility(VISIBLE);
            StoreCertificationLabelVo itemVo = new StoreCertificationLabelVo();
            itemVo.setIdentsList(result.getIdentsList());
            mStoreCertificationLabelView.loadData(itemVo);
        } else {
            mStoreCertificationLabelView.setVisibility(GONE);
        }

        // Only template type 1 shows the address row; any other value hides it.
        holder.setVisible(R.id.ll_address, mTemplateType == 1);

        // 评论
        if (result.getCommentNum() == 0) {
            holder.setVisible(R.id.tv_good_comment_rate, false);
            holder.setVisible(R.id.tv_comment_count, false);
        } else {
            // An empty rate is not written, and its view is hidden below.
            if (!AbStringUtils.isNullOrEmpty(result.getSatisfactionRate())) {
                holder.setText(R.id.tv_good_comment_rate, result.getSatisfactionRate());
            }
            holder.setText(R.id.tv_comment_count, result.getCommentNum() + "条评价");
            holder.setVisible(R.id.tv_good_comment_rate, !AbStringUtils.isNullOrEmpty(result.getSatisfactionRate()));
            holder.setVisible(R.id.tv_comment_count, true);
        }

        // 地址
        holder.setText(R.id.tv_address, result.getAreaName());
        // The distance view and its divider are always hidden in this card.
        holder.setVisible(R.id.view_address_line, false);
        holder.setVisible(R.id.tv_distance, false);

        // The picture list is hidden on every bind and is never filled here.
        mPictureRecycler.setVisibility(GONE);
        // The logo is requested at a fixed 70dp square, with each of the four corners rounded by
        // an x and y radius of 10.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mStoreLogoSdv)
                .setUrl(AbStringUtils.nullOrString(result.getLogo()), ImgCropRuleEnum.RULE_500, AbDisplayUtil.dip2px(70), AbDisplayUtil.dip2px(70))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{10.0F, 10.0F, 10.0F, 10.0F, 10.0F,
                        10.0F, 10.0F, 10.0F})
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();

        // Each bind replaces the listener and captures that bind's item, so taps open the store
        // now shown; tracking runs after navigation.
        holder.getConvertView().setOnClickListener(v -> {
            if (mIndustryId == 2071) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(result.getStoreId()))
                        .navigation();
            } else if (mIndustryId == 1080) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", result.getStoreId()).navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", result.getStoreId()).navigation();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Rounds to one decimal with HALF_UP, then prints the double: 1.05 gives "1.1", 1.04 gives
     * "1.0", 7 gives "7.0". NaN or infinity makes BigDecimal.valueOf throw NumberFormatException.
     */
    public String formatDistance(double distance) {
        BigDecimal bigDecimal = BigDecimal.valueOf(distance);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        double newDistance = bigDecimal.doubleValue();

        return newDistance + "";
    }
}
