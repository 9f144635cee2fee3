/*
 * Shows recommended destinations by category: a row of category labels above a list of the
 * selected category's destinations, with pull-to-refresh. getInstance puts the categories in the
 * arguments bundle. initData makes one label from each category title, selects the first label and
 * fills the list from category 0. Tapping a label moves the selection to it and swaps in that
 * category's destinations. Labels and categories stay in the same order, so a label's position is
 * also its category index.
 */
package com.solletia.mall.travel.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.travel.OnFragmentRefreshListener;
import com.solletia.mall.travel.model.entity.DestRecommendCateItemVo;
import com.solletia.mall.travel.model.entity.RecommendLabelItemVo;
import com.solletia.mall.travel.view.adapter.RecommendDesAdapter;
import com.solletia.mall.travel.view.adapter.RecommendLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DestinationRecommendFragment extends JHBaseFragment {
    @BindView(R2.id.rv_label_list)
    RecyclerView rvLabelList;
    @BindView(R2.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R2.id.refresh_layout)
    JHSmartRefreshLayout refreshLayout;

    /**
     * Index i of this list matches index i of labels; the label click handler relies on that.
     */
    private List<DestRecommendCateItemVo> cateDatas;
    private List<RecommendLabelItemVo> labels;
    private OnFragmentRefreshListener onFragmentRefreshListener;
    private RecommendLabelAdapter labelAdapter;
    private RecommendDesAdapter recommendDesAdapter;

    public static DestinationRecommendFragment getInstance(ArrayList<DestRecommendCateItemVo> dataList){
        DestinationRecommendFragment fragment = new DestinationRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", dataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_destination_recommend;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The label row and the destination list each get their own adapter; initData fills both.
        labelAdapter = new RecommendLabelAdapter(getActivity());
        new RecyclerBuild(rvLabelList).setLinerLayout(false)
                .bindAdapter(labelAdapter, false)
                .setItemSpace(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(20), -1, true);

        recommendDesAdapter = new RecommendDesAdapter(getActivity());
        new RecyclerBuild(rvRecyclerView).setLinerLayout(true).bindAdapter(recommendDesAdapter, false);

        addListener();
    }

    /**
     * A refresh only notifies the listener; the arguments are read once in initData, so fresh data
     * has to come from outside.
     */
    private void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            if(onFragmentRefreshListener != null){
                onFragmentRefreshListener.onFragmentRefresh();
            }
        }).setEnableLoadMore(false).setEnableOverScrollDrag(true).setEnableOverScrollBounce(true);
    }

    @Override
    public void initData() {
        cateDatas = getArguments().getParcelableArrayList("datas");
        // With no categories, both lists stay empty and no label click listener is attached.
        if(cateDatas == null || cateDatas.size() <= 0){
            return;
        }
        labels = new ArrayList<>();
        for (int i = 0; i < cateDatas.size(); i++) {
            RecommendLabelItemVo labelItemVo = new RecommendLabelItemVo();
            labelItemVo.setTitle(cateDatas.get(i).getTitle());
            // Only the first label starts out selected, which matches the destinations shown at
            // the end of this method.
            if(i == 0){
                labelItemVo.setSelected(true);
            }else{
                labelItemVo.setSelected(false);
            }
            labels.add(labelItemVo);
        }
        labelAdapter.replaceAll(labels);
        labelAdapter.setOnClickItemListener(new RecommendLabelAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // Clears every other label so that exactly one stays selected; e.g. with three
                // labels and position 2, the flags become false, false, true.
                for (int i = 0; i < labels.size(); i++) {
                    if(i == position){
                        labels.get(i).setSelected(true);
                    }else{
                        labels.get(i).setSelected(false);
                    }
                }
                // Rebinds the whole label list so both the old and the new selection are redrawn.
                labelAdapter.replaceAll(labels);
                // Uses the label position as a category index, which works because the labels were
                // built one per category in the same order.
                recommendDesAdapter.replaceAll(cateDatas.get(position).getRecommend_dest());
            }
        });
        // The list's first contents match the first label being selected.
        recommendDesAdapter.replaceAll(cateDatas.get(0).getRecommend_dest());
    }

    public void setOnFragmentRefreshListener(OnFragmentRefreshListener onFragmentRefreshListener) {
        this.onFragmentRefreshListener = onFragmentRefreshListener;
    }
}
