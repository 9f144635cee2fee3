/*
 * Runs a daily shake-for-a-gift screen: the gift list is loaded first, and only then does the
 * phone start listening for a shake. A shake vibrates the phone; if shakes remain, it shows a
 * scrolling carousel of all gifts and then asks the server for the draw result. The result is
 * matched against the loaded list by gift id. If a share link comes back, the prize stays hidden
 * until a share succeeds and PostShareResult confirms it, which reveals the prize and sets
 * has_share. The fields is_upgrade, has_share, rock_id and linkUrl are shared by the close paths,
 * the share flow and the three server tasks.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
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
import com.obnolin.jhgl.result.SignGiftListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FenXiangDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.vo.SignGiftDetailVo;
import com.obnolin.jhgl.vo.SignGiftShareVo;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 摇奖
 */
public class ShakeGiftActivity extends BaseActivity {
    private ImageView shake_img_icon; //中间摇一摇图标
    private LinearLayout all_gift_layout;//动态滚动礼物图片
    private RelativeLayout ad_layout;
    private ImageView ad_img;
    private ImageView ad_close_img;
    private Vibrator mVibrator; //震动
    /**
     * Created and stopped in findViews, and started only by GetAllGiftListTask once the gift list
     * has arrived; onShake stops it again, so each draw starts from a single shake.
     */
    private ShakeListener mShakeListener = null; //摇一摇
    private GiftInfoPagerAdapter mAdapter;
    private ViewPager viewPager;
    /**
     * The task and timer are created together by startTask and both set to null by canclTask, so
     * the next carousel run gets fresh instances.
     */
    private TimerTask shake_all_gift_task;
    private Timer shake_all_gift_timer;
    private LinearLayout shake_result_layout;
    private LinearLayout shake_result_no_layout;
    private LinearLayout extra_layout;
    private TextView shake_count_left_txt; //剩余摇奖次数
    private TextView shake_count_tex; //今天可摇奖次数
    private CommonTitlebar commonTitlebar;
    private ImageView shake_result_img; //摇一摇结果图片
    private TextView shake_result_title; //摇一摇结果标题
    private TextView gift_btn; // 按钮
    private ImageView shake_result_no_img; //摇一摇失败介绍图片
    private TextView no_gift_txt;  //没中奖的提示
    private TextView extra_info_text;//额外奖励描述
    private Button share_button1;
    private Button share_button2;
    private Button share_button3;
    /**
     * The one custom dialog currently shown; showHasShakeDialog dismisses the previous one before
     * building a new one, and onDestroy dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Runs the delayed vibration-stop, carousel and request steps on the main thread; onDestroy
     * removes every pending callback from it.
     */
    private final Handler mHandler = new Handler();

    GetAllGiftListTask mGetAllGiftListTask;
    /**
     * Filled from the gift-list response; the shake result is resolved to gift objects by
     * comparing its ids against this list.
     */
    private ArrayList<SignGiftDetailVo> gift_list;//所有的礼物列表
    ShakeGiftResultTask mShakeGiftResultTask;

    private SignGiftDetailVo gift_vo; //抽奖结果的礼物
    private SignGiftDetailVo extra_vo;//额外的奖励
    private ArrayList<SignGiftShareVo> share_list;//分享的信息
    /**
     * Draw id from the shake result, sent back by both the share-confirm request and the give-up
     * request.
     */
    private String rock_id;//摇一摇的id

    private String is_upgrade; //是否升级  1是升级
    /**
     * Set to true only after the server accepts the share confirmation; it decides whether closing
     * needs a confirmation dialog.
     */
    private boolean has_share = false; //是否分享了
    PostShareResult mPostShareResult;
    private WebShareCallBack mWeixinCallBack;
    QuitGiftTask mQuitGiftTask;
    /**
     * Starts as the first share entry's URL from the result; an empty or null value means no share
     * step and the prize is shown at once.
     */
    private String linkUrl;
    private String mShareContent;
    /**
     * Shakes left today. Zero makes every shake end in the "already shaken" dialog, and
     * afterRockResetTips decrements it after each draw.
     */
    private int count;
    /**
     * Remaining upgrade chances, shown in the tip line and decremented together with count.
     */
    private int count_limit;
    private String ad_url;
    private String ad_img_url;
    private String img_url;

