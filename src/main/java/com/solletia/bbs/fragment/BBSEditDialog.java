/*
 * Builds a dialog of posting buttons that stays hidden until its button list arrives from the
 * network. The constructor sets up the window, the draft-box row and the close button, then calls
 * getList. On success, getList builds one row item per button and shows the dialog; on error it
 * dismisses it. Each item's click checks the login flag and the item's ban status, then opens the
 * link, shows a ban tip or routes to login, and always closes the dialog.
 */
package com.solletia.bbs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.BbsDraftsActivity;
import com.solletia.bbs.fragment.postbtn.PostBtnResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class BBSEditDialog extends Dialog {

    private LinearLayout ll_content_dialog;
    private LinearLayout ll_content;
    private LinearLayout llTiWen;
    private LinearLayout llFaTie;
    private LinearLayout llTiYan;
    private TextView tv_cancel;
    private ListView lv;
    private TextView tvCaoNum;
    /**
     * Draft count taken from the first button in the list; it stays null until a non-empty list
     * arrives.
     */
    private String num;
    private LinearLayout llCao;
    /**
     * Read once when the dialog is constructed, so the item clicks use the login state from that
     * moment.
     */
    private boolean islogin = !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    private List<PostBtnResult> list;
    private LinearLayout changeVest;
    private boolean isPrimary = false;
    private LayoutInflater inflater;
    BaseActivity context;

    /**
     * The constructor does not show the dialog; getList calls show once the buttons are built.
     */
    public BBSEditDialog(BaseActivity context) {
        super(context, R.style.dim_dialog);
        this.context = context;

        inflater = LayoutInflater.from(context);
        Window window = getWindow();
        window.setWindowAnimations(R.style.bbs_mystyle);
        final WindowManager.LayoutParams params = window.getAttributes();
        final WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The x and y offsets are written into params here but only reach the window through
        // setAttributes below; y is the display height in pixels.
        params.x = 0;
        params.y = windowMgr.getDefaultDisplay().getHeight();

        window.setAttributes(params);

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.bbs_my_custom_dialog);
        // Called after setContentView so the dialog fills the screen width and wraps its content
        // height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ll_content_dialog = (LinearLayout) findViewById(R.id.ll_content_dialog);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tvCaoNum = (TextView) findViewById(R.id.tvCaoNum);
        llCao = (LinearLayout) findViewById(R.id.llCao);

        ImageView imageView = (ImageView) findViewById(R.id.close_btn);
        // The draft-box row opens the drafts screen and leaves this dialog open.
        llCao.setOnClickListener(v -> {
            context.startActivity(new Intent(context, BbsDraftsActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        imageView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Creating the dialog starts the request, so a new instance is enough to load and then
        // show it.
        getList();
    }

    public void getList() {
        HashMap<String, Object> mapParams = new HashMap<>();
        // The request sends an empty parameter map; bindToLifecycle ties it to the owning
        // activity's lifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getBtn(mapParams).doOnSubscribe(context), context.bindToLifecycle(), new NetSubscriber<List<PostBtnResult>>(context.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<List<PostBtnResult>> llHeartResultHttpResult) {
                // With no result or no data, the method returns and the dialog is never shown.
                if (llHeartResultHttpResult == null || llHeartResultHttpResult.getData() == null) {
                    return;
                }
                list = llHeartResultHttpResult.getData();
                // Old items are removed first, so calling getList again rebuilds the row instead
                // of adding duplicates.
                ll_content.removeAllViews();
                if (list != null && list.size() > 0) {
                    num = list.get(0).getDraft_num();
                }
                // With num "3" the label reads 草稿箱(3); with num null it reads 草稿箱.
                tvCaoNum.setText(num != null ? "草稿箱(" + num + ")" : "草稿箱");
                for (int number = 0; number < list.size(); number++) {
                    View hostView = inflater.inflate(R.layout.bbs_post_btn_item_layout, null);
                    LinearLayout llItem = hostView.findViewById(R.id.llItem);
                    SimpleDraweeView ivImg = hostView.findViewById(R.id.img);
                    TextView tvTitle = hostView.findViewById(R.id.tv);
                    // Each listener keeps its own button's link, ban status and tip, read at build
                    // time.
                    llItem.setOnClickListener(new MyListener(list.get(number).getLink(), list.get(number).getBan_status(), list.get(number).getBan_tip()));
                    String imageurl = list.get(number).getImg_url();
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(ivImg)
                            .setUrl(imageurl, AbDisplayUtil.dip2px(55), AbDisplayUtil.dip2px(55))
                            .setPlaceHolder(R.drawable.service_icon_default_avatar)
                            .setRoundImage(true)
                            .builder();
                    tvTitle.setText(list.get(number).getTitle());
                    // Zero width with weight 1 gives each item an equal share of the row; with
                    // four buttons, each gets a quarter.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    llItem.setLayoutParams(layoutParams);
                    ll_content.addView(hostView);
                }

                // The dialog is shown only after every item has been added.
                BBSEditDialog.this.show();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On a failed request the dialog is dismissed, so the user never sees an empty
                // one.
                BBSEditDialog.this.dismiss();
            }


            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
            }
        });
    }

    /**
     * Click handler for one posting button.
     */
    private class MyListener implements View.OnClickListener {
        private String link;
        private String status;
        private String tip;

        public MyListener(String link, String status, String tip) {
            this.status = status;
            this.link = link;
            this.tip = tip;
        }

        @Override
        public void onClick(View view) {
            // Users who were not logged in when the dialog was built are sent to the configured
            // login path.
            if(islogin){
                // Only status "0" opens the link. Any other value, including null, shows the tip
                // in a JinYanDialog instead.
                if("0".equals(status)){
                    CiwHelper.startActivity(context,link);
                }else{
                    JinYanDialog jinYanDialog = new JinYanDialog(context, tip);
                    jinYanDialog.show();
                }
            }else{
                JHRoute.start(AppManager.getInstance().getJumpConfig().getLoginPath());
            }
            // Runs on every branch, so the dialog closes whichever action is taken.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
