/*
 * Starts a coupon request for a page and an industry, optionally with a loading dialog.
 */
package com.solletia.coupon;

public interface CouponListPresenter {
    void dogetList(int pageNum, String industryName, boolean showDlg);
}
