/*
 * List adapter that shows purchasable products, each row with a store name, an image, a price and
 * a quantity stepper bounded between 1 and the product's attend_number. Minus and plus taps change
 * both the product's default_number and the row's quantity text. That text change fires a watcher,
 * which re-sums price times default_number over every product and writes the total, formatted to
 * two decimals, into the hosting activity's pay_price view. The list is held by reference, so
 * quantities edited here are visible to whoever else holds that list.
 */
package com.obnolin.jhgl.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.pay.PayinfoResult.products;

import java.text.DecimalFormat;
import java.util.List;

public class PayproductAdapter extends BaseAdapter {
	private List<products> products;
	private BaseActivity context;

	public PayproductAdapter(BaseActivity context, List<products> products) {
		this.products = products;
		this.context = context;
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position,View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates only when no recycled row is offered; the holder kept in the tag lets recycled
		// rows skip the child lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pay_product_item, null);
			holder = new ViewHolder();
			holder.pay_store_name = (TextView) convertView
					.findViewById(R.id.pay_store_name);
			holder.pay_product_icon = (ImageView) convertView
					.findViewById(R.id.pay_product_icon);
			holder.pay_product_name = (TextView) convertView
					.findViewById(R.id.pay_product_name);
			holder.pay_product_price = (TextView) convertView
					.findViewById(R.id.pay_product_price);
			holder.pay_product_onlyphone = (ImageView) convertView
					.findViewById(R.id.pay_product_onlyphone);
			holder.pay_num_minus = (ImageView) convertView
					.findViewById(R.id.pay_num_minus);
			holder.pay_num = (TextView) convertView
					.findViewById(R.id.pay_num);
			holder.pay_num_add = (ImageView) convertView
					.findViewById(R.id.pay_num_add);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final products product = products.get(position);
		holder.pay_store_name.setText(product.getStore_name());
		holder.pay_product_name.setText(product.getProduct_name());
		holder.pay_product_price.setText(product.getPrice());
		holder.pay_num.setText(String.valueOf(product.getDefault_number()));
		// A final copy so the click listeners can capture the holder; each bind installs new
		// listeners, replacing those from the row's previous product.
		final ViewHolder finalHolder = holder;
		holder.pay_num_minus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int num = Integer.parseInt(finalHolder.pay_num.getText().toString());
				// Lower bound of 1: text "2" becomes "1" and default_number drops by one, while at
				// "1" the count stays and a toast states the minimum.
				if (num>1) {
					product.setDefault_number(product.getDefault_number()-1);
					finalHolder.pay_num.setText(""+(num-1));
				}else{
					Toast.makeText(context, "特价商品最少购买1件。", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		context.loadImage(product.getProduct_img(), holder.pay_product_icon, 0, 0);
		
		holder.pay_num_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int num = Integer.parseInt(finalHolder.pay_num.getText().toString());
			 	// Upper bound is attend_number: with attend_number 3, taps move 1→2→3, and further
			 	// taps only show a toast naming 3.
			 	if (num < product.getAttend_number()) {
			 		product.setDefault_number(product.getDefault_number()+1);
			 		finalHolder.pay_num.setText(""+(num+1));
				}else{
					Toast.makeText(context, "特价商品最多可购买"+product.getAttend_number()+"件。", Toast.LENGTH_SHORT).show();
				}
			}
		});
		//另一个页面显示价格
		if (holder.numWatcher != null) {
			// A recycled row still carries the watcher from its previous bind; removing it keeps
			// one watcher per TextView, so a single quantity change recomputes the total once.
			holder.pay_num.removeTextChangedListener(holder.numWatcher);
		}
		holder.numWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				//获取总的数据
				TextView pay_price = (TextView)context.findViewById(R.id.pay_price);
				// Sums over all products, not just this row: prices "10.50"×2 and "3.00"×1 give
				// 24.0, shown as "24.00" by the #0.00 pattern.
				Double price=0.00;
				for(int i=0;i<products.size();i++){
					price+=Double.parseDouble(products.get(i).getPrice().toString())*products.get(i).getDefault_number();
				}
				DecimalFormat df = new DecimalFormat("#0.00");
				pay_price.setText(df.format(price)+"");
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		};
		holder.pay_num.addTextChangedListener(holder.numWatcher);
		return convertView;
	}

	/**
	 * Besides the child views, the holder keeps the row's current watcher so the next bind can
	 * detach it.
	 */
	class ViewHolder {
		TextView pay_store_name;
		ImageView pay_product_icon;
		TextView pay_product_name;
		TextView pay_product_price;
		ImageView pay_product_onlyphone;
		ImageView pay_num_minus;
		TextView pay_num;
		ImageView pay_num_add;
		TextWatcher numWatcher;
	}
}
