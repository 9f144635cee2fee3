/*
 * Shows a block of promotion rows, each with an image, title and text, and for the countdown type
 * a live day, hour, minute and second clock. The constructor records a reference time in seconds
 * along with the device uptime at that moment. Each bind adds the uptime passed since then,
 * compares the result with the row's start and end, and starts an Android CountDownTimer. The
 * running timer is kept as a tag on the row's countdown container, where binding, recycling and
 * detaching find and cancel it, so a row never runs two clocks. Tapping a row reports a click and
 * opens its link.
 */
package com.solletia.home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.util.DateFormatUtil;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HomeCountDownAdapter extends CommonRecyclerViewAdapter<DataListVo> {
    /**
     * Taken from the constructor's context; link clicks open pages through it, so the adapter must
     * be built with a BaseActivity.
     */
    private BaseActivity mBaseActivity;
    /**
     * Chooses the display: only COUNTDOWNTYPE shows the clock and its status label, while
     * COUNTDOWNADVTYPE and any other value hide both.
     */
    private String mType;
    private String COUNTDOWNTYPE = "count_down";//倒计时
    private String COUNTDOWNADVTYPE = "count_down_text";//倒计时广告位
    private String mBlockName;
    /**
     * Reference time in seconds, the same unit as the start and end times parsed in convert.
     */
    private long now;
    private long mCreatedAt;//now 所对应的开机时长(毫秒)

    /**
     * The cast throws ClassCastException for a context that is not a BaseActivity.
     * SystemClock.elapsedRealtime is read here and keeps counting while the device sleeps, so
     * later binds can age the reference time correctly.
     */
    public HomeCountDownAdapter(Context context, long now, String type, String block_name) {
        super(context, R.layout.home_count_down_item);
        mBaseActivity = (BaseActivity) context;
        this.now = now;
        mCreatedAt = SystemClock.elapsedRealtime();
        mType = type;
        this.mBlockName = block_name;
    }

    @Override
    public ViewRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewRecycleHolder holder = super.onCreateViewHolder(parent, viewType);
        // A closed screen or a dropped block takes the list off the window: the row's countdown
        // stops then instead of running on to its end. A list put back binds its rows again, which
        // starts them from the time left.
        parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                notifyDataSetChanged();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cancelTimer(holder);
            }
        });
        return holder;
    }

    @Override
    public void onViewRecycled(ViewRecycleHolder holder) {
        super.onViewRecycled(holder);
        // A recycled row's countdown stops; its next bind starts a new one from the time left.
        cancelTimer(holder);
    }

    /**
     * Stops the countdown that the row's bind started, if it has one.
     */
    private void cancelTimer(ViewRecycleHolder holder) {
        // convert stores each row's timer on its ll_include view, with that same id as the key; a
        // null tag or any other object is skipped.
        Object timer = holder.getView(R.id.ll_include).getTag(R.id.ll_include);
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo vo, int position) {
        TextView title = holder.getView(R.id.tv_title);
        TextView desc = holder.getView(R.id.tv_desc);
        TextView begin_finish = holder.getView(R.id.tv_begin_finish);//开始结束
        SimpleDraweeView img = holder.getView(R.id.giv);
        LinearLayout litem = holder.getView(R.id.ll_item);//item根布局

        //设置图片正方形
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.width = params.height = AbDisplayUtil.getDisplayWidth(148) / 2;
        img.setLayoutParams(params);

        // INVISIBLE rather than GONE keeps the empty field's space, so rows line up whatever text
        // they carry.
        if (TextUtils.isEmpty(vo.getTitle())) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setText(vo.getTitle());
            title.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(vo.getDesc())) {
            desc.setVisibility(View.INVISIBLE);
        } else {
            desc.setText(vo.getDesc());
            desc.setVisibility(View.VISIBLE);
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(img).setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_330).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(new float[]{8, 8, 0, 0, 0, 0, 8, 8}).builder();

        AbViewUtils.setOnclickLis(litem, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", vo.getLink());
            map.put("blockName", mBlockName);
            map.put("itemName", vo.getTitle());
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, vo.getPosition_id());
            CiwHelper.startActivity(mBaseActivity, vo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //设置item间距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) litem.getLayoutParams();
        // Only the first row sits flush; each later row gets a 10dp top gap.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, AbDisplayUtil.dip2px(10), 0, 0);
        }

        LinearLayout include = holder.getView(R.id.ll_include);
        TextView day = holder.getView(R.id.tv_day);
        TextView hour = holder.getView(R.id.tv_hour);
        TextView minute = holder.getView(R.id.tv_minute);
        TextView second = holder.getView(R.id.tv_second);
        TextView descTail = holder.getView(R.id.tv_desc_tail);
        descTail.setVisibility(View.GONE);
        // A recycled holder may still run the previous item's countdown.
        Object oldTimer = include.getTag(R.id.ll_include);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Cleared so that an ended or hidden row leaves no stale timer behind for cancelTimer.
        include.setTag(R.id.ll_include, null);


        // An empty start or end counts as 0. A row with no end time is therefore treated as ended
        // once its start has passed, and a row with neither time is ended at once.
        long startTime = TextUtils.isEmpty(vo.getStart_time()) ? 0 : DateFormatUtil.date2Mill(vo.getStart_time());
        long endTime = TextUtils.isEmpty(vo.getEnd_time()) ? 0 : DateFormatUtil.date2Mill(vo.getEnd_time());
        // flag[0] is true only when the clock counts toward the end rather than toward the start.
        final boolean[] flag = {false};
        long diffSeconds = 0;//倒计时的秒数
        boolean isStart = false;//为true时活动已结束
        // now was taken when the adapter was made, so the time passed since then is added; a row
        // rebound minutes later counts from the present, not from then.
        long now = this.now + (SystemClock.elapsedRealtime() - mCreatedAt) / 1000;

        // Example: with start 1600 and end 5200, now 1000 gives 600 seconds to the start with flag
        // false, now 2000 gives 3200 seconds to the end with flag true, and now 6000 falls through
        // to ended.
        if (now < startTime) {//活动未开始倒计时，距离开始时间(秒数)
            diffSeconds = startTime - now;
            isStart = false;
            flag[0] = false;
        } else if (now < endTime) {//活动开始  倒计时， 距离结束(秒数)
            diffSeconds = endTime - now;
            isStart = false;
            flag[0] = true;
        } else {
            isStart = true;
            flag[0] = false;
        }
        // The timing above is worked out for every type, but only COUNTDOWNTYPE uses it.
        if (COUNTDOWNADVTYPE.equals(mType)) {
            include.setVisibility(View.GONE);
            begin_finish.setVisibility(View.GONE);
        } else if (COUNTDOWNTYPE.equals(mType)) {
            begin_finish.setVisibility(View.VISIBLE);
            include.setVisibility(View.VISIBLE);
            // An ended row shows zeros and keeps its clock visible, unlike the end of the chained
            // timer below, which hides it.
            if (isStart) {
                begin_finish.setText("活动已结束");
                day.setText("00");
                hour.setText("00");
                minute.setText("00");
                second.setText("00");
            } else {
                // Copied into effectively final locals so the anonymous timer can capture them.
                boolean finalFlag = flag[0];
                long finalEndTime = endTime;
                // Whole seconds are turned into milliseconds, with a one-second tick. start()
                // returns the timer itself, so the tag holds the instance that is running.
                include.setTag(R.id.ll_include, new CountDownTimer((1000 * diffSeconds), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // showTime4 is read as days, hours, minutes and seconds at indexes 0 to 3,
                        // and it is called afresh for each field.
                        day.setText(DateFormatUtil.showTime4(millisUntilFinished)[0]);
                        hour.setText(DateFormatUtil.showTime4(millisUntilFinished)[1]);
                        minute.setText(DateFormatUtil.showTime4(millisUntilFinished)[2]);
                        second.setText(DateFormatUtil.showTime4(millisUntilFinished)[3]);
                        if (finalFlag) {
                            begin_finish.setText("距结束");
                        } else {
                            begin_finish.setText("距开始");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Reaching the end leaves the clock on zeros with the container still
                        // shown.
                        if (finalFlag) {//活动开始  倒计时， 距离结束(秒数)
                            begin_finish.setText("活动已结束");
                            day.setText("00");
                            hour.setText("00");
                            minute.setText("00");
                            second.setText("00");
                        } else {
                            //活动未开始倒计时结束后  变成  距离结束
                            long currTime = System.currentTimeMillis() / 1000;
                            // Reads the device's wall clock in seconds, not the adapter's
                            // reference time plus uptime.
                            long remainSeconds = finalEndTime - currTime;
                            if (remainSeconds > 0) {
                                // The second timer replaces the first in the tag, so cancelTimer
                                // and a later bind stop the one now running.
                                include.setTag(R.id.ll_include, new CountDownTimer((1000 * remainSeconds), 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        day.setText(DateFormatUtil.showTime4(millisUntilFinished)[0]);
                                        hour.setText(DateFormatUtil.showTime4(millisUntilFinished)[1]);
                                        minute.setText(DateFormatUtil.showTime4(millisUntilFinished)[2]);
                                        second.setText(DateFormatUtil.showTime4(millisUntilFinished)[3]);
                                        begin_finish.setText("距结束");
                                    }

                                    @Override
                                    public void onFinish() {
                                        begin_finish.setText("活动已结束");
                                        day.setText("00");
                                        hour.setText("00");
                                        minute.setText("00");
                                        second.setText("00");
                                        // Once the end countdown finishes, the clock is hidden and
                                        // only the label stays.
                                        include.setVisibility(View.GONE);
                                    }
                                }.start());
                            } else {
                                // Reached when the end is already past, or absent as 0, at the
                                // moment the start arrives: the row shows ended and hides the
                                // clock.
                                begin_finish.setText("活动已结束");
                                day.setText("00");
                                hour.setText("00");
                                minute.setText("00");
                                second.setText("00");
                                include.setVisibility(View.GONE);
                            }
                        }
                    }
                }.start());
            }

        } else {
            include.setVisibility(View.GONE);
            begin_finish.setVisibility(View.GONE);
        }
    }
}
