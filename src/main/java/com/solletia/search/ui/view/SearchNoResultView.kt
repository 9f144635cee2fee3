/*
 * Builds the list shown when a search finds nothing. It binds a SearchPageAdapter to the no-result
 * RecyclerView of whichever of four bindings it is given, and seeds the list with a "no_content"
 * row. Unless mFromContent is set, it then chains two view-model requests. Hot words are fetched
 * first, then the top list with the same parameter map. Each observer appends a row only for
 * non-empty, error-free data and detaches after its first fresh value. The top-list observer then
 * pushes the accumulated rows to the adapter. The context must be a BaseActivity.
 */
package com.solletia.search.ui.view

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.search.databinding.SearchFragmentGoodsBinding
import com.solletia.search.databinding.SearchFragmentStoreBinding
import com.solletia.search.databinding.SearchFragmentStrategyBinding
import com.solletia.search.databinding.SearchResultActivityBinding
import com.solletia.search.model.HotWordsVo
import com.solletia.search.model.SearchItemVo
import com.solletia.search.model.SearchTopVo
import com.solletia.search.ui.adapter.SearchPageAdapter
import com.solletia.search.vm.Event
import com.solletia.search.vm.SearchViewModel

/**
 * mRecommendType is copied into every SearchItemVo this class creates, so all rows carry the same
 * recommend type.
 */
