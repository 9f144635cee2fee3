/*
 * Full-screen preview dialog that pages through album images and lets the user put images into
 * numbered slots, one slot per element. It also shows a thumbnail of the page element that owns
 * the current slot. initViews injects the routed arguments, seeds the slot map from the KEY_INDEX
 * parcels, and wires the buttons and the pager. It then fills the pager from the passed list, or
 * from an async load of a bucket. The click handler keeps three stores in step: each MediaItem's
 * select and index, mSelectItems, and mOrder. Confirming works only when the selected count equals
 * the element count.
 */
package com.solletia.mv.album.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.samples.zoomable.DoubleTapGestureListener;
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.data.MediaItemLoaderManager;
import com.solletia.album.model.MediaItem;
import com.solletia.album.model.MediaSet;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.model.StringParcel;
import com.solletia.mv.utils.CustomSparseArray;
import com.solletia.mv.vo.ElementVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;

public class VInvPreviewPhotoFragment extends JHBaseDialogFragment {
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

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.tv_index)
    TextView mTvIndex;
    @BindView(R2.id.vp_photo)
    ViewPager mVpPhoto;

    @BindView(R2.id.sdv_image)
    SimpleDraweeView mSdvImage;
    @BindView(R2.id.tv_select)
    TextView mTvSelect;

    private ItemAdapter mItemAdapter;
    /**
     * Parcels that map a slot number to a path, read from the KEY_INDEX argument; they are used
     * only to seed mOrder.
     */
    SparseArray<StringParcel> mTemp;
    /**
     * Slot map: each key is a slot number and each value is the chosen path, with an empty path
     * marking a free slot.
     */
    private CustomSparseArray<String> mOrder = new CustomSparseArray<>();
    /**
     * Page element whose image mSdvImage shows; it is compared by reference so the same element is
     * not loaded twice.
     */
    private ElementVo mCurrentPage;

    @Override
    public int layoutId() {
        return R.layout.mv_preview_photo_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because it fills the @Autowired fields that every later step reads.
        ARouter.getInstance().inject(this);
        applyNavigationInsets(mVRoot);
        if(getArguments() != null) {
            mTemp = getArguments().getSparseParcelableArray("KEY_INDEX");
        }
        // A missing selection list becomes an empty one, so the size() and add() calls below never
        // meet null.
        if(isEmpty(mSelectItems)) {
            mSelectItems = new ArrayList<>();
        }
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mv_ic_back, 0, 0 , 0);
        // Change mode uses a different selector drawable for the badge; both are inset by 10dp on
        // every side.
        if(mChange) {
            mTvIndex.setBackground(new InsetDrawable(getCompatDrawable(mContext, R.drawable.mv_selector_bg_pick_photo_change_select), dip2px(mContext, 10)));
        } else {
            mTvIndex.setBackground(new InsetDrawable(getCompatDrawable(mContext, R.drawable.mv_selector_bg_pick_photo_choose_select), dip2px(mContext, 10)));
        }
        // Copies each slot and its path; for example, keys 1, 2, 3 with paths "", "a.jpg", ""
        // leave slots 1 and 3 free.
        for (int i = 0, temp = mTemp.size(); i < temp; i++) {
            mOrder.put(mTemp.keyAt(i), mTemp.valueAt(i).path);
        }

        // The confirm button gets the highlight color only when every element has an image, as
        // with 3 of 3 selected; 2 of 3 gets the other color.
        int defaultBgColor = mSelectItems.size() == mElementVos.size()
                ? R.color.service_main_invitation_color
                : R.color.service_cl_cccccc;
        mTvSelect.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, defaultBgColor));

        if(mChange) {
            mTvSelect.setText("选择");
        } else {
            // Outside change mode the label shows the selected count and the total, such as 2/3.
            mTvSelect.setText("选择（" + mSelectItems.size() + "/" + mElementVos.size() + "）");
        }

        // One debounced listener serves all three buttons and branches on the id of the clicked
        // view.
        View.OnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(R.id.tv_back == v.getId()) {
                    ((Activity) mContext).onBackPressed();
                } else if(R.id.tv_index == v.getId()) {
                    // Takes the item from the adapter list at the pager's current page, so that
                    // list must match what is shown.
                    MediaItem mediaItem = mItemAdapter.getList().get(mVpPhoto.getCurrentItem());
                    // Blocks a new pick once the count reaches the element count; unselecting
                    // still works at the limit.
                    if(!mediaItem.select && mSelectItems.size() >= mElementVos.size()) {
                        showLongToast("该片段最多可选" + mElementVos.size() + "张图片");
                        return;
                    }
                    // The flag flips first, and the branches below then claim or release a slot to
                    // match it.
                    mediaItem.select ^= true;
                    if(mediaItem.select) {
                        // take the first free slot in the order
                        int free = mOrder.indexOfValueByValue("");
                        // No free slot (a null or repeated element sequence): the pick is undone.
                        if(free < 0) {
                            mediaItem.select = false;
                            return;
                        }
                        // Turns the map position into the slot key; for example, with {1:"a.jpg",
                        // 2:"", 3:""} and position 1, the item gets slot 2 and the badge shows
                        // "2".
                        int index = mOrder.keyAt(free);
                        mOrder.put(index, mediaItem.path);
                        mediaItem.index = index;
                        mSelectItems.add(mediaItem);
                    } else {
                        // Frees the slot recorded on this item.
                        mOrder.put(mediaItem.index, "");
                        // Zero means no slot, which is why the badges print only indexes above 0.
                        mediaItem.index = 0;
                        mSelectItems.remove(mediaItem);
                    }
                    if(mChange) {
                        mTvIndex.setText("");
                    } else {
                        mTvIndex.setText(mediaItem.index > 0 ? String.valueOf(mediaItem.index) : "");
                    }
                    mTvIndex.setSelected(mediaItem.select);
                    // The confirm button's color and label are recomputed after every toggle, so
                    // they follow mSelectItems.
                    int back_color = mSelectItems.size() == mElementVos.size()
                            ? R.color.service_main_invitation_color
                            : R.color.service_cl_cccccc;
                    mTvSelect.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 18, back_color));

                    if(mChange) {
                        mTvSelect.setText("选择");
                    } else {
                        mTvSelect.setText("选择（" + mSelectItems.size() + "/" + mElementVos.size() + "）");
                    }
                    // Passes the toggled item and its pager position to post under code -1523.
                    post(-1523,
                            mediaItem,
                            mVpPhoto.getCurrentItem()
                    );
                } else if(R.id.tv_select == v.getId()) {
                    // Confirm does nothing until every element has an image.
                    if(mSelectItems.size() != mElementVos.size()) {
                        return;
                    }
                    // Posts code -1522 and finishes the host activity, then routes to the crop
                    // screen with the element lists and the selection.
                    post(-1522);
                    if(getActivity() != null){
                        getActivity().finish();
                    }
                    Postcard postcard = ARouter.getInstance().build("/hbh_inv/invitation/VInvCropPhotoActivity")
                            .withSerializable("KEY_ELEMENT_LIST", mElementVos)
                            .withSerializable("KEY_PAGE_ELEMENT_LIST", mPageElementVos)
                            .withParcelableArrayList("KEY_SELECT_MEDIA_ITEMS", mSelectItems)
                            .withParcelableArrayList("KEY_SELECT_MEDIA_ITEMS", mSelectItems)
                            .withBoolean("KEY_RETURN_ORIGINAL", true)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Change mode also passes the selection under KEY_CHANGE_MEDIA_ITEMS.
                    if(mChange) {
                        postcard.withParcelableArrayList("KEY_CHANGE_MEDIA_ITEMS", mSelectItems);
                    }
                    postcard.navigation();
                }
            }
        };

        mTvBack.setOnClickListener(debouncingOnClickListener);
        mTvIndex.setOnClickListener(debouncingOnClickListener);
        mTvSelect.setOnClickListener(debouncingOnClickListener);

        // Binds the pager to a new ItemAdapter and keeps the adapter so the click and page
        // handlers can read its list.
        mItemAdapter = (ItemAdapter) new UniversalBind.Builder<>(mVpPhoto, new ItemAdapter())
                .build().getAdapter();

        mVpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            // On every swipe to another page, refreshes the badge and the element thumbnail.
            @Override
            public void onPageSelected(int position) {
                MediaItem item = mItemAdapter.getList().get(position);
                if(item == null) {
                    return;
                }
                if(mChange) {
                    mTvIndex.setText("");
                } else {
                    mTvIndex.setText(item.index > 0 ? String.valueOf(item.index) : "");
                }
                mTvIndex.setSelected(item.select);
                changePageView(position);
            }
        });
        // With a bucket id, the passed items are replaced by an async load of that bucket's images
        // with GIFs left out. The pager is filled only after the callback delivers them.
        if(mBucketId != null) {
            MediaPickConfig mediaPickConfig = new MediaPickConfig();
            mediaPickConfig.setMimeTypeSet(MimeType.ofImageNoGif());
            mediaPickConfig.setShowSingleMediaType(true);
            MediaItemLoaderManager managerLoader = new MediaItemLoaderManager((FragmentActivity) mContext,
                    mediaPickConfig);
            managerLoader.loadMediaItem(new MediaItemLoaderManager.MediaCallback() {
                @Override
                public void providerMediaItems(ArrayList<MediaItem> mediaItemArrayList) {
                    mMediaItems = mediaItemArrayList;
                    loadData();
                    changePageView(mPosition);
                }

                @Override
                public void onMediaReset() {

                }
            }, new MediaSet(mBucketId));
        } else {
            // Without a bucket id, the items passed in the arguments are shown as they are.
            loadData();
            changePageView(mPosition);
        }
    }

    /**
     * Adds the items to the adapter and moves to the starting page. For page 0 it sets the badge
     * directly, because selecting the page the pager already shows does not fire onPageSelected.
     */
    private void loadData() {
        if(!isEmpty(mMediaItems)) {
            mItemAdapter.addAll(mMediaItems);
        }
        mVpPhoto.setCurrentItem(mPosition);
        if(mPosition == 0) {
            MediaItem item = mItemAdapter.getList().get(0);
            if(item == null) {
                return;
            }
            if(mChange) {
                mTvIndex.setText("");
            } else {
                mTvIndex.setText(item.index > 0 ? String.valueOf(item.index) : "");
            }
            mTvIndex.setSelected(item.select);
        }
    }

    /**
     * Picks the slot that matters for this page: the item's own slot when it is selected,
     * otherwise the slot a new pick would take, or -1 if none is free. It then shows the first
     * page element whose image index set holds that slot. It reads mMediaItems, not the adapter
     * list.
     */
    private void changePageView(int position) {
        MediaItem item = mMediaItems.get(position);
        if(item == null) {
            return;
        }
        int index = -1;
        if(item.select) {
            index = item.index;
        } else {
            int ii = mOrder.indexOfValueByValue("");
            if(ii >= 0) {
                index = mOrder.keyAt(ii);
            }
        }
        for(ElementVo elementVo : mPageElementVos) {
            if(elementVo == null) {
                continue;
            }
            if(elementVo.getImageIndexSet().contains(index)) {
                // If the matching element is already shown, the loop moves on to later elements.
                if(mCurrentPage == elementVo) {
                    continue;
                }
                mCurrentPage = elementVo;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSdvImage.getLayoutParams();
                // An element taller than it is wide gets an 80dp thumbnail width, any other gets
                // 125dp, and the height follows the width:height ratio; for example, 600 by 900
                // gives 80dp by 120dp.
                if(mCurrentPage.getElementSizeWidth() < mCurrentPage.getElementSizeHeight()) {
                    params.width = dip2px(mContext, 80);
                    params.dimensionRatio = mCurrentPage.getElementSizeWidth() + ":" + mCurrentPage.getElementSizeHeight();
                } else {
                    params.width = dip2px(mContext, 125);
                    params.dimensionRatio = mCurrentPage.getElementSizeWidth() + ":" + mCurrentPage.getElementSizeHeight();
                }
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvImage)
                        .setUrl(mCurrentPage.getElementValue(),
                                mCurrentPage.getElementSizeWidth(),
                                mCurrentPage.getElementSizeHeight())
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();
                // Stops after the first element that gets loaded.
                break;
            }
        }
    }

    /**
     * Pager adapter in which each page is a zoomable image view that loads the item's uri.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MediaItem , ViewHolderHelper> {
        private boolean mAllowSwipingWhileZoomed = true;
        private ItemAdapter() {
            super();
            this.addItemLayout(R.layout.mv_item_preview_photo);
            this.setClickPosition(-1);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper holder, MediaItem entity, int position) {
            if(entity == null) {
                return;
            }

            ZoomableDraweeView draweeView = holder.getView(R.id.sdv_image);
            // Lets the pager take swipes even while the image is zoomed in.
            draweeView.setAllowTouchInterceptionWhileZoomed(mAllowSwipingWhileZoomed);

            boolean isLongpressEnabled = false;
            draweeView.setIsLongpressEnabled(isLongpressEnabled);
            // Double-tap zooms, and long press stays off.
            draweeView.setTapListener(new DoubleTapGestureListener(draweeView));
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(entity.uri)
                    .setCallerContext("ZoomableApp-MyPagerAdapter")
                    .build();
            draweeView.setController(controller);
        }
    }
}
