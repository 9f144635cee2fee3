/*
 * Shows a three-column staggered grid of images to pick from, fed either from the device's image
 * media (type 0) or from the current user's recently used images stored in a local database table.
 * initViews injects the launch arguments, pads the list and builds the adapter. initData then
 * posts the loading work and, for the album type, a one-time hint. The inner adapter sizes each
 * cell from the image's aspect ratio and drives selection through three pieces of shared state
 * that must stay in step: mSelectItems, the adapter's click position and each MediaItem's select
 * flag. onReceive reloads the album for a chosen media set, or clears every selection when asked
 * to.
 */
package com.solletia.mv.album.ui.photo;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.album.model.ImageItem;
import com.solletia.mv.album.model.ImageItem_Table;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 海报选择图片
 */
public class PInvPickPhotoFragment extends JHBaseFragment {
    @BindView(R2.id.tv_remind)
    TextView mTvRemind;
    @BindView(R2.id.ll_attention)
    LinearLayout mLlAttention;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    // 布局间距
    private int mItemPadding;
    private int mParentPadding;
    // 列数/行数
    private int mSpan;

    // 图片来源类型，0 为相册，其他为最近使用
    @Autowired(name = "KEY_IMAGE_TYPE")
    int mType;
    /**
     * Fraction of the screen height reserved as bottom padding of the list; the injected argument
     * replaces this default.
     */
    @Autowired(name = "KEY_HEIGHT_PERCENT")
    float mHeightPercent = 0.3f;
    // 当前海报封面路径
    @Autowired(name = "KEY_MV_COVER_PATH")
    String mPath;
    // 当前选中的海报的宽高
    @Autowired(name = "KEY_WIDTH")
    int mWidth;
    @Autowired(name = "KEY_HEIGHT")
    int mHeight;

    /**
     * 最多选择几个图片
     */
    @Autowired(name = "MAX_COUNT")
    int mChooseMaxCount;

    // 选择的数据
    private ArrayList<MediaItem> mSelectItems = new ArrayList<>();
    private ItemAdapter mDataAdapter;
    // 图片加载工具
    private MediaPickConfig mMediaPickConfig;
    private MediaItemLoaderManager mMediaItemLoaderManager;
    /**
     * Kept so onDestroyView can remove it if it has not run yet.
     */
    private Runnable mRunnable;

