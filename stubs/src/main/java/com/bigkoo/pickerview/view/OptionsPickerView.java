// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Up to three option wheels. setPicker links them (column 2 lists the children of the column 1
 * item, column 3 those of the column 2 item); setNPicker fills them independently.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels;
    private final boolean[] hasItems = new boolean[3];
    private boolean linked;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = setUpContent(new String[]{"options1", "options2", "options3"}, "optionspicker");
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i].setCyclic(cyclic[i]);
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked columns; a null list hides its column. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        linked2 = options2Items;
        linked3 = options3Items;
        fill(0, options1Items);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshLinkedColumn2();
        refreshLinkedColumn3();
    }

    /** Independent columns; a null list keeps that column as it is (hidden if it never had items). */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        linked2 = null;
        linked3 = null;
        applyColumn(0, options1Items);
        applyColumn(1, options2Items);
        applyColumn(2, options3Items);
    }

    /** Same as the three-list form; the meaning of the last argument is not known and it is ignored. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items, int unused) {
        setNPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Replaces the given columns of an independent picker; null keeps a column. With
     * resetSelection the replaced columns go back to their first item, otherwise they keep their
     * index where it still fits.
     */
    public void updateNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items, boolean resetSelection) {
        setNPicker(options1Items, options2Items, options3Items);
        if (resetSelection) {
            List<?>[] lists = new List<?>[]{options1Items, options2Items, options3Items};
            for (int i = 0; i < 3; i++) {
                if (lists[i] != null) {
                    wheels[i].setCurrentItem(0);
                }
            }
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        refreshLinkedColumn2();
        wheels[1].setCurrentItem(option2);
        refreshLinkedColumn3();
        wheels[2].setCurrentItem(option3);
    }

    /** Reports the current positions to the select listener. */
    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }

    private int current(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getCurrentItem() : 0;
    }

    private void onWheelChanged(int column) {
        if (column == 0) {
            refreshLinkedColumn2();
        }
        if (column <= 1) {
            refreshLinkedColumn3();
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    private void refreshLinkedColumn2() {
        if (linked && linked2 != null) {
            wheels[1].setItems(item(linked2, wheels[0].getCurrentItem()));
        }
    }

    private void refreshLinkedColumn3() {
        if (linked && linked3 != null) {
            wheels[2].setItems(item(item(linked3, wheels[0].getCurrentItem()), wheels[1].getCurrentItem()));
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void applyColumn(int column, List<T> items) {
        if (items != null) {
            fill(column, items);
        } else if (!hasItems[column]) {
            wheels[column].setVisibility(View.GONE);
        }
    }

    private void fill(int column, List<T> items) {
        wheels[column].setItems(items);
        wheels[column].setVisibility(View.VISIBLE);
        hasItems[column] = true;
    }
}
