package com.solletia.im.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 聊天功能区的一个入口：图标（资源或网络图）、标题（资源或文字），点击时执行 onClick
 */
public abstract class BaseAction implements Serializable {

    private int iconResId;
    private String iconUrl;
    private int titleId;
    private String title;

    private transient Container container;

    /**
     * 资源图标和资源标题
     */
    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    /**
     * 网络图标和文字标题（cms 下发）
     */
    protected BaseAction(String iconUrl, String title) {
        this.iconUrl = iconUrl;
        this.title = title;
    }

    /**
     * 资源图标和文字标题；title 为空时用 titleId
     */
    protected BaseAction(int iconResId, String title, int titleId) {
        this.iconResId = iconResId;
        this.title = title;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 显示的标题：有文字标题时用文字，否则取资源
     */
    public String getTitle(Context context) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        try {
            return titleId == 0 ? "" : context.getString(titleId);
        } catch (Exception e) {
            return "";
        }
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public Activity getActivity() {
        return container == null ? null : container.activity;
    }

    public abstract void onClick();
}
