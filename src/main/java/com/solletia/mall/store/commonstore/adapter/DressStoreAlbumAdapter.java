/*
 * Binds album cards for a store into a grid-style list. On each bind it reports exposure twice,
 * once through AnalysisUtils with a map and once through the tracker page builder. It loads the
 * cover from the album image url, or falls back to the show image id, and sizes the card to half
 * of getDisplayWidth(42) with a height set by the category's width-to-height scale. A tap records
 * the tap and a burying point, then opens the album detail page by album id.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressStoreAlbumAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.AlbumPageData> {
    /**
     * The category id from the constructor. It sets the industry id for tracking and is the key
     * for the image scale lookup.
     */
    private String mCateId;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    /**
     * Read at bind and tap time, so set it with setITrackerPage before rows are bound.
     */
    private ITrackerPage mITrackerPage;

    public DressStoreAlbumAdapter(Context context,String cateId) {
        super(context, R.layout.mall_item_album_list);
        this.mCateId=cateId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.AlbumPageData data, int position) {
        // The exposure map takes its industry id from the item's own cateId, while the tracking
        // builder below uses the adapter's mCateId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("blockName", "案例相册");
        map.put("industryId", data.getCateId());
        map.put("storeId", data.getStoreId());
        AnalysisUtils.getInstance().setExposureData(holder.getConvertView(), map, "cms");
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                .setBlockName("相册").setContentTypeName("相册")
                .setLink("")
                .setItemName(data.getAlbumName())
                .setItemIndex(String.valueOf(position))
                .setStoreId(data.getStoreId())
                .setIndustryId(mCateId);
        businessMapBuilder.trackListExposure(mITrackerPage,holder.getConvertView(), "shop_page_element_show", String.valueOf(position));
        SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ConstraintLayout clBottomLayout = (ConstraintLayout) holder.getView(R.id.cl_bottom_layout);
        // A non-null image object with a non-empty url wins. Otherwise getShowImgId is passed to
        // the loader as the url.
        String imgUrl="";
        if (data.getImgUrl()!=null && !TextUtils.isEmpty(data.getImgUrl().getUrl())){
            imgUrl=data.getImgUrl().getUrl();
        }else {
            imgUrl=data.getShowImgId();
        }
        // Only the top two corners are rounded, which matches the bottom layout below whose bottom
        // two corners are rounded, so the card looks like one rounded shape.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setCornerRadii(new float[]{6f, 6f, 6f, 6f, 0, 0, 0, 0})
                .setPlaceHolder(R.color.cl_eeeeee)
                .setUrl(imgUrl, ImgCropRuleEnum.RULE_750)
                .builder();
        tvName.setText(data.getAlbumName());
        clBottomLayout.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,new float[]{0, 0, 0, 0, 6f, 6f, 6f, 6f},
                GradientDrawable.Orientation.TOP_BOTTOM ,new int[]{R.color.service_cl_66EBE2D0, R.color.service_cl_66D3C1A4}));

        // Width is half of getDisplayWidth(42), with integer division. Height is width divided by
        // the scale, so a returned 500 with scale 0.75 gives (int)(500 / 0.75) = 666.
        ViewGroup.LayoutParams layoutParams = sdvImage.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getDisplayWidth(42) / 2;
        float widthHeightScale = ImgSizeHelper.getWidthHeightScale(mCateId, "album_list");
        // A scale of exactly 1 is replaced with 0.75, so such cards come out taller than wide and
        // not square.
        if (widthHeightScale == 1) {
            widthHeightScale = 0.75f;
        }
        layoutParams.height = (int) (layoutParams.width / widthHeightScale);
        sdvImage.setLayoutParams(layoutParams);

        // Records the tap, sends a burying point with the album name, category and store, and
        // opens the album detail screen with album_id.
        AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
            businessMapBuilder.trackTap(mITrackerPage,"shop_page_element_click");
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("blockName", "案例相册");
            map2.put("itemName", data.getAlbumName());
            map2.put("industryId", data.getCateId());
            map2.put("storeId", data.getStoreId());
            AnalysisUtils.getInstance().setBuryingPoint(v,"cms", map2);
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity","album_id",
                    data.getAlbumId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
