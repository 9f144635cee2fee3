/*
 * Shows a list of destinations in a three-column grid with pull-to-refresh. getInstance stores the
 * list in the arguments bundle, and initData reads it once and hands it to the adapter created in
 * initViews. A pull-down reloads nothing here; it only notifies the listener set from outside,
 * which has to supply new data itself.
 */
package com.solletia.mall.travel.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.travel.OnFragmentRefreshListener;
import com.solletia.mall.travel.model.entity.DestinationListItemVo;
import com.solletia.mall.travel.view.adapter.DestinationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DestinationListFragment extends JHBaseFragment {
    @BindView(R2.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout refreshLayout;

    private List<DestinationListItemVo> datas;
    private OnFragmentRefreshListener onFragmentRefreshListener;
    private DestinationListAdapter adapter;

    /**
     * The only place the "datas" argument is set; a fragment created any other way has null
     * arguments, and initData then throws.
     */
    public static DestinationListFragment getInstance(ArrayList<DestinationListItemVo> datas){
        DestinationListFragment fragment = new DestinationListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_destination_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = new DestinationListAdapter(getContext());
        // Three items per row; load-more is turned off below, so the grid holds only the list that
        // was passed in.
        new RecyclerBuild(rvRecyclerView).setGridLayout(3)
                .bindAdapter(adapter, true)
                .reLayoutGridHeaderView();

        // Only forwards the pull-down to the listener; with no listener set the gesture fetches
        // nothing.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if(onFragmentRefreshListener != null){
                onFragmentRefreshListener.onFragmentRefresh();
            }
        }).setEnableLoadMore(false).setEnableOverScrollDrag(true).setEnableOverScrollBounce(true);
    }

    @Override
    public void initData() {
        // Uses the adapter built in initViews, so this must run after initViews.
        datas = getArguments().getParcelableArrayList("datas");
        adapter.replaceAll(datas);
    }

    public void setOnFragmentRefreshListener(OnFragmentRefreshListener onFragmentRefreshListener) {
        this.onFragmentRefreshListener = onFragmentRefreshListener;
    }
}
