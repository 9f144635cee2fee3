/*
 * Shared constants for the comment module: string keys named after order, product, store, template
 * and remark ids; two integer codes for photo and video; and two fixed messages for a like being
 * cancelled or confirmed.
 */
package com.solletia.comment.utils;

public class CommentConstants {

    public static final String ORDER_TYPE = "order_type";
    public static final String POSITION = "position";
    public static final String ORDER_ID = "order_id";
    /**
     * The photo and video codes only need to differ from each other; code that compares against
     * them must use these constants.
     */
    public static final int PHOTO_TYPE = 2000;
    public static final int VIDEO_TYPE = 1000;
    public static final String PRODUCT_ID = "product_id";
    public static final String DETAIL = "detail";
    public static final String STORE_ID = "store_id";
    public static final String TEMPLATE_ID = "template_id";
    public static final String REMARK_ID = "remark_id";
    public static final String REMARK_CONTENT_ID = "remark_content_id";
    public static final String TYPE_PUBLISH = "type";
    public static final String PRODUCT_NAME = "product_name";
    /**
     * These two are user-visible message texts, not keys.
     */
    public static final String CANCEL_PRAISE_SUCCESS = "已取消点赞";
    public static final String PRAISE_SUCCESS = "已点赞";
    public static final String FIRST = "first";

    /**
     * The constructor throws, so the class cannot be instantiated even through reflection.
     */
    private CommentConstants() {
        throw new IllegalStateException("Utility class");
    }
}
