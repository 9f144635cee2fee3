/*
 * Supplies the view type MultiTypeListAdapter uses to pick a registered sub-adapter.
 */
package com.norrorio.adapter.model;

/**
 * @Description: 多类型列表的条目，itemType决定由哪个子适配器绘制
 */
public interface TypeItem {
    int getItemType();
}
