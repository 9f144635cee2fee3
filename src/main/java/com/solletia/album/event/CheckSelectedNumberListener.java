package com.solletia.album.event;

/**
 * 选中数量变化后回调
 */
public interface CheckSelectedNumberListener {

    /**
     * Called after the selection at the grid position changed, so the count can be shown again.
     */
    void notify(int position);
}
