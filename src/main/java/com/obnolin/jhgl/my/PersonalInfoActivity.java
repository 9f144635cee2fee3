/*
 * Lets a logged-in user replace their avatar, nickname and password. Tapping the head image opens
 * a bottom dialog that starts the camera (request 1000) or the gallery picker (request 1001).
 * onActivityResult resolves the chosen image to a file, starts a square crop, and when the crop
 * succeeds uploads the cropped file; the image id the server returns is then sent by a second task
 * to set the avatar. Nickname and password edits are checked in click listeners and posted by
 * their own AsyncTasks, and all tasks share the activity's loading dialog. Settings.PICTURE_TMPURL
 * is a static file name that is rewritten before each capture and crop, and the crop-result branch
 * relies on it still naming the crop output.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.PwdParam;
import com.obnolin.jhgl.param.UploadAvatarParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.param.UserNameParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.GetUserInfoResult;
import com.obnolin.jhgl.result.UploadAvatarResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public class PersonalInfoActivity extends BaseActivity {

    private CommonTitlebar commonTitlebar;
    private EditText newpwd1, newpwd2, oldPwd, reset_nickname_edit;
    private TextView submit_btn_nickname, submit_btn_pwd;
    private ImageView mHeadIv;

    /**
     * Holds the most recent password task; a new instance replaces it on every submit.
     */
    private ChangepwdTask mCpwdTask;
    /**
     * Holds the most recent nickname task; like mCpwdTask it is replaced on every submit.
     */
    private ChangeUserNameTask mCuserNameTask;

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.personal_info_layout);
        commonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        commonTitlebar.withoutPic();

        mHeadIv = (ImageView) findViewById(R.id.reset_photo_img);
        reset_nickname_edit = (EditText) findViewById(R.id.reset_nickname_edit);
        submit_btn_nickname = (TextView) findViewById(R.id.submit_btn);
        submit_btn_pwd = (TextView) findViewById(R.id.submit_btn_2);
        oldPwd = (EditText) findViewById(R.id.old_passwd);
        newpwd1 = (EditText) findViewById(R.id.new_passwd_1);
        newpwd2 = (EditText) findViewById(R.id.new_passwd_2);

    }

    @Override
    protected void addListeners() {
        commonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHeadIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a logged-in user gets the photo dialog; for anyone else the tap does
                // nothing.
                if (mBaseActivity.isLogin()) {
                    PhotographDialog dialog = new PhotographDialog(mBaseActivity, R.style.dim_dialog);
                    dialog.setWindowParams();
                    dialog.show();
                }
            }
        });

        submit_btn_pwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order (new password empty, confirmation empty, trimmed values
                // differ), and the first failure shows its toast and stops; the request is sent
                // only when all three pass.
                if ("".equals(newpwd1.getText().toString().trim())) {
                    showToast("请输入新密码！");
                } else if ("".equals(newpwd2.getText().toString().trim())) {
                    showToast("请输入确认密码！");
                } else if (!newpwd1.getText().toString().trim().equals(newpwd2.getText().toString().trim())) {
                    showToast("两次输入密码不一致！");
                } else {
                    changePwd();
                }
            }
        });
        submit_btn_nickname.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A nickname that is blank after trimming is refused before any request starts.
                if ("".equals(reset_nickname_edit.getText().toString().trim())) {
                    showToast("请输入昵称");
                } else {
                    changeUserName();
                }
            }
        });
    }


    //更改用户名
    private void changeUserName() {
        // An AsyncTask can execute only once, so each submit builds a fresh task instead of
        // reusing the field.
        mCuserNameTask = new ChangeUserNameTask();
        mCuserNameTask.execute();
    }

    //更改密码
    private void changePwd() {
        // A fresh task for each submit, for the same single-execution reason as changeUserName.
        mCpwdTask = new ChangepwdTask();
        mCpwdTask.execute();
    }

    @Override
    protected void initViews() {
        // Shows the cached avatar URL at 140 by 140 when the app's user info has one, otherwise
        // the default head drawable.
        if (mBaseActivity.mMyApplication.mUserInfoVo.getOrigin() != null) {
            mBaseActivity.loadHeadImage(mBaseActivity.mMyApplication.mUserInfoVo.getOrigin(), mHeadIv, 140,
                    140);
        } else {
            mHeadIv.setImageDrawable(getResources().getDrawable(R.drawable.mine_head_default_icon));
        }
        // Prefills the nickname box with the cached user name so the user edits the current value.
        reset_nickname_edit.setText(mBaseActivity.mMyApplication.mUserInfoVo.getUsername());
    }

    @Override
    protected void requestOnCreate() {
    }
    //===========================图片上传============================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 拍照、选图、裁剪的返回处理
        BitmapUtilLj.drawableToBitmap(getResources().getDrawable(R.drawable.my_evaluation_add_icon));

        // Camera branch: the camera wrote to TEMP_PATH/PICTURE_TMPURL as set by the dialog, so
        // that file is read first; a new name is then generated for the crop output, so the crop
        // never writes over its own source, e.g. the capture is in "<uuid1>image.jpg" and the crop
        // writes "<uuid2>image.jpg".
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
            if (tempFile.exists()) {
                String uuid = UUID.randomUUID().toString();
                Settings.PICTURE_TMPURL = uuid + "image.jpg";
                // 裁剪需要
                File outFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                // The result of this crop comes back to this activity under Crop.REQUEST_CROP.
                new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(outFile)).asSquare().start(mBaseActivity);
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {

            // This name is replaced again below before the crop starts; if no path is found, it
            // simply stays as the new current name.
            String uuid = UUID.randomUUID().toString();
            Settings.PICTURE_TMPURL = uuid + "image.jpg";
            Uri uri = data.getData();

            String path = null;
            // A file URI already carries the path; a content URI is looked up in MediaStore's DATA
            // column. If that column is missing or the cursor has no rows, path stays null and
            // nothing further happens.
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();

            } else if ("content".equals(uri.getScheme())) {
                Cursor cursor = mBaseActivity.getContentResolver().query(uri, null, null, null, null);
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(dataIndex);
                }
                cursor.close();
            }
            // The picked file is only read, never changed; the crop writes to a new file under
            // TEMP_PATH, as in the camera branch.
            if (path != null && path.length() > 0) {
                File tempFile = new File(path);
                if (tempFile.exists()) {
                    String uuid2 = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL = uuid2 + "image.jpg";
                    // 裁剪需要
                    File outFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                    new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(outFile)).asSquare().start(mBaseActivity);
                }
            }

        } else if (requestCode == Crop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // PICTURE_TMPURL still holds the output name set just before the crop was started, so
            // this is the cropped image.
            File cropFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
            if (cropFile.exists()) {
                File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                if (tempFile.exists()) {
                    // Uploading starts the two-step chain: UploadImageTask sends the file, then
                    // UploadAvatarTask sends the returned image id.
                    new UploadImageTask(mBaseActivity, 3, tempFile).execute();
                }
            }
        }else if (resultCode == 0 && mBaseActivity.isLogin()) {// 没有选择图片或者头像时
            PhotographDialog dialog = new PhotographDialog(mBaseActivity, R.style.dim_dialog);// R.style.dim_dialog弹出框动画效果
            dialog.setWindowParams();
            dialog.show();
        }
    }

    //从相机或图库获取图片的dialog
    public class PhotographDialog extends CommonDialog {

        private Activity mContext;

        public PhotographDialog(Activity context) {
            super(context, R.style.dim_dialog);
            mContext = context;
        }

        public PhotographDialog(Activity context, int theme) {
            super(context, theme);
            mContext = context;
        }

        public PhotographDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
            mContext = context;
        }

        public void setWindowParams() {
            // The layout is set before the findViewById calls below; otherwise the buttons would
            // not exist yet.
            super.setWindowParams(R.layout.photograph_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

            Button takephoto = (Button) findViewById(R.id.btn_take_photo);
            Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
            Button cancel = (Button) findViewById(R.id.btn_cancel);

            takephoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each capture gets a fresh file name, so a new photo never reuses an earlier
                    // temp file.
                    String uuid = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL = uuid + "image.jpg";

                    File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write the full image to this file instead of
                    // returning a thumbnail, and the 1000 branch of onActivityResult reads it from
                    // there.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    // Dialog has no startActivityForResult of its own, so this calls the enclosing
                    // PersonalInfoActivity, and the result comes back to its onActivityResult.
                    startActivityForResult(intent, 1000);
                    dismiss();
                }
            });

            selectphoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picker returns a URI in data, which the 1001 branch turns into a file
                    // path.
                    startActivityForResult(intent, 1001);
                    dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }


    //===========================图片上传============================================
    private class UploadImageTask extends ObSimpleTask<UploadImageResult> {

        /**
         * The cropped file to send; it is set once in the constructor.
         */
        private File mFile;

        public UploadImageTask(Context context, int method, File file) {
            super(context, method);
            this.mFile = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is shown only if it exists and is not already visible, and it is
            // made non-cancelable while the upload runs.
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected UploadImageResult doInBackground(Void... params) {
            UploadImageParam param = new UploadImageParam(mBaseActivity);
            // The request signature is set on the param before the file is attached.
            RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
            param.setUpload(mFile);
            return mAccessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param, UploadImageResult.class);
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(UploadImageResult result) {
            // A response without data ends the chain quietly, and the avatar stays unchanged.
            if (result.getData() != null) {
                String imageid = result.getData().getImg_id();
                // The server's image id, not the file, is what the avatar request needs.
                new UploadAvatarTask(mBaseActivity, 1, imageid).execute();
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    //===========================上传头像============================================
    private class UploadAvatarTask extends ObSimpleTask<UploadAvatarResult> {

        /**
         * The image id returned by the image upload; it is sent as the avatar's image_id.
         */
        private String iamgeid;

        public UploadAvatarTask(Context context, int method, String imageid) {
            super(context, method);
            this.iamgeid = imageid;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The same guarded loading-dialog setup as UploadImageTask; if the dialog is still
            // showing, it is left as is.
            if (mBaseActivity.mLoadingDialog != null && !mBaseActivity.mLoadingDialog.isShowing()) {
                mBaseActivity.mLoadingDialog.setCancelable(false);
                mBaseActivity.mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        stop();
                    }
                });
                mBaseActivity.mLoadingDialog.show();
            }
        }

        @Override
        protected UploadAvatarResult doInBackground(Void... params) {
            UploadAvatarParam param = new UploadAvatarParam(mBaseActivity);
            param.setImage_id(iamgeid);
            RequestUtil.setAppUsign("POST", Settings.USER_MY_ACCOUNT_AVATAR, param);
            return mAccessor.execute(Settings.USER_MY_ACCOUNT_AVATAR_URL, param, UploadAvatarResult.class);
        }

        @Override
        protected void onPostFirst() {
            mBaseActivity.mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(UploadAvatarResult result) {
            if (result.getData() != null) {
                String image = result.getData().getOrigin();
                // The server-returned URL is shown at once and stored in the app's user info, so
                // initViews shows the new avatar the next time this screen opens.
                mBaseActivity.loadHeadImage(image, mHeadIv, 140, 140, 0);
                mBaseActivity.mMyApplication.mUserInfoVo.setOrigin(image);
            }

        }

        @Override
        protected void networkUnavailable() {
        }
    }

    //=============================用户信息采集==========================================================
    //采集用户信息
    private class GetUserInfoTask extends ObSimpleTask<GetUserInfoResult> {

        public GetUserInfoTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected GetUserInfoResult doInBackground(Void... params) {
            // Builds the signed parameter map for a GET with no extra params.
            HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.USER_MY_ACCOUNT_INFO, null, mBaseActivity);
            return mAccessor.execute(Settings.USER_MY_ACCOUNT_INFO_URL, map, GetUserInfoResult.class);
        }

        @Override
        protected void onPostFirst() {
        }

        @Override
        protected void resultCodeOk(GetUserInfoResult result) {
            //把所有的用户信息存进来
            if (result.getData() != null) {
                // Stored only when the response has data; an empty response leaves the cached info
                // untouched.
                mBaseActivity.mMyApplication.mUserInfoVo.saveUserInfo(result.getData());
            }
        }

        @Override
        protected void networkUnavailable() {
            //无网络时调用
        }
    }

    //更改密码
    private class ChangepwdTask extends AsyncTask<Void, Void, BaseResult> {
        /**
         * One accessor per task instance; stop() nulls it, so a second stop (from the cancel
         * listener and after completion) does nothing.
         */
        JSONAccessor accessor = new JSONAccessor(PersonalInfoActivity.this, 1);

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Uses the activity's inherited mLoadingDialog directly. Cancelling the dialog stops
            // the accessor, which interrupts the request in flight.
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
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            PwdParam param = new PwdParam(PersonalInfoActivity.this);
            // All three fields are MD5-hashed, so only the hashes are sent. The raw, untrimmed
            // text is hashed here, while the click listener compared trimmed values.
            param.setOld_pwd(Md.MD5(oldPwd.getText().toString()));
            param.setPwd(Md.MD5(newpwd1.getText().toString()));
            param.setConfirm_pwd(Md.MD5(newpwd2.getText().toString()));
            RequestUtil.setAppUsign("POST", Settings.CHANGE_PWD, param);
            return accessor.execute(Settings.CHANGE_PWD_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            // The dialog is dismissed and the accessor released before the result is handled,
            // whatever the outcome.
            mLoadingDialog.dismiss();
            stop();
            System.out.println("ltz" + result.getErr());

            // ResultHandler picks the callback from the result; only on success are all three
            // password fields cleared.
            new ResultHandler<BaseResult>(PersonalInfoActivity.this, result, new ResultHandler.ResultCodeListener<BaseResult>() {
                @Override
                public void resultCodeOk(BaseResult result) {
                    showToast("更新成功");
                    oldPwd.setText("");
                    newpwd1.setText("");
                    newpwd2.setText("");
                }

                @Override
                public void networkUnavailable() {
                    //无网络时调用
                }
            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
        }

    }

    //更改用户名
    private class ChangeUserNameTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(PersonalInfoActivity.this, 1);

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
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
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            UserNameParam param = new UserNameParam(PersonalInfoActivity.this);
            // Sends the trimmed nickname, the same value the click listener checked as non-empty.
            param.setUname(reset_nickname_edit.getText().toString().trim());
            RequestUtil.setAppUsign("POST", Settings.CHANGE_NAME, param);
            return accessor.execute(Settings.CHANGE_NAME_URL, param, BaseResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();

            new ResultHandler<BaseResult>(PersonalInfoActivity.this, result, new ResultHandler.ResultCodeListener<BaseResult>() {
                @Override
                public void resultCodeOk(BaseResult result) {
                    //把该name传入单例
                    mBaseActivity.mMyApplication.mUserInfoVo.setUsername(reset_nickname_edit.getText().toString().trim());
                    // On success the trimmed name from the box is also written to the app's user
                    // info, so initViews and other screens see it.
                    showToast("更新成功");
                }

                @Override
                public void networkUnavailable() {
                    //无网络时调用
                }
            });
        }

        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
        }

    }


}
