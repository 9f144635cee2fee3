/*
 * Renders one store entry as a card and routes a tap on it to a store detail page. initViews
 * inflates the layout and creates holder, and it is the only place holder is set, so it must run
 * before setStoreList. setStoreList stores its three arguments, fills every child view from the
 * StoreList entry, and hides sections whose data is empty. The card tap and the activity-row tap
 * pick the detail page the same way: by industry id, read from mIndustryId at click time.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.R;
import com.solletia.mall.store.storelist.ChannelStoreListYmActivityAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListYmTagAdapter;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class StoreYMView extends FrameLayout implements IUiHandler {

    /**
     * Wraps the inflated layout; every view lookup in setStoreList goes through it.
     */
    private ViewRecycleHolder holder;
    /**
     * Reset to -1 on every bind; nothing else in this class writes or reads it.
     */
    private double mDistance;
    private long mIndustryId;
    private StoreListVo.StoreList mStoreList;
    private int mTemplateType;

    public StoreYMView(Context context) {
        super(context);
    }


    public StoreYMView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreYMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StoreYMView(Context context,
                       AttributeSet attrs,
                       int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public StoreListVo.StoreList getStoreList() {
        return mStoreList;
    }

    protected void initViews() {
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.mall_view_channel_store_list_ym, this);
        holder = new ViewRecycleHolder(getContext(), view);
    }


    /**
     * The fields are saved before the null check, so a null entry still replaces the stored entry,
     * industry and template. The views keep whatever the previous bind drew.
     */
    public void setStoreList(StoreListVo.StoreList storeList, long industryId, int templateType) {
        this.mIndustryId = industryId;
        mStoreList = storeList;
        mTemplateType = templateType;
        if (storeList == null) {
            return;
        }
        RecyclerView recyclerViewPicture = holder.getView(R.id.recycler_view_picture);
        RecyclerView recyclerViewActivity = holder.getView(R.id.recycler_view_activity);
        SimpleDraweeView storeLogoImageView = holder.getView(R.id.store_logo);
        TextView tvRankContent = holder.getView(R.id.tv_rank_content);
        TextView tvNaming = holder.getView(R.id.tv_naming);
        View vLogoCover = holder.getView(R.id.v_logo_cover);
        //店铺名称
        holder.setText(R.id.tv_store_name, storeList.getName());

        // The sponsor text and the logo cover are shown or hidden together.
        if (isEmpty(storeList.getNamingSponsorStr())) {
            tvNaming.setVisibility(GONE);
            vLogoCover.setVisibility(GONE);
        } else {
            tvNaming.setVisibility(VISIBLE);
            vLogoCover.setVisibility(VISIBLE);
            tvNaming.setText(storeList.getNamingSponsorStr());
        }

        //星级
        LinearLayout linearLayout = holder.getView(R.id.v_star_wrap);
        // Children 0 to 4 of v_star_wrap become stars 1 to 5, so the wrapper needs at least five
        // ImageView children. A star is full when its index is at or below the average, half when
        // it falls within 1 above it, and empty otherwise. With an average of 3.5, stars 1 to 3
        // are full, star 4 is half (4 - 3.5 = 0.5) and star 5 is empty (1.5). Any fractional part,
        // such as 3.2, gives a half star.
        for (int j = 1; j < 6; j++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(j - 1);
            if (j <= storeList.getScoreAvg()) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.mall_ic_home_item_star_select);
            } else {
                if ((float) j - storeList.getScoreAvg() < 1) {
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(R.drawable.mall_ic_home_item_star_half);
                } else {
                    imageView.setVisibility(VISIBLE);
                    imageView.setImageResource(R.drawable.mall_ic_home_item_star_normal);
                }
            }
        }
        // The score is turned into text by string concatenation, so it shows the number's default
        // string form.
        holder.<TextView>getView(R.id.tv_star_score).setText(storeList.getScoreAvg() + "");

        // A count of zero hides the label instead of showing a zero.
        if (storeList.getCommentNum() != 0) {
            holder.setText(R.id.tv_comment_count, "点评" + storeList.getCommentNum());
            holder.setVisible(R.id.tv_comment_count, true);
        } else {
            holder.setVisible(R.id.tv_comment_count, false);
        }


        StoreCertificationLabelView sclView = holder.getView(R.id.sclView);
        if (AbPreconditions.checkNotEmptyList(storeList.getIdentsList())) {
            sclView.setVisibility(View.VISIBLE);
            // A fresh label object is built on each bind and carries only the idents list.
            StoreCertificationLabelVo storeCertificationLabelVo = new StoreCertificationLabelVo();
            storeCertificationLabelVo.setIdentsList(storeList.getIdentsList());
            sclView.loadData(storeCertificationLabelVo);
        } else {
            sclView.setVisibility(View.GONE);
        }


        if (!AbStringUtils.isNullOrEmpty(storeList.getBoard())) {
            tvRankContent.setText(storeList.getBoard());
            tvRankContent.setVisibility(VISIBLE);
        } else {
            tvRankContent.setVisibility(GONE);
        }

        if (AbPreconditions.checkNotEmptyList(storeList.getShowEventList())) {
            // A new adapter is bound on every bind, so rows from an earlier entry do not carry
            // over.
            ChannelStoreListYmActivityAdapter adapter = new ChannelStoreListYmActivityAdapter(getContext());
            RecyclerBuild rb = new RecyclerBuild(recyclerViewActivity)
                    .bindAdapter(adapter, true)
                    .setLinearLayouNoScroll();
            recyclerViewActivity.setNestedScrollingEnabled(false);
            adapter.addAll(storeList.getShowEventList());
            recyclerViewActivity.setVisibility(VISIBLE);
            // The lambda captures this bind's storeList but reads mIndustryId when it runs. A
            // later setStoreList call therefore changes the route but not the store id.
            rb.setOnItemClickLis((headersAndFooterAdapter, viewRecycleHolder, position) -> {
                if (mIndustryId == 2071) {
                    // Only this route converts the id with Long.valueOf, which throws
                    // NumberFormatException when the id is not numeric.
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", Long.valueOf(storeList.getStoreId())).navigation();
                } else if (mIndustryId == 1080) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", storeList.getStoreId()).navigation();
                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeList.getStoreId()).navigation();
                }
            });
        } else {
            recyclerViewActivity.setVisibility(GONE);
        }


        //店铺地址
        holder.setText(R.id.tv_address, storeList.getAreaName());
        // The distance is always hidden and marked unknown with -1, whatever the entry holds.
        mDistance = -1;
        holder.setVisible(R.id.tv_distance, false);


        //店铺属性标签
        RecyclerView rvTag = holder.getView(R.id.rv_ym_view_tag);
        if (AbPreconditions.checkNotEmptyList(storeList.getPropertyValueList())) {
            rvTag.setVisibility(VISIBLE);

            // Tags wrap in horizontal rows of at most five, each tag centered, with scrolling
            // disabled so the list grows with its content.
            ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(holder.itemView.getContext())
                    .setChildGravity(Gravity.TOP)
                    .setScrollingEnabled(false)
                    .setMaxViewsInRow(5)
                    .setGravityResolver(new IChildGravityResolver() {
                        @Override
                        public int getItemGravity(int position) {
                            return Gravity.CENTER;
                        }
                    })
                    .setOrientation(ChipsLayoutManager.HORIZONTAL)
                    .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
                    .withLastRow(true)
                    .build();

            ChannelStoreListYmTagAdapter adapter = new ChannelStoreListYmTagAdapter(getContext());
            rvTag.setLayoutManager(manager);
            new RecyclerBuild(rvTag)
                    .bindAdapter(adapter, false);
            rvTag.setNestedScrollingEnabled(false);
            adapter.addAll(storeList.getPropertyValueList());
        } else {
            rvTag.setVisibility(GONE);
        }

        // The picture list is always hidden, even though its view is looked up above.
        recyclerViewPicture.setVisibility(GONE);

        //店铺头像
        FrescoLoaderUtils.getInstance().getFrescoBuilder(storeLogoImageView)
                .setUrl(AbStringUtils.nullOrString(storeList.getLogo()),
                        ImgCropRuleEnum.RULE_500,
                        AbDisplayUtil.dip2px(70), AbDisplayUtil.dip2px(70))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();


        //店铺点击
        holder.getConvertView().setOnClickListener(v -> {
            if (mIndustryId == 2071) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity").withLong("store_id", Long.valueOf(storeList.getStoreId())).navigation();
            } else if (mIndustryId == 1080) {
                ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity").withString("store_id", storeList.getStoreId()).navigation();
            } else {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", storeList.getStoreId()).navigation();
            }
            // Runs after navigation is started, so the click is tracked on every branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Rounds half up to one decimal place through BigDecimal: 2.35 gives "2.4", 2.34 gives "2.3",
     * and 3 gives "3.0" because the result is a double before it becomes text.
     */
    public String formatDistance(double distance) {
        return "" + BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
