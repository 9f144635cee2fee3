// Stand-in for Android-PickerView (not served by the registry): only what this project calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year / month / day / hour / minute / second wheels limited to the builder's date range
 * (default 1900-01-01 to 2100-12-31). The builder's type array picks the visible wheels.
 */
public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    /** The first value of each wheel; wheel index + first = value. */
    private final int[] first = new int[6];
    private final int[] value = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = setUpContent(new String[]{"year", "month", "day", "hour", "min", "second"}, "timepicker");
        start = options.startDate != null ? options.startDate : dateOf(1900, 1, 1);
        end = options.endDate != null ? options.endDate : dateOf(2100, 12, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        value[YEAR] = date.get(Calendar.YEAR);
        value[MONTH] = date.get(Calendar.MONTH) + 1;
        value[DAY] = date.get(Calendar.DAY_OF_MONTH);
        value[HOUR] = date.get(Calendar.HOUR_OF_DAY);
        value[MINUTE] = date.get(Calendar.MINUTE);
        value[SECOND] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            final int column = i;
            boolean visible = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
        }
        fill(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        fill(HOUR, 0, 23);
        fill(MINUTE, 0, 59);
        fill(SECOND, 0, 59);
        refreshMonthAndDay();
    }

    /** Reports the wheels' date and time to the select listener. */
    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar calendar = dateOf(value[YEAR], value[MONTH], value[DAY]);
            calendar.set(Calendar.HOUR_OF_DAY, value[HOUR]);
            calendar.set(Calendar.MINUTE, value[MINUTE]);
            calendar.set(Calendar.SECOND, value[SECOND]);
            options.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }

    private void onWheelChanged(int column) {
        value[column] = first[column] + wheels[column].getCurrentItem();
        if (column == YEAR || column == MONTH) {
            refreshMonthAndDay();
        }
    }

    /** Month and day ranges depend on the year and month (and on the range ends). */
    private void refreshMonthAndDay() {
        boolean startYear = value[YEAR] == start.get(Calendar.YEAR);
        boolean endYear = value[YEAR] == end.get(Calendar.YEAR);
        fill(MONTH, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12);
        boolean startMonth = startYear && value[MONTH] == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && value[MONTH] == end.get(Calendar.MONTH) + 1;
        int daysInMonth = dateOf(value[YEAR], value[MONTH], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(DAY, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, endMonth ? end.get(Calendar.DAY_OF_MONTH) : daysInMonth);
    }

    /** Fills a wheel with min..max and keeps its value inside that range. */
    private void fill(int column, int min, int max) {
        List<String> items = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            // Each row's text here carries its unit, so every row shows it; Android-PickerView
            // instead gives the wheels plain numeric rows and draws the unit as a separate label.
            items.add(v + LABELS[column]);
        }
        value[column] = Math.max(min, Math.min(value[column], max));
        first[column] = min;
        wheels[column].setItems(items);
        wheels[column].setCurrentItem(value[column] - min);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
