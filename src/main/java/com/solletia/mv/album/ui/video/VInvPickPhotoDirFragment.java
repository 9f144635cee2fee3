/*
 * Shows a scrolling list of image folders (GIFs excluded) that slides in from the top and, when a
 * folder is tapped, hides itself and posts the chosen MediaSet. Once storage permission is
 * granted, initData loads the sets asynchronously, then in the callback sizes the list, swaps
 * known folder names for display names from mTranslation, and may insert a synthetic "-4" entry
 * built from the user's newest ImageItem. ItemAdapter renders each set and remembers the tapped
 * row so it can be highlighted. initViews must run first, because the callback relies on
 * mMediaPickConfig, mTranslation and mDataAdapter.
 */
package com.solletia.mv.album.ui.video;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.data.MediaSetLoaderManager;
import com.solletia.album.model.MediaSet;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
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

import java.util.ArrayList;
import java.util.List;

public class VInvPickPhotoDirFragment extends JHBaseFragment {

    @BindView(R2.id.v_root)
    LinearLayout mVRoot;
    @BindView(R2.id.ll_bg)
    LinearLayout mLlBg;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private ItemAdapter mDataAdapter;
    private ArrayMap<String, String> mTranslation;

    private MediaPickConfig mMediaPickConfig;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A transit of 0 gets the custom slide from or back to the top; returning null for any
        // other value leaves the default behaviour.
        if(transit== 0){
            return enter ? AnimationUtils.loadAnimation(mContext, R.anim.top_to_center):AnimationUtils.loadAnimation(mContext, R.anim.center_to_top);
        }
        return null;
    }
    @Override
    public int layoutId() {
        return R.layout.mv_pick_photo_dir_for_video_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        mTranslation = new ArrayMap<>();
        mTranslation.put("Camera","相机");
        mTranslation.put("Screenshots","截屏录屏");
        mTranslation.put("Download","下载");
        mTranslation.put("WeiXin","微信");
        mTranslation.put("taobao","淘宝");

        mLlBg.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_99000000));
        // Being clickable makes the dimmed backdrop absorb taps, so they never reach the views
        // underneath.
        mLlBg.setClickable(true);

        UniversalBind universalBind = new UniversalBind.Builder<>(mRecyclerView, new ItemAdapter())
                .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                .build();
        mDataAdapter = (ItemAdapter) universalBind.getAdapter();

        // The loader gets this config: images only, GIFs excluded, one media type per set.
        mMediaPickConfig = new MediaPickConfig();
        mMediaPickConfig.setMimeTypeSet(MimeType.ofImageNoGif());
        mMediaPickConfig.setShowSingleMediaType(true);
    }

    @Override
    public void initData() {
        PermissionManager.checkStorage(this, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permission) {
                MediaSetLoaderManager mediaSetLoaderManager = new MediaSetLoaderManager((FragmentActivity) mContext, mMediaPickConfig);
                mediaSetLoaderManager.loadMediaSets(new MediaSetLoaderManager.MediaSetProvider() {
                    @Override
                    public void providerMediaSets(ArrayList<MediaSet> mediaSets) {

                        int pageSize = 5;
                        // The row count is however many 68dp rows fit in mLlBg, capped at five;
                        // e.g. a 500px backdrop with 68dp = 204px gives 500 / 204 = 2 rows. This
                        // depends on mLlBg already having a measured height.
                        int maxItem = Math.min(mLlBg.getMeasuredHeight() / dip2px(mContext, 68f), pageSize);
                        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                        // With fewer sets than rows that fit, the list is exactly as tall as its
                        // sets (3 sets give 204dp); otherwise it is capped at maxItem rows and
                        // scrolls.
                        if(mediaSets.size()<maxItem){
                            int v = dip2px(mContext, mediaSets.size() * 68);
                            layoutParams.height = v;
                        }else {
                            int v = dip2px(mContext, maxItem * 68);
                            layoutParams.height = v;
                        }
                        mRecyclerView.setLayoutParams(layoutParams);
                        mDataAdapter.clear();

                        //进行中英文的替换
                        for(int i=0;i<mediaSets.size();i++){
                            MediaSet mediaSet = mediaSets.get(i);
                            // Null sets are skipped, and a name is replaced only on an exact,
                            // case-sensitive key match.
                            if(mediaSet!=null && mTranslation.containsKey(mediaSet.name)){
                                mediaSet.name = mTranslation.get(mediaSet.name);
                            }
                        }

                        //加上最近使用的
                        MediaSet recentMediaSet = null;
                        long userId = ParseUtil.parseLong(UserInfoPreference.getInstance().getUserId());
                        // The recent entry is only considered for a positive user id parsed from
                        // the stored preference.
                        if(userId > 0){
                            long count = SQLite.selectCountOf().from(ImageItem.class).where(ImageItem_Table.userId.eq(userId)).count();
                            if(mediaSets.size() >= 2){
                                recentMediaSet = mediaSets.get(1);
                            }
                            // If the second set already has id "-4", nothing is inserted, so the
                            // entry appears at most once; inserting at index 1 keeps the first set
                            // at the top.
                            if (recentMediaSet == null || !"-4".equals(recentMediaSet.id)) {
                                if(count > 0L){
                                    // Sorting uploadTime in descending order makes querySingle
                                    // return this user's most recently uploaded item, or null.
                                    ImageItem imageItem = SQLite.select()
                                            .from(ImageItem.class)
                                            .where(ImageItem_Table.userId.eq(userId))
                                            .orderBy(ImageItem_Table.uploadTime, false)
                                            .querySingle();
                                    if(imageItem != null){
                                        count = count >= 100L ? 100L : count;
                                        // A count of -1 makes the adapter show the bare name with
                                        // no count.
                                        mediaSets.add(1, new MediaSet("-4", "最近使用", imageItem.path, -1));
                                    }
                                }

                            }
                        }
                        mDataAdapter.addAll(mediaSets);
                    }
                });
            }
        });

    }

    /**
     * Binds each MediaSet row; the click position it keeps drives the highlight, and each tap
     * hides the enclosing fragment and posts the item with code -1525.
     */
    private class ItemAdapter extends ListBasedAdapterWrap<MediaSet, ViewHolderHelper> {

        {
            addItemLayout(R.layout.mv_item_pick_photo_dir);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, MediaSet item, int position) {
            if(item==null){
                return;
            }
            LinearLayout ll_root = helper.getView(R.id.ll_root);
            SimpleDraweeView sdv_image = helper.getView(R.id.sdv_image);
            TextView tv_name = helper.getView(R.id.tv_name);

            // A count of zero or less, such as the -1 on the recent entry, shows only the name;
            // otherwise a formatted name-and-count string is shown.
            if(item.count<=0){
                tv_name.setText(item.name);
            }else{
                tv_name.setText(getString(R.string.mv_name_and_count,item.name,item.count));
            }

            // Only the row at the stored click position gets the grey background, and all other
            // rows are reset to white because row views are reused.
            if(position==getClickPosition()){
                ll_root.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_f8f8f8));
            }else{
                ll_root.setBackgroundColor(getCompatColor(mContext, R.color.white));
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_image).setUrl(item.coverPath,200,200)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder();
            // Debouncing drops rapid repeat taps. Refreshing every row moves the highlight, and
            // hide (not remove) keeps the fragment and its state for the next time it is shown.
            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    setClickPosition(position);
                    notifyDataSetChanged();
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null)
                        fragmentManager.beginTransaction().hide(VInvPickPhotoDirFragment.this).commitAllowingStateLoss();
                    post(-1525,item);
                }
            });
        }

    }

}
