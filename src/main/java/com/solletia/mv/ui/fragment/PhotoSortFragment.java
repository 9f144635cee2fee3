/*
 * Shows the chosen photo paths as a horizontal strip of cards that the user can reorder by
 * dragging, delete, or add to through a photo picker, up to a capacity taken from the template.
 * initViews fills the adapter from the injected fields. manager toggles an editing mode in which a
 * trailing null entry is kept as an add tile while the list is below capacity. onReceive,
 * onActivityResult and the delete handler each change the adapter's list directly, rebuild that
 * tile and then redraw. post broadcasts each change, carrying either the reordered list or the
 * photo count without the tile.
 */
package com.solletia.mv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.recycleview.drag.ItemTouchHelperAdapter;
import com.solletia.component.widgets.recycleview.drag.SimpleItemTouchHelperCallback;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.service.PhotoPickerService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoSortFragment extends JHBaseFragment {
    /**
     * These three are filled by injection from the arguments and the router; they are
     * package-private so the injector class in this package can assign them.
     */
    MvTemplateDetailVo mMvTemplateVo;
    ArrayList<String> mPhotosPath;
    PhotoPickerService mPhotoPickerService;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    private MvTemplateAdapter mMvTemplateAdapter;
    private boolean mIsItemMoved;

    @Override
    public int layoutId() {
        return R.layout.mv_photo_sort_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because the next lines dereference mMvTemplateVo, which injection fills.
        JHRoute.inject(this);
        MvTemplateAdapter mvTemplateAdapter = new MvTemplateAdapter(getContext());
        mvTemplateAdapter.setMaxCount(mMvTemplateVo.getSdkTplRecommendNum());
        mvTemplateAdapter.setImageWidthAndHeight(mMvTemplateVo.getCoverShowWidth(), mMvTemplateVo.getCoverShowHeight());
        // All later code works through this field rather than the local adapter.
        mMvTemplateAdapter = (MvTemplateAdapter) new UniversalBind.Builder<>(mRecyclerView, mvTemplateAdapter)
                .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                .build().getAdapter();
        // 实例化并设置回调
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mMvTemplateAdapter);
        // 用Callback构造ItemtouchHelper
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        // 调用ItemTouchHelper的attachToRecyclerView方法建立联系
        touchHelper.attachToRecyclerView(mRecyclerView);

        // No add tile is appended here; it appears only once manager(true) is called.
        if (!isEmpty(mPhotosPath)) {
            mMvTemplateAdapter.addAll(mPhotosPath);
        }
    }

    /**
     * Entering edit mode appends a null add tile when size is below maxCount and the list does not
     * already end in one; leaving it drops a trailing null. For example, maxCount 5 with 3 photos
     * gives 4 entries in edit mode and 3 outside it.
     */
    public void manager(boolean isManager) {
        mMvTemplateAdapter.setManager(isManager);
        if (isManager) {
            if ((mMvTemplateAdapter.getMaxCount() > mMvTemplateAdapter.size()) && mMvTemplateAdapter.getLast() != null) {
                mMvTemplateAdapter.getList().add(null);
            }
        } else {
            if (mMvTemplateAdapter.getLast() == null) {
                mMvTemplateAdapter.removeLast();
            }
        }
        mMvTemplateAdapter.notifyDataSetChanged();
    }

    /**
     * Strips the trailing add tile so callers get only paths; it stays removed until a later
     * change re-adds it.
     */
    public ArrayList<String> getPhotos() {
        if (mMvTemplateAdapter.getLast() == null) {
            mMvTemplateAdapter.removeLast();
        }
        return (ArrayList<String>) mMvTemplateAdapter.getList();
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        switch (response.getCmd()) {
            case 1507:
                Object object = response.getData();
                if (object instanceof MvTemplateVo) {
                    MvTemplateVo vo = (MvTemplateVo) object;
                    mMvTemplateAdapter.setMaxCount(vo.getSdkTplRecommendNum());
                    // A new capacity can change whether the tile belongs, so it is removed and
                    // re-added only if room remains. For example, with 3 photos plus the tile and
                    // capacity dropping from 5 to 3, the tile is removed and, since 3 is not below
                    // 3, not restored.
                    if (mMvTemplateAdapter.isManager) {
                        if (mMvTemplateAdapter.getLast() == null) {
                            mMvTemplateAdapter.removeLast();
                        }
                        if ((mMvTemplateAdapter.getMaxCount() > mMvTemplateAdapter.size()) && mMvTemplateAdapter.getLast() != null) {
                            mMvTemplateAdapter.getList().add(null);
                        }
                    }
                    // Thumbnails are refitted to the new cover proportions, then every row is
                    // redrawn.
                    mMvTemplateAdapter.setImageWidthAndHeight(vo.getCoverShowWidth(), vo.getCoverShowHeight());
                    mMvTemplateAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 233 is the request code the add tile passes to startPhotoPickerActivity.
            case 233:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Photo> picked = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                    // A cancelled or empty pick changes nothing and posts nothing.
                    if (isEmpty(picked)) {
                        return;
                    }
                    ArrayList<String> photos = new ArrayList<>();
                    for (Photo photo : picked) {
                        photos.add(photo.getPath());
                    }
                    // New paths must go before the add tile, so the tile is removed, the paths are
                    // appended, and the tile comes back only if room remains.
                    if (mMvTemplateAdapter.getLast() == null) {
                        mMvTemplateAdapter.removeLast();
                        mMvTemplateAdapter.getList().addAll(photos);
                        if ((mMvTemplateAdapter.getMaxCount() > mMvTemplateAdapter.size()) && mMvTemplateAdapter.getLast() != null) {
                            mMvTemplateAdapter.getList().add(null);
                        }
                        mMvTemplateAdapter.notifyDataSetChanged();
                    } else {
                        mMvTemplateAdapter.addAll(photos);
                    }

                    // Reports the photo count without the tile.
                    post(1508, mMvTemplateAdapter.getAbCount());
                }
                break;
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Holds path strings, with an optional trailing null acting as the add tile. isManager turns
     * on delete buttons and dragging, maxCount is the template capacity, and width and height are
     * the fixed card box that image sizes are fitted into.
     */
    private class MvTemplateAdapter extends ListBasedAdapterWrap<String, ViewHolderHelper> implements ItemTouchHelperAdapter {
        private int width;
        private int height;
        private int imageWidth;
        private int imageHeight;
        private boolean isManager;
        private int maxCount;

        /**
         * Fits the given proportions inside the card box, keeping the aspect ratio. With a 270 by
         * 270 box, 1080x1920 is taller than the box, so the height becomes 270 and the width
         * 1080*270/1920.0 = 151.875, truncated to 151. A 1920x1080 image instead gets width 270
         * and height 151.
         */
        public void setImageWidthAndHeight(int imageWidth, int imageHeight) {
            int width = this.width;
            int height = this.height;
            if ((imageWidth * 1.f / imageHeight) > (width * 1.f / height)) {
                this.imageWidth = width;
                this.imageHeight = (int) (imageHeight * width / (imageWidth * 1.f));
            } else {
                this.imageWidth = (int) (imageWidth * height / (imageHeight * 1.f));
                this.imageHeight = height;
            }
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setManager(boolean manager) {
            isManager = manager;
        }

        public MvTemplateAdapter(Context context) {

            // The card box is 90 by 90 passed through dip2px; the image fills it until
            // setImageWidthAndHeight narrows one side.
            width = dip2px(context, 90);
            height = dip2px(context, 90);
            imageWidth = width;
            imageHeight = height;

            addItemLayout(com.solletia.mv.R.layout.mv_item_select_mv_template);

            normalBg = SkinManagerHelper.getInstance().getCornerBg(context, 2,
                    R.color.transparent, 1, R.color.service_cl_e1e1e1);
        }

        /**
         * Counts real photos: one less than size when the last entry is the null tile.
         */
        public int getAbCount() {
            if (getList().get(size() - 1) == null) {
                return size() - 1;
            }
            return size();
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, final String imagesBean, final int position) {
            ImageView addImageView = viewHolderHelper.getView(R.id.iv_add);
            ImageView deleteImageView = viewHolderHelper.getView(R.id.iv_delete);
            CardView cardView = viewHolderHelper.getView(R.id.fl_wrap);
            View borderView = viewHolderHelper.getView(R.id.v_border);
            //卡片的图片
            SimpleDraweeView simpleDraweeView = viewHolderHelper.getView(R.id.sv_image);
            ImageView logoImageView = viewHolderHelper.getView(R.id.iv_cover);
            TextView nameTextView = viewHolderHelper.getView(R.id.tv_name);
            cardView.getLayoutParams().width = width;
            cardView.getLayoutParams().height = height;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) simpleDraweeView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            simpleDraweeView.setLayoutParams(layoutParams);
            borderView.setVisibility(View.VISIBLE);
            borderView.setBackground(normalBg);
            // Only a null in the last slot is drawn as the add tile, which hides the card, the
            // delete button and the label.
            if (imagesBean == null && position == getCount() - 1) {
                deleteImageView.setVisibility(View.INVISIBLE);
                cardView.setVisibility(View.INVISIBLE);
                addImageView.setVisibility(View.VISIBLE);
                nameTextView.setVisibility(View.INVISIBLE);
                addImageView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Bundle bundle = new PhotoPickerConfig.PhotoPickerBuilder()
                                .setGridColumnCount(3)
                                .setPhotoCount(maxCount - getAbCount())
                                .setPreviewEnabled(true)
                                .setShowCamera(false)
                                .getPickerOptionsBundle();
                        // The result arrives in onActivityResult under the same 233 request code.
                        mPhotoPickerService.startPhotoPickerActivity(PhotoSortFragment.this, bundle, 233);
                    }
                });
            } else {
                deleteImageView.setVisibility(isManager ? View.VISIBLE : View.INVISIBLE);
                cardView.setVisibility(View.VISIBLE);
                addImageView.setVisibility(View.INVISIBLE);
                nameTextView.setVisibility(View.VISIBLE);
                // Cards at positions at or past the capacity show the cover overlay; with maxCount
                // 3, positions 3 and up show it.
                logoImageView.setVisibility(position >= maxCount ? View.VISIBLE : View.INVISIBLE);
                deleteImageView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // position is the one captured at bind time, so this relies on the full
                        // refresh after each change keeping the bindings current.
                        getList().remove(position);
                        if ((mMvTemplateAdapter.getMaxCount() > mMvTemplateAdapter.size()) && mMvTemplateAdapter.getLast() != null) {
                            mMvTemplateAdapter.getList().add(null);
                        }
                        notifyDataSetChanged();
                        post(1508, getAbCount());
                    }
                });
                new FrescoLoaderUtils.FrescoBuilder(simpleDraweeView)
                        .setUrl(imagesBean, 0, 0)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();
                // Labels are 1-based page numbers, and the first card is also marked as the cover.
                if (position == 0) {
                    setText(nameTextView, "第1页/封面");
                } else {
                    setText(nameTextView, "第" + (position + 1) + "页");
                }
            }
        }

        //----------------------ItemTouchHelperAdapter start-------------------
        public void onSwiped(int adapterPosition) {
        }

        @Override
        public int filterDragPosition(@NonNull RecyclerView recyclerView, int pos) {
            String str = get(pos);
            if (isManager && str != null) {
                return ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return 0;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            int position = target.getAdapterPosition();
            String str = get(position);
            return str != null;
        }

        /**
         * Swaps the two entries in the backing list and animates the move, then posts 1506 with
         * the whole reordered list; ItemTouchHelper calls this once for each step of a drag.
         */
        public boolean onMove(int fromPosition, int toPosition) {
            if (mRecyclerView.getAdapter() != null) {
                Collections.swap(getList(), fromPosition, toPosition);
                mRecyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                mIsItemMoved = true;
                post(1506, mMvTemplateAdapter.getList());
            }
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            notifyDataSetChanged();
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        /**
         * Border drawable built once in the constructor and shared by every row.
         */
        private GradientDrawable normalBg;
    }
}
