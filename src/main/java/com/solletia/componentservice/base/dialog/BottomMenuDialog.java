/*
 * Shows a full-width list of text menu items at the bottom of the screen, with a cancel button;
 * touching outside the dialog closes it. The items are fixed at construction. Each show() sets up
 * the RecyclerView with a linear layout, binds the adapter, loads the whole list and wires the
 * cancel button. An item click listener takes effect only if it is set before show(), because
 * show() is where it is handed to the list.
 */
package com.solletia.componentservice.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @function 底部Menu弹窗
 */
public class BottomMenuDialog extends JHBaseDialog {

    RecyclerView mRvMenu;
    RelativeLayout mRlMenu;
    TextView mTvCancel;
    CenterMenuAdapter adapter;
    private List<String> menuList;
    private RecyclerAdapterWithHF.OnItemClickListener mOnItemClickListener;

    public BottomMenuDialog(Context context, List<String> menuList) {
        super(context, R.style.service_center_menu_dialog);
        // This list reference is read again by each show().
        this.menuList = menuList;
    }

    public void setOnItemClickListener(RecyclerAdapterWithHF.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int layoutId() {
        return R.layout.service_center_menu_dialog;
    }

    @Override
    public void initViews() {
        mRvMenu = findViewById(R.id.rv_menu);
        mRlMenu = findViewById(R.id.rl_menu);
        mTvCancel = findViewById(R.id.tv_cancel);
        adapter = new CenterMenuAdapter(mContext);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        // This list setup runs after super.show() and is repeated on every show with the current
        // listener. replaceAll then reloads every item from menuList.
        new RecyclerBuild(mRvMenu).setLinerLayout(true).bindAdapter(adapter, true).setItemSpaceWithMargin(0).setOnItemClickLis(mOnItemClickListener);
        adapter.replaceAll(menuList);
        AbViewUtils.setOnclickLis(mTvCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public class CenterMenuAdapter extends CommonRecyclerViewAdapter<String> {

        public CenterMenuAdapter(Context context) {
            super(context, R.layout.service_item_center_menu);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, String s, int position) {
            // Each row shows the menu string itself; the position is not used.
            holder.setText(R.id.tv_menu, s);
        }
    }
}
