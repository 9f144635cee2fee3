// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.entities;

/** One day cell of a month view (month is 1-based). */
public class DPInfo {
    public int year;
    public int month;
    public int day;
    /** false for the leading/trailing days of the neighbouring months. */
    public boolean isCurrentMonthDay;
    public boolean isToday;
}