    @Override
    protected void getIntentData() {
        // Both counters default to 0 when the extras are missing, so a screen started without them
        // allows no draw.
        count = getIntent().getIntExtra("TODAY_COUNT", 0);
        count_limit = getIntent().getIntExtra("COUNT_LIMIT", 0);
        ad_url = getIntent().getStringExtra("AD_URL");
        ad_img_url = getIntent().getStringExtra("AD_IMG_URL");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.shake_layout);
        //获取震动服务
        mVibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
        //监听重力感应器，当感应响应后
        mShakeListener = new ShakeListener(this);
        // Kept off until the gift list loads, so a shake cannot reach result matching while
        // gift_list is still null.
        mShakeListener.stop();//先停掉摇一摇
        webShareContent = new WebShareContent(mBaseActivity, mBaseActivity);
        findTitleBar();
        findAllGiftLayout();
        findShakeResultLayout();
        findShakeNoResultLayout();
        // Must run after the find* calls above, because it reads the icon and the three layouts
        // they assign.
        initViewVisible();
    }

    /**
     * Puts the screen back into its waiting state, with only the spinning shake icon visible;
     * called at creation and again at the start of each shake.
     */
    private void initViewVisible() {
        shake_img_icon.setVisibility(View.VISIBLE);
        if (shake_img_icon.getVisibility() == View.VISIBLE) {
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.trun);
            shake_img_icon.setAnimation(operatingAnim);
            operatingAnim.start();
        }
        all_gift_layout.setVisibility(View.GONE);
        shake_result_layout.setVisibility(View.GONE);
        shake_result_no_layout.setVisibility(View.GONE);
    }

    private void findTitleBar() {
        commonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        commonTitlebar.withoutPic();
        // An upgrade draw ("1") that has not been shared cannot be closed directly; the dialog's
        // confirm button runs doQuitTask, which tells the server the prize is given up and then
        // finishes.
        commonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否是升级用户 升级用户如果没有分享是不能关闭的
                if (is_upgrade != null && is_upgrade.equals("1")) {
                    //是 如果有分享了 就可以关闭 ；没有就不能关闭
                    if (has_share) {
                        finish();
                    } else {
                        showHasShakeDialog("你已经使用了今天的升级机会，放弃分享将无法获得该奖品！\n\n确认放弃？", "确认", "取消", true);
                    }
                } else {
                    //不是 就可以关闭
                    finish();
                }

            }
        });

        shake_count_tex = (TextView) findViewById(R.id.shake_count_txt);
        shake_count_left_txt = (TextView) findViewById(R.id.shake_count_left_txt);
        shake_img_icon = (ImageView) findViewById(R.id.shake_img_icon);
        ad_layout = (RelativeLayout) findViewById(R.id.ad_layout);
        ad_img = (ImageView) findViewById(R.id.ad_img);
        ad_close_img = (ImageView) findViewById(R.id.ad_close_img);
    }

    /**
     * 所有礼物列表
     */
    private void findAllGiftLayout() {
        all_gift_layout = (LinearLayout) findViewById(R.id.all_gift_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager_gift);
        mAdapter = new GiftInfoPagerAdapter();
        viewPager.setAdapter(mAdapter);
    }

    /**
     * 摇一摇有结果的地方
     */
    private void findShakeResultLayout() {
        shake_result_layout = (LinearLayout) findViewById(R.id.shake_result_layout);
        shake_result_img = (ImageView) findViewById(R.id.shake_result_img);
        shake_result_title = (TextView) findViewById(R.id.gift_name);
        gift_btn = (TextView) findViewById(R.id.gift_btn);
        extra_layout = (LinearLayout) findViewById(R.id.extra_layout);
        extra_info_text = (TextView) findViewById(R.id.extra_info_text);
    }

    /**
     * 摇一摇没有结果的地方
     */
    private void findShakeNoResultLayout() {
        shake_result_no_layout = (LinearLayout) findViewById(R.id.shake_result_no_layout);
        shake_result_no_img = (ImageView) findViewById(R.id.shake_result_no_img);
        no_gift_txt = (TextView) findViewById(R.id.no_gift_txt);
    }

    @Override
    protected void addListeners() {
        OnShakeListener();
        weixinCallBack();

        // Hides only the ad banner; the rest of the screen is unaffected.
        ad_close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad_layout.setVisibility(View.GONE);
            }
        });

        ad_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ad_url != null) {
                    gotoInerPage(null, ad_url);
                }
            }
        });

        // One button does double duty: with no share link, or after a share, it closes the screen;
        // otherwise it opens the share picker.
        gift_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linkUrl == null || linkUrl.equals("")) { //没有分享链接了 就直接关页面
                    finish();
                } else { //有分享
                    if (has_share) {
                        finish();
                    } else {
                        selectShareContent();
                    }
                }
            }
        });

    }

    /**
     * Builds a share picker with up to three buttons, button N bound to share_list entry N-1. Only
     * entries with a non-null title get a visible, labelled button. Tapping one copies that
     * entry's title, URL and image into the share fields, so linkUrl is replaced by the chosen
     * entry's URL before shareContent sends it.
     */
    private void selectShareContent() {
        FenXiangDialog level = new FenXiangDialog(mBaseActivity, R.style.dialog);
        level.setWindow();
        level.show();
        share_button1 = (Button) level.findViewById(R.id.share_button1);
        share_button2 = (Button) level.findViewById(R.id.share_button2);
        share_button3 = (Button) level.findViewById(R.id.share_button3);
        if (share_list.size() >= 1 && share_list.get(0).getShare_title() != null) {
            share_button1.setVisibility(View.VISIBLE);
            share_button1.setText(share_list.get(0).getShare_title());
            share_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareContent = share_list.get(0).getShare_title();
                    linkUrl = share_list.get(0).getShare_url();
                    img_url = share_list.get(0).getShare_img();
                    shareContent();
                }
            });
        }
        if (share_list.size() >= 2 && share_list.get(1).getShare_title() != null) {
            share_button2.setVisibility(View.VISIBLE);
            share_button2.setText(share_list.get(1).getShare_title());
            share_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareContent = share_list.get(1).getShare_title();
                    linkUrl = share_list.get(1).getShare_url();
                    img_url = share_list.get(1).getShare_img();
                    shareContent();
                }
            });
        }
        if (share_list.size() >= 3 && share_list.get(2).getShare_title() != null) {
            share_button3.setVisibility(View.VISIBLE);
            share_button3.setText(share_list.get(2).getShare_title());
            share_button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareContent = share_list.get(2).getShare_title();
                    linkUrl = share_list.get(2).getShare_url();
                    img_url = share_list.get(2).getShare_img();
                    shareContent();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Only the first back press is handled here and always consumed by returning true; it
        // follows the same upgrade/share rule as the title bar's left button, and every other key
        // goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (is_upgrade != null && is_upgrade.equals("1")) {
                //是 如果有分享了 就可以关闭 ；
                if (has_share) {
                    finish();
                } else {
                    showHasShakeDialog("你已经使用了今天的升级机会，放弃分享将无法获得该奖品！\n\n确认放弃？", "确认", "取消", true);
                }
            } else {
                finish();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    WebShareContent webShareContent;

    /**
     * 分享
     */
    private void shareContent() {
        ShareContent mShareVo = new ShareContent();
        mShareVo.setTitle(mShareContent);
        mShareVo.setContent(mShareContent);
        mShareVo.setLink(linkUrl);
        mShareVo.setImg_url(img_url);
        webShareContent.setData(mShareVo, "weixin_friends_circle");
    }

    /**
     * Registers a callback in a static field of WXEntryActivity, which reports the outcome of the
     * external share. On success the confirmation request starts and finish() is called right
     * after. Error and cancel show the same failure toast and leave the screen open, so the user
     * can pick a share again.
     */
    private void weixinCallBack() {
        mWeixinCallBack = new WebShareCallBack() {
            @Override
            public void shareOk(final String call_target) {
                showToast("分享成功");
                doPostShareRequest();
                finish();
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
        WXEntryActivity.mappCallBack = mWeixinCallBack;
    }

    private void OnShakeListener() {
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                // Stopped first so the vibration and delayed steps cannot be triggered twice by
                // one shake.
                mShakeListener.stop();
                initViewVisible();
                startVibrato(-1); //开始震动，不重复
                // With no shakes left, the dialog waits one second so part of the vibration
                // pattern plays; the dialog's button only finishes the screen (is_quit false).
                if (count == 0) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            cancleVibrato();
                            showHasShakeDialog("您今天已经摇过啦\n\n明天再来吧", "我知道啦", null, false);
                        }
                    }, 1000);
                } else {
                    canShake();
                }
            }
        });
    }

    /**
     * 可以摇
     */
    private void canShake() {
        // Timeline after a shake: the icon keeps spinning, the carousel replaces it at 1000 ms,
        // and the result request starts at 3000 ms, so the carousel runs for about two seconds
        // plus the request time.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {           //1秒后改成移动跑马灯的方式
                allGiftLayoutVisible();
            }
        }, 1000);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {  //转的时间一直存在 直到返回消息
                doRockRequest();
            }
        }, 1000 + 2000);
    }

    /**
     * 手机震动
     *
     * @param reapeat 重复的起始位置，-1为不重复
     */
    private void startVibrato(int reapeat) {
        // Vibrator patterns alternate off/on durations starting with a delay: wait 500 ms, buzz
        // 200, wait 500, buzz 200, 1400 ms in all. When cancelled at 1000 ms in the no-shakes
        // path, only the first buzz (500–700 ms) has played.
        long[] pattern = {500, 200, 500, 200};           //停止 开启 停止 开启
        mVibrator.vibrate(pattern, reapeat);             //当其为-1时不重复震动
    }

    /**
     * 手机停止震动
     */
    private void cancleVibrato() {
        mVibrator.cancel();
    }

    //显示礼品走马灯
    private void allGiftLayoutVisible() {
        // Swaps the spinning icon for the carousel, fades it in over one second, and starts
        // auto-advancing the pager.
        shake_img_icon.setVisibility(View.GONE);
        all_gift_layout.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        all_gift_layout.setAnimation(alphaAnimation);
        startTask();
    }

    /**
     * Hides the carousel and stops the timer, so no page changes are queued once the result is
     * shown.
     */
    private void allGiftLayoutGone() {
        all_gift_layout.setVisibility(View.GONE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1000);
        all_gift_layout.setAnimation(alphaAnimation);
        canclTask();
    }

    private void shakeResultVisible() {
        // Calls allGiftLayoutGone again even though the result task already did; stopping an
        // already stopped timer is a no-op, because both references are null.
        allGiftLayoutGone();
        shake_result_layout.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        shake_result_layout.setAnimation(alphaAnimation);
    }

    /**
     * Does not hide the carousel itself and depends on ShakeGiftResultTask having called
     * allGiftLayoutGone first.
     */
    private void shakeNoResultVisible() {
        shake_result_no_layout.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        shake_result_no_layout.setAnimation(alphaAnimation);
    }

    private void initTask() {
        if (shake_all_gift_task == null) {
            shake_all_gift_task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own background thread, so the page change is
                    // posted to the UI thread; each tick moves one page forward with a smooth
                    // scroll.
                    mBaseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        }
                    });
                }
            };
        }
    }

    private void startTask() {
        if (viewPager != null) {
            initTask();
            if (shake_all_gift_timer == null) {
                shake_all_gift_timer = new Timer();
            }
            // First step after 500 ms, then every 200 ms, about five gifts per second. A TimerTask
            // can be scheduled only once, which is why canclTask drops both objects.
            shake_all_gift_timer.schedule(shake_all_gift_task,
                    500, 200);
        }
    }

    private void canclTask() {
        if (shake_all_gift_task != null) {
            shake_all_gift_task.cancel();
            shake_all_gift_task = null;
        }
        if (shake_all_gift_timer != null) {
            shake_all_gift_timer.cancel();
            shake_all_gift_timer = null;
        }

    }

    @Override
    protected void initViews() {
        setShakeCountTips();
        setAdLayout();

    }

    private void setShakeCountTips() {
        String today_count = "今天能摇" + count + "次";
        SpannableString ssb = new SpannableString(today_count);
        // Offsets assume a one-digit count: for count 3 the text "今天能摇3次" has 6 characters, with
        // 0–4 as the green prefix, 4–5 as the red digit and 5–6 as the green suffix.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.my_golden_ticket_green)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.my_golden_ticket_green)), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        shake_count_tex.setText(ssb);

        shake_count_left_txt.setText("您还有" + count_limit + "次升级机会");
    }

    private void setAdLayout() {
        ViewGroup.LayoutParams lp = ad_img.getLayoutParams();
        lp.width = Settings.DISPLAY_WIDTH;
        // Keeps a 640:200 aspect ratio at full screen width; for a 1080-pixel display, 1080 × 200
        // / 640 = 337.5, which the int cast truncates to 337.
        lp.height = (int) (lp.width * 200.0 / 640.0);
        ad_img.setLayoutParams(lp);
        if (ad_img_url != null && !ad_img_url.equals("")) {
            ad_layout.setVisibility(View.VISIBLE);
            // A failed load shows a fallback drawable instead of an empty banner.
            mImageLoader.loadImage(ad_img_url, ad_img, new ImageLoader.OnLoadListener() {
                @Override
                public void onLoad(Bitmap bitmap, View targetView) {
                    if (bitmap != null) {
                        ((ImageView) targetView).setImageBitmap(bitmap);
                    } else {
                        ((ImageView) targetView).setImageResource(R.drawable.mine_head_back);
                    }
                }
            });
        } else {
            ad_layout.setVisibility(View.GONE);
        }

    }


    /**
     * 摇一摇之后的提示
     */
    private void afterRockResetTips() {
        // Runs after every draw response, including an empty or failed one. Both counters drop
        // together only while count is above zero; for example, count 1 and limit 2 become 0 and
        // 1.
        if (count > 0) {
            count--;
            count_limit--;
            setShakeCountTips();
        }

    }

    @Override
    protected void requestOnCreate() {
        // Only the gift list is requested at creation; the shake request waits for a real shake.
        doAllGiftTask();
    }


    /**
     * ok_txt null hides the confirm button. cancle_txt only controls whether the cancel button is
     * visible; its label comes from the layout. is_quit chooses whether confirm first notifies the
     * server that the prize is given up (doQuitTask, which finishes when it returns) or just
     * finishes.
     */
    private void showHasShakeDialog(String msg, String ok_txt, String cancle_txt, final boolean is_quit) {
        View view = View.inflate(mBaseActivity, R.layout.sign_gift_dialog_layout, (ViewGroup) findViewById(R.id.layout_root));
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new AlertDialog.Builder(mBaseActivity).setView(view).create();
        TextView msg_txt = (TextView) view.findViewById(R.id.msg_text);
        TextView ok_btn = (TextView) view.findViewById(R.id.confrim_btn);
        TextView cancle_btn = (TextView) view.findViewById(R.id.concle_btn);
        if (ok_txt == null) {
            ok_btn.setVisibility(View.GONE);
        } else {
            ok_btn.setVisibility(View.VISIBLE);
            ok_btn.setText(ok_txt);
        }
        msg_txt.setText(msg);
        if (cancle_txt != null) {
            cancle_btn.setVisibility(View.VISIBLE);
        } else {
            cancle_btn.setVisibility(View.GONE);
        }
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (is_quit) {
                    doQuitTask();
                } else {
                    finish();
                }
            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println(getLocalClassName() + "-- onDestroy");
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (mShakeListener != null) {
            mShakeListener.stop();
            mShakeListener = null;
        }

        // Cleared only if the static slot still holds this screen's callback, so a newer screen
        // that registered its own callback keeps it.
        if (WXEntryActivity.mappCallBack == mWeixinCallBack) {
            WXEntryActivity.mappCallBack = null;
        }
        // Drops the delayed carousel and request runnables, so they cannot fire after destruction.
        mHandler.removeCallbacksAndMessages(null);
        canclTask();
        if (mShakeGiftResultTask != null) {
            mShakeGiftResultTask.stop();
        }
    }

    /**
     * Endless pager: getCount returns Integer.MAX_VALUE and each position maps onto the list with
     * a modulo, so the carousel can keep advancing.
     */
    private class GiftInfoPagerAdapter extends PagerAdapter {
        private ArrayList<SignGiftDetailVo> mList;

        /**
         * The pager is attached in findViews before any data exists; this supplies the list once
         * the request succeeds and refreshes the pages.
         */
        public void setData(ArrayList<SignGiftDetailVo> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(mBaseActivity, R.layout.gift_info_page_item, null);
            TextView txt = (TextView) view.findViewById(R.id.gift_title_txt);
            SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.gift_img);
            // Position modulo list size picks the gift; with 5 gifts, page 7 shows index 2 and
            // page 10 shows index 0.
            txt.setText(mList.get(position % mList.size()).getGift_name());
            imageView.setImageURI(Uri.parse(mList.get(position % mList.size()).getGift_img()));
            Log.d("yaoyiyao", "positon -- " + position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * 加载所有礼物列表
     */
    private void doAllGiftTask() {
        // Each task starter stops any running instance and creates a new one, since an AsyncTask
        // object can execute only once; the same pattern is used by the three starters below.
        if (mGetAllGiftListTask != null) {
            mGetAllGiftListTask.stop();
        }
        mGetAllGiftListTask = new GetAllGiftListTask();
        mGetAllGiftListTask.execute();
    }

    /**
     * 摇一摇
     */
    private void doRockRequest() {
        if (mShakeGiftResultTask != null) {
            mShakeGiftResultTask.stop();
        }
        mShakeGiftResultTask = new ShakeGiftResultTask();
        mShakeGiftResultTask.execute();
    }


    /**
     * 分享
     */
    private void doPostShareRequest() {
        if (mPostShareResult != null) {
            mPostShareResult.stop();
        }
        mPostShareResult = new PostShareResult();
        mPostShareResult.execute();
    }

    /**
     * 奖励放弃
     */
    private void doQuitTask() {
        if (mQuitGiftTask != null) {
            mQuitGiftTask.stop();
        }
        mQuitGiftTask = new QuitGiftTask();
        mQuitGiftTask.execute();
    }

    /**
     * 奖励放弃
     */
    private class QuitGiftTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(
                mBaseActivity, 2);

        @Override
        protected BaseResult doInBackground(Void... params) {
            // The give-up request carries the draw id from the shake result.
            accessor.enableJsonLog(true);
            ConfirmGiftShareParam param = new ConfirmGiftShareParam(
                    mBaseActivity);
            param.setRock_id(rock_id);
            RequestUtil.setAppUsign("GET", Settings.QUIT_GIFT, param);
            return accessor.execute(Settings.QUIT_GIFT_URL,
                    param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            stop();
            finish();
        }

        /**
         * Stops the network accessor and clears the outer reference so the next doQuitTask starts
         * fresh; from onPostExecute the task has already completed, so cancel(true) has no effect
         * there.
         */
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

    /**
     * 分享
     */
    private class PostShareResult extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(
                mBaseActivity, 2);

        @Override
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            ConfirmGiftShareParam param = new ConfirmGiftShareParam(
                    mBaseActivity);
            param.setRock_id(rock_id);
            RequestUtil.setAppUsign("GET", Settings.SHARE_CONFIRM_GIFT, param);
            return accessor.execute(Settings.SHARE_CONFIRM_GIFT_URL,
                    param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            stop();
            // Only the "hapn.ok" code counts as a confirmed share; any other result leaves
            // has_share false and the prize hidden.
            if (result != null && result.getErr().equals("hapn.ok")) {
                has_share = true;
                if (gift_vo != null) {
                    // Replaces the not-shared title and placeholder image set by the shake result
                    // with the real gift name and picture.
                    shake_result_title.setText(gift_vo.getGift_name());
                    mImageLoader.loadImage(gift_vo.getGift_img(), shake_result_img, new ImageLoader.OnLoadListener() {
                        @Override
                        public void onLoad(Bitmap bitmap, View targetView) {
                            if (bitmap != null) {
                                ((ImageView) targetView).setImageBitmap(bitmap);
                            } else {
                                ((ImageView) targetView).setImageResource(R.drawable.log_invisible_gift);
                            }
                        }

                    });
                }
                if (extra_vo == null) {
                    extra_layout.setVisibility(View.GONE);
                } else {
                    extra_layout.setVisibility(View.VISIBLE);
                    extra_info_text.setText(extra_vo.getGift_name());
                }
                // An upgrade draw points the user on to choosing a sign-in gift; any other draw
                // just acknowledges.
                if (is_upgrade.equals("1")) {
                    gift_btn.setText("选择我的签到礼");
                } else {
                    gift_btn.setText("我知道啦");
                }
            }
        }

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

    /**
     * 摇一摇
     */
    private class ShakeGiftResultTask extends AsyncTask<Void, Void, ShakeGiftResult> {
        JSONAccessor accessor = new JSONAccessor(
                mBaseActivity, 2);

        @Override
        protected ShakeGiftResult doInBackground(Void... params) {
            // The draw request sends only the base parameters; the server decides the prize.
            BaseParam param = new BaseParam(mBaseActivity);
            RequestUtil.setAppUsign("GET", Settings.SHAKE_RESULT, param);
            return accessor.execute(Settings.SHAKE_RESULT_URL,
                    param, ShakeGiftResult.class);
        }

        @Override
        protected void onPostExecute(ShakeGiftResult result) {
            super.onPostExecute(result);
            stop();
            // The carousel and counters are reset before the result is checked, so even a null or
            // failed response ends the carousel and uses up a shake in the display.
            allGiftLayoutGone();
            afterRockResetTips();
            if (result != null) {
                // The server's "already shaken" code shows the same dialog as the local zero-count
                // case.
                if (result.getErr().equals("hapn.u_user_already_rock")) {
                    showHasShakeDialog("今天您已经摇过啦，\n明天再来吧", "我知道啦", null, false);
                } else if (result.getErr().equals("hapn.ok") && result.getData() != null) {
                    // A ticket gift id of "0" means nothing was won and shows the no-prize layout.
                    if (result.getData().getTicket_gift().equals("0")) {
                        shakeNoResultVisible();
                    } else {
                        //找到奖品对象
                        for (SignGiftDetailVo item : gift_list) {
                            // Matches both ids in one pass; if an id appears more than once the
                            // last match wins, and with no match the fields keep whatever they
                            // held before.
                            if (result.getData().getTicket_gift().equals(item.getGift_id())) {
                                gift_vo = item;
                            }
                            if (result.getData().getExtra_gift().equals(item.getGift_id())) {
                                extra_vo = item;
                            }
                        }
                        // These values drive the later close, share and give-up paths, so they are
                        // stored even when no gift object was matched.
                        is_upgrade = result.getData().getIs_upgrade();
                        rock_id = result.getData().getRock_id();
                        share_list = result.getData().getWeixin_share();
                        // The first entry's URL becomes the default link; the share picker
                        // overwrites it with whichever entry the user picks.
                        if (share_list != null && share_list.size() > 0) {
                            if (share_list.get(0).getShare_url() != null) {
                                linkUrl = share_list.get(0).getShare_url();
                            }
                        }
                        // With a share link the prize is hidden: only the not-shared title and a
                        // placeholder image are shown until PostShareResult confirms the share.
                        if (linkUrl != null && !linkUrl.equals("")) { //有分享链接 分享后才显示奖品
                            if (gift_vo != null) {
                                shake_result_title.setText(gift_vo.getNot_share_title());
                            }
                            shake_result_img.setImageResource(R.drawable.log_invisible_gift);
                            if (extra_vo == null) {
                                extra_layout.setVisibility(View.GONE);
                            }
                            gift_btn.setText("分享后再查看奖品");
                        } else {
                            // Without a link the real gift is shown at once and the button only
                            // closes the screen, because linkUrl is empty.
                            if (gift_vo != null) {
                                shake_result_title.setText(gift_vo.getGift_name());
                                mImageLoader.loadImage(gift_vo.getGift_img(), shake_result_img, new ImageLoader.OnLoadListener() {
                                    @Override
                                    public void onLoad(Bitmap bitmap, View targetView) {
                                        if (bitmap != null) {
                                            ((ImageView) targetView).setImageBitmap(bitmap);
                                        } else {
                                            ((ImageView) targetView).setImageResource(R.drawable.log_invisible_gift);
                                        }
                                    }

                                });
                                if (is_upgrade.equals("1")) {
                                    gift_btn.setText("选择我的签到礼");
                                } else {
                                    gift_btn.setText("我知道啦");
                                }
                            }
                            if (extra_vo == null) {
                                extra_layout.setVisibility(View.GONE);
                            } else {
                                extra_layout.setVisibility(View.VISIBLE);
                                extra_info_text.setText(extra_vo.getGift_name());
                            }
                        }
                        // Both branches end here, fading in the result layout after the carousel
                        // is hidden.
                        shakeResultVisible();
                    }
                }
            }
        }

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
     * 获取所有礼物的列表
     */
    private class GetAllGiftListTask extends AsyncTask<Void, Void, SignGiftListResult> {
        JSONAccessor accessor = new JSONAccessor(
                mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling the loading dialog stops the list request, so the shake listener is never
            // started in that case.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected SignGiftListResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            RequestUtil.setAppUsign("GET", Settings.MY_SIGN_GIFT_LIST, param);
            return accessor.execute(Settings.MY_SIGN_GIFT_LIST_URL,
                    param, SignGiftListResult.class);
        }

        @Override
        protected void onPostExecute(SignGiftListResult result) {
            super.onPostExecute(result);
            // Dismissed before the result is checked, so a failed load also removes the spinner.
            mLoadingDialog.dismiss();
            stop();
            if (result != null && result.getErr().equals("hapn.ok")) {
                System.out.println("list_size --- " + result.getData().getGifts().size());
                // The listener is enabled only after the list arrives, because result matching
                // iterates gift_list.
                mShakeListener.start();
                gift_list = result.getData().getGifts();
                mAdapter.setData(gift_list);
            }
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetAllGiftListTask != null) {
                mGetAllGiftListTask.cancel(true);
                mGetAllGiftListTask = null;
            }
        }
    }

}
