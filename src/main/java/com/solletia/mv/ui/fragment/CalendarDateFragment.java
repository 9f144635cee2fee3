/*
 * A single-date month calendar shown in a dialog fragment. It opens on the date passed in
 * milliseconds, draws fixed decorations on certain days and reports changes through posted events.
 * A tap on a day in the shown month posts that day's milliseconds with code 1520, then posts code
 * 1523 with value 1. A change of month or year clamps the day, moves the picker and posts code
 * 1520 only. The decoration lists are stored in the shared DPCManager instance.
 */
package com.solletia.mv.ui.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.calendars.DPCalendar;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.entities.DPInfo;
import cn.aigestudio.datepicker.views.MonthView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.norrorio.lib.utils.ATimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历控件
 */
public class CalendarDateFragment extends JHBaseDialogFragment {
    /**
     * Injection in initViews overwrites this value, and it stays 0 when the argument is missing.
     */
    @Autowired(name = "KEY_WEDDING_INFO_SELECT_TIME")
    public int mWeddingTimeType = 0;
    @Autowired(name = "KEY_WEDDING_INFO_DATE")
    public long mDate;
    @BindView(R2.id.date_picker)
    MonthView picker;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_calendar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection runs first because mDate is read below to position the picker.
        ARouter.getInstance().inject(this);

        // 左上角装饰的日期
        List<String> decorTL = new ArrayList<>();
        decorTL.add("2015-10-5");
        decorTL.add("2015-10-6");
        decorTL.add("2015-10-7");
        decorTL.add("2015-10-8");
        decorTL.add("2015-10-9");
        decorTL.add("2015-10-10");
        decorTL.add("2015-10-11");
        // The manager marks these days for top-left decoration, and drawDecorTL decides how each
        // one is drawn.
        DPCManager.getInstance().setDecorTL(decorTL);
        // 右上角装饰的日期
        List<String> decorTR = new ArrayList<>();
        decorTR.add("2015-10-10");
        decorTR.add("2015-10-11");
        decorTR.add("2015-10-12");
        decorTR.add("2015-10-13");
        decorTR.add("2015-10-14");
        decorTR.add("2015-10-15");
        decorTR.add("2015-10-16");
        // These days get the top-right decoration, which drawDecorTR draws. Two days appear in
        // both lists, so those days carry both decorations.
        DPCManager.getInstance().setDecorTR(decorTR);
        // Splits mDate into year, month and day for the picker. A missing date argument gives 0
        // milliseconds.
        ATimeUtils.SimpleCalendar simpleCalendar = ATimeUtils.getSimpleCalendar(Calendar.getInstance(), mDate);
        picker.setDate(simpleCalendar.year, simpleCalendar.month, simpleCalendar.day);
        // 设置节日不显示
        picker.setFestivalDisplay(false);
        // 设置今日显示
        picker.setTodayDisplay(true);
        // 设置节假日不显示
        picker.setHolidayDisplay(false);
        // 设置延期不显示
        picker.setDeferredDisplay(false);
        // 设置日期模式
        picker.setDPMode(DPMode.SINGLE);
        // 日期点选监听
        picker.setOnDatePickedListener(new MonthView.OnDatePickedListener() {
            @Override
            public void onDatePicked(DPInfo date) {
                // Taps on days from neighbouring months that appear in the grid are ignored.
                if (!date.isCurrentMonthDay) {
                    return;
                }
                // Month and day are joined without zero padding and parsed with the yyyy-MM-dd
                // pattern into milliseconds, which are carried in a DateWrapVo.
                long stringToMilliseconds = ATimeUtils.stringToMilliseconds("yyyy-MM-dd", date.year + "-" + date.month + "-" + date.day);
                MvCalendarFragment.DateWrapVo dateWrapVo = new MvCalendarFragment.DateWrapVo();
                dateWrapVo.setDate(stringToMilliseconds);
                post(1520, dateWrapVo);
                post(1523, 1);
            }
        });
        picker.setOnDateChangeListener(new MonthView.OnDateChangeListener() {
            @Override
            public void onDateChange(int year, int month, int day) {
                // The day is clamped to the new month's length, so moving from a longer month
                // never lands on a day that does not exist. For example, day 31 in a month of 30
                // days becomes 30.
                int daysInDay = DPCalendar.getDaysInMonth(year, month);
                if (day > daysInDay) {
                    day = daysInDay;
                }
                // The picker is moved before the event is posted, so receivers get the date the
                // picker already shows.
                picker.updateDate(year, month, day);

                String newDate = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
                Log.e(TAG_LOG, "newDate:" + newDate);
                long stringToMilliseconds = ATimeUtils.stringToMilliseconds("yyyy-MM-dd", newDate);
                MvCalendarFragment.DateWrapVo dateWrapVo = new MvCalendarFragment.DateWrapVo();
                dateWrapVo.setDate(stringToMilliseconds);
                post(1520, dateWrapVo);
            }
        });
        picker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String date) {
                super.drawDecorTL(canvas, rect, paint, date);
                // 绘制时需判断日期
                switch (date) {
                    case "2015-10-5":
                    case "2015-10-7":
                    case "2015-10-9":
                    case "2015-10-11":
                        paint.setColor(0xFF00FF00);
                        canvas.drawRect(rect, paint);
                        break;
                    default:
                        paint.setColor(0xFFFF0000);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
                        break;
                }
            }

            @Override
            public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String date) {
                super.drawDecorTR(canvas, rect, paint, date);
                // 绘制时需判断日期
                switch (date) {
                    case "2015-10-10":
                    case "2015-10-11":
                    case "2015-10-12":
                        paint.setColor(0xFF0000FF);
                        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
                        break;
                    default:
                        paint.setColor(0xFFFFFF00);
                        canvas.drawRect(rect, paint);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
