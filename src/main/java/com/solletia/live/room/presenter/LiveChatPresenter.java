/*
 * Drives the chat side of a live room: it loads chat history, screens outgoing text through a
 * server-side sensitive-word check, sends text into a NetEase IM chat room, logs the user in to
 * IM, enters the room, and reports likes. HTTP calls go through ApiManager and AbRxJavaUtils,
 * bound to the lifecycle of the view or activity. IM calls use NIMClient services and report
 * through RequestCallback. Results flow back through the View contract, and for login and room
 * entry also through callbacks passed in by the caller. Room entry works with or without an IM
 * login: without one it switches to independent mode with the supplied addresses. The only mutable
 * state is mEnterIndex, the attempt counter shared by the retries of room entry.
 */
package com.solletia.live.room.presenter;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.PublicServiceUtils;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.call.EnterChatRoomCallback;
import com.solletia.live.room.call.LoginChatRoomCallback;
import com.solletia.live.room.contract.LiveChatContract;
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

import timber.log.Timber;

public class LiveChatPresenter implements LiveChatContract.Presenter {
    private BaseActivity mBaseActivity;
    private LiveChatContract.View mView;
    private LiveChatContract.ImView mImView;
    /**
     * Attempt number for the current enterChatRoom sequence, starting at 1. A retryable failure
     * raises it and retries while it is at most 3, so a room gets three attempts before the error
     * reaches the caller. Success, a final failure and an exception all reset it to 1.
     */
    private int mEnterIndex = 1;

    public LiveChatPresenter(BaseActivity baseActicity, LiveChatContract.View chatView, LiveChatContract.ImView imView) {
        mBaseActivity = baseActicity;
        mView = chatView;
        mImView = imView;
    }

