/*
 * Shows a goods list in a full-width dialog pinned to the bottom of the window. The constructor
 * keeps the list and a category id, initViews builds a vertical list adapter tagged with that id,
 * and show fills the adapter.
 */
package com.solletia.mall.album.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.vo.GoodsListItemVo;

import java.util.List;

public class RelatedSetsDialog extends JHBaseDialog {
    private List<GoodsListItemVo> datas;
    private GoodsListNewAdapter adapter;
    private long mCateId;

    public RelatedSetsDialog(Context context, long cateId, List<GoodsListItemVo> datas) {
        super(context);
        this.datas = datas;
        this.mCateId = cateId;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_related_sets;
    }

    @Override
    public void initViews() {
        RecyclerView mRecyclerView = findViewById(R.id.rv_dialog_list);

        // The category id has to reach the adapter here, before any item is bound.
        adapter = new GoodsListNewAdapter(mContext, true, 7, false, false);
        adapter.setIndustryCateId(mCateId);
        new RecyclerBuild(mRecyclerView)
                .setLinerLayout(true)
                .bindAdapter(adapter, false);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    public void show() {
        super.show();
        // Runs after the base show, and on every call it hands the constructor's list to the
        // adapter, so reopening the dialog shows that same list.
        adapter.replaceAll(datas);
    }

}
