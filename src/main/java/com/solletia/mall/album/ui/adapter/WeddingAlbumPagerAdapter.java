/*
 * Feeds an infinite-loop image carousel for a planner album, one rounded image per page. Pages are
 * inflated anew on each call and convertView is ignored. Tapping an image first logs an
 * "album-photo" analytics event with the store, planner and album ids. It then builds a Diooto
 * preview over every image URL, starting at the tapped index. If the album component service is
 * registered, it is asked to open its image viewer with that preview's config.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.demono.adapter.InfinitePagerAdapter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.moyokoo.diooto.Diooto;

public class WeddingAlbumPagerAdapter extends InfinitePagerAdapter {
    private List<PlannerAlbumDetailVo.ImageInfoVo> mImageList;
    private Context mContext;
    private long mStoreMasterId;
    private long mStoreId;
    private long mAlbumId;

    public WeddingAlbumPagerAdapter(List<PlannerAlbumDetailVo.ImageInfoVo> imageList, Context context, long storeId, long storeMasterId, long albumId) {
        mImageList = imageList;
        mContext = context;
        mStoreId = storeId;
        mStoreMasterId = storeMasterId;
        mAlbumId = albumId;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero pages instead of a size call on null.
        if (!AbPreconditions.checkNotEmptyList(mImageList)) {
            return 0;
        } else {
            return mImageList.size();

        }
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        final View view = View.inflate(mContext, R.layout.mall_item_wedding_album_pager, null);
        SimpleDraweeView sdvImage = (SimpleDraweeView) AbViewUtils.findView(view, R.id.sdv_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sdvImage.getLayoutParams();
        // Width comes from AbDisplayUtil.getDisplayWidth(40); the height is derived from it on the
        // next line.
        layoutParams.width = AbDisplayUtil.getDisplayWidth(40);
        // Keeps a 335:223 ratio; for example, a width of 670px gives 670 * 223 / 335 = 446px.
        layoutParams.height = (int) (layoutParams.width * 223.0f / 335.0f);
        sdvImage.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(mImageList.get(position).getUrl(), null)
                .setCornerRadii(12)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();

        AbViewUtils.setOnclickLis(sdvImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                HashMap<String, String> map = new HashMap<>();
                // Ids are turned into strings by concatenation, so a zero id is logged as "0".
                map.put("storeId", mStoreId + "");
                map.put("plannerId", mStoreMasterId + "");
                map.put("albumId", mAlbumId + "");
                AnalysisUtils.getInstance().setBuryingPoint(v, "album-photo", map);
                // The URL list is rebuilt on each tap from the current image list, in list order,
                // so viewer indexes match page positions.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mImageList.size(); i++) {
                    list.add(mImageList.get(i).getUrl());
                }
                Diooto dioo = new Diooto(mContext)
                        .urls(list)
                        .isAnim(true)
                        .position(position)
                        .views(mImageList.size(), view)
                        .loadPhotoBeforeShowBigImage((imageView, mCurrentPosition) -> {
                    // Loads the URL at the viewer's current index into the image view before the
                    // large image is shown.
                    imageView.displayImage(list.get(mCurrentPosition));
                })
                        .start();
                ComponentManager manager = ComponentManager.getInstance();
                // Looks up the service by the interface's simple name; when none is registered,
                // this step is skipped.
                if (manager.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) manager.getService(AlbumService.class.getSimpleName())).startNormalImageActivity(mContext, dioo.getConfig());
                }
                
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        return view;
    }
}
