/*
 * Shows an album's pictures as a list of rounded Fresco images. Each has a fixed width and a
 * height taken from the picture's own ratio. The store, planner and album ids from the setters are
 * used only in the analytics event posted when a picture is tapped. The tap then builds a gallery
 * over all items and hands its config to AlbumService through ComponentManager, if that service is
 * registered.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import net.moyokoo.diooto.Diooto;

public class AlbumDetailImageAdapter extends CommonRecyclerViewAdapter<PlannerAlbumDetailVo.ImageInfoVo> {
    /**
     * The fixed item width is computed once, when the adapter is constructed.
     */
    private int mWidth = AbDisplayUtil.getDisplayWidth(40);
    private long mStoreId;
    private long mStoreMasterId;
    private long mAlbumId;

    public void setStoreId(long mStoreId) {
        this.mStoreId = mStoreId;
    }

    public void setStoreMasterId(long mStoreMasterId) {
        this.mStoreMasterId = mStoreMasterId;
    }

    public void setAlbumId(long albumId) {
        mAlbumId = albumId;
    }

    public AlbumDetailImageAdapter(Context context) {
        super(context, R.layout.mall_adapter_album_detail);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, PlannerAlbumDetailVo.ImageInfoVo item, int position) {
        // The default height uses a 335:223 ratio. It stays in place when a dimension string is
        // missing or the width parses to zero.
        int height = mWidth * 223 / 335;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView
                .getLayoutParams();
        layoutParams.width = mWidth;
        // Example: with mWidth 700 and a 1080x720 picture, height = 700*720/1080 = 466. The params
        // height is written only when both strings are present. Otherwise the item keeps its
        // current height, while Fresco still requests mWidth by the default height.
        if (!AbStringUtils.isNullOrEmpty(item.getWidth()) && !AbStringUtils.isNullOrEmpty(item
                .getHeight())) {
            int width = ParseUtil.parseInt(item.getWidth());
            int i = ParseUtil.parseInt(item.getHeight());
            if (width != 0) {
                height = mWidth * i / width;
            }
            layoutParams.height = height;
        }
        holder.itemView.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder((SimpleDraweeView) holder.itemView)
                .setUrl(item.getUrl(), mWidth, height)
                .setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        // The 10dp top margin is re-applied on every bind, so each bound item gets the same
        // spacing.
        layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(0, AbDisplayUtil.dip2px(10), 0, 0);
        holder.itemView.setLayoutParams(layoutParams);

        //打开大图
        AbViewUtils.setOnclickLis(holder.itemView, (v) -> {
            //埋点
            HashMap<String, String> map = new HashMap<>();
            // Ids never set are sent as "0", the default value of a long field.
            map.put("storeId",  "" + mStoreId);
            map.put("plannerId",  "" + mStoreMasterId);
            map.put("albumId",  "" + mAlbumId);
            AnalysisUtils.getInstance().setBuryingPoint((View) v, "album-photo", map);

            ArrayList<String> arrayList = new ArrayList<>();
            // Gallery URLs come from every item in adapter order, so the position captured at bind
            // time indexes the tapped picture.
            for (int i = 0; i < getDatas().size(); i++) {
                arrayList.add(getDatas().get(i).getUrl());
            }
            Diooto diooto = new Diooto(mContext)
                    .urls(arrayList)
                    .isAnim(true)
                    .position(position)
                    .views(getDatas().size(), v)
                    .loadPhotoBeforeShowBigImage((viewHolder, resId) ->
                            viewHolder.displayImage(arrayList.get(resId)))
                    .start();
            ComponentManager instance = ComponentManager.getInstance();
            if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                ((AlbumService) instance.getService(AlbumService.class.getSimpleName()))
                        .startNormalImageActivity(mContext, diooto.getConfig());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
