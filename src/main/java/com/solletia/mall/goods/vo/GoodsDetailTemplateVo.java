/*
 * Holds a goods-detail response with an int templateType plus two slots, one for GoodsDetailVo and
 * one for HallDetailVo. The hand-written getters and setters do no checks, so nothing ties
 * templateType to the slot that is filled.
 */
package com.solletia.mall.goods.vo;

public class GoodsDetailTemplateVo {

    /**
     * Defaults to 0 when never set.
     */
    private int templateType;

    private GoodsDetailVo old;

    private HallDetailVo hall;

    public int getTemplateType() {
        return templateType;
    }

    public GoodsDetailVo getOld() {
        return old;
    }

    public HallDetailVo getHall() {
        return hall;
    }


    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setOld(GoodsDetailVo old) {
        this.old = old;
    }

    public void setHall(HallDetailVo hall) {
        this.hall = hall;
    }
}
