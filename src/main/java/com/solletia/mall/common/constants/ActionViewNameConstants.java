/*
 * Collects string keys as public static final fields with no logic, grouped by comments into store
 * page sections; callers read them directly, and because the values are plain strings, two
 * constants with equal text act as the same key wherever they are compared or used as map keys.
 */
package com.solletia.mall.common.constants;

public class ActionViewNameConstants {
    /**
     * Camel-case value, unlike the snake_case text of the other keys; match it exactly when
     * reading or writing it.
     */
    public static final String STORE_ID                      = "storeId";
    /**
     * Its value lacks the store_ prefix that the other snake_case keys carry.
     */
    public static final String STORE_REMARK_ID               = "remark_id";
    /**
     * Same text as STORE_ALL_PRODUCT in the dress group, so either name yields the identical key.
     */
    public static final String STORE_PRODUCT_LIST            = "store_all_product";
    public static final String HOME_GOOD_LIST_OLD            = "home_good_list_old";
    //     five page
    public static final String STORE_LOGO                    = "store_logo";
    public static final String STORE_DYNAMIC                 = "store_dynamic";
    public static final String STORE_ADDRESS                 = "store_address";
    public static final String STORE_COUPON                  = "store_coupon";
    public static final String STORE_DISCOUNTS               = "store_discounts";
    public static final String STORE_ACTIVITY                = "store_activity";

    /**
     * Sits outside the labelled groups around it, and its text differs from both
     * STORE_PRODUCT_LIST and STORE_ALL_PRODUCT.
     */
    public static final String STORE_PRODUCT                 = "store_product";
    //     product
    public static final String STORE_TITLE_IMAGE             = "store_title_image";
    public static final String STORE_DES_LIST                = "store_des_list";
    public static final String STORE_RANK                    = "store_rank";
    public static final String STORE_COMMENT_TAG             = "store_comment_tag";
    public static final String STORE_COOP_WEDDING_LIST       = "store_coop_wedding_list";
    public static final String STORE_DES_SEE_MORE            = "store_des_see_more";
    public static final String STORE_COMMENT_LIST            = "store_comment_list";

    public static final String STORE_MENU_LIST               = "store_menu_list";
    public static final String STORE_GUESS_LIKE_LIST         = "store_guess_like_list";

    public static final String STORE_LIAOKE_CLICK            = "store_liaoke_click";
    public static final String STORE_LIAOKE_BROWSE           = "store_liaoke_browse";

    //    lvpai
    public static final String STORE_LVPAI_COMMENT           = "store_lvpai_comment";
    public static final String STORE_LVPAI_PRODUCT           = "store_lvpai_product";
    public static final String STORE_LVPAI_ALBUM             = "store_lvpai_album";
    /**
     * Its text equals that of STORE_DISCOUNTS, so comparing or storing by either constant
     * addresses the same key.
     */
    public static final String STORE_LVPAI_KEZI              = "store_discounts";

    //   dress
    public static final String STORE_ALL_PRODUCT             = "store_all_product";
    public static final String STORE_CDL                     = "store_cdl";           // 成衣档期
    public static final String STORE_DDL                     = "store_ddl";           // 定制档期

    //    album
    public static final String STORE_ALL_ALBUM               = "store_all_album";
    public static final String STORE_ALBUM_LIST              = "store_album_list";

    // ymstore
    public static final String STORE_PLATFORM_ACTIVITY       = "store_platform_activity";
    public static final String STORE_TEHUI                   = "store_tehui";
    public static final String STORE_HALL_KEZI               = "store_hall_kezi";
    public static final String STORE_ALL_HALL                = "store_all_hall";
    public static final String STORE_INTRODUCE               = "store_introduce";
    public static final String STORE_FUND                    = "store_fund";
    public static final String STORE_LIST                    = "store_list";
    public static final String STORE_HALL_LIST               = "store_hall_list";
    public static final String STORE_SHOP_LIST               = "store_shop_list";
    public static final String STORE_HALL_TAG                = "store_hall_tag";
    public static final String STORE_PHONE                   = "store_phone";
    public static final String STORE_SHARE                   = "store_share";
    public static final String STORE_BACK                    = "store_back";
}
