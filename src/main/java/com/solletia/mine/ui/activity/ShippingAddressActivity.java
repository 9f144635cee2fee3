/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets them add, edit, delete or
 * set a default address, or pick one to hand back to the calling screen as JSON under
 * "address_info". A refresh asks the presenter for the list, and the presenter answers through the
 * IShippingAddressView callbacks; loaded rows reach the adapter through mRefreshHelper, and the
 * state layout then decides whether to show its empty view. Row buttons store the tapped position
 * with setClickPosition before calling the presenter or the editor, and the success and result
 * callbacks read that position back. Adding or deleting reloads the whole list, while editing or
 * setting a default patches the rows in place.
 */
package com.solletia.mine.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.mine.model.ShippingAddressVo;
import com.solletia.mine.presenter.ShippingAddressPresenter;
import com.solletia.mine.ui.view.IShippingAddressView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShippingAddressActivity extends JHBaseTitleActivity implements IShippingAddressView {

    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_add_new_address)
    TextView mTvAddNewAddress;
    /**
     * Row adapter built in initViews; it is also handed to mRefreshHelper, which the callbacks use
     * to reach the rows.
     */
    private ListBasedAdapterWrap mAdapter;
    private ShippingAddressPresenter mShippingAddressPresenter;
    /**
     * Ties the refresh layout to the adapter so loaded data is fed to the list; assigned after the
     * refresh listener, which reads the field only when a refresh fires.
     */
    private RefreshHelper<ShippingAddressVo> mRefreshHelper;
    /**
     * Serializes addresses for results and parses the edited address that comes back from the
     * editor.
     */
    private Gson mGson;
    /**
     * Request codes passed to the edit screen; onActivityResult uses them to tell an added address
     * from an edited one.
     */
    public static final  int REQUEST_ADD_ADDRESS=1;
    public static final int REQUEST_UPDATE_ADDRESS =2;

    @Override
    public int layoutId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter must exist before any listener below can fire a request.
        mShippingAddressPresenter = new ShippingAddressPresenter();
        mTitleBar.setTitle(R.string.shipping_address);
        // The back button returns a result only when the list is empty; otherwise it finishes
        // without setting one.
        mTitleBar.setLeftTVOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // With no addresses left, hand an empty address back to the caller
                if (mAdapter.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("address_info", mGson.toJson(new ShippingAddressVo()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Binds a DataAdapter to mRvData with a vertical linear layout and a divider between rows.
        mAdapter = new UniversalWrap.Builder<ShippingAddressVo>()
                .bindAdapter(new DataAdapter(), mRvData).setLinearLayoutManager()
                .addItemDecoration(new DividerItemDecoration(mContext, R.drawable.service_div_f5f8fa_10dp_shape, false, false))
                .build().getAdapter();
        // Load-more is switched off below, so onLoadMore stays empty and every load goes through
        // onRefresh.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mShippingAddressPresenter.getShippingAddress(true, mRefreshHelper, ShippingAddressActivity.this);
            }
        }).setEnableLoadMore(false);
        mRefreshHelper = new RefreshHelper<>(mRefreshLayout, mAdapter);
        // Tapping the empty view behaves like the add button, including the ten-address limit.
        mStateLayout.setEmptyClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onViewClicked();
            }
        });
        mGson = new Gson();
    }

    @Override
    public void initData() {
        // Starts the first load; autoRefresh ends in the onRefresh listener set in initViews.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onGetShippingAddressSuccess(HttpResult<List<ShippingAddressVo>> result) {
        // A null result or an empty list adds nothing, but either branch still rechecks the empty
        // view against the adapter.
        if (result != null && !CollectionUtils.isEmpty(result.getData())) {
            mRefreshHelper.addAll(result.getData());
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
        } else {
            mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
        }
    }

    @Override
    public void onGetShippingAddressFailure(Throwable e) {

    }

    @Override
    public void onSetDefaultShippingAddressSuccess(HttpResult<Object> result) {
        if (result == null) {
            return;
        }
        // The cast holds because the adapter bound in initViews is a DataAdapter.
        DataAdapter adapter = ((DataAdapter) mRefreshHelper.getAdapter());
        // Position stored by the tv_select click that started this request.
        int clickPosition = adapter.getClickPosition();
        int size = adapter.getList().size();
        ShippingAddressVo vo = null;
        // Status 2 marks the default address, 1 the others
        for (int i = 0; i < size; i++) {
            vo = adapter.get(i);
            if (vo != null) {
                if (i == clickPosition) {
                    vo.setStatus(2);
                } else {
                    vo.setStatus(1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSetDefaultShippingAddressFailure(Throwable e) {

    }

    @Override
    public void onDeleteShippingAddressSuccess(HttpResult<Object> result) {
        // The list is reloaded from the server rather than the row being removed locally.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDeleteShippingAddressFailure(Throwable e) {

    }

    @OnClick(R.id.tv_add_new_address)
    public void onViewClicked() {
        // At ten or more rows the editor is not opened and only a toast is shown.
        if (mRefreshHelper.getAdapter().size() >= 10) {
            showLongToast(R.string.the_number_of_addresses_has_reached_the_limit);
            return;
        }
        // Opens the editor with no address under KEY_SHIPPING_ADDRESS, so it starts blank; the
        // result arrives with REQUEST_ADD_ADDRESS.
        JHRoute.start("/hbh_app/mine/ShippingAddressEditActivity", "KEY_SHIPPING_ADDRESS", null, (Activity) mContext, REQUEST_ADD_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the editor leave the list untouched.
        if (resultCode == RESULT_OK) {
            if(requestCode==REQUEST_ADD_ADDRESS){
                // A new address is not known locally, so the list is reloaded.
                mRefreshLayout.autoRefresh();
            }else if(requestCode==REQUEST_UPDATE_ADDRESS){
                if (data == null) {
                    return;
                }
                String stringExtra = data.getStringExtra("KEY_SHIPPING_ADDRESS");
                // Gson returns null for a null string, which the check below filters out.
                ShippingAddressVo vo = mGson.fromJson(stringExtra, ShippingAddressVo.class);
                if(vo!=null&& mRefreshHelper.getAdapter()!=null){
                    // Keep the default flag of the edited item
                    ShippingAddressVo clickItem = (ShippingAddressVo) mRefreshHelper.getAdapter().getClickItem();
                    if(clickItem!=null){
                        vo.setStatus(clickItem.getStatus());
                    }
                    // Replaces the row at the position stored by the tv_edit click.
                    mRefreshHelper.getAdapter().set(mRefreshHelper.getAdapter().getClickPosition(),vo);
                }
            }
        }
    }

    /**
     * Inner class so its click handlers can reach the presenter and the activity as the callback
     * view.
     */
    class DataAdapter extends ListBasedAdapterWrap<ShippingAddressVo, ViewHolderHelper> {

        Gson mGson = new Gson();

        {
            // Instance initializer that registers the single row layout before any binding.
            addItemLayout(R.layout.item_shipping_address);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, final ShippingAddressVo vo, final int position) {
            if (vo == null) {
                return;
            }
            holder.setText(R.id.tv_name, vo.getConsignee());
            holder.setText(R.id.tv_phone, vo.getMobile());
            holder.setText(R.id.tv_address, vo.getAddress());
            // The selected state and the label both come from status 2, so the default row is
            // highlighted and labelled differently.
            holder.setSelected(R.id.tv_select, vo.getStatus() == 2);
            holder.setText(R.id.tv_select, vo.getStatus() == 2 ? getString(R.string.default_address) : getString(R.string.set_as_the_default_address));
            holder.setOnClickListener(R.id.tv_select, new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Stored position is read back by onSetDefaultShippingAddressSuccess to mark
                    // the default row.
                    setClickPosition(position);
                    mShippingAddressPresenter.setDefaultShippingAddress(vo.getAddress_id(), ShippingAddressActivity.this);
                }
            }).setOnClickListener(R.id.tv_edit, new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    setClickPosition(position);
                    // Sends this row as JSON with REQUEST_UPDATE_ADDRESS, so onActivityResult
                    // replaces it in place.
                    ARouter.getInstance().build("/hbh_app/mine/ShippingAddressEditActivity").withString("KEY_SHIPPING_ADDRESS", mGson.toJson(vo)).navigation((Activity) mContext,REQUEST_UPDATE_ADDRESS);
                }
            }).setOnClickListener(R.id.tv_delete, new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Recorded before the dialog opens; the delete itself is sent only on the
                    // positive button.
                    setClickPosition(position);
                    new CommonDialog.Builder(mContext)
                            .setContent(getString(R.string.are_you_sure_you_want_to_delete_the_address))
                            .setPositiveButton(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                   dialog.dismiss();
                                    // Deletes by this row's address_id; success triggers a full
                                    // reload.
                                    mShippingAddressPresenter.deleteShippingAddress(vo.getAddress_id(), ShippingAddressActivity.this);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).create().show();
                }
            }).setOnItemClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Tapping a row returns that address as JSON to the caller and closes this
                    // screen.
                    Intent intent = new Intent();
                    intent.putExtra("address_info", mGson.toJson(vo));
                    ((BaseActivity) mContext).setResult(RESULT_OK, intent);
                    ((BaseActivity) mContext).finish();
                }
            });
        }
    }
}
