/*
 * Carries one shopping cart line item with product, SKU, quantity, price text, store grouping and
 * display flags; getters and setters come from Lombok.
 */
package com.solletia.order.vo;

import lombok.Data;

/**
 * 购物车详情
 *
 */
@Data
public class ShoppingCartGoodsVo {

    private long industryCateId;

    private long orderCartId;

    private int productSkuQty;

    private int productSkuQtyTemp;

    private String productName;

    private String productSkuPrice;

    private String productImg;

    private long productSkuId;

    private int repertory;

    private String standard;

    private long productId;

    private int loseEfficacy;

    private int stock;

    private int productType;

    private int templateType;

    private String title;

    private long storeId;

    private boolean isShowStore;

    private boolean isShowSum;

    private boolean isValid;

    /**
     * Both selection flags start true, so a newly built item counts as selected.
     */
    private boolean isStoreSelected = true;

    private boolean isGoodsSelected = true;

    private boolean isFirstInvalid;

    //是否有效
    public boolean isValid(){
        // Validity is derived from loseEfficacy, where zero means valid, and not read from the
        // isValid field.
        return this.loseEfficacy == 0;
    }

    public String getTip() {
        // The stock value is read as a status code. Any code outside minus two to five leaves the
        // tip empty: stock 3 gives the listed-for-sale label, while stock 7 gives an empty string.
        String text = "";
        switch (this.stock){
            case -2:
                text = "库存不足";
                break;
            case -1:
                text = "未通过";
                break;
            case 0:
                text = "草稿箱";
                break;
            case 1:
                text = "审核中";
                break;
            case 2:
                text = "待上架";
                break;
            case 3:
                text = "已上架";
                break;
            case 4:
                text  = "已下架";
                break;
            case 5:
                text = "回收站";
                break;
        }
        return text;
    }
}
