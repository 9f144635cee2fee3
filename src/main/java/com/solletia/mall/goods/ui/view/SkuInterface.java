/*
 * Callbacks fired when SKU attributes are selected or unchecked, passing the current selection.
 */
package com.solletia.mall.goods.ui.view;

public interface SkuInterface {

    void selectedAttribute(String[] indexSelected);

    void unCheckAttribute(String [] indexSelected);

}
