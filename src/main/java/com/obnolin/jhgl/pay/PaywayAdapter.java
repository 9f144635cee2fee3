/*
 * List adapter for payment methods, each row with a name, an icon loaded from a URI string into a
 * Fresco SimpleDraweeView, and a radio button. Selection is tracked in a map keyed by row position
 * as a string. Tapping a radio clears every entry, stores the tapped row's checked state and
 * redraws; getView then checks only the rows whose entry is true, which keeps a single choice
 * across recycled rows.
 */
package com.obnolin.jhgl.pay;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class PaywayAdapter extends BaseAdapter {
	private List<Pay_mode> pay_modes;
	private BaseActivity context;
	/**
	 * Static, yet the constructor replaces it with the caller's map, so every instance and any
	 * outside reader of PaywayAdapter.states sees the map passed most recently.
	 */
	public static HashMap<String,Boolean> states=new HashMap<String,Boolean>();

	public PaywayAdapter(BaseActivity context, List<Pay_mode> pay_modes,HashMap<String,Boolean> states) {
		this.pay_modes = pay_modes;
		this.context = context;
		this.states=states;
		
	}

	@Override
	public int getCount() {
		// A null list is treated as empty instead of throwing.
		if (pay_modes == null)
			return 0;
		return pay_modes.size();

	}

	@Override
	public Object getItem(int position) {
		return pay_modes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.pay_way_list, null);
			holder = new ViewHolder();

			holder.pay_way_name = (TextView) convertView
					.findViewById(R.id.pay_way_name);
			holder.pay_way_img = (SimpleDraweeView) convertView.findViewById(R.id.pay_way_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Pay_mode result = pay_modes.get(position);
		holder.pay_way_name.setText(result.getPay_name());
		holder.pay_way_img.setImageURI(Uri.parse(result.getPay_icon()));
		Log.i("YSC", "result.getPay_icon()"+result.getPay_icon());
		final RadioButton radio = (RadioButton) convertView.findViewById(R.id.pay_way_rb);
		holder.pay_way_rb = radio;
		holder.pay_way_rb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resetting every key first leaves at most one true entry; keys exist for each
				// position bound so far, because getView records false for any position not yet
				// stored.
				for (String key : states.keySet()) {
					states.put(key,false);
				}
				states.put(String.valueOf(position), radio.isChecked());
				PaywayAdapter.this.notifyDataSetChanged();
			}
		});
		boolean res = false;
		// A missing entry and a false entry both mean unchecked; writing false registers the key
		// so the reset loop on click covers it.
		if (states.get(String.valueOf(position)) == null || states.get(String.valueOf(position)) == false) {
			res = false;
			states.put(String.valueOf(position), false);
		} else {
			res = true;
		}
		holder.pay_way_rb.setChecked(res);
		return convertView;
	}

	class ViewHolder {
		TextView pay_way_name;
		SimpleDraweeView pay_way_img;
		TextView pay_way_info;
		RadioButton pay_way_rb;
	}

}
