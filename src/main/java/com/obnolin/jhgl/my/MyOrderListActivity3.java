/*
 * Shows the signed-in user's orders in a pull-to-refresh list, pages through them from the server
 * with background tasks, and lets each row open a detail screen or cancel, delete, pay for or
 * review its order. Pull-down resets mPage to 0 and pull-up requests the page mPage already points
 * at; MyOrderTask hands its result to initData, which merges the page into mOrders and sets the
 * pull mode from the server total. A one-second CountDownTimer walks mOrders on every tick,
 * counting down pay deadlines in place, swapping cancel options for delete options once a deadline
 * runs out, and redrawing the list. Cancel and delete go through a confirmation dialog, then
 * CancelTask or DeleteTask, whose results find their row again by order id. When a page comes back
 * empty, a grid of categories built from getJsonData output is shown instead of more orders.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.cate.product.car.CarOrderListActivity2;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.MyOrderParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.CancelMyOrderListResult;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.result.OrderListResult3;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.DensityUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderListActivity3 extends BaseActivity {
    private PullToRefreshListView mPullToRefreshListView;
    /**
     * Set to true by MyOrderTask.onPostExecute even when the result is null; while it is still
     * false, an offline check shows the full-screen network error layout instead of only a toast.
     */
    private boolean mHasGetData;
    private ItemAdapter mItemAdapter;
    /**
     * Backing list for ItemAdapter. It is shared with the countdown timer, which edits option
     * entries inside it every second, and with the delete and cancel tasks, which remove or
     * replace rows in it.
     */
    private List<OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity> mOrders = new ArrayList<OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity>();
    /**
     * Only the latest list request is kept: doRequest cancels this task before starting a new one,
     * and a cancelled AsyncTask skips onPostExecute.
     */
    private MyOrderTask myOrderTask;
    private CountDownTimer countDownTimer;
    /**
     * Zero-based page index sent as _pn. It is reset to 0 on pull-down and increased only after a
     * non-empty page has been appended, so a pull-up after an empty or failed page asks for the
     * same page again.
     */
    private int mPage;
    private DeleteTask deleteOrderTask;
    private CancelTask cancelOrderTask;
    private CommonTitlebar mCommonTitlebar;
    private RelativeLayout mNetErrRl;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.my_order_list_layout3);
        mCommonTitlebar = (CommonTitlebar) this.findViewById(R.id.titlebar);
        mPullToRefreshListView = (PullToRefreshListView) this.findViewById(R.id.lv_vp_content);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        // mScrollView and mGridView are declared near the end of the class; they hold the category
        // grid shown when there are no orders.
        mScrollView = (ScrollView) this.findViewById(R.id.mScrollview);
        mGridView = (UnscrollableGridView) this.findViewById(R.id.gv_cate);

    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the parent's adapter rather than from mOrders directly,
                // so the position is resolved by whatever adapter the list view wraps around
                // ItemAdapter; a null item or one with no type is ignored.
                OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity order = (OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity) parent.getAdapter().getItem(position);
                if (order == null || order.getOrder_type() == null) {
                    return;
                }
                // Routing by order type: "7" opens OrderDetailActivity3 with "order_id"; "4" and
                // "2" open OrderDetailActivity with EXTRA_ORDER_ID, and "2" also marks the order
                // as "exhibition"; "5" passes the whole serialized order under "enty". Any other
                // type does nothing.
                if (order.getOrder_type().equals("7")) {
                    Intent intent = new Intent();
                    intent.setClass(mBaseActivity, OrderDetailActivity3.class);
                    intent.putExtra("order_id", order.getOrder_id());
                    startActivity(intent);
                } else if (order.getOrder_type().equals("4")) {
                    Intent intent = new Intent(mBaseActivity, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
                    startActivity(intent);
                } else if (order.getOrder_type().equals("2")) {
                    Intent intent = new Intent(mBaseActivity, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
                    intent.putExtra("EXTRA_ORDER_TYPE", "exhibition");
                    startActivity(intent);
                } else if (order.getOrder_type().equals("5")) {
                    Intent intent = new Intent(mBaseActivity, CarOrderListActivity2.class);
                    Bundle bu = new Bundle();
                    bu.putSerializable("enty", order);
                    intent.putExtras(bu);
                    startActivity(intent);
                }
            }
        });
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 0 makes initData clear mOrders before it adds the fresh page,
                // so the list is replaced rather than appended to.
                mPage = 0;
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage is not changed here because initData already moved it past the last page
                // it appended.
                doRequest();
            }
        });
    }

    @Override
    protected void initViews() {
        // The adapter must exist before startDjs, because every timer tick calls
        // mItemAdapter.notifyDataSetChanged.
        mItemAdapter = new ItemAdapter();
        mPullToRefreshListView.setAdapter(mItemAdapter);
        startDjs();
    }

    @Override
    protected void requestOnCreate() {
    }

    /**
     * Each check in this chain shows a toast and returns, leaving mOrders, mPage and the pull mode
     * as they were, so a bad response changes nothing already on screen.
     */
    private void initData(OrderListResult3 result3) {
        if (result3 == null) {
            showToast("网络错误");
            return;
        }
        // The server reports success with the exact string "hapn.ok"; any other err value is
        // treated as a data error.
        if (!result3.getErr().equals("hapn.ok")) {
            showToast("数据错误");
            return;
        }
        if (result3.getData() == null) {
            showToast("没有数据");
            return;
        }
        if (result3.getData().getOrders() == null) {
            showToast("没有订单数据");
            return;
        }
        if (result3.getData().getOrders().getData() == null) {
            showToast("订单里没数据");
            return;
        }
        // An empty page, first or later, turns pull-up off and shows the category grid from what
        // getJsonData returns for COMMON_HOME_ALL; an empty page zero clears the list, while on a
        // later page rows already loaded stay in the list.
        if (result3.getData().getOrders().getData() == null || result3.getData().getOrders().getData().size() <= 0) {
            if (mPage == 0) {
                mOrders.clear();
                mItemAdapter.notifyDataSetChanged();
            }
            // PULL_FROM_START turns pull-up loading off, so no further pages are requested until a
            // pull-down starts again from page 0.
            mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mScrollView.setVisibility(View.VISIBLE);
            HomeAllResult result2 = mBaseActivity.getJsonData(Settings.COMMON_HOME_ALL, HomeAllResult.class);
            if (result2 != null) {
                if (result2.getData().getCategory() != null && result2.getData().getCategory().size() > 0) {
                    // The grid list is emptied and refilled, and a new adapter is set each time,
                    // so repeated empty pages do not add duplicate categories.
                    lists.clear();
                    lists.addAll(result2.getData().getCategory());
                    MyGridAdapter adapter = new MyGridAdapter(this, lists);
                    mGridView.setAdapter(adapter);
                }
            }
        } else {
            // The category grid is hidden as soon as any orders arrive.
            mScrollView.setVisibility(View.GONE);
            if (mPage == 0) {
                mOrders.clear();
            }
            mOrders.addAll(result3.getData().getOrders().getData());
            // Example with a page size of 20 and a total of 45: page 0 gives 20 rows, mPage
            // becomes 1 and the mode is BOTH; page 1 gives 40 rows, mPage becomes 2; page 2 adds 5
            // rows, 45 equals the total, and pull-up is turned off.
            mPage++;
            mItemAdapter.notifyDataSetChanged();
            // This is an exact comparison. If the loaded count never equals the total (for
            // example, the total changes between pages), the mode stays BOTH and pull-up stays on.
            if (result3.getData().getOrders().getTotal() == mOrders.size()) {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    private void startDjs() {
        // A duration of Long.MAX_VALUE with a 1000 ms interval makes the timer tick once a second
        // for the whole life of the activity; onFinish is reached only through the direct call in
        // onDestroy.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bianli();
            }

            @Override
            public void onFinish() {
                timeOver();
            }
        };
        countDownTimer.start();
    }

    private void timeOver() {
    }

    /**
     * Runs on every tick. For each to_pay option with show_type "1", it reads remain as a count of
     * seconds and lowers it by one. Example: "2" becomes "1", then "0"; on the next tick 0 is
     * found, and resetOptions swaps that order's cancel option for a delete option. It keeps doing
     * this on later ticks, which changes nothing further.
     */
    private void bianli() {
        for (OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity item : mOrders) {
            if (item != null && item.getOption() != null) {
                for (OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity.OptionEntity opitem : item.getOption()) {
                    if (opitem.getAction() != null && opitem.getAction().equals("to_pay")) {
                        if (opitem.getShow_type() != null && opitem.getShow_type().equals("1")) {
                            if (opitem.getRemain() == null || opitem.getRemain().equals("")) {
                                continue;
                            }
                            try {
                                long time = Long.parseLong(opitem.getRemain());
                                if (time <= 0) {
                                    // resetOptions only changes fields of existing option entries
                                    // and never adds or removes any, so the loop over the same
                                    // option list can keep going.
                                    resetOptions(item);
                                    continue;
                                }
                                opitem.setRemain("" + (time - 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // The visible rows are rebuilt every second, even when no countdown changed, so getView
        // always shows the current remain values.
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Turns every to_cancel_order option of the order into a remove_activity_order option with the
     * delete label; the to_pay option is left alone, and getView shows it greyed out once remain
     * is "0".
     */
    private void resetOptions(OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity item) {
        if (item != null && item.getOption() != null) {
            for (OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity.OptionEntity opitem : item.getOption()) {
                if ("to_cancel_order".equals(opitem.getAction())) {
                    opitem.setAction("remove_activity_order");
                    opitem.setDesc("删除订单");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so no tick runs after the activity is gone; the direct
        // onFinish call then reaches timeOver, which does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }

    }

    /**
     * num 1 asks to cancel the order, anything else to delete it. postion is the row index from
     * when the button was drawn; the task that edits mOrders finds the row again by order id.
     */
    private void dialog(final int num, final String orderId, final int postion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (num == 1) {
            builder.setTitle("您确定要取消订单吗？");
            builder.setMessage("确定后订单将被取消。");
        } else {
            builder.setTitle("您确定要删除订单吗？");
            builder.setMessage("确定后订单将被删除。");
        }
        builder.setCancelable(false);
        // The button slots are not the usual ones here: the positive slot, labelled 取消, only
        // dismisses, and the negative slot, labelled 确认, performs the action.
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The network is checked when the user confirms, not when the dialog
                        // opens; if offline, a toast is shown and no request is sent.
                        if (mBaseActivity.isNetworkAvailable()) {
                            if (num == 1) {
                                cancelOrder(orderId, postion);
                            } else {
                                deleteOrder(orderId, postion);
                            }
                        } else {
                            showToast("请检查您的网络");
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void deleteOrder(String deleteOrderId, int postion) {
        // Cancelling a delete that is still running means its onPostExecute never runs, so only
        // the latest delete removes a row from the list; earlier ones show up only after a
        // refresh.
        if (deleteOrderTask != null) {
            deleteOrderTask.cancel(true);
        }
        Log.e("orderIddelete", "" + deleteOrderId);

        deleteOrderTask = new DeleteTask(deleteOrderId, postion);
        deleteOrderTask.execute();
    }

    private void cancelOrder(String cancelOrderId, int postion) {
        // Same rule as deleteOrder: a newer cancel stops the earlier task's list update.
        if (cancelOrderTask != null) {
            cancelOrderTask.cancel(true);
        }
        Log.e("orderIdcancel", cancelOrderId);
        cancelOrderTask = new CancelTask(cancelOrderId, postion);
        cancelOrderTask.execute();
    }

    /**
     * Called with the index from indexOfOrder, which is -1 when the order is no longer in mOrders
     * (for example, after a refresh in the meantime); in that case nothing is replaced. Otherwise
     * the row becomes the updated order returned under data.info.
     */
    private void replace(CancelMyOrderListResult cancelMyOrderListResult, int postion) {
        if (postion < 0) {
            return;
        }
        mOrders.set(postion, cancelMyOrderListResult.getData().getInfo());
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search that returns the first row whose order id matches, or -1 when orderId is null
     * or not found; a row that is null is skipped.
     */
    private int indexOfOrder(String orderId) {
        for (int i = 0; i < mOrders.size(); i++) {
            if (mOrders.get(i) != null && orderId != null && orderId.equals(mOrders.get(i).getOrder_id())) {
                return i;
            }
        }
        return -1;
    }

    private void doRequest() {
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            if (myOrderTask != null) {
                myOrderTask.cancel(true);
            }
            myOrderTask = new MyOrderTask();
            myOrderTask.execute();
        } else {
            // When offline, the full-screen error layout appears only if no response has ever
            // arrived, so a list already on screen stays visible.
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
            // No task will end the pull animation in this branch, so the refresh indicator is
            // completed here after 100 ms.
            mPullToRefreshListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 100);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is put back into refreshing state each
        // time it becomes visible while online.
        if (mBaseActivity.isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.GONE);
            mPullToRefreshListView.setRefreshing();
        } else {
            mBaseActivity.showNetErr();
            if (!mHasGetData) {
                mNetErrRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the views of one row so that a recycled row skips the findViewById lookups; it is
     * stored as the row view's tag.
     */
    class ViewHolder {
        RelativeLayout mItemAll;
        TextView mStoreName, mStatus;
        LinearLayout mPayListInfo, mOperate;
        Button alterOp, mOp, mBtnPay, mBtnCancelPay, mDeleteOrder;
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mOrders.size();
        }

        @Override
        public Object getItem(int position) {
            return mOrders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the list has no stable ids to tell rows apart.
            return 0;
        }

        /**
         * Row views are recycled through the tag, but their product rows and option buttons are
         * rebuilt on every call, because a recycled row may still hold another order's children.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = mBaseActivity.getLayoutInflater().inflate(R.layout.my_order_item_pay_layout, viewGroup, false);
                holder.mStoreName = (TextView) view.findViewById(R.id.store_name);
                holder.mStatus = (TextView) view.findViewById(R.id.status);
                holder.mPayListInfo = (LinearLayout) view.findViewById(R.id.pay_list_info);
                holder.mOperate = (LinearLayout) view.findViewById(R.id.operate);
                holder.mItemAll = (RelativeLayout) view.findViewById(R.id.item_all);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            int productNum = mOrders.get(position).getProducts() == null ? 0 : mOrders.get(position).getProducts().size();
            // Cleared before adding, since a recycled row keeps the product views of whatever
            // order it showed last.
            holder.mPayListInfo.removeAllViews();
            final List<OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity.ProductsEntity> products = mOrders.get(position).getProducts();
            if (products != null) {
                // One product view is inflated per product. A null product entry hides its name,
                // image and count views instead of skipping the row.
                for (int x = 0; x < productNum; x++) {
                    View item = View.inflate(mBaseActivity, R.layout.my_order_list_item, null);
                    ImageView payImage = (ImageView) item.findViewById(R.id.pay_list_imge);
                    TextView payCommodity = (TextView) item.findViewById(R.id.pay_list_commodity);
                    TextView view1 = (TextView) item.findViewById(R.id.pay_list_all);
                    TextView view2 = (TextView) item.findViewById(R.id.pay_list_pay);
                    TextView num = (TextView) item.findViewById(R.id.num);
                    if (mOrders.get(position).getProducts().get(x) != null) {
                        payCommodity.setVisibility(View.VISIBLE);
                        payCommodity.setText(mOrders.get(position).getProducts().get(x).getProduct_name());
                    } else {
                        payCommodity.setVisibility(View.GONE);
                    }
                    if (mOrders.get(position).getProducts().get(x) != null && mOrders.get(position).getProducts().get(x).getProduct_img() != null) {
                        payImage.setVisibility(View.VISIBLE);
                        loadImage(products.get(x).getProduct_img(), payImage, 640,
                                380, 2);
                    } else {
                        payImage.setVisibility(View.GONE);
                    }
                    if (mOrders.get(position).getProducts().get(x) != null && mOrders.get(position).getProducts().get(x).getProduct_number() != null) {
                        num.setVisibility(View.VISIBLE);
                        num.setText("x" + products.get(x).getProduct_number());
                    } else {
                        num.setVisibility(View.GONE);
                    }
                    holder.mPayListInfo.addView(item);
                }
            }

            final OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity order = mOrders.get(position);
            if (order != null) {
                if (order.getOrder_name() != null) {
                    holder.mStoreName.setVisibility(View.VISIBLE);
                    holder.mStoreName.setText(order.getOrder_name());
                } else {
                    holder.mStoreName.setVisibility(View.GONE);
                }
                if (order.getOrder_desc() != null) {
                    holder.mStatus.setVisibility(View.VISIBLE);
                    holder.mStatus.setText(order.getOrder_desc());
                } else {
                    holder.mStatus.setVisibility(View.GONE);
                }

                // Each matching option becomes a button added at index 0, so buttons appear in the
                // reverse of the option order. Example: options [to_pay, to_cancel_order] show the
                // cancel button first and the pay button after it.
                if (order != null &&
                        order.getOption() != null &&
                        order.getOption().size() > 0) {
                    holder.mOperate.setVisibility(View.VISIBLE);
                    // Stale buttons are cleared only when the order has options; when it has none,
                    // the whole container is hidden, so old buttons are not visible.
                    holder.mOperate.removeAllViews();
                    for (int optionIndex = 0; optionIndex < order.getOption().size(); optionIndex++) {
                        String action = order.getOption().get(optionIndex).getAction();
                        if ("modify_dp".equals(action)) {
                            TextView alterop = getTextBtn(R.color.text_back, R.drawable.cancelorder);
                            alterop.setText(order.getOption().get(optionIndex).getDesc());
                            alterop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent3 = new Intent();
                                    intent3.setClass(mBaseActivity, UpdateCommentActivity.class);
                                    intent3.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
                                    intent3.putExtra("EXTRA_COMMENT_MONEY", order.getOrder_price());
                                    intent3.putExtra("store_name", order.getOrder_name());
                                    intent3.putExtra("remark_id", order.getOrder_id());
                                    intent3.putExtra("EXTRA_ORDER_TYPE", order.getOrder_type());
                                    startActivity(intent3);
                                }
                            });
                            holder.mOperate.addView(alterop, 0);
                        }

                        //开始点评
                        if ("create_dp".equals(action)) {
                            TextView mOp = getTextBtn(R.color.text_back, R.drawable.cancelorder);
                            mOp.setText(order.getOption().get(optionIndex).getDesc());
                            mOp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.setClass(mBaseActivity, WriteCommentActivity.class);
                                    intent.putExtra("EXTRA_COMMENT_TITLE", order.getOrder_name());
                                    intent.putExtra("EXTRA_ORDER_ID", order.getOrder_id());
                                    intent.putExtra("EXTRA_ORDER_TYPE", order.getOrder_type());
                                    startActivity(intent);
                                }
                            });
                            holder.mOperate.addView(mOp, 0);
                        }
                        // Index of the row when it was drawn; it is passed to dialog, but the
                        // tasks find the row again by order id because the list can change before
                        // they finish.
                        final int postion=position;
                        //取消订单
                        if ("to_cancel_order".equals(action)) {
                            TextView mBtnCancelPay = getTextBtn(R.color.text_back, R.drawable.cancelorder);
                            mBtnCancelPay.setText(order.getOption().get(optionIndex).getDesc());
                            mBtnCancelPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel refuses a null order id with a toast; the delete
                                    // button below passes the id on without this check.
                                    if (order.getOrder_id() == null) {
                                        showToast("order_id为空");
                                    } else {
                                        Log.e("orderId", order.getOrder_id());
                                        String orderId = order.getOrder_id();
                                        dialog(1, orderId, postion);
                                    }

                                }
                            });
                            holder.mOperate.addView(mBtnCancelPay, 0);
                        }

                        //删除订单
                        if ("remove_activity_order".equals(action)) {
                            TextView mDeleteOrder = getTextBtn(R.color.text_back, R.drawable.cancelorder);
                            mDeleteOrder.setText(order.getOption().get(optionIndex).getDesc());
                            mDeleteOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog(2, order.getOrder_id(), postion);
                                }
                            });

                            holder.mOperate.addView(mDeleteOrder, 0);
                        }
                        if ("to_pay".equals(action)) {

                            TextView mBtnPay = getTextBtn(R.color.red_normal, R.drawable.paylistpay);
                            String remain = order.getOption().get(optionIndex).getRemain();
                            // A null, empty or "0" remain means the pay deadline has passed, so
                            // the button is greyed out and unclickable and shows only the option
                            // text.
                            if (remain == null || "".equals(remain) || "0".equals(remain)) {
                                mBtnPay.setText(order.getOption().get(optionIndex).getDesc());
                                mBtnPay.setBackgroundResource(R.drawable.cancelorder);
                                mBtnPay.setTextColor(getResources().getColor(R.color.text_gray));
                                mBtnPay.setClickable(false);
                            } else {
                                try {
                                    // remain is in seconds and is turned into milliseconds for
                                    // showTime6; for example, "90" is passed as 90000. A value
                                    // that cannot be parsed is logged, and the button text is left
                                    // unset.
                                    String time = CommonUtils.showTime6(Long.valueOf(Long.parseLong(remain)) * 1000);
                                    mBtnPay.setText(order.getOption().get(optionIndex).getDesc() + " " + time);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            mBtnPay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    intent.setClass(mBaseActivity, OrderDetailActivity3.class);
                                    intent.putExtra("order_id", order.getOrder_id());
                                    startActivity(intent);
                                }
                            });
                            // setOnClickListener makes a view clickable, so the clickable flag
                            // from the branch above is set again after the listener is added,
                            // keeping expired pay buttons unclickable.
                            mBtnPay.setClickable(!(remain == null || "".equals(remain) || "0".equals(remain)));
                            holder.mOperate.addView(mBtnPay, 0);
                        }
                    }
                } else {
                    holder.mOperate.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Builds each option button: 14 sp text in the given colour on the given background,
         * wrap-content size, 10 dp of right margin between buttons and 10 dp of horizontal
         * padding, with the text centred.
         */
        private TextView getTextBtn(int color, int backgroud) {
            TextView tv = new TextView(mBaseActivity);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(color));
            tv.setBackgroundResource(backgroud);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DensityUtil.dip2px(mBaseActivity, 10), 0);
            tv.setPadding(DensityUtil.dip2px(mBaseActivity, 10), 0, DensityUtil.dip2px(mBaseActivity, 10), 0);
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }
    }

    /**
     * The accessor is created with mode 2 for this GET request, and the delete and cancel tasks
     * use 1 for their POSTs.
     */
    class MyOrderTask extends AsyncTask<Void, Void, OrderListResult3> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected OrderListResult3 doInBackground(Void... voids) {
            MyOrderParam param = new MyOrderParam(mBaseActivity);
            // mPage is read when the task runs in the background, and it asks for pages of 20.
            param.set_pn("" + mPage);
            param.set_sz("20");
            // The param is passed to RequestUtil.setAppUsign together with the method and endpoint
            // before the request is sent.
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_PAY, param);
            return accessor.execute(Settings.MALL_MY_ORDER_PAY_URL, param, OrderListResult3.class);
        }

        @Override
        protected void onPostExecute(OrderListResult3 orderListResult3) {
            super.onPostExecute(orderListResult3);
            // The flag is set even for a null result, so once any request has finished, later
            // offline checks only toast and keep the list layout.
            mHasGetData = true;
            initData(orderListResult3);
            // The pull indicator is completed after initData whatever the outcome, including the
            // early returns on errors.
            mPullToRefreshListView.onRefreshComplete();
        }
    }

    class DeleteTask extends AsyncTask<MyOrderParam, Void, BaseResult> {
        private String deleteOrderId;
        /**
         * Stored but not used after construction; the row to remove is found by deleteOrderId.
         */
        private int postion;

        public DeleteTask(String deleteOrderId, int postion) {
            this.deleteOrderId = deleteOrderId;
            this.postion = postion;
        }

        @Override
        protected BaseResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
            MyOrderParam deleteParam = new MyOrderParam(mBaseActivity);
            deleteParam.setOrderId(deleteOrderId);
            RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_DELETE, deleteParam);
            return accessor.execute(Settings.MALL_MY_ORDER_DELETE_URL, deleteParam, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            // A null result and a non-ok err value show the same network toast, and the list is
            // left unchanged in both cases.
            if (baseResult == null) {
                showToast("网络不稳定，请检查您的网络");
            } else {
                if ("hapn.ok".equals(baseResult.getErr())) {
                    // Removes the row whose order id matches the deleted order.
                    int index = indexOfOrder(deleteOrderId);
                    if (index >= 0) {
                        mOrders.remove(index);
                    }
                    mItemAdapter.notifyDataSetChanged();
                } else {
                    showToast("网络不稳定，请检查您的网络");
                }
            }
        }
    }

    class CancelTask extends AsyncTask<MyOrderParam, Void, CancelMyOrderListResult> {
        private String cancelOrderId;
        private int postion;

        public CancelTask(String cancelOrderId, int postion) {
            this.cancelOrderId = cancelOrderId;
            this.postion = postion;
        }

        @Override
        protected CancelMyOrderListResult doInBackground(MyOrderParam... myOrderParams) {
            JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
            MyOrderParam cancelParam = new MyOrderParam(mBaseActivity);
            cancelParam.setOrderId(cancelOrderId);
            RequestUtil.setAppUsign("POST", Settings.MALL_MY_ORDER_CANCEL, cancelParam);
            return accessor.execute(Settings.MALL_MY_ORDER_CANCEL_URL, cancelParam, CancelMyOrderListResult.class);
        }

        @Override
        protected void onPostExecute(CancelMyOrderListResult cancelMyOrderListResult) {
            super.onPostExecute(cancelMyOrderListResult);
            if (cancelMyOrderListResult == null) {
                showToast("网络不稳定，请检查您的网络");
            } else {
                if ("hapn.ok".equals(cancelMyOrderListResult.getErr())) {
                    // On success the row is replaced with the server's updated order, which can
                    // carry new options such as delete in place of cancel.
                    replace(cancelMyOrderListResult, indexOfOrder(cancelOrderId));
                } else {
                    showToast("网络不稳定，请检查您的网络");
                }
            }
        }
    }

    /**
     * Category items for the empty-state grid; initData fills this list, and MyGridAdapter reads
     * from it directly.
     */
    private List<GuessVo> lists = new ArrayList<GuessVo>();
    private ScrollView mScrollView;
    private UnscrollableGridView mGridView;

    class MyGridAdapter extends MyBaseAdapter<GuessVo> {

        public MyGridAdapter(Context context, List<GuessVo> mLists) {
            super(context, mLists);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.home_item_layout1, null);
            }
            ImageView imageView = ViewHold.get(convertView, R.id.button);
            TextView tv = ViewHold.get(convertView, R.id.home_item_title);
            // Each cell image is a square with side (screen width minus 150 dp) / 3. Example: on a
            // 1080 px screen where 150 dp comes to 450 px, each side is (1080 − 450) / 3 = 210 px.
            imageView.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 150)) / 3;
            imageView.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 150)) / 3;
            final GuessVo cateVo = lists.get(position);
            if (cateVo != null) {
                tv.setText(cateVo.getTitle());
                mBaseActivity.loadImage(cateVo.getImg_url(), imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("Cate", cateVo.getTitle());
                        // Tapping a category opens the in-app page for its link, using the
                        // category title as the page title.
                        mBaseActivity.gotoInerPage(cateVo.getTitle(), cateVo.getLink());
                    }
                });
            }
            return convertView;
        }
    }
}
