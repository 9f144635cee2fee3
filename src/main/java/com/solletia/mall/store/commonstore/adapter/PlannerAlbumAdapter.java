/*
 * Binds one album card per row in a store page list: it sizes a cover image to a fixed aspect
 * ratio, overlays a gradient mask, and shows the first attribute tag, the album name, the view
 * count and optional store-link and video badges. A single analytics builder is created per bind
 * and reused by the exposure event and both click handlers. The whole card opens the album's wap
 * URL, while the store row opens the store property's link. The tracker page, block name and
 * industry id come from setters, so they should be set before rows bind.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Map;

public class PlannerAlbumAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.AlbumPageData> {

  /**
   * Read both at bind time for the exposure event and later, when a click fires, through the
   * adapter instance, so a tracker set after binding still reaches click events.
   */
  private ITrackerPage mITrackerPage;

  /**
   * Fixed at construction and copied into the exposure event and into both click burying-point
   * maps.
   */
  private String mStoreId;

  /**
   * Block name and industry id are copied into each row's builder when that row binds, so changing
   * them only affects rows bound afterwards.
   */
  private String mBlockName;
  private String mIndustryId;
  public void setBlockName(String mBlockName) {
    this.mBlockName = mBlockName;
  }
  public void setIndustryId(String mIndustryId) {
    this.mIndustryId = mIndustryId;
  }

  public void setITrackerPage(ITrackerPage tracker) {
    mITrackerPage = tracker;
  }

  public PlannerAlbumAdapter(Context context, String storeId) {
    super(context, R.layout.mall_item_planner_album);
    mStoreId = storeId;
  }

  @Override
  protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.AlbumPageData data, int pos) {

    // Keeps the cover at a 335:223 ratio of the width from getDisplayWidth(40); for example, a
    // width of 670 px gives 670 * 223 / 335 = 446 px, and the same width and height are passed to
    // the image loader.
    int height = (int)(AbDisplayUtil.getDisplayWidth(40) * 223/335f);

    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.getView(R.id.sdv_image).getLayoutParams();
    lp.width = AbDisplayUtil.getDisplayWidth(40);
    lp.height = height;
    // Only the first card gets a top gap; the else branch resets the margin because a recycled
    // holder keeps the params set for its previous position.
    if (pos == 0) {
      lp.topMargin = AbDisplayUtil.dip2px(16);
    } else {
      lp.topMargin = 0;
    }
    holder.getView(R.id.sdv_image).setLayoutParams(lp);
    FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView)holder.getView(R.id.sdv_image))
        .setUrl(data.getShowImgId(),AbDisplayUtil.getDisplayWidth(40),height)
        .setCornerRadii(12).setPlaceHolder(R.color.service_cl_eeeeee)
        .builder();

    // Read as GradientDrawable corner pairs, the zero top corners and 12-radius bottom corners
    // round only the lower edge of the top-to-bottom fade between the two colour resources.
    holder.getView(R.id.mask).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
        mContext, new float[]{0, 0, 0, 0, 12, 12, 12, 12}, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ R.color.transparent,  R.color.service_cl_80000000}));

    // The list is checked as non-empty first, so subList(0,1) is always valid and exactly one tag
    // is shown however many attributes exist.
    if (AbPreconditions.checkNotEmptyList(data.getAttrList())) {
      holder.setVisible(R.id.tfl_tag, true);
      ((TagFlowLayout)holder.getView(R.id.tfl_tag)).setAdapter(new PlannerTagAdapter(mContext, data.getAttrList().subList(0,1), (ViewGroup) holder.getView(R.id.tfl_tag)));
    } else {
      holder.setVisible(R.id.tfl_tag, false);
    }
    // Carries the block name, content type, row index and industry id into every event from this
    // row: the exposure below and both click handlers.
    BusinessMapBuilder builder = new MallBusinessMapBuilder().setBlockName(mBlockName)
        .setContentTypeName("相册").setItemIndex(String.valueOf(pos)).setIndustryId(mIndustryId);
    holder.setText(R.id.tv_album_name, data.getAlbumName());
    holder.setText(R.id.tv_num, data.getViewTimes()+"");
    // The store row appears only when the album has wap properties; its click reports the
    // property's value and link, not the album's name and wap URL.
    if (data.getAlbumWapProperties() != null) {
      holder.setVisible(R.id.ll_store, true);
      TextView textView = (TextView) holder.getView(R.id.tv_store_name);
      // Caps the store name at the card width minus 35.5 dp, leaving that space beside the name in
      // the same row.
      textView.setMaxWidth(AbDisplayUtil.getDisplayWidth(40) - AbDisplayUtil.dip2px(35.5f));
      holder.setText(R.id.tv_store_name, data.getAlbumWapProperties().getValue());
      AbViewUtils.setOnclickLis(holder.getView(R.id.ll_store), new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          builder.setItemName(data.getAlbumWapProperties().getValue())
              .setLink(data.getAlbumWapProperties().getLink())
              .trackTap(mITrackerPage, "shop_page_element_click");
          Map<String, String> map = new HashMap();
          map.put("storeId",  mStoreId);
          map.put("albumId",  data.getAlbumId()+"");
          map.put("link", data.getAlbumWapProperties().getLink());
          AnalysisUtils.getInstance().setBuryingPoint(v,"album-place", map);
          CiwHelper.startActivity(data.getAlbumWapProperties().getLink());
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });
    } else {
      holder.setVisible(R.id.ll_store, false);
    }
    // Hidden when the video URL is null or empty; otherwise shown with a rounded translucent
    // background.
    if (AbStringUtils.isNullOrEmpty(data.getVideoUrl())) {
      holder.setVisible(R.id.rl_video, false);
    } else {
      holder.setVisible(R.id.rl_video, true);

      holder.getView(R.id.rl_video).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,10, R.color.service_cl_99000000));
    }

    // A tap anywhere on the card logs a tap with the album name and wap URL, records the
    // "album-no-planner" burying point, and opens the wap URL.
    AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {

      builder.setItemName(data.getAlbumName())
          .setLink(data.getWapUrl())
          .trackTap(mITrackerPage, "shop_page_element_click");

      Map<String, String> map = new HashMap();
      map.put("storeId",  mStoreId);
      map.put("albumId", data.getAlbumId());
      AnalysisUtils.getInstance().setBuryingPoint(v,"album-no-planner", map);
      CiwHelper.startActivity(data.getWapUrl());
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // Records list exposure for this card, keyed by its position as a string, with the album name,
    // wap URL and store id added to the shared builder.
    builder.setItemName(data.getAlbumName())
        .setLink(data.getWapUrl())
        .setStoreId(mStoreId)
        .trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(pos));
  }
}
