/*
 * Lets the user file an after-sales request for one order product. The product arrives as a
 * serializable intent extra and is drawn into a product row. The reason comes back from a dialog
 * through getReason, the description is typed into the text input, and proof photos come from an
 * album picker or the camera. Every picked or captured image is uploaded through the OSS service
 * before it joins the photo grid, and the returned name-to-URL map is merged into allImageMaps. On
 * submit, the grid's paths are mapped back to uploaded URLs, joined with commas and posted with
 * the reason, remark and product id, and a non-null response returns result code 2 and closes the
 * screen.
 */
package com.solletia.order.orderlist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.solletia.order.api.ApiManager;
import com.solletia.order.orderlist.dialog.GetReasonListener;
import com.solletia.order.ui.dialog.CancelOrderReasonsDialog;
import com.solletia.picker.data.model.Media;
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

/**
 * 申请售后
 */
public class ApplyServiceActivity extends JHBaseTitleActivity implements View.OnClickListener, GetReasonListener {
    @BindView(R2.id.ll_product_layout)
    LinearLayout llProductLayout;
    @BindView(R2.id.etReason)
    TextView etReason;
    @BindView(R2.id.llReason)
    RelativeLayout llReason;
    @BindView(R2.id.et)
    EditText et;
    @BindView(R2.id.tv)
    TextView tv;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    private String imgurl = "";
    private String reason;
    private String remark;
    /**
     * Collects upload results across every loadImg call, keyed so that submitApply can look them
     * up by the file-name part of each grid path; entries are only ever added, and submit reads
     * only the paths still in the adapter.
     */
    private Map<String, String> allImageMaps = new HashMap<>();
    /**
     * Capture target, set just before the camera intent is built; onActivityResult uploads it only
     * when it is non-null and the capture returned RESULT_OK.
     */
    private File mCameraFile;
    private AlbumService albumService;
    private CommonRecyclerViewAdapter photoSelectedAdapter;
    /**
     * A result with this request code is read as the picker's answer: either a flag asking to open
     * the camera, or a list of chosen media.
     */
    private int ADD_IMAGE_REQUEST_CODE = 10016;           //图片
    /**
     * URI handed to the camera app as EXTRA_OUTPUT so that it writes the photo into mCameraFile.
     */
    private Uri mPhotoFile;

    private OrderProduct orderProduct;
    private String orderProductId;
    private ArrayList<String> mUrls;
    /**
     * Request code for the capture started in openCamera.
     */
    private final int OPEN_CAMERA = 2000;


    @Override
    public int layoutId() {
        return R.layout.order_activity_apply_service;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the extra is missing this is null, and setDatas then adds an unfilled product row
        // while orderProductId stays null.
        orderProduct = (OrderProduct) getIntent().getSerializableExtra("product");
        mTitleBar.setTitle("申请售后");
        // Caps the description at 200 characters.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        ComponentManager componentManager = ComponentManager.getInstance();
        // albumService and photoSelectedAdapter are both assigned only when a component is
        // registered under AlbumService's simple class name.
        if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
            albumService = (AlbumService) componentManager.getService(AlbumService.class.getSimpleName());
            photoSelectedAdapter = albumService.getAlbumAdapter(this, true, 6);
        }
        new RecyclerBuild(recyclerView).
                setGridLayout(4).
                bindAdapter(photoSelectedAdapter, false)
                .setItemSpace(AbDisplayUtil.dip2px(-4));

