// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.local;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything the IM client knows, kept in memory for the life of the process: the logged-in
 * account, per account the sessions with their messages (in time order, insertion order for equal
 * times) and unread counts, the teams, the chat rooms with their own message lists, and the
 * registered observers. Recent contacts are derived from the last message of each session.
 * Observers and callbacks are called on the main thread.
 */
public final class LocalStore {
    /** Chatting account meaning "every session is on screen". */
    private static final String CHATTING_ALL = "all";

    private static final LocalStore INSTANCE = new LocalStore();

    public static LocalStore get() {
        return INSTANCE;
    }

    /** Messages and unread counts of one account. Sessions are keyed by type and id. */
    private static final class Sessions {
        final Map<String, List<IMMessage>> messages = new HashMap<>();
        final Map<String, Integer> unread = new HashMap<>();
        /** Sessions removed from the recent contacts until their next message. */
        final Set<String> hidden = new HashSet<>();
    }

    private static final class Room {
        final String roomId;
        final List<ChatRoomMessage> messages = new ArrayList<>();
        boolean entered;
        String account;
        String nick;

        Room(String roomId) {
            this.roomId = roomId;
        }
    }

    /** Observers of one kind of event. */
    static final class Observers<T> {
        private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        void register(Observer<T> observer, boolean register) {
            if (observer == null) {
                return;
            }
            if (register) {
                if (!list.contains(observer)) {
                    list.add(observer);
                }
            } else {
                list.remove(observer);
            }
        }

        void notify(T event) {
            for (Observer<T> observer : list) {
                post(() -> {
                    // Skips observers removed before the post ran.
                    if (list.contains(observer)) {
                        observer.onEvent(event);
                    }
                });
            }
        }
    }

    final Observers<List<IMMessage>> receiveMessageObservers = new Observers<>();
    final Observers<IMMessage> msgStatusObservers = new Observers<>();
    /**
     * In this stub only the receive-message, message-status and recent-contact observers are ever
     * notified; the other kinds are kept but never fire, unlike the NIM SDK.
     */
    final Observers<AttachmentProgress> attachmentProgressObservers = new Observers<>();
    final Observers<List<TeamMessageReceipt>> teamReceiptObservers = new Observers<>();
    final Observers<RevokeMsgNotification> revokeObservers = new Observers<>();
    final Observers<List<RecentContact>> recentContactObservers = new Observers<>();
    final Observers<List<TeamMember>> teamMemberObservers = new Observers<>();
    final Observers<List<ChatRoomMessage>> chatRoomMessageObservers = new Observers<>();
    final Observers<ChatRoomKickOutEvent> kickOutObservers = new Observers<>();

    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private final Set<String> knownAccounts = new HashSet<>();
    private final Map<String, Sessions> sessionsByAccount = new HashMap<>();
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    /**
     * Both flags are only stored; this stub shows no notification and sends no push.
     */
    private boolean notificationEnabled = true;
    private boolean mixPushEnabled = true;
    /** Kept for the account's lifetime; attachments on this device never need parsing. */
    private MsgAttachmentParser customAttachmentParser;

    private LocalStore() {
    }

    /** Runs r on the main thread (directly when there is no Android main looper). */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    // ---- account ----

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or "" when nobody is logged in. */
    public synchronized String getAccountOrEmpty() {
        return account == null ? "" : account;
    }

    /**
     * The token is never read and no server is asked, so any account in the info becomes the
     * logged-in one, unlike the NIM SDK.
     */
    synchronized LocalFuture<LoginInfo> login(LoginInfo info) {
        account = info.getAccount();
        knownAccounts.add(account);
        status = StatusCode.LOGINED;
        chattingAccount = null;
        chattingType = null;
        return LocalFuture.success(info);
    }

