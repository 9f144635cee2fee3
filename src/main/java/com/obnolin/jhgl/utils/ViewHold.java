/*
 * Caches child view lookups per row view so repeated binding of a recycled row skips findViewById.
 */
package com.obnolin.jhgl.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项的 View 缓存：第一次查找后把子 View 存在 convertView 的 tag 里
 */
public class ViewHold {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// The row's tag must be either unset or the SparseArray stored here; any other tag object
		// makes this cast throw ClassCastException.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			// A null lookup result is stored too, and since get then returns null again, a missing
			// id is searched each call.
			child = view.findViewById(id);
			holder.put(id, child);
		}
		return (T) child;
	}
}
