/*
 * Shows the device's media folders as a list over a dimmed backdrop so that one can be picked.
 * initViews fixes the media type from mType, initData loads the folders once storage permission is
 * granted, and known folder names are replaced before display. Tapping a row highlights it, hides
 * this fragment and posts command -1525 with its MediaSet; tapping the root only hides the
 * fragment.
 */
package com.solletia.mv.album.ui.photo;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.data.MediaSetLoaderManager;
import com.solletia.album.model.MediaSet;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

public class PInvPickPhotoDirFragment extends JHBaseFragment {

    /**
     * 0 selects still images without GIF; any other value selects MP4 video only.
     */
    @Autowired(name = "KEY_TYPE")
    int mType;
    @BindView(R2.id.v_root)
    LinearLayout mVRoot;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private ItemAdapter mDataAdapter;

    /**
     * Built in initViews and read in initData, so initViews must run first.
     */
    private MediaPickConfig mMediaPickConfig;
    // Localized display names for common album folders
    private ArrayMap<String, String> mTranslation;

    @Override
    public int layoutId() {
        return R.layout.mv_pick_photo_dir_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        // Lookup is by exact, case-sensitive folder name, and names not in the map are shown
        // unchanged.
        mTranslation = new ArrayMap<>();
        mTranslation.put("Camera", "相机");
        mTranslation.put("Screenshots", "截屏录屏");
        mTranslation.put("Download", "下载");
        mTranslation.put("WeiXin", "微信");
        mTranslation.put("taobao", "淘宝");

        mVRoot.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_99000000));
        mVRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Hides the fragment rather than removing it, so the host's showOrHideDir finds it
                // by tag and shows the same instance again.
                getParentFragmentManager().beginTransaction()
                        .hide(PInvPickPhotoDirFragment.this)
                        .commitAllowingStateLoss();
            }
        });
        // Fixes the list height at 340 dp, converted to pixels, whatever the number of folders.
        mRecyclerView.getLayoutParams().height = dip2px(mContext, 340);

        // The cast holds because the adapter handed to the builder is this new ItemAdapter.
        mDataAdapter = (PInvPickPhotoDirFragment.ItemAdapter) new UniversalBind.Builder<>(mRecyclerView, new PInvPickPhotoDirFragment.ItemAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .getAdapter();

        mMediaPickConfig = new MediaPickConfig();
        if (mType == 0) {
            mMediaPickConfig.setMimeTypeSet(MimeType.ofImageNoGif());
        } else {
            mMediaPickConfig.setMimeTypeSet(MimeType.of(MimeType.MP4));
        }
        mMediaPickConfig.setShowSingleMediaType(true);
    }

    @Override
    public void initData() {
        // Loading starts only from onGranted; without the permission, the list stays empty.
        PermissionManager.checkStorage(this, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> perms) {
                MediaSetLoaderManager mediaSetLoaderManager = new MediaSetLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                mediaSetLoaderManager.loadMediaSets(new MediaSetLoaderManager.MediaSetProvider() {
                    @Override
                    public void providerMediaSets(ArrayList<MediaSet> mediaSets) {
                        // Each delivery replaces the list instead of appending to it, and names
                        // are rewritten on the MediaSet objects themselves before they are added.
                        mDataAdapter.clear();
                        for (MediaSet mediaSet : mediaSets) {
                            // Null entries are skipped here but still added; onBindViewHolder
                            // returns early for them.
                            if (mediaSet != null && mTranslation.containsKey(mediaSet.name)) {
                                mediaSet.name = mTranslation.get(mediaSet.name);
                            }
                        }
                        mDataAdapter.addAll(mediaSets);
                    }
                });
            }
        });

    }

    private class ItemAdapter extends ListBasedAdapterWrap<MediaSet, ViewHolderHelper> {

        private ItemAdapter() {
            addItemLayout(R.layout.mv_item_pick_photo_dir);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final MediaSet item, final int position) {
            if (item == null) {
                return;
            }

            LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
            SimpleDraweeView sdvImage = (SimpleDraweeView) helper.getView(R.id.sdv_image);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);

            tvName.setText(getString(R.string.mv_name_and_count, item.name, item.count));
            // The click position set in the row handler decides the highlight. For example,
            // tapping row 2 sets it to 2, and the full rebind paints row 2 with the f8f8f8 color
            // and every other row white.
            llRoot.setBackgroundColor(position == getClickPosition()?
                            getCompatColor(mContext, R.color.service_cl_f8f8f8) : getCompatColor(mContext, R.color.white));
            String url = item.coverPath;
            // Loads the folder cover, requested at 200 by 200 and center-cropped into the
            // thumbnail.
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvImage)
                    .setUrl(url, 200, 200)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder();

            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    setClickPosition(position);
                    notifyDataSetChanged();
                    // getFragmentManager can be null once the fragment is detached; then only the
                    // highlight and the post happen.
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.beginTransaction().hide(PInvPickPhotoDirFragment.this).commitAllowingStateLoss();
                    }
                    // The activity's onReceive handles -1525 by setting its title to this
                    // MediaSet's name.
                    post(-1525, item);
                }
            });
        }
    }

}
