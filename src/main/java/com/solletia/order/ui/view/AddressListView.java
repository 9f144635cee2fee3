package com.solletia.order.ui.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.order.vo.UserAddressVo;

import java.util.List;

/**
 * 类描述：地址列表view
 */
public interface AddressListView extends JHBaseView<List<UserAddressVo>> {

}
