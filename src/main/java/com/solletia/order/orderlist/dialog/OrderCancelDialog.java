/*
 * Shows six fixed cancellation reason strings as a multi-choice list in a full-width dialog and
 * records which ones the user ticks. The constructor sets the window animation, the window
 * position and outside-touch cancelling. onCreate sets the layout, fills the reason list and then
 * gives that list to a MoreChoiceAdapter. Item clicks flip the adapter's per-position isSelected
 * flags and keep selectDatas, the ticked strings in click order, in step with them.
 */
package com.solletia.order.orderlist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solletia.order.R;
import com.solletia.order.orderlist.view.OnItemClickLitener;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelDialog extends Dialog {
    Context context;
    private LayoutInflater layoutInflater;
    private TextView mTvCount;
    private RecyclerView mRecyclerView;
    private List<String> datas;
    private MoreChoiceAdapter mAdapter;
    /**
     * Filled and emptied only by the click listener, so it always mirrors which positions are
     * flagged true in the adapter.
     */
    private List<String> selectDatas = new ArrayList<>();


    public OrderCancelDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);


        //底部弹出并设置底部弹出动画
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setWindowAnimations(R.style.order_mystyle);// 添加动画
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wl.x = 0;
        // The window's y offset is set to the full display height while x stays at the left edge.
        wl.y = wm.getDefaultDisplay().getHeight();

        // 设置显示位置
        window.setAttributes(wl);
        // 设置点击外部可以取消
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_cancel_reason_dialog);

        Window win = this.getWindow();
        // Applied after setContentView so the dialog spans the screen width while its height
        // follows the list.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Must run before the adapter is built, because the adapter is handed the datas list.
        initData();

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MoreChoiceAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the clicked row. For example, a first click on position 2 sets its flag
                // to true, redraws only that row and appends its string. A second click sets the
                // flag back to false and removes the string.
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    selectDatas.add(datas.get(position));
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    // remove(Object) drops the first equal string, and the six reasons are
                    // distinct, so the entry added for this row is the one removed.
                    selectDatas.remove(datas.get(position));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initData() {
        datas = new ArrayList<>();

        datas.clear();
        datas.add("就是不太想要了");
        datas.add("其他平台有更优惠的价格");
        datas.add("买错了");
        datas.add("买多了");
        datas.add("地址填错了");
        datas.add("卖家没给承诺的优惠");
    }
}
