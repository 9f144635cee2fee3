/*
 * Builds detached views for the sections of a channel page from model data. Each public add method
 * inflates a layout with no parent and returns it for the caller to attach. Every section binds
 * its data through an adapter on a list, grid or pager, and most of them pass a category id and
 * sometimes the section title on to that adapter. Ranking uses the inner RecommendAdapter, which
 * reports exposure and clicks for analytics and opens the item link. Guarantee texts are measured
 * before layout so they can be spread across the display width.
 */
package com.solletia.mall.channel.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.adapter.DressPagerAdapter;
import com.solletia.mall.channel.adapter.NewChannelActivityAdapter;
import com.solletia.mall.channel.adapter.NewChannelNavAdapter;
import com.solletia.mall.channel.adapter.NewChannelRecommendAdapter;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.IRecommend;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *   desc   : 首页渠道页渲染ViewHelper
 * </pre>
 */
public class NewChannelViewHelper {

  private Context        mContext;
  private LayoutInflater mInflater;

  public NewChannelViewHelper(Context context) {
    this.mContext = context;
    this.mInflater = LayoutInflater.from(mContext);

  }

  /**
   * Shows the title only when it is non-empty, and puts 14 dp of side padding on a horizontally
   * laid out RecyclerView bound with the inner adapter. The value returned at the end of the
   * builder chain is not used.
   */
  public View addRanking(ChannelModelVo channelModelVo,String cateId) {
    View inflate = mInflater.inflate(R.layout.mall_view_new_channel_ranking, null);
    RecyclerView rvRanking = inflate.findViewById(R.id.rv_ranking);
    TextView tvTitle = inflate.findViewById(R.id.tv_title_ranking_list);
    if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())){
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(channelModelVo.getTitle());
    }
    rvRanking.setPadding(AbDisplayUtil.dip2px(mContext, 14), 0, AbDisplayUtil.dip2px(mContext, 14), 0);
    // Copying the list gives the adapter the element type it declares. A null list would throw a
    // NullPointerException here.
    ArrayList<IRecommend> list = new ArrayList<>(channelModelVo.getList());
    new UniversalBind.Builder(rvRanking,new RecommendAdapter(list,channelModelVo.getTitle(),cateId))
        .setLinearLayoutManager(RecyclerView.HORIZONTAL)
        .build()
        .getAdapter();
    return inflate;
  }

  public View addChannelNav(List<ChannelModelVo.ModelVo> modelList, String cateId) {
    FrameLayout inflate = (FrameLayout) mInflater.inflate(R.layout.mall_view_new_channel_nav, null);
    UnscrollableGridView gridView = inflate.findViewById(R.id.ug_new_channel_nav);
    int size = modelList.size();
    // A size divisible by 4 gets 4 columns with 48 dp gaps, so 8 items make two rows of 4. Any
    // other size gets 5 columns with 25 dp gaps, so 6 items give a row of 5 and a row of 1. A size
    // of 0 takes the first branch.
    if (size % 4 == 0){
      gridView.setNumColumns(4);
      gridView.setHorizontalSpacing(AbDisplayUtil.dip2px(48));
      gridView.setVerticalSpacing(AbDisplayUtil.dip2px(16));
    } else if (size % 5 == 0){
      gridView.setNumColumns(5);
      gridView.setHorizontalSpacing(AbDisplayUtil.dip2px(25));
      gridView.setVerticalSpacing(AbDisplayUtil.dip2px(16));
    } else {
      gridView.setNumColumns(5);
      gridView.setHorizontalSpacing(AbDisplayUtil.dip2px(25));
      gridView.setVerticalSpacing(AbDisplayUtil.dip2px(16));
    }
    NewChannelNavAdapter adapter = new NewChannelNavAdapter(modelList, mContext,
        cateId);
    gridView.setAdapter(adapter);
    return inflate;
  }

  public View addRecommend(ChannelModelVo channelModelVo, String cateId) {
    View inflate = mInflater.inflate(R.layout.mall_view_new_channel_recommend, null);
    TextView tvTitle = inflate.findViewById(R.id.tv_title_recommend);
    if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())){
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(channelModelVo.getTitle());
    }
    UnscrollableGridView gridView = inflate.findViewById(R.id.ug_new_channel_recommend);
    // Fewer than 5 items use the small brand background, and 5 or more use the big one.
    if (channelModelVo.getList().size() < 5) {
      gridView.setBackgroundResource(R.drawable.mall_bg_brand_small);
    } else {
      gridView.setBackgroundResource(R.drawable.mall_bg_brand_big);
    }
    NewChannelRecommendAdapter adapter = new NewChannelRecommendAdapter(channelModelVo.getList(), mContext,
        channelModelVo.getTitle(), cateId);
    gridView.setAdapter(adapter);
    return inflate;
  }

  public View addDress(ChannelModelVo channelModelVo, String cateId) {
    View inflate = mInflater.inflate(R.layout.mall_view_new_channel_dress, null);
    TextView tvTitle = inflate.findViewById(R.id.tv_title_dress);
    LinearLayout llIndicator = inflate.findViewById(R.id.ll_indicator);
    ViewPager viewPager = inflate.findViewById(R.id.viewpager_dress);
    if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())){
      tvTitle.setVisibility(View.GONE);
    } else {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(channelModelVo.getTitle());
    }
    DressPagerAdapter adapter = new DressPagerAdapter(mContext,
        channelModelVo.getList(), channelModelVo.getTitle(), cateId);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
    // Pager height depends on the item count: 1 item gets 210 dp, 2 items get 390 dp, and 3 or
    // more items, as well as an empty list, get 570 dp.
    if (channelModelVo.getList().size() == 2) {
      params.height = AbDisplayUtil.dip2px(390);
    } else if (channelModelVo.getList().size() == 1) {
      params.height = AbDisplayUtil.dip2px(210);
    } else if (channelModelVo.getList().size() > 2) {
      params.height = AbDisplayUtil.dip2px(570);
    } else {
      params.height = AbDisplayUtil.dip2px(570);
    }
    viewPager.setLayoutParams(params);
    viewPager.setAdapter(adapter);
    // Only exactly 6 items show the two-dot indicator. The listener moves the highlighted dot
    // between pages 0 and 1, and any later page leaves the dots as they were.
    if (channelModelVo.getList().size() == 6) {
      llIndicator.setVisibility(View.VISIBLE);
      llIndicator.addView(indicatorItem(0));
      llIndicator.addView(indicatorItem(AbDisplayUtil.dip2px(6)));
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
          if (position == 0){
            ((ImageView)llIndicator.getChildAt(0)).setImageResource(R.drawable.mall_icon_selected);
            ((ImageView)llIndicator.getChildAt(1)).setImageResource(R.drawable.mall_icon_no_selected);
          } else if (position == 1){
            ((ImageView)llIndicator.getChildAt(0)).setImageResource(R.drawable.mall_icon_no_selected);
            ((ImageView)llIndicator.getChildAt(1)).setImageResource(R.drawable.mall_icon_selected);
          }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      });
    } else {
      llIndicator.setVisibility(View.GONE);
    }
    return inflate;
  }

  /**
   * The first dot, with no left margin, starts highlighted, and a dot with any other margin starts
   * unhighlighted.
   */
  private View indicatorItem(int marginLeft) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    params.leftMargin = marginLeft;
    ImageView imageView = new ImageView(mContext);
    if (marginLeft == 0) {
      imageView.setImageResource(R.drawable.mall_icon_selected);
    } else {
      imageView.setImageResource(R.drawable.mall_icon_no_selected);
    }
    imageView.setLayoutParams(params);
    return imageView;
  }

  public View addGuarantee(ChannelModelVo channelModelVo) {
    View inflate = mInflater.inflate(R.layout.mall_view_new_channel_guarantee, null);
    TextView tvGuaranteeOne = inflate.findViewById(R.id.tv_guarantee_one);
    TextView tvGuaranteeTwo = inflate.findViewById(R.id.tv_guarantee_two);
    TextView tvGuaranteeThree = inflate.findViewById(R.id.tv_guarantee_three);
    // Each guarantee text is replaced only when the model value is non-empty; otherwise the text
    // from the layout stays.
    if (!AbStringUtils.isNullOrEmpty(channelModelVo.getFirstsg())){
      tvGuaranteeOne.setText(channelModelVo.getFirstsg());
    }
    if (!AbStringUtils.isNullOrEmpty(channelModelVo.getSecondsg())) {
      tvGuaranteeTwo.setText(channelModelVo.getSecondsg());
    }
    if (!AbStringUtils.isNullOrEmpty(channelModelVo.getThrsg())){
      tvGuaranteeThree.setText(channelModelVo.getThrsg());
    }
    // Measured with no constraint, so each width is the text's natural width before layout.
    int widthOne = getTextViewWidth(tvGuaranteeOne);
    int widthTwo = getTextViewWidth(tvGuaranteeTwo);
    int widthThree = getTextViewWidth(tvGuaranteeThree);
    // The leftover width is split into two gaps. For example, if getDisplayWidth(40) returns 300
    // px and the texts are 80, 70 and 90 px wide, margin is 30 px. A gap at or below 10 dp falls
    // back to 10 dp.
    int margin = (AbDisplayUtil.getDisplayWidth(40) - widthOne - widthTwo - widthThree) / 2;
    if (margin > AbDisplayUtil.dip2px(10)){
      setMargin(tvGuaranteeTwo, margin);
      setMargin(tvGuaranteeThree, margin);
    } else {
      setMargin(tvGuaranteeTwo, AbDisplayUtil.dip2px(10));
      setMargin(tvGuaranteeThree, AbDisplayUtil.dip2px(10));
    }
    return inflate;
  }

  public View addActivityModel(List<ChannelModelVo.ModelVo> mList,String cateId) {
    // The inflated root is itself the grid, so it is cast and returned as it is.
    UnscrollableGridView gridView= (UnscrollableGridView) mInflater.inflate(R.layout.mall_view_new_channel_activity,null);
    gridView.setAdapter(new NewChannelActivityAdapter(mContext,mList,cateId));
    return gridView;
  }

  private void setMargin(TextView textView, int margin) {
    // The cast needs the text view's parent to be a LinearLayout. Only the left margin is set, and
    // the other three are set to 0.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
    layoutParams.setMargins(margin,0,0,0);
    textView.setLayoutParams(layoutParams);
  }

  private int getTextViewWidth(TextView textView) {
    int w = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED);
    int h = View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED);
    textView.measure(w, h);
    return textView.getMeasuredWidth();
  }

  /**
   * Binds ranking cards at a fixed size derived from the UI width, records exposure data for each
   * card and handles clicks.
   */
  private class RecommendAdapter extends ListBasedAdapterWrap<IRecommend, ViewHolderHelper> {
    private int height;
    private int width;
    private float mScale = 1.5f;
    private String mBlockName;
    private String mIndustryCateId;

    public RecommendAdapter(List<IRecommend> data,String blockName,String industryCateId) {
      super(data);
      mBlockName = blockName;
      this.mIndustryCateId = industryCateId;
      addItemLayout(R.layout.mall_item_new_channnel_recommend);
      // Width is 300/750 of BaseLibConfig.UI_WIDTH, and height is that width divided by 1.5. With
      // UI_WIDTH at 750 this gives 300 by 200.
      width = (int) (BaseLibConfig.UI_WIDTH * 300 / 750.0f);
      height = (int) (width / mScale);
    }


    @Override
    public void onBindViewHolder(ViewHolderHelper helper, final IRecommend item, int position) {
      // A null item leaves the holder showing whatever it was last bound with.
      if (item == null){
        //为null不处理
        return;
      }
      LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
      SimpleDraweeView svRecommend = (SimpleDraweeView) helper.getView(R.id.sv_recommend);
      llRoot.getLayoutParams().width = width;
      svRecommend.getLayoutParams().width = width;
      svRecommend.getLayoutParams().height = height;
      new FrescoLoaderUtils.FrescoBuilder(svRecommend).setUrl(item.getImageUrl(),
          svRecommend.getLayoutParams().width, svRecommend.getLayoutParams().height).builder();
      // A single map per bind is shared by the exposure data and the click handler, so a click
      // adds link and itemIndex to that same map before reporting it.
      final HashMap<String, String> map = new HashMap<>();
      map.put("blockName", mBlockName);
      map.put("industryId", mIndustryCateId);
      map.put("itemName", item.getTitle());
      AnalysisUtils.getInstance().setExposureData(helper.itemView, "cms", map);

      helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          map.put("link", item.getCiwLink());
          // The position is read at click time, not at bind time, so it reflects any moves since
          // binding.
          map.put("itemIndex", helper.getAdapterPosition() + "");
          AnalysisUtils.getInstance().setBuryingPoint(v, "cms", map, item.getPositionId());
          CiwHelper.startActivity(item.getCiwLink());
        }
      });
    }
  }
}