    @Override
    public int layoutId() {
        return R.layout.mv_pick_photo_fragment;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before the padding below, which reads the injected mHeightPercent.
        ARouter.getInstance().inject(this);

        // 设置间距与列数
        mItemPadding = dip2px(mContext, 1f);
        mParentPadding = dip2px(mContext, 1f);
        mSpan = 3;
        // A UI_HEIGHT of 1920 with mHeightPercent 0.3 gives 576 px of bottom padding; the cast
        // truncates the product toward zero.
        mRecyclerView.setPadding(mParentPadding, mParentPadding, mParentPadding, (int) (BaseLibConfig.UI_HEIGHT * mHeightPercent));
        //防抖动点击
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                int id = view.getId();
                if (id == R.id.iv_close) {
                    // INVISIBLE hides the hint but keeps its layout space, unlike GONE.
                    mLlAttention.setVisibility(View.INVISIBLE);
                }
            }
        };
        mIvClose.setOnClickListener(listener);

        // 三列纵向瀑布流
        mDataAdapter = (ItemAdapter) new UniversalBind.Builder<>(mRecyclerView, new ItemAdapter(mItemPadding, mParentPadding, mSpan))
                .setStaggeredGridLayoutManager(3, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL)
                .build().getAdapter();

        // 初始化加载图片对象
        mMediaPickConfig = new MediaPickConfig();
        // Limits loading to still images without GIFs, shown as one media type.
        mMediaPickConfig.setMimeTypeSet(MimeType.ofImageNoGif());
        mMediaPickConfig.setShowSingleMediaType(true);
    }

    @Override
    public void initData() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // The album load runs only inside the onGranted callback, so it waits for storage
                // permission.
                if (mType == 0) {
                    PermissionManager.checkStorage(PInvPickPhotoFragment.this, new PermissionManager.PermissionListener() {
                        @Override
                        public void onGranted(List<String> perms) {
                            // mContext must be a FragmentActivity for this cast to succeed.
                            mMediaItemLoaderManager = new MediaItemLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                            mMediaItemLoaderManager.loadMediaItem(new MediaItemLoaderManager.MediaCallback() {
                                @Override
                                public void providerMediaItems(ArrayList<MediaItem> result) {
                                    // Appends without clearing, unlike the recent-use and
                                    // media-set paths.
                                    mDataAdapter.addAll(result);
                                }

                                @Override
                                public void onMediaReset() {
                                }
                            }, new MediaSet("-1"));
                        }
                    });
                } else {// 最近使用
                    long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
                    // Reads at most 100 of this user's records, newest upload first, on a
                    // background transaction; the callback then rebuilds the list.
                    SQLite.select().from(ImageItem.class).where(ImageItem_Table.userId.eq(userId))
                            .limit(100).orderBy(ImageItem_Table.uploadTime, false)
                            .async().queryListResultCallback(new QueryTransaction.QueryResultListCallback<ImageItem>() {
                        @Override
                        public void onListQueryResult(QueryTransaction transaction, List<ImageItem> tResult) {
                            // Clearing first makes the query result replace the list instead of
                            // adding to it.
                            mDataAdapter.clear();

                            // 文件已不存在的记录，稍后删除
                            List<ImageItem> list = new ArrayList<>();
                            ArrayList<MediaItem> datas = new ArrayList<>();
                            for (ImageItem item : tResult) {
                                // Records whose file has vanished are set aside for deletion
                                // instead of being shown, so stale paths are pruned from the table
                                // on each load.
                                if (item == null || !new File(item.path).exists()) {
                                    list.add(item);
                                    continue;
                                }

                                MediaItem mediaItem = new MediaItem();
                                mediaItem.bucketId = "-4";
                                mediaItem.width = item.width;
                                mediaItem.height = item.height;
                                mediaItem.path = item.path;
                                if (item.uri != null) mediaItem.uri = Uri.parse(item.uri);
                                mediaItem.time = item.uploadTime;
                                mediaItem.mimeType = item.mimeType;
                                datas.add(mediaItem);
                            }

                            mDataAdapter.addAll(datas);

                            // Deletion runs only after the valid items are already in the adapter.
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                list.get(i).delete();
                            }
                        }
                    }).execute();
                }
            }
        };
        // Posting defers the load to the view's message queue, so it runs after initData returns;
        // keeping the reference lets onDestroyView cancel it.
        mIvClose.post(mRunnable);

        // The first-entry hint applies only to the album type.
        if (mType == 0) {
            mRemindAction = new Runnable() {
                @Override
                public void run() {
                    // The flag defaults to true, so the hint appears on the first visit and
                    // writing false suppresses it afterwards.
                    boolean enter = AbSharedPreferencesUtil.getBoolean("image_first_enter_select_photo", true);
                    if (enter) {
                        mLlAttention.setVisibility(View.VISIBLE);
                        AbSharedPreferencesUtil.putBoolean("image_first_enter_select_photo", false);
                    }
                }
            };
            mTvRemind.post(mRemindAction);
        }
    }


    /**
     * Builds the grid cells: a fixed column width, a height chosen from each image's aspect ratio,
     * and a tick whose taps update the fragment's selection state.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MediaItem, ViewHolderHelper> {
        private int mItemPadding;
        private int mParentPadding;
        private int mWidth;
        private int mSpan;

        private ItemAdapter(int itemPadding, int parentPadding, int span) {
            super();
            addItemLayout(R.layout.mv_item_pick_photo);
            mItemPadding = itemPadding;
            mParentPadding = parentPadding;
            mSpan = span;
            // Column width is the screen width minus both parent paddings, split over mSpan
            // columns, e.g. (1080 − 2 × 3) / 3 = 358 px.
            mWidth = (int) ((BaseLibConfig.UI_WIDTH - 2 * mParentPadding) / (mSpan * 1f));
            // -1 means no cell clicked yet; the single-select branch treats any negative value as
            // none.
            setClickPosition(-1);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, MediaItem data, int position, List<Object> paylodes) {
            super.onBindViewHolder(helper, data, position, paylodes);
            if (data == null) return;

            // Payload binds redraw only the tick and leave the image alone. "normal" also clears
            // the item's flag, which deselects the previously clicked cell; "switch" shows the
            // flag as it now stands.
            if (paylodes.contains("normal")) {
                data.select = false;
                ImageView select = (ImageView) helper.getView(R.id.iv_select);
                select.setImageResource(data.select ? R.drawable.mv_ic_pick_photo_choose_select
                        : R.drawable.mv_ic_pick_photo_choose_normal);
            } else if (paylodes.contains("switch")) {
                ImageView select = (ImageView) helper.getView(R.id.iv_select);
                select.setImageResource(data.select ? R.drawable.mv_ic_pick_photo_choose_select
                        : R.drawable.mv_ic_pick_photo_choose_normal);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final MediaItem item, final int position) {
            if (item == null) return;

            SimpleDraweeView image = (SimpleDraweeView) helper.getView(R.id.sdv_image);
            final ImageView select = (ImageView) helper.getView(R.id.iv_select);

            helper.itemView.setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding);

            // Missing dimensions are read from the file header alone, since inJustDecodeBounds
            // skips decoding pixels, and are stored back on the item so later binds skip this
            // step.
            if (item.height == 0 || item.width == 0) {
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(item.path, option);

                item.width = option.outWidth;
                item.height = option.outHeight;
            }

            helper.itemView.getLayoutParams().height = mWidth;
            // Landscape images get a square cell, and the image is cropped to fill it.
            if (item.width > item.height) {
                helper.itemView.getLayoutParams().height = mWidth;
                helper.itemView.getLayoutParams().width = mWidth;

                FrescoLoaderUtils.getInstance().getFrescoBuilder(image)
                        .setUrl(item.uri, helper.itemView.getLayoutParams().width, helper.itemView.getLayoutParams().height)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();
            } else {
                // Portrait and square images: a width-to-height ratio under 0.5, e.g. 400×1000 =
                // 0.4, caps the cell at twice the column width; otherwise height follows the
                // ratio, e.g. 600×900 gives 358 × 900 / 600 = 537 px.
                if (item.width / (item.height * 1.0f) < 0.5) {
                    helper.itemView.getLayoutParams().width = mWidth;
                    helper.itemView.getLayoutParams().height = mWidth * 2;
                } else {
                    helper.itemView.getLayoutParams().width = mWidth;
                    helper.itemView.getLayoutParams().height = (int) (mWidth * item.height / (item.width * 1.0f));
                }

                FrescoLoaderUtils.getInstance().getFrescoBuilder(image)
                        .setUrl(item.uri, helper.itemView.getLayoutParams().width, helper.itemView.getLayoutParams().height)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .builder();
            }

            select.setImageResource(item.select ? R.drawable.mv_ic_pick_photo_choose_select
                    : R.drawable.mv_ic_pick_photo_choose_normal);

            select.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A limit above 1 means multi select; a limit of 0 or 1 falls through to
                    // single select.
                    if (mChooseMaxCount > 1) {

                        // 已达上限时只允许取消选中
                        if (!item.select && mSelectItems.size() >= mChooseMaxCount) {
                            // With a limit of 3 and three already chosen, tapping a fourth cell
                            // does nothing, while tapping a chosen one still removes it.
                            return;
                        }
                        // 多选
                        item.select = !item.select;
                        if (item.select) {
                            mSelectItems.add(item);
                        } else {
                            mSelectItems.remove(item);
                        }
                        //点击刷新
                        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                        // Only this cell is redrawn, through the tick-only "switch" payload.
                        if (adapter != null) adapter.notifyItemChanged(position, "switch");
                    } else {
                        // 取消上一次点击项的选中状态
                        if (mRecyclerView.getAdapter() != null && mDataAdapter.getClickPosition() >= 0 && mDataAdapter.getClickPosition() < mDataAdapter.size()) {
                            if (mDataAdapter.getClickPosition() != position) {
                                mRecyclerView.getAdapter().notifyItemChanged(getClickPosition(), "normal");
                            }
                        }

                        // Recorded so the next single-select tap can clear this cell.
                        setClickPosition(position);
                        item.select = true;

                        // 单选
                        mSelectItems.clear();
                        mSelectItems.add(item);
                        // 刷新界面
                        mRecyclerView.getAdapter().notifyItemChanged(position, "switch");
                        post(-1520, item);
                        // 通知另一类型的列表清除选中
                        post(-1528, mType == 0 ? 1 : 0);
                    }
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the cell reuses the tick's listener, so both share its
                    // debounce and selection rules.
                    select.performClick();
                }
            });
        }
    }

    private void clearRecentlyUsed() {
        long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
        SQLite.delete(ImageItem.class)
                .where(ImageItem_Table.userId.eq(userId))
                .query();
    }


    /**
     * Stays null unless the fragment is the album type.
     */
    private Runnable mRemindAction;

    @Override
    public void onDestroyView() {
        // Keeps the posted runnables from touching views after the fragment is destroyed; the
        // base class unbinds the views when its view goes, so this comes first.
        mIvClose.removeCallbacks(mRunnable);
        mTvRemind.removeCallbacks(mRemindAction);
        super.onDestroyView();
    }

    @Override
    public void onReceive(BaseResponse event) {
        super.onReceive(event);

        // A media-set event reloads the list only in album mode: it replaces the contents and
        // re-marks the first selected item if its path appears in the new set.
        if (event.getCmd() == -1525) {
            if (event.getData() instanceof MediaSet) {
                MediaSet mediaSet = (MediaSet) event.getData();
                if (mType != 0) {
                    return;
                }
                mMediaItemLoaderManager = new MediaItemLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                mMediaItemLoaderManager.loadMediaItem(new MediaItemLoaderManager.MediaCallback() {
                    @Override
                    public void providerMediaItems(ArrayList<MediaItem> result) {
                        MediaItem select = null;

                        if (!isEmpty(mSelectItems)) {
                            select = mSelectItems.get(0);
                        }

                        mDataAdapter.clear();
                        for (MediaItem item : result) {
                            if (item == null) continue;
                            // Only one item is re-marked, because the loop stops at the first path
                            // match.
                            if (select != null) {//所选中图片，相册打开再次设置为选中状态
                                if (select.path.equals(item.path)) {
                                    item.select = true;
                                    break;
                                }
                            }
                        }
                        mDataAdapter.addAll(result);
                    }

                    @Override
                    public void onMediaReset() {

                    }
                }, mediaSet);
            }

        } else if (event.getCmd() == -1528) {
            // Handled only by the fragment whose mType equals the event's what value; that
            // fragment drops every selection, resets the click position and redraws all cells.
            if (event.getWhat() != mType) {
                return;
            }
            for (MediaItem item : mDataAdapter.getList()) {
                if (item == null) continue;
                item.select = false;
            }
            mDataAdapter.setClickPosition(-1);
            mDataAdapter.notifyDataSetChanged();
            mSelectItems.clear();
        }
    }
}
