package com.solletia.album.codiooto.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 * 大图浏览的下载按钮，每页一个，按页面下标管理
 */
public interface IDownBtn {

    /**
     * Creates the button of the page and shows it in parent.
     */
    void attach(int index, ViewGroup parent);

    /**
     * The button of the page, or null when none was attached.
     */
    View getView(int index);

    /**
     * Shows the button of the page in place of the one shown before.
     */
    void checkView(int index);

    void onGone(int index);

    boolean isShown(int index);

    boolean isDowning(int index);

    void setDowning(boolean isDowning);

    void setOnClickListener(int index, View.OnClickListener listener);
}
