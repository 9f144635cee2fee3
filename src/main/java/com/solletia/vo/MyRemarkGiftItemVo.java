/*
 * Holds one remark-gift entry with nested user, store, product and button details. Lombok @Data
 * generates getters, setters, equals, hashCode and toString for it and for each nested class.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class MyRemarkGiftItemVo {

  /**
   * Every value here is a String, including ids, statuses and times, so no parsing happens in this
   * class. Lombok keeps the snake_case names, giving accessors such as getItem_id.
   */
  private String item_id;
  private String product_id;
  private String uid;
  private String store_id;
  private String remark_id;
  private String remark_status;
  private String last_status_name;
  private String cate_id;
  private String is_webview;
  private String template_id;
  private String create_time;
  private String audit_result_status;
  private String audit_result_desc;
  private String audit_result_name;
  // 用户信息
  private UserInfo user;
  // 商家信息
  private StoreInfo store;
  // 商品信息
  private ProductInfo product;
  private String is_favour;
  /**
   * btn_detail and btn_again share the BtnInfo shape of a name plus a link.
   */
  private BtnInfo btn_detail;
  private BtnInfo btn_again;
  private String link;
  private String upload_link;

  /**
   * The nested classes are non-static, so creating one needs an enclosing MyRemarkGiftItemVo
   * instance.
   */
  @Data
  public class UserInfo {
    private String uid;
    private String name;
    private String face_id;
  }

  @Data
  public class StoreInfo {
    private String store_id;
    private String store_name;
    private String pic;
  }

  @Data
  public class ProductInfo {
    private String product_id;
    private String product_name;
    private String pic;
  }

  @Data
   public class BtnInfo {
    private String name;
    private String link;
  }


}
