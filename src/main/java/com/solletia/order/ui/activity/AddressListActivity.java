/*
 * Shows the user's shipping addresses in a pull-to-refresh list and marks the one whose id arrived
 * as the "selected_id" extra. initViews builds the title, refresh helper, empty view and adapter.
 * initData then reads the selected id, creates the presenter and requests the list with a dialog.
 * Through the AddressListView callbacks, setDataSuccess or setDataError updates the list first,
 * and setDataCommonCall then lets the empty-view helper decide what to show. The add button opens
 * the address editor and records an analytics event, and a broadcast command reloads the list.
 */
package com.solletia.order.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.presenter.AddressListPresenter;
import com.solletia.order.presenter.impl.AddressListPresenterImpl;
import com.solletia.order.ui.adapter.AddressListAdapter;
import com.solletia.order.ui.view.AddressListView;
import com.solletia.order.vo.UserAddressVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Describe 地址列表页
 */

public class AddressListActivity extends JHBaseTitleActivity implements IPullRefreshLister, AddressListView {

    public static final String ADDRESS_INFO = "address_info";

    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R.id.rl_add_address)
    RelativeLayout mRlAddAddress;

    private PullRefreshHelper mPullRefreshHelper;
    private AddressListAdapter mAdapter;
    /**
     * Defaults to 0L when the extra is absent, so then only an address with id 0 would be marked.
     */
    private long selectedId;
    private AddressListPresenter mAddressListPresenter;

    private AbEmptyViewHelper abEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.order_activity_address_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(R.string.order_address));
        // Passing this registers the activity as the listener that receives onRefresh and
        // onLoadMore.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // The empty-view helper sits on the same refresh layout and gets its own text and icon for
        // the no-address state.
        abEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        abEmptyViewHelper.setEmptyAnErrorViewData(getString(R.string.order_default_address), R.drawable.order_ic_default_address);
        mAdapter = new AddressListAdapter(mContext);
        // The 15 dp item spacing is converted to pixels before the margins are applied.
        new RecyclerBuild(mRvAddress)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(15.0F), -1, -1);

        mRlAddAddress.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, GradientDrawable.Orientation.RIGHT_LEFT));
    }

    @Override
    public void initData() {
        // Must be read before getAddressList so that setDataSuccess can compare returned ids
        // against it.
        selectedId = getIntent().getLongExtra("selected_id", 0L);
        mAddressListPresenter = new AddressListPresenterImpl(this, this);
        // The first load shows the request dialog; onRefresh passes false instead.
        mAddressListPresenter.getAddressList(true);
    }

    @OnClick(R.id.rl_add_address)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_add_address) {
            JHRoute.start("/hbh_app/mine/ShippingAddressEditActivity");

            // 新增地址
            HashMap<String, String> buriedMap = new HashMap<>();
            // Records the add-address tap under "order_address_add" with an empty parameter map.
            AnalysisUtils.getInstance().setBuryingPoint(view, "order_address_add", buriedMap);

        }
    }

    @Override
    public void onRefresh() {
        mAddressListPresenter.getAddressList(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setDataSuccess(int pageIndex, List<UserAddressVo> userAddressVoList) {
        // A null or empty result clears the adapter's data. The empty view is
        // decided afterwards in setDataCommonCall.
        if (AbPreconditions.checkNotEmptyList(userAddressVoList)) {

            // Marks the first address whose id equals selectedId and stops there. With selectedId
            // 42 and ids 7, 42, 9, position 1 is selected. If nothing matches, setSelectPosition
            // is not called.
            for (int i = 0; i < userAddressVoList.size(); i++) {
                if (selectedId == userAddressVoList.get(i).getAddress_id()) {
                    mAdapter.setSelectPosition(i);
                    break;
                }
            }
            // Selection is set before the data is replaced, so the refreshed rows already carry
            // it.
            mAdapter.replaceAll(userAddressVoList);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, userAddressVoList, mRfLayout);
        } else {
            mAdapter.replaceAll(new ArrayList<UserAddressVo>());
        }
    }

    @Override
    public void setDataError(int tag, Throwable e) {
        // Hands the error to the refresh helper so it can end the refresh state on the layout.
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mRfLayout);
    }

    @Override
    public void setDataCommonCall(int tag, Throwable e) {
        // Runs after the success or error callback, so the empty or error view is judged on
        // whatever data the adapter now holds.
        abEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, null);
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
    public void onReceive(BaseResponse response) {
        // The base class handles the event first, and then the matching command reloads the list
        // without a dialog.
        super.onReceive(response);
        // 收货地址有变动时刷新
        if (response.getCmd() == 501)
            onRefresh();
    }
}
