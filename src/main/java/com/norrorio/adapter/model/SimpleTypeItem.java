/*
 * Immutable TypeItem holding only a view type fixed at construction, for rows that need no data.
 */
package com.norrorio.adapter.model;

/**
 * @Description: 只携带类型、没有数据的条目（如标题、底部没有更多）
 */
public class SimpleTypeItem implements TypeItem {
    private final int mItemType;

    public SimpleTypeItem(int itemType) {
        this.mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
