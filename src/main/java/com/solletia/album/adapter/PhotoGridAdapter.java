/*
 * Feeds a RecyclerView grid with the photos and videos of one directory from mPhotoDirectories,
 * chosen by mCurrentDirectoryIndex, optionally preceded by a camera cell. Positions shift by one
 * when showCamera() is true, so onBindViewHolder maps position p to photo p-1. mSelectedPhotos is
 * shared by every directory and drives the check marks, the Selectable methods and the selection
 * getters. Each listener is optional: a missing one just makes its tap do nothing, except the
 * check tap, which then falls back to the mMaxCount limit.
 */
package com.solletia.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.solletia.album.R;
import com.solletia.album.event.CheckSelectedNumberListener;
import com.solletia.album.event.OnItemCheckListener;
import com.solletia.album.event.OnPhotoClickListener;
import com.solletia.album.event.OnVideoClcikListener;
import com.solletia.album.event.Selectable;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.PhotoDirectory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册网格：可选的拍照格 + 当前目录下的图片 / 视频
 * <p>
 * The selection is kept across directories in pick order. A tap on the check mark asks the
 * OnItemCheckListener with the count the selection would have; only when it agrees is the photo
 * toggled. A tap on a picture opens the preview (when enabled), a tap on a video hands it to the
 * OnVideoClcikListener.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> implements Selectable {

    public static final int ITEM_TYPE_CAMERA = 100;
    public static final int ITEM_TYPE_PHOTO = 101;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final RequestManager mGlideRequestManager;
    private final List<PhotoDirectory> mPhotoDirectories;
    /**
     * Pick-order selection across all directories, seeded from originalPhotos; only the references
     * are copied, so the caller's list is not changed.
     */
    private final ArrayList<Photo> mSelectedPhotos = new ArrayList<>();
    /**
     * Target decode size in pixels for the square thumbnails.
     */
    private final int mImageSize;
    private final int mMaxCount;

    private int mCurrentDirectoryIndex = 0;
    private boolean mHasCamera = true;
    private boolean mPreviewEnable = true;

    private OnItemCheckListener mOnItemCheckListener;
    private OnPhotoClickListener mOnPhotoClickListener;
    private OnVideoClcikListener mOnVideoClickListener;
    private CheckSelectedNumberListener mCheckSelectedNumberListener;
    private View.OnClickListener mOnCameraClickListener;

    public PhotoGridAdapter(Context context, RequestManager requestManager, List<PhotoDirectory> photoDirectories,
                            ArrayList<Photo> originalPhotos, int columnNumber, int maxCount) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mGlideRequestManager = requestManager;
        this.mPhotoDirectories = photoDirectories;
        this.mMaxCount = maxCount;
        if (originalPhotos != null) {
            mSelectedPhotos.addAll(originalPhotos);
        }
        // A non-positive column count falls back to 3; e.g. a 1080 px screen with 4 columns gives
        // 270 px cells.
        int columns = columnNumber > 0 ? columnNumber : 3;
        // Thumbnails are decoded at the cell size: screen width over the columns.
        mImageSize = AbDisplayUtil.getScreenWidth() / columns;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the camera, and only when showCamera() holds for the current
        // directory.
        return (showCamera() && position == 0) ? ITEM_TYPE_CAMERA : ITEM_TYPE_PHOTO;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            return new PhotoViewHolder(mInflater.inflate(R.layout.album_item_photo_camera, parent, false));
        }
        return new PhotoViewHolder(mInflater.inflate(R.layout.album_item_photo_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (mOnCameraClickListener != null) {
                    mOnCameraClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return;
        }
        List<Photo> photos = getCurrentPhotos();
        // Skips the camera cell: with the camera shown, position 1 is the directory's first photo.
        final Photo photo = photos.get(showCamera() ? position - 1 : position);
        // A positive duration marks a video; pictures have a duration of 0 or less.
        final boolean isVideo = photo.getDuration() > 0;

        mGlideRequestManager
                .load(photo.getUri() != null ? photo.getUri() : photo.getPath())
                .apply(new RequestOptions()
                        .centerCrop()
                        .override(mImageSize, mImageSize)
                        .placeholder(R.color.service_cl_eeeeee)
                        .error(R.color.service_cl_eeeeee))
                .thumbnail(0.5f)
                .into(holder.ivPhoto);

        if (isVideo) {
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.tvDuration.setText(formatDuration(photo.getDuration()));
            // Videos are cropped on their own page and are not part of the multi-selection.
            holder.ivSelected.setVisibility(View.GONE);
        } else {
            holder.tvDuration.setVisibility(View.GONE);
            holder.ivSelected.setVisibility(View.VISIBLE);
            boolean selected = isSelected(photo);
            // The check mark and the photo both get the selected state, and the check icon is also
            // swapped explicitly.
            holder.ivSelected.setSelected(selected);
            holder.ivSelected.setImageResource(selected ? R.drawable.ic_selected : R.drawable.ic_no_select);
            holder.ivPhoto.setSelected(selected);
        }

        holder.ivPhoto.setOnClickListener(v -> {
            // The position is read at click time because a binding outlives position changes;
            // NO_POSITION means the item is being removed or the data was just reset.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (isVideo) {
                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onClick(photo);
                }
            } else if (mPreviewEnable) {
                if (mOnPhotoClickListener != null) {
                    // The adapter position still counts the camera cell, so showCamera() is passed
                    // along for the listener to adjust.
                    mOnPhotoClickListener.onClick(v, adapterPosition, showCamera());
                }
            } else {
                // Without preview, tapping a picture acts like tapping its check mark, including
                // the cap and listener checks.
                holder.ivSelected.performClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.ivSelected.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The count the selection would have after this tap.
            int nextCount = getSelectedItemCount() + (isSelected(photo) ? -1 : 1);
            // Default rule when no listener is set: with 8 checked and a cap of 9, checking
            // another gives 9 and is allowed, while with 9 checked it gives 10 and is refused. A
            // set listener's answer replaces this rule entirely.
            boolean isEnable = nextCount <= mMaxCount;
            if (mOnItemCheckListener != null) {
                isEnable = mOnItemCheckListener.onItemCheck(adapterPosition, photo, nextCount);
            }
            if (isEnable) {
                toggleSelection(photo);
                // Rebinds only this cell so its check mark and photo state follow the new
                // selection.
                notifyItemChanged(adapterPosition);
                if (mCheckSelectedNumberListener != null) {
                    mCheckSelectedNumberListener.notify(adapterPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // The camera cell adds one to the directory's photo count.
        int photosCount = getCurrentPhotos().size();
        return showCamera() ? photosCount + 1 : photosCount;
    }

    private List<Photo> getCurrentPhotos() {
        // A null or empty directory list, or an index past its end, yields a fresh empty list, so
        // the grid shows at most the camera cell.
        if (mPhotoDirectories == null || mPhotoDirectories.isEmpty()
                || mCurrentDirectoryIndex >= mPhotoDirectories.size()) {
            return new ArrayList<>();
        }
        return mPhotoDirectories.get(mCurrentDirectoryIndex).getPhotos();
    }

    /**
     * 时长 mm:ss
     */
    private static String formatDuration(long durationMs) {
        // Rounds to whole seconds: 65,400 ms becomes 65 s and reads 01:05, 1,499 ms reads 00:01,
        // and minutes are not capped, so 3,600 s reads 60:00.
        long seconds = Math.round(durationMs / 1000.0);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ===================== Selectable =====================

    @Override
    public boolean isSelected(Photo photo) {
        return mSelectedPhotos.contains(photo);
    }

    @Override
    public void clearSelection() {
        mSelectedPhotos.clear();
    }

    @Override
    public void toggleSelection(Photo photo) {
        // Adds to the end, which is what keeps the pick order; a removal shifts the later photos
        // forward.
        if (mSelectedPhotos.contains(photo)) {
            mSelectedPhotos.remove(photo);
        } else {
            mSelectedPhotos.add(photo);
        }
    }

    @Override
    public int getSelectedItemCount() {
        return mSelectedPhotos.size();
    }

    @Override
    public int getIndexInSelections(Photo photo) {
        // Returns -1 when the photo is not selected, otherwise its 0-based place in pick order.
        return mSelectedPhotos.indexOf(photo);
    }

    // ===================== 选中数据 =====================

    /**
     * The selected photos in pick order; the adapter's own list.
     */
    public ArrayList<Photo> getSelectedPhotos() {
        // Changes made through this list alter the selection without refreshing the grid.
        return mSelectedPhotos;
    }

    /**
     * A copy of the selected photos, for handing to another screen.
     */
    public ArrayList<Photo> getselectedPhotos() {
        return new ArrayList<>(mSelectedPhotos);
    }

    /**
     * Paths in pick order, one per selected photo.
     */
    public List<String> getselectedPhotoPaths() {
        List<String> paths = new ArrayList<>(mSelectedPhotos.size());
        for (Photo photo : mSelectedPhotos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    /**
     * Replaces the selection, e.g. with what the preview returned; null clears it.
     */
    public void setSelecedPhotos(ArrayList<Photo> photos) {
        mSelectedPhotos.clear();
        if (photos != null) {
            mSelectedPhotos.addAll(photos);
        }
        // Every cell is rebound, since any visible check mark may have changed.
        notifyDataSetChanged();
    }

    // ===================== 设置 =====================

    public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
        // Does not refresh the grid; the new directory and its camera cell only appear after the
        // adapter is notified.
        this.mCurrentDirectoryIndex = currentDirectoryIndex;
    }

    public int getCurrentDirectoryIndex() {
        return mCurrentDirectoryIndex;
    }

    /**
     * The camera cell is only shown in the "all" directory (index 0).
     */
    public boolean showCamera() {
        return mHasCamera && mCurrentDirectoryIndex == 0;
    }

    public void setShowCamera(boolean hasCamera) {
        this.mHasCamera = hasCamera;
    }

    /**
     * When off, a picture tap toggles its check mark instead of opening the preview.
     */
    public void setPreviewEnable(boolean previewEnable) {
        this.mPreviewEnable = previewEnable;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.mOnPhotoClickListener = onPhotoClickListener;
    }

    public void setOnVideoClickListener(OnVideoClcikListener onVideoClickListener) {
        this.mOnVideoClickListener = onVideoClickListener;
    }

    public void setOnCameraClickListener(View.OnClickListener onCameraClickListener) {
        this.mOnCameraClickListener = onCameraClickListener;
    }

    public void setCheckSelectedNumberListener(CheckSelectedNumberListener checkSelectedNumberListener) {
        this.mCheckSelectedNumberListener = checkSelectedNumberListener;
    }

    /**
     * Holds the cell views; camera cells use another layout, so these fields may be null there and
     * are only read for photo cells.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivSelected;
        TextView tvDuration;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivSelected = itemView.findViewById(R.id.iv_check);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
