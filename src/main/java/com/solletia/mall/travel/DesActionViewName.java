/*
 * String keys for analytics tracking points on destination pages and their slots, gathered in an
 * interface that extends Action. Anything implementing or referencing DesActionViewName therefore
 * sees these keys alongside Action's own members. Each value is the constant's name in lower case,
 * and the trailing comments name the screen element each key tags.
 */
package com.solletia.mall.travel;

import com.solletia.componentservice.analysis.Action;

/**
 * 埋点参数
 * 说明：页面\坑位标示参数
 *
 */

public interface DesActionViewName extends Action {

    String DESTINATION = "destination";//目的地首页
    String DES_DET_TITLE = "des_det_title";//目的地详情-标题
    String DES_DET_SHARE = "des_det_share";//目的地详情-分享
    String DES_DET_MORE = "des_det_more";//目的地详情-更多
    String DES_DET_ADDRESS = "des_det_address";//目的地详情-地址
    String DES_DET_PHONE = "des_det_phone";//目的地详情-电话
    String DES_DET_REC = "des_det_rec";//目的地详情-推荐
    String DES_DET_SEARCH = "des_det_search";//目的地详情-查找页跳转
    String DES_REC_LIST = "des_rec_list";//目的地详情-推荐列表
    String DES_SEARCH = "des_search";//目的地搜索
    String DES_LABEL = "des_label";//目的地搜索-推荐目的地
    String DES_REC_PRO = "des_rec_pro";//目的地搜索-推荐产品

    // 店铺目的地
    String STORE_DES_LIST = "store_des_list";
    /**
     * This key and the one above it serve the store-destination list and its search, and they
     * carry no inline labels.
     */
    String STORE_DES_SEARCH = "store_des_search";

}
