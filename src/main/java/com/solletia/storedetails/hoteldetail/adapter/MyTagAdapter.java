/*
 * Turns each string of a list into a TextView inflated from adapter_coupon_item, for display as a
 * tag in a FlowLayout.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<String> {
    private ViewGroup mViewGroup;
    List<String> datas;

    public MyTagAdapter(List<String> datas, ViewGroup viewGroup) {
        super(datas);
        mViewGroup = viewGroup;
        this.datas = datas;
    }

    private View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // Inflates against the constructor's ViewGroup rather than the FlowLayout argument, so
        // that group supplies the layout parameters; attachToRoot is false, so the view is
        // returned unattached for the FlowLayout to add.
        TextView tvCoupons = (TextView) inflateView(mViewGroup, R.layout.adapter_coupon_item);
        tvCoupons.setText(o);
        return tvCoupons;
    }
}
