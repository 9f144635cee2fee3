/*
 * Presenter methods report room actions: viewing the store or album, buying, and taking a coupon.
 * Each takes an id and a request flag, and the view needs only request-dialog handling.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;

public interface LiveActionContract {
    interface Model {
    }

    interface View extends  IRequestDialogHandler{

    }

    interface Presenter {
        void callBackViewStore(String roomId, boolean request);
        void callBackViewAlbum(String roomId, boolean request);
        void callBaclkBuyProduct(String roomId, boolean request);
        /**
         * Unlike its siblings, it is keyed by a coupon id rather than a room id.
         */
        void callBackGetCoupon(String couponId, boolean request);
    }
}
