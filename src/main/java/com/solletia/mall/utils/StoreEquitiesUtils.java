/*
 * Fills a fixed set of tag TextViews from a list of names by position, showing views that get a
 * name and hiding the rest.
 */
package com.solletia.mall.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;

import java.util.List;

/**
 * 商家权益标签（退、展、选、赔）的显示。
 */
public class StoreEquitiesUtils {

    private StoreEquitiesUtils() {
    }

    /**
     * 按顺序把权益名称填到标签上：第 i 个标签显示第 i 个名称；名称不够或为空的标签隐藏。
     *
     * @param tagViews 标签控件，顺序为 退、展、选、赔
     * @param tagNames 商家拥有的权益名称
     * @param context  上下文
     */
    public static void setStoreEquities(List<TextView> tagViews, List<String> tagNames, Context context) {
        if (tagViews == null) {
            return;
        }
        // Example: four views and the names ["a","b"] show a and b on the first two views and hide
        // the last two. Names beyond the number of views are ignored.
        for (int i = 0; i < tagViews.size(); i++) {
            TextView tagView = tagViews.get(i);
            // A null view is skipped, and the name at its position goes unused.
            if (tagView == null) {
                continue;
            }
            // A null or too short list gives null, and null or empty hides the view.
            String name = tagNames != null && i < tagNames.size() ? tagNames.get(i) : null;
            if (AbStringUtils.isNullOrEmpty(name)) {
                tagView.setVisibility(View.GONE);
            } else {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(name);
            }
        }
    }
}
