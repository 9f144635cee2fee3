/*
 * A dim dialog placed at the bottom of the screen that lists recommendations for one community.
 * The constructor sets the window's animation and position, inflates the layout, creates the
 * adapter over the dialog's own list, starts the request through getList, and attaches the adapter
 * with RecyclerBuild. When the response arrives, getList replaces the contents of that shared list
 * in place, updates the count title, and notifies the adapter.
 */
package com.solletia.bbs.strategy.details.recodialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.bbs.R;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.fragment.postbtn.PostBtnResult;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.application.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendDialog extends Dialog {
    RecyclerView rcl;
    private LinearLayout ll_content_dialog;
    private LinearLayout ll_content;
    private LinearLayout llCao;
    private LinearLayout llTiWen;
    private LinearLayout llFaTie;
    private LinearLayout changeVest;
    private TextView tvCaoNum;
    private LayoutInflater inflater;
    private String num;
    BaseActivity context;
    private TextView tv_cancel;
    private List<PostBtnResult> list;
    private boolean isPrimary = false;
    private boolean islogin = !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token());
    private ImageView imgClose;
    private ListView lv;


    private String communityId;
    private TextView tvNum;
    private LinearLayout llTiYan;
    private RecommendAdapter adapter;
    /**
     * This same instance is handed to the adapter. getList only clears it and adds to it, never
     * reassigns it, so the adapter always sees the current data.
     */
    private List<RecommendResult.RecommendItem> lists = new ArrayList<>();


    public RecommendDialog(final BaseActivity context, String communityId) {
        super(context, R.style.dim_dialog);
        this.context = context;
        this.communityId = communityId;
        inflater = LayoutInflater.from(context);
        Window window = getWindow();
        window.setWindowAnimations(R.style.bbs_mystyle);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The x offset is 0 and the y offset is the full display height from WindowManager, which
        // pushes the dialog down to the bottom edge.
        params.x = 0;
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        params.y = screenHeight;
        window.setAttributes(params);
        // 设置点击外围解散
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.bbs_recommend_dialog);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the height follows the content.
        getWindow().setLayout(-1, -2); // 使dialog宽度充满全屏
        rcl = findViewById(R.id.rcl);
        tvNum = findViewById(R.id.tvNum);
        imgClose = findViewById(R.id.imgClose);
        // The adapter must exist before getList so that the response callback has an adapter to
        // notify.
        adapter = new RecommendAdapter(context, lists);
        // The request starts as soon as the dialog is constructed, before it is shown.
        getList();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Binds the adapter with a linear layout manager and item spacing built from two 15dp
        // values that dip2px converts to pixels.
        new RecyclerBuild(rcl).bindAdapter(adapter, true).setLinerLayout(true)
                .setItemSpaceWithMargin(false, false, AbDisplayUtil.dip2px(15f), AbDisplayUtil.dip2px(15f), 0, 0, false, false);
    }


    /**
     * Sends community_id to the recommendation endpoint. The subscription is tied to the
     * activity's lifecycle and uses the activity's request dialog.
     */
    public void getList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("community_id", communityId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRecommend(params)
                        .doOnSubscribe(context),
                context.bindToLifecycle(), new NetSubscriber<RecommendResult>(context.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<RecommendResult> result) {
                        // A null result or null data leaves the current list and title untouched.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Clearing happens before the null check on lists, so a response whose
                        // lists is null empties the backing list but skips both the title update
                        // and the adapter notification.
                        lists.clear();
                        if(result.getData().getLists()!=null) {
                            num = result.getData().getLists().size() + "";
                            // For example, a response with 3 items sets the title to "全部推荐(3)".
                            tvNum.setText("全部推荐(" + num + ")");
                            lists.addAll(result.getData().getLists());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled entirely by NetSubscriber; nothing here changes the
                        // list.
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }


}
