package com.obnolin.jhgl.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface.
 */
public interface WheelViewAdapter {
	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set. You can either create a View manually or inflate it from an XML
	 * layout file. When the View is inflated, the parent View (GridView,
	 * ListView...) will apply layout parameters defined in the layout file. You
	 * can also modify the Views to bind data to them if needed.
	 * 
	 * @param index
	 *            The index of the item within the adapter's data set.
	 * @param cachedView
	 *            The old view to reuse, if possible. Note: You should check
	 *            that this view is non-null and of an appropriate type before
	 *            using. If it is not possible to convert this view to display
	 *            the correct data, this method can create a new view. Heterogeneous
	 *            lists can specify their number of view types, so that this
	 *            View is always of the right type
	 * @param parent
	 *            The parent that this view will eventually be attached to Pass
	 *            in to allow recycling of previously inflated views if
	 *            possible.
	 * @return A View corresponding to the data at the specified position.
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * Get a View that displays an empty wheel view. You can either create a
	 * View manually or inflate it from an XML layout file.
	 * 
	 * @param cachedView
	 *            The old view to reuse, if possible. Note: You should check
	 *            that this view is non-null and of an appropriate type before
	 *            using. If it is not possible to convert this view to display
	 *            the correct data, this method can create a new view. Heterogeneous
	 *            lists can specify their number of view types, so that this
	 *            View is always of the right type
	 * @param parent
	 *            The parent that this view will eventually be attached to Pass
	 *            in to allow recycling of previously inflated views if
	 *            possible.
	 * @return A View
	 */
	public View getEmptyItem(View cachedView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via registerDataSetObserver(DataSetObserver).
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
