/*
 * Supplies one vlayout section in which every item shares a single layout resource, view type and
 * count, all fixed at construction. The DelegateAdapter takes the stored LayoutHelper from
 * onCreateLayoutHelper. onCreateViewHolder inflates mLayoutId into a BaseViewHolder, and
 * onBindViewHolder only tags each item view with its position.
 */
package com.solletia.channel.adapter.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * vlayout 的子适配器基类：一个 LayoutHelper、一个条目布局、固定的条目数和条目类型。
 * 子类按需重写 getItemCount 和 onBindViewHolder 绑定数据。
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final int mLayoutId;
    private final int mCount;
    private final int mViewTypeItem;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewTypeItem) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mLayoutId = layoutId;
        this.mCount = count;
        this.mViewTypeItem = viewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own LayoutParams and
        // leaves attaching to the RecyclerView; viewType is ignored because every item uses
        // mLayoutId.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * 基类只负责创建条目，数据由子类绑定
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag holds the position passed at bind time and is only refreshed when the holder is
        // bound again.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so items in this adapter never differ in
        // type.
        return mViewTypeItem;
    }
}
