/*
 * Shows a store's introduction screen. It reads a store id, an industry category id and an
 * optional hotspot link from the launching intent, then asks the presenter for the introduction
 * data. The requests chain through the view callbacks: a successful introduction fills the name,
 * rank, description and environment images and, when both ids exist, triggers the flirt request.
 * The flirt result's master info feeds the demand-button request, whose result builds the bottom
 * button bar. mIntro, mStoreMasterId and mType carry state between these callbacks, and a cmd 160
 * event later updates the bar's chat tip.
 */
package com.solletia.mall.store.commonstore.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.commonstore.adapter.StoreListBigImgAdapter;
import com.solletia.mall.store.commonstore.presenter.StoreIntroducePresenter;
import com.solletia.mall.store.commonstore.view.StoreIntroduceView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreIntroduceVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements StoreIntroduceView so the presenter can hand its three results back to this screen.
 */
public class StoreIntroduceActivity extends JHBaseTitleActivity implements StoreIntroduceView {
    @BindView(R2.id.tv_store_name)
    TextView mStoreNameTv;
    @BindView(R2.id.tv_rank)
    TextView mRankTv;
    @BindView(R2.id.tv_merchant_content)
    TextView mMerchantContentTv;
    @BindView(R2.id.tv_merchant_introduce)
    TextView mMerchantTitleTv;
    @BindView(R2.id.tv_store_environment)
    TextView mEnvironmentTv;
    @BindView(R2.id.recycler_view)
    RecyclerView mImgRv;
    @BindView(R2.id.store_demand)
    FrameLayout mStoreDemand;
    @BindView(R2.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R2.id.rl_root)
    RelativeLayout mRootRl;

    /**
     * Industry category id from the intent; the flirt request needs it present, and the demand
     * parameters send it as cate_id.
     */
    private String mCateId;

