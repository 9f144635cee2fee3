/*
 * Lets the user record a wedding banquet order. The user picks a hotel from a list loaded when the
 * view is created, then one of that hotel's halls, types the total price, table count, per-table
 * price and an account, attaches up to three contract pictures and submits. The hotel, hall,
 * picture and submit requests each run in their own AsyncTask, whose onPostExecute writes results
 * back into shared fields: mHotelVos, mHallLists, contract_imgs, mStoreId and mHallId. The
 * visibility of the required markers and of the delete icons serves as form state, read by the
 * click handlers and by the submit check. A slot click opens a photo dialog, and the picture
 * returns through onActivityResult, which decodes and uploads it and shows it once the server
 * returns an image id.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyTextWatcher;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.GetExampleParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.CancelCashResult;
import com.obnolin.jhgl.result.HotelHallResult;
import com.obnolin.jhgl.result.HotelResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.OrderDialog;
import com.obnolin.jhgl.views.PhotographDialog;
import com.obnolin.jhgl.vo.HallList;
import com.obnolin.jhgl.vo.HotelVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 上传酒店界面
 */
public class UploadHotelFragment extends BaseFragment {

    /** 必填显示 **/
    private TextView mMustHotelTv, mMustHalllTv, mMustAllPriceTv, mMustTableNumTv, mMustPerPriceTv;
    /** 选择婚宴酒店 **/
    private LinearLayout mHotelLi;
    private TextView mHotelTv;
    /** 选择宴会厅 **/
    private LinearLayout mHallLi;
    /**
     * mDirectTv is bound in createView and given a click listener in addListeners.
     */
    private TextView mHallTv, mDirectTv;
    /** 宴会总价 **/
    private EditText mAllPriceEt;
    /** 桌数 **/
    private EditText mTabNumEt;
    /** 婚宴单桌价格 **/
    private EditText mPerPriceEt;
    /** 提现账号 **/
    private EditText mRefoundNumEt;
    /** 上传图片 **/
    private ImageView mImage1, mImage2, mImage3;
    /**
     * A visible delete icon marks its slot as filled with an uploaded picture; while it is visible
     * the slot's image click is ignored, so a slot must be deleted before it can be picked again.
     */
    private ImageView mDeleteIv1, mDeleteIv2, mDeleteIv3;
    /** 确认提交 **/
    private Button mSureBtn;

    /**
     * Holds the running hall request so a later hotel pick can cancel it; the task clears it when
     * it finishes.
     */
    private HallTask mHallTask;
    /**
     * Halls of the currently shown hotel: emptied when the hotel changes, refilled by HallTask and
     * read by the hall dialog.
     */
    private List<HallList> mHallLists = new ArrayList<HallList>();
    /**
     * Hotels filled by the HotelTask started in requestonViewCreated; the hotel dialog shows
     * whatever this holds when opened, so it is empty until that request succeeds.
     */
    private List<HotelVo> mHotelVos = new ArrayList<HotelVo>();

    /** 当前图片位置 **/
    private int mImageNum;
    /**
     * Server image ids indexed by slot 0 to 2; null means the slot has no uploaded picture, and
     * submit sends only non-null entries.
     */
    private String[] contract_imgs = new String[3];
    /**
     * Points at the latest upload; an earlier upload finishing later leaves it alone because stop
     * compares identity.
     */
    private UploadImageTask mUpaImageTask;
    /**
     * The picture file that onActivityResult uploads; reset to null at the start of every result
     * so a stale file is never uploaded again.
     */
    private File tempFile;
    /**
     * Bitmap decoded for the current slot; the upload task captures it when created and it is
     * nulled after a successful upload.
     */
    private Bitmap mBitmap = null;

    /**
     * Both stay 0 until a hotel or hall is chosen; mHallId goes back to 0 whenever a different
     * hotel is picked.
     */
    private int mStoreId, mHallId;
    private HotelTask mHotelTask;
    private int is_cash;

    /**
     * The running submit request; a new task replaces it on every valid press of the submit
     * button.
     */
    private AddOrderTask mAddOrderTask;

