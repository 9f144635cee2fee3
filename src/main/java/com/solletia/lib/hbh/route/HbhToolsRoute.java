/*
 * Declares four path constants under /hbh_wedding_tools, plus one key, USER_CASE_TOP_WUCID_KEY,
 * whose value is its own name.
 */
package com.solletia.lib.hbh.route;

public interface HbhToolsRoute {

    String USER_CASE_ACTIVITY = "/hbh_wedding_tools/UserCaseListActivity";
    String USER_CASE_TOP_WUCID_KEY = "USER_CASE_TOP_WUCID_KEY";
    String USER_CASE_DETAIL_ACTIVITY = "/hbh_wedding_tools/UserCaseDetailActivity";
    String USER_CASE_EXPENSE_DETAILS_ACTIVITY = "/hbh_wedding_tools/UserCaseExpenseDetailsActivity";
    String USER_CASE_PHOTO_LIST_ACTIVITY = "/hbh_wedding_tools/UserCasePhotoListActivity";

}
