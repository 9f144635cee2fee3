/*
 * Lists wallet income and expense entries in a pull-to-refresh list with load-more. initViews
 * builds the adapter and wires refresh and load-more to WalletPresenter.getWalletDetail, which
 * reports back through the IWalletDetailView callbacks. initData then triggers the first refresh.
 * Results go into RefreshHelper, which wraps the adapter, and StateLayout checks that adapter to
 * decide whether to show its empty view.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.AllowanceVo;
import com.solletia.mine.model.WalletDetailVo;
import com.solletia.mine.presenter.WalletPresenter;
import com.solletia.mine.ui.view.IWalletDetailView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class IncomeAndExpenditureDetailsActivity extends JHBaseTitleActivity implements
    IWalletDetailView{

  @BindView(R.id.rv_data)
  RecyclerView mRvData;
  @BindView(R.id.refresh_layout)
  JHSmartRefreshLayout mRefreshLayout;
  @BindView(R.id.state_layout)
  StateLayout mStateLayout;

  /**
   * Created at the end of initViews; the listener closures read it only when a refresh fires, by
   * which time it is set.
   */
  private RefreshHelper mRefreshHelper;
  private WalletPresenter mWalletPresenter;

  @Override
  public int layoutId() {
    return R.layout.activity_income_and_expenditure_details;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mWalletPresenter = new WalletPresenter();
    mTitleBar.setTitle(R.string.Income_and_expenditure_details);
    ListBasedAdapterWrap adapter = new UniversalWrap.Builder<>()
        .bindAdapter(new DataAdapter(), mRvData)
        .setLinearLayoutManager()
        .addItemDecoration(new DividerItemDecoration(mContext, R.drawable.service_div_common_shape, false, false))
        .build()
        .getAdapter();
    mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // true marks a fresh load and false in onLoadMore a following page; the third argument is
        // 1 in both calls.
        mWalletPresenter.getWalletDetail(true,mRefreshHelper,1,IncomeAndExpenditureDetailsActivity.this);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        mWalletPresenter.getWalletDetail(false,mRefreshHelper,1,IncomeAndExpenditureDetailsActivity.this);
      }
    });
    // Built after the listener is registered but before autoRefresh runs in initData, so the first
    // callback already sees a non-null helper.
    mRefreshHelper = new RefreshHelper(mRefreshLayout,adapter);
  }

  @Override
  public void initData() {
    mRefreshLayout.autoRefresh();
  }

  @Override
  public void onGetWalletDetailSuccess(HttpResult<WalletDetailVo> result) {
    // On a null result, missing data or an empty list, nothing is added, but the empty check still
    // runs against whatever the adapter already holds.
    if (result != null && result.getData() != null && !CollectionUtils.isEmpty(result.getData().getList())) {
      // hasNextPage tells the helper whether further pages may be requested.
      mRefreshHelper.handleData(result.getData().isHasNextPage(), result.getData().getList());
      mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }else {
      mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
    }
  }

  @Override
  public void onGetWalletDetailFailure(Throwable throwable) {

  }

  class DataAdapter extends ListBasedAdapterWrap<AllowanceVo, ViewHolderHelper> {
    DataAdapter() {
      addItemLayout(R.layout.item_income_and_expenditure);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper viewHolderHelper, AllowanceVo allowanceVo, int position) {
      // Null rows are left unbound.
      if (allowanceVo == null) {
        return;
      }
      viewHolderHelper.setText(R.id.tv_detail, allowanceVo.getWalletContent());
      // The creation time is shown as year.month.day followed by 24-hour time with seconds.
      viewHolderHelper.setText(R.id.tv_date, AbDateTimeUtils.getStringByFormat(allowanceVo.getCreatedAt(),"yyyy.MM.dd HH:mm:ss"));
      TextView textView = viewHolderHelper.getView(R.id.tv_price);
      // The amount is filled into the balance_num string resource.
      textView.setText(getString(R.string.balance_num, allowanceVo.getWalletMoney()));
      // Money type 0 uses the skin's main color, anything else the default dark text color
      textView.setTextColor(allowanceVo.getWalletMoneyType() == 0 ? SkinManagerHelper.getInstance().getSkinMainColor(mContext): getCompatColor(mContext, R.color.service_cl_333333));
    }
  }
}
