/*
 * Route path constants for the comment module under "/hbh_comment/". Most are flat, but the
 * first-comment detail path adds a lower-case "/detail/" segment and the store comment fragment
 * adds "/list/".
 */
package com.solletia.lib.hbh.route;

/**
 * STORE_COMMENT_LIST_FRAGMENT names a fragment while the rest name activities. Keep values as
 * written, including "CommentPublisthActivity".
 */
public interface HbhCommentRoute {
    /**
     * 评论
     */
    String COMMENT_PUBLISH = "/hbh_comment/CommentPublisthActivity";
    /**
     * 评论列表
     */
    String MY_COMMENT_LIST = "/hbh_comment/CommentListActivity";
    /**
     * 首评详情页
     */
    String FIRST_COMMENT = "/hbh_comment/detail/firstcommentactivity";
    /**
     * 上传订单号
     */
    String COMMENT_UPLOAD_ORDER = "/hbh_comment/UploadOrderActivity";
    /**
     * 我的上传订单
     */
    String MY_UPLOADED_COMMENT_LIST = "/hbh_comment/UploadedOrderListActivity";

    /**
     * 消费券
     */
    String CONSUMER_VOUCHER = "/hbh_comment/ConsumerVoucherActivity";

    /**
     * 门店评论
     */
    String STORE_COMMENT_LIST = "/hbh_comment/CommentStoreActivity";
    /**
     * 门店评论-推荐门店
     */
    String STORE_COMMENT_LIST_FRAGMENT = "/hbh_comment/list/StoreCommentFragment";

    /**
     * 秀一秀详情
     */
    String SHOW_COMMENT_DETAIL = "/hbh_comment/ShowCommentDetailActivity";

    /**
     * 评价详情
     */
    String COMMENT_DETAIL = "/hbh_comment/CommentDetailActivity";
}
