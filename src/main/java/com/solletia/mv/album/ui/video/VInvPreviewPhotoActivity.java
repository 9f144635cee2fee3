/*
 * Hosts the preview of the images in an MV video: it fills its fields from the launching Intent,
 * then builds the preview dialog fragment through its ARouter route, forwards every value under
 * the same keys, and shows it in the fl_preview_photo container. It only relays these values
 * between caller and fragment; the only data it loads itself is the KEY_INDEX sparse array.
 */
package com.solletia.mv.album.ui.video;

import android.os.Bundle;
import android.util.SparseArray;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.album.model.MediaItem;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mv.R;
import com.solletia.mv.album.model.StringParcel;
import com.solletia.mv.vo.ElementVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;

/**
 * 预览MV视频中的图片
 */
@PageName("video_inv_photo_preview")
public class VInvPreviewPhotoActivity extends JHBaseActivity {

    /**
     * These fields are filled by ARouter inject, using the names given as Intent extra keys.
     */
    @Autowired(name = "KEY_CHANGE")
    boolean mChange;
    @Autowired(name = "KEY_ELEMENT_LIST")
    ArrayList<ElementVo> mElementVos;
    @Autowired(name = "KEY_PAGE_ELEMENT_LIST")
    ArrayList<ElementVo> mPageElementVos;
    @Autowired(name = "KEY_MEDIA_ITEMS")
    ArrayList<MediaItem> mMediaItems;
    @Autowired(name = "KEY_MEDIA_DIR_ID")
    String mBucketId;
    @Autowired(name = "KEY_POSITION")
    int mPosition;
    @Autowired(name = "MAX_COUNT")
    int mChooseMaxCount;
    @Autowired(name = "KEY_SELECT_MEDIA_ITEMS")
    ArrayList<MediaItem> mSelectItems;

    /**
     * Holds the KEY_INDEX sparse array from the extras; it stays null when the Intent has no
     * extras and is forwarded as is.
     */
    SparseArray<StringParcel> mTemp;

    @Override
    public int layoutId() {
        return R.layout.mv_preview_photo_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        // Injection has to happen before the fragment is built, because the builder reads these
        // fields.
        ARouter.getInstance().inject(this);
        if(getIntent().getExtras()!=null){
            mTemp = getIntent().getExtras().getSparseParcelableArray("KEY_INDEX");
        }

        JHBaseDialogFragment fragment = (JHBaseDialogFragment) ARouter.getInstance()
                .build("/hbh_inv/invitation/VInvPreviewPhotoFragment")
                .withSerializable("KEY_PAGE_ELEMENT_LIST",mPageElementVos)
                .withSerializable("KEY_ELEMENT_LIST",mElementVos)
                .withParcelableArrayList("KEY_SELECT_MEDIA_ITEMS",mSelectItems)
                .withString("KEY_MEDIA_DIR_ID",mBucketId)
                .withParcelableArrayList("KEY_MEDIA_ITEMS", mMediaItems==null ? new ArrayList<MediaItem>():mMediaItems)
                .withInt("KEY_POSITION",mPosition)
                .withBoolean("KEY_CHANGE",mChange)
                .withInt("MAX_COUNT",mChooseMaxCount)
                .withSparseParcelableArray("KEY_INDEX",mTemp)
                .navigation();
        fragment.smartShowNow(getSupportFragmentManager(), R.id.fl_preview_photo);

    }

    @Override
    public void initData() {

    }
}
