/*
 * Shows a one-item block that holds a nested RecyclerView. The inner adapter is chosen by the type
 * code: 10, 20 and 30 each select one of three inner adapters, and each has its own item layout.
 * Every inner adapter is given the same HomeHScrollVo list. Each bind builds a new inner adapter,
 * binds it through RecyclerBuild and fills it with replaceAll.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solletia.R;
import com.solletia.channel.adapter.vlayout.BaseViewHolder;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.home.model.entity.HomeHScrollVo;
import com.solletia.home.vlayout.ComDelegateAdapter;

import java.util.List;

public class TopStoreAdapter extends ComDelegateAdapter {

    private List<HomeHScrollVo> lists;
    /**
     * Type codes compared with TYPE during binding; any other value leaves the RecyclerView
     * without a new adapter from this bind.
     */
    private static int TOP_STORE = 10;
    private static int ALL_PHOTO = 20;
    private static int GONG_LUE = 30;
    private int TYPE;
    private Context context;


    protected TopStoreAdapter(Context context, int position,int type, List<HomeHScrollVo> lists) {
        super(context, R.layout.home_model_topstore_layout, type);
        this.context = context;
        this.TYPE = type;
        this.lists = lists;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every bind creates a new inner adapter and RecyclerBuild setup, which replaces whatever
        // the RecyclerView held before.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        if(TYPE == TOP_STORE){
            TopStoreItemAdapter adapter = new TopStoreItemAdapter(context);
            new RecyclerBuild(recyclerView)
                    .bindAdapter(adapter, true)
                    .setLinerLayout(false);
            adapter.replaceAll(lists);
        }else if(TYPE == ALL_PHOTO){
            AllPhotoItemAdapter adapter = new AllPhotoItemAdapter(context);
            new RecyclerBuild(recyclerView)
                    .bindAdapter(adapter, true)
                    .setLinerLayout(false);
            adapter.replaceAll(lists);
        }else if(TYPE == GONG_LUE){
            GongLueItemAdapter adapter = new GongLueItemAdapter(context);
            new RecyclerBuild(recyclerView)
                    .bindAdapter(adapter, true)
                    .setLinerLayout(false);
            adapter.replaceAll(lists);
        }


    }

    @Override
    public int getItemCount() {
        // The whole nested list counts as one item.
        return 1;
    }

    /**
     * Inner adapter for type 10; the three inner classes differ only in the item layout passed to
     * the base adapter.
     */
    private class TopStoreItemAdapter extends CommonRecyclerViewAdapter<HomeHScrollVo>{

        public TopStoreItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, HomeHScrollVo item, int position) {

        }
    }

    private class AllPhotoItemAdapter extends CommonRecyclerViewAdapter<HomeHScrollVo>{

        public AllPhotoItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout2);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, HomeHScrollVo item, int position) {

        }
    }

    private class GongLueItemAdapter extends CommonRecyclerViewAdapter<HomeHScrollVo>{

        public GongLueItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout3);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, HomeHScrollVo item, int position) {

        }
    }
}
