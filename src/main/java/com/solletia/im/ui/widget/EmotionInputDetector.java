/*
 * Coordinates a chat input bar. It switches the bottom area between the soft keyboard, a two-page
 * panel (page 0 holds emoji, page 1 holds extras) and a hold-to-talk voice label, and it sends
 * team text and audio messages. A caller creates it with with(), attaches views through the bind
 * and set methods, and then calls build(), which sets the window's soft-input mode and prepares
 * the recorder and its popup. The keyboard's visibility and height are not measured here: the host
 * pushes them in through setShowKeyboard and setKeyboardHeight, and every panel-sizing method
 * reads those values. Most transitions hide one input, resize the panel, and use delayed posts to
 * pin and then release the content view's height so the message list does not jump. Button clicks
 * and edit-field taps then ask the ChatRoomActivity to scroll to the bottom.
 */
package com.solletia.im.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.im.R;
import com.solletia.im.ui.activity.ChatRoomActivity;
import com.solletia.im.ui.helper.MessageHelper;
import com.solletia.im.ui.media.MessageAudioControl;
import com.solletia.im.ui.util.AudioRecorderUtils;
import com.solletia.im.ui.util.PopupWindowFactory;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmotionInputDetector implements ITracker {
    private static final String SHARE_PREFERENCE_NAME = "com.dss886.emotioninputdetector";
    private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
    private EditText mEditText;
    private View mContentView;
    protected View mEmotionLayout;
    private View mAddButton;
    private ViewPager mViewPager;
    private Activity mActivity;
    private InputMethodManager mInputManager;//软键盘管理类
    private View mSendButton;//发送按钮
    private SendMessageCallBack mSendMessageCallBack;
    private String mTeamId;
    private int mStoreNotice;
    private VoicePopVisibleCallBack mVoicePopVisibleCallBack;
    private TextView mVoiceText;
    private PopupWindowFactory mVoicePop;
    private ImageView mImageView;
    private TextView mPopVoiceText;
    private AudioRecorderUtils mAudioRecorderUtils;
    private ImageView mAudioCancelIv;
    private GradientDrawable mNormalVoiceDrawable;
    private GradientDrawable mSayingDrawable;
    /**
     * Track which panel page is active: isShowEmotion for page 0 and isShowAdd for page 1. They
     * are only consulted while mEmotionLayout is shown, where they decide whether a button click
     * swaps pages or closes the panel in favour of the keyboard.
     */
    private Boolean isShowAdd = false, isShowEmotion = false;
    /**
     * True while the hold-to-talk label replaces the edit field. The voice button toggles it, and
     * the emotion button clears it when it forces text mode.
     */
    private boolean isShowVoice = false;
    private ImageView mVoiceButton;
    /**
     * Default panel height in dp, converted with dip2px. It is used whenever the keyboard is not
     * reported as shown, and by changeHeight(false).
     */
    protected int height = 250;

    private static final String TAG = "EmotionInputDetector";

    /**
     * Not public: instances are made through with(), which also supplies the activity and the
     * input manager that every other method needs.
     */
    protected EmotionInputDetector(String teamId) {
        this.mTeamId = teamId;
    }

    /**
     * The activity must be a ChatRoomActivity, because the delayed scroll-to-bottom runnables cast
     * mActivity to that type.
     */
    public static EmotionInputDetector with(Activity activity, String teamId) {
        EmotionInputDetector emotionInputDetector = new EmotionInputDetector(teamId);
        emotionInputDetector.mActivity = activity;
        emotionInputDetector.mInputManager =
                (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        return emotionInputDetector;
    }

    /**
     * The content view must use LinearLayout.LayoutParams, since lockContentHeight and
     * unlockContentHeightDelayed cast to that type to change its height and weight.
     */
    public EmotionInputDetector bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * The listeners installed here read mEmotionLayout, mContentView, mAddButton and mSendButton.
     * Those views must be bound before the first touch or text change, even though the order of
     * the bind calls is otherwise free.
     */
    public EmotionInputDetector bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the field while the panel is open hides the panel and raises the
                // keyboard. At 300 ms the panel is resized to the keyboard height and the content
                // is pinned. unlockContentHeightDelayed is also started at 300 ms and adds its own
                // 200 ms, so the weight comes back at about 500 ms, after the pin.
                if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                    hideEmotionLayout(true);//隐藏表情布局，显示软件盘

                    //软件盘显示后，释放内容高度
                    mEmotionLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeHeight(true);
                        }
                    }, 300L);
                    mEditText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unlockContentHeightDelayed();
                        }
                    }, 300L);
                }
                // Every finger release on the field scrolls the list to the bottom after 300 ms,
                // which gives the keyboard time to finish resizing the window.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //定位到底部
                    mContentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ChatRoomActivity) mActivity).doScrollToBottom();
                        }
                    }, 300L);
                }
                // Returning false lets the EditText still handle the touch itself, so the cursor
                // and focus keep working.
                return false;
            }
        });

        //编辑框内容改变监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text swaps the add button for the send button, and an empty field swaps them
                // back. Clearing the field after a send drops the length to 0, which brings the
                // add button back.
                if (s.length() > 0) {
                    mAddButton.setVisibility(View.GONE);
                    mSendButton.setVisibility(View.VISIBLE);
                } else {
                    mAddButton.setVisibility(View.VISIBLE);
                    mSendButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return this;
    }

    /**
     * The emotion button itself is not stored; pageType is only placed into the tracking map.
     */
    public EmotionInputDetector bindToEmotionButton(final View emotionButton, String pageType) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> maps = new BusinessMapBuilder()
                        .setTalkContent("")
                        .setCustomerServiceId(mTeamId)
                        .setCustomerServiceName(pageType)
                        .create();
                trackTap(emotionButton, "customer_service_talk", maps);

                //按照图标切换键盘类型
                mVoiceText.setVisibility(View.GONE);
                mEditText.setVisibility(View.VISIBLE);
                if (isShowVoice) {
                    isShowVoice = false;
                    mVoiceButton.setImageResource(R.drawable.im_ic_voice);
                }
                if (mEmotionLayout.isShown()) {//之前表情键盘显示
                    // The panel is already open on the extras page, so it only flips to page 0 and
                    // re-applies the panel height.
                    if (isShowAdd) {//之前键盘类型为Add
                        mViewPager.setCurrentItem(0);//切换到表情页
                        isShowEmotion = true;
                        isShowAdd = false;
                        showEmotionLayout2();
                    } else {//之前键盘类型是Emotion
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                        isShowAdd = false;
                        //软件盘显示后，释放内容高度
                        mEmotionLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeHeight(true);
                            }
                        }, 300L);
                        mEmotionLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                            }
                        }, 200L);
                    }
                } else {
                    // The keyboard is up. It is hidden and the content is pinned at its current
                    // height so the list does not grow. The panel appears at 200 ms, and the
                    // weight is restored at 200 ms.
                    if (isSoftInputShown()) {//同上
                        hideSoftInput();
                        lockContentHeight();
                        unlockContentHeightDelayed();
                        mEmotionLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showEmotionLayout2();
                            }
                        }, 200L);
                    } else {
                        showEmotionLayout2();
                    }
                    // The page and flags are set in both branches, including the delayed one, so
                    // they already describe the panel before it becomes visible.
                    mViewPager.setCurrentItem(0);
                    isShowEmotion = true;
                    isShowAdd = false;
                }
                mContentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ChatRoomActivity) mActivity).doScrollToBottom();
                    }
                }, 300L);
            }
        });
        return this;
    }

    /**
     * Stored so that the text watcher and the send button can swap its visibility with the send
     * button's.
     */
    public EmotionInputDetector bindToAddButton(final View addButton, String pageType) {
        mAddButton = addButton;
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> maps = new BusinessMapBuilder()
                        .setTalkContent("")
                        .setCustomerServiceId(mTeamId)
                        .setCustomerServiceName(pageType)
                        .create();
                trackTap(addButton, "customer_service_talk", maps);

                if (mEmotionLayout.isShown()) {//之前表情键盘显示
                    if (isShowEmotion) {//之前键盘类型为Emotion
                        mViewPager.setCurrentItem(1);//切换到更多页
                        isShowAdd = true;
                        isShowEmotion = false;
                        // Going from the emoji page to the extras page keeps the panel open but
                        // shrinks it to the default dp height.
                        changeHeight(false);
                    } else {//之前键盘类型是Add
                        // The panel is open on the extras page, so clicking add again closes it
                        // and hands over to the keyboard, with the same 300 ms resize and 400 ms
                        // release as the emoji case.
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                        isShowAdd = false;
                        //软件盘显示后，释放内容高度
                        mEmotionLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeHeight(true);
                            }
                        }, 300L);
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                            }
                        }, 200L);
                    }
                } else {
                    // The keyboard is up. It is hidden, and after 200 ms the panel is made visible
                    // at the default dp height; the content weight is restored at 200 ms as well.
                    if (isSoftInputShown()) {//同上
                        hideSoftInput();
                        mEmotionLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEmotionLayout.setVisibility(View.VISIBLE);
                                changeHeight(false);
                            }
                        }, 200L);
                        unlockContentHeightDelayed();
                    } else {
                        // No keyboard: the panel is shown at once, sized by showEmotionLayout.
                        showEmotionLayout();
                    }
                    mViewPager.setCurrentItem(1);
                    isShowAdd = true;
                    isShowEmotion = false;
                }
                mContentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ChatRoomActivity) mActivity).doScrollToBottom();
                    }
                }, 200L);
            }
        });
        return this;
    }

    public EmotionInputDetector bindToSendButton(final View sendButton, String pageType) {
        // Stored so the click handler and the text watcher can hide it after a send.
        mSendButton = sendButton;

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing and leaves the buttons as they are.
                if (AbStringUtils.isNullOrEmpty(mEditText.getText().toString())) {
                    return;
                }
                // The buttons are swapped back before the field is cleared; the text watcher sets
                // the same state again when setText("") runs.
                mAddButton.setVisibility(View.VISIBLE);
                mSendButton.setVisibility(View.GONE);
                // Messages always go to a team session addressed by mTeamId, with push and
                // nickname push enabled and a read receipt requested.
                IMMessage imTeamMessage = MessageBuilder.createTextMessage(
                        mTeamId, // 聊天对象的ID，如果是单聊，为用户账号，如果是群聊，为群组ID
                        SessionTypeEnum.Team, // 聊天类型，单聊或群聊
                        mEditText.getText().toString());
                CustomMessageConfig customMessageConfig = new CustomMessageConfig();
                customMessageConfig.enablePush = true;//是否推送消息
                customMessageConfig.enablePushNick = true;//是否推送昵称
                imTeamMessage.setConfig(customMessageConfig);
                //设置消息需要回执
                imTeamMessage.setMsgAck();
                //发送消息
                MessageHelper.getInstance().sendMessage(imTeamMessage, mStoreNotice);

                // The callback is called directly, so setSendCallBack must have been called before
                // the first send.
                mSendMessageCallBack.sendCallBack(imTeamMessage);

                // The tracking map reads the field before it is cleared below; moving the clear
                // earlier would record empty content.
                HashMap<String, String> maps = new BusinessMapBuilder()
                        .setTalkContent(mEditText.getText().toString())
                        .setCustomerServiceId(mTeamId)
                        .setCustomerServiceName(pageType)
                        .create();
                trackTap(sendButton, "customer_service_talk", maps);
                mEditText.setText("");
                // After each text send, a BaseResponse with cmd 1401 is posted on the default
                // EventBus for any subscribers.
                BaseResponse response = new BaseResponse();
                response.setCmd(1401);
                EventBus.getDefault().post(response);

            }
        });
        return this;
    }

    /**
     * 语音功能
     */
    public EmotionInputDetector bindToVoiceButton(final ImageView voiceButton, String pageType) {
        // Toggles between voice and text input. Leaving voice mode only restores the microphone
        // icon. Entering it asks for RECORD_AUDIO and switches to the keyboard icon only when the
        // permission is granted.
        mVoiceButton = voiceButton;
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HashMap<String, String> maps = new BusinessMapBuilder()
                        .setTalkContent("")
                        .setCustomerServiceId(mTeamId)
                        .setCustomerServiceName(pageType)
                        .create();
                trackTap(voiceButton, "customer_service_talk", maps);


                if (isShowVoice) {
                    voiceButton.setImageResource(R.drawable.im_ic_voice);
                } else {
                    // The popup callback is told true while the permission check runs and false on
                    // either outcome, so the host can react as it would to an open popup.
                    setVisibleStatus(true);
                    List<String> authorityDatas = new ArrayList<>();
                    authorityDatas.add(Manifest.permission.RECORD_AUDIO);
                    PermissionManager.checkPermission(mActivity, authorityDatas, new PermissionManager.PermissionListener() {
                        @Override
                        public void onGranted(List<String> grantedList) {
                            voiceButton.setImageResource(R.drawable.im_ic_keboard);
                            setVisibleStatus(false);
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                            setVisibleStatus(false);
                        }
                    });
                }

                // The flag flips whatever the permission outcome. After a denial the voice label
                // still shows, but its touch listener ignores every event until the permission is
                // granted.
                isShowVoice = !isShowVoice;

                // The panel and the keyboard are both closed, without raising the keyboard again.
                hideEmotionLayout(false);//隐藏表情布局
                //收起键盘
                hideSoftInput();
                // The label's visibility flips, and the editor takes the opposite value read after
                // the flip, so exactly one of the two is visible.
                mVoiceText.setVisibility(mVoiceText.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                mEditText.setVisibility(mVoiceText.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        return this;
    }

    /**
     * Forwards to the host callback only when one is set. true is passed when the popup or the
     * permission prompt appears, and false when it goes away.
     */
    private void setVisibleStatus(boolean inVisible) {
        if (null != mVoicePopVisibleCallBack) {
            mVoicePopVisibleCallBack.visibleStatus(inVisible);
        }
    }

    /**
     * Builds an idle background and a recording background. It needs mActivity, so it must come
     * after with(). Its touch handler also uses mVoicePop, the recorder and the popup views
     * created in build().
     */
    public EmotionInputDetector bindToVoiceText(final TextView voiceText) {
        mNormalVoiceDrawable = new AbDrawableUtil(mActivity)
                .setBackgroundColor(R.color.service_cl_F5F8FA)
                .setStroke(1, R.color.service_cl_eeeeee)
                .setCornerRadii(20).build();


        mSayingDrawable = new AbDrawableUtil(mActivity)
                .setBackgroundColor(R.color.service_cl_FF3B50)
                .setCornerRadii(20).build();

        mVoiceText = voiceText;
        mVoiceText.setBackground(mNormalVoiceDrawable);
        mVoiceText.setTextColor(mActivity.getResources().getColor(R.color.service_cl_333333));
        voiceText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Without the microphone permission the gesture is consumed and ignored, so no
                // recording or popup ever starts.
                if (!AbRxPermission.isGranted(mActivity, Manifest.permission.RECORD_AUDIO))
                    return true;
                // The label's tag tracks the gesture: "1" means the recording will be sent, "2"
                // means it will be cancelled, and "3" means idle.
                switch (event.getAction()) {
                    //按下
                    case MotionEvent.ACTION_DOWN:

                        // Any playing audio is stopped before recording starts, so playback does
                        // not mix into the recording.
                        MessageAudioControl.getInstance(mActivity).stopAudio();
                        setVisibleStatus(true);
                        mVoicePop.showAtLocation(v, Gravity.CENTER, 0, 0);
                        mVoiceText.setText("松开结束");
                        mVoiceText.setBackground(mSayingDrawable);
                        mVoiceText.setTextColor(mActivity.getResources().getColor(R.color.white));
                        mPopVoiceText.setText("手指上滑，取消发送");
                        mVoiceText.setTag("1");

                        mAudioRecorderUtils.startRecord(mActivity);//开始录音
                        mImageView.setVisibility(View.VISIBLE);
                        mAudioCancelIv.setVisibility(View.GONE);
                        break;
                    //移动
                    case MotionEvent.ACTION_MOVE:

                        // Dragging outside the slack area arms the cancel: the cancel icon and
                        // hint are shown and the tag becomes "2". Moving back inside restores tag
                        // "1".
                        if (wantToCancel(x, y)) {
                            mImageView.setVisibility(View.GONE);
                            mAudioCancelIv.setVisibility(View.VISIBLE);
                            mVoiceText.setText("松开结束");
                            mPopVoiceText.setText("松开手指，取消发送");
                            mVoiceText.setTag("2");
                        } else {
                            mImageView.setVisibility(View.VISIBLE);
                            mAudioCancelIv.setVisibility(View.GONE);
                            mVoiceText.setText("松开结束");
                            mPopVoiceText.setText("手指上滑，取消发送");
                            mVoiceText.setTag("1");
                        }
                        break;
                    // A system-cancelled gesture marks tag "2" and then falls through into the
                    // release handling, so its recording is discarded rather than sent.
                    case MotionEvent.ACTION_CANCEL:
                        mVoiceText.setTag("2");
                    //抬起
                    case MotionEvent.ACTION_UP:
                        setVisibleStatus(false);
                        mVoicePop.dismiss();
                        // The tag chooses between discarding the recording and finishing it;
                        // finishing reaches the listener's onStop set in build().
                        if (mVoiceText.getTag().equals("2")) {
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        mVoiceText.setText("按住说话");
                        mVoiceText.setBackground(mNormalVoiceDrawable);
                        mVoiceText.setTextColor(mActivity.getResources().getColor(R.color.service_cl_333333));
                        mVoiceText.setTag("3");
                        // The release always leaves the bar in voice mode, with the label idle and
                        // the editor hidden.
                        mVoiceText.setVisibility(View.VISIBLE);
                        mEditText.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        return this;
    }

    /**
     * x and y are pixel offsets relative to the label. Horizontally the finger must stay within
     * the label's width; vertically it gets 50 px of slack. For example, with a height of 120, y =
     * -40 keeps the recording and y = -60 or y = 175 cancels it.
     */
    private boolean wantToCancel(int x, int y) {
        // 判断手指是否在mVoiceText的范围内
        return x < 0 || x > mVoiceText.getWidth()
                || y < -50 || y > mVoiceText.getHeight() + 50;
    }

    /**
     * Passed unchanged to MessageHelper.sendMessage for both text and audio messages.
     */
    public EmotionInputDetector setStoreNotice(int storeNotice) {
        mStoreNotice = storeNotice;
        return this;
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        // The panel must use LinearLayout.LayoutParams, because changeHeight casts to that type.
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        // Page 0 is treated as the emoji page and page 1 as the extras page by the button
        // handlers.
        mViewPager = viewPager;
        return this;
    }

    public EmotionInputDetector setSendCallBack(SendMessageCallBack sendMessageCallBack) {
        mSendMessageCallBack = sendMessageCallBack;
        return this;
    }

    /**
     * Must run after bindToEditText, since hideSoftInput uses the field's window token. It also
     * sets the window to always start with the keyboard hidden and to resize when the keyboard
     * appears.
     */
    public EmotionInputDetector build() {
        //设置软件盘的模式：始终隐藏软件盘，弹出时调整布局大小
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //隐藏软件盘
        hideSoftInput();
        //初始化录音
        mAudioRecorderUtils = new AudioRecorderUtils();
        View voicePopView = View.inflate(mActivity, R.layout.im_layout_audio_record, null);
        // The recording popup is a 150 dp square, shown centred over the voice label while a
        // recording runs.
        mVoicePop = new PopupWindowFactory(mActivity, voicePopView, AbDisplayUtil.dip2px(150), AbDisplayUtil.dip2px(150));
        RelativeLayout  bgRecordAudio = voicePopView.findViewById(R.id.rl_bg_record_audio);
        mImageView = voicePopView.findViewById(R.id.sdv_audio);
        mAudioCancelIv = voicePopView.findViewById(R.id.sdv_audio_cancel);
        mPopVoiceText = voicePopView.findViewById(R.id.tv_tip);
        bgRecordAudio.setBackground(new AbDrawableUtil(mActivity)
                .setBackgroundColor(R.color.service_cl_80000000)
                .setCornerRadii(15).build());

        // Receives recorder updates, the final result and errors for as long as this detector
        // lives.
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
                // The loudness is truncated to an int and mapped to seven drawable levels. For
                // example, 42 becomes level 2, 9 becomes level 0, and 95 becomes level 6.
                int level = (int) db;
                if (level < 10) {
                    mImageView.getDrawable().setLevel(0);
                } else if (level >= 10 && level < 35) {
                    mImageView.getDrawable().setLevel(1);
                } else if (level >= 35 && level < 50) {
                    mImageView.getDrawable().setLevel(2);
                } else if (level >= 50 && level < 60) {
                    mImageView.getDrawable().setLevel(3);
                } else if (level >= 60 && level < 70) {
                    mImageView.getDrawable().setLevel(4);
                } else if (level >= 70 && level < 80) {
                    mImageView.getDrawable().setLevel(5);
                } else if (level >= 80) {
                    mImageView.getDrawable().setLevel(6);
                }
                //录音达到60秒时自动结束
                if (time >= 60000) {
                    // At 60000 ms the recording is finished exactly as on a normal release, and
                    // the label is reset to idle tag "3".
                    setVisibleStatus(false);
                    mVoicePop.dismiss();
                    mAudioRecorderUtils.stopRecord();
                    mVoiceText.setText("按住说话");
                    mVoiceText.setBackground(mNormalVoiceDrawable);
                    mVoiceText.setTextColor(mActivity.getResources().getColor(R.color.service_cl_333333));
                    mVoiceText.setTag("3");
                    mVoiceText.setVisibility(View.VISIBLE);
                    mEditText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStop(long time, String filePath) {
                // Clips shorter than 2000 ms only show a toast; a 1500 ms clip, for instance, is
                // never sent.
                if (time < 2000) {
                    AbToast.show("说话时间太短啦！");
                } else {
                    //发送语音
                    IMMessage imAudioMessage = MessageBuilder.createAudioMessage(
                            mTeamId, // 聊天对象的ID，如果是单聊，为用户帐号，如果是群聊，为群id
                            SessionTypeEnum.Team, // 聊天类型
                            new File(filePath),
                            time);
                    //发送消息
                    MessageHelper.getInstance().sendMessage(imAudioMessage, mStoreNotice);
                    // The audio message goes through the same callback as text, so the callback
                    // must be set before recording too.
                    mSendMessageCallBack.sendCallBack(imAudioMessage);

                }
            }

            @Override
            public void onError() {
                // A recorder error falls back to text input.
                mVoiceText.setVisibility(View.GONE);
                mEditText.setVisibility(View.VISIBLE);

            }
        });
        return this;
    }


    /**
     * 是否拦截返回按钮的按下事件
     *
     * @return true，拦截
     * false，不拦截
     */
    public boolean interceptBackPress() {
        // Only the panel is closed here; the keyboard is not raised, and the back press is
        // consumed.
        if (mEmotionLayout.isShown()) {//显示表情布局
            hideEmotionLayout(false);//隐藏表情布局，不显示键盘
            return true;
        } else {
            return false;
        }
    }

    public void showEmotionLayout() {

        // A reported height under a fifth of the screen is not trusted. On a 2000 px screen,
        // anything below 400 px, including 0 before setKeyboardHeight is called, is replaced by
        // the stored "keyboard_height", or 850 when none is stored.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight < (AbDisplayUtil.getScreenHeight() / 5)) {
            softInputHeight = AbSharedPreferencesUtil.getInt("keyboard_height",
                    850);
        }
        //隐藏软件盘
        hideSoftInput();
        Log.e(TAG, "showEmotionLayout: ->" + softInputHeight);
        // mIsShowKeyboard only changes through setShowKeyboard, so this check still sees the state
        // from before the hideSoftInput call above. If the keyboard was up, the panel takes the
        // keyboard's height and the layout does not shift.
        if (isSoftInputShown()) {//同上
            mEmotionLayout.getLayoutParams().height = softInputHeight;
        } else {
            mEmotionLayout.getLayoutParams().height = AbDisplayUtil.dip2px(height);
        }
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    private void showEmotionLayout2() {
        int mEmotionSpacingSize = AbDisplayUtil.dip2px(12);
        int mEmotionItemWidth = (AbDisplayUtil.getScreenWidth() - 8 * mEmotionSpacingSize) / 7;
        int mEmotionItemPadding = AbDisplayUtil.dip2px(24);

        // Uses the same fallback to the stored height as showEmotionLayout.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight < (AbDisplayUtil.getScreenHeight() / 5)) {
            softInputHeight = AbSharedPreferencesUtil.getInt("keyboard_height",
                    850);
        }
        //隐藏软件盘
        hideSoftInput();
        Log.e(TAG, "showEmotionLayout: ->" + softInputHeight);
        if (isSoftInputShown()) {//同上
            mEmotionLayout.getLayoutParams().height = softInputHeight;
        } else {
            mEmotionLayout.getLayoutParams().height = AbDisplayUtil.dip2px(height);
        }
        // Re-assigning the same params object asks the view to lay out again with the new height.
        mEmotionLayout.setLayoutParams(mEmotionLayout.getLayoutParams());
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    public void hideEmotionLayout(boolean showSoftInput) {
        // Does nothing when the panel is not shown, so the keyboard is not raised in that case
        // either.
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    public void hideEmotionLayout2(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            // Unlike hideEmotionLayout, the panel keeps its space while hidden, so the content
            // above does not resize.
            mEmotionLayout.setVisibility(View.INVISIBLE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * 锁定内容高度，防止跳闪
     */
    protected void lockContentHeight() {
        Log.e(TAG, "lockContentHeight: ->" + mContentView.getHeight());
        // Fixes the content at its current pixel height and removes its weight, so the panel or
        // keyboard appearing below cannot stretch or squeeze it until the weight is restored.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 释放被锁定的内容高度
     */
    private void unlockContentHeightDelayed() {
        // Restores weight 1 after 200 ms, by which time the keyboard or panel change has normally
        // settled. It relies on mEditText being bound because it posts through that view.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    /**
     * 编辑框获取焦点，并显示软件盘
     */
    private void showSoftInput() {
        mEditText.requestFocus();
        // The request is posted after focus is taken, so the input manager sees the field as
        // focused when it opens the keyboard.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }

    /***
     *
     *
     * @param boo 是否使用键盘高度
     */
    public void changeHeight(boolean boo) {

        // With true, the panel takes the keyboard height, using the same stored fallback as the
        // show methods, and the content is pinned. With false, it takes the default dp height and
        // the content is left alone.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight < (AbDisplayUtil.getScreenHeight() / 5)) {
            softInputHeight = AbSharedPreferencesUtil.getInt("keyboard_height",
                    850);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mEmotionLayout.getLayoutParams();
        if (boo) {
            params.height = softInputHeight;
        } else {
            params.height = AbDisplayUtil.dip2px(height);
        }
        mEmotionLayout.setLayoutParams(params);

        if (boo) {
            lockContentHeight();
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        // Requires the field to be bound; it works through the field's window token.
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }

    /**
     * 是否显示软件盘
     */
    public boolean isSoftInputShown() {
        // Reports only what the host last passed to setShowKeyboard; nothing here detects the
        // keyboard itself.
        return mIsShowKeyboard;
    }

    protected int getSupportSoftInputHeight() {
        // Stays 0 until the host calls setKeyboardHeight, and 0 always fails the screen-fifth
        // check, so the stored fallback is used.
        return mKeyboardHeight;
    }


    /**
     * 发送消息回调
     **/
    public interface SendMessageCallBack {
        /**
         * Called after each text or audio message has been handed to MessageHelper.
         */
        void sendCallBack(IMMessage im);
    }

    /**
     * 录音Pop状况回调
     **/
    public interface VoicePopVisibleCallBack {
        /**
         * Told true when the recording popup or the permission prompt appears, and false when it
         * goes away.
         */
        void visibleStatus(boolean isVisible);
    }

    public EmotionInputDetector setVoicePopVisibleCallBack(VoicePopVisibleCallBack voicePopVisibleCallBack) {
        mVoicePopVisibleCallBack = voicePopVisibleCallBack;
        return this;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        // The host must call this whenever the keyboard opens or closes, because every
        // panel-sizing decision reads this flag.
        mIsShowKeyboard = showKeyboard;
    }

    private boolean mIsShowKeyboard;

    public void setKeyboardHeight(int keyboardHeight) {
        // Pixel height reported by the host; values under a fifth of the screen height are
        // replaced by the stored fallback.
        mKeyboardHeight = keyboardHeight;
    }

    private int mKeyboardHeight;

}
