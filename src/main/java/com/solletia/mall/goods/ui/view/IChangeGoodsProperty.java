/*
 * Callbacks that report a chosen quantity and a changed variant selection.
 */
package com.solletia.mall.goods.ui.view;

public interface IChangeGoodsProperty {
    void setSelectedNum(int selectedNum);
    void changeGoodsProperty(String varityName, boolean multipleSel, String [] varityIds);
}