        llReason.setOnClickListener(this);
        // The same radius of 22 fills all eight entries, so every corner of the submit button is
        // rounded equally.
        tvSubmit.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{22.0F, 22.0F, 22.0F, 22.0F, 22.0F, 22.0F, 22.0F, 22.0F}));
        setDatas(orderProduct);
        setListener();
    }

    private void setListener() {
        // The click is tracked after submitApply returns, including when validation stops the
        // submit early.
        tvSubmit.setOnClickListener(v -> {
            submitApply();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Rebuilds the product row from scratch: it clears the container, inflates a fresh item
     * layout, fills it only for a non-null product, and adds the row either way.
     */
    private void setDatas(OrderProduct orderProduct) {
        llProductLayout.removeAllViews();
        View productLayout = LayoutInflater.from(this).inflate(R.layout.order_detail_item_layout, null);
        TextView mTvProductName = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductName);
        TextView mTvProductDesc = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductDesc);
        TextView mTvProductNum = (TextView) AbViewUtils.findView(productLayout, R.id.tvProductNum);
        TextView moneyTv = (TextView) AbViewUtils.findView(productLayout, R.id.tv_money);
        SimpleDraweeView mIvLogo = (SimpleDraweeView) AbViewUtils.findView(productLayout, R.id.sdv_order_img);

        if (orderProduct != null) {
            // Kept as text for the orderProductId request parameter.
            orderProductId = orderProduct.getOrderProductId() + "";
            String orderProductUrl = orderProduct.getProductLogo();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvLogo)
                    .setCornerRadii(4)
                    .setUrl(AbStringUtils.nullOrString(orderProductUrl), ImgCropRuleEnum.RULE_90).builder();
            mTvProductName.setText(orderProduct.getProductName());
            mTvProductDesc.setText(orderProduct.getProductSkuDesc());
            //价格
            moneyTv.setText(orderProduct.getOrderProductUnit());
            if (null != orderProduct.getOrderProductUnit()) {
                moneyTv.setText(orderProduct.getOrderProductUnit());
            }
            // Quantity gets an x prefix, e.g. a quantity of 3 reads x3.
            mTvProductNum.setText("x" + orderProduct.getOrderProductQty());
        }
        llProductLayout.addView(productLayout);
    }

    /**
     * Checks the reason first and then the description, stopping at the first one missing with a
     * toast, so a user who filled in neither sees only the reason prompt.
     */
    public void submitApply() {
        remark = et.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToast("请选择售后原因");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            showToast("请填入问题描述");
            return;
        }
        // Builds the proof list in grid order: for example, paths /a/1.jpg and /b/2.jpg whose
        // names map to u1 and u2 give "u1,u2"; a path with no uploaded URL is skipped, and if none
        // match the builder stays empty.
        StringBuilder sta = new StringBuilder();
        List<String> urls = photoSelectedAdapter.getDatas();
        for (String s : urls) {
            // Only the name part of the path is used as the key, so two paths ending in the same
            // file name resolve to the same uploaded URL.
            String key = new File(s).getName();
            String url = allImageMaps.get(key);
            if (null != url) {
                if (sta.toString().equals("")) {
                    sta = new StringBuilder(url);
                } else {
                    sta.append(",").append(url);
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderProductAfterProof", sta);
        params.put("orderProductAfterReason", reason);
        params.put("orderProductAfterRemark", remark);
        params.put("orderProductId", orderProductId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postOrderAfter(params).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<Boolean>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<Boolean> data) {
                        if (data != null) {
                            Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                            setResult(2);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void commonCall(Throwable exception) {
                        super.commonCall(exception);

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Wraps the single captured path in a list so the camera follows the same upload path as
        // the album.
        if (requestCode == OPEN_CAMERA && (resultCode == Activity.RESULT_OK) && (mCameraFile != null)) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(mCameraFile.getAbsolutePath());
            loadImg(urls);
        }

        // The picker result is read whatever its result code; an open-camera flag starts the
        // capture flow instead, otherwise the paths of all returned Media are uploaded in one
        // batch, and an empty or missing list uploads nothing.
        if (requestCode == ADD_IMAGE_REQUEST_CODE && data != null) {
            boolean isOpenCamera = data.getBooleanExtra("extra_open_camera", false);
            if (isOpenCamera) {
                openCamera();
            } else {
                List<Media> result = data.getParcelableArrayListExtra("select_result");
                ArrayList<String> urls = new ArrayList<>();
                if (result != null && result.size() > 0) {
                    int length = result.size();
                    for (int i = 0; i < length; i++) {
                        urls.add(result.get(i).path);
                    }
                    loadImg(urls);
                }
            }
        }
    }

    /**
     * Asks for the camera permission first and only after it is granted asks for storage read and
     * write; the file is created and the capture is started only once both steps are granted.
     */
    private void openCamera() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        PermissionManager.checkPermission(this, permissionList, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermission) {
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                PermissionManager.checkPermission(ApplyServiceActivity.this, permissionList, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermission) {
                        // Must run before dispatchTakePictureIntent, which builds the output URI
                        // from mCameraFile.
                        mCameraFile = createImageFile();
                        Intent intent = dispatchTakePictureIntent();
                        startActivityForResult(intent, OPEN_CAMERA);
                    }
                });
            }
        });
    }

    /**
     * EXTRA_OUTPUT is added only when some app can handle the capture intent; otherwise the bare
     * intent is returned and mPhotoFile is left as it was.
     */
    private Intent dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mContext.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, file URIs cannot be shared with other apps, so a FileProvider
                // content URI under the authority "<package>.provider" is used, and the receiver
                // is granted read access to it.
                mPhotoFile = FileProvider.getUriForFile(mContext.getApplicationContext(), mContext.getApplicationInfo().packageName + ".provider", mCameraFile);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mPhotoFile = Uri.fromFile(mCameraFile);
            }
            if (mPhotoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoFile);
            }
        }
        return takePictureIntent;
    }

    private File createImageFile() {
        // Names the file JPEG_ plus yyyyMMdd_HHmmss plus .jpg; Locale.ENGLISH keeps the digits
        // ASCII, and two captures within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";
        File storageDir = getDiskCacheDir(this);
        return new File(storageDir, imageFileName);
    }

    public static File getDiskCacheDir(Context context) {
        // "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external storage
        // the internal cache directory is used.
        File cachePath = "mounted".equals(Environment.getExternalStorageState()) ?
                context.getExternalCacheDir() : context.getCacheDir();
        return cachePath;
    }


    /**
     * Shows the request dialog and uploads the given local paths through the OSS service found by
     * route. All four callbacks dismiss the dialog, but only success adds the paths to the grid,
     * so images from a failed batch are never displayed.
     */
    public void loadImg(ArrayList<String> urls) {
        showRequestDialog();
        OssServiceImpl ossService = (OssServiceImpl) ARouter.getInstance()
                .build("/oss/OssServiceImpl")
                .navigation();
        if (ossService != null) {
            ossService.doUploadImgList(mBaseActivity, BizCodeEnum.BBS, urls, new UploadImgListCallBack() {
                @Override
                public void onError(Throwable exception, int successListSize) {
                    dismissRequestDialog();
                }

                @Override
                public void success(Map<String, String> imageMaps, int successListSize) {
                    // Merged before the grid is updated, so every displayed path already has its
                    // URL when submitApply looks it up.
                    allImageMaps.putAll(imageMaps);
                    dismissRequestDialog();
                    List<String> datas = photoSelectedAdapter.getDatas();
                    // The whole batch is appended to the adapter's current list and pushed back
                    // through albumService to refresh the grid.
                    datas.addAll(urls);
                    albumService.setData(photoSelectedAdapter, datas);
                }

                @Override
                public void fail(List<String> failurePaths, int successListSize) {
                    dismissRequestDialog();
                }

                @Override
                public void successData(List<String> data) {
                    dismissRequestDialog();
                }
            });
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        // Only the reason row opens the reasons dialog, which reports the choice back through
        // getReason; every click is tracked regardless of which view it came from.
        if (v.getId() == R.id.llReason) {
            CancelOrderReasonsDialog mReasonsDialog = new CancelOrderReasonsDialog(mContext, true);
            mReasonsDialog.setListener(this);
            mReasonsDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getReason(String reasons) {
        reason = reasons;
        etReason.setText(reason);
        etReason.setTextColor(ContextCompat.getColor(this, R.color.service_cl_333333));
    }
}
