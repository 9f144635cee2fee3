package com.solletia.im.ui.adapter.send;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.im.R;
import com.solletia.im.ui.adapter.MessageListAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlbumSendItemViewDelegate implements ItemViewDelegate<IMMessage> {

    private Context mContext;
    private MessageListAdapter mAdapter;
    /**
     * Chooses the tap target in convert: 0 opens the in-app album route, any other value opens the
     * web album page.
     */
    private int mType;
    private String mTeamId;
    public AlbumSendItemViewDelegate(Context context, String teamId, MessageListAdapter adapter, int type) {
        this.mContext = context;
        this.mTeamId = teamId;
        this.mAdapter = adapter;
        this.mType = type;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.im_item_send_album;
    }

    /**
     * The cast to CustomAttachment runs only once the null check has passed, so every non-null
     * attachment on an outgoing custom message must be a CustomAttachment or this throws.
     */
    @Override
    public boolean isForViewType(IMMessage item, int position) {
        // attachment type 2 is an album card
        return item.getDirect() == MsgDirectionEnum.Out && item.getMsgType() == MsgTypeEnum.custom
                && item.getAttachment() != null && ((CustomAttachment) item.getAttachment()).getType() == 2;
    }

    @Override
    public void convert(ViewRecycleHolder holder, IMMessage item, int position) {
        // Rows are recycled, so both branches set visibility; without the else, a time chip bound
        // for an earlier message would stay visible on this one.
        if(mAdapter.needShowTime(item)){
            holder.setVisible(R.id.tv_time, true);
            GradientDrawable drawable = new AbDrawableUtil(mContext)
                    .setCornerRadii(10.0F)
                    .setBackgroundColor(R.color.im_cl_e0e3e6).build();
            holder.getView(R.id.tv_time).setBackground(drawable);
            // The pattern gives a four-digit year, month and day separated by slashes, then the
            // time on a 24-hour clock.
            holder.setText(R.id.tv_time, AbDateTimeUtils.getStringByFormat(item.getTime(), "yyyy/MM/dd HH:mm"));
        } else {
            holder.setVisible(R.id.tv_time, false);
        }
        // The listener is replaced on every bind so it captures this bind's position. It returns
        // false when the adapter has no event listener, so the long press is not consumed.
        holder.getView(R.id.rl_album).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mAdapter.mEventListener == null){
                    return false;
                }
                mAdapter.mEventListener.onLongClickListener(v, position);
                return true;
            }
        });
        mAdapter.setNickName((TextView) holder.getView(R.id.tv_name), item);
        TextView receiptStatus = (TextView) holder.getView(R.id.tv_receipt_status);
        mAdapter.setReceiptStatus(receiptStatus, item);
        // The two colours are the start and end of the left-to-right gradient drawn behind the
        // forward button.
        int[] colors = {mContext.getResources().getColor(R.color.service_cl_aaFF3B50),
                mContext.getResources().getColor(R.color.service_cl_ff5542)};
        GradientDrawable drawable1 = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .setCornerRadii(12.0F)
                .build();
        holder.getView(R.id.tv_forward).setBackground(drawable1);
        holder.setText(R.id.tv_forward, "查看相册");
        String avatar = mAdapter.getAvatar(item.getFromAccount());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_avatar))
                .setUrl(avatar, null)
                .setRoundImage(true)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.drawable.im_ic_user_avatar_default)
                .builder();
        // Safe only because isForViewType accepted attachment type 2, which this code expects to
        // be an AlbumAttachment.
        AlbumAttachment albumAttachment = (AlbumAttachment) item.getAttachment();
        if(!AbStringUtils.isNullOrEmpty(albumAttachment.getStoreName())){
            holder.setText(R.id.tv_store_name, albumAttachment.getStoreName());
            holder.setVisible(R.id.tv_store_name, true);
        } else {
            holder.setVisible(R.id.tv_store_name, false);
        }
        if(albumAttachment.isExpo()){
            holder.setVisible(R.id.tv_expo, true);
        } else {
            holder.setVisible(R.id.tv_expo, false);
        }
        holder.setText(R.id.tv_album_title, albumAttachment.getTitle());
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_album_logo))
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setUrl(albumAttachment.getImg(), null)
                .builder();
        // Failed messages show the retry icon and hide the spinner, sending messages do the
        // reverse, and any other status hides the whole left status area.
        if(item.getStatus() == MsgStatusEnum.fail){
            holder.setVisible(R.id.rl_left, true);
            holder.setInVisible(R.id.message_item_progress);
            holder.setVisible(R.id.iv_fail, true);
        } else if(item.getStatus() == MsgStatusEnum.sending){
            holder.setVisible(R.id.rl_left, true);
            holder.setVisible(R.id.message_item_progress, true);
            holder.setInVisible(R.id.iv_fail);
        } else {
            holder.setInVisible(R.id.rl_left);
        }
        GradientDrawable drawable2 = new AbDrawableUtil(mContext)
                .setCornerRadii(8.0F)
                .setBackgroundColor(R.color.service_cl_F9F9F9).build();
        holder.getView(R.id.ll_container).setBackground(drawable2);
        AbViewUtils.setOnclickLis(holder.getView(R.id.rl_album), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mType == 0){
                    if(!AbStringUtils.isNullOrEmpty(albumAttachment.getTargetId())){
                        CiwHelper.startActivity("ciw://album/detail?album_id="
                                + albumAttachment.getTargetId()
                                + "&uid=" + albumAttachment.getUid());
                    }
                } else {
                    // The web branch does no empty check. It appends the target id and "?uid=" to
                    // the configured album base URL, and passes the title (null turned into a
                    // string) as the third argument.
                    CiwHelper.startActivity(null,
                            UserInfoPreference.getInstance().getUrlConf().getAlbum()
                                    + albumAttachment.getTargetId()
                                    + "?uid=" + albumAttachment.getUid()
                            , AbStringUtils.nullOrString(albumAttachment.getTitle()));
                }
                // Reports the click to Sensors analytics after the navigation call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
