/*
 * Restarts the shared MyTimerHelper countdown for a new store, keyed by the activity's hash code;
 * a null or unchanged store id leaves the running countdown alone.
 */
package com.solletia.mall.Timerhelper;

import com.solletia.component.base.BaseActivity;

/**
 * 门店变化时重新开始 IM 提示计时
 */
public class IMTipHelper {

    private String mStoreId;

    public void start(BaseActivity baseActivity, String storeId) {
        this.mStoreId = storeId;

        if (storeId == null || storeId.equals(MyTimerHelper.storeId)) {
            return;
        }
        MyTimerHelper.getInstance().remove();
        MyTimerHelper.getInstance().setData(mStoreId, baseActivity.hashCode(), baseActivity).start();
    }

}