    @Override
    public void getHistoryChat(String live_roomId) {
        HashMap<String, Object> params = new HashMap();
        if (live_roomId != null) {
            params.put("chat_roomid", live_roomId);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHistoryChat(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveHistoryCharVo>() {
            @Override
            public void onNext(HttpResult<LiveHistoryCharVo> data) {
                mView.onGetHistoryChat(data.getData());
            }

            @Override
            public void commonCall(Throwable e) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void checkMsgContent(String msg) {
        if (msg.isEmpty()) {
            mView.showToast("请输入后再发送");
            return;
        }

        long currentTime = System.currentTimeMillis();
        // The pattern yyyyMMddHHmmss gives 14 digits, so the key built below is "xt" plus those
        // digits, 16 bytes in all. Messages checked within the same second share a key.
        String timeStr = ATimeUtils.millisecondsToString("yyyyMMddHHmmss", currentTime);

        final byte[] secretKey = ("xt" + timeStr).getBytes();

        HashMap<String, Object> params = getCheckWordParams(msg, timeStr, secretKey);

        // getCheckWordParams returns null only for an empty message, which was already rejected
        // above.
        if (params == null) {
            return;
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().sensitiveWordCheck(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.getLifecycleDestroy(), new NetSubscriber<String>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<String> t) {
                // An empty reply reaches no view callback, so the message is neither approved nor
                // rejected.
                if (!TextUtils.isEmpty(t.getData())) {
                    // secretKey is the local captured by this subscriber, so decryption uses
                    // exactly the key that encrypted this request, even if another check started
                    // in the meantime.
                    final String decryptResult = AES256.decryptAES(t.getData(), secretKey);
                    mView.onCheckMsgLegal(decryptResult, msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Timber.e("sensitiveWordCheck:发送异常：%s", t.toString());
            }
        });
    }

    /**
     * Builds the request body: the timestamp, fixed type and bizType values, the encrypted message
     * in a one-element content list, and a SHA-256 checksum. The secret mixed into the checksum
     * depends on the local environment.
     */
    private HashMap getCheckWordParams(String msg, String timeStr, byte[] secretKey) {
        if (msg.isEmpty()) {
            return null;
        }

        String secretIV = "YOUR_RELEASE_CHECKSUM_SECRET";
        // An environment other than debug, beta or release keeps the release secret set just
        // above.
        String localENV = PublicServiceUtils.getLocalENV();

        if ("debug".equals(localENV)) {
            secretIV = "YOUR_DEBUG_CHECKSUM_SECRET";
        } else if ("beta".equals(localENV)) {
            secretIV = "YOUR_BETA_CHECKSUM_SECRET";
        } else if ("release".equals(localENV)) {
            secretIV = "YOUR_RELEASE_CHECKSUM_SECRET";
        }

        final String secretIVStr = secretIV;

        HashMap<String, Object> params = new HashMap<>();
        params.put("currentTime", timeStr);
        params.put("type", "antispam");
        params.put("bizType", "live");
        ArrayList<String> contentList = new ArrayList<>();
        // The plain message is kept in its own list because the checksum covers the unencrypted
        // text, while the server receives only the ciphertext.
        ArrayList<String> unEncryptList = new ArrayList<>();
        contentList.add(new String(AES256.encryptAES(msg, secretKey)));
        unEncryptList.add(msg);
        params.put("content", contentList);
        // checksum is taken over the secret, the time and the plain content
        params.put("checksum", MessageDigestUtil.digest(secretIVStr + timeStr + new GsonBuilder()
                .disableHtmlEscaping().create().toJson(unEncryptList), "sha-256"));
        return params;
    }

    @Override
    public void sendIMMsg(String msg, final String live_roomId, int live_role, int ass_type) {
        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(live_roomId, msg);
        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("live_role", live_role);
        remoteExtension.put("send_id", UserInfoPreference.getInstance().getUserId());
        remoteExtension.put("user_name", UserInfoPreference.getInstance().getCurrentUserInfo().getUname());
        // Zero means no ass_type, so the key is left out rather than sent as 0.
        if (ass_type != 0) {
            remoteExtension.put("ass_type", ass_type);
        }
        message.setRemoteExtension(remoteExtension);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Timber.e("sendMessage:发送成功");
                        mView.onMsgHasBeenSent(message);
                    }

                    @Override
                    public void onFailed(int code) {
                        Timber.e("sendMessage:发送失败：%s", code);
                        if (code == 13004) {
                            mView.onMsgHasBeenSent(message);
                        }

                    }

                    @Override
                    public void onException(Throwable exception) {
                        Timber.e("sendMessage:发送异常：%s", exception.toString());

                    }
                });
    }

    @Override
    public void getUserAccId(final LoginChatRoomCallback loginChatRoomCallback) {
        AbRxJavaUtils.toSubscribe(IMServiceUtil.addAndGetAccId(new HashMap<>()).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<UserAccIdVo>() {
                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        mBaseActivity.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loginChatRoomCallback.onError(e.toString());
                    }

                    @Override
                    public void onNext(HttpResult<UserAccIdVo> t) {
                        // A missing payload, account id or token stops here with an error, and no
                        // login is attempted.
                        if (t.getData() == null ||
                                AbStringUtils.isNullOrEmpty(t.getData().getAccid()) || AbStringUtils.isNullOrEmpty(t.getData().getToken())) {
                            loginChatRoomCallback.onError("缺少登录信息");
                        } else {
                            final String account = t.getData().getAccid();
                            final String token = t.getData().getToken();
                            LoginInfo info = new LoginInfo(account, token);
                            RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
                                @Override
                                public void onSuccess(LoginInfo param) {
                                    Timber.e("onSuccess===");
                                    // Credentials are stored only after IM accepts them, so a
                                    // failed login saves nothing.
                                    UserInfoPreference.getInstance().saveIMData(account, token);
                                    loginChatRoomCallback.onSuccess(param);
                                }

                                @Override
                                public void onFailed(int code) {
                                    Timber.e("onFailed===%s", code);
                                    loginChatRoomCallback.onError("错误码：" + code);

                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Timber.e("onException");
                                    loginChatRoomCallback.onError(exception.toString());
                                }
                            };
                            NIMClient.getService(AuthService.class).login(info)
                                    .setCallback(callback);
                        }

                    }
                });
    }

