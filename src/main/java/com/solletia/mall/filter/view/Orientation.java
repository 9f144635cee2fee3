/*
 * Keeps one pair of selected and unselected drawables tied to a single side, chosen by a constant
 * from 0 to 3. Each side getter returns a drawable only for that side and null for the other
 * three, and init must run before any getter can return a non-null result.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

class Orientation {
   public static final int left = 0;
   public static final int top = 1;
   public static final int right = 2;
   public static final int bottom = 3;

   Context mContext;
   private Drawable unSelectedDrawable;
   private Drawable selectedDrawable;
   private int orientation;

   public Orientation(Context context) {
      this.mContext = context;
   }

   public Drawable getLeft(boolean isSelected) {
      // Example: after init(0, sel, unsel), getLeft(true) returns sel and getLeft(false) returns
      // unsel, while the other three getters return null.
      return orientation == 0 ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
   }

   public Drawable getTop(boolean isSelected) {
      return orientation == 1 ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
   }

   public Drawable getRight(boolean isSelected) {
      return orientation == 2 ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
   }

   public Drawable getBottom(boolean isSelected) {
      return orientation == 3 ? (isSelected ? selectedDrawable : unSelectedDrawable) : null;
   }

   /**
    * An orientation outside 0 to 3 matches no getter, so every getter returns null.
    */
   public void init(int orientation, int selected, int unSelected) {
      this.unSelectedDrawable = mContext.getResources().getDrawable(unSelected);
      this.selectedDrawable = mContext.getResources().getDrawable(selected);
      this.orientation = orientation;
   }
}
