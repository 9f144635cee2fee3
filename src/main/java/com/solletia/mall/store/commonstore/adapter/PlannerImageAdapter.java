/*
 * Binds a horizontal strip of album thumbnails. Each row sets edge-aware margins, loads the cover
 * with rounded corners, and shows at most one attribute tag through the inner flow adapter.
 * Tapping a row routes to the album detail screen with the album id.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PlannerImageAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.StoreMasterAlbumInfoVo> {
  public PlannerImageAdapter(Context context) {
    super(context, R.layout.mall_item_image);
  }

  @Override
  protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.StoreMasterAlbumInfoVo data, int pos) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)holder.getView(R.id.rl_image).getLayoutParams();
    // The first item gets a 20 dp leading margin, the last gets 10 dp leading and 20 dp trailing,
    // and the rest get 10 dp leading. A single-item list matches the first branch, so it gets only
    // the 20 dp leading margin.
    if (pos == 0) {
      lp.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
    } else if (pos == getDatas().size() - 1) {
      lp.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
    } else {
      lp.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
    }
    holder.getView(R.id.rl_image).setLayoutParams(lp);
    TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_flow_layout);
    if (AbPreconditions.checkNotEmptyList(data.getShowAlbumAttrs())) {
      List<String> dataList = new ArrayList<>();
      // Both branches end with exactly one element: the first of several, or the only one, so at
      // most one tag appears.
      if (data.getShowAlbumAttrs().size() > 1) {
        dataList = data.getShowAlbumAttrs().subList(0,1);
      } else {
        dataList = data.getShowAlbumAttrs();
      }
      CaseTagFlowAdapter tagAdapter = new CaseTagFlowAdapter(dataList, tagFlowLayout);
      tagFlowLayout.setAdapter(tagAdapter);
      tagFlowLayout.setVisibility(View.VISIBLE);
    } else {
      // Hiding the layout explicitly matters because a recycled holder may still show tags from
      // the album it displayed before.
      tagFlowLayout.setVisibility(View.GONE);
    }
    FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView)  holder.getView(R.id.sdv_image))
        .setUrl(data.getShowImgUrl(), null)
        .setCornerRadii(8)
        .setPlaceHolder(R.color.service_cl_eeeeee)
        .builder();

    // Routes to the album detail screen, passing the album id as a string under "album_id".
    AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", "album_id", data.getAlbumId()+"");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  /**
   * Non-static, so it can use the outer adapter's mContext to build each tag's rounded background.
   */
  class CaseTagFlowAdapter extends TagAdapter<String> {
    List<String> s;
    private ViewGroup mViewGroup;
    public CaseTagFlowAdapter(List<String> data, ViewGroup viewGroup) {
      super(data);
      s = data;
      mViewGroup = viewGroup;
    }

    private View inflateView(ViewGroup root, int id) {
      return LayoutInflater.from(root.getContext()).inflate(id, root, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
      // Inflates against the view group given at construction, not the parent argument, without
      // attaching, so the TagFlowLayout adds the view itself.
      TextView view = (TextView) inflateView(mViewGroup, R.layout.mall_item_planner_image_tag);
      view.setBackground(new AbDrawableUtil(mContext).setCornerRadii(7.5f).setBackgroundColor(R.color.service_cl_80000000).build());
      // A null or empty tag still produces a view, but it is set to GONE so it takes no space in
      // the flow.
      if (AbStringUtils.isNullOrEmpty(t)) {
        view.setVisibility(View.GONE);
      } else {
        view.setVisibility(View.VISIBLE);
        view.setText(t);
      }
      return view;
    }
  }
}
