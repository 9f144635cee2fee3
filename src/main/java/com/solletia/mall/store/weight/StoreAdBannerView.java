/*
 * Shows a store's advertisement strip, fetched from the server by store id and drawn in one of two
 * layouts chosen by the response's ad type. The host calls setData, which needs the constructor's
 * Context to be a BaseActivity; getStoreDetailAd shows the activity's request dialog and passes
 * the result to initView. Type 2 is a full-width image banner attached at once. Type 1 is a card
 * with a live-stream badge and an image grid, and it is only added to this view once live entrance
 * data with a non-empty URL arrives. Because of this, setLiveEntranceVo may be called before or
 * after the response: isGetView tells setLiveStatus whether the card exists yet.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.live.LiveEntranceVo;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.commonstore.adapter.StoreAdImageAdapter;
import com.solletia.mall.store.vo.StoreAdBannerVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class StoreAdBannerView extends FrameLayout {
    private Context mContext;
    private View mView;
    private SimpleDraweeView mBannerSdv;
    private TextView mReadyHotTv;
    private RecyclerView mImageRv;
    /**
     * Value 0 shows the top divider and hides the bottom one; any other value does the reverse.
     */
    private int mStoreType;
    private LiveEntranceVo mLiveEntranceVo;
    /**
     * Set to true only once the type 1 card has been inflated, so setLiveStatus never touches
     * mReadyHotTv or mView before they exist.
     */
    private boolean isGetView;
    private String mStoreId;
    private String mIndustryId;
    private ITrackerPage mITrackerPage;

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public StoreAdBannerView(Context context, String storeId, int storeType) {
        super(context);
        mContext = context;
        mStoreType = storeType;
        mStoreId = storeId;
    }

    /**
     * A null response or an ad type other than 1 or 2 leaves the view empty.
     */
    private void initView(final StoreAdBannerVo storeAdBannerVo) {
        if (storeAdBannerVo == null) {
            return;
        }
        if (storeAdBannerVo.getAdType() == 2) {
            // Passing this as the root attaches the inflated layout straight away, so nothing more
            // is needed for the banner to show.
            mView = View.inflate(mContext, R.layout.mall_store_ad_banner_type1_view, this);
            View viewLineTop = mView.findViewById(R.id.view_line_top);//顶部分割线
            View viewLineBottom = mView.findViewById(R.id.view_line_bottom);//底部分割线
            if (mStoreType == 0) {
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineBottom.setVisibility(View.GONE);
            } else {
                viewLineTop.setVisibility(View.GONE);
                viewLineBottom.setVisibility(View.VISIBLE);
            }
            mBannerSdv = mView.findViewById(R.id.sdv_banner);
            // The banner is a third of the screen width tall; for example a 1080 px wide screen
            // gives a height of 360 px.
            int height = (int) (AbDisplayUtil.getScreenWidth() * (1f / 3f));
            mBannerSdv.getLayoutParams().height = height;
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mBannerSdv)
                    .setUrl(storeAdBannerVo.getAdCoverImg(), ImgCropRuleEnum.RULE_1190)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            BusinessMapBuilder builder = new MallBusinessMapBuilder().setBlockName("banner").setContentTypeName("图片").setIndustryId(mIndustryId)
                    .setStoreId(mStoreId).setItemIndex("0").setItemName("").setLink(storeAdBannerVo.getAdUrl());
            builder.trackExposure(mITrackerPage, mBannerSdv, "shop_page_element_show");
            // A click listener is only set when there is a link, so an empty ad URL leaves the
            // banner not clickable.
            if (!AbStringUtils.isNullOrEmpty(storeAdBannerVo.getAdUrl())) {
                mBannerSdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.trackTap(mITrackerPage, "shop_page_element_click");
                        CiwHelper.startActivity(storeAdBannerVo.getAdUrl());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (storeAdBannerVo.getAdType() == 1) {
            // Inflated with a null root, so the card is not shown until setLiveStatus adds it.
            mView = View.inflate(mContext, R.layout.mall_store_ad_banner_type2_view, null);
            mReadyHotTv = mView.findViewById(R.id.tv_ready_hot);
            mImageRv = mView.findViewById(R.id.rv_image);
            isGetView = true;
            // Covers the case where live data arrived before this response; the later case is
            // handled by setLiveEntranceVo.
            if (mLiveEntranceVo != null) {
                setLiveStatus();
            }
            mBannerSdv = (SimpleDraweeView)mView. findViewById(R.id.sdv_banner);
            TextView contentTv =mView.findViewById(R.id.tv_content);
            TextView lookTv =mView. findViewById(R.id.tv_look);
            View viewLineTop = mView.findViewById(R.id.view_line_top);//顶部分割线
            View viewLineBottom = mView.findViewById(R.id.view_line_bottom);//底部分割线
            if (mStoreType == 0) {
                ConstraintLayout constraintLayout = mView.findViewById(R.id.constraint_layout);
                constraintLayout.setPadding(0,0,0, AbDisplayUtil.dip2px(9f));
                viewLineTop.setVisibility(View.VISIBLE);
                viewLineBottom.setVisibility(View.GONE);
            }else {
                viewLineTop.setVisibility(View.GONE);
                viewLineBottom.setVisibility(View.VISIBLE);
            }
            SimpleDraweeView liveIconSdv = mView.findViewById(R.id.sdv_live);
            RelativeLayout liveIconRl = mView.findViewById(R.id.rl_live_icon);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_80000000).setCornerRadii(new float[]{0f,0f,8f,8f,8f,8f,0f,0f}).build();
            mReadyHotTv.setBackground(gradientDrawable);
            lookTv.setBackground(new AbDrawableUtil(mContext).setStroke(2,R.color.service_cl_FF3B50).setCornerRadii(15f).build());
            lookTv.setText(AbStringUtils.nullOrString(storeAdBannerVo.getAdButtonText()));
            contentTv.setText(AbStringUtils.nullOrString(storeAdBannerVo.getAdTitle()));
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mBannerSdv)
                    .setUrl(storeAdBannerVo.getAdCoverImg(),AbDisplayUtil.dip2px(114f),AbDisplayUtil.dip2px(148f))
                    .setCornerRadii(6)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(liveIconSdv)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.mall_live_ic), null)
                    .setRoundImage(true)
                    .builder();
            liveIconRl.setBackground(new AbDrawableUtil(mContext).setCornerRadii(8f).setShape(GradientDrawable.OVAL).setBackgroundColor(R.color.service_cl_FE0C30).build());
            StoreAdImageAdapter storeAdImageAdapter = new StoreAdImageAdapter(mContext);
            RecyclerBuild build = new RecyclerBuild(mImageRv).setGridLayout(3);
            build.bindAdapter(storeAdImageAdapter, true);
            // The grid has three columns and keeps whatever it held before when the ad has no
            // images.
            if (AbPreconditions.checkNotEmptyList(storeAdBannerVo.getAdImgs())) {
                storeAdImageAdapter.replaceAll(storeAdBannerVo.getAdImgs());
            }
        }
    }

    /**
     * Any Context used here must be a BaseActivity, because the dialog and the lifecycle binding
     * come from it. The subscription ends when the activity is destroyed.
     */
    public void getStoreDetailAd(String storeId, final BaseActivity baseActivity) {
        final RequestDialogInterface requestDialogInterface = baseActivity.getRequestDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getStoreDetailAd(params).doOnSubscribe(requestDialogInterface),
                baseActivity.bindToLifecycleDestroy(),
                new NetSubscriber<StoreAdBannerVo>() {
                    @Override
                    public void onNext(HttpResult<StoreAdBannerVo> storeAdBannerVoHttpResult) {
                        // The data inside a non-null result is passed on unchecked; initView
                        // itself ignores a null value.
                        if (storeAdBannerVoHttpResult != null) {
                            initView(storeAdBannerVoHttpResult.getData());
                        }
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        // The dialog shown on subscribe is dismissed here.
                        super.commonCall(t);
                        baseActivity.dismissRequestDialog();
                    }
                });
    }

    public void setData() {
        getStoreDetailAd(mStoreId, (BaseActivity) mContext);
    }

    public void setLiveEntranceVo(LiveEntranceVo liveEntranceVo) {
        mLiveEntranceVo = liveEntranceVo;
        // Before the type 1 card exists the value is only stored, and initView applies it later.
        if (isGetView) {
            setLiveStatus();
        }
    }

    /**
     * Does nothing without a live URL, so the card stays detached. Each call sets the listeners
     * and tracking again, and removeAllViews keeps only one copy of the card attached.
     */
    private void setLiveStatus() {
        if (mLiveEntranceVo != null && !AbStringUtils.isNullOrEmpty(mLiveEntranceVo.getLive_url())) {
            String readyStatus = "";
            // A status other than 0, 1 or 2 leaves the label as an empty string.
            switch (mLiveEntranceVo.getLive_status()) {
                case 0:
                    readyStatus = "预热中";
                    break;
                case 1:
                    readyStatus = "待直播";
                    break;
                case 2:
                    readyStatus = "直播中";
                    break;
            }
            mReadyHotTv.setText(readyStatus);
            BusinessMapBuilder builder = new MallBusinessMapBuilder().setBlockName("直播").setContentTypeName("直播")
                    .setLink(mLiveEntranceVo.getLive_url()).setItemName(readyStatus).setItemIndex("").setStoreId(mStoreId).setIndustryId(mIndustryId);
            builder.trackExposure(mITrackerPage,mView,"shop_page_element_show");
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.trackTap(mITrackerPage, "shop_page_element_click");
                    if (!AbStringUtils.isNullOrEmpty(mLiveEntranceVo.getLive_url())) {
                        CiwHelper.startActivity(mLiveEntranceVo.getLive_url());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The inner container gets the same click handling as the card's root, so taps on it
            // also open the live URL.
            mView.findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.trackTap(mITrackerPage, "shop_page_element_click");
                    if (!AbStringUtils.isNullOrEmpty(mLiveEntranceVo.getLive_url())) {
                        CiwHelper.startActivity(mLiveEntranceVo.getLive_url());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            removeAllViews();
            addView(mView);
        }
    }
}
