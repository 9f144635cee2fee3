/*
 * Text input screen for the chat room that sends messages through a proxy supplied by the caller;
 * a static manager holds the proxy until onDestroy. A global layout listener watches the visible
 * window height. When the keyboard collapses, it sets the current text as the result and finishes.
 * A chat room kick-out event only closes the keyboard.
 */
package com.solletia.live.room.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.utils.Keyboard;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;

/**
 * 输入框组件
 */
public class InputActivity extends BaseActivity {
    /**
     * Key for both the starting text passed in and the text returned as the result.
     */
    public static final String EXTRA_TEXT = "EXTRA_TEXT";

    public static final int MODE_KEYBOARD_COLLAPSE = 0;
    public static final int REQ_CODE = 20;
    @BindView(R2.id.et_msg)
    EditText mEtMsg;
    @BindView(R2.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R2.id.input_layout)
    RelativeLayout rootView;

    /**
     * Bottom of the visible frame from the first layout pass, used as the baseline with the
     * keyboard closed; this assumes the keyboard is down at that moment.
     */
    private int screenHeight = 0;
    /**
     * -1 means there is no earlier measurement, so the first pass never finishes the activity.
     */
    private int keyboardOldHeight = -1;
    private int keyboardNowHeight = -1;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private String text;

    /**
     * context must be an Activity or the cast throws. The proxy is stored before launch and
     * replaces any proxy set by an earlier call.
     */
    public static void startActivityForResult(Context context, String text, InputActivityProxy inputActivityProxy) {
        InputActivityProxyManager.getInstance().setProxy(inputActivityProxy);
        Intent intent = new Intent();
        intent.putExtra(InputActivity.EXTRA_TEXT, text);
        intent.setClass(context, InputActivity.class);

        ((Activity) context).startActivityForResult(intent, REQ_CODE);
    }

    @Override
    public int layoutId() {
        return R.layout.live_activity_input;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setInputListener();
        initTextEdit();
        text = getIntent().getStringExtra(EXTRA_TEXT);
        registerObservers(true);
    }

    @Override
    public void initData() {
        mEtMsg.setText(text);
        mEtMsg.setSelection(text.length());
        // Same rule as the text watcher: three spaces disable send, as do 101 characters, while
        // 100 characters enable it.
        mTvSendMsg.setEnabled(!TextUtils.isEmpty(text.trim()) && text.length() <= 100);
    }

    @Override
    protected void onDestroy() {
        // Clearing the proxy releases the caller's callback, because the manager lives longer than
        // this activity.
        InputActivityProxyManager.getInstance().clearProxy();
        registerObservers(false);
        super.onDestroy();
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);

    }

    /**
     * Only closes the keyboard; if the window then regains its full height, the layout listener
     * sets the result and finishes.
     */
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {

        @Override
        public void onEvent(ChatRoomKickOutEvent kickOutEvent) {
            // 若当前处于键盘弹起状态，关闭键盘
            if (Keyboard.isSoftInputShow(InputActivity.this)) {
                Keyboard.closeKeyboard(mEtMsg, InputActivity.this);
            }
        }
    };

    @OnClick({R2.id.tv_send_msg, R2.id.input_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_send_msg) {
            // With no network the text stays in the field and the keyboard stays open, so the user
            // can tap send again.
            if (NetworkUtils.getNetworkState() == NetworkUtils.NETWORK_NONE) {
                ToastUtils.show("当前网络状况不佳，请再次点击发送");
                return;
            } else {
                InputActivityProxy proxy = InputActivityProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    // The untrimmed text is sent. Clearing the field afterwards fires the watcher,
                    // which disables send again.
                    proxy.onSendMessage(mEtMsg.getText().toString());
                }
                mEtMsg.setText("");
            }

            if (Keyboard.isSoftInputShow(this)) {
                Keyboard.closeKeyboard(mEtMsg, this);
            }
        } else if (view.getId() == R.id.input_layout) {
            // A tap on the background only sets the result; finishing is left to the layout
            // listener once the keyboard closes.
            setActivityResult();
        }
    }

    private void setInputListener() {
        //仅仅需要rootView,它就能监听window内view发生的变化
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                if (screenHeight == 0) {
                    screenHeight = r.bottom;
                }
                // Example: a first pass with bottom 2000 gives screenHeight 2000 and height 0.
                // With the keyboard up at bottom 1200 the height is 800. Back at 2000 it is 0,
                // which differs from 800 and is at most 0, so the result is set and finish is
                // scheduled.
                keyboardNowHeight = screenHeight - r.bottom;
                if (keyboardOldHeight != -1) {
                    if (keyboardNowHeight != keyboardOldHeight && keyboardNowHeight <= 0) {
                        setActivityResult();
                        doFinish();
                    }
                }
                keyboardOldHeight = keyboardNowHeight;
            }
        });

    }

    private void initTextEdit() {
        mEtMsg.setFocusable(true);
        mEtMsg.setFocusableInTouchMode(true);
        mEtMsg.requestFocus();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mEtMsg.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        mEtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    mTvSendMsg.setEnabled(false);
                } else {
                    // Above 100 characters a toast appears on every further change, and send stays
                    // disabled until the text is back within the limit.
                    if (s.toString().length() > 100) {
                        ToastUtils.show("已超出最大字数限制100字");
                        mTvSendMsg.setEnabled(false);
                    } else {
                        mTvSendMsg.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Closes the keyboard and records RESULT_OK with the current text, but does not finish;
     * callers finish separately.
     */
    private void setActivityResult() {
        if (Keyboard.isSoftInputShow(this)) {
            Keyboard.closeKeyboard(mEtMsg, this);
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TEXT, mEtMsg.getText().toString());
        setResult(Activity.RESULT_OK, intent);
    }

    private Handler mHandler = new Handler();

    private void doFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputActivity.this.finish();
                InputActivity.this.overridePendingTransition(0, 0);
            }
        }, 50);
    }

    public interface InputActivityProxy {
        void onSendMessage(String msg);
    }

    /**
     * Singleton built by a holder class: the instance is created on the first getInstance, and it
     * holds at most one proxy, shared by every launch.
     */
    private static class InputActivityProxyManager {
        private static class InstanceHolder {
            final static InputActivityProxyManager instance = new InputActivityProxyManager();
        }

        public static InputActivityProxyManager getInstance() {
            return InstanceHolder.instance;
        }

        private InputActivityProxy proxy;

        public void setProxy(InputActivityProxy proxy) {
            this.proxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            proxy = null;
        }
    }
}
