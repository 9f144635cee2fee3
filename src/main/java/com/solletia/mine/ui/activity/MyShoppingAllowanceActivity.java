/*
 * Shows the shopping allowance amount handed in through the route extras, above a paged,
 * pull-to-refresh list of allowance entries. Refresh and load more both call
 * WalletPresenter.getWalletDetail, which reports back through the IWalletDetailView callbacks. The
 * success callback feeds each page to RefreshHelper, which holds the DataAdapter, and then lets
 * StateLayout show the empty state when the adapter has no rows. initData starts the first load
 * with autoRefresh, so all of initViews has run before any request.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.AllowanceVo;
import com.solletia.mine.model.WalletDetailVo;
import com.solletia.mine.presenter.WalletPresenter;
import com.solletia.mine.ui.view.IWalletDetailView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyShoppingAllowanceActivity extends JHBaseActivity implements IWalletDetailView {
    @BindView(R.id.iv_bg_top)
    ImageView mIvBgTop;
    @BindView(R.id.tv_allowance_title)
    TextView mTvAllowanceTitle;
    @BindView(R.id.tv_allowance)
    TextView mTvAllowance;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    private RefreshHelper mRefreshHelper;
    private WalletPresenter mWalletPresenter;
    String mShippingAllowance;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must come before the setText below, because this is where mShippingAllowance
        // is filled from the intent extras.
        JHRoute.inject(this);
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mWalletPresenter = new WalletPresenter();
        setText(mTvAllowance, getString(R.string.amount_num, mShippingAllowance));

        UniversalWrap wrap = new UniversalWrap.Builder<>()
                .bindAdapter(new DataAdapter(), mRvData)
                .setLinearLayoutManager()
                .addItemDecoration(new DividerItemDecoration(mContext, R.drawable.service_div_common_shape, false, false))
                .build();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The first argument tells the presenter whether this is a refresh (true) or a
                // next-page load (false); the same RefreshHelper is passed both times.
                mWalletPresenter.getWalletDetail(true, mRefreshHelper, 0, MyShoppingAllowanceActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mWalletPresenter.getWalletDetail(false, mRefreshHelper, 0, MyShoppingAllowanceActivity.this);
            }
        });

        // The listener reads mRefreshHelper only when it fires, so assigning it after registration
        // works as long as this happens before the first refresh, which initData triggers.
        mRefreshHelper = new RefreshHelper(mRefreshLayout, wrap.getAdapter());
    }

    @Override
    public void initData() {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Both ids reach this method, but only iv_back has a branch; a tap on iv_bg_top changes
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_bg_top})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onGetWalletDetailSuccess(HttpResult<WalletDetailVo> result) {
        // An empty or missing list skips handleData, so the adapter keeps whatever rows it already
        // had and only the empty-state check runs; for example, a load more that returns no
        // entries leaves the list and its paging untouched.
        if (result != null && result.getData() != null && !CollectionUtils.isEmpty(result.getData().getList())) {
            mRefreshHelper.handleData(result.getData().isHasNextPage(), result.getData().getList());
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
        } else {
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
        }
    }

    @Override
    public void onGetWalletDetailFailure(Throwable e) {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_my_shopping_allowance;
    }

    /**
     * Declared as an inner class so it can call the activity's getString, mContext and
     * getCompatColor while binding.
     */
    class DataAdapter extends ListBasedAdapterWrap<AllowanceVo, ViewHolderHelper> {
        DataAdapter() {
            addItemLayout(R.layout.item_shopping_allowance);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, AllowanceVo vo, int pos) {
            // A null entry is left unbound, so its row keeps whatever the recycled view last
            // showed.
            if (vo == null) {
                return;
            }
            helper.setText(R.id.tv_detail, vo.getWalletContent());
            helper.setText(R.id.tv_date, AbDateTimeUtils.getStringByFormat(vo.getCreatedAt(), "yyyy.MM.dd HH:mm:ss"));
            TextView tvPrice = helper.getView(R.id.tv_price);
            tvPrice.setText(getString(R.string.balance_num, vo.getWalletMoney()));
            // Type 0 takes the main color of the current skin; every other type uses the
            // service_cl_333333 color resource.
            tvPrice.setTextColor(vo.getWalletMoneyType() == 0 ? SkinManagerHelper.getInstance().getSkinMainColor(mContext) :
                    getCompatColor(mContext, R.color.service_cl_333333));
        }
    }
}
