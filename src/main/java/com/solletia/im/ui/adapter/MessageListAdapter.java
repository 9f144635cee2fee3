/*
 * Drives a chat message list: the constructor registers one view delegate per message kind and
 * direction, each handed this adapter, and the adapter then serves as shared state and helper for
 * them. It decides which messages show a timestamp, kept as a set of UUIDs, by walking messages
 * against an anchor message so that a time appears only after a gap of five minutes or more. It
 * also holds per-message progress values and an optional per-sender profile map used for nicknames
 * and avatars. Read-receipt text depends on the type value given at construction. Master, store,
 * user and group values are only stored and handed back.
 */
package com.solletia.im.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.im.R;
import com.solletia.im.extension.model.IMUserInfoVo;
import com.solletia.im.ui.adapter.receive.AlbumReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.ColumnReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.CouponReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.DefaultCardReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.GoodsReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.ImageReceiveItemVIewDelegate;
import com.solletia.im.ui.adapter.receive.LeaderBoardReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.NoteReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.OtherReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.RichTextReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.SelfHelpQuestionAnswerReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.StoreReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.StrategyReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.TextMessageReceiveAdapter;
import com.solletia.im.ui.adapter.receive.TopicReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.receive.VideoReceiveItemVIewDelegate;
import com.solletia.im.ui.adapter.receive.VoiceReceiveItemViewDelegate;
import com.solletia.im.ui.adapter.send.AlbumSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.ComeBackTipItemViewDelegate;
import com.solletia.im.ui.adapter.send.DefaultCardSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.GoodsSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.ImageSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.NoteSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.OtherSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.RichTextSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.SelfHelpQuestionAnswerSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.StrategySendItemViewDelegate;
import com.solletia.im.ui.adapter.send.TextMessageSendItemAdapter;
import com.solletia.im.ui.adapter.send.VideoSendItemViewDelegate;
import com.solletia.im.ui.adapter.send.VoiceSendItemViewDelegate;
import com.solletia.im.ui.cache.TeamDataCache;
import com.solletia.im.ui.vo.ExtentionTeamInfoVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each row is an IMMessage, and rendering is handed to the item view delegates registered in the
 * constructor.
 */
public class MessageListAdapter extends MultiItemTypeRecyclerAdapter<IMMessage> {

    private ITrackerPage mITrackerPage;
    /**
     * UUIDs of messages whose timestamp should be visible; membership is the only flag, so a
     * message absent from the set shows no time.
     */
    private Set<String> timedItems = new HashSet<>();

    /**
     * Float values keyed by message UUID, read back by getProgress; this class only adds or
     * overwrites entries and never removes them.
     */
    private Map<String, Float> progresses = new HashMap<>();
    /**
     * Long-press callback; it is public and also set through setLongClickListener, and it stays
     * null until a caller sets it.
     */
    public EventListener mEventListener;
    /**
     * Mode passed to the constructor: 1 leaves out the strategy send delegate and enables level
     * marks in setNickName, and 0 switches setReceiptStatus to the plain read/unread label.
     */
    private int mType;

    private String mReceiveAvatar;
    private String mUserAvatar;
    /**
     * Per-account profile overrides keyed by sender account; when null or empty, nicknames come
     * from the message and avatars from the NIM user service.
     */
    private Map<String, IMUserInfoVo> mUserInfoMap;

    private long mMasterId;
    private int mMasterType;
    private String mStoreId;

