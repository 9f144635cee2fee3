/*
 * Shows a store's menu as a grouped product list beside the selected product's detail, with a
 * bottom action bar. onCreate takes the ids from the intent and builds the analytics JSON, and
 * initData creates the presenter and requests the menu list and the flirt data. The presenter
 * answers through the view callbacks. setMenuList fills the list and picks a product whose detail
 * arrives in setDataSuccess. flirtSuccess requests demand-button data, which demandButtonSuccess
 * turns into the bottom bar. mGoodsId, mProductName and mReportDataVo are shared across these
 * callbacks.
 */
package com.solletia.mall.goods.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.presenter.IMenuDetailPresenter;
import com.solletia.mall.goods.presenter.impl.MenuDetailPresenterImpl;
import com.solletia.mall.goods.ui.adapter.MenuItemAdapter;
import com.solletia.mall.goods.ui.view.IMenuDetailView;
import com.solletia.mall.goods.vo.MenuDetailVo;
import com.solletia.mall.goods.vo.MenuItemVo;
import com.solletia.mall.goods.vo.MenuListVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Automatic page-view tracking is off for this class; views are reported by trackViewScreen in
 * onRestart and after each detail load.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class MenuActivity extends JHBaseTitleActivity implements IMenuDetailView {
    @Autowired(name = "store_id")
    long mStoreId;
    @Autowired(name = "goods_id")
    long mGoodsId;
    @Autowired(name = "cate_id")
    long mIndustryCateId;
    @BindView(R2.id.rl_menu_detail)
    RelativeLayout mRlMenuDetail;
    @BindView(R2.id.rv_menu_list)
    RecyclerView mRvMenuList;
    @BindView(R2.id.sv_detail)
    ScrollView mSvDetail;
    @BindView(R2.id.tv_package_content)
    TextView mTvPackageContent;
    @BindView(R2.id.rl_package)
    RelativeLayout mRlPackage;
    @BindView(R2.id.iv_menu_logo)
    ImageView mIvMenuLogo;
    @BindView(R2.id.fl_menu_container)
    FrameLayout mFlMenuContainer;
    @BindView(R2.id.tv_menu_tip)
    TextView mTvMenuTip;
    @BindView(R2.id.tv_price_tip)
    TextView mTvPriceTip;
    @BindView(R2.id.tv_series_content)
    TextView mTvSeriesContent;
    @BindView(R2.id.rl_series)
    RelativeLayout mRlSeries;
    @BindView(R2.id.fl_bottom_button)
    FrameLayout flBottomButton;
    @BindView(R2.id.tvContent)
    TextView tvContent;

    private MenuItemAdapter mMenuItemAdapter;
    private IMenuDetailPresenter mIMenuDetailPresenter;
    /**
     * Covers the whole page; shown when the menu list is empty or fails with type 0.
     */
    private AbEmptyViewHelper mAbEmptyViewHelperAll;
    /**
     * Covers only the detail scroll view; shown when a detail is null or fails with type 1.
     */
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private BottomButtonView mBottomButtonView;
    private String mProductName;
    private ReportDataVo mReportDataVo;
    /**
     * Both stay null unless flirtSuccess receives master info; initDemandParam then sends them as
     * null.
     */
    private String mStoreMasterId;
    private String mType;

    @Autowired(name = "param_child_title")
    String mChildTitle;


    @Override
    public int layoutId() {
        return R.layout.mall_activity_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @Autowired fields from the intent; it must run before the lines below read
        // them.
        ARouter.getInstance().inject(this);
        // A missing or zero cate_id becomes 1000, which then goes into the report's industry id
        // and the bottom bar.
        if (mIndustryCateId == 0) mIndustryCateId = 1000L;
        mReportDataVo = new ReportDataVo();
        mReportDataVo.setStoreId(mStoreId + "");
        if (mGoodsId != 0) {
            mReportDataVo.setGoodsId(mGoodsId + "");
        }

        if (mIndustryCateId != 0) {
            mReportDataVo.setIndustryId(String.valueOf(mIndustryCateId));
        }
        // businessJson is inherited; it is rebuilt in setDataSuccess once the product name is
        // known.
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        trackViewScreen(MenuActivity.this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Falls back to "详情" when no child title was passed or it is empty.
        mTitleBar.setTitle(AbStringUtils.isNullOrEmpty(mChildTitle) ? "详情" : mChildTitle);
        mMenuItemAdapter = new MenuItemAdapter(mContext);
        new RecyclerBuild(mRvMenuList).setLinerLayout(true).bindAdapter(mMenuItemAdapter, false);
        mAbEmptyViewHelperAll = new AbEmptyViewHelper(mRlMenuDetail, this);
        mAbEmptyViewHelperAll.setEmptyViewData(getString(R.string.mall_goods_no_goods), R.drawable.mall_ic_no_goods);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mSvDetail, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_goods), R.drawable.mall_ic_no_goods);
    }

    @Override
    public void initData() {
        mIMenuDetailPresenter = new MenuDetailPresenterImpl(this, this);
        // Two separate requests; the product name is pushed to the bottom bar from both
        // setDataSuccess and demandButtonSuccess, so either callback order works.
        mIMenuDetailPresenter.getMenuList(mStoreId);
        mIMenuDetailPresenter.getFlirt(initFlirtParam());
        mMenuItemAdapter.setOnAdapterItemListener(new MultiItemTypeRecyclerAdapter.OnAdapterClickListener() {
            @Override
            public void onclick(int viewType, ViewRecycleHolder holder) {
                // The row is looked up by adapter position in the list set by setMenuList; only a
                // positive product id selects it, redraws the list and loads that detail.
                long productId = mMenuItemAdapter.getDatas().get(holder.getAdapterPosition()).getProductId();
                if (productId > 0) {
                    mMenuItemAdapter.setSelected(holder.getAdapterPosition());
                    mMenuItemAdapter.notifyDataSetChanged();
                    mIMenuDetailPresenter.getMenuDetail(productId);
                }
                // mGoodsId follows every click, even a non-positive id, and is read later if the
                // bottom bar is rebuilt.
                mGoodsId = productId;
            }
        });
    }

    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", mStoreId);
        params.put("goodId", mGoodsId);
        return params;
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void setMenuList(List<MenuListVo> data) {
        // Flattens the groups into one list: a header row carrying the group name, with a divider
        // for every group after the first, followed by that group's items.
        if (AbPreconditions.checkNotEmptyList(data)) {
            mAbEmptyViewHelperAll.hideEmptyView();
            List<MenuItemVo> menuItemVos = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                MenuItemVo menuItemVo = new MenuItemVo();
                menuItemVo.setMenuPrice(data.get(i).getName());
                if (i > 0) {
                    menuItemVo.setShowLine(true);
                }
                menuItemVos.add(menuItemVo);
                // Example: groups A with items a1, a2 and B with b1 give [A, a1, a2, B with line,
                // b1].
                menuItemVos.addAll(data.get(i).getData());
            }
            // With a goods id from the intent or a click, the first row with that product id is
            // selected and its detail requested; if none matches, nothing is selected or loaded.
            if (mGoodsId > 0) {
                for (int i = 0; i < menuItemVos.size(); i++) {
                    if (mGoodsId == menuItemVos.get(i).getProductId()) {
                        mMenuItemAdapter.setSelected(i);
                        mIMenuDetailPresenter.getMenuDetail(mGoodsId);
                        break;
                    }
                }
            } else {
                // Otherwise index 1 is loaded: the first item of the first group, or, if that
                // group is empty, the next header row.
                if (menuItemVos.size() > 1) {
                    mIMenuDetailPresenter.getMenuDetail(menuItemVos.get(1).getProductId());
                }
            }
            mMenuItemAdapter.replaceAll(menuItemVos);
        } else {
            // When the check fails, the whole page shows the gray empty state instead of a list.
            mAbEmptyViewHelperAll.showGrayView(true);
        }
    }

    @Override
    public void setDataSuccess(int type, MenuDetailVo data) {
        if (data != null) {
            mAbEmptyViewHelper.hideEmptyView();
            // Pushed to an existing bottom bar now; a bar built later picks the name up in
            // demandButtonSuccess.
            mProductName = data.getProductTitle();
            if (null != mBottomButtonView) {
                mBottomButtonView.setProductName(mProductName);
            }
            mReportDataVo.setGoods_name(mProductName);
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
            // Every successful detail load, including each product switch, reports a page view
            // carrying the goods name.
            trackViewScreen(MenuActivity.this);
            if (AbStringUtils.isNull(data.getPackageContent())) {
                mRlPackage.setVisibility(View.GONE);
            } else {
                mRlPackage.setVisibility(View.VISIBLE);
                mTvPackageContent.setText(data.getPackageContent());
            }
            if (!AbStringUtils.isNull(data.getDetailsContent())) {
                // Raw newlines would collapse in HTML, so each becomes <br>; for example "a\nb"
                // shows as two lines.
                String content = data.getDetailsContent().replaceAll("\n", "<br>");
                Spanned result;
                // The flags overload exists from Android N; older versions use the single-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    result = Html.fromHtml(content);
                }
                tvContent.setText(result);
            } else {
                tvContent.setText("");
            }
            // Each optional section below is hidden when AbStringUtils.isNull holds for its text
            // and shown with that text otherwise.
            if (AbStringUtils.isNull(data.getMenuDesc())) {
                mTvMenuTip.setVisibility(View.GONE);
            } else {
                mTvMenuTip.setVisibility(View.VISIBLE);
                mTvMenuTip.setText(data.getMenuDesc());
            }
            if (AbStringUtils.isNull(data.getPriceTips())) {
                mTvPriceTip.setVisibility(View.GONE);
            } else {
                mTvPriceTip.setVisibility(View.VISIBLE);
                mTvPriceTip.setText(data.getPriceTips());
            }
            if (AbStringUtils.isNull(data.getWeddingSetContent())) {
                mRlSeries.setVisibility(View.GONE);
            } else {
                mRlSeries.setVisibility(View.VISIBLE);
                mTvSeriesContent.setText(data.getWeddingSetContent());
            }
        } else {
            // A null detail shows the gray state over the detail area only, leaving the menu list
            // usable.
            mAbEmptyViewHelper.showGrayView(true);
        }
    }

    @Override
    public void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo flirtVo) {
        // Clears any earlier bar so repeated callbacks do not stack buttons.
        flBottomButton.removeAllViews();
        mBottomButtonView = new BottomButtonView();
        mBottomButtonView.setITrackerPage(this);
        mBottomButtonView.setProductName(mProductName);
        mBottomButtonView.setSendType(15);
        // The bar is built with mGoodsId as it stands now; later clicks do not rebuild it.
        flBottomButton.addView(mBottomButtonView.getDetailBottomView(MenuActivity.this, 3, mGoodsId, mStoreId, mIndustryCateId, false, false, null, demandVo, flirtVo));
    }

    private HashMap<String, Object> initDemandParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("store_id", mStoreId);
        map.put("cate_id", mIndustryCateId);
        map.put("p_uid", mStoreMasterId);
        map.put("p_type", mType);
        return map;
    }

    @Override
    public void setDataError(int type, Throwable e) {
        // Type 0 errors cover the whole page and type 1 only the detail; any other type changes
        // nothing.
        if (type == 0) {
            mAbEmptyViewHelperAll.showGrayView(true);
        } else if (type == 1) {
            mAbEmptyViewHelper.showGrayView(true);
        }
    }

    @Override
    public void setDataCommonCall(int type, Throwable e) {

    }

    @Override
    public void flirtSuccess(FlirtVo flirtVo) {
        // Without master info the ids keep their values, and demand data is still requested with a
        // null master.
        FlirtVo.MasterInfo master_info = flirtVo.getMasterInfo();
        if (master_info != null) {
            mStoreMasterId = master_info.getStoreMasterId();
            mType = master_info.getType();
        }

        mIMenuDetailPresenter.getDemandButtonData(initDemandParam(), master_info);
    }

    @Override
    public void onReceive(BaseResponse data) {
        super.onReceive(data);
        // Command 160 carries an IMTipVo; it is dropped when no bottom bar exists yet.
        switch (data.getCmd()) {
            case 160:
                IMTipVo tipVo = (IMTipVo) data.getData();
                if (mBottomButtonView != null) {
                    mBottomButtonView.setSayVisible(tipVo);
                }
                break;
        }
    }
}
