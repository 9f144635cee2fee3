/*
 * Shows one tab of industry search results, where the arguments fix the industry id and which kind
 * of result the tab lists. An event-bus BaseResponse with code 2000 carries a keyword, and
 * searchType picks the presenter call: 1 for stores, 2 for products, 3 for albums, 4 for coupons.
 * The presenter answers through the matching getXxxDataSuccess callback. That callback turns the
 * list into a JSON string, asks the MallService component for an adapter built from it, and sets
 * up the RecyclerView's layout and padding. An empty result shows the no-result view and a
 * hot-words panel. Picking a word in that panel either opens its route or posts another event
 * carrying the word.
 */
package com.solletia.common.industrysearch.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.common.industrysearch.presenter.IndustrySearchResultPresenter;
import com.solletia.common.industrysearch.view.HotWordsAndRecommendView;
import com.solletia.common.industrysearch.view.IndustrySearchResultView;
import com.solletia.common.industrysearch.vo.SearchAlbumVo;
import com.solletia.search.model.SearchCouponVo;
import com.solletia.common.industrysearch.vo.SearchProductVo;
import com.solletia.common.industrysearch.vo.SearchStoreVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.MallService;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IndustrySearchResultFragment extends JHBaseFragment implements IndustrySearchResultView {


  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.rf_layout)
  JHPullLayout mRfLayout;

  @BindView(R.id.view_no_search_result)
  View mNoSearchResult;

  @BindView(R.id.cl_place_holder)
  ConstraintLayout mClPlaceHolder;

  /**
   * Holds the product adapter from MallService; it is only reassigned when the service is found.
   */
  private MultiItemTypeRecyclerAdapter goodsListNewAdapter;
  /**
   * INDUSTRY_ID, SEARCH_TYPE and KEYWORDS are the argument keys written by newFragment and read
   * back in initData.
   */
  public static final String INDUSTRY_ID = "industry_id";

  public static final String SEARCH_TYPE = "search_type";

  public static final String KEYWORDS = "keywords";
  /**
   * 控制recyclerview功能
   */
  private RecyclerBuild recyclerBuild;

  private PullRefreshHelper mPullRefreshHelper;


  /**
   * initData always replaces this default with the argument, or with 0 if the argument is absent.
   */
  private Long industryId = 2071L;


  private IndustrySearchResultPresenter mPresenter;

  /**
   * Selects the presenter call in onSearchEvent; 0 or any value outside 1..4 fetches nothing.
   */
  private int searchType = 1;
  private String keywords = "";
  private MultiItemTypeRecyclerAdapter channelStoreListAdapter;
  /**
   * Holds the recommendation view now in the placeholder, so setEmptyView can replace it rather
   * than stack a second copy.
   */
  private View mRecommendView;


  @Override
  public void initViews(Bundle savedInstanceState) {
    // Pull-to-refresh is attached to mRfLayout but switched off, so pulling the list does not
    // start a reload.
    mPullRefreshHelper = new PullRefreshHelper(20, 1, null);
    mPullRefreshHelper.initRefreshView(mRfLayout);
    mPullRefreshHelper.setRefreshEnable(false);
  }

  @Override
  public void initData() {
    mPresenter = new IndustrySearchResultPresenter(this);
    Bundle arguments = getArguments();
    // getArguments must be non-null, so the fragment needs to come from newFragment. Missing keys
    // give industry id 0 and search type 0, so no fetch ever runs.
    industryId = arguments.getLong(INDUSTRY_ID, 0);
    searchType = arguments.getInt(SEARCH_TYPE, 0);
    keywords = arguments.getString(KEYWORDS);
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_store_search;
  }

  @Override
  public void onLazyLoad() {
    super.onLazyLoad();
  }

  /**
   * The tab position becomes the search type as it is, so position 2 gives a product tab and
   * position 4 a coupon tab.
   */
  public static IndustrySearchResultFragment newFragment(int position, long industryId, String keyWords) {
    IndustrySearchResultFragment fragment = new IndustrySearchResultFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(SEARCH_TYPE, position);
    bundle.putLong(INDUSTRY_ID, industryId);
    bundle.putString(KEYWORDS, keyWords);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void getStoreDataSuccess(SearchStoreVo vo) {
    // A null result and an empty list both go to the empty view. Otherwise the no-result view is
    // hidden before the list is rebuilt.
    if (vo == null || !AbPreconditions.checkNotEmptyList(vo.getList())) {
      setEmptyView();
    } else {
      mNoSearchResult.setVisibility(View.GONE);
      String jsonString = AbJsonParseUtils.getJsonString(vo.getList());
      MallService service = (MallService) ComponentManager.getInstance()
          .getService(MallService.class.getSimpleName());
      if (service != null) {
        // If the service is not registered, the field keeps its earlier adapter (null on the first
        // result), and that adapter is what gets bound below.
        channelStoreListAdapter =
            service.getStoreListAdapter(getActivity(), vo.getTemplateType(), industryId, jsonString);
      }
      // A new RecyclerBuild is made for each result, so each response rebinds the list as a
      // vertical linear list.
      recyclerBuild = new RecyclerBuild(mRecyclerView).bindAdapter(channelStoreListAdapter, true)
          .setLinerLayout(true);
    }
  }

  @Override
  public void getProductDataSuccess(SearchProductVo vo) {
    if (vo == null || !AbPreconditions.checkNotEmptyList(vo.getData())) {
      setEmptyView();
    } else {
      mNoSearchResult.setVisibility(View.GONE);
      String jsonString = AbJsonParseUtils.getJsonString(vo.getData());
      MallService service = (MallService) ComponentManager.getInstance()
          .getService(MallService.class.getSimpleName());
      if (service != null) {
        goodsListNewAdapter = service.getGoodListAdapter(mContext, true, vo.getTemplateType(),
            false, industryId, jsonString);
      }

      // Side padding depends on the template: 20dp for template 7, none for template 6, and 15dp
      // for all others.
      if (vo.getTemplateType() == 7) {
        mRecyclerView.setPadding(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
      } else if (vo.getTemplateType() == 6) {
        mRecyclerView.setPadding(0, 0, 0, 0);
      } else {
        mRecyclerView.setPadding(AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
      }

      // Templates 1 and 4 lay products out in a two-column grid; every other template uses a
      // single vertical list. For example, template 4 leads to setGridLayout(2).
      if (vo.getTemplateType() != 1 && vo.getTemplateType() != 4) {
        recyclerBuild = new RecyclerBuild(mRecyclerView).setLinerLayout(true)
            .bindAdapter(goodsListNewAdapter, true);
      } else {


        recyclerBuild = new RecyclerBuild(mRecyclerView).setGridLayout(2)
            .bindAdapter(goodsListNewAdapter, true);
      }
    }
  }


  @Override
  public void getAlbumDataSuccess(SearchAlbumVo vo) {
    if (!AbPreconditions.checkNotEmptyList(vo.getList())) {
      setEmptyView();
    } else {
      mNoSearchResult.setVisibility(View.GONE);
      String jsonString = AbJsonParseUtils.getJsonString(vo.getList());
      Log.e("main", "jsonStringStore==" + jsonString);

      MallService service = (MallService) ComponentManager.getInstance()
          .getService(MallService.class.getSimpleName());
      // The padding and layout are set only when the service exists, so without it the list keeps
      // its previous setup.
      if (service != null) {
        RecyclerView.Adapter albumListAdapter =
            service.getAlbumListAdapter(mContext, jsonString, vo.getType(), null, null, null, null, null);
        mRecyclerView.setPadding(AbDisplayUtil.dip2px(15), 0, AbDisplayUtil.dip2px(15), 0);
        // Album type "1" uses a two-column staggered grid; any other type uses a one-column grid.
        if ("1".equals(vo.getType())) {
          new RecyclerBuild(mRecyclerView).bindAdapter(albumListAdapter, true)
              .setStaggeredGridLayoutManager2(2);
        } else {
          new RecyclerBuild(mRecyclerView).setGridLayout(1).bindAdapter(albumListAdapter, true);
        }
      }
    }
  }

  @Override
  public void getCouponDataSuccess(List<SearchCouponVo> data) {
    if (!AbPreconditions.checkNotEmptyList(data)) {
      setEmptyView();
    } else {
      mNoSearchResult.setVisibility(View.GONE);
      String jsonString = AbJsonParseUtils.getJsonString(data);
      Log.e("main", "jsonStringStore==" + jsonString);
      MallService service = (MallService) ComponentManager.getInstance()
          .getService(MallService.class.getSimpleName());
      if (service != null) {
        // The coupon adapter gets the fragment itself, the fixed source tag "app_coupon_search"
        // and the industry id as a string, so 2071 is passed as "2071".
        CommonRecyclerViewAdapter couponListAdapter = service.getCouponListAdapter(this, jsonString, "app_coupon_search", industryId + "", null, null, null, null);
        new RecyclerBuild(mRecyclerView).setLinerLayout(true).bindAdapter(couponListAdapter, true);
      }
      // The gray background applies to any non-empty coupon result, even when no adapter was
      // created.
      mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_F6F6F6));
    }
  }

  @Subscribe
  public void onSearchEvent(BaseResponse message) {
    // Only code 2000 triggers a fetch, and its message holds the keyword.
    if (message.getCode() == 2000) {
      String data = message.getMessage();
      // The keyword from the event is sent with the tab's industry id; for example, searchType 3
      // calls getAlbumData(industryId, keyword).
      switch (searchType) {
        case 4:
          mPresenter.getCouponData(industryId, data);
          break;
        case 3:
          mPresenter.getAlbumData(industryId, data);
          break;
        case 2:
          mPresenter.getProductData(industryId, data);
          break;
        case 1:
          mPresenter.getStoreData(industryId, data);
          break;
        default:
          break;
      }
    }

  }

  /**
   * Builds a new hot-words panel each time there are no results. A tapped entry with a non-empty
   * route opens that route; otherwise a BaseResponse with cmd 10000 is posted with the tapped word
   * as its message.
   */
  private void setEmptyView() {
    mNoSearchResult.setVisibility(View.VISIBLE);
    HotWordsAndRecommendView view = new HotWordsAndRecommendView((BaseActivity) getActivity(),
            mClPlaceHolder, 1, industryId.longValue(), (data, route) -> {
      if (!isEmpty(route)) {
        CiwHelper.startActivity(route);
      } else {
        BaseResponse message = new BaseResponse();
        message.setCmd(10000);
        message.setMessage(data);
        post(message);
      }
    });

    // The previous panel is removed first, so repeated empty results leave exactly one panel in
    // the placeholder.
    if (mRecommendView != null) {
      mClPlaceHolder.removeView(mRecommendView);
    }
    mRecommendView = view.getView();
    mClPlaceHolder.addView(mRecommendView);
  }
}