    synchronized void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
        chattingAccount = null;
        chattingType = null;
    }

    synchronized boolean isKnownAccount(String account) {
        return account != null && knownAccounts.contains(account);
    }

    public synchronized void setNotificationEnabled(boolean enabled) {
        notificationEnabled = enabled;
    }

    synchronized LocalFuture<Void> setMixPushEnabled(boolean enabled) {
        mixPushEnabled = enabled;
        return LocalFuture.success(null);
    }

    // ---- messages ----

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static String key(IMMessage message) {
        return key(message.getSessionId(), message.getSessionType());
    }

    private Sessions sessions() {
        return sessionsByAccount.computeIfAbsent(getAccountOrEmpty(), a -> new Sessions());
    }

    private List<IMMessage> messagesOf(String key) {
        List<IMMessage> list = sessions().messages.get(key);
        return list == null ? Collections.emptyList() : list;
    }

    private static int indexOf(List<? extends IMMessage> list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** Inserts or replaces the message, keeping the session in time order. */
    private void put(IMMessage message) {
        String key = key(message);
        Sessions s = sessions();
        List<IMMessage> list = s.messages.computeIfAbsent(key, k -> new ArrayList<>());
        int index = indexOf(list, message.getUuid());
        if (index >= 0) {
            list.set(index, message);
        } else {
            int i = list.size();
            while (i > 0 && list.get(i - 1).getTime() > message.getTime()) {
                i--;
            }
            list.add(i, message);
            s.hidden.remove(key);
            if (message.getDirect() == MsgDirectionEnum.In && countsAsUnread(message)
                    && !isChatting(message.getSessionId(), message.getSessionType())) {
                s.unread.merge(key, 1, Integer::sum);
            }
        }
    }

    private static boolean countsAsUnread(IMMessage message) {
        return !(message instanceof LocalMessage) || ((LocalMessage) message).countsAsUnread();
    }

    private IMMessage remove(IMMessage message) {
        List<IMMessage> list = sessions().messages.get(key(message));
        if (list == null) {
            return null;
        }
        int index = indexOf(list, message.getUuid());
        return index < 0 ? null : list.remove(index);
    }

    private IMMessage find(IMMessage message) {
        List<IMMessage> list = messagesOf(key(message));
        int index = indexOf(list, message.getUuid());
        return index < 0 ? null : list.get(index);
    }

    private boolean isChatting(String sessionId, SessionTypeEnum type) {
        if (chattingAccount == null) {
            return false;
        }
        return CHATTING_ALL.equals(chattingAccount)
                || (chattingAccount.equals(sessionId) && chattingType == type);
    }

    private RecentContact recentOf(String key) {
        Sessions s = sessions();
        List<IMMessage> list = s.messages.get(key);
        if (s.hidden.contains(key) || list == null || list.isEmpty()) {
            return null;
        }
        Integer unread = s.unread.get(key);
        return new LocalRecentContact(list.get(list.size() - 1), unread == null ? 0 : unread);
    }

    private void notifyRecent(String key) {
        RecentContact recent = recentOf(key);
        if (recent != null) {
            recentContactObservers.notify(Collections.singletonList(recent));
        }
    }

    /**
     * The message is marked delivered at once, with status success and any file attachment
     * transferred, and the resend flag is ignored, unlike the NIM SDK, which uploads the message
     * and reports the server's result.
     */
    synchronized LocalFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message instanceof LocalMessage) {
            LocalMessage local = (LocalMessage) message;
            local.setFromAccount(getAccountOrEmpty());
            local.setDirect(MsgDirectionEnum.Out);
            local.setStatus(MsgStatusEnum.success);
            if (local.getAttachment() instanceof FileAttachment) {
                local.setAttachStatus(AttachStatusEnum.transferred);
            }
        }
        put(message);
        msgStatusObservers.notify(message);
        notifyRecent(key(message));
        return LocalFuture.success(null);
    }

    synchronized LocalFuture<Void> saveMessageToLocal(IMMessage message, boolean notify, long time) {
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setTime(time);
        }
        put(message);
        if (notify) {
            receiveMessageObservers.notify(Collections.singletonList(message));
        }
        notifyRecent(key(message));
        return LocalFuture.success(null);
    }

    synchronized LocalFuture<Void> downloadAttachment(IMMessage message) {
        boolean present = message.getAttachment() instanceof FileAttachment
                && ((FileAttachment) message.getAttachment()).getPath() != null
                && new File(((FileAttachment) message.getAttachment()).getPath()).exists();
        AttachStatusEnum attachStatus = present ? AttachStatusEnum.transferred : AttachStatusEnum.fail;
        IMMessage stored = find(message);
        for (IMMessage m : new IMMessage[]{message, stored}) {
            if (m instanceof LocalMessage) {
                ((LocalMessage) m).setAttachStatus(attachStatus);
            }
        }
        msgStatusObservers.notify(message);
        return present ? LocalFuture.success(null) : LocalFuture.failure(ResponseCode.RES_ENONEXIST);
    }

    synchronized void setChattingAccount(String sessionId, SessionTypeEnum type) {
        chattingAccount = sessionId;
        chattingType = type;
        if (sessionId != null && !CHATTING_ALL.equals(sessionId)) {
            clearUnreadCount(sessionId, type);
        }
    }

    synchronized RecentContact queryRecentContact(String sessionId, SessionTypeEnum type) {
        return recentOf(key(sessionId, type));
    }

    /**
     * Messages before (QUERY_OLD) or after (QUERY_NEW) the anchor, nearest first taken, anchor
     * excluded. An anchor not in the store is placed by its time; time 0 with QUERY_OLD means
     * "from the newest message".
     */
    synchronized LocalFuture<List<IMMessage>> queryMessages(IMMessage anchor, QueryDirectionEnum direction,
                                                            int limit, boolean asc) {
        List<IMMessage> list = messagesOf(key(anchor));
        int max = limit <= 0 ? Integer.MAX_VALUE : limit;
        int index = indexOf(list, anchor.getUuid());
        int from;
        int to;
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            from = index >= 0 ? index + 1 : firstIndexAfter(list, anchor.getTime());
            to = (int) Math.min(list.size(), (long) from + max);
        } else {
            to = index >= 0 ? index : (anchor.getTime() == 0 ? list.size() : firstIndexAtOrAfter(list, anchor.getTime()));
            from = Math.max(0, to - max);
        }
        List<IMMessage> result = new ArrayList<>(list.subList(from, to));
        if (!asc) {
            Collections.reverse(result);
        }
        return LocalFuture.success(result);
    }

    private static int firstIndexAfter(List<IMMessage> list, long time) {
        int i = 0;
        while (i < list.size() && list.get(i).getTime() <= time) {
            i++;
        }
        return i;
    }

    private static int firstIndexAtOrAfter(List<IMMessage> list, long time) {
        int i = 0;
        while (i < list.size() && list.get(i).getTime() < time) {
            i++;
        }
        return i;
    }

    /**
     * Only removes the message from this device's session, failing with 404 when it is not stored.
     * No revoke notification reaches anyone, unlike the NIM SDK, which tells the other side.
     */
    synchronized LocalFuture<Void> revokeMessage(IMMessage message) {
        if (remove(message) == null) {
            return LocalFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        notifyRecent(key(message));
        return LocalFuture.success(null);
    }

    synchronized void updateStatus(IMMessage message) {
        IMMessage stored = find(message);
        if (stored != null && stored != message) {
            stored.setStatus(message.getStatus());
        }
    }

    synchronized void deleteMessage(IMMessage message) {
        if (remove(message) != null) {
            notifyRecent(key(message));
        }
    }

    synchronized void deleteRecentContact(String sessionId, SessionTypeEnum type) {
        String key = key(sessionId, type);
        sessions().hidden.add(key);
        sessions().unread.remove(key);
    }

    synchronized int getTotalUnreadCount() {
        Sessions s = sessions();
        int total = 0;
        for (Map.Entry<String, Integer> entry : s.unread.entrySet()) {
            if (!s.hidden.contains(entry.getKey())) {
                total += entry.getValue();
            }
        }
        return total;
    }

    synchronized void setCustomAttachmentParser(MsgAttachmentParser parser) {
        customAttachmentParser = parser;
    }

    synchronized void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        String key = key(sessionId, type);
        if (sessions().unread.remove(key) != null) {
            notifyRecent(key);
        }
    }

    // ---- teams ----

    /** A team made (or renamed) by the app's server, as the real one creates it on the IM service. */
    public synchronized void createTeam(String teamId, String name, String icon, String extServer) {
        teams.put(teamId, new Team(teamId, name, icon, extServer));
    }

    synchronized LocalFuture<Team> searchTeam(String teamId) {
        if (teamId == null) {
            return LocalFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        // An unknown id is never an error here. A team holding only that id is made and kept,
        // unlike the NIM SDK, which fails for a team its server does not have.
        return LocalFuture.success(teams.computeIfAbsent(teamId, Team::new));
    }

    synchronized Team queryTeam(String teamId) {
        return teamId == null ? null : teams.get(teamId);
    }

    // ---- chat rooms ----

    synchronized LocalFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        Room room = rooms.computeIfAbsent(data.getRoomId(), Room::new);
        room.entered = true;
        room.nick = data.getNick();
        // Without an IM login the room is entered in independent mode, possibly anonymously.
        room.account = account != null ? account
                : (data.getIndependentModeAccount() == null ? "" : data.getIndependentModeAccount());
        return LocalFuture.success(new EnterChatRoomResultData(room.roomId, new ChatRoomInfo(room.roomId, null)));
    }

    synchronized LocalFuture<Void> sendChatRoomMessage(ChatRoomMessage message) {
        Room room = rooms.get(message.getSessionId());
        if (room == null || !room.entered) {
            return LocalFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        if (message instanceof LocalChatRoomMessage) {
            LocalChatRoomMessage local = (LocalChatRoomMessage) message;
            local.setFromAccount(room.account);
            local.setFromNick(room.nick);
            local.setChatRoomMessageExtension(new ChatRoomMessageExtension(room.nick));
            local.setDirect(MsgDirectionEnum.Out);
            local.setStatus(MsgStatusEnum.success);
        }
        if (indexOf(room.messages, message.getUuid()) < 0) {
            room.messages.add(message);
        }
        return LocalFuture.success(null);
    }

    synchronized LocalFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null || !room.entered) {
            return LocalFuture.failure(ResponseCode.RES_ENONEXIST);
        }
        // The info is built fresh with no announcement, unlike the NIM SDK, which returns the
        // room's data from its server.
        return LocalFuture.success(new ChatRoomInfo(roomId, null));
    }

    synchronized void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.entered = false;
        }
    }
}
