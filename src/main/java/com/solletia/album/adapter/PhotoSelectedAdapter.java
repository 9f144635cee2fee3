package com.solletia.album.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的已选图片网格（图片路径）：每格一张，可删除；未满 maxNum 时最后一格为“添加”
 * <p>
 * “添加” opens the album picker (result 233, "SELECTED_PHOTOS") or, in new-pick mode, the media
 * picker (result 10016, "select_result"); the caller turns the result into paths and hands them
 * back through setPhotoSelectedData. With isNewNum the picker is only asked for the places still
 * free and the new paths are added to those shown; otherwise it is asked for maxNum and the new
 * paths replace them.
 */
public class PhotoSelectedAdapter extends CommonRecyclerViewAdapter<String> {
    /**
     * 相册选择器的请求码（PhotoPickerConfig 默认）
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 233;
    /**
     * 新选择器的请求码
     */
    public static final int REQUEST_CODE_NEW_PICK = 10016;

    private final Activity mActivity;
    private final int mMaxNum;
    private final boolean mIsNewNum;
    private boolean mIsNewPickImages;

    public PhotoSelectedAdapter(Activity activity, int maxNum) {
        this(activity, maxNum, false);
    }

    public PhotoSelectedAdapter(Activity activity, int maxNum, boolean isNewNum) {
        super(activity, R.layout.album_item_photo_selected, new ArrayList<String>());
        this.mActivity = activity;
        this.mMaxNum = maxNum;
        this.mIsNewNum = isNewNum;
    }

    /**
     * true: “添加” opens the new media picker instead of the album picker.
     */
    public void setIsNewPickImages(boolean isNewPickImages) {
        this.mIsNewPickImages = isNewPickImages;
    }

    public void setPhotoSelectedData(List<String> datas) {
        List<String> items = new ArrayList<>();
        if (datas != null) {
            items.addAll(datas);
        }
        if (mIsNewNum) {
            mDatas.addAll(items);
        } else {
            mDatas.clear();
            mDatas.addAll(items);
        }
        // Never more than maxNum are shown.
        while (mDatas.size() > mMaxNum) {
            mDatas.remove(mDatas.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size() < mMaxNum ? mDatas.size() + 1 : mDatas.size();
    }

    /**
     * The “添加” cell has no item.
     */
    @Override
    public String getItem(int position) {
        return position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final String path, int position) {
        SimpleDraweeView sdv = holder.getView(R.id.sdv);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        if (path == null) {
            sdv.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setOnClickListener(v -> {
                doPhotoIconClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return;
        }
        ivAdd.setVisibility(View.GONE);
        sdv.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.VISIBLE);
        int size = AbDisplayUtil.getScreenWidth() / 4;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(path, null, size, size)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        sdv.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < mDatas.size()) {
                PhotoScanConfig.builder()
                        .setPhotoList(new ArrayList<>(mDatas))
                        .setCurPosition(adapterPosition)
                        .start(mActivity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivDelete.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < mDatas.size()) {
                mDatas.remove(adapterPosition);
                // The “添加” cell may come back, so the whole grid is bound again.
                notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 点击“添加”：打开选择器
     */
    private void doPhotoIconClick() {
        int remaining = Math.max(0, mMaxNum - mDatas.size());
        if (mIsNewPickImages) {
            ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                    .withBoolean("extra_show_camera_icon", true)
                    .withInt("max_select_count", mIsNewNum ? remaining : mMaxNum)
                    .withInt("select_mode", 103)
                    .navigation(mActivity, REQUEST_CODE_NEW_PICK);
        } else {
            PhotoPickerConfig.builder()
                    .setPhotoCount(mIsNewNum ? remaining : mMaxNum)
                    .setGridColumnCount(3)
                    .setShowCamera(true)
                    .start(mActivity, REQUEST_CODE_PICK_PHOTO);
        }
    }
}
