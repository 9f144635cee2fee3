// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.Calendar;

/** Calendar arithmetic (month is 1-based). */
public class DPCalendar {

    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
