/*
 * Shows a dialog with a three-wheel picker for a wedding date: years plus two fixed labels, months
 * plus seven period labels, and a day wheel that starts with a placeholder label. An incoming
 * dash-separated date preselects the wheels and can blank the month and day wheels when it has
 * fewer parts. While the user scrolls, the change listener compares the new year and month labels
 * with preOptions1/preOptions2 and rebuilds or blanks wheels through updateNPicker. Confirming
 * builds a compact dash-joined string, sends it through LiveEventBus and post(103, ...), and
 * dismisses.
 */
package com.solletia.loginv2.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.login.R;
import com.solletia.login.databinding.LoginFragmentLoginWeddingDateBinding;
import com.norrorio.lib.utils.AParseUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 选择婚期
 */
public class LoginWeddingDateFragment extends JHBaseDialogFragment<LoginFragmentLoginWeddingDateBinding> {
    /**
     * Filled by ARouter injection in getArgumentsData. It is read as dash-separated year, month
     * and day parts, and any trailing part may be absent.
     */
    String mSelectedDate;
    private OptionsPickerView mPvOptions;
    /**
     * Year and month labels last seen by the change listener, or "" when a wheel was never set.
     * Comparing them with the new labels decides whether the day wheel is kept, rebuilt or
     * blanked.
     */
    private String preOptions1 = "", preOptions2 = "";
    /**
     * Non-year labels of the year wheel. When one of them is chosen, month and day are left out of
     * the result.
     */
    private ArrayList<String> mExtraOptions1Items = new ArrayList<>();
    /**
     * Non-month labels of the month wheel. When one of them is chosen, the day wheel is emptied
     * and the day is left out of the result.
     */
    private ArrayList<String> mExtraOptions2Items = new ArrayList<>();
    /**
     * Day wheel contents: a placeholder label at index 0, then "1日" up to the month length. It is
     * cleared whenever the day wheel is blanked, so an empty list also marks that state.
     */
    private ArrayList<String> mOptions3Items = new ArrayList<>();
    private String mSelectString;
    /**
     * Set only when the incoming date gave no usable month and both lower wheels were blanked. It
     * makes the confirm handler ignore the month index, and it is cleared when a numeric year is
     * picked again after an extra label.
     */
    private boolean mMonthHidden;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dim04_dialog);
    }

    @Override
    public void getArgumentsData(Bundle extras) {
        // Runs the generated injector that sets mSelectedDate. initViews reads that field, so it
        // relies on this injection having already run.
        ARouter.getInstance().inject(LoginWeddingDateFragment.this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        applyNavigationInsets(mViewBinder.clWrap, false);
        mViewBinder.getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                smartDismiss();
            }
        });
        mViewBinder.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                postBuryingPoint("login_wed_cancel", "tap");
                smartDismiss();
            }
        });
        mViewBinder.tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                postBuryingPoint("login_wed_confirm", "tap");
                // Makes the picker call the OnOptionsSelectListener below with the current wheel
                // indices.
                mPvOptions.returnData();
            }
        });

        // 选项1
        final ArrayList<String> options1Items = new ArrayList<>();
        // 选项2
        final ArrayList<String> options2Items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        /*
         * 设置当前时间
         */
        calendar.setTimeInMillis(System.currentTimeMillis());
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        // These default to the current year and month and are used only to size the initial day
        // list.
        int subYear = curYear;
        int subMonth = curMonth;
        if (!isEmpty(mSelectedDate)) {
            String[] split = mSelectedDate.split("-");
            // The first two parts of a preselected date replace them. This is how a preselected
            // month of a given year gets the right day count.
            subYear = split.length > 0 ? AParseUtils.parseInt(mSelectedDate.split("-")[0]) : 0;
            subMonth = split.length > 1 ? AParseUtils.parseInt(mSelectedDate.split("-")[1]) : 0;
        }
        // The year wheel gets the current year N through N+4, so the two extra labels sit at
        // indices 5 and 6.
        for (int i = 0; i < 5; i++) {
            options1Items.add(curYear + i + "年");
        }
        options1Items.add("已婚");
        options1Items.add("待定");
        mExtraOptions1Items.add("已婚");
        mExtraOptions1Items.add("待定");
        // Indices 0-11 are the months 1-12, and indices 12-18 are the seven period labels.
        for (int i = 1; i < 13; i++) {
            options2Items.add(i + "月");
        }
        options2Items.add("春季");
        options2Items.add("夏季");
        options2Items.add("秋季");
        options2Items.add("冬季");
        options2Items.add("上半年");
        options2Items.add("下半年");
        options2Items.add("待定");

        mExtraOptions2Items.add("春季");
        mExtraOptions2Items.add("夏季");
        mExtraOptions2Items.add("秋季");
        mExtraOptions2Items.add("冬季");
        mExtraOptions2Items.add("上半年");
        mExtraOptions2Items.add("下半年");
        mExtraOptions2Items.add("待定");

        mOptions3Items.clear();
        mOptions3Items.add("待定");
        // For month 2 in a leap year this returns 29, giving 30 entries including the placeholder.
        int daysInMonth = getDaysInMonth(subYear, subMonth);
        for (int i = 1; i < daysInMonth + 1; i++) {
            mOptions3Items.add(i + "日");
        }
        //空list
        ArrayList<String> tips = new ArrayList<>();
        mPvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // When a lower wheel has been blanked, its list is empty or marked hidden. In that
                // case the value becomes "" instead of a stale label.
                String value1 = options1Items.get(options1);
                // A blanked column leaves its list empty or is marked hidden, so it yields "", as
                // does an out-of-range index.
                String value2 = !mMonthHidden && options2Items.size() > options2 ? options2Items.get(options2) : "";
                String value3 = mOptions3Items.size() > options3 ? mOptions3Items.get(options3) : "";
                StringBuilder strBuild = new StringBuilder();
                strBuild.append(value1.replace("年", ""));
                // Only a numeric year takes a month. For example, "N年", "6月" and "18日" become
                // "N-6-18", and an extra year label is passed on as it is.
                if (!mExtraOptions1Items.contains(value1) && !isEmpty(value2)) {
                    strBuild.append("-" + value2.replace("月", ""));
                }
                // The day is added only when both year and month are real values, and the
                // placeholder day label is appended unchanged.
                if (!mExtraOptions1Items.contains(value1) && !mExtraOptions2Items.contains(value2) && !isEmpty(value3)) {
                    strBuild.append("-" + value3.replace("日", ""));
                }
                mSelectString = strBuild.toString();
                // The event carries the raw labels with their suffixes, and empty parts leave
                // adjacent dashes. post(103) receives the compact mSelectedString form instead.
                LiveEventBus.get("prepare_wedding_select_wedding_date").post(value1 + "-" + value2 + "-" + value3);
                post(103, mSelectString);
                smartDismiss();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                Log.e(TAG_LOG, "options1:" + options1 + " options2:" + options2 + " options3:" + options3);
                String value1 = options1Items.get(options1);
                // This ignores mMonthHidden, so the index reads the full month list even while
                // that wheel is blanked.
                String value2 = options2Items.get(options2);
                // When the year is unchanged, only the month transition matters.
                if (preOptions1.equals(value1)) {
                    if (preOptions2.equals(value2)) {
                        //不变动
                    } else if (mExtraOptions2Items.contains(preOptions2) && !mExtraOptions2Items.contains(value2)) {
                        //春季改月
                        mOptions3Items.clear();
                        // Moving from a period label to a month rebuilds the days for that month,
                        // with the placeholder first so its indices match the initial list.
                        int yearValue = ParseUtil.parseInt(value1.replace("年", ""));
                        int curMonth = ParseUtil.parseInt(value2.replace("月", ""));
                        int daysInMonth1 = getDaysInMonth(yearValue, curMonth);
                        mOptions3Items.add("待定");
                        for (int i = 1; i < daysInMonth1 + 1; i++) {
                            mOptions3Items.add(i + "日");
                        }
                        //update
                        mPvOptions.updateNPicker(null, null, mOptions3Items, false);
                    } else if (!mExtraOptions2Items.contains(preOptions2) && mExtraOptions2Items.contains(value2)) {
                        //月改春季
                        mPvOptions.updateNPicker(null, null, tips, false);
                    } else if (!mExtraOptions2Items.contains(preOptions2) && !mExtraOptions2Items.contains(value2)) {
                        //月改月
                        mOptions3Items.clear();
                        // Moving from one month to another rebuilds the day count, for example 31
                        // days to 30.
                        int yearValue = ParseUtil.parseInt(value1.replace("年", ""));
                        int curMonth = ParseUtil.parseInt(value2.replace("月", ""));
                        int daysInMonth1 = getDaysInMonth(yearValue, curMonth);
                        mOptions3Items.add("待定");
                        for (int i = 1; i < daysInMonth1 + 1; i++) {
                            mOptions3Items.add(i + "日");
                        }
                        //update
                        mPvOptions.updateNPicker(null, null, mOptions3Items, false);
                    }
                } else {
                    // When the year changed and the previous year was an extra label, picking a
                    // numeric year restores the month wheel and refills the days.
                    if (mExtraOptions1Items.contains(preOptions1)) {
                        if (mExtraOptions1Items.contains(value1)) {
                            //不变动
                        } else {
                            //初始化
                            mMonthHidden = false;
                            mOptions3Items.clear();
                            int yearValue = ParseUtil.parseInt(value1.replace("年", ""));
                            // January's length (31 days) is used here whatever month the restored
                            // month wheel shows.
                            int daysInMonth1 = getDaysInMonth(yearValue, 1);
                            mOptions3Items.add("待定");
                            for (int i = 1; i < daysInMonth1 + 1; i++) {
                                mOptions3Items.add(i + "日");
                            }
                            //update
                            mPvOptions.updateNPicker(null, options2Items, mOptions3Items, false);
                        }
                    } else {
                        // Moving from a numeric year to an extra label blanks both lower wheels.
                        if (mExtraOptions1Items.contains(value1)) {
                            //待定 已婚去掉
                            mPvOptions.updateNPicker(null, tips, tips, false);
                        } else if (!mExtraOptions2Items.contains(value2) && !mOptions3Items.isEmpty()) {
                            //年改年
                            mOptions3Items.clear();
                            // Moving from one year to another while a day list is showing rebuilds
                            // it. Only February differs, with 29 days in a leap year against 28
                            // otherwise.
                            int yearValue = ParseUtil.parseInt(value1.replace("年", ""));
                            int curMonth = ParseUtil.parseInt(value2.replace("月", ""));
                            int daysInMonth1 = getDaysInMonth(yearValue, curMonth);
                            mOptions3Items.add("待定");
                            for (int i = 1; i < daysInMonth1 + 1; i++) {
                                mOptions3Items.add(i + "日");
                            }
                            //update
                            mPvOptions.updateNPicker(null, null, mOptions3Items, false);
                        }
                    }

                }
                // These are stored after every change so the next call compares against this
                // selection.
                preOptions1 = value1;
                preOptions2 = value2;
            }
        }).setLayoutRes(R.layout.login_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {

            }
        }).setCyclic(false, false, false)
                .setDecorView(mViewBinder.vContent)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setTextColorCenter(getCompatColor(mContext, R.color.service_cl_222222))
                .setTextColorOut(getCompatColor(mContext, R.color.service_cl_cccccc))
                .setDividerColor(getCompatColor(mContext, R.color.service_cl_cccccc))
                .build();
        mPvOptions.setKeyBackCancelable(false);
        // The day wheel starts from the list built for subYear/subMonth.
        mPvOptions.setNPicker(options1Items, options2Items, mOptions3Items);
        // With no preselected date, today's labels are looked up. A label that is not found gives
        // -1, which is clamped to index 0.
        if (AbStringUtils.isNullOrEmpty(mSelectedDate)) {
            int year = AbDateTimeUtils.getYear();
            int month = AbDateTimeUtils.getMonth();
            int day = AbDateTimeUtils.getDay();
            int year1 = options1Items.indexOf(year + "年");
            int month1 = options2Items.indexOf(month + "月");
            int day1 = mOptions3Items.indexOf(day + "日");
            year1 = Math.max(year1, 0);
            month1 = Math.max(month1, 0);
            day1 = Math.max(day1, 0);
            mPvOptions.setSelectOptions(year1, month1, day1);
            preOptions1 = options1Items.get(year1);
            preOptions2 = options2Items.get(month1);
        } else {
            String[] split = mSelectedDate.split("-");
            // A numeric part such as "N" is matched as "N年". A non-numeric part such as an extra
            // label is matched as it is, and a miss falls back to index 0.
            int year1 = options1Items.indexOf(isNum(split[0]) ? split[0] + "年" : split[0]);
            int month1 = -1;
            int day1 = -1;
            if (split.length > 1) {
                // Single-character season parts are given the suffix that the month wheel's labels
                // use.
                if (split[1].equals("春") || split[1].equals("夏") || split[1].equals("秋") || split[1].equals("冬")) {
                    split[1] = split[1] + "季";
                    month1 = options2Items.indexOf(split[1]);
                } else {
                    // Numeric parts go through ParseUtil.parseInt before "月" is added, instead of
                    // being matched as raw text.
                    month1 = options2Items.indexOf(isNum(split[1]) ? ParseUtil.parseInt(split[1]) + "月" : split[1]);
                }
            }
            if (split.length > 2) {
                day1 = mOptions3Items.indexOf(isNum(split[2]) ? ParseUtil.parseInt(split[2]) + "日" : split[2]);
            }
            year1 = Math.max(year1, 0);
            // With no matched month, both lower wheels are blanked and preOptions2 stays "".
            if (month1 == -1) {
                // 只有 年
                mPvOptions.updateNPicker(null, tips, tips, false);
                mMonthHidden = true;
                mOptions3Items.clear();
                mPvOptions.setSelectOptions(year1, 0, 0);
            } else {
                // With a month but no matched day, only the day wheel is blanked.
                if (day1 == -1) {
                    //年月
                    mPvOptions.updateNPicker(null, null, tips, false);
                    mOptions3Items.clear();
                    mPvOptions.setSelectOptions(year1, month1, 0);
                } else {
                    mPvOptions.setSelectOptions(year1, month1, day1);
                }
                // Only month labels that were actually found are recorded, so the later change
                // comparison starts from them.
                preOptions2 = options2Items.get(month1);
            }
            preOptions1 = options1Items.get(year1);
        }
        mPvOptions.show();
    }

    private boolean isNum(String str) {
        // This accepts an optional minus sign, digits and an optional fraction. "12" and "1.5"
        // match, while "" and "12a" do not.
        Pattern compile = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return compile.matcher(str).matches();
    }

    public static int getDaysInMonth(int year, int month) {
        // Month 0 is treated as December. Any other month outside 1-12 gives 0 days, which leaves
        // only the placeholder in the day list.
        if (month == 0) {
            month = 12;
        }
        int days = 0;
        if (month == 1 || month == 3 || month == 5 ||
                month == 7 || month == 8 || month == 10 || month == 12) {
            days = 31;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        } else if (month == 2) {
            if (isLeapYear(year)) {
                days = 29;
            } else {
                days = 28;
            }
        }
        return days;
    }

    /**
     * 是否是闰年
     */
    public static boolean isLeapYear(int year) {
        // Years divisible by 4 are leap years, except century years that are not divisible by 400.
        // So 1900 gives false and 2000 gives true.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    @Override
    public void initData() {

    }
}
