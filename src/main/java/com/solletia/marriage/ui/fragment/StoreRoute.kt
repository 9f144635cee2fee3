package com.solletia.marriage.ui.fragment

/**
 * Route that opens a store's detail page from a wedding-plan order row. The middle page looks the
 * store up and forwards to the detail page that fits its type (hotel, travel, dress or common).
 */
const val SERVICE_ROUTE_STORE_DETAIL = "/hbh_mall/store/JumpStoreMiddleActivity"
