/*
 * Renders an incoming custom message with attachment type 3 as a coupon bubble. It implements
 * ItemViewDelegate directly, so convert draws the whole row itself: an optional time header
 * decided by the MessageListAdapter, the sender's avatar and nickname, long-press forwarding, and
 * the coupon body built from the CouponAttachment. The adapter is shared state that supplies
 * avatars, nicknames, the store id used by the avatar tap, and the event listener. mType picks the
 * mode, and only 0 shows the forward button and makes a coupon tap open the coupon page and post
 * analytics.
 */
package com.solletia.im.ui.adapter.receive;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.im.attachment.CouponAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class CouponReceiveItemViewDelegate implements ItemViewDelegate<IMMessage>{
    private Context mContext;
    private String mTeamId;
    /**
     * This adapter supplies avatars, nicknames, time-header decisions, the store id and the
     * long-press listener. convert calls it directly, so it must be non-null.
     */
    private MessageListAdapter mAdapter;
    /**
     * A value of 0 enables the forward button and coupon navigation. Any other value leaves only
     * the avatar, name and long-press handling active.
     */
    private int mType;

    public CouponReceiveItemViewDelegate(Context context, String teamId, MessageListAdapter messageListAdapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = messageListAdapter;
        this.mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_receive_coupon;
    }

    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // The attachment null test runs before the cast, and the cast assumes every custom
        // attachment is a CustomAttachment.
        return item.getDirect() == MsgDirectionEnum.In &&
                item.getMsgType() == MsgTypeEnum.custom && item.getAttachment() != null &&
                ((CustomAttachment) item.getAttachment()).getType() == 3;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage message, int position) {
        // needShowTime decides for each message whether the time pill appears. When it does, the
        // pill gets a rounded grey background and the time formatted as year/month/day and 24-hour
        // hour:minute.
        boolean show = mAdapter.needShowTime(message);
        if (show) {
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(10).setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(gradientDrawable);
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(message.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }

        // The long press is consumed only when the adapter has a listener, which receives the view
        // and this position. Without a listener, returning false lets the event pass on.
        holder.getView(R.id.ll_coupon).setOnLongClickListener(v -> {
            if(mAdapter.mEventListener == null){
                return false;
            } else {
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });

        // The avatar URL is looked up from the sender account, and setNickName fills the name text
        // and the two icon views for this message.
        String fromAccount = message.getFromAccount();
        String avatarPicUrl = mAdapter.getAvatar(fromAccount);
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name),(ImageView) holder.getView(R.id.iv_member),(ImageView) holder.getView(R.id.iv_invited), message);
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(avatarPicUrl, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // The store page opens only when the adapter exists, getGt() is nonzero and a store id is
        // set. Otherwise the tap is only tracked.
        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_avatar),v -> {
            if(mAdapter != null && mAdapter.getGt() != 0 && !AbStringUtils.isNullOrEmpty(mAdapter.getStoreId())){
                ARouter.getInstance().build("/hbh_mall/store/JumpStoreMiddleActivity")
                        .withString("store_id",mAdapter.getStoreId())
                        .navigation();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the name row replays a click on the avatar, so both share the store jump. The
        // avatar's own handler also tracks that forwarded click.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_name),v -> {
            holder.getView(R.id.sdv_avatar).performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        CouponAttachment couponAttachment = (CouponAttachment) message.getAttachment();
        // The tag is shown only when the activity name is non-empty.
        if (AbStringUtils.isNullOrEmpty(couponAttachment.getActivityShowName())) {
            holder.setVisible(R.id.tv_exhibition_tag, false);
        } else {
            holder.setVisible(R.id.tv_exhibition_tag, true);
            holder.setText(R.id.tv_exhibition_tag, couponAttachment.getActivityShowName());
        }

        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        if (!AbStringUtils.isNullOrEmpty(couponAttachment.getCouponShowUseMoney())) {
            // The first character is sized at 15dip and the rest at 30dip. For "¥50" the symbol is
            // small and "50" is large, so the text is expected to begin with one character that
            // should stay small.
            SpannableString spannableString = new SpannableString(couponAttachment.getCouponShowUseMoney());
            //第一个参数表示字体大小，第二个参数表示以dip为单位
            AbsoluteSizeSpan absoluteSizeSpanDot = new AbsoluteSizeSpan(15, true);
            spannableString.setSpan(absoluteSizeSpanDot, 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpanNumeric = new AbsoluteSizeSpan(30, true);
            spannableString.setSpan(absoluteSizeSpanNumeric, 1, couponAttachment.getCouponShowUseMoney().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
        } else {
            // Setting empty text clears any amount left from an earlier bind of this recycled
            // view.
            tvPrice.setText("");
        }

        // The gradient is built on every bind but applied only in mode 0, where the button is
        // shown.
        int[] CENTER_BTN_COLORS = new int[2];
        CENTER_BTN_COLORS[0] = mContext.getResources().getColor(R.color.service_cl_aaFF3B50);
        CENTER_BTN_COLORS[1] = mContext.getResources().getColor(R.color.service_cl_ff5542);
        GradientDrawable btnDraw = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, CENTER_BTN_COLORS).setCornerRadii(12).build();
        if(mType == 0){
            holder.getView(R.id.tv_forward).setBackground(btnDraw);
            holder.setVisible(R.id.tv_forward, true);
        } else {
            holder.setVisible(R.id.tv_forward, false);
        }

        // The prefix line is shown only when it is non-empty.
        if (AbStringUtils.isNullOrEmpty(couponAttachment.getCouponShowUseMoneyPre())) {
            holder.setVisible(R.id.tv_tip, false);
        } else {
            holder.setVisible(R.id.tv_tip, true);
            holder.setText(R.id.tv_tip, couponAttachment.getCouponShowUseMoneyPre());
        }

        // An empty rule gives no text; otherwise the rule is wrapped in parentheses, so rule R
        // shows "(R)". The deadline below follows the same pattern with a fixed validity label in
        // front.
        holder.setText(R.id.tv_condition, AbStringUtils.isNullOrEmpty(couponAttachment.getCouponShowUseSimpleRule()) ? "" : "(" + couponAttachment.getCouponShowUseSimpleRule() + ")");
        holder.setText(R.id.tv_coupon_deadline, AbStringUtils.isNullOrEmpty(couponAttachment.getCouponShowUseTime()) ? "" : "有效期：" + couponAttachment.getCouponShowUseTime());
        // The coupon's store logo loads as a round image with a thin grey stroke and a grey
        // placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_coupon_store_logo))
                .setUrl(couponAttachment.getImg(), null)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setRoundImage(true)
                .builder();
        holder.setText(R.id.tv_coupon_name,couponAttachment.getTitle());
        // The tap listener sits on ll_coupon, the same view as the long-press handler, so tap and
        // long press are separate gestures on the coupon body.
        AbViewUtils.setOnclickLis(holder.getView(R.id.ll_coupon), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mType == 0) {
                    if (!AbStringUtils.isNullOrEmpty(couponAttachment.getTargetId())) {
                        String link = "ciw://mall/coupon?coupon_id=" + couponAttachment.getTargetId() + "&uid=" + couponAttachment.getUid();
                        CiwHelper.startActivity(link);

                        //埋点
                        if (!couponAttachment.getUid().equals("IM_1d1")) {
                            // The event has the same shape as the other cards, with the id under
                            // marketingCouponId. It is skipped when uid is "IM_1d1".
                            HashMap<String,String> paramMap = new HashMap<>();
                            paramMap.put("blockName","IM消息区");
                            paramMap.put("itemName",couponAttachment.getTitle());
                            paramMap.put("marketingCouponId",couponAttachment.getTargetId());
                            paramMap.put("link",link);
                            paramMap.put("chatFrom",message.getRemoteExtension() != null && message.getRemoteExtension().get("chatFrom") != null ? message.getRemoteExtension().get("chatFrom").toString() : null);
                            AnalysisUtils.getInstance().postBuryingPoint("IM", paramMap);
                        }
                    }
                }
                // Every tap is tracked, whether or not anything was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
}
