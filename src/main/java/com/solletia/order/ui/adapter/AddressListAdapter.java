/*
 * Binds a list of saved shipping addresses into rows that show a selection mark, the consignee,
 * the phone number and a joined address. The one marked row is tracked in selectPosition. Tapping
 * a row's select icon marks that row, then returns the chosen address to the hosting activity as
 * its result and closes it. The edit icon instead opens a separate edit route and passes the
 * address along as JSON.
 */
package com.solletia.order.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.order.R;
import com.solletia.order.vo.UserAddressVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AddressListAdapter extends CommonRecyclerViewAdapter<UserAddressVo> {
    /**
     * At -1 no row matches, so nothing is marked until setSelectPosition is called or a select
     * icon is tapped.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public AddressListAdapter(Context mContext) {
        super(mContext, R.layout.order_item_address);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, UserAddressVo addressVo, int position) {
        if (selectPosition == position) {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_selected);
        } else {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_unselect_gray);
        }

        holder.setText(R.id.tv_name, addressVo.getConsignee());
        holder.setText(R.id.tv_tel, addressVo.getMobile());

        // Province, city, district and street are joined with no separator, and each part first
        // passes through AbStringUtils.nullOrString.
        holder.setText(R.id.tv_address, AbStringUtils.nullOrString(addressVo.getProvince())
                + AbStringUtils.nullOrString(addressVo.getCity())
                + AbStringUtils.nullOrString(addressVo.getDistrict())
                + AbStringUtils.nullOrString(addressVo.getAddress()));

        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_edit), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is serialized with Gson so it travels as a plain string under
                // KEY_SHIPPING_ADDRESS.
                JHRoute.start("/hbh_app/mine/ShippingAddressEditActivity", "KEY_SHIPPING_ADDRESS", new Gson().toJson(addressVo));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_select), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = position;
                notifyDataSetChanged();
                Intent intent = new Intent();
                // The Intent API accepts the address object as an extra only because UserAddressVo
                // is Serializable or Parcelable. The casts below need the adapter's context to be
                // a BaseActivity, or they throw ClassCastException.
                intent.putExtra("address_info", addressVo);
                ((BaseActivity) mContext).setResult(Activity.RESULT_OK, intent);
                ((BaseActivity) mContext).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
