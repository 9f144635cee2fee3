/*
 * Shows one DataListVo as a countdown card in a vlayout list. On bind it sizes a square image by
 * the type string, fills the title and description, and works out from the start and end times
 * whether the event is upcoming, running or over. For the count_down type it then starts a
 * CountDownTimer that fills the day, hour, minute and second views. When that timer reaches the
 * start, it chains a second timer that runs on to the end. Timers live on the CutDownViewHolder
 * and are cancelled when the holder is recycled or the list leaves the window; the next bind
 * starts them afresh from the time left. The reference time is the now passed to the constructor
 * plus the time elapsed since construction.
 */
package com.solletia.channel.adapter.vlayout;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.channel.utils.DateFormatUtil;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.tracker.utils.TrackerUtils;

public class VLCountDownAdapter extends BaseDelegateAdapter {

    /**
     * Type that shows the timer panel and runs the timers; other types start none.
     */
    private final String COUNTDOWNTYPE = "count_down";
    /**
     * Type that hides the timer panel and keeps the smaller image.
     */
    private final String COUNTDOWNADVTYPE = "count_down_text";

    private Context mContext;

    /**
     * Both start at -1 and are overwritten in the constructor; onCreateViewHolder compares the
     * view type with mViewTypeItem to choose the countdown holder and inflates mLayoutId for it.
     */
    private int mLayoutId = -1;
    private int mViewTypeItem = -1;

    /**
     * Reference time given at construction, in the seconds unit the bind compares with start and
     * end; each bind adds the elapsed time to it.
     */
    private long now;
    private long mCreatedAt;//now 所对应的开机时长(毫秒)
    private String type;
    private DataListVo dataListVo;

