/*
 * Runs a daily shake-for-a-prize screen. A shake is caught by ShakeListener, which plays a sound
 * and vibrates; then it either shows a "used up" hint when the local count is zero or sends
 * ShakeGiftResultTask to the server. The result leads to one of two outcomes: a no-prize dialog,
 * which turns the listener back on when closed, or a prize panel. If the prize has a share link,
 * the user picks one of up to three share entries, WebShareContent posts it to the Weixin friends
 * circle, and the share callback sends a confirmation that redraws the panel in its shared state.
 * Fields such as rock_id, share_list and the gift texts are written by a winning result and read
 * later by the share-confirm and quit requests.
 */
package com.obnolin.jhgl.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.mitano.hunbohui.wxapi.WXEntryActivity;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.ShakeListener;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.ConfirmGiftShareParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.ShakeGiftResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.FenXiangDialog;
import com.obnolin.jhgl.views.ShakeHintDialog;
import com.obnolin.jhgl.views.ShakeNoGiftDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.vo.SignGiftShareVo;
import com.umeng.UMengCountCollection;

import java.util.ArrayList;

/**
 * 摇一摇
 */
public class ShakeActivity1 extends BaseActivity {
    /**
     * True after a winning shake result; the back key and the hint dialog read it to decide
     * whether to close at once or ask first.
     */
    private boolean has_gift;
    /**
     * Shakes left today, taken from the "TODAY_COUNT" extra; at zero a shake shows the used-up
     * hint and sends no request. afterRockResetTips lowers it by one.
     */
    private int count;
    /**
     * Upgrade chances shown in tv_updata_count; lowered together with count after each successful
     * shake.
     */
    private int count_limit;
    /**
     * Id of the winning shake; both QuitGiftTask and PostShareResult send it, so they depend on a
     * prize result having arrived first.
     */
    private String rock_id;
    private String ad_img_url;
    private String ad_url;
    /**
     * The gift texts below are kept in fields so that PostShareResult can redraw the panel with
     * the same values after the share is confirmed.
     */
    private String gift_share_tips;
    private String gift_img;
    private String coupon;
    private String renminbi;
    private String gift_tips;
    private String is_upgrade;
    /**
     * Share link. It is set from the first share entry, and a non-empty value selects the
     * need-share panel. It is also overwritten by whichever share button the user taps.
     */
    private String linkUrl;
    private String img_url;
    /**
     * Used as both the title and the body of the shared content.
     */
    private String mShareContent;
    /**
     * Sound ids returned by SoundPool.load; play() takes these, not the raw resource ids.
     */
    private int music;
    private int music2;
    /**
     * Set only when the server confirms the share; until then, backing out asks for confirmation.
     */
    private boolean has_share;
    private boolean is_need_share;
    private ArrayList weixin_share;

    private RelativeLayout rl_ad_layout;
    private ImageView iv_close_ad;
    private ImageView iv_icon_ad;

    // 默认layout
    private ImageView iv_back;
    private TextView tv_rule;
    private TextView tv_today_count;
    private ImageView iv_hand;
    private TextView tv_updata_count;
    private TextView tv_prize_pool;

    // 有礼物layout
    private TextView hasgift_text;
    private SimpleDraweeView hasgift_no_share_icon;
    private LinearLayout hasgift_shared_icon_layout;
    private LinearLayout hasgift_shared_has_cash_layout;
    private TextView hasgift_cash_count;
    private SimpleDraweeView hasgfit_shared_icon;
    private SimpleDraweeView hasgift_shared_has_cash_icon;
    private SimpleDraweeView hasgift_share_btn;
    private SimpleDraweeView hasgift_select_btn;
    private LinearLayout hasgift_zeng_layout;
    private TextView hasgift_zeng_text;
    private LinearLayout shake_result_layout;
    private LinearLayout shake_root_layout;
    private Button share_button1;
    private Button share_button2;
    private Button share_button3;

