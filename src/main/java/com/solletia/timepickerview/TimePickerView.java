/*
 * Wraps Android-PickerView. The constructor fills a PickerOptions with the wheel columns for a
 * Type and a select callback; the setters adjust those options, and show builds a library picker
 * from them. The callback reads mTimeSelectListener at selection time, so a listener set after
 * construction still receives the date.
 */
package com.solletia.timepickerview;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择器：按 Type 显示年、月、日、时、分滚轮，确定后通过 OnTimeSelectListener 返回所选时间。
 * 界面由 Android-PickerView 的 TimePickerView 绘制。
 */
public class TimePickerView {

    /**
     * 显示哪些滚轮
     */
    public enum Type {
        /**
         * 年月日时分
         */
        ALL,
        YEAR_MONTH_DAY,
        HOURS_MINS,
        MONTH_DAY_HOUR_MIN,
        YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final String TOP_DESC = "请选择时间";

    private final PickerOptions mOptions;
    private OnTimeSelectListener mTimeSelectListener;

    public TimePickerView(Context context, Type type) {
        mOptions = new PickerOptions(context);
        mOptions.type = columnsOf(type);
        // With no listener set, a selection is ignored.
        mOptions.timeSelectListener = (date, v) -> {
            if (mTimeSelectListener != null) {
                mTimeSelectListener.onTimeSelect(date);
            }
        };
    }

    /**
     * The six flags are year, month, day, hour, minute and second, in that order. No Type shows
     * seconds, and ALL shares the default branch.
     */
    private static boolean[] columnsOf(Type type) {
        switch (type) {
            case YEAR_MONTH_DAY:
                return new boolean[]{true, true, true, false, false, false};
            case HOURS_MINS:
                return new boolean[]{false, false, false, true, true, false};
            case MONTH_DAY_HOUR_MIN:
                return new boolean[]{false, true, true, true, true, false};
            case YEAR_MONTH:
                return new boolean[]{true, true, false, false, false, false};
            case ALL:
            default:
                return new boolean[]{true, true, true, true, true, false};
        }
    }

    /**
     * 是否在滚轮上方显示说明文字
     */
    public void setTopDesc(boolean show) {
        // null hides the title text.
        mOptions.textContentTitle = show ? TOP_DESC : null;
    }

    /**
     * 设置初始选中的时间
     *
     * @param date       初始时间，null 为当前时间
     * @param startLimit true：不能选比 date 更早的日期
     */
    public void setTime(Date date, boolean startLimit) {
        // Example: a date at 14:30 with startLimit preselects 14:30 and limits the range to run
        // from 00:00:00.000 that same day to the last day of 2100. Earlier days are blocked, but
        // earlier hours of that day are not.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        mOptions.date = calendar;
        if (startLimit) {
            Calendar start = (Calendar) calendar.clone();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            Calendar end = Calendar.getInstance();
            // clear() unsets the time fields, so the end falls at midnight at the start of that
            // day.
            end.clear();
            end.set(2100, Calendar.DECEMBER, 31);
            mOptions.startDate = start;
            mOptions.endDate = end;
        } else {
            // Without startLimit, any bounds from an earlier call are removed.
            mOptions.startDate = null;
            mOptions.endDate = null;
        }
    }

    /**
     * 滚轮是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        // All four cyclic flags get the same value.
        mOptions.cyclic = cyclic;
        mOptions.cyclic1 = cyclic;
        mOptions.cyclic2 = cyclic;
        mOptions.cyclic3 = cyclic;
    }

    /**
     * 点击滚轮外部是否关闭
     */
    public void setCancelable(boolean cancelable) {
        mOptions.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mTimeSelectListener = listener;
    }

    public void show() {
        // Each call builds a new picker from the shared options, so setter changes apply to the
        // next show.
        new com.bigkoo.pickerview.view.TimePickerView(mOptions).show();
    }
}
