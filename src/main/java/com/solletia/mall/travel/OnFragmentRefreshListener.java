/*
 * Callback with one method, which a fragment implements to be told to reload its content.
 */
package com.solletia.mall.travel;

/**
 * 刷新接口
 *
 */
public interface OnFragmentRefreshListener {
    void onFragmentRefresh();
}