    public VLCountDownAdapter(Context context, LayoutHelper layoutHelper, int layoutId,
                              int count, int viewTypeItem, DataListVo dataListVo, long now, String type) {
        super(context, layoutHelper, layoutId, count, viewTypeItem);
        this.mViewTypeItem = viewTypeItem;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.dataListVo = dataListVo;
        this.now = now;
        // Taken at the same moment now is stored, so later binds can move now forward by the time
        // elapsed since this point.
        mCreatedAt = SystemClock.elapsedRealtime();
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the item view type gets a CutDownViewHolder; other types go to the base adapter's
        // holders.
        if (viewType == mViewTypeItem) {
            final CutDownViewHolder cutDownViewHolder = new CutDownViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
            // A closed screen takes the list off the window: the holder's timers stop then instead
            // of running on to their end. A list put back binds the item again, which starts them
            // from the time left.
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Rebinding every item restarts the timers, since the detach cancelled them
                    // and left the holders' timer fields null.
                    notifyDataSetChanged();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    cutDownViewHolder.cancelTimers();
                }
            });
            return cutDownViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled holder's timers stop; its next bind starts new ones from the time left.
        if (holder instanceof CutDownViewHolder) {
            ((CutDownViewHolder) holder).cancelTimers();
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof CutDownViewHolder) {
            final TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvDesc = holder.getView(R.id.tv_desc);
            final TextView tvDay = holder.getView(R.id.tv_day);
            final TextView tvHour = holder.getView(R.id.tv_hour);
            final TextView tvText = holder.getView(R.id.tv_text);
            final TextView tvSecond = holder.getView(R.id.tv_second);
            final TextView tvMinute = holder.getView(R.id.tv_minute);
            final TextView tvDescTail = holder.getView(R.id.tv_desc_tail);
            final LinearLayout llInclude = holder.getView(R.id.ll_include);
            final LinearLayout llCountDownModel = holder.getView(R.id.ll_count_down_model);

            SimpleDraweeView givCountDown = holder.getView(R.id.giv_count_down);

            int dealWidth;
            // Image width in screen-width units of 375: count_down_text takes 75, count_down takes
            // 100, and any other type also takes 75. On a 1080-pixel screen that is 216 or 288.
            if (COUNTDOWNADVTYPE.equals(type)) {
                dealWidth = AbDisplayUtil.getScreenWidth() * 75 / 375;
            } else if (COUNTDOWNTYPE.equals(type)) {
                dealWidth = AbDisplayUtil.getScreenWidth() * 100 / 375;
            } else {
                dealWidth = AbDisplayUtil.getScreenWidth() * 75 / 375;
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) givCountDown.getLayoutParams();
            layoutParams.width = dealWidth;
            // Height equals width, so the image is square.
            layoutParams.height = dealWidth;
            givCountDown.setLayoutParams(layoutParams);
            // An empty title or description leaves the text view as it is, without clearing it.
            if (!TextUtils.isEmpty(dataListVo.getTitle())) {
                tvTitle.setText(dataListVo.getTitle());
            }
            if (!TextUtils.isEmpty(dataListVo.getDesc())) {
                tvDesc.setText(dataListVo.getDesc());
            }

            String imgUrl = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_330);
            if (imgUrl != null) {
                givCountDown.setImageURI(Uri.parse(imgUrl));
            }

            final long start;
            // An empty start time counts as 0, so any positive now is past the start.
            if (TextUtils.isEmpty(dataListVo.getStart_time())) {
                start = 0;
            } else {
                start = DateFormatUtil.date2Mill(dataListVo.getStart_time());
            }

            final long end;
            // An empty end time counts as 0; with now past the start, that means the event is
            // over.
            if (TextUtils.isEmpty(dataListVo.getEnd_time())) {
                end = 0;
            } else {
                end = DateFormatUtil.date2Mill(dataListVo.getEnd_time());
            }

            // 正在进行中
            boolean flag = false;
            long countDownTime = 0;
            // statusState is 0 for both upcoming and running and 1 only when over; flag tells the
            // first two apart.
            int statusState = 0;
            // now was taken when the adapter was made, so the time passed since then is added; a
            // new holder bound minutes later counts from the present, not from then.
            long now = this.now + (SystemClock.elapsedRealtime() - mCreatedAt) / 1000;
            // Example: with now 1000, start 1600 and end 5000, the code counts 600 seconds to the
            // start with flag false. With now 2000 it counts 3000 seconds to the end with flag
            // true, and now 6000 is over. These values are in seconds, since the timer below
            // multiplies them by 1000.
            if (now < start) {
                countDownTime = start - now;
                statusState = 0; // 未开始
                flag = false;
            } else if (now < end) {
                countDownTime = end - now;
                statusState = 0; // 进行中
                flag = true;
            } else {
                statusState = 1; // 已结束
            }
            final boolean finalFlag = flag;
            final long finalCountDownTime = countDownTime;
            final long finalEnd = end;
            final CutDownViewHolder cutDownViewHolder = (CutDownViewHolder) holder;
            if (COUNTDOWNADVTYPE.equals(type)) {
                // This type shows no countdown and starts no timer.
                llCountDownModel.setVisibility(View.GONE);
            } else if (COUNTDOWNTYPE.equals(type)){
                llCountDownModel.setVisibility(View.VISIBLE);
                // An event already over shows the ended text instead of the digit row.
                if (statusState != 0) {
                    tvText.setVisibility(View.VISIBLE);
                    tvText.setText("活动已结束");
                    llInclude.setVisibility(View.GONE);
                } else {
                    tvText.setVisibility(View.GONE);
                    llInclude.setVisibility(View.VISIBLE);
                    // A holder keeps the timer it gets; later binds do not restart or replace
                    // it until the holder is recycled or its list leaves the window.
                    if (cutDownViewHolder.countDownTimer == null) {
                        cutDownViewHolder.countDownTimer = new CountDownTimer(finalCountDownTime * 1000, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // showTime4 splits the remaining milliseconds into four strings,
                                // taken in order as day, hour, minute and second.
                                tvDay.setText(DateFormatUtil.showTime4(millisUntilFinished)[0]);
                                tvHour.setText(DateFormatUtil.showTime4(millisUntilFinished)[1]);
                                tvMinute.setText(DateFormatUtil.showTime4(millisUntilFinished)[2]);
                                tvSecond.setText(DateFormatUtil.showTime4(millisUntilFinished)[3]);
                                // The tail text depends on the flag fixed at bind time: counting
                                // to the end or to the start.
                                if (finalFlag) {
                                    tvDescTail.setText("后结束");
                                } else {
                                    tvDescTail.setText("后开始");
                                }
                            }

                            @Override
                            public void onFinish() {
                                // A timer that counted to the end means the event is over.
                                if (finalFlag) {
                                    llCountDownModel.setVisibility(View.VISIBLE);
                                    tvText.setVisibility(View.VISIBLE);
                                    tvText.setText("活动已结束");
                                    llInclude.setVisibility(View.GONE);
                                } else {
                                    // The time left to the end is taken from the device clock in
                                    // seconds, not from the reference now used at bind.
                                    final long nowTime = System.currentTimeMillis() / 1000;
                                    long otherCountDown = finalEnd - nowTime;
                                    // Example: an end of 5000 and a clock reading of 1600 leave
                                    // 3400 seconds, so a second timer runs for 3,400,000 ms.
                                    if (otherCountDown > 0) {
                                        // The follow-up timer, too, is created only while the
                                        // holder has none.
                                        if (cutDownViewHolder.otherTimer == null) {
                                            cutDownViewHolder.otherTimer = new CountDownTimer(otherCountDown * 1000, 1000L) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    tvDay.setText(DateFormatUtil.showTime4(millisUntilFinished)[0]);
                                                    tvHour.setText(DateFormatUtil.showTime4(millisUntilFinished)[1]);
                                                    tvMinute.setText(DateFormatUtil.showTime4(millisUntilFinished)[2]);
                                                    tvSecond.setText(DateFormatUtil.showTime4(millisUntilFinished)[3]);
                                                    tvDescTail.setText("后结束");
                                                }

                                                @Override
                                                public void onFinish() {
                                                    llInclude.setVisibility(View.GONE);
                                                    tvText.setVisibility(View.VISIBLE);
                                                    tvTitle.setVisibility(View.VISIBLE);
                                                    tvText.setText("活动已结束");
                                                }
                                            }.start();
                                        }
                                    } else {
                                        // The end had already passed when the start was reached,
                                        // so the card goes straight to the ended state.
                                        llInclude.setVisibility(View.GONE);
                                        tvText.setVisibility(View.VISIBLE);
                                        tvTitle.setVisibility(View.VISIBLE);
                                        tvText.setText("活动已结束");
                                    }
                                }
                            }
                        }.start();
                    }
                }
            }

            // A tap anywhere on the card records its position id and opens the link. This runs for
            // every type, and mContext must be a BaseActivity.
            AbViewUtils.setOnclickLis(holder.getItemView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(holder.getItemView(), AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                    CiwHelper.startActivity((BaseActivity) mContext, dataListVo.getLink());
                }
            });
        }
    }

    /**
     * Holder for the countdown card that owns its timers, so they can be cancelled together with
     * the view that displays them.
     */
    class CutDownViewHolder extends BaseViewHolder {
        /**
         * Timer counting from bind to the start or to the end; non-null means one was already
         * started for this holder.
         */
        public CountDownTimer countDownTimer;
        /**
         * Timer started when an upcoming event reaches its start, counting on to the end.
         */
        public CountDownTimer otherTimer;

        public CutDownViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Stops and drops both timers, so the next bind starts new ones.
         */
        void cancelTimers() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (otherTimer != null) {
                otherTimer.cancel();
                otherTimer = null;
            }
        }
    }

}
