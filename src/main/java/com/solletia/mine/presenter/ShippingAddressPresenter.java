/*
 * Sends the shipping-address and region requests for the address screens and hands each reply back
 * to the view that asked for it. Every method follows one pattern: tag the view's request dialog
 * with the view's hash code, fill a HashMap of request fields, and pass the ApiManager call, the
 * view's destroy lifecycle signal and a NetSubscriber to AbRxJavaUtils.toSubscribe. The
 * subscriber's onNext forwards the HttpResult to the view's success callback. Its onError first
 * runs NetSubscriber's own handling through super and then calls the view's failure callback. The
 * class declares no fields, so its methods can be called in any order.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.main.param.AddressParam;
import com.solletia.mine.model.AdministrativeVo;
import com.solletia.mine.model.ShippingAddressVo;
import com.solletia.mine.ui.view.IAddShippingAddressView;
import com.solletia.mine.ui.view.IGetAdministrativeView;
import com.solletia.mine.ui.view.IShippingAddressView;
import com.solletia.mine.ui.view.IUpdateShippingAddressView;

import java.util.HashMap;
import java.util.List;

public class ShippingAddressPresenter extends CommonPresenter {

    /**
     * Requests the administrative region data with an empty parameter map. The request dialog is
     * used twice: as the doOnSubscribe action, which runs when the subscription starts, and as the
     * NetSubscriber constructor argument.
     */
    public void getAdministrative(IGetAdministrativeView getAdministrativeView) {
        // The view's hash code is stored as the dialog's tag, so the dialog carries an identity
        // for the view instance that made this request.
        final int hashCode = getAdministrativeView.hashCode();
        RequestDialogInterface requestDialogInterface = getAdministrativeView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAdministrative(hashMap)
                .doOnSubscribe(requestDialogInterface), getAdministrativeView.getLifecycleDestroy(), new NetSubscriber<AdministrativeVo>(requestDialogInterface) {

            @Override
            public void onNext(HttpResult<AdministrativeVo> administrativeVoHttpResult) {
                getAdministrativeView.onGetAdministrativeSuccess(administrativeVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the view callback, so NetSubscriber's shared error
                // handling has already happened by the time onGetAdministrativeFailure receives
                // the throwable.
                super.onError(e);
                getAdministrativeView.onGetAdministrativeFailure(e);
            }
        });
    }

    /**
     * Loads the address list for a pull-to-refresh list. A null refreshHelper or view makes the
     * call a silent no-op, with no request and no callback. When isRefreshOrLoadMore is true, the
     * helper's page number is reset before the request. The map sent here carries no fields.
     */
    public void getShippingAddress(final boolean isRefreshOrLoadMore, final IRefreshHelper refreshHelper, final IShippingAddressView shippingAddressView) {
        if (refreshHelper == null || shippingAddressView == null) 
            return;
        if (isRefreshOrLoadMore) {
            refreshHelper.resetPageNum();
        }
        final int hashCode = shippingAddressView.hashCode();
        shippingAddressView.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Unlike the other methods in this class, this one attaches no doOnSubscribe action and
        // builds the NetSubscriber with no argument, so the dialog tagged above is not passed into
        // this request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getShippingAddress(hashMap)
                , shippingAddressView.getLifecycleDestroy(), new NetSubscriber<List<ShippingAddressVo>>() {

            @Override
            public void onNext(HttpResult<List<ShippingAddressVo>> shippingAddressVoHttpResult) {
                // The refresh helper is finished before the view is notified: with true here and
                // with false in onError. The list's refresh state is therefore settled on both
                // paths before the view handles the data or the error.
                refreshHelper.finishRefreshOrLoadMore(true);
                shippingAddressView.onGetShippingAddressSuccess(shippingAddressVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshHelper.finishRefreshOrLoadMore(false);
                shippingAddressView.onGetShippingAddressFailure(e);
            }
        });
    }

    /**
     * Marks one address as the default by sending its id under "address_id". The reply body is
     * typed as Object and is passed through to the view unchanged.
     */
    public void setDefaultShippingAddress(long addressId,
                                          final IShippingAddressView shippingAddressView) {
        final int hashCode = shippingAddressView.hashCode();
        RequestDialogInterface requestDialogInterface = shippingAddressView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("address_id", addressId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().setDefaultShippingAddress(hashMap)
                        .doOnSubscribe(requestDialogInterface), shippingAddressView.getLifecycleDestroy(),
                new NetSubscriber<Object>(requestDialogInterface) {

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        shippingAddressView.onSetDefaultShippingAddressSuccess(objectHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shippingAddressView.onSetDefaultShippingAddressFailure(e);
                    }
                });
    }

    /**
     * Creates an address from the fields of addressParam. All seven fields are put into the map
     * unconditionally, so a null getter value becomes a null-valued map entry rather than being
     * left out; updateShippingAddress does the opposite.
     */
    public void addShippingAddress(AddressParam addressParam,final IAddShippingAddressView addShippingAddressView) {
        final int hashCode = addShippingAddressView.hashCode();
        RequestDialogInterface requestDialogInterface = addShippingAddressView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("consignee", addressParam.getConsignee());
        hashMap.put("province_id", addressParam.getProvinceId());
        hashMap.put("city_id", addressParam.getCityId());
        hashMap.put("district_id", addressParam.getDistrictId());
        hashMap.put("address", addressParam.getAddress());
        hashMap.put("zipcode", addressParam.getZipcode());
        hashMap.put("mobile", addressParam.getMobile());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addShippingAddress(hashMap)
                        .doOnSubscribe(requestDialogInterface), addShippingAddressView.getLifecycleDestroy(),
                new NetSubscriber<ShippingAddressVo>(requestDialogInterface) {

                    @Override
                    public void onNext(HttpResult<ShippingAddressVo> shippingAddressVo) {
                        addShippingAddressView.onAddShippingAddressSuccess(shippingAddressVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        addShippingAddressView.onAddShippingAddressFailure(e);
                    }
                });
    }

    /**
     * Sends a partial update. address_id is always included, and each other field is added only
     * when its getter returns non-null. For example, a param with only the mobile number set
     * produces a map with exactly two keys: address_id and mobile.
     */
    public void updateShippingAddress(AddressParam addressParam,final IUpdateShippingAddressView addShippingAddressView) {
        final int hashCode = addShippingAddressView.hashCode();
        RequestDialogInterface requestDialogInterface = addShippingAddressView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("address_id", addressParam.getAddressId());
        if (addressParam.getConsignee() != null) hashMap.put("consignee", addressParam.getConsignee());
        if (addressParam.getProvinceId() != null) hashMap.put("province_id", addressParam.getProvinceId());
        if (addressParam.getCityId() != null) hashMap.put("city_id", addressParam.getCityId());
        if (addressParam.getDistrictId() != null) hashMap.put("district_id", addressParam.getDistrictId());
        if (addressParam.getAddress() != null) hashMap.put("address", addressParam.getAddress());
        if (addressParam.getZipcode() != null) hashMap.put("zipcode", addressParam.getZipcode());
        if (addressParam.getMobile() != null) hashMap.put("mobile", addressParam.getMobile());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().updateShippingAddress(hashMap)
                        .doOnSubscribe(requestDialogInterface), addShippingAddressView.getLifecycleDestroy(),
                new NetSubscriber<ShippingAddressVo>(requestDialogInterface) {

                    @Override
                    public void onNext(HttpResult<ShippingAddressVo> shippingAddressVo) {
                        addShippingAddressView.onUpdateShippingAddressSuccess(shippingAddressVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        addShippingAddressView.onUpdateShippingAddressFailure(e);
                    }
                });
    }

    /**
     * Deletes the address with the given id. It reports to the same IShippingAddressView as
     * setDefaultShippingAddress, but through that view's delete success and failure callbacks.
     */
    public void deleteShippingAddress(long addressId,
                                          final IShippingAddressView shippingAddressView) {
        final int hashCode = shippingAddressView.hashCode();
        RequestDialogInterface requestDialogInterface = shippingAddressView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("address_id", addressId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().deleteShippingAddress(hashMap)
                        .doOnSubscribe(requestDialogInterface), shippingAddressView.getLifecycleDestroy(),
                new NetSubscriber<Object>(requestDialogInterface) {

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        shippingAddressView.onDeleteShippingAddressSuccess(objectHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        shippingAddressView.onDeleteShippingAddressFailure(e);
                    }
                });
    }
}
