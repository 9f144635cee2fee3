/*
 * Holds a selected and an unselected drawable for one side of a view. Each side getter returns one
 * of them only when that side matches, and null otherwise, so the four getters can be passed as
 * the left, top, right and bottom drawables.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

class Orientation {

    /**
     * Side codes compared with orientation; an uninitialised orientation is 0, which equals left.
     */
    public static final int left = 0;

    public static final int top = 1;

    public static final int right = 2;

    public static final int bottom = 3;

    private int orientation;

    private Drawable unSelectedDrawable;

    private Drawable selectedDrawable;

    Context mContext;

    public Drawable getLeft(boolean isSelected) {
        return orientation == left ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
    }

    public Drawable getTop(boolean isSelected) {
        return orientation == top ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
    }

    public Drawable getRight(boolean isSelected) {
        return orientation == right ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
    }

    public Drawable getBottom(boolean isSelected) {
        return orientation == bottom ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
    }

    public Orientation(Context context) {
        mContext = context;
    }

    /**
     * Must run before the getters; until then both drawables are null, so every getter returns
     * null. For example, init(bottom, sel, unsel) makes getBottom(true) return sel, while
     * getLeft(true) returns null.
     */
    public void init(int orientation, int selectedId, int unSelectedId) {
        this.unSelectedDrawable = mContext.getResources().getDrawable(unSelectedId);
        this.selectedDrawable = mContext.getResources().getDrawable(selectedId);
        this.orientation = orientation;
    }
}
