package com.solletia.album.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.config.albummoudle.PhotoScanConfig;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的已选图片网格（Photo）：每格一张，可删除；未满 maxNum 时最后一格为“添加”
 * <p>
 * “添加” (or doPhotoIconClick from the page's own button) opens the album picker with request
 * code 233; the picked Photos come back in "SELECTED_PHOTOS" and are handed back through
 * setPhotoSelectedData. With isNewNum the picker is only asked for the places still free and the
 * new photos are added to those shown; otherwise it is asked for maxNum and they replace them.
 */
public class PhotoSelectedAdapter2 extends CommonRecyclerViewAdapter<Photo> {
    /**
     * 相册选择器的请求码（PhotoPickerConfig 默认）
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 233;

    private final Activity mActivity;
    private final int mMaxNum;
    private final boolean mIsNewNum;
    private DelImageInterface mDelImageInterface;

    public PhotoSelectedAdapter2(Activity activity, int maxNum, boolean isNewNum) {
        super(activity, R.layout.album_item_photo_selected, new ArrayList<Photo>());
        this.mActivity = activity;
        this.mMaxNum = maxNum;
        this.mIsNewNum = isNewNum;
    }

    /**
     * Items may be Photos or image paths / urls (e.g. the images of a draft being edited); a path
     * becomes a Photo of its uri.
     */
    public void setPhotoSelectedData(List<?> datas) {
        List<Photo> items = new ArrayList<>();
        if (datas != null) {
            for (Object item : datas) {
                if (item instanceof Photo) {
                    items.add((Photo) item);
                } else if (item instanceof String && !((String) item).isEmpty()) {
                    items.add(new Photo(Uri.parse((String) item)));
                }
            }
        }
        if (!mIsNewNum) {
            mDatas.clear();
        }
        mDatas.addAll(items);
        // Never more than maxNum are shown.
        while (mDatas.size() > mMaxNum) {
            mDatas.remove(mDatas.size() - 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the position of a deleted image, after it left the grid.
     */
    public void setDelImageInterface(DelImageInterface delImageInterface) {
        this.mDelImageInterface = delImageInterface;
    }

    @Override
    public int getItemCount() {
        return mDatas.size() < mMaxNum ? mDatas.size() + 1 : mDatas.size();
    }

    /**
     * The “添加” cell has no item.
     */
    @Override
    public Photo getItem(int position) {
        return position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final Photo photo, int position) {
        SimpleDraweeView sdv = holder.getView(R.id.sdv);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        ImageView ivAdd = holder.getView(R.id.iv_add);
        if (photo == null) {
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
        int size = AbDisplayUtil.getScreenWidth() / 3;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(photoUrl(photo), null, size, size)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        sdv.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < mDatas.size()) {
                ArrayList<String> urls = new ArrayList<>();
                for (Photo item : mDatas) {
                    urls.add(photoUrl(item));
                }
                PhotoScanConfig.builder().setPhotoList(urls).setCurPosition(adapterPosition).start(mActivity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivDelete.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < mDatas.size()) {
                mDatas.remove(adapterPosition);
                notifyDataSetChanged();
                if (mDelImageInterface != null) {
                    mDelImageInterface.delImage(adapterPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private static String photoUrl(Photo photo) {
        return photo.getUri() != null ? photo.getUri().toString() : photo.getPath();
    }

    /**
     * 打开相册选择器添加图片；已满 maxNum 时不打开
     */
    public void doPhotoIconClick() {
        int remaining = mMaxNum - mDatas.size();
        if (mIsNewNum && remaining <= 0) {
            return;
        }
        PhotoPickerConfig.builder()
                .setPhotoCount(mIsNewNum ? remaining : mMaxNum)
                .setGridColumnCount(3)
                .setShowCamera(true)
                .start(mActivity, REQUEST_CODE_PICK_PHOTO);
    }

    public interface DelImageInterface {
        void delImage(int imgPosition);
    }
}
