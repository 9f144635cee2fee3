/*
 * Shows a three-column wheel inside the dialog that the user cannot dismiss. The user picks either
 * an undecided time or a 24-hour hour and minute, and each change is posted as a DateWrapVo with
 * event code 1521. initViews injects mDate and mWeddingTimeType, builds the wheel into
 * mFrameLayout, then sets the column data and starting selection from those two fields. The change
 * listener compares the first column with preOptions1. A mode switch swaps the second and third
 * columns between dash placeholders and hour/minute lists, while moves within time mode only
 * recompute the time.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.norrorio.lib.utils.ATimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarTimeFragment extends JHBaseDialogFragment {

    /**
     * Epoch milliseconds whose local hour and minute seed the wheels in time mode.
     */
    public long mDate;
    /**
     * 0 starts in time mode; any other value starts on the undecided entry with all wheels at 0.
     */
    public int mWeddingTimeType = 0;

    private OptionsPickerView mOptionsPickerView;
    /**
     * Shown in undecided mode and hidden in time mode; it is only available after the picker is
     * built.
     */
    private View divText;

    @BindView(R2.id.v_root)
    FrameLayout mFrameLayout;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_time;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first so mDate and mWeddingTimeType hold the argument values before the initial
        // selection is computed.
        ARouter.getInstance().inject(this);

        final ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("待定");
        options1Items.add("时间");

        // One-item placeholder columns, shown while the first column is on the undecided entry.
        final ArrayList<String> options2ItemsD = new ArrayList<>();
        options2ItemsD.add("—");

        final ArrayList<String> options3ItemsD = new ArrayList<>();
        options3ItemsD.add("—");

        final ArrayList<String> options2Items = new ArrayList<>();
        // Index equals value, so wheel index 14 is hour 14, and likewise for minutes below.
        for (int i = 0; i < 24; i++) {
            options2Items.add(ATimeUtils.append0IfLessThan9(i));
        }

        final ArrayList<String> options4Items = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            options4Items.add(ATimeUtils.append0IfLessThan9(i));
        }

        OnOptionsSelectChangeListener selectChangeListener;
        mOptionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        }).setOptionsSelectChangeListener(selectChangeListener = new OnOptionsSelectChangeListener() {
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                Log.e(TAG_LOG, "options1:" + options1 + " options2:" + options2 + " options3:" + options3);
                String option1 = options1Items.get(options1);
                String optionJ = options2Items.get(options2);
                String optionF = options4Items.get(options3);

                MvCalendarFragment.DateWrapVo dateWrapVo = new MvCalendarFragment.DateWrapVo();
                // Compares against the last mode, so the column data is reset only when the first
                // column actually moves to the other entry.
                if (!preOptions1.equals(option1)) {
                    //大的变化 更改option2Items
                    if ("待定".equals(option1)) {
                        divText.setVisibility(View.VISIBLE);

                        // A null first list keeps the existing first column, so only the two right
                        // columns change.
                        mOptionsPickerView.setNPicker(null, options2ItemsD, options3ItemsD);
                        // Undecided mode posts type 1 with time 0.
                        dateWrapVo.setTimeType(1);
                        dateWrapVo.setTime(0L);
                    } else if ("时间".equals(option1)) {
                        divText.setVisibility(View.INVISIBLE);

                        mOptionsPickerView.setNPicker(null, options2Items, options4Items);
                        set24Time(dateWrapVo, optionJ, optionF);
                    }
                    preOptions1 = option1;
                //这里可以写一个 setNPicker 的固定方法传递两个参数 因为第一个参数不需要变通
                    post(1521, dateWrapVo);
                } else {
                    //局部不用重新设置POP
                    if ("时间".equals(option1)) {
                        set24Time(dateWrapVo, optionJ, optionF);
                        post(1521, dateWrapVo);
                    }
                }
            }
        }).setOutSideColor(getCompatColor(mContext, R.color.white))
                .setOutSideCancelable(false)
                .setCyclic(
                        false,
                        true,
                        false)
                .setLineSpacingMultiplier(2.0f)
                .setLayoutRes(R.layout.mv_layout_cutomer_hour, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setDecorView(mFrameLayout)
                .setItemVisibleCount(5)
                .build();
        // Centers the wheel content inside mFrameLayout instead of using the picker's default
        // gravity.
        View contentContainer = mOptionsPickerView.findViewById(R.id.content_container);
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        layoutParam.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(layoutParam);

        divText = mOptionsPickerView.findViewById(R.id.ll_div_text);

        // Uses the device's default time zone, so a date at 14:05 local time gives the starting
        // selection (1, 14, 5).
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mDate);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int miunite = mCalendar.get(Calendar.MINUTE);
        int option1 = 1;
        int option2 = hour;
        int option3 = miunite;
        if (mWeddingTimeType == 0) {
            // preOptions1 must match the starting mode, or the first change event would treat an
            // in-mode move as a mode switch.
            preOptions1 = "时间";

            divText.setVisibility(View.INVISIBLE);

            mOptionsPickerView.setNPicker(options1Items, options2Items, options4Items);
        } else {
            preOptions1 = "待定";

            divText.setVisibility(View.VISIBLE);
            option1 = 0;
            option2 = 0;
            option3 = 0;

            //重置其他两个
            mOptionsPickerView.setNPicker(options1Items, options2ItemsD, options3ItemsD);
        }
        // Together with setOutSideCancelable(false), the back key and outside taps cannot close
        // the picker.
        mOptionsPickerView.setKeyBackCancelable(false);
        mOptionsPickerView.setSelectOptions(option1, option2, option3);
        mOptionsPickerView.show(mFrameLayout, false);
    }

    private void set24Time(MvCalendarFragment.DateWrapVo dateWrapVo, String optionJ, String optionF) {
        dateWrapVo.setTimeType(4);
        // Milliseconds since midnight: "08" and "30" give 8*3600000 + 30*60000 = 30,600,000, with
        // type 4.
        dateWrapVo.setTime(ParseUtil.parseInt(optionJ)*3600L*1000+ParseUtil.parseInt(optionF)*60L*1000);
    }

    private void setMorningTime(MvCalendarFragment.DateWrapVo dateWrapVo, String optionJ, String optionF) {
        dateWrapVo.setTimeType(2);
        if ("12".equals(optionJ)) {
            dateWrapVo.setTime(ParseUtil.parseInt(optionF)*60L*1000);
        } else {
            dateWrapVo.setTime(ParseUtil.parseInt(optionJ)*3600L*1000 + ParseUtil.parseInt(optionF)*60L*1000);
        }
    }

    private void setAfternoonTime(MvCalendarFragment.DateWrapVo dateWrapVo, String optionJ, String optionF) {
        dateWrapVo.setTimeType(3);
        if ("12".equals(optionJ)) {
            dateWrapVo.setTime(ParseUtil.parseInt(optionF)*60L*1000 + 12*3600L*1000);
        } else {
            dateWrapVo.setTime((ParseUtil.parseInt(optionJ)+12)*3600L*1000 + ParseUtil.parseInt(optionF)*60L*1000);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Holds the current first-column entry; it is empty until initViews sets it.
     */
    String preOptions1 = "";

}