    public ITrackerPage getITrackerPage() {
        return mITrackerPage;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * uid and groupType are only stored and exposed through accessors; nothing in this class reads
     * them.
     */
    private String uid;
    private int groupType;

    public int getGt() {
        return groupType;
    }

    public void setGt(int groupType) {
        this.groupType = groupType;
    }

    /**
     * receiveAvatar goes only to the delegates that take it and is not assigned to mReceiveAvatar,
     * which stays null until setReceiveAvatar is called.
     */
    public MessageListAdapter(Context context, String receiveAvatar, int type) {
        super(context);
        this.mType = type;
        addItemViewDelegate(new TextMessageSendItemAdapter(mContext, this,type));
        addItemViewDelegate(new TextMessageReceiveAdapter(mContext, this,type));
        addItemViewDelegate(new RichTextReceiveItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new RichTextSendItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new ImageReceiveItemVIewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new ImageSendItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new VoiceReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new VoiceSendItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new AlbumReceiveItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new AlbumSendItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new GoodsReceiveItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new GoodsSendItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new CouponReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new StoreReceiveItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new StrategyReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new SelfHelpQuestionAnswerReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new SelfHelpQuestionAnswerSendItemViewDelegate(mContext, this,type));
        addItemViewDelegate(new ComeBackTipItemViewDelegate());
        // In mode 1 no strategy send delegate is registered at all.
        if (mType!=1) {
            addItemViewDelegate(new StrategySendItemViewDelegate(mContext, receiveAvatar, this,type));
        }
        addItemViewDelegate(new VideoSendItemViewDelegate(mContext, receiveAvatar,this, type));
        addItemViewDelegate(new VideoReceiveItemVIewDelegate(mContext, receiveAvatar,this, type));
        // Tip messages are rendered by WithdrawMessageAdapter, which matches on MsgTypeEnum.tip.
        addItemViewDelegate(new WithdrawMessageAdapter(mContext, this));
        addItemViewDelegate(new LeaderBoardReceiveItemViewDelegate(mContext, this, type));
        addItemViewDelegate(new TopicReceiveItemViewDelegate(mContext, this, type));
        addItemViewDelegate(new ColumnReceiveItemViewDelegate(mContext, this, type));
        addItemViewDelegate(new NoteReceiveItemViewDelegate(mContext, this, type));
        addItemViewDelegate(new NoteSendItemViewDelegate(mContext, this, type));
        addItemViewDelegate(new DefaultCardReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new DefaultCardSendItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new OtherReceiveItemViewDelegate(mContext, receiveAvatar, this,type));
        addItemViewDelegate(new OtherSendItemViewDelegate(mContext, receiveAvatar, this,type));
    }

    /**
     * Returns 0 for a message with no stored value, so callers may read before any putProgress.
     */
    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        return progress == null ? 0 : progress.floatValue();
    }

    /**
     * Overwrites any earlier value stored for the same UUID.
     */
    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    public String getReceiveAvatar() {
        return mReceiveAvatar;
    }

    public void setReceiveAvatar(String receiveAvatar) {
        mReceiveAvatar = receiveAvatar;
    }

    public String getUserAvatar() {
        return mUserAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        mUserAvatar = userAvatar;
    }

    /**
     * 是否需要显示时间
     */
    public boolean needShowTime(IMMessage item) {
        return timedItems.contains(item.getUuid());
    }

    /**
     * Anchor carried between calls: the last message whose time was shown, so a later batch
     * continues the five-minute rule from it.
     */
    private IMMessage lastShowTimeItem; // 显示时间的item

    /**
     * Walks items in list order and moves the anchor each time setShowTimeFlag returns true.
     * fromStart discards the stored anchor, so the first message is compared with nothing and
     * shows its time unless its time is always hidden. update decides whether the final anchor is
     * saved for the next call. Example: with the anchor at 10:00 and messages at 10:03 and 10:06,
     * the gaps are 3 and 6 minutes, so 10:03 is hidden and 10:06 is shown and becomes the anchor.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean update) {
        IMMessage anchor = fromStart ? null : lastShowTimeItem;
        for (IMMessage message : items) {

            boolean needShowTime = setShowTimeFlag(message, anchor);
            if (needShowTime) {
                anchor = message;
            }
        }

        // Without update the walk only sets flags and leaves the stored anchor as it was, except
        // where setShowTimeFlag writes it directly on an equal timestamp.
        if (update) {
            lastShowTimeItem = anchor;
        }
    }

    // 设置消息的时间显示状态
    private boolean setShowTimeFlag(IMMessage message, IMMessage anchor) {
        // need starts true and is cleared only for a message within five minutes of the anchor, so
        // the caller moves the anchor on every other outcome, including always-hidden messages.
        boolean need = true;

        if (hideTimeAlways(message)) {
            setShowTime(message, false);

        } else if (anchor != null) {
            long timeOfAnchor = anchor.getTime();
            long time = message.getTime();
            long delta = time - timeOfAnchor;
            // A time equal to the anchor's shows the time and also writes lastShowTimeItem
            // directly, whatever the caller's update flag says.
            if (delta == 0) {
                setShowTime(message, true);
                lastShowTimeItem = message;
            } else if (delta < 5 * 60 * 1000L) { // 5分钟内
                need = false;
                setShowTime(message, false);
            } else {
                setShowTime(message, true);
            }
        } else {
            // With no anchor, the message is the first one compared and shows its time.
            setShowTime(message, true);
        }

        return need;
    }

    /**
     * 设置消息时间的显示
     *
     */
    private void setShowTime(IMMessage message, boolean show) {
        // Set semantics make repeats harmless: adding a UUID twice, or removing one that is
        // absent, leaves the set unchanged.
        if (show) {
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }

    /**
     * 删除消息后需要重新定位lastShowTimeItem
     *
     * @param delete 被删除的消息
     */
    private void relocateShowTimeItemAfterDelete(IMMessage delete, int index) {
        if (needShowTime(delete)) {
            setShowTime(delete, false);

            if (getDatas().size() > 0) {
                IMMessage nextMsg;
                if (index == getDatas().size()) { // 删除的是最后一个，尝试修改前一个Item
                    nextMsg = getItem(index - 1);
                } else {
                    nextMsg = getItem(index);
                }
                // A successor whose time is always hidden keeps no flag; if the anchor was the
                // deleted message, it becomes the latest remaining message still flagged, or null
                // when none is.
                if (hideTimeAlways(nextMsg)) {
                    setShowTime(nextMsg, false);
                    // 如果lastShowTimeItem是被删除的消息，从后向前找一个需要显示时间的消息
                    if (lastShowTimeItem != null && lastShowTimeItem != null && lastShowTimeItem.isTheSame(delete)) {
                        lastShowTimeItem = null;
                        for (int i = getDatas().size() - 1; i >= 0; i--) {
                            IMMessage item = getItem(i);
                            if (needShowTime(item)) {
                                lastShowTimeItem = item;
                                break;
                            }
                        }
                    }
                    return;
                }
                // Otherwise the successor inherits the timestamp and becomes the anchor when there
                // was none or when the anchor was the deleted message.
                setShowTime(nextMsg, true);
                if (lastShowTimeItem == null || (lastShowTimeItem != null && lastShowTimeItem.isTheSame(delete))) {
                    lastShowTimeItem = nextMsg;
                }
            } else {
                // An empty list leaves nothing to anchor.
                lastShowTimeItem = null;
            }
        }
    }

    /**
     * Chat room messages and notification messages never show a time, whatever their gap to the
     * anchor.
     */
    private boolean hideTimeAlways(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }
        switch (message.getMsgType()) {
            case notification:
                return true;
        }
        return false;
    }

