// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One picker column, built on NumberPicker. Items are shown through
 * {@link IPickerViewData#getPickerViewText()} or toString(); an empty list shows one blank row.
 */
public class WheelView extends NumberPicker {

    private int itemCount;
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Replaces the items and keeps the current index where it still fits. */
    public void setItems(List<?> items) {
        int keep = getCurrentItem();
        itemCount = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, itemCount)];
        texts[0] = "";
        for (int i = 0; i < itemCount; i++) {
            texts[i] = textOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(keep, texts.length - 1)));
        setWrapSelectorWheel(cyclic);
    }

    public int getItemsCount() {
        return itemCount;
    }

    public int getCurrentItem() {
        return itemCount == 0 ? 0 : getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** Colour of the item texts (NumberPicker has one colour for all rows; API 29+). */
    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    /** Text size in sp (API 29+). */
    public void setContentTextSize(float sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        }
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
