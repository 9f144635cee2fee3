/*
 * Lets the user attach a store-visit record to a post: a chosen store, a typed amount and uploaded
 * voucher photos, which are sent out together as an EventStoreResult on the default EventBus
 * before the screen closes. Tapping the bottom text opens BbsEditChoiceStoreActivity for a result,
 * and onActivityResult stores the returned Store in mStore. Photos picked under request code 233
 * are copied to local jpg files and passed to loadImg, whose OSS callback fills mUrls and the
 * photo grid. The next button reads mStore and mUrls, so both must already be set before it posts
 * anything.
 */
package com.solletia.bbs.edit;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.album.adapter.PhotoSelectedAdapter;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.userinfo.Store;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.norrorio.lib.utils.AFileUtils;
import com.solletia.componentservice.vo.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for entering store-visit details; each tap on the next button either shows a toast or
 * posts one result and finishes.
 */
public class BbsEditPushStoreActivity extends JHBaseTitleActivity {
    @BindView(R2.id.bbs_edit_store_name)
    TextView mBbsEditStoreName;
    @BindView(R2.id.bbs_edit_store_bottom_push_text)
    TextView mBbsEditStoreBottomPushText;
    @BindView(R2.id.bbs_edit_store_bottom_push)
    RelativeLayout mBbsEditStoreBottomPush;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.bbs_edit_store_money)
    EditText mBbsEditStoreMoney;
    @BindView(R2.id.bbs_edit_store_next)
    TextView mBbsEditStoreNext;
    @BindView(R2.id.bbs_edit_store_img1)
    ImageView mBbsEditStoreImg1;
    @BindView(R2.id.bbs_edit_store_img2)
    ImageView mBbsEditStoreImg2;

    /**
     * Stays null when no AlbumService is registered, and it is the adapter bound to the photo
     * grid.
     */
    private PhotoSelectedAdapter photoSelectedAdapter;

    /**
     * Local copies of the last batch of picked photos; each new pick replaces the whole list
     * rather than appending to it.
     */
    private ArrayList<String> paths;

    private AlbumService albumService;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_edit_store;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("体验商家");
        mTitleBar.getRightFirstTextView().setText("取消");

        // The album adapter comes from a service looked up by class simple name, so this screen
        // compiles without depending directly on the album module.
        ComponentManager instance = ComponentManager.getInstance();
        if (null != instance.getService(AlbumService.class.getSimpleName())) {
            albumService = (AlbumService) instance.getService(AlbumService.class.getSimpleName());
            photoSelectedAdapter = (PhotoSelectedAdapter) albumService.getAlbumAdapter(this, 9);
        }

        // Converts 5dp to pixels for the gap between cells of the four-column photo grid.
        int space = AbDisplayUtil.dip2px(5);
        new RecyclerBuild(mRecyclerView).setGridLayout(4).setItemSpace(space).bindAdapter(photoSelectedAdapter, false);
    }

    @Override
    public void initData() {
        // The right-hand title text works as cancel: it closes the screen without posting any
        // result, so the editor that opened it receives nothing.
        mTitleBar.setRightFirstOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsEditPushStoreActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick({R2.id.bbs_edit_store_next, R2.id.bbs_edit_store_bottom_push_text, R2.id.bbs_edit_store_img1, R2.id.bbs_edit_store_img2})
    public void onClick(View v) {
        // The checks run in a fixed order: a missing store is reported before missing photos, and
        // the amount text is sent as typed, even when it is empty.
        if (v.getId() == R.id.bbs_edit_store_next) {
            if (null == mStore) {
                mBaseActivity.showToast("请选择商家");
            } else if (null != mUrls && mUrls.size() > 0) {
                EventStoreResult eventStoreResult = new EventStoreResult();
                eventStoreResult.setOrder_img(mUrls);
                eventStoreResult.setOrder_money(mBbsEditStoreMoney.getText().toString());
                eventStoreResult.setStore_id(mStore.getStoreId());
                eventStoreResult.setStore_name(mStore.getName());
                eventStoreResult.setLogo(mStore.getLogo());
                EventBus.getDefault().post(eventStoreResult);
                this.finish();
            } else {
                mBaseActivity.showToast("请上传消费凭证");
            }
        } else if (v.getId() == R.id.bbs_edit_store_bottom_push_text) {
            // Request code 1 pairs with the branch in onActivityResult that also expects result
            // code 2 and a "choose_store_bundle" extra.
            Intent intent = new Intent(mBaseActivity, BbsEditChoiceStoreActivity.class);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.bbs_edit_store_img1) {
            ArrayList<String> list = new ArrayList<>();
            list.add(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getResources().getResourcePackageName(R.drawable.bbs_choice_store_img1)
                    + '/' + getResources().getResourceTypeName(R.drawable.bbs_choice_store_img1)
                    + '/' + getResources().getResourceEntryName(R.drawable.bbs_choice_store_img1));
            PhotoScanConfig.builder().setCurPosition(0).setPhotoList(list).start(mBaseActivity);
        } else if (v.getId() == R.id.bbs_edit_store_img2) {
            ArrayList<String> list = new ArrayList<>();
            list.add(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getResources().getResourcePackageName(R.drawable.bbs_choice_store_img2)
                    + '/' + getResources().getResourceTypeName(R.drawable.bbs_choice_store_img2)
                    + '/' + getResources().getResourceEntryName(R.drawable.bbs_choice_store_img2));
            PhotoScanConfig.builder().setCurPosition(0).setPhotoList(list).start(mBaseActivity);
        }

        // Tracking runs after every branch, including the one that has already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 carries the picked photos under "SELECTED_PHOTOS"; each is copied to a local jpg to upload.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            AnalysisUtils.getInstance().setPreAnalysisData(null, "cr_exp_post_add_img", "bbs_post_consume_upload_voucher");
            // A null photo or a failed copy is skipped, so paths can be shorter than the list of
            // picked photos; an empty result still goes on to loadImg.
            List<Photo> photos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            paths = new ArrayList<>();
            for (Photo photo : photos) {
                File file = AFileUtils.createFile(mContext, "jpg");
                if (photo != null && AFileUtils.copyFile(mContext, photo.getUri(), file)) {
                    paths.add(file.getPath());
                }
            }
            // 上传图片
            loadImg(paths);
        } else if (requestCode == 1 && resultCode == 2) {
            // Both the bundle and the "choose_store" entry are read without null checks, so the
            // chooser must always send them with result code 2.
            Bundle bundle = data.getBundleExtra("choose_store_bundle");
            mStore = (Store) bundle.getSerializable("choose_store");
            mBbsEditStoreName.setText(mStore.getName());
        }
    }

    /**
     * Null until a store is chosen; the next button uses it to decide whether a result can be
     * posted.
     */
    private Store mStore;
    /**
     * Null until the first successful upload; each success replaces it with that upload's URLs,
     * taken in the map's iteration order.
     */
    public ArrayList<String> mUrls;

    /**
     * 上传图片
     */
    public void loadImg(final ArrayList<String> path) {
        // The OSS service is looked up by its router path; when the lookup returns null, no upload
        // starts and mUrls and the grid keep their previous values.
        OssServiceImpl ossService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
        if (null != ossService) {
            ossService.doUploadImgList(mBaseActivity, BizCodeEnum.BBS, path, new UploadImgListCallBack() {
                @Override
                public void success(Map<String, String> fileUrlMap, int bizCode) {
                    // The grid shows the local file paths, while mUrls holds the remote URLs; both
                    // are set only here, so fail and onError leave the earlier state as it was.
                    photoSelectedAdapter.setPhotoSelectedData(path);
                    mUrls = new ArrayList<>();
                    for (Map.Entry<String, String> entry : fileUrlMap.entrySet()) {
                        mUrls.add(entry.getValue());
                    }
                }

                @Override
                public void fail(List<String> failUrl, int bizCode) {
                }

                @Override
                public void successData(List<String> backFiles) {

                }

                @Override
                public void onError(Throwable e, int bizCode) {
                }
            });
        }
    }
}
