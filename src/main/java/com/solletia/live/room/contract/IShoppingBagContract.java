/*
 * Defines the contract for loading the shopping bag. The presenter sends a request built from a
 * parameter map, and the view either renders the result for a given page or reports an error.
 */
package com.solletia.live.room.contract;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.live.room.model.vo.ShopBagVo;

import java.util.HashMap;

public interface IShoppingBagContract {
    interface ShoppingBagView extends IRequestDialogHandler {
        /**
         * Receives the page number with the data, so rendering can depend on which page was
         * loaded.
         */
        void renderView(ShopBagVo vo, int page);

        void onError();
    }

    interface ShoppingBagPresenter {
        void getShopBag(HashMap<String, Object> map, int anim);
    }

}