    @Override
    public void enterChatRoom(final String live_roomId, String roomId, List<String> addrs, boolean showLoading, final EnterChatRoomCallback enterChatRoomCallback) {
        if (showLoading) {
            mView.showRequestDialog();
        }
        final EnterChatRoomData data = new EnterChatRoomData(roomId);
        // Without an IM login the room is entered in independent mode, which takes its link
        // addresses from addrs through the callback below.
        if (!NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            data.setAvatar("avatar");
            data.setIndependentMode(new ChatRoomIndependentCallback() {
                @Override
                public List<String> getChatRoomLinkAddresses(String roomId, String account) {
                    return addrs;
                }
            }, null, null);
            data.getIndependentModeCallback().getChatRoomLinkAddresses(roomId, null);
        }
        // The nickname is set on every attempt, logged in or not.
        data.setNick(UserInfoPreference.getInstance().getCurrentUserInfo().getUname());
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        Timber.e("enterChatRoomEx onSuccess:");
                        mEnterIndex = 1;
                        mView.dismissRequestDialog();
                        enterChatRoomCallback.onSuccess(result);
                        enterChatRoomSuccess(live_roomId);
                    }

                    @Override
                    public void onFailed(int code) {
                        Timber.e("enter chat room failed, callback code=%s", code);
                        mView.dismissRequestDialog();
                        // retry up to three attempts unless the failure is final
                        if (code != 13003 && code != 404) {
                            // Trace: the first call runs with mEnterIndex at 1. Failures raise it
                            // to 2 and then 3, each followed by a fresh call with the same
                            // arguments. The third failure raises it to 4, skips the retry and
                            // reports the error. Codes 13003 and 404 skip retrying at once.
                            mEnterIndex++;
                            if (mEnterIndex <= 3) {
                                // Each retry shows the dialog again when showLoading is set, since
                                // it was just dismissed above.
                                enterChatRoom(live_roomId, roomId, addrs, showLoading, enterChatRoomCallback);
                                return;
                            }
                        }
                        mEnterIndex = 1;
                        enterChatRoomCallback.onError("错误码：" + code);

                    }

                    @Override
                    public void onException(Throwable exception) {
                        mView.dismissRequestDialog();
                        Timber.e("onException%s", exception.toString());
                        mEnterIndex = 1;
                        enterChatRoomCallback.onError(exception.toString());
                    }
                });
    }

    @Override
    public void sendLike(String live_roomId, String user_id, int number, String user_log_id) {
        HashMap<String, Object> params = new HashMap();
        if (!TextUtils.isEmpty(live_roomId)) {
            params.put("live_roomid", live_roomId);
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
            public void onNext(HttpResult<List<String>> t) {
                Timber.e("sendLike onNext:%s", AbPreconditions.checkNotEmptyList(t.getData()) ? "list.size:" + t.getData().size() : "list为null");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Timber.e("sendLike onError:%s", t.toString());
            }
        });
    }

    /**
     * Tells the backend the user entered the room; an empty id sends an empty map. Only a success
     * is logged; failures are left entirely to NetSubscriber's default handling.
     */
    private void enterChatRoomSuccess(String live_roomId) {
        HashMap<String, Object> params = new HashMap();
        if (!TextUtils.isEmpty(live_roomId)) {
            params.put("live_roomid", live_roomId);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().enterChatRoomCallback(params), mView.getLifecycleDestroy(), new NetSubscriber<List<String>>() {
            @Override
            public void onNext(HttpResult<List<String>> t) {
                Timber.e("enterChatRoomCallback");
            }
        });
    }
}
