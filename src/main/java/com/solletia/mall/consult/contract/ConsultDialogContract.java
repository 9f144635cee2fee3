/*
 * Declares the two sides of the consult dialog's request flow: the presenter takes request
 * parameters, and the view receives each result through its own callback.
 */
package com.solletia.mall.consult.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.consult.vo.BookPopupVo;
import com.solletia.mall.consult.vo.ConsultDialogVo;
import com.solletia.mall.consult.vo.ConsultParam;
import com.solletia.mall.consult.vo.CouponVo;

import java.util.HashMap;

public interface ConsultDialogContract {
    /**
     * The presenter also calls showRequestDialog, dismissRequestDialog and getLifecycleDestroy on
     * this view, and those come through IRequestDialogHandler.
     */
    interface View extends IRequestDialogHandler {
        //获取商家信息失败
        void onError();

        void consultSuccess(ConsultDialogVo data);

        /**
         * Receives only the first coupon of the server's list.
         */
        void couponInfoSuccess(CouponVo couponVo);

        void couponInfoFail();

        void initTimer();

        void postDemandSuccess();

        /**
         * Also called with null, both when the request fails and when it returns no data.
         */
        void initAppointGiftConsultDialog(BookPopupVo bookPopupVo);
    }

    interface Presenter {
        void getDetail(HashMap<String, Object> map);

        void getCouponByKezi(HashMap<String, Object> map);

        void sendSms(HashMap<String, Object> map);

        void postDemand(ConsultParam param);

        void getPopupInfo(HashMap<String, Object> params);
    }
}
