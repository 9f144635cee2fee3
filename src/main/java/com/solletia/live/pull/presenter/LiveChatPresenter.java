/*
 * Implements the chat presenter on two layers: HTTP requests through ApiManager, subscribed with
 * AbRxJavaUtils.toSubscribe and bound to a view or activity lifecycle, and the NetEase IM SDK
 * through NIMClient services. Results flow back through LiveChatContract.View callbacks, or
 * through the caller's LoginChatRoomCallback and EnterChatRoomCallback. checkMsgContent encrypts
 * outgoing text with a timestamp-derived key and reports the server's decrypted replacement
 * through onCheckMsgLegal. enterChatRoom reads the SDK login status, so whether getUserAccId has
 * logged in first changes how the room is entered. The retry count lives in mEnterIndex, the only
 * field that changes after construction.
 */
package com.solletia.live.pull.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.live.api.ApiManager;
import com.solletia.live.pull.contract.LiveChatContract;
import com.solletia.live.room.inter.EnterChatRoomCallback;
import com.solletia.live.room.inter.LoginChatRoomCallback;
import com.solletia.live.room.model.vo.LiveHistoryCharVo;
import com.solletia.live.utils.AES256;
import com.solletia.live.utils.MessageDigestUtil;
import com.norrorio.lib.utils.ATimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomIndependentCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveChatPresenter implements LiveChatContract.Presenter {
    /**
     * Receives every view callback and supplies the lifecycle for the history, like and
     * entry-report requests.
     */
    private LiveChatContract.View mView;
    /**
     * Supplies the request dialog and lifecycle for the content check and the IM account request.
     */
    private BaseActivity mBaseActivity;
    /**
     * Retry counter for enterChatRoom. It starts at 1 and goes back to 1 on success, on exception
     * and on final failure. All enterChatRoom calls on this presenter share it.
     */
    private int mEnterIndex = 1;

    public LiveChatPresenter(BaseActivity mBaseActivity, LiveChatContract.View mView) {
        this.mBaseActivity = mBaseActivity;
        this.mView = mView;
    }

    /**
     * 获取直播历史记录
     */
    @Override
    public void getHistoryChat(String room_accid) {
        // chat_roomid is left out rather than sent as null when no id is given. The result data
        // goes to the view as is, and commonCall dismisses the request dialog.
        HashMap<String, Object> params = new HashMap<>();
        if (room_accid != null) {
            params.put("chat_roomid", room_accid);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHistoryChat(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveHistoryCharVo>() {
            @Override
            public void onNext(HttpResult<LiveHistoryCharVo> listHttpResult) {
                mView.onGetHistoryChat(listHttpResult.getData());
            }

            @Override
            public void commonCall(Throwable t) {
                mView.dismissRequestDialog();
            }
        });
    }

    /**
     * 检测聊天内容违禁词
     *
     * @param rawContent 待检测内容
     */
    @Override
    public void checkMsgContent(String rawContent) {
        // Empty input is rejected with a toast before any request is made.
        if (rawContent.isEmpty()) {
            mView.showToast("请输入后再发送");
            return;
        }
        // This one 14-digit yyyyMMddHHmmss timestamp feeds three things: the currentTime
        // parameter, the AES key bytes and the checksum. All three must come from the same value.
        String currentTime = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", System.currentTimeMillis());
        byte[] keys = ("xt" + currentTime).getBytes();
        HashMap param = getCheckWordParams(rawContent, currentTime, keys);
        // Null comes back only for empty content, which the check above already rejects.
        if (param == null) {
            return;
        }

        // The activity's request dialog is handed to the subscriber, and the call is tied to the
        // activity's lifecycle rather than the view's.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sensitiveWordCheck(param)
                .doOnSubscribe(mBaseActivity), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<String>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<String> result) {
                // The server returns encrypted replacement text, which is decrypted with the same
                // keys that encrypted the request. An empty result fires no view callback at all.
                if (!TextUtils.isEmpty(result.getData())) {

                    String replaceContent = AES256.decryptAES(result.getData(), keys);
                    mView.onCheckMsgLegal(replaceContent, rawContent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("ChatRoom_Tag", "sensitiveWordCheck:发送异常：" + e.toString());
            }
        });
    }


    /**
     * Builds the check request body. The content is sent AES-encrypted as a one-element list,
     * while the checksum covers the plain text. Returns null for empty content.
     */
    private HashMap getCheckWordParams(String contents, String currentTime, byte[] keys) {
        HashMap<String, Object> params = new HashMap<>();
        if (contents.isEmpty()) {
            return null;
        }
        params.put("currentTime", currentTime);
        params.put("type", "antispam");
        params.put("bizType", "live");
        ArrayList<String> scContents = new ArrayList<>();
        ArrayList<String> raws = new ArrayList<>();
        scContents.add(new String(AES256.encryptAES(contents, keys)));
        raws.add(contents);
        params.put("content", scContents);
        params.put("checksum", MessageDigestUtil.digest("CHECKSUM_SECRET_PLACEHOLDER" + currentTime + new GsonBuilder().disableHtmlEscaping().create().toJson(raws), "sha-256"));
        return params;
    }

    /**
     * 发送消息
     */
    @Override
    public void sendIMMsg(String content, String room_accid, int role_type, int ass_type) {
        // Sends a text message to the room with sender details in the remote extension: role, user
        // id and user name, plus ass_type only when it is non-zero.
        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(room_accid, content);

        Map<String, Object> ext_data = new HashMap<>();
        ext_data.put("live_role", role_type);
        ext_data.put("send_id", UserInfoPreference.getInstance().getUserId());
        ext_data.put("user_name", UserInfoPreference.getInstance().getCurrentUserInfo().getUname());
        if (ass_type != 0) {
            ext_data.put("ass_type", ass_type);//助播
        }
        message.setRemoteExtension(ext_data);

        // The view is told about the message on success and also on failure code 13004. Other
        // failure codes and exceptions are only logged.
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Log.e("ChatRoom_Tag", "sendMessage:发送成功");

                mView.onMsgHasBeenSent(message);
            }

            @Override
            public void onFailed(int code) {
                Log.e("ChatRoom_Tag", "sendMessage:发送失败：" + code);
                if (code == 13004) {
                    mView.onMsgHasBeenSent(message);
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("ChatRoom_Tag", "sendMessage:发送异常：" + exception.toString());
            }
        });
    }

    /**
     * 获取网易accId
     */
    @Override
    public void getUserAccId(LoginChatRoomCallback loginCallback) {
        // Fetches an IM account id and token from the component service API, then logs in to the
        // NetEase SDK with them. The caller's callback gets onSuccess only after that login
        // succeeds, once the credentials are saved to UserInfoPreference.
        HashMap<String, Object> params = new HashMap<>();
        AbRxJavaUtils.toSubscribe(com.solletia.componentservice.api.ApiManager.getInstance().addAndGetAccId(params)
                .doOnSubscribe(mBaseActivity), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> pagingResult) {
                // Both accid and token must be non-empty. Otherwise the callback gets an error and
                // no login is attempted.
                if (pagingResult.getData() != null && !AbStringUtils.isNullOrEmpty(pagingResult.getData().getAccid()) && !AbStringUtils.isNullOrEmpty(pagingResult.getData().getToken())) {
                    String account = pagingResult.getData().getAccid();
                    String token = pagingResult.getData().getToken();

                    LoginInfo info = new LoginInfo(account, token);
                    RequestCallback<LoginInfo> requestCallback = new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            Log.e("ChatRoom_Tag", "onSuccess===");
                            UserInfoPreference.getInstance().saveIMData(account, token);
                            loginCallback.onSuccess(loginInfo);
                        }

                        @Override
                        public void onFailed(int code) {
                            Log.e("ChatRoom_Tag", "onFailed===" + code);
                            loginCallback.onError("错误码：" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Log.e("ChatRoom_Tag", "onException");
                            loginCallback.onError(exception.toString());
                        }
                    };
                    NIMClient.getService(AuthService.class).login(info).setCallback(requestCallback);
                } else {
                    loginCallback.onError("缺少登录信息");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loginCallback.onError(e.toString());
            }

            // commonCall also dismisses the activity's request dialog.
            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    /**
     * 进入聊天室
     */
    @Override
    public void enterChatRoom(String liveRoomId, String room_accid, List<String> list, boolean show_loading, EnterChatRoomCallback callback) {
        // show_loading only decides whether the dialog is shown; success, failure and exception
        // all dismiss it.
        if (show_loading) {
            mView.showRequestDialog();
        }
        EnterChatRoomData data = new EnterChatRoomData(room_accid);
        // When the SDK is not logged in, the room is entered in independent mode, with link
        // addresses taken from the given list. A logged-in user enters without that mode.
        if (!NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            data.setAvatar("avatar");
            data.setIndependentMode(new ChatRoomIndependentCallback() {
                @Override
                public List<String> getChatRoomLinkAddresses(String chatRoomId, String appExtra) {
                    return list;
                }
            }, null, null);
            data.getIndependentModeCallback().getChatRoomLinkAddresses(room_accid, null);
        }
        // The room nickname comes from the current user's name.
        data.setNick(UserInfoPreference.getInstance().getCurrentUserInfo().getUname());
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                Log.e("ChatRoom_Tag", "enterChatRoomEx onSuccess:");
                // Success resets the retry counter and passes the result to the callback. It then
                // reports the entry to the server through enterChatRoomSuccess.
                mEnterIndex = 1;
                mView.dismissRequestDialog();
                callback.onSuccess(enterChatRoomResultData);
                //直播间状态上报
                enterChatRoomSuccess(liveRoomId);
            }

            @Override
            public void onFailed(int code) {
                Log.e("ChatRoom_Tag", "enter chat room failed, callback code=" + code);
                mView.dismissRequestDialog();
                // Codes 13003 and 404 fail at once; any other code retries. Trace: mEnterIndex
                // goes 1 to 2 and retries, 2 to 3 and retries, then 3 to 4 and stops. That allows
                // at most three attempts before onError, with the counter reset to 1. Each retry
                // shows the dialog again when show_loading is true.
                if (code != 13003 && code != 404) {
                    mEnterIndex++;
                    if (mEnterIndex <= 3) {
                        enterChatRoom(liveRoomId,room_accid, list, show_loading, callback);//重试进入聊天室
                        return;
                    }
                }
                mEnterIndex = 1;
                callback.onError("错误码：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions are not retried; the counter is reset and the error goes straight to
                // the callback.
                mView.dismissRequestDialog();
                Log.e("ChatRoom_Tag", "onException" + exception.toString());
                mEnterIndex = 1;
                callback.onError(exception.toString());
            }
        });
    }

    /**
     * 点赞
     */
    @Override
    public void sendLike(String live_roomid, String user_id, int number, String user_log_id) {
        // Ids are sent only when non-empty, while number is always included. The response list is
        // only logged.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(live_roomid)) {
            params.put("live_roomid", live_roomid);
        }
        params.put("number", number);

        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        if (!TextUtils.isEmpty(user_log_id)) {
            params.put("user_log_id", user_log_id);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sendLike(params), mView.getLifecycleDestroy(), new NetSubscriber<List<String>>() {
            @Override
            public void onNext(HttpResult<List<String>> listHttpResult) {
                Log.e("ChatRoom_Tag", "sendLike onNext:" + (AbPreconditions.checkNotEmptyList(listHttpResult.getData()) ? "list.size:"+listHttpResult.getData().size() : "list为null"));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("ChatRoom_Tag", "sendLike onError:" + e.toString());
            }
        });
    }

    /**
     * Reports a successful chat room entry for the live room, sending live_roomid only when
     * non-empty. The response is only logged.
     */
    private void enterChatRoomSuccess(String id) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("live_roomid", id);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().enterChatRoomCallback(params), mView.getLifecycleDestroy(), new NetSubscriber<List<String>>() {
            @Override
            public void onNext(HttpResult<List<String>> listHttpResult) {
                Log.e("ChatRoom_Tag", "enterChatRoomCallback");
            }
        });
    }
}
