/*
 * Shows the shopping cart as a pull-to-refresh list loaded through a presenter, which reports back
 * through the ShoppingCartView callbacks here. Every load asks for the helper's initial page, and
 * load-more does nothing. A checkout validation result either opens the confirm-order route with
 * the adapter's selected goods, coupon and cart ids, or shows a stock or expiry toast and reloads.
 * Quantity changes and removals post command 601 on the default EventBus.
 */
package com.solletia.order.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.presenter.ShoppingCartPresenter;
import com.solletia.order.presenter.impl.ShoppingCartPresenterImpl;
import com.solletia.order.ui.adapter.ShoppingCartAdapter;
import com.solletia.order.ui.view.ShoppingCartView;
import com.solletia.order.vo.ShoppingCartGoodsVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc       : 购物车
 * </pre>
 */
public class ShoppingCartActivity extends JHBaseTitleActivity implements IPullRefreshLister, ShoppingCartView {

    @BindView(R2.id.rv_goods)
    RecyclerView mRvGoods;  //商品列表

    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;

    private PullRefreshHelper mPullRefreshHelper;
    private ShoppingCartPresenter mShoppingCartPresenter;
    private ShoppingCartAdapter mAdapter;
    private AbEmptyViewHelper abEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.order_activity_shopping_cart;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(R.string.order_title_cart));
        // Passing this as the listener routes pull gestures to onRefresh and onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        // 空数据和错误时的提示页，可跳转到首页
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        // The button on the empty or error page opens the main path from the app's jump config,
        // with KEY_TAB_INDEX set to index.
        abEmptyViewHelper.setEmptyAndErrorWithJump(getString(R.string.order_default_cart), getString(R.string.order_to_main), R.drawable.order_ic_shopping_cart, R.color.service_cl_FF6363, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath(), "KEY_TAB_INDEX", "index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAdapter = new ShoppingCartAdapter(mContext);
        new RecyclerBuild(mRvGoods).bindAdapter(mAdapter, true).setLinerLayout(true);
    }

    @Override
    public void initData() {
        mShoppingCartPresenter = new ShoppingCartPresenterImpl(this, this);
        // The adapter takes the concrete implementation type, so this cast holds only while the
        // presenter is created as ShoppingCartPresenterImpl on the line above.
        mAdapter.setShoppingCartPresenter((ShoppingCartPresenterImpl) mShoppingCartPresenter);
        // The first load is the only one that passes true. Refreshes and reloads after checkout or
        // removal pass false.
        mShoppingCartPresenter.loadShoppingCartData(mPullRefreshHelper.getInitPageNum(), true);
    }

    @Override
    public void onRefresh() {
        mShoppingCartPresenter.loadShoppingCartData(mPullRefreshHelper.getInitPageNum(), false);
    }

    @Override
    public void onLoadMore() {
        // 不加载更多
    }

    @Override
    public void setDataSuccess(int pageNum, List<ShoppingCartGoodsVo> datas) {
        // A result for the initial page replaces the adapter's items, and any other page is
        // appended.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            mAdapter.replaceAll(datas);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, datas, mRfLayout);
        } else {
            mAdapter.addAll(datas);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, datas, mRfLayout);
        }
    }

    @Override
    public void setDataError(int pageNum, Throwable e) {
        // Only page number 0 updates the refresh state. Errors for other page numbers are ignored
        // here.
        if (pageNum == 0) {
            mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
        }
    }

    @Override
    public void setDataCommonCall(int pageNum, Throwable e) {
        // As in setDataError, only page number 0 is handled. The empty-view helper gets the
        // adapter's current items and the error.
        if (pageNum == 0) {
            abEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
        }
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
    public void validResult(HttpResult<Object> result, int fromType) {
        // Only codes 0, 51001 and 51005 are handled. Any other code leaves the screen unchanged.
        if (result.getCode() == 0) { //请求成功
            // 刷新购物车数据
            mShoppingCartPresenter.loadShoppingCartData(mPullRefreshHelper.getInitPageNum(), false);
            // fromType becomes order_type. The store id is read from the adapter's coupon object,
            // so getPostCouponVo must not return null at this point.
            ARouter.getInstance().build("/order/confirmOrder")
                    .withInt("order_type", fromType)
                    .withSerializable("goods_info", mAdapter.getGoodsMap())
                    .withSerializable("post_coupon", mAdapter.getPostCouponVo())
                    .withLong("store_id", mAdapter.getPostCouponVo().getStoreId())
                    .withString("cart_ids", mAdapter.getCartIds()).navigation();
        } else if (result.getCode() == 51001) { //库存不足
            AbToast.show("商品库存不足");
            onRefresh();
        } else if (result.getCode() == 51005) { //商品失效
            AbToast.show("您提交的商品中有已失效的商品");
            onRefresh();
        }
    }

    @Override
    public void setGoodsNum(int position, int productSkuQty) {
        // position indexes the adapter's current list, so it must still be in range when the
        // presenter reports back.
        mAdapter.getDatas().get(position).setProductSkuQty(productSkuQty);
        mAdapter.notifyDataSetChanged();
        notifyChangeNum();
    }

    @Override
    public void removeGoodsResult(int position, boolean success) {
        // The cart is reloaded whether or not the removal succeeded, and the count event is posted
        // in both cases.
        mShoppingCartPresenter.loadShoppingCartData(mPullRefreshHelper.getInitPageNum(), false);
        notifyChangeNum();
    }

    /**
     * Posts a BaseResponse carrying command 601 on the default EventBus each time a quantity
     * changes or an item is removed.
     */
    private void notifyChangeNum() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(601);
        EventBus.getDefault().post(baseResponse);
    }
}
