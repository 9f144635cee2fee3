/*
 * Binds countdown cards in a RecyclerView. convert fills each row's title, description, square
 * image and click action. For the "count_down" type it also starts a CountDownTimer toward the
 * entry's start time or end time, measured from a server "now" that is advanced by the device's
 * elapsed time since the adapter was built. Each running timer is stored as a tag on the row's
 * ll_include view. A rebind, a recycle or the list leaving the window reads it back from there and
 * cancels it. When the count to the start finishes, a second timer counts on to the end and
 * replaces the first in that tag.
 */
package com.solletia.channel.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.channel.utils.DateFormatUtil;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.tracker.utils.TrackerUtils;

/**
 * 功能描述: 倒计时卡片
 */
public class HomeCountDownAdapter extends CommonRecyclerViewAdapter<DataListVo> {

    private BaseActivity mBaseActivity;
    /**
     * Time value given at construction, in the same seconds unit as the parsed start and end
     * times; convert adds the seconds elapsed since then.
     */
    private long now;
    private long mCreatedAt;//now 所对应的开机时长(毫秒)
    /**
     * Chooses between COUNTDOWNTYPE and COUNTDOWNADVTYPE in convert; any other value hides the
     * countdown block.
     */
    private String mType;//卡片类型 count_down-倒计时卡片 count_down_text:文字商品卡片
    private String COUNTDOWNTYPE = "count_down";
    private String COUNTDOWNADVTYPE = "count_down_text";

    public HomeCountDownAdapter(Context context, long now, String type) {
        super(context, R.layout.home_count_down_item);
        mBaseActivity = (BaseActivity) context;
        this.now = now;
        // elapsedRealtime keeps running even when the wall clock is changed, so the time added to
        // now depends only on how long the adapter has existed.
        mCreatedAt = SystemClock.elapsedRealtime();
        mType = type;

    }

    @Override
    public ViewRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder created here registers its own listener on the parent list. A detach
        // therefore cancels each created holder's timer, and an attach rebinds every row.
        ViewRecycleHolder holder = super.onCreateViewHolder(parent, viewType);
        // A closed screen or a dropped block takes the list off the window: the row's countdown
        // stops then instead of running on to its end. A list put back binds its rows again, which
        // starts them from the time left.
        parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Rebinding runs convert for each visible row, which starts fresh timers from the
                // recomputed now.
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
        // The timer is kept as a tag on ll_include, keyed by that same id. A row with no timer has
        // a null tag, so the instanceof check skips it.
        Object timer = holder.getView(R.id.ll_include).getTag(R.id.ll_include);
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DataListVo dataListVo, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvBeginFinish = holder.getView(R.id.tv_begin_finish);
        SimpleDraweeView sdvImg = holder.getView(R.id.giv);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sdvImg.getLayoutParams();
        // The image is square, its side half of what AbDisplayUtil.getDisplayWidth(148) returns;
        // with a returned 600 the side is 300 pixels.
        layoutParams.width = (AbDisplayUtil.getDisplayWidth(148)) / 2;
        layoutParams.height = layoutParams.width;
        sdvImg.setLayoutParams(layoutParams);


        //标题
        if (TextUtils.isEmpty(dataListVo.getTitle())) {
            // INVISIBLE rather than GONE keeps the title's space in the layout, so the image and
            // the other lines do not shift.
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setText(dataListVo.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }
        //副标题
        if (TextUtils.isEmpty(dataListVo.getDesc())) {
            tvDesc.setVisibility(View.INVISIBLE);
        } else {
            tvDesc.setText(dataListVo.getDesc());
            tvDesc.setVisibility(View.VISIBLE);
        }
        //加载图片
        String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_330);
        if (imgUrl != null) {
            sdvImg.setImageURI(Uri.parse(imgUrl));
        }
        //点击事件
        AbViewUtils.setOnclickLis(llItem, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(llItem, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });

        LinearLayout llInclude = holder.getView(R.id.ll_include);
        TextView tvDay = holder.getView(R.id.tv_day);
        TextView tvHour = holder.getView(R.id.tv_hour);
        TextView tvMinute = holder.getView(R.id.tv_minute);
        TextView tvSecond = holder.getView(R.id.tv_second);
        TextView tvDescTail = holder.getView(R.id.tv_desc_tail);
        // The tail text is hidden for every row, whatever its type.
        tvDescTail.setVisibility(View.GONE);
        // A recycled holder may still run the previous item's countdown.
        Object oldTimer = llInclude.getTag(R.id.ll_include);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Clears the slot so that a row that starts no new timer (ended or text-type) leaves
        // nothing for cancelTimer to stop.
        llInclude.setTag(R.id.ll_include, null);

