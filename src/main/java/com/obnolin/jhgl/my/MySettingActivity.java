/*
 * Settings screen that shows the user's city, the app version and a push-notification switch, and
 * offers logout, feedback, cache clearing, links to info pages and a manual update check. The
 * switch state is stored as a "flag" string in the "BiaoJi" preferences: findViews reads it and
 * each toggle rewrites it. Tapping the version row starts a CheckVersionTask, whose result reaches
 * initData through ResultHandler; initData then shows a forced or optional update dialog, or a
 * toast. The click handler and the task's stop() both read and clear the shared mCheckVersionTask
 * field.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.VersionResult;
import com.obnolin.jhgl.utils.PackageMangerUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.views.MyDialog;
import com.igexin.sdk.PushManager;

import java.io.File;

public class MySettingActivity extends BaseActivity implements OnClickListener {
    private TextView mCityTv;
    private LinearLayout version_layout;
    private TextView mVersionTv;
    private CommonTitlebar mCommonTitlebar;
    private ImageView mImageView;
    private Button mLoginOut;
    private SharedPreferences sp;
    private String flag;
    private SharedPreferences.Editor editor;
    /**
     * Item index received under the "item" extra, 0 when absent; logout passes it on to
     * LoginActivity.
     */
    private int mCurrentItem;

    @Override
    protected void getIntentData() {
        mCurrentItem = getIntent().getIntExtra("item", 0);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.my_setting_layout);
        mCityTv = (TextView) findViewById(R.id.tv_city);
        version_layout= (LinearLayout) findViewById(R.id.version_layout);
        mVersionTv = (TextView) findViewById(R.id.tv_version);
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mCommonTitlebar.withoutPic();
        mImageView = (ImageView) findViewById(R.id.iv_switch);
        mLoginOut = (Button) findViewById(R.id.btn_login_out);
        version_layout.setOnClickListener(this);
        findViewById(R.id.personal_info_layout).setOnClickListener(this);
        sp = getSharedPreferences("BiaoJi", Context.MODE_PRIVATE);
        editor = sp.edit();
        // "2" 表示已关闭推送
        if (sp.getString("flag", "").equals("2")) {
            mImageView.setSelected(true);
        } else {
            mImageView.setSelected(false);
        }
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLoginOut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alias is unbound before clearUserInfo runs, because the unbind reads the uid
                // from the same user info object that the next line clears.
                PushManager.getInstance().unBindAlias(mBaseActivity,mMyApplication.mUserInfoVo.getUid());
                mMyApplication.mUserInfoVo.clearUserInfo();
                Intent intent = new Intent(mBaseActivity, LoginActivity.class);
                // Hands on the item index this screen was opened with.
                intent.putExtra("item", mCurrentItem);
                startActivity(intent);
                finish();
            }
        });

        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch toggles first and the branch then reads the new state. Tapping an
                // unselected switch selects it, turns push off and stores "2"; tapping again
                // stores "1". commit() writes synchronously, so the value is saved before the
                // handler returns.
                mImageView.setSelected(!mImageView.isSelected());
                if (mImageView.isSelected()) {
                    mMyApplication.mUserInfoVo.setGeTui(false);
                    editor.putString("flag", "2");
                    editor.commit();
                } else {

                    mMyApplication.mUserInfoVo.setGeTui(true);
                    editor.putString("flag", "1");
                    editor.commit();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        }
    @Override
    protected void initViews() {
        // A null city shows as an empty label. findViews must already have assigned mCityTv and
        // the other views.
        mCityTv.setText(mMyApplication.mUserInfoVo.getCity() == null ? "" : mMyApplication.mUserInfoVo.getCity());
        mVersionTv.setText("当前版本 " + PackageMangerUtil.getAppVersionName(mBaseActivity));
        // Logout is shown only when an access token exists. With a null token the button is
        // removed from the layout with GONE.
        if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
            mLoginOut.setVisibility(View.VISIBLE);
        } else {
            mLoginOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void requestOnCreate() {
    }


    // 意见反馈
    public void feedBack(View view) {
        // Feedback needs a logged-in user, judged by a non-null access token; otherwise only a
        // toast appears.
        if(mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token()==null){
            showToast("请先登录！");
        }else {
            Intent intent = new Intent(mBaseActivity, FeedBackActivity.class);
            startActivity(intent);
        }

    }

    // 给个评分
    public void personScore(View view) {

    }

    // 关于我们
    public void about(View view) {
        goToActivity(AboutUsActivity.class);
    }

    // 软件推荐
    public void softRecommend(View view) {
        goToActivity(SoftRecommendActivity.class);
    }

    // 微博
    public void weibo(View view) {
    }

    // 官方微信
    public void weixin(View view) {
        goToActivity(OfficialWeixinActivity.class);
    }

    // 清理缓存
    public void clearFile(View view) {
        // Only the confirm button gets a listener here, so the cache is cleared only after the
        // user confirms, and the dialog then closes.
        final LoginDialog loginDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog, "清除缓存", "您确定要清除缓存吗？");
        loginDialog.setWindowParams();
        loginDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanCache(mBaseActivity);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    // 清除缓存
    private void cleanCache(Context context) {
        // Deletes only the regular files directly inside the picture and temp folders. Subfolders
        // and their contents are skipped, and each delete's boolean result is ignored.
        File file = new File(Settings.PIC_PATH);
        File[] pic = file.listFiles();
        for (File f : pic) {
            if (!f.isDirectory()) {
                f.delete();
            }
        }
        File file2 = new File(Settings.TEMP_PATH);
        File[] tempFiles = file2.listFiles();
        for (File temp : tempFiles) {
            if (!temp.isDirectory()) {
                temp.delete();
            }
        }
        // The toast appears after both loops, however many deletes succeeded.
        showToast("缓存已清除！");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_layout:
                // A check that is still running is cancelled before a new one starts, so repeated
                // taps leave only one task in mCheckVersionTask.
                if (mCheckVersionTask != null) {
                    mCheckVersionTask.cancel(true);
                    mCheckVersionTask = null;
                }
                mCheckVersionTask = new CheckVersionTask();
                mCheckVersionTask.execute();
                break;
            case R.id.personal_info_layout:
                // Personal info opens only when isLogin() is true; otherwise the tap does nothing.
                if (mBaseActivity.isLogin()){
                    startActivity(new Intent(mBaseActivity,PersonalInfoActivity.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Shared by onClick and the task's stop(). stop() nulls it once a result arrives, so the next
     * tap starts a fresh task.
     */
    CheckVersionTask mCheckVersionTask;

    /**
     * Fetches the newest version info off the main thread through a JSONAccessor and passes the
     * result to initData on the main thread.
     */
    private class CheckVersionTask extends AsyncTask<Void, Void, VersionResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected VersionResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(mBaseActivity);
            // The parameters are signed for a GET on the version endpoint before the accessor
            // sends them. The signing name and the request URL come from separate settings.
            RequestUtil.setAppUsign("GET", Settings.COMMON_APP_NEWEST_VERSION, param);
            return accessor.execute(Settings.COMMON_APP_NEWEST_VERSION_URL, param, VersionResult.class);
        }

        @Override
        protected void onPostExecute(VersionResult result) {
            super.onPostExecute(result);
            // The accessor is released before the result is handled. cancel(true) on this task,
            // which has already finished, does not interrupt onPostExecute.
            stop();
            new ResultHandler<VersionResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<VersionResult>() {
                @Override
                public void resultCodeOk(final VersionResult result) {
                    initData(result);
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
            if (mCheckVersionTask != null) {
                mCheckVersionTask.cancel(true);
                mCheckVersionTask = null;
            }
        }
    }

    /**
     * Handles four outcomes. Null data does nothing. An update flag of false shows the "already
     * latest" toast. An update flag of true shows a dialog whose form depends on is_force, and
     * when is_force is null no dialog appears.
     */
    private void initData(final VersionResult result) {
        if (result.getData() != null) {
            if (result.getData().isUpdate() == true) {
                if (result.getData().getIs_force() != null && result.getData().getIs_force().equals(true)) {
                    String content;
                    if (result.getData().getMsg() == null) {
                        content = "有新的版本，是否需要更新？";
                    } else {
                        content = result.getData().getMsg().trim();
                    }
                    final MyDialog updateDialog = new MyDialog(mBaseActivity, R.style.dim_dialog, "版本更新",
                            content.replaceAll("<br />", "\r\n"));
                    updateDialog.setWindowParams2();
                    // Forced update: the cancel button is hidden, so confirm is the only button
                    // left in the dialog.
                    updateDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                    updateDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the download URL is null, confirm only closes the dialog.
                            if (result.getData().getDown_url() != null) {
                                mBaseActivity.mMyApplication.doUpdateTask(result.getData().getDown_url(), true);
                            }
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.show();
                    return;
                } else if (result.getData().getIs_force() != null && result.getData().getIs_force().equals(false)) {
                    String content;
                    if (result.getData().getMsg() == null) {
                        content = "有新的版本，是否需要更新？";
                    } else {
                        content = result.getData().getMsg().trim();
                    }
                    final MyDialog updateDialog = new MyDialog(mBaseActivity, R.style.dim_dialog, "版本更新",
                            content.replaceAll("<br />", "\r\n"));
                    // The optional update keeps both buttons and uses setWindowParams instead of
                    // setWindowParams2. The cancel button's behaviour is left to MyDialog.
                    updateDialog.setWindowParams();
                    updateDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (result.getData().getDown_url() != null) {
                                mBaseActivity.mMyApplication.doUpdateTask(result.getData().getDown_url(), true);
                            }
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.show();
                    return;
                }
            } else {
                showToast("已经是最新版本啦");
            }
        }
    }
}
