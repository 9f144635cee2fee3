/*
 * Keeps a short per-session history in shared preferences, stored as one Gson-serialized
 * MessageAuthorityManagerVo under a single key, to decide whether a message dialog should appear.
 * Each new session id appends an unshown entry: SessionIdManager.createSessionId calls insertData.
 * setIsShowTrue marks the newest entry, and saveTime records a timestamp and empties the history.
 * isShowMessageDialog is true only when the stored time is over three days old, at least four
 * entries exist and none of the last four is marked shown. Every public method reads and rewrites
 * the whole JSON, so nothing is cached between calls.
 */
package com.solletia.tracker.utils;

import com.google.gson.Gson;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.vo.MessageAuthorityManagerVo;
import com.solletia.tracker.vo.MessageStateVo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MessageAuthorityManageUtils {
    /**
     * Single preference key holding the whole JSON record; clearMsg writes null to it.
     */
    private static final String MESSAGE_AUTORITY_MANAGER = "message_autority_manager";

    /**
     * Appends an entry for sessionId and keeps at most four. Example: stored [a,b,c,d] plus e
     * becomes [b,c,d,e]. Stored [a,b,c,d,e,f] is cut to [c,d,e,f], then c is dropped, so g gives
     * [d,e,f,g]. Missing or unparseable JSON starts a fresh record whose time is 0.
     */
    public void insertData(String sessionId) {
        String messageVo = AbSharedPreferencesUtil.getString(MESSAGE_AUTORITY_MANAGER, "");
        if (AbStringUtils.isNullOrEmpty(messageVo)) {
            saveInitData(new ArrayList<>(), sessionId);
        } else {
            MessageAuthorityManagerVo messageAuthorityVo = getMessageAuthorityVo(messageVo);
            if (messageAuthorityVo == null) {
                saveInitData(new ArrayList<>(), sessionId);
            } else {
                List<MessageStateVo> messageStateList = messageAuthorityVo.getStateData();
                if (AbPreconditions.checkNotEmptyList(messageStateList)) {
                    if (messageStateList.size() == 4) {
                        messageStateList.remove(0);
                        saveAddData(messageAuthorityVo, messageStateList, sessionId);
                    } else if (messageStateList.size() > 4) {
                        // A view over the last four entries; removing its first element lets the
                        // new entry bring the count back to four.
                        List<MessageStateVo> data = messageStateList.subList(messageStateList.size() - 4, messageStateList.size());
                        data.remove(0);
                        saveAddData(messageAuthorityVo, data, sessionId);
                    } else {
                        saveAddData(messageAuthorityVo, messageStateList, sessionId);
                    }
                } else {
                    // Reached when the stored list fails the non-empty check. The saved time is
                    // kept and the new entry starts a fresh list.
                    saveAddData(messageAuthorityVo, new ArrayList<>(), sessionId);
                }
            }
        }
    }

    /**
     * Modifies the caller's list in place, attaches it to the record, and persists the whole
     * record.
     */
    private void saveAddData(MessageAuthorityManagerVo messageAuthorityManagerVo, List<MessageStateVo> list, String sessionId) {
        list.add(new MessageStateVo(sessionId, false));
        messageAuthorityManagerVo.setStateData(list);
        saveData(messageAuthorityManagerVo);
    }

    /**
     * A new record's time is 0, so the three-day check in isShowMessageDialog passes until
     * saveTime stores a real time.
     */
    private void saveInitData(List<MessageStateVo> list, String sessionId) {
        MessageAuthorityManagerVo messageAuthorityManagerVo = new MessageAuthorityManagerVo();
        saveAddData(messageAuthorityManagerVo, list, sessionId);
    }

    /**
     * Serialization errors are logged through Timber and otherwise ignored, leaving the previously
     * stored value in place.
     */
    private void saveData(MessageAuthorityManagerVo messageAuthorityManagerVo) {
        if (messageAuthorityManagerVo == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            AbSharedPreferencesUtil.putString(MESSAGE_AUTORITY_MANAGER, gson.toJson(messageAuthorityManagerVo));
        } catch (Exception e) {
            Timber.e("saveData: %s", e.getMessage());
        }
    }

    /**
     * Returns null when nothing is stored or when the stored JSON cannot be parsed.
     */
    private MessageAuthorityManagerVo getMessageAuthorityVo() {
        MessageAuthorityManagerVo messageAuthorityVo = null;
        String jsonString = AbSharedPreferencesUtil.getString(MESSAGE_AUTORITY_MANAGER, "");
        if (!AbStringUtils.isNullOrEmpty(jsonString)) {
            messageAuthorityVo = getMessageAuthorityVo(jsonString);
        }
        return messageAuthorityVo;
    }
    /**
     * Any Gson exception becomes null, so a corrupt record is handled like a missing one.
     */
    private MessageAuthorityManagerVo getMessageAuthorityVo(String messageAuthorityStirng) {
        MessageAuthorityManagerVo messageAuthorityVo;
        try {
            Gson gson = new Gson();
            messageAuthorityVo = gson.fromJson(messageAuthorityStirng, MessageAuthorityManagerVo.class);
        } catch (Exception e) {
            messageAuthorityVo = null;
        }
        return messageAuthorityVo;
    }

    /**
     * Marks only the last entry, the one added for the latest session. Does nothing when there is
     * no record or the list fails the non-empty check.
     */
    public void setIsShowTrue() {
        MessageAuthorityManagerVo messageAuthorityVo = getMessageAuthorityVo();
        if (messageAuthorityVo != null) {
            List<MessageStateVo> messageStateList = messageAuthorityVo.getStateData();
            if (AbPreconditions.checkNotEmptyList(messageStateList)) {
                MessageStateVo messageStateVo = messageStateList.get(messageStateList.size() - 1);
                messageStateVo.setShow(true);
                saveData(messageAuthorityVo);
            }
        }
    }


    /**
     * Example: with time T stored, a call at T plus four days passes the time check and the result
     * comes from isFalse; a call at T plus two days returns false.
     */
    public boolean isShowMessageDialog() {
        MessageAuthorityManagerVo messageAuthorityVo = getMessageAuthorityVo();
        if (messageAuthorityVo == null) {
            return false;
        }
        long centuryMillisecond = messageAuthorityVo.getTime();
        long currTime = System.currentTimeMillis();
        // The int product 3*24*60*60*1000 is 259,200,000 and fits in an int before it is compared
        // with the long difference.
        if (currTime - centuryMillisecond > 3 * 24 * 60 * 60 * 1000) {
            return isFalse(messageAuthorityVo);
        }
        return false;
    }

    /**
     * True only when there are at least four entries and the last four are all unshown; fewer than
     * four always gives false. Example: flags [false,false,true,false] give false, while four
     * false flags give true.
     */
    private boolean isFalse(MessageAuthorityManagerVo messageAuthorityManagerVo) {
        boolean isFalse = false;
        List<MessageStateVo> messageStateList = messageAuthorityManagerVo.getStateData();

        if (AbPreconditions.checkNotEmptyList(messageStateList)) {
            if (messageStateList.size() == 4) {
                isFalse =  isShow(messageStateList);
            } else if (messageStateList.size() > 4) {
                List<MessageStateVo> messageState = messageStateList.subList(messageStateList.size() - 4, messageStateList.size());
                isFalse =  isShow(messageState);
            }
        }
        return isFalse;
    }

    /**
     * True when no entry is marked shown; an empty list also gives true.
     */
    private boolean isShow(List<MessageStateVo> messageStateList) {
        boolean isYes = true;
        for (MessageStateVo vo : messageStateList) {
            if (vo.isShow()) {
                isYes = false;
                break;
            }
        }
        return isYes;
    }

    /**
     * Stores the time and empties the entry list, so isShowMessageDialog stays false until three
     * days pass and four new sessions have been inserted. Does nothing when no record is stored.
     */
    public void saveTime(long time) {
        MessageAuthorityManagerVo messageAuthorityManagerVo = getMessageAuthorityVo();
        if (messageAuthorityManagerVo != null) {
            messageAuthorityManagerVo.setTime(time);
            List<MessageStateVo> messageStateList = messageAuthorityManagerVo.getStateData();
            if (AbPreconditions.checkNotEmptyList(messageStateList)) {
                // Cleared in place and reattached, so the record serializes with an empty list.
                messageStateList.clear();
                messageAuthorityManagerVo.setStateData(messageStateList);
            }
            saveData(messageAuthorityManagerVo);
        }
    }


    /**
     * Overwrites the record key with null; both getters check for a null or empty string before
     * parsing.
     */
    public void clearMsg() {
        AbSharedPreferencesUtil.putString(MESSAGE_AUTORITY_MANAGER, null);
    }

    /**
     * 获取单例对象.
     */
    public static MessageAuthorityManageUtils getInstance() {
        return MessageAuthorityManageUtils.Holder.holder;
    }

    /**
     * The holder delays creating the single instance until getInstance first runs.
     */
    private static class Holder {
        public static MessageAuthorityManageUtils holder = new MessageAuthorityManageUtils();
    }
}