    /**
     * Looks up every view used by the other methods from the inflated layout; the layout is
     * inflated with a null parent.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.upload_hotel_fragment, null);
        mMustHotelTv = (TextView) view.findViewById(R.id.tv_hotel_must);
        mMustHalllTv = (TextView) view.findViewById(R.id.tv_hall_must);
        mMustAllPriceTv = (TextView) view.findViewById(R.id.tv_allprice_must);
        mMustTableNumTv = (TextView) view.findViewById(R.id.tv_tabnum_must);
        mMustPerPriceTv = (TextView) view.findViewById(R.id.tv_per_price_must);
        mHotelLi = (LinearLayout) view.findViewById(R.id.li_select_hotel);
        mHotelTv = (TextView) view.findViewById(R.id.tv_hotel);
        mHallLi = (LinearLayout) view.findViewById(R.id.li_select_hall);
        mHallTv = (TextView) view.findViewById(R.id.tv_hall);
        mDirectTv = (TextView) view.findViewById(R.id.tv_direct);
        mAllPriceEt = (EditText) view.findViewById(R.id.et_all_price);
        mTabNumEt = (EditText) view.findViewById(R.id.et_table_num);
        mPerPriceEt = (EditText) view.findViewById(R.id.et_per_price);
        mRefoundNumEt = (EditText) view.findViewById(R.id.et_refound_num);
        mImage1 = (ImageView) view.findViewById(R.id.iv_image1);
        mImage2 = (ImageView) view.findViewById(R.id.iv_image2);
        mImage3 = (ImageView) view.findViewById(R.id.iv_image3);
        mDeleteIv1 = (ImageView) view.findViewById(R.id.iv_delete1);
        mDeleteIv2 = (ImageView) view.findViewById(R.id.iv_delete2);
        mDeleteIv3 = (ImageView) view.findViewById(R.id.iv_delete3);
        mSureBtn = (Button) view.findViewById(R.id.btn_sure);
        return view;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Wires the pickers, the picture slots, the delete icons, the submit check and the text
     * watchers that toggle the required markers.
     */
    @Override
    protected void addListeners() {
        /**
         * 点击弹出 选择 婚宴酒店
         */
        mHotelLi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on each click from the current hotel list and store id,
                // and it is dismissed after a pick.
                final OrderDialog orderDialog = new OrderDialog(mBaseActivity,
                        R.style.dim_dialog);
                orderDialog.setWindowParams2(mHotelVos, mStoreId);
                orderDialog.getListView().setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                HotelVo hotelVo = (HotelVo) parent.getAdapter()
                                        .getItem(position);
                                if (hotelVo != null) {
                                    // The hall choice is dropped only when the picked hotel's
                                    // trimmed name differs from the one shown; a hotel without a
                                    // name always differs. Picking the same hotel again keeps the
                                    // chosen hall.
                                    if (!mHotelTv.getText().toString().trim().equals(
                                            hotelVo.getStore_name())) {
                                        mHallTv.setText("宴会厅");
                                        mMustHalllTv.setVisibility(View.VISIBLE);
                                        mHallId = 0;
                                        // The previous hotel's halls are not offered while the
                                        // new hotel's list loads.
                                        mHallLists.clear();
                                    }
                                    mHotelTv.setText(hotelVo.getStore_name() == null ? ""
                                            : hotelVo.getStore_name().trim());
                                    mMustHotelTv.setVisibility(View.INVISIBLE);
                                    mStoreId = hotelVo.getStore_id();
                                }

                                // A fresh hall list is requested on every hotel pick, even the
                                // same hotel. The result replaces mHallLists completely; the
                                // request of an earlier pick is cancelled so its halls never land.
                                if (mHallTask != null) {
                                    mHallTask.cancel(true);
                                }
                                mHallTask = new HallTask(hotelVo.getStore_id());
                                mHallTask.execute();
                                orderDialog.dismiss();
                            }
                        });
                orderDialog.show();
            }
        });

        /**
         * 点击弹出 选择 宴会厅
         */
        mHallLi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The hotel marker is hidden only after a hotel pick, so this blocks hall
                // selection until a hotel is chosen.
                if (mMustHotelTv.getVisibility() == View.VISIBLE) {
                    showToast("请先选择婚宴酒店！");
                } else {
                    // With no halls loaded, because the request is still running, failed or
                    // returned none, the click does nothing and shows no message.
                    if (mHallLists.size() != 0) {
                        final OrderDialog orderDialog = new OrderDialog(
                                mBaseActivity, R.style.dim_dialog);
                        // The dialog gets the current hall list and the chosen hall id; a pick
                        // hides the hall marker, which unlocks that part of the submit check.
                        orderDialog.setWindowParams(mHallLists, mHallId);
                        orderDialog.getListView().setOnItemClickListener(
                                new AdapterView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(AdapterView<?> parent,
                                                            View view, int position, long id) {
                                        HallList hallList = (HallList) parent.getAdapter()
                                                .getItem(position);
                                        if (hallList != null) {
                                            mHallTv.setText(hallList.getHall_name() == null ? ""
                                                    : hallList.getHall_name().trim());
                                            mMustHalllTv.setVisibility(View.INVISIBLE);
                                            mHallId = hallList.getHall_id();
                                        }
                                        orderDialog.dismiss();
                                    }
                                });
                        orderDialog.show();
                    }
                }
            }
        });

        /**
         * 图片上传
         */
        mImage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The slot opens the photo dialog only while it holds no uploaded picture.
                if (mDeleteIv1.getVisibility() == View.INVISIBLE) {
                    // Recorded before the dialog opens so that onActivityResult and setImage know
                    // which slot the returning picture belongs to.
                    mImageNum = 0;
                    PhotographDialog dialog = new PhotographDialog(mBaseActivity);
                    dialog.setWindowParams();
                    dialog.show();
                }
            }
        });
        mImage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDeleteIv2.getVisibility() == View.INVISIBLE) {
                    mImageNum = 1;
                    PhotographDialog dialog = new PhotographDialog(mBaseActivity);
                    dialog.setWindowParams();
                    dialog.show();
                }
            }
        });
        mImage3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDeleteIv3.getVisibility() == View.INVISIBLE) {
                    mImageNum = 2;
                    PhotographDialog dialog = new PhotographDialog(mBaseActivity);
                    dialog.setWindowParams();
                    dialog.show();
                }
            }
        });

        /**
         * 删除 图片
         */
        mDeleteIv1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Restores the add icon and clears the stored id, so submit no longer sends this
                // slot and the slot can be picked again.
                mImage1.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv1.setVisibility(View.INVISIBLE);
                contract_imgs[0] = null;
            }
        });

        mDeleteIv2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mImage2.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv2.setVisibility(View.INVISIBLE);
                contract_imgs[1] = null;
            }
        });

        mDeleteIv3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mImage3.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv3.setVisibility(View.INVISIBLE);
                contract_imgs[2] = null;
            }
        });

        mDirectTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        /**
         * 确认提交
         */
        mSureBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and only the first failure is shown; the account
                // field is not checked and may be sent empty.
                if (mMustHotelTv.getVisibility() == View.VISIBLE) {
                    showToast("请选择婚宴酒店！");
                } else if (mMustHalllTv.getVisibility() == View.VISIBLE) {
                    showToast("请选择宴会厅！");
                } else if ("".equals(mAllPriceEt.getText().toString().trim())) {
                    showToast("请输入宴会总价！");
                } else if ("".equals(mTabNumEt.getText().toString().trim())) {
                    showToast("请输入桌数！");
                } else if ("".equals(mPerPriceEt.getText().toString().trim())) {
                    showToast("请输入婚宴单桌价格！");
                } else {
                    // Only reached when all five required values are present; the task reads the
                    // fields again while it runs.
                    mAddOrderTask = new AddOrderTask();
                    mAddOrderTask.execute();
                }
            }
        });

        /**
         * 是否显示几个必填提示
         */
        mAllPriceEt.addTextChangedListener(new OnMyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The marker follows the raw length, so typing a single space hides it; the
                // trimmed check at submit is what actually enforces the field.
                if (s.length() != 0) {
                    mMustAllPriceTv.setVisibility(View.INVISIBLE);
                } else {
                    mMustAllPriceTv.setVisibility(View.VISIBLE);
                }

            }
        });
        mTabNumEt.addTextChangedListener(new OnMyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() != 0) {
                    mMustTableNumTv.setVisibility(View.INVISIBLE);
                } else {
                    mMustTableNumTv.setVisibility(View.VISIBLE);
                }

            }
        });

        mPerPriceEt.addTextChangedListener(new OnMyTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() != 0) {
                    mMustPerPriceTv.setVisibility(View.INVISIBLE);
                } else {
                    mMustPerPriceTv.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void requestonViewCreated() {
        // Starts the hotel list request once the view exists; the hotel dialog depends on its
        // result.
        mHotelTask = new HotelTask();
        mHotelTask.execute();
    }

    /**
     * 设置照片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a cancelled one, first resets the current slot to the default
        // add icon with a hidden delete icon; mBitmap keeps that default unless a picture is
        // decoded below.
        mBitmap = BitmapUtilLj.drawableToBitmap(getResources().getDrawable(R.drawable.my_evaluation_add_icon)); //得到一个bitmap的默认
        setImage(mBitmap, View.INVISIBLE);
        tempFile = null;

        // Request code 1000 reads the picture from the temp file whose name is in
        // Settings.PICTURE_TMPURL; nothing from the returned intent is decoded.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {  //拍照上传照片
            if (data != null && data.hasExtra("data")) {
                tempFile = new File(Settings.TEMP_PATH,
                        Settings.PICTURE_TMPURL);
                // Both branches decode to a 107 dp square; this branch sets tempFile even if the
                // file is missing, and the existence check at the end then skips the upload.
                mBitmap = BitmapUtils.getBitmapFromFile(tempFile,
                        DensityUtils.dp2px(mBaseActivity, 107),
                        DensityUtils.dp2px(mBaseActivity, 107));

            } else {
                tempFile = new File(Settings.TEMP_PATH,
                        Settings.PICTURE_TMPURL);
                if (tempFile.exists()) {
                    // Used when the intent carries no "data" extra, and only if the temp file
                    // exists; the name suggests the picture is also rotated.
                    mBitmap=BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, DensityUtils.dp2px(mBaseActivity, 107), DensityUtils.dp2px(mBaseActivity, 107));
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {    //相册上传照片
            // A gallery pick gets a new random file name, stored in the shared
            // Settings.PICTURE_TMPURL, so each pick writes its own temp copy and later reads of
            // that setting see the new name.
            UUID randomUUID = UUID.randomUUID();
            Settings.PICTURE_TMPURL = randomUUID + "image.jpg";

            // A file URI gives the path directly, a content URI is resolved through MediaStore's
            // DATA column, and any other scheme leaves path null so nothing is uploaded.
            Uri uri = data.getData();
            String path = null;
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else if ("content".equals(uri.getScheme())) {
                ContentResolver contentResolver = mBaseActivity
                        .getContentResolver();
                Cursor cursor = contentResolver.query(uri, null, null, null,
                        null);
                // getColumnIndex returns -1 when the column is absent, and an empty cursor fails
                // moveToFirst; both leave path null.
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0 && cursor.moveToFirst()) {
                    path = cursor.getString(dataIndex);
                }
                cursor.close();
            }
            if (path != null && path.length() > 0) {
                tempFile = new File(Settings.TEMP_PATH,
                        Settings.PICTURE_TMPURL);
                // The picture is copied into the temp directory so the upload always reads a file
                // under this app's path, and it is decoded only when the copy succeeds; here the
                // size is given as 107 without dp conversion.
                if (FileUtils.copyFile(new File(path), tempFile)) {
                    mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
                }
            }

        }
        // The upload runs only for a camera or gallery result above that produced a file.
        if (tempFile != null && tempFile.exists()) {
            mUpaImageTask = new UploadImageTask(tempFile);
            mUpaImageTask.execute();
        }
    }

    // ---------------------
    // View 显示
    // ---------------------

    private void setImage(Bitmap bitmap, int isVisible) {
        // Writes the bitmap and delete-icon visibility into the slot named by mImageNum; any value
        // other than 0, 1 or 2 changes nothing.
        switch (mImageNum) {
            case 0:
                mImage1.setImageBitmap(bitmap);
                mDeleteIv1.setVisibility(isVisible);
                break;
            case 1:
                mImage2.setImageBitmap(bitmap);
                mDeleteIv2.setVisibility(isVisible);
                break;
            case 2:
                mImage3.setImageBitmap(bitmap);
                mDeleteIv3.setVisibility(isVisible);
                break;
        }
    }

    // ----------------
    // 网络请求
    // ----------------

    /**
     * 上传图片
     */
    private class UploadImageTask extends
            AsyncTask<Void, Void, UploadImageResult> {
        /**
         * Each task instance has its own accessor, which stop releases after the request
         * completes.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,
                3);
        private File mFile;
        // The slot and bitmap chosen when this upload was created.
        private final int mSlot = mImageNum;
        /**
         * Field initializers run at the new call in onActivityResult, so these hold that call's
         * slot and decoded bitmap even if the user starts another pick while the upload runs.
         */
        private final Bitmap mSlotBitmap = mBitmap;

        public UploadImageTask(File file) {
            this.mFile = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected UploadImageResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            UploadImageParam param = new UploadImageParam(mBaseActivity);
            // The signature is set on the param before the file is attached, and the upload is
            // posted to the image upload URL.
            RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
            param.setUpload(mFile);
            return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param,
                    UploadImageResult.class);
        }

        @Override
        protected void onPostExecute(UploadImageResult result) {
            super.onPostExecute(result);
            // Releases the accessor and the task reference before the result is handled, so a new
            // upload can start regardless of the outcome.
            stop();
            new ResultHandler<UploadImageResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<UploadImageResult>() {

                        @Override
                        public void resultCodeOk(UploadImageResult result) {
                            // Without data the slot stays reset with a hidden delete icon, so the
                            // user can pick again.
                            if (null != result.getData()) {
                                // The slot written is the one chosen when the upload started.
                                contract_imgs[mSlot] = result.getData().getImg_id();
                                // setImage targets mImageNum, so it is switched to this upload's
                                // slot and then restored; for example, if slot 0 is uploading
                                // while the user has since opened slot 2, slot 0 gets the picture
                                // and mImageNum returns to 2.
                                int current = mImageNum;
                                mImageNum = mSlot;
                                setImage(mSlotBitmap, View.VISIBLE);
                                mImageNum = current;
                                // Once the bitmap is shown, the shared field no longer holds it.
                                mBitmap = null;
                            }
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
            // Only clears the field while it still points here, so finishing an older upload does
            // not drop the newer one.
            if (mUpaImageTask == UploadImageTask.this) {
                mUpaImageTask.cancel(true);
                mUpaImageTask = null;
            }

        }
    }

    /**
     * 点击酒店，弹出对应的宴会厅
     */
    private class HallTask extends AsyncTask<Void, Void, HotelHallResult> {
        /**
         * A fresh accessor is used per task; stop releases it once the result arrives.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,
                2);
        /**
         * Shadows the fragment's mStoreId, so the request uses the store id passed in at creation
         * even if another hotel is picked meanwhile.
         */
        public int mStoreId;

        public HallTask(int storeId) {
            this.mStoreId = storeId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected HotelHallResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            GetExampleParam params2 = new GetExampleParam(mBaseActivity);
            // The store id is put into the request parameters before they are signed for the GET
            // call.
            params2.setStore_id(mStoreId);
            RequestUtil.setAppUsign("GET", Settings.GETHALL, params2);
            return accessor.execute(Settings.GETHALL_URL, params2,
                    HotelHallResult.class);
        }

        @Override
        protected void onPostExecute(HotelHallResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<HotelHallResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<HotelHallResult>() {

                        @Override
                        public void resultCodeOk(HotelHallResult result) {
                            // The list is replaced completely; a missing data or list field leaves
                            // it empty rather than keeping the previous hotel's halls.
                            if (result.getData() != null && result.getData().getList() != null) {
                                mHallLists.clear();
                                mHallLists.addAll(result.getData().getList());
                            } else {
                                mHallLists.clear();
                            }
                        }

                        @Override
                        public void networkUnavailable() {
                        }
                    });
        }

        /**
         * This stops the accessor and clears mHallTask when it still points at this task. It runs
         * when the task finishes, so the field only points at a running hall request.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mHallTask == HallTask.this) {
                mHallTask.cancel(true);
                mHallTask = null;
            }
        }
    }

    /**
     * 婚宴酒店
     */
    private class HotelTask extends AsyncTask<Void, Void, HotelResult> {
        /**
         * Loads the hotel list once per view creation, behind the activity's loading dialog.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,
                2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared loading dialog is shown only if it exists and is not already visible;
            // when it is cancelled, this task is stopped.
            if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing()) {
                ((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling through AsyncTask means onPostExecute does not run, so the
                        // hotel list stays as it was.
                        HotelTask.this.stop();

                    }
                });
                ((BaseActivity) mBaseActivity).mLoadingDialog.show();
            }
        }

        @Override
        protected HotelResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam params2 = new BaseParam(mBaseActivity);
            // Only the base parameters are sent; they are signed for a GET call before the
            // request.
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_STORES, params2);
            return accessor.execute(Settings.MALL_MY_ORDER_GET_STORES_URL, params2,
                    HotelResult.class);
        }

        @Override
        protected void onPostExecute(HotelResult result) {
            super.onPostExecute(result);
            ((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
            // Releases the accessor and the task reference before the result is applied.
            stop();
            new ResultHandler<HotelResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<HotelResult>() {

                        @Override
                        public void resultCodeOk(HotelResult result) {
                            // A null data field empties the list instead of keeping stale hotels.
                            if (result.getData() != null) {
                                mHotelVos.clear();
                                mHotelVos.addAll(result.getData());
                            } else {
                                mHotelVos.clear();
                            }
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
            // Clears the field without an identity check; one hotel task is started per view
            // creation.
            if (mHotelTask != null) {
                mHotelTask.cancel(true);
                mHotelTask = null;
            }
        }
    }

    /**
     * 我的订购单-提交信息
     */
    private class AddOrderTask extends AsyncTask<Void, Void, CancelCashResult> {
        /**
         * Sends the completed form as a POST request behind the loading dialog.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity,
                1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Same loading-dialog rule as the hotel request: shown only if not already visible,
            // and cancelling it stops this task.
            if (((BaseActivity) mBaseActivity).mLoadingDialog != null && !((BaseActivity) mBaseActivity).mLoadingDialog.isShowing()) {
                ((BaseActivity) mBaseActivity).mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        AddOrderTask.this.stop();
                    }
                });
                ((BaseActivity) mBaseActivity).mLoadingDialog.show();
            }

        }

        @Override
        protected CancelCashResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            // The values are read from the views while the task runs, so they reflect the form at
            // send time rather than at the moment of the press.
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("store_id", mStoreId);
            hashMap.put("hall_id", mHallId);
            // Prices and table count go as trimmed strings and are not parsed here; the store and
            // hall ids go as ints.
            hashMap.put("price", mAllPriceEt.getText().toString().trim());
            hashMap.put("table_num", mTabNumEt.getText().toString().trim());
            hashMap.put("menu_price", mPerPriceEt.getText().toString().trim());
            // The account is optional and is sent as an empty string when left blank.
            hashMap.put("bank_account_ss", mRefoundNumEt.getText().toString().trim());
            hashMap.put("is_cash", is_cash);
            // Empty slots are skipped rather than packed, so with pictures only in slots 0 and 2
            // the request carries keys contract_imgs[0] and contract_imgs[2].
            if (contract_imgs[0] != null) {
                hashMap.put("contract_imgs[0]", contract_imgs[0]);
            }
            if (contract_imgs[1] != null) {
                hashMap.put("contract_imgs[1]", contract_imgs[1]);
            }
            if (contract_imgs[2] != null) {
                hashMap.put("contract_imgs[2]", contract_imgs[2]);
            }
            // Runs after every field is in the map, and the same map is then passed to execute.
            RequestUtil.getAppUsign("POST", Settings.MALL_MY_ORDER_ADD_ORDER, hashMap, mBaseActivity);
            return accessor.execute(Settings.MALL_MY_ORDER_ADD_ORDER_URL, hashMap,
                    CancelCashResult.class);
        }

        @Override
        protected void onPostExecute(CancelCashResult result) {
            super.onPostExecute(result);
            ((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
            // Releases the accessor and the task reference before the result is handled, so the
            // button can start a new request.
            stop();
            new ResultHandler<CancelCashResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<CancelCashResult>() {

                        @Override
                        public void resultCodeOk(CancelCashResult result) {
                            // The server message is shown only when status equals "ok" and a
                            // message exists; on success nothing else changes and the form keeps
                            // its values.
                            if (result.getData() != null && result.getData().getStatus() != null && result.getData().getStatus().equals("ok") && result.getData().getMsg() != null) {
                                mBaseActivity.showToast(result.getData().getMsg());

                            }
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
            // Clears the field without an identity check, so it also clears after a loading-dialog
            // cancel.
            if (mAddOrderTask != null) {
                mAddOrderTask.cancel(true);
                mAddOrderTask = null;
            }
        }
    }

}
