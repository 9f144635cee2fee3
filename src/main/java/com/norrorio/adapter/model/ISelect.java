/*
 * Lets an item hold its own selected state, read and set from outside.
 */
package com.norrorio.adapter.model;

/**
 * @Description: 可选中的条目
 */
public interface ISelect {
    boolean isSelect();

    void setSelect(boolean select);
}
