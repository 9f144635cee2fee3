/*
 * Shows the user's check-in gift state as returned by the server, and lets the user act on it:
 * confirm a choice, share to unlock a gift, open the shake page, request a ticket, bind a phone or
 * call a hotline. onResume and a pull-down both call doRequest, which runs GetInfoTask. Its
 * onPostExecute reads the status string and calls exactly one setStatus_ method; each of these
 * first hides every section through initViewVisible and then fills only its own section. Fields
 * such as current_status, the URLs, the shake counts, selected_gift_id, gift_id, share_list and
 * phone_list carry values from the latest response to the click handlers. Confirm, share-report
 * and hotline requests run as further AsyncTasks, and a successful confirm or share report calls
 * doRequest again to redraw the screen.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitano.hunbohui.R;
import com.mitano.hunbohui.wxapi.WXEntryActivity;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.UnscrollableGridView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.WebShareCallBack;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.ConfirmGiftParam;
import com.obnolin.jhgl.param.ConfirmGiftShareParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.ConfirmResult;
import com.obnolin.jhgl.result.MySignGiftInfoResult;
import com.obnolin.jhgl.result.TicketCallResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FenXiangDialog;
import com.obnolin.jhgl.views.MyToast;
import com.obnolin.jhgl.views.ScoreDialog;
import com.obnolin.jhgl.views.ShakeHintDialog;
import com.obnolin.jhgl.views.WebShareContent;
import com.obnolin.jhgl.vo.MySignGiftInfoVo;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.vo.SignGiftDetailVo;
import com.obnolin.jhgl.vo.SignGiftShareVo;
import com.umeng.UMengCountCollection;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The activity is the click listener for the fixed buttons registered in the init methods, and
 * onClick routes by view id. Buttons created per status, such as the share and choice rows, get
 * their own anonymous or inner listeners instead.
 */
public class MySignGiftActivity extends BaseActivity implements View.OnClickListener {


    private CommonTitlebar commonTitlebar;

    /**
     * Set to pull from the start only, so a pull-down is the single gesture that reloads data
     * here.
     */
    private PullToRefreshScrollView pull_scrollview;
    private ImageView back_icon;

    /*视图的外层*/
    private View no_gift_layout, has_gift_layout, sign_gift_bottom_layout, selected_gift_layout, last_selected_layout;

    /*获得无礼品 情况布局*/
    private LinearLayout no_receive_gift_layout;
    /*已领取*/
    private LinearLayout r_receive_layout, r_gift_info_layout, r_gift_info_layout1;

    /*情况图片*/
    private ImageView no_face_img, no_ad_img, no_ad_close_img;
    /*显示的标题*/
    private TextView no_title_txt, no_content_txt;
    /*按钮文案*/
    private TextView no_first_btn, no_second_btn;

    /*广告位信息*/
    private RelativeLayout no_ad_layout;

    /*有无签到礼和摇签到礼相干按钮*/
    private TextView hg_up_gift_info_txt2, hg_gift_info_txt, hg_sign_gift_info_txt, hg_tv_weixin, hg_up_gift_dead_line_txt, hg_can_up_gift_more, hg_can_up_gift_tips;
    private LinearLayout hg_up_gift_layout_btn, can_up_gift_layout, hg_gift_info_layout;
    private ImageView hg_gift_img;
    private UnscrollableGridView hg_gv_can_up_gifts;
    private View gv_can_up_gift_layout_top_line;


    /*领取&领取方式*/
    private TextView get_gift_time_info_txt, get_gift_address_info_txt, get_gift_point_info_txt;


    private LinearLayout shake_has_gift_layout;


    /*选择特惠礼包情况*/
    private LinearLayout s_selected_layout, s_many_select_layout, s_extra_gift_layout, s_confrim_btn, s_info_layout;
    private LinearLayout s_first_layout, s_second_Layout;
    private ImageView s_selected_gift_img, s_first_img, s_second_img, s_first_gift_img, s_second_gift_img;
    private TextView s_selected_gift_name, s_first_gift_title_text, s_second_gift_title_text, s_up_btn_tex, s_count_limit_txt, s_info_txt, s_selected_tips;
    private TextView s_first_gift_cash, s_second_gift_cash;
    /*微信分享*/
    private TextView s_frist_share_weixin, s_second_share_weixin;
    /*最终选定情况*/
    private LinearLayout l_last_gift_number_layout, l_gift_name_info_layout, l_extra_gift_layout, l_extra_gift_layout1, l_extra_gift_cach_layout;
    private ImageView l_last_img;
    private TextView l_last_gift_number_txt, l_last_gift_name, l_extre_gift_cash;


    /*摇机会*/
    private int today_is_shake, shake_count_limit;

    /*拨打电话的号码*/
    private ArrayList<String> phone_list;

    /**
     * Share link and image of the share entry the user last chose in the share dialog; they are
     * written by the dialog's buttons and read by shareContent.
     */
    private String linkUrl, img_url;
    /* weixin friends  分享*/
    WebShareContent webShareContent;
    /*设置当前状态*/
    private String current_status, ad_link, ad_img_url, ticket_url, look_url, gift_id, selected_gift_id;

    /*分享选择项目*/
    private FenXiangDialog level;
    /**
     * The three share-entry buttons of the share dialog. They are looked up again each time the
     * dialog is shown, because the dialog instance is reused.
     */
    private Button share_button1, share_button2, share_button3;
    /**
     * Title text of the chosen share entry. shareContent uses it as both the share title and the
     * share body.
     */
    private String mShareContent;
    /*分享内容*/
    private ArrayList<SignGiftShareVo> share_list;
    /**
     * One field per kind of background request. Each task's stop() cancels the task and sets its
     * own field back to null, so a non-null field means a request of that kind may still be
     * running.
     */
    GetInfoTask mGetInfoTask;
    ConfrimTask mConfrimTask;
    private GetCallTask mGetCallTask;
    PostShareResult mPostShareResult;
    /**
     * Opaque black in ARGB form. createQRCode paints it on the set modules of the QR matrix.
     */
    private static final int BLACK = 0xff000000;
    private ScoreDialog scoreDialog;
    /**
     * Kept so onDestroy can tell whether the static share callback still belongs to this instance
     * before it clears it.
     */
    private WebShareCallBack mWeixinCallBack;
    @Override
    protected void getIntentData() {

    }


    /**
     * Builds the whole view tree once. addListeners relies on back_icon, which initNoGiftLayout
     * looks up here, so this must run before addListeners.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_sign_gift_layout);
        commonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        commonTitlebar.withoutPic();
        commonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pull_scrollview = (PullToRefreshScrollView) findViewById(R.id.pull_scrollview);
        // Only pull-down is enabled, which matches the refresh listener: onPullDownToRefresh
        // reloads and onPullUpToRefresh is empty.
        pull_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        no_gift_layout = findViewById(R.id.no_gift_layout);
        has_gift_layout = findViewById(R.id.has_gift_layout);
        sign_gift_bottom_layout = findViewById(R.id.sign_gift_bottom_layout);
        selected_gift_layout = findViewById(R.id.selected_gift_layout);
        last_selected_layout = findViewById(R.id.last_selected_layout);
        shake_has_gift_layout = (LinearLayout) findViewById(R.id.shake_has_gift_layout);
        // A single share helper serves every share made on this screen; shareContent passes it new
        // data each time.
        webShareContent = new WebShareContent(mBaseActivity, mBaseActivity);
        // Everything is hidden at first, so the screen stays blank until the first response picks
        // a status layout.
        initViewVisible();
        initHasGiftLayout();
        initBottomLayout();
        initSelectedLayout();
        initLastGiftLayout();
        initNoGiftLayout();
    }

    /*初始化视图可视状态*/
    private void initViewVisible() {
        // Hides the six top-level sections. Every setStatus_ method calls this first, so sections
        // left over from an earlier status never stay on screen after a refresh.
        shake_has_gift_layout.setVisibility(View.GONE);
        no_gift_layout.setVisibility(View.GONE);
        has_gift_layout.setVisibility(View.GONE);
        selected_gift_layout.setVisibility(View.GONE);
        last_selected_layout.setVisibility(View.GONE);
        sign_gift_bottom_layout.setVisibility(View.GONE);
    }

    /*初始化 有礼状态*/
    private void initHasGiftLayout() {
        hg_gift_img = (ImageView) has_gift_layout.findViewById(R.id.gift_img);
        hg_gift_info_txt = (TextView) has_gift_layout.findViewById(R.id.gift_info_txt);
        hg_sign_gift_info_txt = (TextView) has_gift_layout.findViewById(R.id.sign_gift_info_txt);
        hg_tv_weixin = (TextView) has_gift_layout.findViewById(R.id.tv_weixin);
        hg_up_gift_dead_line_txt = (TextView) has_gift_layout.findViewById(R.id.up_gift_dead_line_txt);
        // This view, tv_can_up_gift_tips and has_gift_info_layout are looked up on the whole
        // activity view rather than inside has_gift_layout, so their ids must stay unique in the
        // full layout.
        gv_can_up_gift_layout_top_line = findViewById(R.id.shake_has_gift_layout_top_line);
        hg_gv_can_up_gifts = (UnscrollableGridView) has_gift_layout.findViewById(R.id.gv_shake_can_up_gifts);
        hg_can_up_gift_tips = (TextView) findViewById(R.id.tv_can_up_gift_tips);
        can_up_gift_layout = (LinearLayout) has_gift_layout.findViewById(R.id.ll_can_up_gift_layout);
        hg_can_up_gift_more = (TextView) has_gift_layout.findViewById(R.id.can_up_gift_more);
        hg_up_gift_layout_btn = (LinearLayout) has_gift_layout.findViewById(R.id.up_gift_layout_btn);
        hg_gift_info_layout = (LinearLayout) findViewById(R.id.has_gift_info_layout);
        // The upgrade button is routed through onClick by its id, which opens the shake page.
        hg_up_gift_layout_btn.setOnClickListener(this);

    }

