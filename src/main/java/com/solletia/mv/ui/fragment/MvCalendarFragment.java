/*
 * Shows a cancelable dialog for choosing a date and a time type, with two router-built pages in a
 * ViewPager under a tab indicator. The incoming timestamp is split into a start-of-day part and a
 * time-of-day offset, and both are kept in one shared DateWrapVo. Bus commands 1520 and 1521 merge
 * new values into that wrapper and relabel the tabs. Command 1523 switches the page. The confirm
 * button dismisses the dialog and posts the wrapper under command 1522, while a tap on the root
 * view only dismisses.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ITabName;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.norrorio.lib.utils.ATimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MvCalendarFragment extends JHBaseDialogFragment {

    @BindView(R2.id.tab)
    MagicIndicator mTab;
    @BindView(R2.id.v_root)
    View mVRoot;
    @BindView(R2.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R2.id.tv_determine)
    TextView mTvDetermine;

    /**
     * 0 means the router supplied no date, and initViews then replaces it with the current time.
     */
    @Autowired(name = "KEY_WEDDING_INFO_DATE")
    long mDate;

    /**
     * Keeps the router's value when one is passed and defaults to 0 otherwise. initViews treats 0
     * as all day and any other value as to be determined.
     */
    @Autowired(name = "KEY_WEDDING_INFO_SELECT_TIME")
    int mWeddingTimeType = 0;
    private MagicIndicatorUtils.MagicIndicatorBuilder mBuilder;

    /**
     * Holds the single selection shared by initViews, onReceive and the confirm click. The confirm
     * click posts this same instance.
     */
    private DateWrapVo mAllDateWrapVo = new DateWrapVo();

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_mv_calendar;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection must run before mDate and mWeddingTimeType are read below, or both would keep
        // their defaults.
        ARouter.getInstance().inject(this);
        if (getDialog() != null) {
            setTranslucentAll(getDialog().getWindow(), false);
        } else {
            setTranslucentAll(((Activity) mContext).getWindow(), false);
        }
        applyNavigationInsets(mVRoot, false);

        setCancelable(true);

        if (mDate == 0) {
            mDate = System.currentTimeMillis();
        }

        // Formatting with a day-only pattern and parsing it back drops the clock part, so allDate
        // is the start of mDate's day as ATimeUtils reads the pattern.
        String allDateStr = ATimeUtils.millisecondsToString("yyyy-MM-dd", mDate);


        String allDateTimeStr = ATimeUtils.millisecondsToString("yyyy-MM-dd HH:mm:ss", mDate);

        long allDate = ATimeUtils.stringToMilliseconds("yyyy-MM-dd", allDateStr);
        // The difference is the offset into the day. For 14:30:05, that is 52205 s, so allTime is
        // 52,205,000 ms. Sub-second millis of mDate are lost because the pattern stops at seconds.
        long allTime = ATimeUtils.stringToMilliseconds("yyyy-MM-dd HH:mm:ss", allDateTimeStr) - allDate;

        List<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab(ATimeUtils.millisecondsToString("yyyy年MM月dd日", Long.valueOf(mDate))));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDate);
        calendar.get(Calendar.HOUR_OF_DAY);


        // The second tab label and the initial time type both come from the router flag. 0 maps to
        // the all-day type, and anything else maps to to-be-determined.
        if (mWeddingTimeType == 0) {
            tabs.add(new Tab("时间"));
            mAllDateWrapVo.setTimeType(DateWrapVo.TIME_TYPE_ALL_DAY);
        } else {
            tabs.add(new Tab("待定"));
            mAllDateWrapVo.setTimeType(DateWrapVo.TIME_TYPE_TO_BE_DETERMINED);
        }

        mAllDateWrapVo.setDate(allDate);
        mAllDateWrapVo.setTime(allTime);

        // Adding date and time back together rebuilds the chosen moment, which makes the split
        // above visible in the log.
        Log.e(TAG_LOG, "时间：" + ATimeUtils.millisecondsToString("yyyy年MM月dd日 HH时mm分ss秒", Long.valueOf(mAllDateWrapVo.getDate() + mAllDateWrapVo.getTime())));

        // The builder is kept so onReceive can replace the tab data later. Its tab list must match
        // the adapter's two pages.
        mBuilder = new MagicIndicatorUtils.MagicIndicatorBuilder<Tab>(mContext, mVpFragment, mTab)
                .setTabData(tabs)
                .isAdjust(false)
                .setTextSize(16)
                .isLvPai(false)
                .builder();


        mTvDetermine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                smartDismiss();
                // Dismisses before posting, and sends the live wrapper rather than a copy.
                post(1522, mAllDateWrapVo);
            }
        });

        mVRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                smartDismiss();
            }
        });


        // Both pages get the same time-type flag and date extras, so each starts from the value
        // the dialog opened with.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/CalendarFragment")
                            .withInt("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType)
                            .withLong("KEY_WEDDING_INFO_DATE", mDate)
                            .navigation();
                } else if (position == 1) {
                    return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/TimeFragment")
                            .withInt("KEY_WEDDING_INFO_SELECT_TIME", mWeddingTimeType)
                            .withLong("KEY_WEDDING_INFO_DATE", mDate)
                            .navigation();
                }
                return null;
            }

            @Override
            public int getCount() {
                // The count is fixed at two to match the two tabs built above.
                return 2;
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void onReceive(BaseResponse response) {
        // For commands 1520 and 1521, only a DateWrapVo payload is used. Null date or time and a
        // zero time type count as not set, so a partial update keeps earlier values.
        if (response.getCmd() == 1520 || response.getCmd() == 1521) {
            if (response.getData() instanceof DateWrapVo) {
                DateWrapVo dateWrapVo = (DateWrapVo) response.getData();
                if (dateWrapVo.getDate() != null) {
                    mAllDateWrapVo.setDate(dateWrapVo.getDate());
                }

                if (dateWrapVo.getTime() != null) {
                    mAllDateWrapVo.setTime(dateWrapVo.getTime());
                }

                if (dateWrapVo.getTimeType() != 0) {
                    mAllDateWrapVo.setTimeType(dateWrapVo.getTimeType());
                }

                List<Tab> tabs = new ArrayList<>();
                // The first label is formatted from date plus time, so it shows the day of the
                // combined moment.
                tabs.add(new Tab(ATimeUtils.millisecondsToString("yyyy年MM月dd日", Long.valueOf(mAllDateWrapVo.getDate() + mAllDateWrapVo.getTime()))));

                // The second label follows the merged time type. A type outside the four constants
                // adds no second tab, leaving a single label.
                if (mAllDateWrapVo.getTimeType() == DateWrapVo.TIME_TYPE_TO_BE_DETERMINED) {
                    tabs.add(new Tab("待定"));
                } else if (mAllDateWrapVo.getTimeType() == DateWrapVo.TIME_TYPE_MORNING) {
                    tabs.add(new Tab("上午"));
                } else if (mAllDateWrapVo.getTimeType() == DateWrapVo.TIME_TYPE_AFTERNOON) {
                    tabs.add(new Tab("下午"));
                } else if (mAllDateWrapVo.getTimeType() == DateWrapVo.TIME_TYPE_ALL_DAY) {
                    tabs.add(new Tab("时间"));
                }
                mBuilder.setTabData(tabs);

                Log.e(TAG_LOG, "时间：" + ATimeUtils.millisecondsToString("yyyy年MM月dd日 HH时mm分ss秒", Long.valueOf(mAllDateWrapVo.getDate() + mAllDateWrapVo.getTime())));

                // The navigator is refreshed after the new tab data is set, so the indicator
                // redraws with the changed labels.
                mTab.getNavigator().notifyDataSetChanged();

            }

        } else if (response.getCmd() == 1523) {

            // The event's what value is used directly as the page index, so 0 shows the date page
            // and 1 shows the time page.
            int index = response.getWhat();
            mVpFragment.setCurrentItem(index);
        }
    }

    /**
     * Wraps a fixed label so the indicator builder can read it through ITabName.
     */
    public static class Tab implements ITabName {
        private String tabName;

        public Tab(String tabName) {
            this.tabName = tabName;
        }

        @Override
        public String getTabName() {
            return tabName;
        }
    }

    /**
     * Carries a split date selection. date is the start-of-day millis, and time is the millis
     * offset within that day, so their sum is the full moment. The boxed Long fields let null mean
     * "no change" in onReceive.
     */
    public static class DateWrapVo {
        public static final int TIME_TYPE_TO_BE_DETERMINED = 1;
        public static final int TIME_TYPE_MORNING = 2;
        public static final int TIME_TYPE_AFTERNOON = 3;
        public static final int TIME_TYPE_ALL_DAY = 4;

        private Long date;

        private Long time;

        /**
         * 0 is the unset value, and onReceive skips it. The four constants above are the only
         * types that produce a second tab label.
         */
        private int timeType;

        public Long getDate() {
            return date;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
