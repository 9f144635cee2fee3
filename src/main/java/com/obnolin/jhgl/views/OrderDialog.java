/*
 * Shows a list dialog anchored to the bottom for choosing one entry, with a marker on the row that
 * matches the current selection. Each setWindowParams variant loads the same list layout and
 * installs an anonymous BaseAdapter over a different item type. Halls are matched by int id,
 * hotels by numeric store id, and shops by reserve id string. getListView returns the ListView
 * from the most recent call.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.result.GetShopResult;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.vo.HallList;
import com.obnolin.jhgl.vo.HotelVo;

import java.util.List;

public class OrderDialog extends CommonDialog {
	/**
	 * Null until one of the setWindowParams methods runs. Each call replaces it with the view
	 * found in the newly loaded layout.
	 */
	private ListView mListView;
	private Context mContext;
	public OrderDialog(Context context) {
		super(context);
		mContext = context;
	}
	public OrderDialog(Context context, int theme){
		super(context, theme);
		mContext = context;
	}
	public OrderDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mContext = context;
	}
	
	public void setWindowParams(final List<HallList> hallLists,final int selectId) {
		// must execute me firstly
		super.setWindowParams(R.layout.order_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
		mListView = (ListView) findViewById(R.id.lv_dialog);
		mListView.setAdapter(new BaseAdapter(){

			@Override
			public int getCount() {
				// The adapter holds the caller's list rather than a copy, so its size and items
				// are read on every call.
				return hallLists.size();
			}
			@Override
			public Object getItem(int position) {
				return hallLists.get(position);
			}
			@Override
			public long getItemId(int position) {
				// Returns the position, so list callbacks receive the row index as the item id.
				return position;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A row is inflated only when no recycled view is offered. A recycled row is
				// reused and its content is overwritten below.
				if(convertView == null){
					convertView = View.inflate(mContext, R.layout.order_dialog_item_layout, null);
				}
				ImageView imageView = ViewHold.get(convertView,R.id.iv_point);
				TextView textView = ViewHold.get(convertView,R.id.tv_content);
				HallList hallList = hallLists.get(position);
				if(hallList != null){
					textView.setText(hallList.getHall_name() == null?"":hallList.getHall_name().trim());
					// setSelected receives true or false on every non-null row, so a recycled view
					// cannot keep an old marker. With selectId 7, only the hall whose id is 7
					// shows as selected.
					imageView.setSelected(hallList.getHall_id() == (selectId));
				}
				return convertView;
			}});
	}
	
	public void setWindowParams2(final List<HotelVo> hotelVos,final int selectId) {
		// must execute me firstly
		super.setWindowParams(R.layout.order_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
		mListView = (ListView) findViewById(R.id.lv_dialog);
		mListView.setAdapter(new BaseAdapter(){

			@Override
			public int getCount() {
				return hotelVos.size();
			}
			@Override
			public Object getItem(int position) {
				return hotelVos.get(position);
			}
			@Override
			public long getItemId(int position) {
				return position;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if(convertView == null){
					convertView = View.inflate(mContext, R.layout.order_dialog_item_layout, null);
				}
				ImageView imageView = ViewHold.get(convertView,R.id.iv_point);
				TextView textView = ViewHold.get(convertView,R.id.tv_content);
				HotelVo hotelVo = hotelVos.get(position);
				if(hotelVo != null){
					textView.setText(hotelVo.getStore_name() == null?"":hotelVo.getStore_name().trim());
					// getStore_id is unboxed with intValue before the comparison, so the marker
					// matches by numeric value rather than object identity.
					imageView.setSelected(hotelVo.getStore_id().intValue() == (selectId));
				}
				return convertView;
			}});
	}
	
	public void setWindowParams3(final List<GetShopResult.GetShopData.GetShop> getShops,final String reserveid) {
		// must execute me firstly
		super.setWindowParams(R.layout.order_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
		mListView = (ListView) findViewById(R.id.lv_dialog);
		mListView.setAdapter(new BaseAdapter(){

			@Override
			public int getCount() {
				// A null shop list counts as empty and produces a list with no rows.
				return getShops==null?0:getShops.size();
			}
			@Override
			public Object getItem(int position) {
				return getShops.get(position);
			}
			@Override
			public long getItemId(int position) {
				return position;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if(convertView == null){
					convertView = View.inflate(mContext, R.layout.order_dialog_item_layout, null);
				}
				ImageView imageView = ViewHold.get(convertView,R.id.iv_point);
				TextView textView = ViewHold.get(convertView,R.id.tv_content);
				GetShopResult.GetShopData.GetShop getShop = getShops.get(position);
				if(getShop != null){
					textView.setText(getShop.getStore_name() == null?"":getShop.getStore_name().trim());
					// Calls equals on the shop's reserve id, so reserveid may be null but each
					// shop's reserve id must be set.
					imageView.setSelected(getShop.getReserve_id().equals(reserveid));
				}
				return convertView;
			}});
	}
	
	/**
	 * Returns null if called before any setWindowParams method.
	 */
	public ListView getListView() {
		return mListView;
	}
}