    /**
     * Looks up the receive time, location and tips fields. setBottomLayout fills them for the
     * gift, selected, many and last statuses.
     */
    private void initBottomLayout() {
        get_gift_time_info_txt = (TextView) sign_gift_bottom_layout.findViewById(R.id.get_gift_time_info_txt);
        get_gift_address_info_txt = (TextView) sign_gift_bottom_layout.findViewById(R.id.get_gift_address_info_txt);
        get_gift_point_info_txt = (TextView) sign_gift_bottom_layout.findViewById(R.id.get_gift_point_info_txt);
    }

    /*初始化选择 选择情况*/
    private void initSelectedLayout() {
        // The selected section holds two alternative panels. s_selected_layout shows one fixed
        // gift in the selected status, and s_many_select_layout shows two choices in the many
        // status.
        s_selected_layout = (LinearLayout) selected_gift_layout.findViewById(R.id.has_selected_layout);
        s_selected_gift_name = (TextView) selected_gift_layout.findViewById(R.id.has_selected_gift_name);
        s_selected_gift_img = (ImageView) selected_gift_layout.findViewById(R.id.has_selected_gift_img);

        s_many_select_layout = (LinearLayout) selected_gift_layout.findViewById(R.id.many_selcted_layout);
        s_first_layout = (LinearLayout) selected_gift_layout.findViewById(R.id.first_Layout);
        s_first_img = (ImageView) selected_gift_layout.findViewById(R.id.first_img);
        s_first_gift_img = (ImageView) selected_gift_layout.findViewById(R.id.first_gift_img);
        s_first_gift_title_text = (TextView) selected_gift_layout.findViewById(R.id.first_gift_title_text);

        s_second_Layout = (LinearLayout) selected_gift_layout.findViewById(R.id.second_Layout);
        s_second_img = (ImageView) selected_gift_layout.findViewById(R.id.second_img);
        s_second_gift_img = (ImageView) selected_gift_layout.findViewById(R.id.second_gift_img);

        s_second_gift_title_text = (TextView) selected_gift_layout.findViewById(R.id.second_gift_title_text);

        s_extra_gift_layout = (LinearLayout) selected_gift_layout.findViewById(R.id.extra_gift_layout);

        s_confrim_btn = (LinearLayout) selected_gift_layout.findViewById(R.id.confrim_btn);
        s_up_btn_tex = (TextView) selected_gift_layout.findViewById(R.id.up_btn_tex);
        s_count_limit_txt = (TextView) selected_gift_layout.findViewById(R.id.count_limit_txt);
        s_selected_tips = (TextView) selected_gift_layout.findViewById(R.id.selected_tips);

        s_info_layout = (LinearLayout) selected_gift_layout.findViewById(R.id.info_layout);
        s_info_txt = (TextView) selected_gift_layout.findViewById(R.id.info_txt);

        s_first_gift_cash = (TextView) selected_gift_layout.findViewById(R.id.first_gift_cash);
        s_second_gift_cash = (TextView) selected_gift_layout.findViewById(R.id.second_gift_cash);

        s_frist_share_weixin = (TextView) selected_gift_layout.findViewById(R.id.first_share_weixin);
        s_second_share_weixin = (TextView) selected_gift_layout.findViewById(R.id.second_share_weixin);

        // One confirm button serves two statuses. clickConfrimInSelected decides from
        // current_status whether it posts the choice (many) or opens the shake page (selected).
        s_confrim_btn.setOnClickListener(this);

    }

    /**
     * Looks up the views for the final state: QR image, code number, gift name, cash line, and two
     * rows of extra gifts.
     */
    private void initLastGiftLayout() {

        l_last_img = (ImageView) last_selected_layout.findViewById(R.id.last_img);

        l_last_gift_number_layout = (LinearLayout) last_selected_layout.findViewById(R.id.last_gift_number_layout);
        l_last_gift_number_txt = (TextView) last_selected_layout.findViewById(R.id.last_gift_number_txt);

        l_gift_name_info_layout = (LinearLayout) last_selected_layout.findViewById(R.id.gift_name_info_layout);
        l_last_gift_name = (TextView) last_selected_layout.findViewById(R.id.last_gift_name);

        l_extra_gift_layout = (LinearLayout) last_selected_layout.findViewById(R.id.extra_gift_layout);
        l_extra_gift_layout1 = (LinearLayout) last_selected_layout.findViewById(R.id.extra_gift_layout1);
        l_extra_gift_cach_layout = (LinearLayout) last_selected_layout.findViewById(R.id.last_gift_cash_layout);
        l_extre_gift_cash = (TextView) last_selected_layout.findViewById(R.id.last_gift_cash);
    }

    /**
     * no_gift_layout is shared by the receive status and all the no-gift statuses.
     * r_receive_layout and no_receive_gift_layout are its two inner variants, switched by
     * initNoGiftViewVisible.
     */
    private void initNoGiftLayout() {
        back_icon = (ImageView) no_gift_layout.findViewById(R.id.iv_back_icon);
        no_face_img = (ImageView) no_gift_layout.findViewById(R.id.face_img);
        no_title_txt = (TextView) no_gift_layout.findViewById(R.id.title_txt);
        no_content_txt = (TextView) no_gift_layout.findViewById(R.id.content_txt);
        no_first_btn = (TextView) no_gift_layout.findViewById(R.id.get_ticket_btn);
        no_second_btn = (TextView) no_gift_layout.findViewById(R.id.phone_btn);
        no_ad_layout = (RelativeLayout) no_gift_layout.findViewById(R.id.ad_layout);
        no_ad_img = (ImageView) no_gift_layout.findViewById(R.id.ad_img);
        no_ad_close_img = (ImageView) no_gift_layout.findViewById(R.id.ad_close_img);

        no_receive_gift_layout = (LinearLayout) no_gift_layout.findViewById(R.id.no_receive_gift_layout);
        r_receive_layout = (LinearLayout) no_gift_layout.findViewById(R.id.r_receive_layout);
        r_gift_info_layout = (LinearLayout) no_gift_layout.findViewById(R.id.r_receive_gift_info_layout);
        r_gift_info_layout1 = (LinearLayout) no_gift_layout.findViewById(R.id.r_receive_gift_info_layout1);
        // Both buttons keep fixed ids but their labels and actions change by status. The first
        // follows current_status in clickNoGiftFirstBtn, and the second dials the numbers fetched
        // by GetCallTask.
        no_first_btn.setOnClickListener(this);
        no_second_btn.setOnClickListener(this);

        no_ad_img.setOnClickListener(this);
        no_ad_close_img.setOnClickListener(this);
    }


    @Override
    protected void initViews() {


    }