    /**
     * Created once and reused: each showHintDialog call rewrites its text, buttons and click
     * handlers.
     */
    private ShakeHintDialog dialog;
    private Vibrator mVibrator;
    private ShakeListener mShakeListener = null;
    /**
     * Each task field holds at most one running request; the matching do...Request method stops
     * the old one before starting a new one, and the task's stop() clears the field.
     */
    ShakeGiftResultTask mShakeGiftResultTask;
    QuitGiftTask mQuitGiftTask;
    PostShareResult mPostShareResult;
    /**
     * This callback is also stored in the static WXEntryActivity.mappCallBack, so it lives outside
     * this activity until onDestroy clears it.
     */
    private WebShareCallBack mWeixinCallBack;
    WebShareContent webShareContent;
    /**
     * Share entries from the last winning result; selectShareContent turns up to the first three
     * into buttons.
     */
    private ArrayList<SignGiftShareVo> share_list;
    /**
     * Share-choice dialog, created on first use and then reused.
     */
    private FenXiangDialog level;
    private SoundPool sundPool;
    /**
     * Runs the delayed used-up hint; onDestroy removes pending runnables so the hint cannot fire
     * after the screen is gone.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void getIntentData() {
        // Missing extras default to 0, so without "TODAY_COUNT" every shake shows the used-up
        // hint.
        count = getIntent().getIntExtra("TODAY_COUNT", 0);
        count_limit = getIntent().getIntExtra("COUNT_LIMIT", 0);
        ad_url = getIntent().getStringExtra("AD_URL");
        ad_img_url = getIntent().getStringExtra("AD_IMG_URL");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.shake_layout1);
        mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        mShakeListener = new ShakeListener(this);
        // Passes the activity twice, once for each constructor argument; it is used later by
        // shareContent().
        webShareContent = new WebShareContent(mBaseActivity, mBaseActivity);
        // initHasGiftView starts the hand animation on iv_hand, which initDefaultView looks up, so
        // the default views must be found first.
        initDefaultView();
        initHasGiftView();
        initSound();

    }

    private void initDefaultView() {
        iv_back = (ImageView) findViewById(R.id.iv_shake_back);
        tv_rule = (TextView) findViewById(R.id.tv_shake_rule);
        tv_today_count = (TextView) findViewById(R.id.tv_shake_today_count);
        iv_hand = (ImageView) findViewById(R.id.iv_shake_hand);
        tv_updata_count = (TextView) findViewById(R.id.tv_shake_updata_count);
        tv_prize_pool = (TextView) findViewById(R.id.tv_shake_prize_pool);
        rl_ad_layout = (RelativeLayout) findViewById(R.id.rl_ad_layout);
        iv_close_ad = (ImageView) findViewById(R.id.iv_ad_close_img);
        iv_icon_ad = (ImageView) findViewById(R.id.iv_ad_img);
    }

    private void initHasGiftView() {
        hasgift_text = (TextView) findViewById(R.id.tv_dialog_text);
        hasgift_no_share_icon = (SimpleDraweeView) findViewById(R.id.iv_no_shareed_icon);
        hasgift_shared_icon_layout = (LinearLayout) findViewById(R.id.iv_shared_icon_layout);
        hasgift_shared_has_cash_layout = (LinearLayout) findViewById(R.id.ll_shake_shared_has_cash_layout);
        hasgift_cash_count = (TextView) findViewById(R.id.tv_shake_cash_count);
        hasgfit_shared_icon = (SimpleDraweeView) findViewById(R.id.iv_shared_icon);
        hasgift_shared_has_cash_icon = (SimpleDraweeView) findViewById(R.id.sd_shared_has_cash_icon);
        hasgift_share_btn = (SimpleDraweeView) findViewById(R.id.tv_dialog_share_btn);
        hasgift_select_btn = (SimpleDraweeView) findViewById(R.id.tv_dialog_share_selection_btn);
        hasgift_zeng_layout = (LinearLayout) findViewById(R.id.ll_coupon_layout);
        hasgift_zeng_text = (TextView) findViewById(R.id.tv_coupon_text);
        shake_result_layout = (LinearLayout) findViewById(R.id.shake_result_layout);
        shake_root_layout = (LinearLayout) findViewById(R.id.layout_root);

        // Depends on iv_hand already being set by initDefaultView.
        showShakeAnimation();
    }

    private void showShakeAnimation() {
        Animation hand_shake = AnimationUtils.loadAnimation(ShakeActivity1.this, R.anim.shake_rote);
        iv_hand.setAnimation(hand_shake);
    }

    @Override
    protected void addListeners() {
        // Registers the shake handler, publishes the share callback and wires the prize-panel
        // buttons before the plain click handlers below.
        OnShakeListener();
        weixinCallBack();
        addHasGiftListenner();
        // 返回等
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 活动规则
        tv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mBaseActivity, ActionRuleActivity.class));
            }
        });
        // 奖品池
        tv_prize_pool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 统计
                UMengCountCollection.clickShakeGiftPoolTag(mBaseActivity, "" + mMyApplication.mUserInfoVo.getCityId());

                startActivity(new Intent(mBaseActivity, PrizePoolActivity.class));
            }
        });
        // 关闭广告
        iv_close_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_ad_layout.setVisibility(View.GONE);
            }
        });
        // 广告跳转
        iv_icon_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ad URL, tapping the image does nothing.
                if (ad_url != null) {
                    gotoInerPage(null, ad_url);
                }
            }
        });

        // Returning true consumes every touch on the result overlay, so taps do not reach the
        // shake screen beneath it.
        shake_result_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0). Because the case has no
        // break, held-key repeats fall through to the default branch and the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    // With no prize the screen closes. With a prize it closes only if already
                    // shared; otherwise the hint dialog asks, and its "确定" button sends the quit
                    // request.
                    if (!has_gift) {
                        finish();
                        return true;
                    } else {
                        if (has_share) {
                            finish();
                        } else {
                            showHintDialog("你已经使用了今天的升级机会，放弃分享将无法获得该奖品！\n\n" +
                                    "确认放弃？", "确定", "取消");
                        }
                        // True is returned in every prize case, so the superclass never closes the
                        // screen behind the dialog.
                        return true;// 返回true表示是否处理了事件
                    }
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void initSound() {
        // Up to two streams play at once, on the music stream; two streams are enough for the two
        // effects loaded below.
        sundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 5);
        music = sundPool.load(mBaseActivity, R.raw.shake_sound, 1);
        music2 = sundPool.load(mBaseActivity, R.raw.shake_sound2, 1);
    }

    private void loadSound() {
        // Both channels at full volume, priority 0, no loop (play once), normal rate.
        sundPool.play(music, 1, 1, 0, 0, 1);
    }

    private void loadHasGfitSound() {
        sundPool.play(music2, 1, 1, 0, 0, 1);
    }

    // 有礼物点击事件
    private void addHasGiftListenner() {
        hasgift_select_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen directly; no request is sent.
                finish();

            }
        });
        hasgift_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectShareContent();
            }
        });
    }

    private void selectShareContent() {

        // Created once; later calls show the same dialog and reattach the handlers.
        if (level == null) {
            level = new FenXiangDialog(this, R.style.dialog);
        }
        level.setWindow();
        level.show();

        // The buttons are fetched from the dialog after show(), once its content is in place.
        share_button1 = (Button) level.findViewById(R.id.share_button1);
        share_button2 = (Button) level.findViewById(R.id.share_button2);
        share_button3 = (Button) level.findViewById(R.id.share_button3);
        // Each of the first three entries fills its button only if it has a title; further entries
        // are ignored. For example, a two-entry list shows buttons 1 and 2, while button 3 keeps
        // whatever state it had.
        if (share_list.size() >= 1) {
            if (share_list.get(0).getShare_title() != null) {
                share_button1.setVisibility(View.VISIBLE);
                share_button1.setText(share_list.get(0).getShare_title());
                share_button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies this entry's title, URL and image into the fields shareContent()
                        // reads, then closes the chooser.
                        mShareContent = share_list.get(0).getShare_title();
                        linkUrl = share_list.get(0).getShare_url();
                        img_url = share_list.get(0).getShare_img();
                        shareContent();
                        level.dismiss();

                    }
                });
            }

        }
        if (share_list.size() >= 2) {
            if (share_list.get(1).getShare_title() != null) {
                share_button2.setVisibility(View.VISIBLE);
                share_button2.setText(share_list.get(1).getShare_title());
                share_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the first button, but for entry 1.
                        mShareContent = share_list.get(1).getShare_title();
                        linkUrl = share_list.get(1).getShare_url();
                        img_url = share_list.get(1).getShare_img();
                        shareContent();
                        level.dismiss();
                    }
                });
            }

        }
        if (share_list.size() >= 3) {
            if (share_list.get(2).getShare_title() != null) {
                share_button3.setVisibility(View.VISIBLE);
                share_button3.setText(share_list.get(2).getShare_title());
                share_button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the first button, but for entry 2.
                        mShareContent = share_list.get(2).getShare_title();
                        linkUrl = share_list.get(2).getShare_url();
                        img_url = share_list.get(2).getShare_img();
                        shareContent();
                        level.dismiss();
                    }
                });
            }

        }
    }

    @Override
    protected void initViews() {
        setShakeCountTips();
        setAdLayout();
    }

    @Override
    protected void requestOnCreate() {

    }

    // 摇一摇
    private void OnShakeListener() {

        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            public void onShake() {
                // The listener is stopped at once so a single shake triggers a single action; it
                // is restarted only when the no-prize dialog is dismissed.
                mShakeListener.stop();
                loadSound();
                // A repeat index of -1 plays the vibration pattern once.
                startVibrato(-1);
                // With no shakes left locally, no request is sent: after 1000 ms the vibration
                // stops and the used-up hint appears.
                if (count == 0) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            cancleVibrato();
                            showHintDialog("您今天已经摇过啦\n明天再来吧", null, "我知道啦");
                            Log.i("wzg", "今天要过了——----------------------------");
                        }

                    }, 1000);
                } else {
                    doRockRequest();
                    Log.i("wzg", "正在摇——----------------------------");

                }
            }
        });
    }

    /**通用弹框
     * @param        msg         消息内容
     * @param        btn1_text   按钮1
     * @param        btn2_text   按钮2
     */
    private void showHintDialog(String msg, String btn1_text, String btn2_text) {
        // Built once and reused, so the buttons' visibility and handlers below must be set again
        // on every call.
        if (dialog == null) {
            dialog = new ShakeHintDialog(this, R.style.dialog);
        }
        dialog.setWindowParams();
        TextView center_text = (TextView) dialog.findViewById(R.id.tv_hint_dialog_msg);
        TextView tv_btn1 = (TextView) dialog.findViewById(R.id.tv_hint_dialog_btn1);
        TextView tv_btn2 = (TextView) dialog.findViewById(R.id.tv_hint_dialog_btn2);
        center_text.setText(msg);
        // 设置按钮文字
        if (btn1_text != null) {
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn1.setText(btn1_text);
        } else {
            tv_btn1.setVisibility(View.GONE);
        }
        if (btn2_text != null) {
            tv_btn2.setVisibility(View.VISIBLE);
            tv_btn2.setText(btn2_text);
        } else {
            tv_btn2.setVisibility(View.GONE);
        }
        // 设置点击事件
        tv_btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Button 1 always sends the quit request. That task closes the screen when it
                // completes, whatever the server answers.
                dialog.dismiss();
                doQuitTask();
            }
        });
        tv_btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Button 2 closes the screen only if the share was already confirmed; otherwise it
                // just dismisses and the user stays on the prize panel.
                if (has_share) {
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**摇奖品分享弹框提示信息
     * @param        gift_tips          礼物提示信息
     * @param        coupon             优惠券
     * @param        renminbi           现金
     */
    private void showNeedShareDialog(String gift_tips, String coupon, String renminbi) {
        // Slides the result overlay in, hides every panel variant, and then shows only the share
        // button and the icon chosen below.
        showShakeResultAnimation();
        initHasGiftLayout();
        hasgift_share_btn.setVisibility(View.VISIBLE);

        // Cash is shown only when renminbi is non-empty and not "0". For example, "5" shows the
        // cash layout with text 5, while "0" or null shows the plain gift icon.
        if (renminbi != null && !renminbi.equals("") && !renminbi.equals("0")) {
            hasgift_shared_has_cash_layout.setVisibility(View.VISIBLE);
            hasgift_shared_has_cash_icon.setImageURI(Uri.parse("res://com.hunbohui.solletia/2130838042"));//礼物红包
            hasgift_cash_count.setText(renminbi);
        } else {
            hasgift_no_share_icon.setVisibility(View.VISIBLE);
            hasgift_no_share_icon.setImageURI(Uri.parse("res://com.hunbohui.solletia/2130838042"));//礼物红包
        }
                        /*
                         * 设置提示信息
						 */
        if (gift_tips != null && !gift_tips.equals("")) {
            hasgift_text.setText(Html.fromHtml(gift_tips));
        }
        // The coupon row is only ever made visible here, never hidden, so it stays visible from an
        // earlier call.
        if (coupon != null && !coupon.equals("")) {
            Log.i("wzg", coupon);
            hasgift_zeng_layout.setVisibility(View.VISIBLE);
            hasgift_zeng_text.setText(Html.fromHtml(coupon));
        }
    }

    /**
     * 初始化有礼物Layout
     */
    private void initHasGiftLayout() {
        // Resets the variant views so that only the ones the caller turns on afterwards are
        // visible; the coupon row is not touched.
        hasgift_no_share_icon.setVisibility(View.GONE);
        hasgift_shared_icon_layout.setVisibility(View.GONE);
        hasgift_shared_has_cash_layout.setVisibility(View.GONE);
        hasgift_share_btn.setVisibility(View.GONE);
        hasgift_select_btn.setVisibility(View.GONE);
    }

    /**摇奖品未分享弹框提示信息
     * @param        gift_share_tips    礼物分享提示信息
     * @param        gift_img           礼物图片
     * @param        coupon             优惠券
     * @param        renminbi           现金
     */
    private void showNoShareDialog(String gift_share_tips, String gift_img, String coupon, String renminbi) {
        // Called directly when the prize has no link, and again after a confirmed share. It shows
        // the select button, which closes the screen.
        initHasGiftLayout();
        hasgift_select_btn.setVisibility(View.VISIBLE);

//               分享后会有的礼物图标
        if (renminbi != null && !renminbi.equals("") && !renminbi.equals("0")) {
            hasgift_shared_has_cash_layout.setVisibility(View.VISIBLE);
            // A null or empty image URL leaves the previously loaded image in place.
            if (gift_img != null && !gift_img.equals("")) {
                hasgift_shared_has_cash_icon.setImageURI(Uri.parse(gift_img));//礼包或者现金图片
            }
            hasgift_cash_count.setText(renminbi);
        } else {
            hasgift_shared_icon_layout.setVisibility(View.VISIBLE);
            if (gift_img != null && !gift_img.equals("")) {
                hasgfit_shared_icon.setImageURI(Uri.parse(gift_img));//礼包或者现金图片
            }
        }
                        /*
                         * 设置提示信息
						 */
        if (gift_share_tips != null && !gift_share_tips.equals("")) {
            hasgift_text.setText(Html.fromHtml(gift_share_tips));
        }
        if (coupon != null && !coupon.equals("")) {
            Log.i("wzg", coupon);
            hasgift_zeng_layout.setVisibility(View.VISIBLE);
            hasgift_zeng_text.setText(Html.fromHtml(coupon));
        }

    }

    /**
     * 摇一摇结果动画
     */
    private void showShakeResultAnimation() {
        // The overlay is made visible first, and then the root layout gets the drop-down
        // animation.
        shake_result_layout.setVisibility(View.VISIBLE);
        Animation shake_result_animation = AnimationUtils.loadAnimation(ShakeActivity1.this, R.anim.shake_result_down);
        shake_root_layout.setAnimation(shake_result_animation);
    }

    // 分享内容
    private void shareContent() {
        // Title and content both use the chosen entry's title; the share target is always the
        // friends circle.
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mShareContent);
        shareContent.setContent(mShareContent);
        shareContent.setLink(linkUrl);
        shareContent.setImg_url(img_url);
        webShareContent.setData(shareContent, "weixin_friends_circle");
    }

    //分享回调函数
    private void weixinCallBack() {
        mWeixinCallBack = new WebShareCallBack() {
            @Override
            public void shareOk(String call_target) {
                // Only a successful share triggers the confirmation request. Errors and cancels
                // just show a toast and leave has_share false, so backing out still asks.
                doPostShareRequest();
            }

            @Override
            public void shareErr(String call_target) {
                showToast("分享失败");
            }

            @Override
            public void shareCancel(String call_target) {
                showToast("分享失败");

            }
        };
        // Stored in a static field so the Weixin entry activity can reach this screen when the
        // share returns.
        WXEntryActivity.mappCallBack = mWeixinCallBack;
    }

    /**
     * 微信分享后确认已分享提交接口
     */
    private void doPostShareRequest() {
        // Any earlier confirmation task is stopped first, so at most one runs.
        if (mPostShareResult != null) {
            mPostShareResult.stop();
        }
        mPostShareResult = new PostShareResult();
        mPostShareResult.execute();
    }

    //开始震动
    private void startVibrato(int i) {
        // The pattern alternates wait and vibrate times: 500 ms off, 200 ms on, 500 ms off, 200 ms
        // on. The index i says where to repeat from; -1 means no repeat.
        mVibrator.vibrate(new long[]{500, 200, 500, 200}, i);
    }

    // 取消震动
    private void cancleVibrato() {
        mVibrator.cancel();
    }

    /**
     * 摇一摇接口
     */
    private void doRockRequest() {
        // Any earlier shake request is stopped before a new one starts.
        if (mShakeGiftResultTask != null) {
            mShakeGiftResultTask.stop();
        }
        mShakeGiftResultTask = new ShakeGiftResultTask();
        mShakeGiftResultTask.execute();
    }

    /**未中奖动画提示语弹框提示信息
     * @param        msg_text   动画提示信息
     * @param        btn_text   按钮提示语
     */
    private void showNogiftDialog(String msg_text, String btn_text) {
        // A new dialog is built on every call rather than reused, so its dismiss listener is
        // attached fresh each time.
        final ShakeNoGiftDialog noGiftDialog = new ShakeNoGiftDialog(this, R.style.dialog);
        noGiftDialog.setWindowParams();
        TextView tv_btn = (TextView) noGiftDialog.findViewById(R.id.tv_btn1);
        TextView tv_text = (TextView) noGiftDialog.findViewById(R.id.tv_center_text);
        if (msg_text != null && !msg_text.equals("")) {
            tv_text.setText(msg_text);
        }
        if (btn_text != null && !btn_text.equals("")) {
            tv_btn.setText(btn_text);
        }
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noGiftDialog.dismiss();
            }
        });
        // Listen again once the dialog is closed, so the next shake is heard.
        noGiftDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mShakeListener.start();
            }
        });
        noGiftDialog.show();
    }

    /**
     * 摇一摇奖品后提示信息
     */
    private void afterRockResetTips() {
        // Both counters drop by one, but only while count is positive. For example, count 3 and
        // limit 2 become 2 and 1, and the labels are refreshed.
        if (count > 0) {
            count--;
            count_limit--;
            setShakeCountTips();
        }
    }

    /**
     * 根据数据设置摇一摇提示信息
     */
    private void setShakeCountTips() {
        // The count is converted to text by concatenation, because setText with a bare int would
        // be read as a resource id.
        tv_today_count.setText(count + "");
        tv_updata_count.setText("您还有" + count_limit + "次升级机会");
    }

    /**
     * 放弃分享提交接口
     */
    private void doQuitTask() {
        if (mQuitGiftTask != null) {
            mQuitGiftTask.stop();
        }
        mQuitGiftTask = new QuitGiftTask();
        mQuitGiftTask.execute();
    }

    /**
     * 设置下方广告图
     */
    private void setAdLayout() {
        // The ad is sized to the full display width at a 640:200 ratio. For example, a width of
        // 1080 gives a height of 1080*200/640 = 337.5, truncated to 337.
        ViewGroup.LayoutParams lp = iv_icon_ad.getLayoutParams();// 获取layoutParams
        lp.width = Settings.DISPLAY_WIDTH;
        lp.height = (int) (lp.width * 200.0d / 640.0d);
        iv_icon_ad.setLayoutParams(lp);
        // The ad area is shown only when an image URL is present; otherwise it is hidden.
        if (ad_img_url != null && !ad_img_url.equals("")) {
            rl_ad_layout.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(ad_img_url, iv_icon_ad, new ImageLoader.OnLoadListener() {

                @Override
                public void onLoad(Bitmap bitmap, View targetView) {
                    // 展示图片
                    if (bitmap != null) {
                        ((ImageView) targetView).setImageBitmap(bitmap);
                    } else {
                        ((ImageView) targetView).setImageResource(R.drawable.mine_head_back);
                    }
                }
            });
        } else {
            rl_ad_layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes both dialogs and stops the shake listener, so nothing outlives the screen.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (level != null) {
            level.dismiss();
            level = null;
        }
        if (mShakeListener != null) {
            mShakeListener.stop();
            mShakeListener = null;
        }
        // The static callback is cleared only if it still points to this instance's callback, so
        // one set later by another instance is kept.
        if (WXEntryActivity.mappCallBack == mWeixinCallBack) {
            WXEntryActivity.mappCallBack = null;
        }
        // Drops the pending used-up hint; then the shake request is stopped and the sound pool is
        // released.
        mHandler.removeCallbacksAndMessages(null);
        if (mShakeGiftResultTask != null) {
            mShakeGiftResultTask.stop();
        }
        if (sundPool != null) {
            sundPool.release();
            sundPool = null;
        }
    }

    /**
     * 摇一摇接口
     */
    private class ShakeGiftResultTask extends AsyncTask<Void, Void, ShakeGiftResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected ShakeGiftResult doInBackground(Void... params) {

            BaseParam param = new BaseParam(mBaseActivity);
            // The parameters are signed with the method and action key before the request; execute
            // sends what was signed.
            RequestUtil.setAppUsign("GET", Settings.SHAKE_RESULT, param);

            return accessor.execute(Settings.SHAKE_RESULT_URL, param, ShakeGiftResult.class);
        }

        @Override
        protected void onPostExecute(ShakeGiftResult result) {
            super.onPostExecute(result);
            // stop() clears mShakeGiftResultTask, so a later shake can start a new request.
            stop();
            if (result != null) {
                // "hapn.u_user_already_rock" shows the used-up hint. "hapn.ok" lowers the counters
                // and then checks the data: a null rock_id is also treated as used up, ticket_gift
                // "0" means no prize, and any other non-null ticket_gift means a prize.
                if (result.getErr().equals("hapn.u_user_already_rock")) {// 今天摇完啦
                    showHintDialog("今天您已经摇过啦，\n明天再来吧", null, "我知道啦");
                } else if (result.getErr().equals("hapn.ok")) {
//                     成功摇一摇奖品后提示信息
                    afterRockResetTips();
                    if (result.getData() != null) {
                        if (result.getData().getRock_id() == null) {
                            showHintDialog("今天您已经摇过啦，\n明天再来吧", null, "我知道啦");
                        } else {
//                            礼物标记
                            if (result.getData().getTicket_gift() != null) {
                                if (result.getData().getTicket_gift().equals("0")) {
                                    has_gift = false;
                                    // The no-prize dialog turns the shake listener back on when it
                                    // is dismissed.
                                    showNogiftDialog("很遗憾，您没中奖!", "我知道了");
                                    Log.i("wzg", "没有中奖——----------------------------");
                                } else {
                                    has_gift = true;
                                    Log.i("wzg", "摇中了——----------------------------");
                                    loadHasGfitSound();
//                                    礼物的信息
                                    is_upgrade = result.getData().getIs_upgrade();

                                    // These fields are read later by the share, confirm and quit
                                    // paths.
                                    rock_id = result.getData().getRock_id();
                                    share_list = result.getData().getWeixin_share();
                                    gift_tips = result.getData().getGift_tips();
                                    gift_share_tips = result.getData().getGift_share_tips();
                                    gift_img = result.getData().getGift_img();
                                    coupon = result.getData().getCoupon();
                                    renminbi = result.getData().getRenminbi();

                                    // The first entry's URL chooses the panel. For example, an
                                    // entry with a URL leads to the need-share panel; no entries
                                    // or no URL leads to the no-share panel, unless linkUrl still
                                    // holds a non-empty value from earlier.
                                    if (share_list != null && share_list.size() > 0) {
                                        if (share_list.get(0).getShare_url() != null) {
                                            linkUrl = share_list.get(0).getShare_url();
                                        }
                                    }

                                    if (linkUrl != null && !linkUrl.equals("")) {
                                        showNeedShareDialog(gift_tips, coupon, renminbi);
                                    } else {
                                        showNoShareDialog(gift_share_tips, gift_img, coupon, renminbi);
                                    }

                                }
                            }

                        }

                    }
                }

            }
        }

        /**
         * Stops the HTTP accessor and cancels and clears the outer task field. It is called from
         * onPostExecute, from doRockRequest before a new request, and from onDestroy.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mShakeGiftResultTask != null) {
                mShakeGiftResultTask.cancel(true);
                mShakeGiftResultTask = null;
            }
        }
    }

    /**
     * 摇一摇后放弃分享提交接口
     */
    private class QuitGiftTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected BaseResult doInBackground(Void... params) {
            // Turns on JSON logging for this request only.
            accessor.enableJsonLog(true);

            ConfirmGiftShareParam param = new ConfirmGiftShareParam(mBaseActivity);
            // Sends the rock_id from the last winning result.
            param.setRock_id(rock_id);
            RequestUtil.setAppUsign("GET", Settings.QUIT_GIFT, param);

            return accessor.execute(Settings.QUIT_GIFT_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            // The screen closes once the request returns, even if the result is null or an error.
            stop();
            finish();
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mQuitGiftTask != null) {
                mQuitGiftTask.cancel(true);
                mQuitGiftTask = null;
            }
        }
    }

    /**微信分享后确认已分享提交接口
     *
     */
    private class PostShareResult extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);

            ConfirmGiftShareParam param = new ConfirmGiftShareParam(mBaseActivity);
            // Confirms the share for the same rock_id that the prize result set.
            param.setRock_id(rock_id);
            RequestUtil.setAppUsign("GET", Settings.SHARE_CONFIRM_GIFT, param);

            return accessor.execute(Settings.SHARE_CONFIRM_GIFT_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            stop();
            // Only "hapn.ok" marks the share as done and redraws the panel in its shared state;
            // any other answer leaves has_share false.
            if (baseResult != null) {
                if (baseResult.getErr().equals("hapn.ok")) {
                    has_share = true;
                    showNoShareDialog(gift_share_tips, gift_img, coupon, renminbi);
                }
            }
        }

        /**
         * Same cleanup as the other tasks: stop the accessor, then cancel and clear the outer
         * field.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }

            if (mPostShareResult != null) {
                mPostShareResult.cancel(true);
                mPostShareResult = null;
            }
        }
    }


}
