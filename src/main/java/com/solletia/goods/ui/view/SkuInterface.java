/*
 * Callbacks reporting the SKU attribute values selected or unchecked.
 */
package com.solletia.goods.ui.view;

public interface SkuInterface {
    void selectedAttribute(String[] skuItems);
    void unCheckAttribute(String[] skuItems);
}
