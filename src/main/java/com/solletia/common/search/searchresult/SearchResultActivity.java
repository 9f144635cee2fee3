/*
 * Shows search results for a keyword across four tabbed pages, each with a result count in its tab
 * title. initViews builds the four fragments with zero-count titles. initData reads the keyword
 * from the intent and calls doSearch. A returned SearchVo goes to loadData, which rebuilds the
 * titles, resets the adapter and posts each result section on EventBus for the pages. The tab
 * indicator is then rebuilt from the shared mTitleDataList, and selectedHaveData jumps to the
 * first tab with results. onSearchEvent runs the same load, rebuild and select path for a SearchVo
 * that arrives over EventBus.
 */
package com.solletia.common.search.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.api.ApiManager;
import com.solletia.common.search.searchresult.coupon.SearchCouponFragment;
import com.solletia.common.search.searchresult.goods.SearchGoodsFragment;
import com.solletia.common.search.searchresult.post.SearchPostFragment;
import com.solletia.common.search.searchresult.store.SearchStoreFragment;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends JHBaseActivity implements OnResearchCall {
    @BindView(R.id.tab_search)
    MagicIndicator mTabSearch;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.et_search)
    EditText mSearchEt;
    @BindView(R.id.iv_clean)
    ImageView mCleanIv;

    private FragAdapter mAdapter;
    /**
     * Order is fixed: index 0 to 3 must match the title order in loadData and the indices used in
     * selectedHaveData.
     */
    private List<Fragment> mFragments;
    private MyTextWatch mMyTextWatch;
    /**
     * Holds the last non-null search result; commonCall uses it to pick a tab, and while it is
     * null no tab is selected.
     */
    private SearchVo mSearchVo;

    @Override
    public int layoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSearchEt.setCursorVisible(false);//设置输入框中的光标不可见
        //初始化
        mFragments = new ArrayList<>();
        mFragments.add(new SearchStoreFragment());
        mFragments.add(new SearchGoodsFragment());
        mFragments.add(new SearchCouponFragment());
        mFragments.add(new SearchPostFragment());
        // Placeholder titles show a count of 0 until a result arrives; their order mirrors
        // mFragments.
        mTitleDataList.add("商家 0");
        mTitleDataList.add("商品 0");
        mTitleDataList.add("现金券 0");
        mTitleDataList.add("发现 0");
        //初始化适配器
        mAdapter = new FragAdapter(getSupportFragmentManager(), mFragments, mTitleDataList);
        mViewPager.setAdapter(mAdapter);
        // With four pages, a limit of 4 keeps every other page alive, since at most three sit off
        // screen.
        mViewPager.setOffscreenPageLimit(4);
        //监听ViewPager页面改变
        viewPagerListener();
    }

    @Override
    public void initData() {
        String keywords = getIntent().getStringExtra("SEARCH_KEYWORDS");
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
        // The search runs before the watcher is attached, so the text it writes into the box does
        // not update the clean icon's visibility.
        doSearch(keywords);
        //头部搜索框输入搜索监听
        mMyTextWatch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                int keyWordsLenth = mSearchEt.getText().toString().length();
                // Empty text hides the clean icon; any text shows it.
                if (keyWordsLenth == 0) {
                    mCleanIv.setVisibility(View.GONE);
                } else {
                    mCleanIv.setVisibility(View.VISIBLE);
                }
            }
        };
        mSearchEt.addTextChangedListener(mMyTextWatch);
    }

    /**
     * Writes the keyword into the box, then requests results with a one-entry map under
     * "keywords". The subscription is tied to the destroy lifecycle and shows mRequestDialog.
     */
    public void doSearch(String keywords) {
        mSearchEt.setText(keywords);
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", keywords);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getAllSearchList(map).doOnSubscribe(this),
                bindToLifecycleDestroy(), new NetSubscriber<SearchVo>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<SearchVo> result) {
                        // When the data is null, nothing is loaded and the titles keep their
                        // previous values.
                        if (result.getData() != null) {
                            loadData(result.getData());
                            // Stored after loadData, so loadData itself never reads mSearchVo.
                            mSearchVo = result.getData();
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // Rebuilds the indicator from mTitleDataList, which holds fresh counts if
                        // onNext loaded data and the older titles otherwise.
                        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewPager, mTabSearch)
                                .setTabTitle(mTitleDataList)
                                .isAdjust(true)
                                .setTextSize(13)
                                .isLvPai(false)
                                .builder();
                        // Uses mSearchVo, which can still be the result of an earlier search if
                        // this one returned no data.
                        selectedHaveData(mSearchVo);
                    }
                });
    }

    /**
     * Forwards every page callback to the indicator so the tab highlight follows swipes.
     */
    private void viewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabSearch.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabSearch.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabSearch.onPageScrollStateChanged(state);
            }
        });
    }

    @OnClick({R.id.et_search, R.id.tv_cancel, R.id.iv_clean})
    public void onClick(View view) {
        // Tapping the search box returns its text to the caller; cancel just closes; the clean
        // icon empties the box, which the watcher turns into hiding the icon.
        switch (view.getId()) {
            case R.id.et_search:
                Intent intent = new Intent();
                Log.e("hou", mSearchEt.getText().toString());
                //传递输入框中的内容到activity中
                intent.putExtra("KEYWORDS", mSearchEt.getText());
                // The result code is RESULT_CANCELED even though data is attached, so a caller
                // must read the extra without relying on RESULT_OK.
                setResult(RESULT_CANCELED, intent);
                //结束当前activity
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clean:
                mSearchEt.getText().clear();
                break;
        }
    }

    /**
     * The same list instance is handed to every adapter and to the indicator; loadData clears and
     * refills it in place.
     */
    private List<String> mTitleDataList = new ArrayList<>();

    /**
     * Builds each title as a label plus a count capped at 40. For example, a store total of 57
     * gives "商家 40", 12 gives "商家 12", and a null or zero total gives "商家 0". The titles are then
     * applied and each section is broadcast.
     */
    private void loadData(SearchVo searchVo) {
        mTitleDataList.clear();
        //商家
        if (searchVo.getStore() != null && searchVo.getStore().getTotal() != null && searchVo.getStore().getTotal() > 0) {
            if (searchVo.getStore().getTotal() > 40) {
                mTitleDataList.add("商家 40");
            } else {
                mTitleDataList.add("商家 " + searchVo.getStore().getTotal());
            }
        } else {
            mTitleDataList.add("商家 0");
        }
        //商品
        if (searchVo.getProduct() != null && searchVo.getProduct().getTotal() != null && searchVo.getProduct().getTotal() > 0) {
            if (searchVo.getProduct().getTotal() > 40) {
                mTitleDataList.add("商品 40");
            } else {
                mTitleDataList.add("商品 " + searchVo.getProduct().getTotal());
            }
        } else {
            mTitleDataList.add("商品 0");
        }
        //现金券
        if (searchVo.getCoupon() != null && searchVo.getCoupon().getTotal() != null && searchVo.getCoupon().getTotal() > 0) {
            if (searchVo.getCoupon().getTotal() > 40) {
                mTitleDataList.add("现金券 40");
            } else {
                mTitleDataList.add("现金券 " + searchVo.getCoupon().getTotal());
            }
        } else {
            mTitleDataList.add("现金券 0");
        }
        //发现
        if (searchVo.getDiscovery() != null && searchVo.getDiscovery().size() > 0) {
            mTitleDataList.add("发现 " + searchVo.getDiscovery().size());
        } else {
            mTitleDataList.add("发现 0");
        }
        //初始化适配器
        mAdapter = new FragAdapter(getSupportFragmentManager(), mFragments, mTitleDataList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(4);

        // Each section carries the current box text as its keywords. A missing section is replaced
        // by an empty object of the same type, so a subscriber to that type still gets an event
        // for this search.
        if (searchVo.getStore() != null) {
            SearchVo.Store store = searchVo.getStore();
            store.setKeywords(mSearchEt.getText().toString());
            EventBus.getDefault().post(store);
        } else {
            EventBus.getDefault().post(new SearchVo.Store());
        }
        if (searchVo.getProduct() != null) {
            SearchVo.Product product = searchVo.getProduct();
            product.setKeywords(mSearchEt.getText().toString());
            EventBus.getDefault().post(product);
        } else {
            EventBus.getDefault().post(new SearchVo.Product());
        }
        if (searchVo.getCoupon() != null) {
            SearchVo.Coupon coupon = searchVo.getCoupon();
            coupon.setKeywords(mSearchEt.getText().toString());
            EventBus.getDefault().post(coupon);
        } else {
            EventBus.getDefault().post(new SearchVo.Coupon());
        }
        if (searchVo.getDiscovery() != null) {
            List<SearchVo.Discovery> discovery = searchVo.getDiscovery();
            // Posted as a plain list; its element type is erased at runtime.
            EventBus.getDefault().post(discovery);
        } else {
            EventBus.getDefault().post(new ArrayList<SearchVo.Discovery>());
        }
    }

    /**
     * 在头部显示有内容的tab
     *
     * @param searchVo
     */
    private void selectedHaveData(SearchVo searchVo) {
        // Picks the first tab whose count is above zero, checking store, product, coupon, then
        // discovery, and falls back to tab 0. For example, store 0 and product 5 selects tab 1. A
        // null result selects nothing.
        if (searchVo != null) {
            // Posting runs the selection after the current main-thread work, so the adapter and
            // indicator set up just before are in place. The switch is made without animation.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (searchVo.getStore() != null && searchVo.getStore().getTotal() != null && searchVo.getStore().getTotal() > 0) {
                        mViewPager.setCurrentItem(0, false);
                    } else if (searchVo.getProduct() != null && searchVo.getProduct().getTotal() != null && searchVo.getProduct().getTotal() > 0) {
                        mViewPager.setCurrentItem(1, false);
                    } else if (searchVo.getCoupon() != null && searchVo.getCoupon().getTotal() != null && searchVo.getCoupon().getTotal() > 0) {
                        mViewPager.setCurrentItem(2, false);
                    } else if (AbPreconditions.checkNotEmptyList(searchVo.getDiscovery())) {
                        mViewPager.setCurrentItem(3, false);
                    } else {
                        mViewPager.setCurrentItem(0, false);
                    }
                }
            });
        }
    }

    /**
     * 接收搜索来的数据
     *
     * @param searchVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchVo searchVo) {
        // Unlike doSearch, this path does not update mSearchVo.
        if (searchVo != null) {
            loadData(searchVo);
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewPager, mTabSearch)
                    .setTabTitle(mTitleDataList)
                    .isAdjust(true)
                    .setTextSize(13)
                    .isLvPai(false)
                    .builder();
            selectedHaveData(searchVo);
        }
    }

    /**
     * 接受关键字
     *
     * @param keywords
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordsEvent(String keywords) {
        // Only fills and focuses the box; no search is started. The watcher, if attached, updates
        // the clean icon.
        mSearchEt.setText(keywords);
        mSearchEt.setFocusable(true);
        mSearchEt.setFocusableInTouchMode(true);
        mSearchEt.requestFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The watcher is created in initData, so the null check covers a stop before it exists.
        // While stopped, text changes do not toggle the icon.
        if (mMyTextWatch != null) {
            mSearchEt.removeTextChangedListener(mMyTextWatch);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reattaches the watcher removed in onStop.
        if (mMyTextWatch != null) {
            mSearchEt.addTextChangedListener(mMyTextWatch);
        }
    }

    @Override
    public void onReSearch(String keywords) {
        // Reruns the full network search for the new keywords.
        doSearch(keywords);
    }
}
