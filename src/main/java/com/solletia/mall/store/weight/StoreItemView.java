/*
 * Binds one store list entry onto an inflated hotel-style card whose child views are looked up
 * once in initViews and kept in fields. setStoreList fills text, price, logo, badges, a consult
 * button and an event list from the entry, and hides each section whose data is missing, so the
 * same view can be rebound. setTvDistanceVisible and setItemBg are separate hooks for the distance
 * badge and for the card's padding and background. The store name's maximum width is recorded from
 * the layout at inflation and reused whenever no sponsor badge needs room.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.storelist.ChannelStoreListHotelActivityAdapter;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreItemView extends FrameLayout implements IUiHandler {
    private RecyclerView activityRv;
    private TextView mTvConsult;
    private SimpleDraweeView storeLogoSd;
    private TextView rankContentTv;
    private TextView priceTagTv;
    private TextView priceTv;
    private TextView priceUnitTv;
    private TextView qiTv;
    private TextView storeNameTv;
    private StoreCertificationLabelView mSclView;
    private LinearLayout llPrice;
    private TextView propertyTv;
    private TextView AreaTv;
    private SimpleDraweeView recommendSdv;
    private TextView tvNaming;
    private LinearLayout llNaming;
    private StoreListVo.StoreList mStoreList;
    private TextView mTvDistance;
    private LinearLayout mLlStore;
    /**
     * Read when clicks happen, and also used as the key for looking up the logo's aspect ratio.
     */
    private long mIndustryId;
    private RelativeLayout mRlStore;
    /**
     * Max width declared by the inflated layout, captured before any bind narrows it, so it can be
     * restored later.
     */
    private int mDefaultNameMaxWidth;

    /**
     * Runs from every constructor and is the only place the view fields are assigned, so each id
     * must exist in the layout with the declared view type.
     */
    protected void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mall_view_channel_store_list_hotel, this);
        activityRv = view.findViewById(R.id.recycler_view_activity);
        mTvConsult = view.findViewById(R.id.tv_consult);
        storeLogoSd = view.findViewById(R.id.store_logo);
        rankContentTv = view.findViewById(R.id.tv_rank_content);
        priceTagTv = view.findViewById(R.id.tv_price_tag);
        priceTv = view.findViewById(R.id.tv_price);
        priceUnitTv = view.findViewById(R.id.tv_price_unit);
        qiTv = view.findViewById(R.id.tv_qi);
        storeNameTv = view.findViewById(R.id.tv_store_name);
        mSclView = view.findViewById(R.id.sclView);
        llPrice = view.findViewById(R.id.ll_price);
        propertyTv = view.findViewById(R.id.tv_property);
        AreaTv = view.findViewById(R.id.tv_area);
        recommendSdv = view.findViewById(R.id.sd_recommend);
        llNaming = view.findViewById(R.id.ll_naming);
        tvNaming = view.findViewById(R.id.tv_naming);
        mTvDistance = view.findViewById(R.id.tv_distance_store);
        mLlStore = view.findViewById(R.id.ll_store);
        mRlStore = view.findViewById(R.id.rl_store);
        // Read right after inflation so it reflects the layout's own setting rather than a width
        // set by a later bind.
        mDefaultNameMaxWidth = storeNameTv.getMaxWidth();

    }

    /**
     * The distance string is shown exactly as given, with no formatting. In the radii array only
     * the corner pairs set to 9 are rounded, and the 0 pairs stay square.
     */
    public void setTvDistanceVisible(boolean isShow, String distance) {
        if (isShow) {
            mTvDistance.setBackground(SkinManagerHelper.getInstance().getCornerBg(this.getContext(),
                    new float[]{9.0F,
                            9.0F, 0.0F,
                            0.0F, 9.0F,
                            9.0F,
                            0.0F, 0.0F}, R.color.service_cl_60000000));
            mTvDistance.setVisibility(VISIBLE);
            mTvDistance.setText(distance);
        } else {
            mTvDistance.setVisibility(GONE);
        }
    }

    /**
     * Turns the card into a padded white rounded panel: outer padding is removed, the event list
     * margins become 2dp top and 11dp right, and the inner store layout gets a 9dp corner
     * background and 9dp padding on every side. The cast requires the event list to sit in a
     * ConstraintLayout. setStoreList never undoes these changes, so they persist across rebinds.
     */
    public void setItemBg() {
        mRlStore.setPadding(0, 0, 0, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityRv.getLayoutParams();
        layoutParams.setMargins(0, AbDisplayUtil.dip2px(2), AbDisplayUtil.dip2px(11), 0);
        activityRv.setLayoutParams(layoutParams);
        mLlStore.setBackground(SkinManagerHelper.getInstance().getCornerBg(this.getContext(), 9, R.color.service_cl_ffffff));
        int dip2px = AbDisplayUtil.dip2px(9);
        mLlStore.setPadding(dip2px, dip2px, dip2px, dip2px);
    }

    public StoreItemView(Context context) {
        super(context);
        initViews();
    }

    public StoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public StoreItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public StoreListVo.StoreList getStoreList() {
        return mStoreList;
    }

    /**
     * The entry and industry id are stored before the null check, so null leaves the previous
     * content on screen.
     */
    public void setStoreList(StoreListVo.StoreList result, long industryId) {
        mIndustryId = industryId;
        mStoreList = result;
        if (result == null) {
            return;
        }
        propertyTv.setText(AbStringUtils.nullOrString(result.getShowProperty()));
        AreaTv.setText(AbStringUtils.nullOrString(result.getAreaName()));

        // Same rule as elsewhere: an empty price, or one that parses to zero, hides the whole
        // price row.
        if ((!AbStringUtils.isNullOrEmpty(result.getPrice())) && ParseUtil.parseFloat(result.getPrice()) != 0) {
            priceTagTv.setVisibility(VISIBLE);
            priceTagTv.setText(result.getCurrency());
            priceTv.setVisibility(VISIBLE);
            priceTv.setText(result.getPrice());
            priceUnitTv.setVisibility(VISIBLE);
            priceUnitTv.setText(result.getPriceUnit());
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.GONE);
        }

        qiTv.setText(AbStringUtils.nullOrString(result.getPriceSuffix()));


        // The logo width is fixed at 120dp, and the height is that width divided by the scale
        // looked up for this industry and the store_mantle key. For example, at 3px per dp the
        // width is 360px, and a scale of 1.5 gives a height of 240px; the int cast drops any
        // fractional pixel.
        int height = (int) (AbDisplayUtil.dip2px(120) / ImgSizeHelper.getWidthHeightScale(mIndustryId + "", "store_mantle"));
        int width = AbDisplayUtil.dip2px(120);
        //手动设置宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Fresh RelativeLayout params replace the ones from the layout file, so any rules or
        // margins declared there for the logo are lost and only this 10dp right margin remains.
        layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(10), 0);
        storeLogoSd.setLayoutParams(layoutParams);

        if (!AbStringUtils.isNullOrEmpty(result.getBoard())) {
            rankContentTv.setText(result.getBoard());
            rankContentTv.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the rank label's space, so neighbouring views hold
            // their positions when there is no board text.
            rankContentTv.setVisibility(INVISIBLE);
        }

        // The consult button appears only when a mentor with a non-empty ciw value exists; its
        // label falls back to a built-in default when the mentor gives no button name.
        if (result.getMentor() != null && !AbStringUtils.isNullOrEmpty(result.getMentor().getCiw())) {
            mTvConsult.setVisibility(VISIBLE);
            mTvConsult.setText(AbStringUtils.isNullOrEmpty(result.getMentor().getButton_name()) ? "咨询档期" : result.getMentor().getButton_name());
            // A tap opens the ciw target and then logs a consult_click event. The event's button
            // name is read from the button's current text, which is the label chosen above.
            AbViewUtils.setOnclickLis(mTvConsult, view -> {
                CiwHelper.startActivity(result.getMentor().getCiw());
                new MallBusinessMapBuilder()
                        .setImEntrance(result.getMentor().getIm_entrance())
                        .setBlockName(result.getBlockName())
                        .setIndustryId(String.valueOf(mIndustryId))
                        .setPressButtonName(mTvConsult.getText().toString())
                        .setStoreId(result.getStoreId())
                        .trackTap(mTvConsult,"consult_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // The background is a left-to-right gradient between two colours with a corner radius
            // of 11.
            mTvConsult.setBackground(SkinManagerHelper.getInstance()
                    .getGradientCornerBg(getContext(),
                            11,
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));

        } else {
            mTvConsult.setVisibility(GONE);
        }

        /**活动*/
        if (AbPreconditions.checkNotEmptyList(result.getShowEventList())) {
            ChannelStoreListHotelActivityAdapter adapter = new ChannelStoreListHotelActivityAdapter(getContext());
            RecyclerBuild build = new RecyclerBuild(activityRv).bindAdapter(adapter, true).setLinearLayouNoScroll();
            activityRv.setNestedScrollingEnabled(false);
            adapter.addAll(result.getShowEventList());
            activityRv.setVisibility(View.VISIBLE);
            build.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                    // Industry id 2071 goes to the travel detail route with the id parsed to a
                    // long; any other id opens the hotel detail route with the id as a string.
                    if (mIndustryId == 2071) {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                .withLong("store_id", Long.valueOf(result.getStoreId())).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                                .withString("store_id", result.getStoreId()).navigation();
                    }
                }
            });

        } else {
            activityRv.setVisibility(View.GONE);
        }
        storeNameTv.setText(result.getName());
        // The certification list is wrapped in a new label value object; with no labels the view
        // is removed from layout.
        if (AbPreconditions.checkNotEmptyList(result.getIdentsList())) {
            mSclView.setVisibility(VISIBLE);
            StoreCertificationLabelVo vo = new StoreCertificationLabelVo();
            vo.setIdentsList(result.getIdentsList());
            mSclView.loadData(vo);
        } else {
            mSclView.setVisibility(GONE);
        }

        // The logo is requested at the width and height computed above, so the loaded image
        // matches the params just applied.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(storeLogoSd)
                .setUrl(AbStringUtils.nullOrString(result.getBroadwiseLogo()), ImgCropRuleEnum.RULE_500, width, height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(10)
                .setStroke(R.color.cl_e1e1e1, 1)
                .builder();


        // The recommend badge's visibility is decided here and read later by the sponsor width
        // calculation, so this block must stay before it.
        if (!AbStringUtils.isNullOrEmpty(result.getStoreTagIcon())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(recommendSdv)
                    .setUrl(result.getStoreTagIcon(), ImgCropRuleEnum.RULE_210)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(2)
                    .setStroke(R.color.cl_e1e1e1, 1)
                    .builder();
            recommendSdv.setVisibility(VISIBLE);
        } else {
            recommendSdv.setVisibility(GONE);
        }


        // Caps the name width: the sponsor text is measured at 10dp, and that width plus 32dp is
        // subtracted from AbDisplayUtil.getDisplayWidth(115). Another 33dp is taken when the
        // recommend badge is gone. For example, with 900px, text of 60px and 3px per dp, 900 - 60
        // - 96 = 744, or 744 - 99 = 645 without the badge.
        if (!AbStringUtils.isNullOrEmpty(result.getNamingSponsorStr())) {
            tvNaming.setText(result.getNamingSponsorStr());
            llNaming.setVisibility(View.VISIBLE);
            TextPaint paint = new TextPaint();
            paint.setTextSize(AbDisplayUtil.dip2px(10));
            float textWidth = paint.measureText(result.getNamingSponsorStr());
            int v = AbDisplayUtil.getDisplayWidth(115) - (int) textWidth
                    - AbDisplayUtil.dip2px(32);
            if (recommendSdv.getVisibility() == GONE) {
                v -= AbDisplayUtil.dip2px(33);
            }
            storeNameTv.setMaxWidth(v);
        } else {
            llNaming.setVisibility(View.GONE);
            // Without a sponsor the width goes back to the value captured at inflation instead of
            // being left uncapped.
            storeNameTv.setMaxWidth(mDefaultNameMaxWidth);
        }
    }
}
