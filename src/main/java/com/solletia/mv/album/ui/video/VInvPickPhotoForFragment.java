/*
 * A dialog fragment that shows device photos in a grid and fills a fixed set of numbered slots,
 * one for each element sequence number, then hands the chosen photos to a crop screen. initViews
 * injects the arguments, seeds the slot map with an empty string per sequence number and wires the
 * toolbar. initData loads device images once storage access is granted. Picks made in the grid and
 * picks reported through onReceive both pass through ItemAdapter.handleSelectList, which keeps the
 * slot map, each item's index and the pick list in step. Folder changes arrive as events and
 * reload the grid, restoring picks by path from the slot map.
 */
package com.solletia.mv.album.ui.video;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.data.MediaItemLoaderManager;
import com.solletia.album.model.MediaItem;
import com.solletia.album.model.MediaSet;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.model.ImageItem;
import com.solletia.mv.album.model.ImageItem_Table;
import com.solletia.mv.album.model.StringParcel;
import com.solletia.mv.utils.CustomSparseArray;
import com.solletia.mv.vo.ElementVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.AFragmentUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VInvPickPhotoForFragment extends JHBaseDialogFragment {

    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_right)
    TextView mTvRight;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Injected from the arguments in initViews. When true, the toolbar and badges show no counts,
     * and the crop screen also receives the picks under a second key.
     */
    boolean mChange;
    /**
     * Fraction of the UI height kept as bottom padding under the grid; 0 leaves none.
     */
    float mHeightPercent = 0f;
    /**
     * Each non-null entry adds a slot keyed by its pic sequence number. The list's size is also
     * the pick limit and the total shown in the toolbar.
     */
    ArrayList<ElementVo> mElementVos;
    ArrayList<ElementVo> mPageElementVos;

    private MediaItemLoaderManager mMediaItemLoaderManager;
    private ItemAdapter mDataAdapter;
    private MediaPickConfig mMediaPickConfig;
    /**
     * Picks in the order they were made. The adapter and onReceive both change it, and it is
     * passed to both the preview and crop screens.
     */
    private ArrayList<MediaItem> mSelectItems = new ArrayList<>();
    private int mItemPadding;
    private int mParentPadding;
    private int mSpan;
    /**
     * Slot map from element sequence number to the picked photo's path, with an empty string
     * marking a free slot. For elements numbered 1, 2 and 3 it starts as {1:"", 2:"", 3:""};
     * picking photo A into slot 1 makes it {1:A, 2:"", 3:""}.
     */
    private CustomSparseArray<String> mOrder = new CustomSparseArray<>();
    /**
     * Set only by the cancel button. After cancel, the exit slides down; other exits fade out in
     * 10 ms.
     */
    private boolean mUseExitAnim=false;
    private Animation mInAnimation;
    private Animation mOutAnimation;
    private Animation mAlphaAnimation;

    @Override
    public int layoutId() {
        return R.layout.mv_pick_photo_for_video_fragment;
    }

    /**
     * Built once and reused on every transaction, and onCreateAnimation sets their durations each
     * time. The in animation moves from one parent height below into place, and the out animation
     * does the reverse.
     */
    public VInvPickPhotoForFragment() {
        mInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,Animation.RELATIVE_TO_PARENT, 0f);
        mOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 1f);
        mAlphaAnimation = new AlphaAnimation(1f, 0f);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // Only TRANSIT_NONE uses the cached animations. Open and close transits load shared
        // resources, and any other case falls back to the superclass.
        if (transit == FragmentTransaction.TRANSIT_NONE) {
            if (enter) {
                animation =  mInAnimation;
                animation.setDuration(300);
                // Fill-after keeps the view at its final place once the slide ends.
                animation.setFillAfter(true);
            } else {
                if (mUseExitAnim) {
                    animation = mOutAnimation;
                    animation.setDuration(300);
                } else {
                    animation = mAlphaAnimation;
                    animation.setDuration(10);
                }
            }
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            if (enter) {
                // Open loads the bottom-to-centre resource for enter only; close loads the
                // centre-to-bottom resource for exit only.
                animation = AnimationUtils.loadAnimation(mContext, com.solletia.componentservice.R.anim.bottom_to_center);
            }
        } else if (FragmentTransaction.TRANSIT_FRAGMENT_CLOSE == transit) {
            if (!enter) {
                animation = AnimationUtils.loadAnimation(mContext, com.solletia.componentservice.R.anim.center_to_bottom);
            }
        }
        if (animation == null) {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return animation;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: the slot loop and the toolbar text read mElementVos, which stays null
        // until the arguments are injected.
        ARouter.getInstance().inject(this);
        // A clickable root consumes taps on its empty areas, so they do not reach views beneath
        // the dialog.
        mClRoot.setClickable(true);
        int index;
        // Seeds one free slot per element. A repeated sequence number maps to a single key, so the
        // map can hold fewer slots than the list has elements.
        for (int i = 0; i < mElementVos.size(); i++) {
            ElementVo vo = mElementVos.get(i);
            if (vo != null) {
                mOrder.put(vo.getElementPicSeq(), "");
            }
        }
        // The accent colour is used only when the pick count equals the element count; the same
        // rule is applied again after every pick change.
        if(mSelectItems.size()==mElementVos.size()) {
            index=R.color.service_main_invitation_color;
        } else {
            index=R.color.service_cl_666666;
        }
        mTvRight.setTextColor(getCompatColor(mContext, index));
        if (mChange) {
            mTvRight.setText("选择");
        } else {
            mTvRight.setText("选择（" + mSelectItems.size() + "/" + mElementVos.size() + "）");
        }
        // Gaps of 1 dp around each cell and around the grid, with three columns.
        mItemPadding = dip2px(mContext, 1);
        mParentPadding = dip2px(mContext, 1);
        mSpan = 3;
        mTvBack.setText(getString(R.string.mv_cancel));
        mTvTitle.setText(getString(R.string.mv_all_images));
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mv_ic_pick_photo_down_arrow, 0);
        mClToolbar.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{12f, 12f, 12f, 12f, 0, 0, 0, 0}, R.color.service_cl_333333));

        // Bottom padding is the height fraction times the UI height, e.g. 0.25 × 1600 = 400 px, so
        // the grid's last rows can scroll up past that band.
        mRecyclerView.setPadding(mParentPadding, mParentPadding, mParentPadding, (int)(mHeightPercent * BaseLibConfig.UI_HEIGHT));
        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (R.id.tv_back == v.getId()) {
                    mUseExitAnim = true;
                    smartDismiss();
                } else if (R.id.tv_title == v.getId()) {
                    showOrHideDir();
                } else if (R.id.tv_right == v.getId()) {
                    // The select button acts only once the pick count equals the element count;
                    // before that, a tap does nothing.
                    if(mSelectItems.size()==mElementVos.size()) {
                        // The crop screen gets both element lists, the picks and the change flag.
                        // The intent flags bring an existing instance of that screen to the top of
                        // the task instead of stacking a new one.
                        Postcard build = ARouter.getInstance().
                                build("/hbh_inv/invitation/VInvCropPhotoActivity").
                                withSerializable("KEY_ELEMENT_LIST", mElementVos).
                                withSerializable("KEY_PAGE_ELEMENT_LIST", mPageElementVos).
                                withParcelableArrayList("KEY_SELECT_MEDIA_ITEMS", mSelectItems).
                                withBoolean("KEY_RETURN_ORIGINAL", true).
                                withBoolean("KEY_CHANGE", mChange).
                                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // In change mode, the same pick list is sent a second time under its own
                        // key.
                        if (mChange) {
                            build.withParcelableArrayList("KEY_CHANGE_MEDIA_ITEMS", mSelectItems);
                        }
                        build.navigation();
                        // Dismisses after navigating; smartDismiss also posts the -1519 event.
                        smartDismiss();
                    }

                }
            }
        };
        mTvBack.setOnClickListener(clickListener);
        mTvTitle.setOnClickListener(clickListener);
        mTvRight.setOnClickListener(clickListener);
        // A staggered grid with mSpan columns lets each cell take its own height from the photo's
        // shape in onBindViewHolder.
        mDataAdapter = (ItemAdapter) new UniversalBind.Builder<>(mRecyclerView, new ItemAdapter(mItemPadding, mParentPadding, mSpan)).setStaggeredGridLayoutManager(mSpan, LinearLayoutManager.VERTICAL).build().getAdapter();

        // Only still images other than GIF, one media type at a time.
        mMediaPickConfig = new MediaPickConfig();
        mMediaPickConfig.setMimeTypeSet(MimeType.ofImageNoGif());
        mMediaPickConfig.setShowSingleMediaType(true);
    }

    @Override
    public void initData() {
        // The grid is filled only from the grant callback, so nothing loads until storage access
        // is given.
        PermissionManager.checkStorage(this, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissions) {
                // Keeps the loader in a field; onReceive replaces it when another folder is
                // chosen.
                mMediaItemLoaderManager = new MediaItemLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                mMediaItemLoaderManager.loadMediaItem(new MediaItemLoaderManager.MediaCallback() {
                    @Override
                    public void providerMediaItems(ArrayList<MediaItem> mediaItems) {
                        // Appends to whatever the adapter already holds. Unlike the folder reload,
                        // it neither clears the grid first nor restores picks from the slot map.
                        mDataAdapter.addAll(mediaItems);
                    }

                    @Override
                    public void onMediaReset() {

                    }
                }, new MediaSet("-1"));
            }
        });
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command -1523 carries a pick change made elsewhere: the new state as a MediaItem, and
        // the grid position in getWhat().
        if (response.getCmd() == -1523) {
            //处理选中
            if (response.getData() instanceof MediaItem) {
                int position = response.getWhat();
                MediaItem item = (MediaItem) response.getData();
                if (mRecyclerView.getAdapter() != null) {
                    // Positions outside the current list are dropped rather than read out of
                    // range.
                    if (position >= 0 && position < mDataAdapter.size()) {
                        MediaItem data = mDataAdapter.getList().get(position);
                        // Only the select flag is copied. The adapter's own item then goes through
                        // handleSelectList, so the slot map and pick list change along with it.
                        data.select = item.select;
                        mDataAdapter.handleSelectList(data);
                        //切换选中场景
                        if (!this.mChange) {
                            // After a pick change, finds the slot that is still free and posts
                            // event 1514 with the type-1 element that has that sequence number.
                            // When no slot is free, nothing is posted.
                            int indexOfValueByValue = mOrder.indexOfValueByValue("");
                            if (indexOfValueByValue >= 0) {
                                int hotIndex = mOrder.keyAt(indexOfValueByValue);
                                for (ElementVo vo : mElementVos) {
                                    if (vo != null && vo.getElementType() == 1 && vo.getElementPicSeq() == hotIndex) {
                                        post(1514, vo);
                                        break;
                                    }
                                }
                            }
                        }
                        // The "switch" payload redraws only this cell's badge and overlay, without
                        // reloading its image.
                        mRecyclerView.getAdapter().notifyItemChanged(position, "switch");
                        int index;
                        if(mSelectItems.size()==mElementVos.size()) {
                            index=R.color.service_main_invitation_color;
                        } else {
                            index=R.color.service_cl_666666;
                        }
                        mTvRight.setTextColor(getCompatColor(mContext, index));
                        if(mChange) {
                            mTvRight.setText("选择");
                        }else {
                            mTvRight.setText("选择（" + mSelectItems.size() + "/" + mElementVos.size() + "）");
                        }
                    }

                }
            }
        } else if (response.getCmd() == -1525) {
            // Command -1525 carries the folder chosen in the directory list. The title takes the
            // folder's name and the grid is rebuilt from it.
            if (response.getData() instanceof MediaSet) {
                MediaSet data = (MediaSet) response.getData();
                mTvTitle.setText(data.name);
                // The "-4" set is read from the local database instead of the media loader.
                if ("-4".equals(data.id)) {
                    int index=0;
                    long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
                    // At most 100 rows for the current user, sorted by upload time descending
                    // through the false flag.
                    List<ImageItem> select = SQLite.select().from(ImageItem.class).where(ImageItem_Table.userId.eq(userId)).limit(100).orderBy(ImageItem_Table.uploadTime,false).queryList();
                    mDataAdapter.clear();
                    List<ImageItem> deleteList = new ArrayList<>();
                    List<MediaItem> mediaItems = new ArrayList<>();
                    // Rows whose file no longer exists on disk are not shown and are gathered for
                    // deletion. The rest become MediaItems stamped with the folder id.
                    for (ImageItem imageItem : select) {
                        if (imageItem != null && new File(imageItem.path).exists()) {
                            MediaItem item = new MediaItem();
                            item.bucketId = data.id;
                            item.width = imageItem.width;
                            item.height = imageItem.height;
                            item.path = imageItem.path;
                            item.time = imageItem.uploadTime;
                            item.mimeType = imageItem.mimeType;
                            // A photo already in a slot comes back selected with that slot's
                            // number, so picks survive a folder switch.
                            int indexOfValueByValue = mOrder.indexOfValueByValue(item.path);
                            if (indexOfValueByValue >= 0) {
                                item.select = true;
                                item.index = mOrder.keyAt(indexOfValueByValue);
                            }
                            mediaItems.add(item);
                        }else {
                            deleteList.add(imageItem);
                        }
                    }
                    mDataAdapter.addAll(mediaItems);

                    // Deletes the stale rows after the grid is filled; index starts at 0 from its
                    // declaration above.
                    for (; index < deleteList.size(); index++) {
                        deleteList.get(index).delete();
                    }
                }else {
                    // Any other set gets a fresh loader, and its callback clears the grid before
                    // adding the new items.
                    mMediaItemLoaderManager = new MediaItemLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                    mMediaItemLoaderManager.loadMediaItem(new MediaItemLoaderManager.MediaCallback() {
                        @Override
                        public void providerMediaItems(ArrayList<MediaItem> mediaItems) {
                            mDataAdapter.clear();
                            for (MediaItem item : mediaItems) {
                                // Null entries are skipped here but still passed to addAll;
                                // onBindViewHolder returns early for them.
                                if(item == null){
                                    continue;
                                }
                                item.bucketId = data.id;
                                int indexOfValueByValue = mOrder.indexOfValueByValue(item.path);
                                if (indexOfValueByValue >= 0) {
                                    item.select = true;
                                    item.index = mOrder.keyAt(indexOfValueByValue);
                                }
                            }
                            mDataAdapter.addAll(mediaItems);
                        }

                        @Override
                        public void onMediaReset() {
                        }
                    }, data);
                }
            }
        } else if (response.getCmd() == -1522) {
            // Command -1522 closes the picker as the toolbar does and posts -1519 too. It keeps
            // the 10 ms fade unless cancel has already set the slide.
            smartDismiss();
        }
    }

    /**
     * Toggles the directory list, kept as a child fragment under its route tag. The first call
     * creates it through the router and adds it to fl_photos_dir; later calls show or hide that
     * same instance.
     */
    private void showOrHideDir() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment fragmentDir = childFragmentManager.findFragmentByTag("/hbh_inv/invitation/VInvPickPhotoDirFragment");
        if (fragmentDir != null) {
            if (fragmentDir.isHidden()) {
                // State-loss commits let the toggle run even after the host has saved its state.
                childFragmentManager.beginTransaction().show(fragmentDir).commitAllowingStateLoss();
            } else {
                childFragmentManager.beginTransaction().hide(fragmentDir).commitAllowingStateLoss();
            }
        } else {
            Fragment fragmentOption = (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/VInvPickPhotoDirFragment").navigation();
            AFragmentUtils.addFragment(childFragmentManager, R.id.fl_photos_dir, fragmentOption, "/hbh_inv/invitation/VInvPickPhotoDirFragment");
        }
    }

    @Override
    public void smartDismiss() {
        super.smartDismiss();
        // Each dismissal posts event -1519 with value 1 after the base dismissal.
        post(-1519, 1);
    }

    /**
     * Grid adapter for the MediaItems. Its selection code reads and writes the fragment's slot
     * map, pick list and toolbar directly.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MediaItem, ViewHolderHelper> {
        private int mItemPadding;
        private int mParentPadding;
        private int mSpan;
        private int mWidth;//最大宽度

        private ItemAdapter(int mItemPadding, int mParentPadding, int span) {
            this.addItemLayout(R.layout.mv_item_pick_photo_for_video);
            this.mItemPadding = mItemPadding;
            this.mParentPadding = mParentPadding;
            this.mSpan = span;
            int uiWidth = BaseLibConfig.UI_WIDTH;
            // Column width shared by every cell: the UI width minus the padding on both sides,
            // split across the span, e.g. (1080 − 2 × 3) / 3 = 358 px.
            mWidth = (int) ((uiWidth - mParentPadding * 2) / (mSpan * 1f));
            setClickPosition(-1);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final MediaItem item, int position, List payloads) {
            super.onBindViewHolder(helper, item, position, payloads);
            if (item == null) {
                return;
            }
            List payloads2 = payloads;
            if (payloads2.contains("switch")) {
                View v_bg = helper.getView(R.id.v_bg);
                TextView tv_select = helper.getView(R.id.tv_select);
                tv_select.setSelected(item.select);
                v_bg.setVisibility(item.select ? View.VISIBLE : View.INVISIBLE);
                if(mChange) {
                    tv_select.setText("");
                }else {
                    // The badge shows the slot number only for a selected item with an index above
                    // 0; 0 is the cleared value.
                    tv_select.setText(item.select && item.index > 0 ? String.valueOf(item.index) : "");
                }
                tv_select.setSelected(item.select);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final MediaItem item, final int position) {
            if (item == null) {
                return;
            }
            final View v_bg = helper.getView(R.id.v_bg);
            SimpleDraweeView sdv_image = helper.getView(R.id.sdv_image);
            TextView tv_select = helper.getView(R.id.tv_select);
            if(mChange) {
                tv_select.setText("");
                // Change mode uses a badge without numbers and its own selector, inset by 8 dp on
                // each side.
                tv_select.setBackground(new InsetDrawable(getCompatDrawable(mContext,R.drawable.mv_selector_bg_pick_photo_change_select),dip2px(mContext,8)));
            }else {
                tv_select.setText(item.select && item.index > 0 ? String.valueOf(item.index) : "");
                tv_select.setBackground(new InsetDrawable(getCompatDrawable(mContext,R.drawable.mv_selector_bg_pick_photo_choose_select),dip2px(mContext,8)));
            }
            helper.itemView.setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding);
            // Missing dimensions are read from the file header only, without decoding pixels, and
            // stored on the item so later binds skip this step.
            if (item.height == 0 || item.width == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.path, options);
                item.width = options.outWidth;
                item.height = options.outHeight;
            }
            helper.itemView.getLayoutParams().height = mWidth;
            int height;
            int width;
            // Sizing, with a 358 px column: 800×600 is wider than tall and gets 358×358. 400×1000
            // has a ratio of 0.4, below 0.5, and is capped at 358×716. 600×900 has a ratio of 0.67
            // and gets 358 × 900/600 = 537.
            if (item.width > item.height) {//宽大于高，正方形，宽100%
                height = mWidth;
                width = mWidth;
            } else if (item.width / (1f * item.height) < 0.5) {//长图
                width = mWidth;
                height = mWidth * 2;
            } else {//宽高比
                width = mWidth;
                height = (int) (mWidth * item.height / (1f * item.width));
            }
            helper.itemView.getLayoutParams().width = width;
            helper.itemView.getLayoutParams().height = height;
            // The image is requested at the cell's final size and centre-cropped into it.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_image).
                    setUrl(item.uri, helper.itemView.getLayoutParams().width, helper.itemView.getLayoutParams().height).
                    setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder();

            v_bg.setVisibility(item.select ? View.VISIBLE : View.INVISIBLE);

            tv_select.setSelected(item.select);
            tv_select.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A new pick is refused with a toast once the pick count reaches the element
                    // count; removing a pick is always allowed.
                    if (!item.select && mSelectItems.size() >= mElementVos.size()) {
                        showLongToast("该片段最多可选"+mElementVos.size()+"张图片");
                        return;
                    }
                    // Flips the state, but handleSelectList may flip it back when no slot is free,
                    // so the views below read item.select after that call.
                    item.select = !item.select;
                    handleSelectList(item);
                    //切换选中场景
                    if (!mChange) {
                        int indexOfValueByValue = mOrder.indexOfValueByValue("");
                        if (indexOfValueByValue >= 0) {
                            int hotIndex = mOrder.keyAt(indexOfValueByValue);
                            for (ElementVo vo : mElementVos) {
                                if (vo != null && vo.getElementType() == 1 && vo.getElementPicSeq() == hotIndex) {
                                    post(1514, vo);
                                    break;
                                }
                            }
                        }
                    }
                    v_bg.setVisibility(item.select ? View.VISIBLE : View.INVISIBLE);
                    if(mChange) {
                        tv_select.setText("");
                    }else{
                        tv_select.setText(item.select && item.index > 0 ? String.valueOf(item.index) : "");
                    }
                    tv_select.setSelected(item.select);
                    int index;
                    if(mSelectItems.size()==mElementVos.size()) {
                        index=R.color.service_main_invitation_color;
                    } else {
                        index=R.color.service_cl_666666;
                    }
                    mTvRight.setTextColor(getCompatColor(mContext, index));
                    if(mChange) {
                        mTvRight.setText("选择");
                    }else {
                        mTvRight.setText("选择（" + mSelectItems.size() + "/" + mElementVos.size() + "）");
                    }

                }
            });
            // Before opening the preview, the slot map is copied into a SparseArray of
            // StringParcel values so it can travel as a parcelable extra.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SparseArray<StringParcel> temp = new SparseArray<>();
                    for (int i = 0; i < mOrder.size(); i++) {
                        temp.put(mOrder.keyAt(i), new StringParcel(mOrder.valueAt(i)));
                    }

                    // Navigation runs 10 ms later on the back button's view queue, using the item
                    // and position captured for this bind.
                    mTvBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Postcard postcard = ARouter.getInstance().
                                    build("/hbh_inv/invitation/VInvPreviewPhotoActivity").
                                    withSerializable("KEY_ELEMENT_LIST", mElementVos).
                                    withSerializable("KEY_PAGE_ELEMENT_LIST",mPageElementVos).
                                    withParcelableArrayList("KEY_SELECT_MEDIA_ITEMS", mSelectItems).
                                    withInt("KEY_POSITION", position).
                                    withBoolean("KEY_CHANGE", mChange).
                                    withInt("MAX_COUNT",mElementVos.size()).
                                    withSparseParcelableArray("KEY_INDEX", temp);
                            // With more than 100 items, only the tapped item's folder id is sent
                            // in place of the whole list.
                            if (getList().size() > 100) {//避免数据过大
                                postcard.withString("KEY_MEDIA_DIR_ID", item.bucketId);
                            } else {
                                postcard.withParcelableArrayList("KEY_MEDIA_ITEMS", (ArrayList<? extends Parcelable>) getList());
                            }
                            postcard.navigation();
                        }
                    }, 10);
                    // Reports the click to the analytics helper; the preview itself opens later
                    // from the posted task.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Keeps three things in step: the slot map, the item's index and mSelectItems. Selecting
         * claims the free slot the lookup returns and stores the path there; deselecting frees the
         * item's slot and resets its index to 0. For example, with slots {1:A, 2:B, 3:""},
         * deselecting A gives {1:"", 2:B, 3:""} and removes A, so the next pick can take slot 1 if
         * the lookup returns it.
         */
        private void handleSelectList(MediaItem item) {
            if (item.select) {
                int indexOfValueByValue = mOrder.indexOfValueByValue("");
                // With no free slot the lookup gives -1, so the pick is undone and nothing is stored.
                if (indexOfValueByValue < 0) {
                    item.select = false;
                    return;
                }
                int td = mOrder.keyAt(indexOfValueByValue);
                mOrder.put(td, item.path);
                item.index = td;
                mSelectItems.add(item);
            } else {
                // Frees the slot by the stored index, so the item must still hold the slot number
                // it got when it was selected.
                mOrder.put(item.index, "");
                item.index = 0;
                mSelectItems.remove(item);
            }
        }
    }
}
