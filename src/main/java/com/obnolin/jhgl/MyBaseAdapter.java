/*
 * getCount and getItem read mLists on every call, so they follow its current contents.
 */
package com.obnolin.jhgl;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有上下文与数据列表（传入的列表对象本身，外部增删后 notifyDataSetChanged 即可），
 * 子类只需实现 getView。
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

	protected Context context;

	protected List<T> mLists;

	public MyBaseAdapter(Context context, List<T> mLists) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.mLists = mLists != null ? mLists : new ArrayList<T>();
	}

	@Override
	public int getCount() {
		return mLists.size();
	}

	@Override
	public T getItem(int position) {
		return mLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable when items move.
		return position;
	}
}
