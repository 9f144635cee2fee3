/*
 * Serves one block of identical rows for a vlayout DelegateAdapter: each row inflates the same
 * layout, the count is fixed at construction, and every row reports the same view type. The
 * supplied LayoutHelper decides how the block is arranged.
 */
package com.solletia.mall.brand.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * vlayout子适配器基类：一个布局、固定条数、固定viewType，由LayoutHelper决定排版（标题、网格等）
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    protected Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final int mLayoutId;
    private final int mCount;
    private final int mViewType;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutId = layoutId;
        mCount = count;
        mViewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * 记下条目位置；子类在此基础上绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The layout resource id serves as the tag key, which satisfies setTag(int, Object)'s need
        // for a resource id, so the position can be read back with getTag(layoutId).
        holder.getItemView().setTag(mLayoutId, position);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * 不同子适配器用不同的viewType，避免DelegateAdapter复用到别的布局
     */
    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }
}
