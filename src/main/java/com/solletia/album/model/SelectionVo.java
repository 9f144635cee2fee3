/*
 * Pairs an SQL where clause with its bound arguments, so one query call can take both.
 */
package com.solletia.album.model;

/**
 * 媒体库查询条件：selection 中每个 "?" 与 selectionArgs 中同位置的参数对应
 */
public class SelectionVo {
    public String selection;
    public String[] selectionArgs;

    public SelectionVo(String selection, String[] selectionArgs) {
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