    /**
     * Registers the share callback before any share can start, plus the back icon and the
     * pull-down reload.
     */
    @Override
    protected void addListeners() {
        weixinCallBack();
        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The second interface is used so that the two pull directions get separate callbacks;
        // only the pull-down callback does work.
        pull_scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {


            }
        });
    }

    @Override
    protected void requestOnCreate() {

    }

    /**
     * Reloading on every resume means that returning from the shake, bind, ticket or web pages
     * always shows fresh server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doRequest();


    }

    /**
     * Stops any pending info request before starting a new one. A refresh fired while a load is
     * still running therefore replaces it, and the older result is not applied.
     */
    private void doRequest() {
        if (mGetInfoTask != null) {
            mGetInfoTask.stop();
        }
        mGetInfoTask = new GetInfoTask();
        mGetInfoTask.execute();
    }

    /**
     * Fetches the gift state and turns it into one status layout. onPostExecute does all the view
     * work on the UI thread.
     */
    private class GetInfoTask extends AsyncTask<Void, Void, MySignGiftInfoResult> {


        /**
         * Each task owns its own accessor. stop() stops it and sets it to null, so the accessor
         * can't be reused after cancellation.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is shared with the other tasks, so it is configured only when not
            // already showing. Cancelling the dialog stops this task.
            if (mLoadingDialog != null) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            stop();
                        }
                    });
                    mLoadingDialog.show();

                }
            }

        }


        @Override
        protected MySignGiftInfoResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // The request is signed with method and path into param before execute sends it, so
            // the signing call must come first.
            RequestUtil.setAppUsign("GET", Settings.MY_SIGN_GIFT, param);
            return accessor.execute(Settings.MY_SIGN_GIFT_URL, param, MySignGiftInfoResult.class);
        }

        @Override
        protected void onPostExecute(MySignGiftInfoResult result) {
            super.onPostExecute(result);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            // The pull-to-refresh spinner is ended and the task cleared even when the result is
            // null or an error, so a failed load leaves the current screen as it was.
            pull_scrollview.onRefreshComplete();
            stop();

            // A null result, an err other than "hapn.ok", or null data changes nothing on screen.
            if (result != null) {
                if (result.getErr().equals("hapn.ok")) {
                    if (result.getData() != null) {
                        current_status = result.getData().getStatus();
                        System.out.println("current_status --------- " + current_status);
//            -"gift"           -有礼
//            -"many"           -待选
//            -"selected"       -已选
//            -"last"           -最终选择
//            -"receive"        -已经领取
//            -"not_gift"       -无签到礼
//            -"stop"           -非展会期间
//            -"other_half"     -另一半参加
//            -"not_ticket"     -未获取索票证
//            -"not_posted"     -正在抽取签到礼
//            -"not_bind_phone" -未绑定手机号

                        ticket_url = result.getData().getTicket_url();
                        // These URLs are stored for the click handlers: the ticket and look URLs
                        // feed the first no-gift button, and the ad link and image go to the ad
                        // click and the shake page.
                        look_url = result.getData().getLook_url();
                        ad_link = result.getData().getAd_link();
                        ad_img_url = result.getData().getAd_img();

                        // today_is_shake is refreshed only when is_rock is present, so otherwise
                        // it keeps its earlier value, which starts at 0. shake_count_limit is
                        // assigned on every response just below.
                        if (result.getData().getIs_rock() != null) {
                            today_is_shake = result.getData().getSurplus_rock_count();
                            shake_count_limit = result.getData().getCount_limit();
                        }

                        shake_count_limit = result.getData().getCount_limit();


                        // Exact string match on the status picks one layout. A status not in this
                        // chain leaves the previous layout on screen.
                        if (result.getData().getStatus().equals("gift")) {
                            Log.i("wzg", "————————————————————————————————有礼");
                            setStatus_Gift(result.getData());


                        } else if (result.getData().getStatus().equals("many")) {
                            Log.i("wzg", "————————————————————————————————待选则");
                            setStatus_Many(result.getData());
                        } else if (result.getData().getStatus().equals("selected")) {
                            Log.i("wzg", "————————————————————————————————已选择");
                            setStatus_Selected(result.getData());

                        } else if (result.getData().getStatus().equals("last")) {
                            Log.i("wzg", "————————————————————————————————最终选择");
                            setStatus_Last(result.getData());
                        } else if (result.getData().getStatus().equals("receive")) {
                            Log.i("wzg", "————————————————————————————————已领取");
                            setStatus_Receive(result.getData());

                        } else if (result.getData().getStatus().equals("not_gift")) {
                            Log.i("wzg", "————————————————————————————————无签到礼");
                            setStatus_not_gift(result.getData());
                        } else if (result.getData().getStatus().equals("stop")) {
                            Log.i("wzg", "————————————————————————————————非展会期间");
                            setStatus_Stop(result.getData());
                        } else if (result.getData().getStatus().equals("other_half")) {
                            Log.i("wzg", "————————————————————————————————另一半正在参加");
                            setStatus_Other_half(result.getData());
                        } else if (result.getData().getStatus().equals("not_ticket")) {
                            Log.i("wzg", "————————————————————————————————未索票");
                            setStatus_not_ticket(result.getData());
                        } else if (result.getData().getStatus().equals("not_bind_phone")) {
                            Log.i("wzg", "————————————————————————————————未绑定手机");
                            setStatus_not_bind_phone(result.getData());
                        } else if (result.getData().getStatus().equals("not_posted")) {
                            Log.i("wzg", "————————————————————————————————正在抽取签到礼");
                            setStatus_not_posted(result.getData());
                        }

                    }

                }
            }

        }

        /**
         * Clears mGetInfoTask as well as the accessor. doRequest and onDestroy test that field, so
         * a finished task is never cancelled a second time.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetInfoTask != null) {
                mGetInfoTask.cancel(true);
                mGetInfoTask = null;
            }
        }
    }

    /*设置有礼界面*/
    private void setStatus_Gift(MySignGiftInfoVo data) {
        // Starts from all sections hidden, then shows the gift section with the shake and bottom
        // areas.
        initViewVisible();
        has_gift_layout.setVisibility(View.VISIBLE);
        shake_has_gift_layout.setVisibility(View.VISIBLE);
        sign_gift_bottom_layout.setVisibility(View.VISIBLE);
        hg_gift_info_layout.setVisibility(View.GONE);
        // The extra-gift rows are rebuilt on every render. Clearing the container first keeps a
        // second refresh from adding duplicate rows.
        hg_gift_info_layout.removeAllViews();
        Log.i("wzg", "-----------------------有礼品 显示可升级礼品");
        hg_gift_info_txt.setText("恭喜您获得" + data.getExpo_name() + "签到礼");


        SignGiftDetailVo gift_vo = null;
        // The upgrade pool area appears only when the server sends a non-empty tips string. The
        // grid gets a new adapter only when the list has items, so otherwise it keeps any adapter
        // it already had.
        if (data.getCan_upgrade_gift_tips() != null && !data.getCan_upgrade_gift_tips().equals("")) {
            can_up_gift_layout.setVisibility(View.VISIBLE);
            gv_can_up_gift_layout_top_line.setVisibility(View.VISIBLE);
            hg_can_up_gift_tips.setText("(" + data.getCan_upgrade_gift_tips() + ")");
            if (data.getCan_upgrade_gift() != null && data.getCan_upgrade_gift().size() > 0) {
                ArrayList<SignGiftDetailVo> can_up_gigts = data.getCan_upgrade_gift();
                hg_gv_can_up_gifts.setAdapter(new CanUpGiftGridViewAdapter(this, can_up_gigts));
            }
            hg_can_up_gift_more.setText("<<点击查看更多>>");
            hg_can_up_gift_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs a click event with the user's city id before opening the full prize
                    // pool page.
                    UMengCountCollection.clickMySignGiftPoolTag(mBaseActivity, mMyApplication.mUserInfoVo.getCityId()+"");
                    startActivity(new Intent(MySignGiftActivity.this, PrizePoolActivity.class));
                }
            });
        } else {
            can_up_gift_layout.setVisibility(View.GONE);
            gv_can_up_gift_layout_top_line.setVisibility(View.GONE);
        }


        // Only the first ticket gift is shown here. With no ticket gift, gift_vo stays null and
        // the name, image, extras, share text, upgrade button and bottom area below are all
        // skipped.
        if (data.getGift() != null) {
            if (data.getGift().getTicket_gift() != null && data.getGift().getTicket_gift().size() > 0) {
                gift_vo = data.getGift().getTicket_gift().get(0);
            }

        }
        if (gift_vo != null) {
            if (gift_vo.getNot_money_gift_name() != null && !gift_vo.getNot_money_gift_name().equals("")) {
                hg_sign_gift_info_txt.setText(gift_vo.getNot_money_gift_name());
            }

            if (gift_vo.getGift_img() != null) {
                // Loads the image asynchronously. A null bitmap falls back to the default gift
                // drawable, so a failed load never leaves the image empty.
                mImageLoader.loadImage(gift_vo.getGift_img(), hg_gift_img, new ImageLoader.OnLoadListener() {
                    @Override
                    public void onLoad(Bitmap bitmap, View targetView) {
                        if (bitmap != null) {
                            ((ImageView) targetView).setImageBitmap(bitmap);
                        } else {
                            ((ImageView) targetView).setImageResource(R.drawable.my_sign_gift_defult);
                        }
                    }
                });


                // All the extra rows below are built inside the gift-image check, so a ticket gift
                // without an image shows no cash, mystery, parent, coupon or store rows. Cash is
                // shown only when renminbi is non-empty and not "0"; for example "50" becomes the
                // row "￥50元".
                if (gift_vo.getRenminbi() != null && !gift_vo.getRenminbi().equals("") && !gift_vo.getRenminbi().equals("0")) {
                    // Each category repeats this check, so the container becomes visible with the
                    // first category that has data and stays hidden if none has any.
                    if (hg_gift_info_layout.getVisibility() == View.GONE) {
                        hg_gift_info_layout.setVisibility(View.VISIBLE);
                    }
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                    cate.setText("现金");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText("￥" + gift_vo.getRenminbi() + "元");
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    hg_gift_info_layout.addView(view);
                }
                // Rows are appended in a fixed order: cash, mystery, parent, coupon and store.
                // Each uses extra_gift_item_layout with a category label and the gift name.
                if (data.getGift().getMystery_gift() != null && data.getGift().getMystery_gift().size() > 0) {
                    if (hg_gift_info_layout.getVisibility() == View.GONE) {
                        hg_gift_info_layout.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < data.getGift().getMystery_gift().size(); i++) {
                        SignGiftDetailVo coupon_item = data.getGift().getMystery_gift().get(i);

                        View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                        TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                        cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                        cate.setText("神秘大奖");
                        TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                        name.setText(coupon_item.getGift_name());
                        name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                        // Tapping an extra gift row shows its description, if the gift has one.
                        view.setOnClickListener(new OtherGiftclick(coupon_item));
                        hg_gift_info_layout.addView(view);
                    }
                }
                if (data.getGift().getParents_gift() != null && data.getGift().getParents_gift().size() > 0) {
                    if (hg_gift_info_layout.getVisibility() == View.GONE) {
                        hg_gift_info_layout.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < data.getGift().getParents_gift().size(); i++) {
                        SignGiftDetailVo parent_item = data.getGift().getParents_gift().get(i);
                        View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                        TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                        cate.setBackgroundResource(R.drawable.sign_gift_parent_bg);
                        cate.setText("父母礼");
                        TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                        name.setText(parent_item.getGift_name());
                        view.setOnClickListener(new OtherGiftclick(parent_item));
                        hg_gift_info_layout.addView(view);
                    }
                }


                if (data.getGift().getCoupon_gift() != null && data.getGift().getCoupon_gift().size() > 0) {

                    if (hg_gift_info_layout.getVisibility() == View.GONE) {
                        hg_gift_info_layout.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < data.getGift().getCoupon_gift().size(); i++) {
                        SignGiftDetailVo coupon_item = data.getGift().getCoupon_gift().get(i);

                        View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                        TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                        cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                        cate.setText("随机礼券");
                        TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                        name.setText(coupon_item.getGift_name());
                        view.setOnClickListener(new OtherGiftclick(coupon_item));
                        hg_gift_info_layout.addView(view);
                    }
                }

                if (data.getGift().getStore_gift() != null && data.getGift().getStore_gift().size() > 0) {

                    if (hg_gift_info_layout.getVisibility() == View.GONE) {
                        hg_gift_info_layout.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < data.getGift().getStore_gift().size(); i++) {
                        SignGiftDetailVo coupon_item = data.getGift().getStore_gift().get(i);

                        View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                        TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                        cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                        cate.setText("商家礼品");
                        TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                        name.setText(coupon_item.getGift_name());
                        view.setOnClickListener(new OtherGiftclick(coupon_item));
                        hg_gift_info_layout.addView(view);
                    }

                }
            }


            // The string has a fixed seven-character prefix that ends with an opening quote, so
            // the quoted name starts at index 7.
            String weixin = "关注官方微信“" + data.getWeixin() + "”\n即可中国婚博会展会现场领取";
            SpannableString ssb = new SpannableString(weixin);
            // The span runs from index 6, the opening quote, to 8 + name length, exclusive, which
            // also covers the closing quote. For a three-character name this colours indices 6 to
            // 10: both quotes and the name.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), 6, 8 + data.getWeixin().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hg_tv_weixin.setText(ssb);


            // A limit of 0 means no shake upgrades are possible, so the upgrade button and its
            // deadline text are hidden.
            if (shake_count_limit == 0) {
                hg_up_gift_layout_btn.setVisibility(View.GONE);
            } else {
                hg_up_gift_layout_btn.setVisibility(View.VISIBLE);
                hg_up_gift_dead_line_txt.setText("截止时间：" + data.getStop_time());
            }
            // The bottom receive info is filled only when a ticket gift exists, because this call
            // sits inside the gift_vo check.
            setBottomLayout(data);
        }

    }

    /**
     * Fills the shared bottom area with receive date, location and special tips, and makes sure it
     * and the shake area are visible.
     */
    private void setBottomLayout(MySignGiftInfoVo data) {

        shake_has_gift_layout.setVisibility(View.VISIBLE);
        sign_gift_bottom_layout.setVisibility(View.VISIBLE);

        get_gift_time_info_txt.setText(data.getReceive_date());
        get_gift_address_info_txt.setText(data.getGift_location());
        get_gift_point_info_txt.setText(data.getSpecial_tips());

    }


    /**
     * Holds one gift and, on tap, shows its description in the hint dialog. The same class is used
     * for every extra gift category in every status.
     */
    private class OtherGiftclick implements View.OnClickListener {
        private SignGiftDetailVo mGift;

        public OtherGiftclick(SignGiftDetailVo gift) {
            mGift = gift;
        }

        @Override
        public void onClick(View v) {

            // A null or empty description makes the tap do nothing. The text goes through
            // Html.fromHtml inside showHintDialog, so markup in it is rendered.
            if (mGift.getGift_desc() != null && !mGift.getGift_desc().equals("")) {
                showHintDialog(mGift.getGift_desc(), null, "我知道啦");
            }
        }
    }

    /*设置礼品被选中的情况*/
    private void setStatus_Selected(MySignGiftInfoVo data) {
        // Shows the selected panel with one fixed gift and hides the two-choice panel of the same
        // section.
        initViewVisible();
        shake_has_gift_layout.setVisibility(View.VISIBLE);
        selected_gift_layout.setVisibility(View.VISIBLE);
        sign_gift_bottom_layout.setVisibility(View.VISIBLE);
        s_many_select_layout.setVisibility(View.GONE);
        s_selected_layout.setVisibility(View.VISIBLE);
        s_extra_gift_layout.setVisibility(View.GONE);
        s_extra_gift_layout.removeAllViews();

        // As in the gift status, only the first ticket gift fills the name and image.
        SignGiftDetailVo gift_vo = null;
        if (data.getGift() != null) {
            if (data.getGift().getTicket_gift() != null && data.getGift().getTicket_gift().size() > 0) {
                gift_vo = data.getGift().getTicket_gift().get(0);
            }

        }

        if (gift_vo != null) {
            if (gift_vo.getGift_img() != null) {
                mImageLoader.loadImage(gift_vo.getGift_img(), s_selected_gift_img, new ImageLoader.OnLoadListener() {
                    @Override
                    public void onLoad(Bitmap bitmap, View targetView) {
                        if (bitmap != null) {
                            ((ImageView) targetView).setImageBitmap(bitmap);
                        } else {
                            ((ImageView) targetView).setImageResource(R.drawable.my_sign_gift_defult);
                        }
                    }
                });
            }
            // The name is taken from the non-money name field, because the cash part is shown as
            // its own row below.
            s_selected_gift_name.setText(gift_vo.getNot_money_gift_name());

        }
        if (data.getGift() != null) {


            // gift_vo is checked here too, because data.getGift() can be non-null while no ticket
            // gift exists.
            if (gift_vo != null && gift_vo.getRenminbi() != null && !gift_vo.getRenminbi().equals("") && !gift_vo.getRenminbi().equals("0")) {
                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                cate.setText("现金");
                TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                name.setText("￥" + gift_vo.getRenminbi() + "元");
                name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));


                s_extra_gift_layout.addView(view);
            }
            // Same category order and labels as in the gift status, but here the rows are added
            // whether or not the ticket gift has an image.
            if (data.getGift().getMystery_gift() != null && data.getGift().getMystery_gift().size() > 0) {
                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < data.getGift().getMystery_gift().size(); i++) {

                    SignGiftDetailVo coupon_item = data.getGift().getMystery_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                    cate.setText("神秘大奖");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    view.setOnClickListener(new OtherGiftclick(coupon_item));
                    s_extra_gift_layout.addView(view);
                }
            }

            if (data.getGift().getParents_gift() != null && data.getGift().getParents_gift().size() > 0) {
                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getParents_gift().size(); i++) {
                    SignGiftDetailVo parent_item = data.getGift().getParents_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_parent_bg);
                    cate.setText("父母礼");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(parent_item.getGift_name());

                    view.setOnClickListener(new OtherGiftclick(parent_item));
                    s_extra_gift_layout.addView(view);
                }

            }


            if (data.getGift().getCoupon_gift() != null && data.getGift().getCoupon_gift().size() > 0) {

                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < data.getGift().getCoupon_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getCoupon_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("随机礼券");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(coupon_item));

                    s_extra_gift_layout.addView(view);
                }

            }
            if (data.getGift().getStore_gift() != null && data.getGift().getStore_gift().size() > 0) {

                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getStore_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getStore_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("商家礼品");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(coupon_item));
                    s_extra_gift_layout.addView(view);
                }
            }
        }

        // With shake_count_limit 0 the button is hidden. Otherwise it offers an upgrade and shows
        // the remaining count; a limit of 3 gives the text "剩余3次机会".
        if (shake_count_limit == 0) {
            s_confrim_btn.setVisibility(View.GONE);
        } else {

            s_up_btn_tex.setText("升级签到礼");
            s_count_limit_txt.setVisibility(View.VISIBLE);
            s_count_limit_txt.setText("剩余" + shake_count_limit + "次机会");
            s_info_txt.setText(data.getSelect_gift_tips());
        }
        // The selection tips are only for the many status, so they are hidden here.
        s_selected_tips.setVisibility(View.GONE);
        setBottomLayout(data);

    }


    /**
     * Builds a full-width divider one pixel tall, coloured with common_line.
     */
    private View getCommonLine() {
        View view = new View(mBaseActivity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        view.setLayoutParams(param);
        view.setBackgroundResource(R.color.common_line);


        return view;
    }

    /*设置多个礼品需要领取的情况*/
    private void setStatus_Many(MySignGiftInfoVo data) {
        // Shows the two-choice panel. The user picks one of two ticket gifts, and some may be
        // locked until the user shares them.
        initViewVisible();
        shake_has_gift_layout.setVisibility(View.VISIBLE);
        selected_gift_layout.setVisibility(View.VISIBLE);
        sign_gift_bottom_layout.setVisibility(View.VISIBLE);
        s_selected_layout.setVisibility(View.GONE);
        s_many_select_layout.setVisibility(View.VISIBLE);
        // Reset before the two rows are filled, so the default choice is recomputed from this
        // response and not carried over from an earlier one.
        selected_gift_id = null;
        s_extra_gift_layout.setVisibility(View.GONE);
        s_extra_gift_layout.removeAllViews();

        // share_list is replaced only when exist_not_share is "1". Otherwise it keeps whatever an
        // earlier response stored there.
        if (data.getExist_not_share() != null && data.getExist_not_share().equals("1")) {
            share_list = data.getWeixin_share();
        }


        SignGiftDetailVo gift_vo_1 = null;
        SignGiftDetailVo gift_vo_2 = null;
        if (data.getGift() != null) {
            // Both rows are filled only when there are at least two ticket gifts. With exactly
            // one, neither row is filled in this method.
            if (data.getGift().getTicket_gift() != null && data.getGift().getTicket_gift().size() > 1) {
                gift_vo_1 = data.getGift().getTicket_gift().get(0);
                gift_vo_2 = data.getGift().getTicket_gift().get(1);
            }

        }
        if (gift_vo_1 != null) {


            // The share link and cash label are reset to hidden first, so values from an earlier
            // render don't leak into this one.
            s_first_layout.setVisibility(View.VISIBLE);
            s_frist_share_weixin.setVisibility(View.GONE);
            s_first_gift_cash.setVisibility(View.GONE);

            if (gift_vo_1.getRenminbi() != null && !gift_vo_1.getRenminbi().equals("") && !gift_vo_1.getRenminbi().equals("0")) {
                s_first_gift_cash.setVisibility(View.VISIBLE);
                s_first_gift_cash.setText("+" + gift_vo_1.getRenminbi() + "元现金");
            }


            // An is_share of "0" locks the gift. The row shows a not-selected icon and a
            // placeholder image, tapping it only shows a toast, and the share link below is the
            // way to unlock it.
            if (gift_vo_1.getIs_share() != null && gift_vo_1.getIs_share().equals("0")) {
                s_first_img.setImageResource(R.drawable.btn_select_not);
                s_first_img.setEnabled(false);
                s_first_gift_img.setImageResource(R.drawable.shake_select_gift_no_share_icon);
                s_first_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyToast.makeText(MySignGiftActivity.this, "分享后可查看", Toast.LENGTH_SHORT).show();
                    }
                });

                s_first_layout.setClickable(true);
                s_frist_share_weixin.setVisibility(View.VISIBLE);
                // Captured in a final local so the click listener can read this gift's id later.
                final SignGiftDetailVo finalGift_vo_1 = gift_vo_1;
                s_frist_share_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // gift_id records which gift the share is meant to unlock. PostShareResult
                        // sends it after the share callback reports success.
                        gift_id = finalGift_vo_1.getGift_id();
                        selectShareContent();
                    }
                });
                s_first_gift_title_text.setText("成功分享签到礼，分享后可查看");
            } else {

                s_first_img.setImageResource(R.drawable.btn_selcted_mysign);
                // An unlocked first gift becomes the default choice at once, so the confirm button
                // has an id to send without any tap.
                selected_gift_id = gift_vo_1.getGift_id();
                s_first_layout.setOnClickListener(new SelectedGift(1, gift_vo_1.getGift_id()));

                s_first_layout.setClickable(true);

                if (gift_vo_1.getGift_img() != null) {
                    mImageLoader.loadImage(gift_vo_1.getGift_img(), s_first_gift_img, new ImageLoader.OnLoadListener() {
                        @Override
                        public void onLoad(Bitmap bitmap, View targetView) {
                            if (bitmap != null) {
                                ((ImageView) targetView).setImageBitmap(bitmap);
                            } else {
                                ((ImageView) targetView).setImageResource(R.drawable.my_sign_gift_defult);
                            }
                        }
                    });
                }
                s_first_gift_title_text.setText(gift_vo_1.getNot_money_gift_name());
            }


        }

        if (gift_vo_2 != null) {

            s_second_Layout.setVisibility(View.VISIBLE);
            s_second_share_weixin.setVisibility(View.GONE);
            s_second_gift_cash.setVisibility(View.GONE);

            if (gift_vo_2.getRenminbi() != null && !gift_vo_2.getRenminbi().equals("") && !gift_vo_2.getRenminbi().equals("0")) {
                s_second_gift_cash.setVisibility(View.VISIBLE);
                s_second_gift_cash.setText("+" + gift_vo_2.getRenminbi() + "元现金");
            }


            if (gift_vo_2.getIs_share() != null && gift_vo_2.getIs_share().equals("0")) {
                s_second_img.setImageResource(R.drawable.btn_select_not);
                s_second_img.setEnabled(false);

                s_second_gift_img.setImageResource(R.drawable.shaking_gift_icon);
                s_second_gift_img.setEnabled(false);
                s_second_share_weixin.setVisibility(View.VISIBLE);

                s_second_Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyToast.makeText(MySignGiftActivity.this, "分享后可查看", Toast.LENGTH_SHORT).show();
                    }
                });

                s_second_Layout.setClickable(true);

                final SignGiftDetailVo finalGift_vo_2 = gift_vo_2;
                s_second_share_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        gift_id = finalGift_vo_2.getGift_id();
                        selectShareContent();
                    }
                });

                s_second_gift_title_text.setText("成功分享签到礼，分享后可查看");
            } else {


                s_second_Layout.setVisibility(View.VISIBLE);

                s_second_img.setImageResource(R.drawable.btn_select_not);
                // The second gift is pre-selected only when the first one didn't claim the
                // default. With both unlocked the first wins; with only the second unlocked the
                // second is chosen; with neither, selected_gift_id stays null.
                if (selected_gift_id == null) {
                    selected_gift_id = gift_vo_2.getGift_id();
                    s_second_img.setImageResource(R.drawable.btn_selcted_mysign);
                }
                // SelectedGift moves the check icon between the two rows and updates
                // selected_gift_id.
                s_second_Layout.setOnClickListener(new SelectedGift(2, gift_vo_2.getGift_id()));

                s_second_Layout.setClickable(true);

                if (gift_vo_2.getGift_img() != null) {
                    mImageLoader.loadImage(gift_vo_2.getGift_img(), s_second_gift_img, new ImageLoader.OnLoadListener() {
                        @Override
                        public void onLoad(Bitmap bitmap, View targetView) {
                            if (bitmap != null) {
                                ((ImageView) targetView).setImageBitmap(bitmap);
                            } else {
                                ((ImageView) targetView).setImageResource(R.drawable.my_sign_gift_defult);
                            }
                        }
                    });
                }

                s_second_gift_title_text.setText(gift_vo_2.getGift_name());
            }


        }

        if (data.getGift() != null) {


            // The extra-gift rows follow the same order as in the other statuses; coupon and store
            // rows use the yellow label background here.
            if (data.getGift().getMystery_gift() != null && data.getGift().getMystery_gift().size() > 0) {
                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < data.getGift().getMystery_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getMystery_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                    cate.setText("神秘大奖");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    view.setOnClickListener(new OtherGiftclick(coupon_item));
                    s_extra_gift_layout.addView(view);
                }
            }
            if (data.getGift().getParents_gift() != null && data.getGift().getParents_gift().size() > 0) {
                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getParents_gift().size(); i++) {
                    SignGiftDetailVo parent_item = data.getGift().getParents_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_parent_bg);
                    cate.setText("父母礼");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(parent_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(parent_item));
                    s_extra_gift_layout.addView(view);
                }

            }


            if (data.getGift().getCoupon_gift() != null && data.getGift().getCoupon_gift().size() > 0) {

                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getCoupon_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getCoupon_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_yellow_bg1);
                    cate.setText("随机礼券");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());

                    view.setOnClickListener(new OtherGiftclick(coupon_item));

                    s_extra_gift_layout.addView(view);
                }

            }

            if (data.getGift().getStore_gift() != null && data.getGift().getStore_gift().size() > 0) {

                if (s_extra_gift_layout.getVisibility() == View.GONE) {
                    s_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getStore_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getStore_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_yellow_bg1);
                    cate.setText("商家礼品");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(coupon_item));
                    s_extra_gift_layout.addView(view);
                }
            }
        }
        // In this status the confirm button is always shown, labelled to confirm the chosen gift,
        // without a remaining-count text and with the selection tips visible.
        s_confrim_btn.setVisibility(View.VISIBLE);
        s_up_btn_tex.setText("确定心仪签到礼");
        s_count_limit_txt.setVisibility(View.GONE);
        s_selected_tips.setVisibility(View.VISIBLE);
        s_info_txt.setText(data.getSelect_gift_tips());
        setBottomLayout(data);

    }

    /**
     * Opens the share-entry dialog and wires one button for each of the first three entries in
     * share_list.
     */
    private void selectShareContent() {
        // The dialog is created once and reused. Its buttons are looked up again after show() so
        // the current share_list entries go onto them.
        if (level == null) {
            level = new FenXiangDialog(this, R.style.dialog);
        }
        level.setWindow();
        level.show();

        share_button1 = (Button) level.findViewById(R.id.share_button1);
        share_button2 = (Button) level.findViewById(R.id.share_button2);
        share_button3 = (Button) level.findViewById(R.id.share_button3);

        // A button is wired only when share_list has that many entries and the entry has a title;
        // buttons without an entry keep whatever visibility they had.
        if (share_list.size() >= 1 && share_list.get(0).getShare_title() != null) {
            share_button1.setVisibility(View.VISIBLE);
            share_button1.setText(share_list.get(0).getShare_title());
            share_button1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The chosen entry's title, URL and image are copied into fields first,
                    // because shareContent reads them from there.
                    mShareContent = share_list.get(0).getShare_title();
                    linkUrl = share_list.get(0).getShare_url();
                    img_url = share_list.get(0).getShare_img();
                    shareContent();
                    level.dismiss();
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
                    level.dismiss();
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
                    level.dismiss();
                }
            });
        }
    }

    /**
     * Builds the share payload from the fields the share dialog set, using one text as both title
     * and body, and sends it to the friends-circle target.
     */
    private void shareContent() {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(mShareContent);
        shareContent.setContent(mShareContent);
        shareContent.setLink(linkUrl);
        shareContent.setImg_url(img_url);
        webShareContent.setData(shareContent, "weixin_friends_circle");
    }

    /**
     * Installs the share result listener in a static field of the share entry activity, which
     * reports the outcome back here.
     */
    private void weixinCallBack() {
        mWeixinCallBack = new WebShareCallBack() {
            @Override
            public void shareOk(String call_target) {
                showToast("分享成功");
                // Only a successful share reports back to the server, and that report then reloads
                // the screen. An error or a cancel shows the same failure toast.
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
        // The field is static, so the most recently created screen receives the share results;
        // onDestroy removes this instance's callback.
        WXEntryActivity.mappCallBack = mWeixinCallBack;

    }

    /**
     * Replaces any pending share report with a new one, the same pattern doRequest uses.
     */
    private void doPostShareRequest() {

        if (mPostShareResult != null) {
            mPostShareResult.stop();
        }
        mPostShareResult = new PostShareResult();
        mPostShareResult.execute();
    }

    /**
     * Tells the server that the gift in gift_id was shared. Unlike the other tasks it shows no
     * loading dialog, and on success it reloads, so the unlocked gift appears as selectable.
     */
    private class PostShareResult extends AsyncTask<Void, Void, BaseResult> {

        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            ConfirmGiftShareParam param = new ConfirmGiftShareParam(mBaseActivity);
            // gift_id was set by the share link that was tapped. It must be set before the share
            // starts, or the report goes out without the right id.
            param.setRock_id(gift_id);
            RequestUtil.setAppUsign("GET", Settings.SHARE_CONFIRM_GIFT, param);
            return accessor.execute(Settings.SHARE_CONFIRM_GIFT_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult baseResult) {
            super.onPostExecute(baseResult);
            stop();
            // On any other outcome the screen is not refreshed and no message is shown.
            if (baseResult != null && baseResult.getErr().equals("hapn.ok")) {
                doRequest();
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
     * Shows the final-choice state: a QR code for the receive code, the chosen gift name, the cash
     * amount and the extra gifts.
     */
    private void setStatus_Last(MySignGiftInfoVo data) {

        initViewVisible();
        shake_has_gift_layout.setVisibility(View.VISIBLE);
        last_selected_layout.setVisibility(View.VISIBLE);
        SignGiftDetailVo gift_vo = null;

        l_extra_gift_layout.setVisibility(View.GONE);
        l_extra_gift_layout1.setVisibility(View.GONE);
        l_extra_gift_cach_layout.setVisibility(View.GONE);
        l_extra_gift_layout.removeAllViews();
        l_extra_gift_layout1.removeAllViews();
        // The QR image and the number line both come from the same qrcode string, so the code can
        // be scanned or read out. Without a qrcode these views keep their earlier contents and
        // visibility.
        if (data.getQrcode() != null) {
            l_last_img.setImageBitmap(createQRCode(data.getQrcode(), BLACK));
            l_gift_name_info_layout.setVisibility(View.VISIBLE);
            l_last_gift_number_layout.setVisibility(View.VISIBLE);
            l_last_gift_number_txt.setText(data.getQrcode());
        }
        if (data.getGift() != null) {
            if (data.getGift().getTicket_gift() != null && data.getGift().getTicket_gift().size() > 0) {
                gift_vo = data.getGift().getTicket_gift().get(0);
            }

        }

        if (gift_vo != null) {
            if (gift_vo.getNot_money_gift_name() != null && !gift_vo.getNot_money_gift_name().equals("")) {
                l_last_gift_name.setText(gift_vo.getNot_money_gift_name());
            }

            // The cash line has its own layout here instead of an extra-gift row; for example
            // renminbi "50" shows "￥50元".
            if (gift_vo.getRenminbi() != null && !gift_vo.getRenminbi().equals("") && !gift_vo.getRenminbi().equals("0")) {
                l_extra_gift_cach_layout.setVisibility(View.VISIBLE);
                l_extre_gift_cash.setText("￥" + gift_vo.getRenminbi() + "元");
            }
        }


        // Mystery and parent gifts go into the first extras container, coupon and store gifts into
        // the second. Each container stays hidden when its categories are empty.
        if (data.getGift() != null) {

            if (data.getGift().getMystery_gift() != null && data.getGift().getMystery_gift().size() > 0) {
                if (l_extra_gift_layout.getVisibility() == View.GONE) {
                    l_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getMystery_gift().size(); i++) {
                    SignGiftDetailVo mytery_item = data.getGift().getMystery_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                    cate.setText("神秘大奖");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(mytery_item.getGift_name());
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    view.setOnClickListener(new OtherGiftclick(mytery_item));
                    l_extra_gift_layout.addView(view);
                }
            }


            if (data.getGift().getParents_gift() != null && data.getGift().getParents_gift().size() > 0) {
                if (l_extra_gift_layout.getVisibility() == View.GONE) {
                    l_extra_gift_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getParents_gift().size(); i++) {
                    SignGiftDetailVo parent_item = data.getGift().getParents_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_parent_bg);
                    cate.setText("父母礼");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(parent_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(parent_item));

                    l_extra_gift_layout.addView(view);
                }

            }


            if (data.getGift().getCoupon_gift() != null && data.getGift().getCoupon_gift().size() > 0) {

                if (l_extra_gift_layout1.getVisibility() == View.GONE) {
                    l_extra_gift_layout1.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getCoupon_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getCoupon_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("随机礼券");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(coupon_item));

                    l_extra_gift_layout1.addView(view);
                }

            }

            if (data.getGift().getStore_gift() != null && data.getGift().getStore_gift().size() > 0) {

                if (l_extra_gift_layout1.getVisibility() == View.GONE) {
                    l_extra_gift_layout1.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getStore_gift().size(); i++) {
                    SignGiftDetailVo store_item = data.getGift().getStore_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("商家礼品");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(store_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(store_item));

                    l_extra_gift_layout1.addView(view);
                }

            }
        }

        // The bottom receive info is filled whether or not a ticket gift exists in this status.
        setBottomLayout(data);


    }


    /**
     * Shows the received state inside the shared no-gift section, listing every ticket gift, not
     * only the first one.
     */
    private void setStatus_Receive(MySignGiftInfoVo data) {

        initViewVisible();
        // initNoGiftViewVisible hides both inner variants, so only r_receive_layout is shown
        // afterwards.
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        r_receive_layout.setVisibility(View.VISIBLE);

        r_gift_info_layout.setVisibility(View.GONE);
        r_gift_info_layout1.setVisibility(View.GONE);
        r_gift_info_layout.removeAllViews();
        r_gift_info_layout1.removeAllViews();


        // Ticket, mystery and parent gifts go into the first container, coupon and store gifts
        // into the second.
        if (data.getGift() != null) {
            if (data.getGift().getTicket_gift() != null && data.getGift().getTicket_gift().size() > 0) {
                if (r_gift_info_layout.getVisibility() == View.GONE) {
                    r_gift_info_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getTicket_gift().size(); i++) {
                    final SignGiftDetailVo ticket_item = data.getGift().getTicket_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("签到礼");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(ticket_item.getNot_money_gift_name());
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    view.setOnClickListener(new OtherGiftclick(ticket_item));
                    r_gift_info_layout.addView(view);

                    /*显示现金*/
                    if (ticket_item.getRenminbi() != null && !ticket_item.getRenminbi().equals("0") && !ticket_item.getRenminbi().equals("")) {

                        // Each ticket gift with cash gets a second row right after it. This row
                        // shows the raw renminbi value, without the currency symbol and unit used
                        // in the other statuses.
                        View view1 = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);

                        TextView cate1 = (TextView) view1.findViewById(R.id.cate_gift);
                        cate1.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                        cate1.setText("现金");

                        TextView name1 = (TextView) view1.findViewById(R.id.gift_info_txt);
                        name1.setText(ticket_item.getRenminbi());
                        name1.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                        view1.setOnClickListener(new OtherGiftclick(ticket_item));
                        r_gift_info_layout.addView(view1);
                    }
                }
            }

            if (data.getGift().getMystery_gift() != null && data.getGift().getMystery_gift().size() > 0) {

                if (r_gift_info_layout.getVisibility() == View.GONE) {
                    r_gift_info_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getMystery_gift().size(); i++) {
                    SignGiftDetailVo mytery_item = data.getGift().getMystery_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_shenmi_bg1);
                    cate.setText("神秘大奖");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(mytery_item.getGift_name());
                    name.setTextColor(getResources().getColor(R.color.stery_gift_text_color));
                    view.setOnClickListener(new OtherGiftclick(mytery_item));
                    r_gift_info_layout.addView(view);
                }
            }


            if (data.getGift().getParents_gift() != null && data.getGift().getParents_gift().size() > 0) {
                if (r_gift_info_layout.getVisibility() == View.GONE) {
                    r_gift_info_layout.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getParents_gift().size(); i++) {
                    SignGiftDetailVo parent_item = data.getGift().getParents_gift().get(i);
                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_parent_bg);
                    cate.setText("父母礼");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(parent_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(parent_item));

                    r_gift_info_layout.addView(view);
                }

            }

            // The second container becomes visible with the first coupon or store gift, and stays
            // hidden when neither list has items.
            if (data.getGift().getCoupon_gift() != null && data.getGift().getCoupon_gift().size() > 0) {
                if (r_gift_info_layout1.getVisibility() == View.GONE) {
                    r_gift_info_layout1.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getCoupon_gift().size(); i++) {
                    SignGiftDetailVo coupon_item = data.getGift().getCoupon_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("随机礼券");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(coupon_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(coupon_item));

                    r_gift_info_layout1.addView(view);
                }

            }

            if (data.getGift().getStore_gift() != null && data.getGift().getStore_gift().size() > 0) {

                if (r_gift_info_layout1.getVisibility() == View.GONE) {
                    r_gift_info_layout1.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.getGift().getStore_gift().size(); i++) {
                    SignGiftDetailVo store_item = data.getGift().getStore_gift().get(i);

                    View view = View.inflate(mBaseActivity, R.layout.extra_gift_item_layout, null);
                    TextView cate = (TextView) view.findViewById(R.id.cate_gift);
                    cate.setBackgroundResource(R.drawable.sign_gift_other_bg);
                    cate.setText("商家礼品");
                    TextView name = (TextView) view.findViewById(R.id.gift_info_txt);
                    name.setText(store_item.getGift_name());
                    view.setOnClickListener(new OtherGiftclick(store_item));

                    r_gift_info_layout1.addView(view);
                }

            }
        }

    }

    /**
     * Hides both inner variants of the no-gift section. Each status that uses that section calls
     * this and then shows the variant it needs.
     */
    private void initNoGiftViewVisible() {

        r_receive_layout.setVisibility(View.GONE);
        no_receive_gift_layout.setVisibility(View.GONE);

    }

    /**
     * Shows the no-gift variant with a sad face and message, a first button leading to look_url,
     * and the ad area.
     */
    private void setStatus_not_gift(MySignGiftInfoVo data) {

        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);

        no_receive_gift_layout.setVisibility(View.VISIBLE);

        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.GONE);
        no_content_txt.setVisibility(View.VISIBLE);
        no_first_btn.setVisibility(View.VISIBLE);
        no_second_btn.setVisibility(View.GONE);

        no_ad_layout.setVisibility(View.VISIBLE);

        no_face_img.setImageResource(R.drawable.shake_face_han);
        no_content_txt.setText("很遗憾，签到礼与您擦肩而过啦~\n不过还有很多其他福利哦~");

        // The button is shown only with a non-empty look URL. clickNoGiftFirstBtn also checks
        // look_url for null before opening it.
        if (data.getLook_url() != null && !data.getLook_url().equals("")) {
            no_first_btn.setVisibility(View.VISIBLE);
            no_first_btn.setText("去看看");
        } else {
            no_first_btn.setVisibility(View.GONE);
        }
        // setAdLayout makes the final decision on the ad area: it hides it again when there is no
        // ad image.
        setAdLayout(data);


    }


    /**
     * Shows the before-event state: a title, the server's end tips, and buttons for requesting a
     * ticket and calling the ticket hotline.
     */
    private void setStatus_Stop(MySignGiftInfoVo data) {

        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);
        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.VISIBLE);
        no_content_txt.setVisibility(View.VISIBLE);

        no_first_btn.setVisibility(View.VISIBLE);
        no_second_btn.setVisibility(View.VISIBLE);
        no_ad_layout.setVisibility(View.GONE);


        no_face_img.setImageResource(R.drawable.shake_face_happy);
        no_title_txt.setText("活动暂未开始，敬请期待");
        // end_tips is rendered as HTML, so markup sent by the server is shown formatted.
        no_content_txt.setText(Html.fromHtml(data.getEnd_tips()));

        no_first_btn.setText("立即免费索票");
        no_second_btn.setText("索票查询电话");

        // Fetches the hotline numbers now, so phone_list is ready when the second button is
        // tapped.
        getCallRequest();
    }


    /**
     * Shows that the user's partner already took part, naming the partner from other_half_name;
     * only the first button, to look_url, may remain.
     */
    private void setStatus_Other_half(MySignGiftInfoVo data) {

        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);
        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.VISIBLE);
        no_content_txt.setVisibility(View.VISIBLE);
        no_first_btn.setVisibility(View.VISIBLE);
        no_second_btn.setVisibility(View.GONE);
        no_ad_layout.setVisibility(View.GONE);

        no_face_img.setImageResource(R.drawable.shake_face_jingya);
        no_title_txt.setText("一对新人限选一款限领一份哦");
        String content = "您的爱人（" +
                data.getOther_half_name() +
                "）\n已参与签到礼和摇一摇升级签到礼的活动，\n您不能再参加啦,去看看最新活动吧";

        no_content_txt.setText(content);

        // Same rule as the not_gift status: without a look URL the button is hidden.
        if (data.getLook_url() != null && !data.getLook_url().equals("")) {
            no_first_btn.setVisibility(View.VISIBLE);
            no_first_btn.setText("去看看其他活动");
        } else {
            no_first_btn.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the no-ticket state with ticket and hotline buttons plus the ad area, and fetches the
     * hotline numbers.
     */
    private void setStatus_not_ticket(MySignGiftInfoVo data) {

        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);
        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.GONE);
        no_content_txt.setVisibility(View.VISIBLE);

        no_first_btn.setVisibility(View.VISIBLE);
        no_second_btn.setVisibility(View.VISIBLE);
        no_ad_layout.setVisibility(View.VISIBLE);


        no_face_img.setImageResource(R.drawable.shake_face_han);
        no_content_txt.setText("本届中国婚博会索票会员才有机会获得签到礼\n您还未索票哦~");

        // The ticket button shows only with a non-empty ticket_url, which clickNoGiftFirstBtn then
        // opens.
        if (data.getTicket_url() != null && !data.getTicket_url().equals("")) {
            no_first_btn.setVisibility(View.VISIBLE);
            no_first_btn.setText("立即免费索票");
        } else {
            no_first_btn.setVisibility(View.GONE);
        }
        getCallRequest();
        setAdLayout(data);

    }

    /**
     * Shows the unbound-phone state. Its first button opens the bind page, as routed in
     * clickNoGiftFirstBtn.
     */
    private void setStatus_not_bind_phone(MySignGiftInfoVo data) {


        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);
        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.GONE);
        no_content_txt.setVisibility(View.VISIBLE);

        no_first_btn.setVisibility(View.VISIBLE);
        no_second_btn.setVisibility(View.GONE);
        no_ad_layout.setVisibility(View.VISIBLE);


        no_face_img.setImageResource(R.drawable.shake_face_han);
        no_content_txt.setText("您暂未绑定手机号码\n无法检测到您的签到礼状态");
        no_first_btn.setText("立即绑定手机");

        setAdLayout(data);
    }

    /**
     * Shows that the draw is still running, with no buttons and no ad.
     */
    private void setStatus_not_posted(MySignGiftInfoVo data) {

        initViewVisible();
        initNoGiftViewVisible();
        no_gift_layout.setVisibility(View.VISIBLE);
        no_receive_gift_layout.setVisibility(View.VISIBLE);
        no_face_img.setVisibility(View.VISIBLE);
        no_title_txt.setVisibility(View.GONE);
        no_content_txt.setVisibility(View.VISIBLE);

        no_first_btn.setVisibility(View.GONE);
        no_second_btn.setVisibility(View.GONE);
        no_ad_layout.setVisibility(View.GONE);


        no_face_img.setImageResource(R.drawable.shake_face_happy);
        // gift_total is put into the text as is; for example 100 yields a line that starts
        // "正在抽取100对幸运会员".
        String content = "正在抽取" + data.getGift_total() + "对幸运会员\n幸运会员可获得中国婚博会签到礼\n敬请期待";
        no_content_txt.setText(content);
    }

    /**
     * Shows the ad only when an ad image URL exists, sizing the image to the screen width before
     * loading it.
     */
    private void setAdLayout(MySignGiftInfoVo data) {
        if (data.getAd_img() != null && !data.getAd_img().equals("")) {
            no_ad_layout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = no_ad_img.getLayoutParams();
            params.width = Settings.DISPLAY_WIDTH;
            // Keeps a 640:200 ratio; for a 1080-pixel-wide screen the height is 1080 × 200 / 640 =
            // 337.5, cut to 337.
            params.height = (int) (params.width * 200 / 640f);
            no_ad_img.setLayoutParams(params);
            mImageLoader.loadImage(data.getAd_img(), no_ad_img, new ImageLoader.OnLoadListener() {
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
            no_ad_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Encodes the text as a 400 × 400 QR code and paints it into a new bitmap, using the given
     * colour for set modules.
     */
    private Bitmap createQRCode(String url, int color) {
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Declaring UTF-8 lets codes with non-ASCII characters encode correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new MultiFormatWriter().encode(url,
                    BarcodeFormat.QR_CODE, 400, 400, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // A new int array is all zeros, which is fully transparent in ARGB, so only set
            // modules get colour and the background stays see-through.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Pixels are stored row by row; in a 400-wide matrix the module at x = 3,
                        // y = 2 lands at index 2 × 400 + 3 = 803.
                        pixels[y * width + x] = color;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if encoding throws. The caller passes the result straight to
        // setImageBitmap.
        return bitmap;
    }


    /**
     * Replaces any pending hotline request with a new one, the same pattern doRequest uses.
     */
    private void getCallRequest() {
        if (mGetCallTask != null) {
            mGetCallTask.stop();
        }
        mGetCallTask = new GetCallTask();
        mGetCallTask.execute();
    }

    /**
     * Fetches the ticket hotline numbers into phone_list for the second no-gift button. Only the
     * stop and not_ticket statuses start it.
     */
    private class GetCallTask extends AsyncTask<Void, Void, TicketCallResult> {


        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            stop();
                        }
                    });
                    mLoadingDialog.show();

                }
            }
        }


        @Override
        protected TicketCallResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            RequestUtil.setAppUsign("GET", Settings.GET_TICKET_CALL, param);
            return accessor.execute(Settings.GET_TICKET_CALL_URL, param, TicketCallResult.class);
        }


        @Override
        protected void onPostExecute(TicketCallResult result) {
            super.onPostExecute(result);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            stop();
            // ResultHandler checks the result; only the success callback stores the numbers, and
            // on failure phone_list keeps its earlier value.
            new ResultHandler<TicketCallResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<TicketCallResult>() {
                @Override
                public void resultCodeOk(TicketCallResult result) {
                    phone_list = result.getData().getTel();
                }

                @Override
                public void networkUnavailable() {

                }

            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetCallTask != null) {
                mGetCallTask.cancel(true);
                mGetCallTask = null;
            }

        }
    }

    /**
     * Routes fixed buttons by id. The upgrade and confirm cases log today_is_shake before acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_gift_layout_btn:

                Log.i("wzg", "-------------------------" + today_is_shake);
                clickHasGiftToShake();
                break;
            case R.id.confrim_btn:
                Log.i("wzg", "-------------------------" + today_is_shake);
                clickConfrimInSelected();
                break;

            case R.id.get_ticket_btn:
                clickNoGiftFirstBtn();
                break;
            case R.id.phone_btn:
                clickNoGiftSecondBtn();
                break;

            case R.id.ad_img:
                clickAd_Img();
                break;

            case R.id.ad_close_img:
                clickAd_Close_Img();
                break;


        }
    }

    /**
     * The first no-gift button's action depends on the status stored by the last load: bind a
     * phone, open the ticket page, or open the look page. A status not listed does nothing.
     */
    private void clickNoGiftFirstBtn() {
        if (current_status.equals("not_bind_phone")) {
            startActivity(new Intent(mBaseActivity, BandActivity.class));
        } else if (current_status.equals("not_ticket") || current_status.equals("not_posted") || current_status.equals("stop")) {
            if (ticket_url != null) {
                gotoInerPage(null, ticket_url);
            }
        } else if (current_status.equals("not_gift") || current_status.equals("other_half")) {
            if (look_url != null) {
                gotoInerPage(null, look_url);
            }
        }
    }

    /**
     * Does nothing until GetCallTask has stored phone_list. With more than one number a picker
     * list is shown; otherwise a confirmation dialog dials the first entry.
     */
    private void clickNoGiftSecondBtn() {
        if (phone_list != null) {
            // The list is copied into an array because the dialog's item list takes a String
            // array; the tapped index then picks the number from phone_list.
            if (phone_list.size() > 1) {
                String[] phone = new String[phone_list.size()];
                for (int i = 0; i < phone_list.size(); i++) {
                    phone[i] = phone_list.get(i);
                }
                new AlertDialog.Builder(this)
                        .setTitle("选择")
                        .setItems(phone,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        playCallPhone(phone_list.get(which));
                                    }
                                }
                        ).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确定要拨打电话吗？");
                builder.setTitle("提示");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        playCallPhone(phone_list.get(0));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    }

    /**
     * Uses the direct call action, which needs the call permission. A SecurityException or any
     * other failure is printed, and no call is made.
     */
    private void playCallPhone(String phone_number) {
        try {
            Intent phoneIntent = new Intent(
                    "android.intent.action.CALL", Uri.parse("tel:" + phone_number));
            startActivity(phoneIntent);
        } catch (SecurityException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Opens the ad link in the in-app page when the last load sent one.
     */
    private void clickAd_Img() {
        if (ad_link != null) {
            gotoInerPage(null, ad_link);
        }
    }

    /**
     * Hides the ad only until the next render; setAdLayout shows it again when an ad image is
     * present.
     */
    private void clickAd_Close_Img() {
        no_ad_layout.setVisibility(View.GONE);
    }

    private void clickHasGiftToShake() {


        startActivtyToShake();

    }

    /**
     * Passes the remaining count, the limit and the ad link and image to the shake page as extras
     * under fixed keys.
     */
    private void startActivtyToShake() {
        Intent intent = new Intent(mBaseActivity, ShakeActivity1.class);
        intent.putExtra("TODAY_COUNT", today_is_shake);
        intent.putExtra("COUNT_LIMIT", shake_count_limit);
        intent.putExtra("AD_URL", ad_link);
        intent.putExtra("AD_IMG_URL", ad_img_url);

        startActivity(intent);
    }

    /**
     * In the many status the button posts the chosen gift; in the selected status it leads to the
     * shake page. Other statuses do nothing.
     */
    private void clickConfrimInSelected() {

        /*针对点选状态下的摇一摇*/
        if (current_status.equals("many")) {
            if (mConfrimTask != null) {
                mConfrimTask.stop();
            }
            mConfrimTask = new ConfrimTask();
            mConfrimTask.execute();
        } else if (current_status.equals("selected")) {
            // A remaining count of 0 shows a hint instead of opening the shake page.
            if (today_is_shake == 0) {
                showHintDialog("您今天已经摇过啦<br/>明天再来吧", null, "我知道啦");
            } else {
                startActivtyToShake();
            }
        }

    }

    /**
     * Posts selected_gift_id to confirm the user's choice, then reloads so the screen moves on to
     * the next status.
     */
    private class ConfrimTask extends AsyncTask<Void, Void, ConfirmResult> {


        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mLoadingDialog != null) {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            stop();
                        }
                    });
                    mLoadingDialog.show();

                }
            }
        }


        @Override
        protected ConfirmResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            ConfirmGiftParam param = new ConfirmGiftParam(mBaseActivity);
            // The id is read when the task runs, so it reflects the user's last tap, or the
            // default chosen in setStatus_Many.
            param.setGift_id(selected_gift_id);
            RequestUtil.setAppUsign("GET", Settings.CONFIRM_GIFT, param);

            return accessor.execute(Settings.CONFIRM_GIFT_URL, param, ConfirmResult.class);
        }

        @Override
        protected void onPostExecute(ConfirmResult baseResult) {
            super.onPostExecute(baseResult);
            stop();
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            // A null result is treated as a network problem and the user is asked to submit again.
            if (baseResult == null) {
                showToast("网络不佳，请重新提交");
            } else {
                // Any confirm tips from the server are shown before the result code is checked, so
                // they appear whether or not the confirm succeeded.
                if (baseResult.getData() != null && baseResult.getData().getConfirm_tips() != null && !baseResult.getData().getConfirm_tips().equals("")) {
                    showHintDialog(baseResult.getData().getConfirm_tips(), null, "我知道啦");
                }

                // Only a success code reloads the screen.
                new ResultHandler<ConfirmResult>(mBaseActivity, baseResult, new ResultHandler.ResultCodeListener<ConfirmResult>() {
                    @Override
                    public void resultCodeOk(ConfirmResult result) {

                        doRequest();

                    }

                    @Override
                    public void networkUnavailable() {
                        showToast("网络不佳，请重新提交");
                    }
                });
            }
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mConfrimTask != null) {
                mConfrimTask.cancel(true);
                mConfrimTask = null;
            }

        }
    }

    /**
     * Builds a new hint dialog each call. The message is parsed as HTML, so "<br/>" breaks the
     * line. A null button text hides that button.
     */
    private void showHintDialog(String msg, String btn1_text, String btn2_text) {
        final ShakeHintDialog dialog = new ShakeHintDialog(this, R.style.dialog);
        dialog.setWindowParams();
        TextView center_text = (TextView) dialog.findViewById(R.id.tv_hint_dialog_msg);
        TextView tv_btn1 = (TextView) dialog.findViewById(R.id.tv_hint_dialog_btn1);
        TextView tv_btn2 = (TextView) dialog.findViewById(R.id.tv_hint_dialog_btn2);
        center_text.setText(Html.fromHtml(msg));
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
        // Only the second button gets a listener, and it dismisses the dialog; every caller here
        // passes null for the first button, so the second one is the way to close it.
        tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adapter for the upgrade pool grid that binds each gift's image URL and name to a cell.
     */
    class CanUpGiftGridViewAdapter extends BaseAdapter {
        private ArrayList<SignGiftDetailVo> gifts;
        private MySignGiftActivity activity;

        public CanUpGiftGridViewAdapter(MySignGiftActivity activity,ArrayList<SignGiftDetailVo> gifts) {
            this.gifts=gifts;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses the recycled cell's ViewHolder from the tag, so findViewById runs only when a
            // new cell is inflated.
            ViewHolder viewHoler;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.shake_gift_can_updata_gridview_item, null);
                viewHoler = new ViewHolder();

                viewHoler.sdv_gift_icon = (SimpleDraweeView)convertView.findViewById(R.id.sd_item_gift_icon);
                viewHoler.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_item_gift_name);
                convertView.setTag(viewHoler);
            } else {
                viewHoler = (ViewHolder) convertView.getTag();
            }
            // Missing image or name fields leave a recycled cell's old value in place.
            if (gifts!= null && gifts.get(position) != null) {

                if (gifts.get(position).getGift_img()!= null) {
                    viewHoler.sdv_gift_icon.setImageURI(Uri.parse(gifts.get(position).getGift_img()));
                }
                if (gifts.get(position).getGift_name() != null) {
                    viewHoler.tv_gift_name.setText(gifts.get(position).getGift_name());
                }
            }

            return convertView;
        }

        class ViewHolder {
            SimpleDraweeView sdv_gift_icon;
            TextView tv_gift_name;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Activity.RESULT_OK) {
            doRequest();
        }
    }

    /**
     * Dismisses the shared loading dialog, stops the info task and clears the static share
     * callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mGetInfoTask != null) {
            mGetInfoTask.stop();
        }
        // The static callback is cleared only if it is still this instance's, so a newer screen's
        // callback is not removed.
        if (WXEntryActivity.mappCallBack == mWeixinCallBack) {
            WXEntryActivity.mappCallBack = null;
        }
    }

    /**
     * 点选第 index 份签到礼（1 或 2）：记下它的礼品 id，供确认时提交，并把勾选图标移到这一行。
     */
    private class SelectedGift implements View.OnClickListener {
        private final int index;
        private final String giftId;

        SelectedGift(int index, String giftId) {
            this.index = index;
            this.giftId = giftId;
        }

        @Override
        public void onClick(View v) {
            selected_gift_id = giftId;
            s_first_img.setImageResource(index == 1 ? R.drawable.btn_selcted_mysign : R.drawable.btn_select_not);
            s_second_img.setImageResource(index == 2 ? R.drawable.btn_selcted_mysign : R.drawable.btn_select_not);
        }
    }
}
