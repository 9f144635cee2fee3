package com.solletia.album.codiooto.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 * 大图浏览的“查看原图”按钮，每页一个，按页面下标管理
 */
public interface IOriginalButton {

    /**
     * Creates the button of the page and shows it in parent.
     */
    void attach(int index, ViewGroup parent);

    void onShow(int index, View.OnClickListener listener);

    void onGone(int index);

    /**
     * Shows the loading progress of the original image, 0 to 100.
     */
    void onPorogress(int index, int progress);

    boolean isShown(int index);
}
