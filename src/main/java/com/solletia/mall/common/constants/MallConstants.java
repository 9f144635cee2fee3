/*
 * Gathers the mall module's numeric and string codes as static final fields with no behavior:
 * template kinds, industry and category ids, item types, role types and command codes, several of
 * which reuse the same int value in different groups.
 */
package com.solletia.mall.common.constants;

public class MallConstants {
    /**
     * Template codes 1 and 2 also occur among the item-type and role-type values below, so compare
     * them only against template fields.
     */
    public static final  int     GOODS_TEMPLATE_OLD                     = 1;
    public static final  int     GOODS_TEMPLATE_HALL                    = 2;

    public static final  int     GOODS_HALL_CATE_ID                     = 22;
    public static final  long    WEDDING_INDUSTRY_ID                    = 1040;      // 婚宴
    // @item_review 接口的 type：1 用户，2 柜台，3 套系，4 案例，5 攻略，6 车
    public static final  int     TYPE_USER                              = 1;
    public static final  int     TYPE_STORE                             = 2;
    public static final  int     TYPE_GOODS                             = 3;
    public static final  int     TYPE_CASE                              = 4;
    public static final  int     TYPE_STRATEGY                          = 5;
    public static final  int     TYPE_RENT_CAR                          = 6;
    /**
     * Types 9 and 16 lie beyond the 1–6 list in the comment above.
     */
    public static final  int     TYPE_ALBUM                             = 9;
    public static final  int     TYPE_MICROFILM                         = 16;
    public static final  long    YM_INDUSTRY_CATE_ID                    = 2110;                                 // 婚博id
    public static final  String  GUIDE_PULL_TO_SECOND_FLOOR             = "guide_pull_to_second_floor";         // 二楼下拉引导
    public static final  String  CHOOSE_DRESS_FILTER                     = "choose_dress_filter";                // 选婚纱切换行业
    public static final  String  SECOND_CONFIRM                          = "secondConfirm";                      // 二次确认
    /**
     * Command codes sit in the 10000 and 20000 ranges, apart from every type and id value in this
     * class.
     */
    public static final  int     CMD_JUMP_TO_STORE_FILTER                = 20001;
    public static final  int     CMD_LOAD_STORE_FILTER                   = 20002;
    public static final  String  STORE_DETAIL_PRICE_DISCUSS_PERSONALLY   = "面议";
    public static final  int     STORE_DETAIL_WEDDING                    = 1;
    /**
     * Each role type pairs with a _REAL twin (3/11, 1/12, 2/13); the base values 3, 1 and 2 equal
     * TYPE_GOODS, TYPE_USER and TYPE_STORE, so only the context of a check tells them apart.
     */
    public static final  int     TYPE_PHOTOGRAPHER                       = 3;
    public static final  int     TYPE_PHOTOGRAPHER_REAL                  = 11;
    public static final  int     TYPE_DRESS_DIVISION                     = 1;
    public static final  int     TYPE_DRESS_DIVISION_REAL                = 12;
    public static final  long    LV_PAI_INDUSTRY_CATE_ID                 = 2071;                                  // 旅拍
    public static final  long    DRESS_INDUSTRY_ID                       = 1080;                                  // 婚纱
    public static final  int     TYPE_PLANNER                            = 2;
    public static final  int     TYPE_PLANNER_REAL                       = 13;
    public static final  int     CMD_UPLOAD_CERTIFICATE_SUCCESS          = 10000;
}