    /**
     * Long-press callback that carries the pressed view and its adapter position.
     */
    public interface EventListener {
        void onLongClickListener(View view, int position);
    }

    public void setLongClickListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    // 已读回执：mType为0时显示已读/未读，否则显示全部已读或未读人数，点击进入未读成员列表
    public void setReceiptStatus(TextView tv,IMMessage message) {
        tv.setVisibility(View.GONE);
        // For messages that need an ack, mode 0 shows the read label once at least one ack has
        // arrived and otherwise the unread label in red. Other modes show the all-read label only
        // when nobody is left unread and someone has read. Anything else shows the unread count in
        // red; for example, 3 unread and 2 read shows the label with 3.
        if (message.needMsgAck()) {
            if (mType == 0){
                if (message.getTeamMsgAckCount() > 0) {
                    tv.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
                    tv.setText(R.string.im_has_read);
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
                    tv.setText(R.string.im_no_read);
                }
                tv.setVisibility(View.VISIBLE);
            }
            else {
                if (message.getTeamMsgUnAckCount() == 0 && message.getTeamMsgAckCount() > 0) {
                    tv.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
                    tv.setText("全部已读");
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF3B50));
                    tv.setText(message.getTeamMsgUnAckCount()+"人未读");
                    Log.e(">>>","未读数==="+message.getTeamMsgUnAckCount()+"已读数=="+message.getTeamMsgAckCount());
                    if (message.getTeamMsgAckCount() == 0 && message.getTeamMsgUnAckCount()==0) {
                        tv.setVisibility(View.GONE);
                    } else {
                        tv.setVisibility(View.VISIBLE);
                    }
                }
                // In modes other than 0, tapping the label opens the unread-members route and
                // passes the message as a Serializable extra.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/cim/UnReadMessageActivity").withSerializable("message", message).navigation();
                    }
                });
            }
        } else {
            // Messages that need no ack get the grey read label.
            tv.setTextColor(mContext.getResources().getColor(R.color.cl_999999));
            tv.setText(R.string.im_has_read);
        }
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the message's own nickname unless the profile map holds a non-empty name for the sender
     * account.
     */
    public void setNickName(TextView nameText, IMMessage message) {
        String nickName = message.getFromNick();
        if (mUserInfoMap != null && !mUserInfoMap.isEmpty()) {
            IMUserInfoVo imUserInfoVo = mUserInfoMap.get(message.getFromAccount());
            if (imUserInfoVo != null && !AbStringUtils.isNullOrEmpty(imUserInfoVo.getName())) {
                nickName = imUserInfoVo.getName();
            }
        }
        nameText.setVisibility(View.VISIBLE);
        nameText.setText(AbStringUtils.nullOrString(nickName));
    }

    /**
     * Does the same nickname lookup as the two-argument form and adds level marks, but only in
     * mode 1 and only for accounts prefixed "u_". It finds the team for this session in
     * TeamDataCache and parses the team's server extension JSON into ExtentionTeamInfoVo. In other
     * modes the icon and tag views keep whatever visibility they already had.
     */
    public void setNickName(TextView nameText, ImageView memberIcon, ImageView tagView, IMMessage message) {
        nameText.setVisibility(View.VISIBLE);
        String nickName = message.getFromNick();
        if (mUserInfoMap != null && !mUserInfoMap.isEmpty()) {
            IMUserInfoVo imUserInfoVo = mUserInfoMap.get(message.getFromAccount());
            if (imUserInfoVo != null && !AbStringUtils.isNullOrEmpty(imUserInfoVo.getName())) {
                nickName = imUserInfoVo.getName();
            }
        }
        nameText.setText(AbStringUtils.nullOrString(nickName));
        if (mType==1) {
            // 等级标签只在mType为1时显示
            if (message.getFromAccount().startsWith("u_")) {
                if (TeamDataCache.getInstance().getTeamById(message.getSessionId()) != null &&
                        TeamDataCache.getInstance().getTeamById(message.getSessionId()).getExtServer() != null){
                    if (AbJsonParseUtils.jsonToBean(TeamDataCache.getInstance().getTeamById(message.getSessionId()).getExtServer(),ExtentionTeamInfoVo.class) != null) {
                        ExtentionTeamInfoVo teamInfoVo = AbJsonParseUtils.jsonToBean(TeamDataCache.getInstance().getTeamById(message.getSessionId()).getExtServer(),ExtentionTeamInfoVo.class);
                        // The tag view shows only for a non-empty itag.
                        if (!AbStringUtils.isNullOrEmpty(teamInfoVo.getItag())){
                            tagView.setVisibility(View.VISIBLE);
                        }else {
                            tagView.setVisibility(View.GONE);
                        }
                        // Levels 1 to 4 each choose their own member icon, so lv 3 shows the vip
                        // icon, and any other level hides the icon.
                        switch (teamInfoVo.getLv()){
                            case 1:
                                memberIcon.setVisibility(View.VISIBLE);
                                memberIcon.setImageDrawable(mContext.getDrawable(R.drawable.im_new_member_icon));
                                break;
                            case 2:
                                memberIcon.setVisibility(View.VISIBLE);
                                memberIcon.setImageDrawable(mContext.getDrawable(R.drawable.im_old_member_icon));
                                break;
                            case 3:
                                memberIcon.setVisibility(View.VISIBLE);
                                memberIcon.setImageDrawable(mContext.getDrawable(R.drawable.im_vip_member_icon));
                                break;
                            case 4:
                                memberIcon.setVisibility(View.VISIBLE);
                                memberIcon.setImageDrawable(mContext.getDrawable(R.drawable.im_gold_member_icon));
                                break;
                            default:
                                memberIcon.setVisibility(View.GONE);
                                break;
                        }
                    }
                    else {
                        // Extension JSON that parses to null hides both marks.
                        memberIcon.setVisibility(View.GONE);
                        tagView.setVisibility(View.GONE);
                    }
                }
                else {
                    // A missing cached team or a null server extension also hides both marks.
                    memberIcon.setVisibility(View.GONE);
                    tagView.setVisibility(View.GONE);
                }

            }
            else {
                // Senders without the "u_" prefix get no marks.
                memberIcon.setVisibility(View.GONE);
                tagView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When the profile map has entries it is the only source, so an account missing from it gets
     * the initial empty value even if the NIM service knows that account. The service's user info
     * is consulted only when the map is null or empty.
     */
    public String getAvatar(String fromAccount) {
        String avatar = "";
        if (mUserInfoMap != null && !mUserInfoMap.isEmpty()) {
            IMUserInfoVo imUserInfoVo = mUserInfoMap.get(fromAccount);
            if (imUserInfoVo != null) {
                avatar = imUserInfoVo.getLogo();
            }
        } else {
            NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(fromAccount);
            if (info != null) {
                avatar = info.getAvatar();
            }
        }
        return avatar;
    }

    /**
     * Replaces the map reference; later nickname and avatar lookups read from the new map.
     */
    public void setIMUserInfoMap(Map<String, IMUserInfoVo> userInfoMap) {
        mUserInfoMap = userInfoMap;
    }

    /**
     * Master id and type are only stored here and read back through the getters.
     */
    public void setMasterInfo(long masterId, int masterType) {
        this.mMasterId = masterId;
        this.mMasterType = masterType;
    }

    public long getMasterId() {
        return mMasterId;
    }

    public int getMasterType() {
        return mMasterType;
    }

    public String getStoreId() {
        return mStoreId;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }
}
