// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.local;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The service implementations handed out by NIMClient.getService; all work on LocalStore. */
public final class LocalServices {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new Auth());
        SERVICES.put(MsgService.class, new Msg());
        SERVICES.put(MsgServiceObserve.class, new MsgObserve());
        SERVICES.put(TeamService.class, new Teams());
        SERVICES.put(TeamServiceObserver.class, new TeamObserve());
        SERVICES.put(UserService.class, new Users());
        SERVICES.put(ChatRoomService.class, new ChatRooms());
        SERVICES.put(ChatRoomServiceObserver.class, new ChatRoomObserve());
        SERVICES.put(MixPushService.class, new MixPush());
    }

    private LocalServices() {
    }

    public static <T> T get(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }

    private static LocalStore store() {
        return LocalStore.get();
    }

    private static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return store().login(info);
        }

        @Override
        public void logout() {
            store().logout();
        }
    }

    private static final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            return store().sendMessage(message, resend);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            return store().saveMessageToLocal(message, notify, time);
        }

        @Override
        public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            // The thumb flag is ignored. This stub fetches nothing and only checks that the
            // attachment's local path exists, unlike the NIM SDK, which downloads the file.
            return store().downloadAttachment(message);
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum sessionType) {
            store().setChattingAccount(account, sessionType);
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            return store().queryRecentContact(contactId, sessionType);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                    int limit, boolean asc) {
            return store().queryMessages(anchor, direction, limit, asc);
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
            // The persist flag is ignored, and history comes from the in-memory store, unlike the
            // NIM SDK, which pulls it from the cloud.
            return store().queryMessages(anchor, QueryDirectionEnum.QUERY_OLD, limit, true);
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            return store().revokeMessage(message);
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            store().updateStatus(message);
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            store().deleteMessage(message);
        }

        @Override
        public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
            store().deleteRecentContact(account, sessionType);
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            store().clearUnreadCount(account, sessionType);
        }

        @Override
        public int getTotalUnreadCount() {
            return store().getTotalUnreadCount();
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            store().setCustomAttachmentParser(parser);
        }
    }

    private static final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            store().receiveMessageObservers.register(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            store().msgStatusObservers.register(observer, register);
        }

        @Override
        public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
            store().attachmentProgressObservers.register(observer, register);
        }

        @Override
        public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
            store().teamReceiptObservers.register(observer, register);
        }

        @Override
        public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
            store().revokeObservers.register(observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            store().recentContactObservers.register(observer, register);
        }
    }

    private static final class Teams implements TeamService {
        @Override
        public InvocationFuture<Team> searchTeam(String teamId) {
            return store().searchTeam(teamId);
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            return store().queryTeam(teamId);
        }

        @Override
        public void sendTeamMessageReceipt(IMMessage message) {
            // No other member is on this device to be told.
        }

        @Override
        public void refreshTeamMessageReceipt(List<IMMessage> messages) {
            // Receipt counts never change on this device.
        }
    }

    private static final class TeamObserve implements TeamServiceObserver {
        @Override
        public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
            store().teamMemberObservers.register(observer, register);
        }
    }

    private static final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            // Any account that has logged in on this device gets a new NimUserInfo made with no
            // arguments, and any other account gets null, unlike the NIM SDK, which returns the
            // user's stored profile.
            return store().isKnownAccount(account) ? new NimUserInfo() : null;
        }
    }

    private static final class ChatRooms implements ChatRoomService {
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // The retry count is ignored; entering never fails here, so there is nothing to retry.
            return store().enterChatRoom(data);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            return store().sendChatRoomMessage(message);
        }

        @Override
        public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
            return store().fetchRoomInfo(roomId);
        }

        @Override
        public void exitChatRoom(String roomId) {
            store().exitChatRoom(roomId);
        }
    }

    private static final class ChatRoomObserve implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            store().chatRoomMessageObservers.register(observer, register);
        }

        @Override
        public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
            store().kickOutObservers.register(observer, register);
        }
    }

    private static final class MixPush implements MixPushService {
        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            // Only stores the flag in this stub; no third-party push is switched on or off, unlike
            // the NIM SDK.
            return store().setMixPushEnabled(enable);
        }
    }
}