    private StoreIntroducePresenter mPresenter;
    /**
     * Optional link opened in a web view when the rank label is tapped.
     */
    private String mHotspotLink;
    @Override
    public void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("param_child_title");
        // Falls back to a built-in default title when the intent has no param_child_title or it is
        // empty.
        mTitleBar.setTitle(AbStringUtils.isNullOrEmpty(title) ? "商家介绍" : title);
    }

    @Override
    public void initData() {
        mPresenter = new StoreIntroducePresenter(this);
        // Without a store id no introduction request is sent, so the request chain that fills the
        // screen never starts.
        if (!AbStringUtils.isNullOrEmpty(mStoreId)){
            mPresenter.getStoreIntroduceData(mStoreId);
        }
    }
    /**
     * Kept so onReceive can update the chat tip on the current bottom bar; it stays null until
     * demandButtonSuccess runs.
     */
    private BottomButtonView mBottomButtonView;
    /**
     * Flirt request parameters hold only the store id, under the key storeId rather than the
     * store_id key used for demand data.
     */
    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("storeId",mStoreId);
        return param;
    }

    private String mStoreMasterId;
    private String mType;
    /**
     * Set when the introduction arrives; demandButtonSuccess builds the bar only when it is
     * non-null and reads its collect flag.
     */
    private StoreIntroduceVo.Intro mIntro;
    @Override
    public void getStoreIntroduceSuccess(StoreIntroduceVo vo) {
        dismissRequestDialog();
        if (vo.getIntro() != null){
            mIntro = vo.getIntro();
            // The flirt request, and therefore the bottom bar, needs both the store id and the
            // category id; if either is missing the bar is never built.
            if (!AbStringUtils.isNullOrEmpty(mStoreId) && !AbStringUtils.isNullOrEmpty(mCateId)){
                mPresenter.getFlirt(initFlirtParam());
            }
            mRootRl.setVisibility(View.VISIBLE);
            mStoreNameTv.setText(AbStringUtils.nullOrString(vo.getIntro().getStore_name()));
            // The rank label shows only for a non-empty top value; this must run before the check
            // below, which reads that visibility.
            mRankTv.setVisibility(AbStringUtils.isNullOrEmpty(vo.getIntro().getTop()) ? View.GONE : View.VISIBLE);
            mRankTv.setText(AbStringUtils.nullOrString(vo.getIntro().getTop()));
            if (!AbStringUtils.isNullOrEmpty(mHotspotLink) && mRankTv.getVisibility() == View.VISIBLE){
                mRankTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewConfig.builder().setWebUrl(mHotspotLink).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // The nested intro holds the description; if it is null the content view keeps
            // whatever text it already had.
            if (vo.getIntro().getIntro() != null){
                mMerchantContentTv.setText(AbStringUtils.nullOrString(vo.getIntro().getIntro().getDescribe()));
            }
            // Example: three list entries give imgData three URLs, the first taken from entry 0;
            // the adapter gets the URL list and, through addAll, the entries themselves.
            if (AbPreconditions.checkNotEmptyList(vo.getIntro().getList())){
                ArrayList<String> imgData = new ArrayList<>();
                for (int i = 0; i < vo.getIntro().getList().size(); i++) {
                    imgData.add(vo.getIntro().getList().get(i).getImg().getUrl());
                }
                StoreListBigImgAdapter adapter = new StoreListBigImgAdapter(mContext, imgData);
                new RecyclerBuild(mImgRv).bindAdapter(adapter,true).setLinearLayouNoScroll();
                adapter.addAll(vo.getIntro().getList());
                mEnvironmentTv.setText(AbStringUtils.nullOrString(vo.getIntro().getPic_title()));
                mEnvironmentTv.setVisibility(View.VISIBLE);
            }else {
                // With no images the environment heading is hidden.
                mEnvironmentTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void flirtSuccess(FlirtVo vo) {
        FlirtVo.MasterInfo masterInfo = vo.getMasterInfo();
        if (masterInfo != null){
            // If masterInfo is null these fields keep their earlier values, null on first load,
            // and those values are sent as p_uid and p_type.
            mStoreMasterId = masterInfo.getStoreMasterId();
            mType = masterInfo.getType();
        }
        // masterInfo is passed through unchanged so demandButtonSuccess receives it together with
        // the demand data.
        mPresenter.getDemandButtonData(initDemandParam(),masterInfo);
    }

    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("store_id",mStoreId);
        param.put("cate_id",mCateId);
        param.put("p_uid",mStoreMasterId);
        param.put("p_type",mType);
        return param;
    }

    @Override
    public void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo info) {
        if (mIntro != null){
            // Clearing first makes a repeated callback replace the bar instead of stacking a
            // second one.
            mStoreDemand.removeAllViews();
            mBottomButtonView = new BottomButtonView();
            mBottomButtonView.setITrackerPage(this);
            mStoreDemand.addView(mBottomButtonView.getDetailBottomView(this,2,ParseUtil.parseLong(mStoreId),ParseUtil.parseLong(mStoreId),
                    ParseUtil.parseLong(mCateId),mIntro.is_collect(),true,null,vo,info));
        }

    }
    private String mStoreId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras and businessJson are set before super.onCreate, so they are already in place
        // while the base class's onCreate runs.
        setTranslucentAll(getWindow(), true);
        ARouter.getInstance().inject(this);
        mStoreId = getIntent().getStringExtra("store_id");
        mCateId = getIntent().getStringExtra("industryCateId");
        mHotspotLink = getIntent().getStringExtra("hotspotLink");
        ReportDataVo vo = new ReportDataVo();
        vo.setStoreId(mStoreId);
        // businessJson holds report data containing only the store id, serialized as JSON.
        businessJson = AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }
    @Override
    public int layoutId() {
        return R.layout.mall_activity_store_introduce;
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // 160: IM tip event, updates the chat button's tip
        if (baseResponse.getCmd() == 160) {
            IMTipVo imTipVo = (IMTipVo) baseResponse.getData();
            // Tip events that arrive before the bottom bar exists are ignored.
            if (mBottomButtonView != null) {
                mBottomButtonView.setSayVisible(imTipVo);
            }
        }
    }
}