class SearchNoResultView(private val mRecommendType: Int, val mContext: Context, val mIndustryId: Long = 0, val mEntryId: Long,//热搜词推荐
                         val mSearchHint: String,//热搜词推荐
                         private val mViewModel: SearchViewModel,
                         private val mViewBinder: ViewBinding,
                         private val mCateName: String?,//推荐时搜索关键词所属分类
                         private val mKeyWords: String?,//推荐时搜索关键词
                         private val mSearchTrackType: String?,//埋点
                         private var mFromContent: Boolean = false) : SearchPageAdapter.SearchPageItemOnClickCallback {
    /**
     * Observers are kept in fields so each lambda can pass itself to removeObserver.
     */
    private lateinit var mHotWordObserver: Observer<Event<HotWordsVo>>
    private lateinit var mTopListObserver: Observer<Event<List<SearchTopVo>>>
    private lateinit var mAdapter: SearchPageAdapter
    /**
     * Shared by both observers, with rows in the order no_content, hotWords, top; only replaceAll
     * hands it to the adapter.
     */
    private val mItemListVo = mutableListOf<SearchItemVo>()

    /**
     * initView must run before initData, because the mFromContent path calls mAdapter.replaceAll
     * immediately.
     */
    init {
        initView()
        initData()
    }

    private fun initView() {
        val context = mContext
        // The adapter needs the activity's supportFragmentManager; for other contexts mAdapter is
        // left uninitialized.
        if (context !is BaseActivity<*>) {
            return
        }
        val supportFragmentManager = context.supportFragmentManager
        mAdapter = SearchPageAdapter(mContext, supportFragmentManager)
        mAdapter.mFromContent = mFromContent
        mAdapter.mCateName = mCateName
        mAdapter.mKeyWords = mKeyWords
        mAdapter.mIndustryId = mIndustryId
        mAdapter.mSearchTrackType = mSearchTrackType
        mAdapter.setSearchPageItemOnClickCallback(this)
        // The activity binding keeps its list under searchNoData, while the three fragment
        // bindings use searchDefault; any other binding gets no RecyclerView setup.
        when (mViewBinder) {
            is SearchFragmentStoreBinding -> {
                RecyclerBuild(mViewBinder.searchDefault.rvNoResult).setLinerLayout(true).bindAdapter(mAdapter, true);
                mViewBinder.searchDefault.rvNoResult.setStickyHeight(0);//悬浮高度为0
                mViewBinder.searchDefault.rvNoResult.setItemViewCacheSize(10);//缓存
            }
            is SearchFragmentGoodsBinding -> {
                RecyclerBuild(mViewBinder.searchDefault.rvNoResult).setLinerLayout(true).bindAdapter(mAdapter, true);
                mViewBinder.searchDefault.rvNoResult.setStickyHeight(0);//悬浮高度为0
                mViewBinder.searchDefault.rvNoResult.setItemViewCacheSize(10);//缓存
            }
            is SearchFragmentStrategyBinding -> {
                RecyclerBuild(mViewBinder.searchDefault.rvNoResult).setLinerLayout(true).bindAdapter(mAdapter, true);
                mViewBinder.searchDefault.rvNoResult.setStickyHeight(0);//悬浮高度为0
                mViewBinder.searchDefault.rvNoResult.setItemViewCacheSize(10);//缓存
            }
            is SearchResultActivityBinding -> {
                RecyclerBuild(mViewBinder.searchNoData.rvNoResult).setLinerLayout(true)
                        .bindAdapter(mAdapter, true)
                mViewBinder.searchNoData.rvNoResult.setStickyHeight(0);//悬浮高度为0
                mViewBinder.searchNoData.rvNoResult.setItemViewCacheSize(10);//缓存
            }
        }
    }

    private fun initData() {
        mItemListVo.clear()
        // The no_content row is always first, whichever path follows.
        mItemListVo.add(SearchItemVo("no_content", null, null, null, null, mRecommendType))
        // In content mode no request is made and only the no_content row is shown.
        if (!mFromContent) {
            getHotWords()
        } else {
            mAdapter.replaceAll(mItemListVo)
        }
    }

    private fun getHotWords() {
        // Example: mIndustryId 0, mEntryId 5 and hint "abc" give clientType, pageId, cityId,
        // entryId and entryContent; with mIndustryId 7, industryId replaces pageId.
        val map: HashMap<String, Any> = hashMapOf(
                Pair("clientType", 1),
        )
        if (mIndustryId > 0) {
            map["industryId"] = mIndustryId
        } else {
            map["pageId"] = 9999
        }
        map["cityId"] = UserInfoPreference.getInstance().currentCityId
        if (mEntryId > 0) {
            map["entryId"] = mEntryId
        }
        if (!AbStringUtils.isNullOrEmpty(mSearchHint)) {
            map["entryContent"] = mSearchHint
        }
        val lifecycleDestroy = (mContext as BaseActivity<*>).lifecycleDestroy
        // LiveData replays its last value to a new observer, so the value from before this request
        // is remembered and skipped by identity.
        val previousHotWords = mViewModel.mHotWordsList.value
        mViewModel.getHotWordsList(map, lifecycleDestroy, 0)
        //热搜词推荐
        mHotWordObserver = Observer<Event<HotWordsVo>> {
            if (it === previousHotWords) return@Observer
            val data = it.data
            if (AbPreconditions.checkNotEmptyList(data?.entryList) && !it.hasError()) {
                val vo =
                        SearchItemVo("hotWords", null, null, data?.entryList, null, mRecommendType)
                mItemListVo.add(vo)
            }
            // The top list is requested only after hot words arrive, even empty or failed ones, so
            // a hotWords row always precedes a top row.
            getSearchTop(map)
            // Detaching after the first fresh value stops later emissions from appending duplicate
            // rows.
            mViewModel.mHotWordsList.removeObserver(mHotWordObserver)
        }
        mViewModel.mHotWordsList.observe(mContext as LifecycleOwner, mHotWordObserver)
    }

    private fun getSearchTop(map: HashMap<String, Any>) {
        val lifecycleDestroy = (mContext as BaseActivity<*>).lifecycleDestroy
        // Same identity check as for hot words, against the top-list value held before the
        // request.
        val previousTopList = mViewModel.mTopList.value
        mViewModel.getSearchTopList(map, lifecycleDestroy, 0)
        mTopListObserver = Observer<Event<List<SearchTopVo>>> {
            if (it === previousTopList) return@Observer
            if (AbPreconditions.checkNotEmptyList(it.data) && !it.hasError()) {
                mItemListVo.add(SearchItemVo("top", null, null, null, it.data, mRecommendType))
            }
            Log.e("SearchNoResultView", "getSearchTop: size:${mItemListVo.size},string:${mItemListVo}")
            // This is the only adapter update in the request path, so nothing beyond nothing is
            // drawn until both responses arrive.
            mAdapter.replaceAll(mItemListVo)
            mViewModel.mTopList.removeObserver(mTopListObserver)
        }
        mViewModel.mTopList.observe(mContext as LifecycleOwner, mTopListObserver)
    }

    /**
     * All four adapter callbacks are empty, so clicks on these rows trigger nothing here.
     */
    override fun hotKeyWordsCallBack(isLink: Boolean, keywords: String?, id: Long) {
    }

    override fun historyCallBack(name: String?, id: Long) {
    }

    override fun cleanHistoryData() {
    }

    override fun associateWordsCallBack(name: String?, id: Long) {
    }
}
