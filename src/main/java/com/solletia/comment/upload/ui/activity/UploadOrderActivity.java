/*
 * Shows a form for sending or editing an order record with a store, a pay type, amounts and up to
 * nine photos, then passes it to an IPostOrderPresenter. initData reads the launch extras and
 * either seeds the photo grid with an empty add tile or asks the presenter for the existing
 * record, which arrives in orderDetailResult. The store choice, picked media and camera shots come
 * back through onActivityResult and are appended to imageList, which the grid adapter mirrors
 * through replaceAll. Confirm validates the form, clears submitState, uploads local photos through
 * mOssService and only then calls uploadOrder; upload failures and setDataError set submitState
 * back so confirm works again.
 */
package com.solletia.comment.upload.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.presenter.IPostOrderPresenter;
import com.solletia.comment.upload.presenter.impl.PostOrderPresenterImpl;
import com.solletia.comment.upload.ui.adapter.UploadPhotoAdapter;
import com.solletia.comment.upload.ui.view.IPostOrderView;
import com.solletia.comment.upload.vo.PostOrderVo;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.DecimalTextWatcher;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.Store;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.picker.data.model.Media;
import com.solletia.picker.mediapicker.PickType;
import com.norrorio.lib.utils.AFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UploadOrderActivity extends JHBaseTitleActivity implements IPostOrderView {
    /**
     * Request code for the media picker; onActivityResult pairs it with two result codes: one
     * carries the selected media, and RESULT_OK asks for the camera.
     */
    public static final int REQUEST_CODE_SELECT_PHOTO = 5174;
    /**
     * Request code for the system camera; a RESULT_OK answer appends the photo at mPhotoOutputUri.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA = 2000;
    /**
     * Maximum photo count. The slot count and the toast use a literal 9, so changing this alone
     * does not change the limit.
     */
    private static final int CHOOSE_SIZE = 9;
    /**
     * Values of the "type" extra. initData treats only 1 as a new form, so any other value,
     * including 0 when the extra is absent, loads the record; uploadOrder calls updateOrder only
     * for 2, so the same 0 still posts a new order.
     */
    private static final int TYPE_UPLOAD = 1;
    private static final int TYPE_UPDATE = 2;

    @BindView(R2.id.tv_choose_store)
    TextView mTvChooseStore;
    @BindView(R2.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R2.id.rg_pay)
    RadioGroup mRgPay;
    @BindView(R2.id.et_book_amount)
    EditText mEtBookAmount;
    @BindView(R2.id.rl_book)
    RelativeLayout mRlBook;
    @BindView(R2.id.et_all_pay_amount)
    EditText mEtAllPayAmount;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R2.id.tv_label_all_money)
    TextView mTvLabelAllMoney;
    @BindView(R2.id.tv_label_book_money)
    TextView mTvLabelBookMoney;

    /**
     * Camera target uri, set in dispatchTakePictureIntent and read when REQUEST_CODE_OPEN_CAMERA
     * returns RESULT_OK.
     */
    private Uri mPhotoOutputUri;

    private UploadPhotoAdapter mUploadPhotoAdapter;

    private IPostOrderPresenter mIPostOrderPresenter;
    /**
     * Grid contents: an empty Photo with a null uri comes first and acts as the add tile, followed
     * by picked, shot or stored pictures. Adapter positions equal indices here because every
     * change is pushed with replaceAll(imageList).
     */
    private ArrayList<Photo> imageList = new ArrayList<>();
    /**
     * Remote picture paths sent as "pics"; cleared and refilled on each submit from kept http
     * paths and the upload results.
     */
    private List<String> mUploadImageList = new ArrayList<>();

    @Autowired(name = "/oss/OssServiceImpl")
    OssServiceImpl mOssService;

    @Override
    public void getIntentData(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.comment_activity_upload_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The refund id and businessJson are set before super.onCreate, so they are already in
        // place while the base class's onCreate runs; businessJson is a ReportDataVo holding only
        // the order id, as JSON.
        if (getIntent().hasExtra("order_refund_id")) {
            orderRefundId = getIntent().getLongExtra("order_refund_id",0L);
            ReportDataVo ReportDataVo = new ReportDataVo();
            ReportDataVo.setOrderId(orderRefundId+"");
            businessJson = AbJsonParseUtils.getJsonString(ReportDataVo);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(mContext.getResources().getString(R.string.comment_title_upload));
        mUploadPhotoAdapter = new UploadPhotoAdapter(mContext);
        new RecyclerBuild(mRvPhoto).setGridLayoutNoScroll(3).bindAdapter(mUploadPhotoAdapter, false);

        mTvConfirm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 0, null));

        mEtAllPayAmount.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // These watchers are added before setListener adds the label-colour watchers, so on each
        // edit they run first.
        mEtAllPayAmount.addTextChangedListener(new DecimalTextWatcher(mEtAllPayAmount, 2, 999999999.99));
        mEtBookAmount.addTextChangedListener(new DecimalTextWatcher(mEtBookAmount, 2, 999999999.99));
        mEtBookAmount.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public void initData() {
        // Extras are read only when present, so absent ones leave activityType 0, buttonTitle null
        // and type 0.
        if (getIntent().hasExtra("activity_type")) {
            activityType = getIntent().getIntExtra("activity_type", 0);
        }
        if (getIntent().hasExtra("button_title")) {
            buttonTitle = getIntent().getStringExtra("button_title");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (!AbStringUtils.isNull(buttonTitle)) {
            mTvConfirm.setText(buttonTitle);
        }
        onClick();
        setListener();
        mIPostOrderPresenter = new PostOrderPresenterImpl(mBaseActivity, this);
        // A new form starts with just the add tile; otherwise the record is fetched and
        // orderDetailResult fills the form.
        if (type == TYPE_UPLOAD) {
            imageList.add(new Photo());
            mUploadPhotoAdapter.replaceAll(imageList);
        } else {
            // 编辑
            HashMap<String, Object> map = new HashMap<>();
            map.put("orderRefundId", orderRefundId);
            mIPostOrderPresenter.getOrderDetail(map);
        }
    }

    private void handleClick(View view) {
        if (view.getId() == R.id.rl_store) {
            // Opens the store chooser with request code 1; onActivityResult accepts its answer
            // only with result code 2.
            JHRoute.start("/bbs/edit/bbsEditChoiceStoreActivity", 1, "choose_store", 3, mBaseActivity);
        } else if (view.getId() == R.id.tv_confirm) {
            // Checks run in the order store, amounts, photos, and stop at the first failure with a
            // toast; all-pay needs only the total, while deposit needs both the deposit and the
            // total.
            if (storeId <= 0) {
                AbToast.show(mContext.getString(R.string.comment_toast_choose_store));
                return;
            }
            if (mRgPay.getCheckedRadioButtonId() == R.id.rb_all_pay) {
                if (AbStringUtils.isNull(mEtAllPayAmount.getText().toString().trim())) {
                    AbToast.show(mContext.getString(R.string.comment_toast_all_amount));
                    return;
                }
            } else {
                if (AbStringUtils.isNull(mEtBookAmount.getText().toString().trim())) {
                    AbToast.show(mContext.getString(R.string.comment_toast_book_amount));
                    return;
                } else if (AbStringUtils.isNull(mEtAllPayAmount.getText().toString().trim())) {
                    AbToast.show(mContext.getString(R.string.comment_toast_all_amount));
                    return;
                }
            }
            // The add tile is one adapter item, so fewer than 2 items means no picture has been
            // added.
            if (mUploadPhotoAdapter.getItemCount() < 2) {
                AbToast.show(mContext.getString(R.string.comment_toast_upload_image));
                return;
            }
            // Cleared before uploading so further confirm taps are ignored until a failure path or
            // setDataError sets it back; on success the activity finishes instead.
            submitState = false;
            upLoadImage();
        }
    }

    private void onClick() {
        int[] ids = {R.id.rl_store};
        for (int id : ids) {
            View view = findViewById(id);
            // Store-row taps are throttled to the first one in each 600 ms, and the subscription
            // ends when the activity is destroyed.
            RxView.clicks(view).compose(bindToLifecycleDestroy()).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new AppSubscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Object o) {
                    handleClick(view);
                }
            });
        }
        // Confirm uses a plain listener guarded by submitState rather than throttling; the tap is
        // reported to SensorsDataAutoTrackHelper whether or not it submits.
        AbViewUtils.setOnclickLis(mTvConfirm, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (submitState) {
                    handleClick(mTvConfirm);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void setListener() {
        mUploadPhotoAdapter.setOnAdapterItemListener(new MultiItemTypeRecyclerAdapter.OnAdapterClickListener() {
            @Override
            public void onclick(int id, ViewRecycleHolder holder) {
                if (id == R.id.iv_photo) {
                    // Free slots are 10 minus the list size, because the add tile takes one entry:
                    // the tile plus 3 photos gives 6. A nine-entry list whose ninth entry is
                    // non-null is counted as full.
                    int remainSize = 9 - imageList.size() + 1;
                    if (imageList.size() == 9 && imageList.get(8) != null) {
                        remainSize = 0;
                    }
                    // Only the tile, whose uri is null, opens the picker; tapping a picture does
                    // nothing here.
                    Photo photo = (Photo) mUploadPhotoAdapter.getItem(holder.getAdapterPosition());
                    if (photo.getUri() == null) {
                        if (remainSize > 0) {
                            // The picker may return at most remainSize items and answers through
                            // onActivityResult with REQUEST_CODE_SELECT_PHOTO.
                            ARouter.getInstance().build("/hbh_media_picker/PickerActivity").withBoolean("extra_show_camera_icon", true)
                                    .withBoolean("extra_limit_1", true)
                                    .withBoolean("pike_not_finish", false).withInt("max_select_count", remainSize)
                                    .withInt("select_mode", 103)
                                    .withSerializable("pick_type", PickType.ADD)
                                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                                    .navigation(mBaseActivity, REQUEST_CODE_SELECT_PHOTO);
                        } else {
                            AbToast.show("最多可添加9张图片");
                        }
                    }
                }
                if (id == R.id.iv_delete) {
                    // Removing by adapter position relies on the grid mirroring imageList index
                    // for index.
                    imageList.remove(holder.getAdapterPosition());
                    mUploadPhotoAdapter.replaceAll(imageList);
                }
            }
        });
        mRgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The deposit row is hidden only for all-pay; any other checked id shows it.
                if (checkedId == R.id.rb_all_pay) {
                    mRlBook.setVisibility(View.GONE);
                } else {
                    mRlBook.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

        mEtBookAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each label is coloured while its field has text and turns grey when it is empty;
                // the deposit label takes the skin's main colour.
                if (mEtBookAmount.getText().length() > 0) {
                    mTvLabelBookMoney.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                } else {
                    mTvLabelBookMoney.setTextColor(getResources().getColor(R.color.service_cl_cccccc));
                }
            }
        });
        mEtAllPayAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total label uses a fixed colour rather than the skin colour.
                if (mEtAllPayAmount.getText().length() > 0) {
                    mTvLabelAllMoney.setTextColor(getResources().getColor(R.color.cl_ff6363));
                } else {
                    mTvLabelAllMoney.setTextColor(getResources().getColor(R.color.service_cl_cccccc));
                }
            }
        });
    }

    /**
     * From the "activity_type" extra; sent back unchanged as activityType.
     */
    private int activityType;

    private String buttonTitle;

    private int type;

    /**
     * From the "order_refund_id" extra; used to fetch the record and sent with updates.
     */
    private long orderRefundId;

    /**
     * Chosen store id; 0 or below blocks submit. It is set from the chooser result or from the
     * loaded record.
     */
    private long storeId;

    /**
     * True while confirm may submit; see handleClick.
     */
    private boolean submitState = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser returns a Store inside the "choose_store_bundle" extra; its string id is
        // parsed to a long for storeId.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getBundleExtra("choose_store_bundle");
            Store store = (Store) bundle.getSerializable("choose_store");
            mTvChooseStore.setText(AbStringUtils.nullOrString(store.getName()));
            storeId = ParseUtil.parseLong(store.getStoreId());
        }
        // Selected media arrive with result code 19901026; each becomes a Photo appended after the
        // existing entries, so new pictures follow the tile and the earlier ones.
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == 19901026) {
            ArrayList<Media> selectResultList = data.getParcelableArrayListExtra("select_result");

            if (selectResultList != null) {
                for (Media media : selectResultList) {
                    imageList.add(new Photo(media.id, media.path, media.uri));
                }
            }

            if (imageList.size() > CHOOSE_SIZE && imageList.get(imageList.size() - 1) == null) {
                imageList.remove(imageList.size() - 1);
            }
            mUploadPhotoAdapter.replaceAll(imageList);
        }
        // RESULT_OK from the picker means its camera icon was tapped; the camera opens only after
        // the permission checks in openCamera.
        if (requestCode == REQUEST_CODE_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("extra_open_camera", false)) {
                //request the permission
                openCamera();
            }
        }
        // The shot is appended only if a target uri was set when the camera was launched.
        if (requestCode == REQUEST_CODE_OPEN_CAMERA && resultCode == Activity.RESULT_OK) {
            if (mPhotoOutputUri != null) {
                imageList.add(new Photo(mPhotoOutputUri));
                mUploadPhotoAdapter.replaceAll(imageList);
            }
        }
    }

    private void openCamera() {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        // The camera permission is asked first and the storage permissions only after it is
        // granted; performOpenCamera runs only from the inner onGranted.
        PermissionManager.checkPermission(UploadOrderActivity.this, permissionList, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                ArrayList<String> storgePermissionList = new ArrayList<>();
                storgePermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                storgePermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionManager.checkPermission(UploadOrderActivity.this, storgePermissionList, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermissions) {
                        performOpenCamera();
                    }
                });
            }
        });
    }

    /**
     * Builds the name JPEG_ plus the yyyyMMdd_HHmmss time plus .jpg in the disk cache dir;
     * Locale.ENGLISH keeps the digits ASCII. The file itself is not created here, and two shots in
     * the same second get the same name.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp =
            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = AFileUtils.getDiskCacheDir(mContext);
        File image = new File(storageDir, imageFileName);

        return image;
    }

    private void performOpenCamera() {
        Intent takePictureIntent = dispatchTakePictureIntent();
        startActivityForResult(takePictureIntent, REQUEST_CODE_OPEN_CAMERA);
    }

    /**
     * If no app can handle ACTION_IMAGE_CAPTURE, the intent is returned without EXTRA_OUTPUT and
     * mPhotoOutputUri keeps its previous value.
     */
    private Intent dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = mContext.getApplicationInfo().packageName;
                String authority = packageName + ".provider";
                mPhotoOutputUri = FileProvider.getUriForFile(mContext.getApplicationContext(), authority, photoFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mPhotoOutputUri = Uri.fromFile(photoFile);
            }
            if (mPhotoOutputUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoOutputUri);
            }
        }

        return takePictureIntent;
    }


    @Override
    public void setDataSuccess(int requestCode, PostOrderVo remotePost) {
        // A successful post opens the returned link through CiwHelper and closes the form.
        dismissDialog();
        CiwHelper.startActivity(mBaseActivity, remotePost.getLink());
        finish();
    }

    @Override
    public void updateResult(PostOrderVo remotePost) {
        // A successful update only closes the form.
        finish();
    }

    @Override
    public void orderDetailResult(ConsumerVoucherVo detail) {
        if (detail != null) {
            // A null store id becomes 0, which blocks submit until a store is chosen.
            storeId = detail.getStoreId() != null ? detail.getStoreId() : 0;
            mTvChooseStore.setText(AbStringUtils.nullOrString(detail.getStoreName()));
            // The add tile goes first, matching the layout of a new form.
            imageList.add(new Photo());
            // The stored pictures follow the add tile; their http paths are sent again as they are.
            if (detail.getPics() != null) {
                for (String pic : detail.getPics()) {
                    imageList.add(new Photo(Uri.parse(pic)));
                }
            }
            mUploadPhotoAdapter.replaceAll(imageList);
            // payType 1 selects all-pay and fills only the total; any other value selects deposit
            // and fills both. Checking the radio also runs its listener, which shows or hides the
            // deposit row.
            if (detail.getPayType() == 1) {
                mRgPay.check(R.id.rb_all_pay);
                mEtAllPayAmount.setText(AbStringUtils.nullOrString(detail.getTotalAmount()));
            } else {
                mRgPay.check(R.id.rb_book);
                mEtBookAmount.setText(AbStringUtils.nullOrString(detail.getFrontMoney()));
                mEtAllPayAmount.setText(AbStringUtils.nullOrString(detail.getTotalAmount()));
            }
        }
    }

    @Override
    public void setDataError(int requestCode, Throwable e) {
        // Lets confirm submit again after a presenter request fails.
        submitState = true;
    }

    @Override
    public void setDataCommonCall(int requestCode, Throwable e) {
        dismissRequestDialog();
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    /**
     * Builds mUploadImageList, then either uploads local files and calls uploadOrder from the
     * success callback, or calls uploadOrder directly.
     */
    private void upLoadImage() {
        showRequestDialog();

        mUploadImageList.clear();

        // In update mode, pictures whose path starts with "http" are already remote and are kept
        // as they are.
        if (type == TYPE_UPDATE) {
            for (Photo photo : imageList) {
                if (photo != null && photo.getPath() != null && photo.getPath().startsWith("http")) {
                    mUploadImageList.add(photo.getPath());
                }
            }
        }
        // size counts every entry except a null last one; the upload runs whenever fewer remote
        // paths were collected than that.
        int size = imageList.get(imageList.size() - 1) == null ? imageList.size() - 1 : imageList.size();
        if (mUploadImageList.size() < size) {
            ArrayList<String> uploadFileList = new ArrayList<>();
            // Each non-null Photo's uri is copied into a new jpg file; photos whose copy fails are
            // left out of the upload list.
            for (Photo photo : imageList) {
                if (photo != null) {
                    File file = AFileUtils.createFile(mContext, "jpg");
                    Uri uri = photo.getUri();
                    if (AFileUtils.copyFile(mContext, uri, file)) {
                        uploadFileList.add(file.getPath());
                    }
                }
            }
            mOssService.doUploadImgList(mBaseActivity, BizCodeEnum.ORDERFORM, uploadFileList, new UploadImgListCallBack() {
                @Override
                public void successData(List<String> list) {

                }

                @Override
                public void success(Map<String, String> map, int requestCode) {
                    // Uploaded urls are appended after any kept remote paths, in the map's
                    // iteration order.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        mUploadImageList.add(entry.getValue());
                    }
                    uploadOrder();
                }

                @Override
                public void fail(List<String> exceptionImgList, int requestCode) {
                    // An upload failure or error ends the attempt, closes the dialog and lets
                    // confirm be used again.
                    submitState = true;
                    dismissRequestDialog();
                }

                @Override
                public void onError(Throwable e, int requestCode) {
                    submitState = true;
                    dismissRequestDialog();
                }
            });
        } else {
            uploadOrder();
        }
    }

    private void uploadOrder() {
        showRequestDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityType", activityType);

        // frontMoney is sent only for deposit; the amounts are sent as the entered text with "¥"
        // removed and trimmed.
        if (mRgPay.getCheckedRadioButtonId() == R.id.rb_book) {
            map.put("frontMoney", mEtBookAmount.getText().toString().replace("¥", "").trim());
        }
        // payType is 1 for all-pay and 2 otherwise; orderDetailResult reads back 1 as all-pay and
        // anything else as deposit.
        map.put("payType", (mRgPay.getCheckedRadioButtonId() == R.id.rb_all_pay) ? 1 : 2);
        // The list object itself goes into the map, so any later change to mUploadImageList also
        // shows in it.
        map.put("pics", mUploadImageList);
        map.put("storeId", storeId);
        map.put("totalAmount", mEtAllPayAmount.getText().toString().replace("¥", "").trim());
        // Only type 2 updates the record with orderRefundId; any other type posts a new order.
        if (type == TYPE_UPDATE) {
            map.put("orderRefundId", orderRefundId);
            mIPostOrderPresenter.updateOrder(map);
        } else {
            mIPostOrderPresenter.postOrder(map);
        }
    }
}