        //开始时间
        long starTime = 0;
        // An empty start time counts as 0, so the present is always past it and the row goes
        // straight to the end countdown, or to ended if the end time is empty too.
        if (TextUtils.isEmpty(dataListVo.getStart_time())) {
            starTime = 0;
        } else {
            starTime = DateFormatUtil.date2Mill(dataListVo.getStart_time());
        }
        //结束时间
        long endTime = 0;
        if (TextUtils.isEmpty(dataListVo.getEnd_time())) {
            endTime = 0;
        } else {
            endTime = DateFormatUtil.date2Mill(dataListVo.getEnd_time());
        }
        long countDownTime;
        boolean isDownToEnd = false;
        boolean isTimeOut = false;
        // now was taken when the adapter was made, so the time passed since then is added; a row
        // rebound minutes later counts from the present, not from then.
        long now = this.now + (SystemClock.elapsedRealtime() - mCreatedAt) / 1000;
        // With start 1600 and end 5000: at now 1000 the count is 600 s to the start; at 2000 it is
        // 3000 s to the end; at 6000 the row is ended.
        if (now < starTime) {
            countDownTime = starTime - now;
            isTimeOut = false;
            isDownToEnd = false;
        } else if (now < endTime) {
            countDownTime = endTime - now;
            isTimeOut = false;
            isDownToEnd = true;
        } else {
            //活动已结束
            isDownToEnd = false;
            countDownTime = 0;
            isTimeOut = true;
        }
        // Only the count_down type shows the block and runs timers; the text type and any unknown
        // type hide both the block and its label.
        if (COUNTDOWNADVTYPE.equals(mType)) {//文字广告 倒计时不显示
            llInclude.setVisibility(View.GONE);
            tvBeginFinish.setVisibility(View.GONE);
        } else if (COUNTDOWNTYPE.equals(mType)) {//是倒计时
            tvBeginFinish.setVisibility(View.VISIBLE);
            llInclude.setVisibility(View.VISIBLE);
            // An ended row shows the ended label and zeros, and starts no timer.
            if (isTimeOut) {
                tvBeginFinish.setText("活动已结束");
                tvDay.setText("00");
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } else {
                final boolean finalIsDowntToEnd = isDownToEnd;
                final long finalEndTime = endTime;
                // countDownTime is in seconds and the timer needs milliseconds, so 600 s becomes
                // 600000 ms, ticking once a second.
                CountDownTimer countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long time = millisUntilFinished;
                        // showTime4 is given the milliseconds left, and its four entries fill day,
                        // hour, minute and second.
                        tvDay.setText(DateFormatUtil.showTime4(time)[0]);
                        tvHour.setText(DateFormatUtil.showTime4(time)[1]);
                        tvMinute.setText(DateFormatUtil.showTime4(time)[2]);
                        tvSecond.setText(DateFormatUtil.showTime4(time)[3]);
                        // The label is rewritten on every tick, so it stays correct on a reused
                        // row.
                        if (finalIsDowntToEnd) {//是距结束
                            tvBeginFinish.setText("距结束");
                        } else {
                            tvBeginFinish.setText("距开始");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (finalIsDowntToEnd) {//是距结束
                            tvBeginFinish.setText("活动已结束");
                            tvDay.setText("00");
                            tvHour.setText("00");
                            tvMinute.setText("00");
                            tvSecond.setText("00");
                        } else {
                            //取出当前时间 给结束时间倒计时
                            long nowTime = System.currentTimeMillis() / 1000;
                            long countDownTime = finalEndTime - nowTime;
                            if (countDownTime > 0) {
                                CountDownTimer downTimer = new CountDownTimer(countDownTime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        long time = millisUntilFinished;
                                        tvDay.setText(DateFormatUtil.showTime4(time)[0]);
                                        tvHour.setText(DateFormatUtil.showTime4(time)[1]);
                                        tvMinute.setText(DateFormatUtil.showTime4(time)[2]);
                                        tvSecond.setText(DateFormatUtil.showTime4(time)[3]);
                                        tvBeginFinish.setText("距结束");
                                    }

                                    @Override
                                    public void onFinish() {
                                        tvBeginFinish.setText("活动已结束");
                                        tvDay.setText("00");
                                        tvHour.setText("00");
                                        tvMinute.setText("00");
                                        tvSecond.setText("00");
                                        llInclude.setVisibility(View.GONE);
                                    }
                                };
                                // Replaces the finished first timer in the tag, so later cancels
                                // reach the timer that is running.
                                llInclude.setTag(R.id.ll_include, downTimer);
                                downTimer.start();
                            } else {
                                // No time is left before the end, so the row shows ended and hides
                                // the countdown block at once.
                                tvBeginFinish.setText("活动已结束");
                                tvDay.setText("00");
                                tvHour.setText("00");
                                tvMinute.setText("00");
                                tvSecond.setText("00");
                                llInclude.setVisibility(View.GONE);
                            }
                        }
                    }
                };
                // Stored before start so that a recycle, detach or rebind of this row can cancel
                // it.
                llInclude.setTag(R.id.ll_include, countDownTimer);
                countDownTimer.start();
            }
        } else {
            // Unknown card types show neither the countdown nor its label.
            llInclude.setVisibility(View.GONE);
            tvBeginFinish.setVisibility(View.GONE);
        }
    }


}
