// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.calendars.DPCalendar;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.entities.DPInfo;

/**
 * One month as a 7 x 6 grid (weeks start on Sunday) under a row of weekday names. A tap reports
 * the day through OnDatePickedListener; a horizontal swipe moves to the next or previous month
 * and reports it through OnDateChangeListener. Months are 1-based. Festival, holiday and
 * deferred marks need lunar/holiday data this stand-in does not have; those switches are kept
 * and show nothing.
 */
public class MonthView extends View {

    public interface OnDatePickedListener {
        void onDatePicked(DPInfo date);
    }

    public interface OnDateChangeListener {
        void onDateChange(int year, int month, int day);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFFFF5A5F;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint decorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect decorRect = new Rect();
    private final GestureDetector gestures;

    private int year;
    private int month;
    private int selectedDay;
    private boolean todayDisplay = true;
    private DPMode mode = DPMode.SINGLE;
    private DPDecor decor;
    private OnDatePickedListener onDatePickedListener;
    private OnDateChangeListener onDateChangeListener;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                pick(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    moveMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setDate(int year, int month, int day) {
        updateDate(year, month, day);
    }

    /** Shows the month of the date and selects the day, without notifying the listeners. */
    public void updateDate(int year, int month, int day) {
        this.year = year;
        this.month = Math.max(1, Math.min(12, month));
        this.selectedDay = day;
        invalidate();
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        invalidate();
    }

    public void setFestivalDisplay(boolean display) {
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setDPDecor(DPDecor decor) {
        this.decor = decor;
        invalidate();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        onDateChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int cell = width / 7;
        int height = resolveSize(cell / 2 + cell * 6, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float headerH = cellW / 2f;
        float cellH = (getHeight() - headerH) / 6f;
        textPaint.setTextSize(cellW / 3.2f);
        textPaint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK[col], cellW * (col + 0.5f), headerH * 0.7f, textPaint);
        }
        for (int index = 0; index < 42; index++) {
            DPInfo info = infoAt(index);
            float left = cellW * (index % 7);
            float top = headerH + cellH * (index / 7);
            float cx = left + cellW / 2f;
            float cy = top + cellH / 2f;
            boolean selected = mode != DPMode.NONE && info.isCurrentMonthDay && info.day == selectedDay;
            int textColor = info.isCurrentMonthDay ? Color.BLACK : Color.LTGRAY;
            if (selected) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
                textColor = Color.WHITE;
            } else if (todayDisplay && info.isToday) {
                textColor = ACCENT;
            }
            textPaint.setColor(textColor);
            canvas.drawText(String.valueOf(info.day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            drawDecor(canvas, info, (int) left, (int) top, (int) cellW);
        }
    }

    private void drawDecor(Canvas canvas, DPInfo info, int left, int top, int cellW) {
        if (decor == null) {
            return;
        }
        String date = info.year + "-" + info.month + "-" + info.day;
        int size = cellW / 5;
        if (DPCManager.getInstance().hasDecorTL(date)) {
            decorRect.set(left + size / 2, top + size / 2, left + size / 2 + size, top + size / 2 + size);
            decor.drawDecorTL(canvas, decorRect, decorPaint, date);
        }
        if (DPCManager.getInstance().hasDecorTR(date)) {
            int right = left + cellW;
            decorRect.set(right - size / 2 - size, top + size / 2, right - size / 2, top + size / 2 + size);
            decor.drawDecorTR(canvas, decorRect, decorPaint, date);
        }
    }

    /** The day shown in grid cell index (0..41), which may belong to a neighbouring month. */
    private DPInfo infoAt(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, index - (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        Calendar today = Calendar.getInstance();
        DPInfo info = new DPInfo();
        info.year = calendar.get(Calendar.YEAR);
        info.month = calendar.get(Calendar.MONTH) + 1;
        info.day = calendar.get(Calendar.DAY_OF_MONTH);
        info.isCurrentMonthDay = info.year == year && info.month == month;
        info.isToday = info.year == today.get(Calendar.YEAR) && info.month == today.get(Calendar.MONTH) + 1
                && info.day == today.get(Calendar.DAY_OF_MONTH);
        return info;
    }

    private void pick(float x, float y) {
        float cellW = getWidth() / 7f;
        float headerH = cellW / 2f;
        float cellH = (getHeight() - headerH) / 6f;
        if (y < headerH || cellW <= 0 || cellH <= 0) {
            return;
        }
        int col = Math.min(6, (int) (x / cellW));
        int row = Math.min(5, (int) ((y - headerH) / cellH));
        DPInfo info = infoAt(row * 7 + col);
        if (info.isCurrentMonthDay && mode != DPMode.NONE) {
            selectedDay = info.day;
            invalidate();
        }
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(info);
        }
    }

    private void moveMonth(int delta) {
        month += delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        int day = Math.min(selectedDay, DPCalendar.getDaysInMonth(year, month));
        selectedDay = day;
        invalidate();
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(year, month, day);
        }
    }
}
