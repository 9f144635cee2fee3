/*
 * Builds the search page's idle panel with three sections: hot keywords, search entries and hot
 * strategy posts. Construction inflates the layout, starts three view-model requests, then
 * observes the matching LiveData, and each section is shown only when its response has a non-empty
 * list and no error. The context is cast to BaseActivity, JHBaseActivity and LifecycleOwner, so it
 * must be an activity of those types. Keyword taps are logged for analytics and handed to
 * OnHotKeywordsCallBack. The caller attaches getView() and calls clear() to unsubscribe work keyed
 * by this object's hashCode().
 */
package com.solletia.search.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.search.R
import com.solletia.search.databinding.SearchLayoutHotWordsRecommendBinding
import com.solletia.search.ui.adapter.HotKeywordsAdapter
import com.solletia.search.ui.adapter.StrategyAdapter
import com.solletia.search.ui.adapter.TopAdapter
import com.solletia.search.vm.SearchViewModel

class HotWordsAndRecommendView(private val mContext: Context,
                               private val mViewParent: ViewGroup,
                               private val mIndustryId: Long,
                               private val mViewModel: SearchViewModel,
                               private val mEntryId: Long,
                               private val mEntryContent: String,
                               private val mOnHotKeywordsCallBack: OnHotKeywordsCallBack) {
    /**
     * Inflated without attaching to mViewParent, so the caller must add getView() itself.
     */
    private var mViewBinding: SearchLayoutHotWordsRecommendBinding
    /**
     * The three adapters are created only inside observers on a non-empty response, so reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mHotKeywordsAdapter: HotKeywordsAdapter
    private lateinit var mTopAdapter: TopAdapter
    private lateinit var mStrategyAdapter: StrategyAdapter

    init {
        mViewBinding = SearchLayoutHotWordsRecommendBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.search_layout_hot_words_recommend, mViewParent, false))
        initData()
        initViews()
    }

    private fun initData() {
        val params = HashMap<String, Any>()
        params["clientType"] = 1
        // A zero or negative industry id is not sent; pageId goes instead, so exactly one of the
        // two keys is present.
        if (mIndustryId > 0) {
            params["industryId"] = mIndustryId
        } else {
            params["pageId"] = 9999
        }
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        // Entry id and entry content are added only when positive or non-empty, so the request
        // carries no placeholder values.
        if (mEntryId > 0) {
            params["entryId"] = mEntryId
        }
        if (!AbStringUtils.isNullOrEmpty(mEntryContent)) {
            params["entryContent"] = mEntryContent
        }
        //获取热门搜索词
        mViewModel.getHotWordsList(params, (mContext as BaseActivity<*>).lifecycleDestroy, 0)
        //获取搜索入口
        mViewModel.getSearchTopList(params, (mContext as BaseActivity<*>).lifecycleDestroy, 0)
        //获取热门攻略列表
        getStrategyList()
    }

    /**
     * Rebuilds its own params without the entry fields, adds isHot, and passes hashCode() as
     * request id so the observer below can pick out this view's response.
     */
    private fun getStrategyList() {
        //发现攻略
        val params = HashMap<String, Any>()
        params["clientType"] = 1
        if (mIndustryId > 0) {
            params["industryId"] = mIndustryId
        } else {
            params["pageId"] = 9999
        }
        //只取热门攻略
        params["isHot"] = 1
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        mViewModel.getStrategyList(params, (mContext as BaseActivity<*>).lifecycleDestroy, hashCode())
    }

    private fun initViews() {
        // Observers are registered after the requests start; LiveData still hands its current
        // value to a newly active observer, so an early response is not lost.
        mViewModel.mHotWordsList.observe(mContext as JHBaseActivity<*>, Observer { event ->
            if (AbPreconditions.checkNotEmptyList(event.data?.entryList) && !event.hasError()) {
                mViewBinding.rlHotWords.visibility = View.VISIBLE
                //热门搜索
                mHotKeywordsAdapter = HotKeywordsAdapter(mContext, event.data!!.entryList!!, null)
                mViewBinding.tflHotWords.adapter = mHotKeywordsAdapter
                // The listener reads the event captured on this emission, so tapped positions
                // index the same list the adapter was built from.
                mViewBinding.tflHotWords.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                    override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
                        //设置行为数据
                        val map = HashMap<String, String>()
                        map["blockName"] = "热门搜索区"
                        map["itemName"] = event.data!!.entryList!![position].name!!
                        map["itemIndex"] = position.toString()
                        AnalysisUtils.getInstance().setBuryingPoint(view, "parm_h210315a", map)
                        // An entry with no url is a plain keyword and reports its entryId. One
                        // with a url reports isLink true with id 0, then navigates after the
                        // callback.
                        if (AbStringUtils.isNullOrEmpty(event.data!!.entryList!![position].url)) {
                            mOnHotKeywordsCallBack.onClickKeywords(
                                isLink = false,
                                keywords = event.data!!.entryList!![position].name!!,
                                id = event.data!!.entryList!![position].entryId
                            );
                        } else {
                            mOnHotKeywordsCallBack.onClickKeywords(
                                isLink = true,
                                keywords = event.data!!.entryList!![position].name!!,
                                id = 0
                            );
                            CiwHelper.startActivity(event.data!!.entryList!![position].url)
                        }
                        // Returning false leaves the tag click unconsumed.
                        return false
                    }
                })
            } else {
                mViewBinding.rlHotWords.visibility = View.GONE
            }
        })
        //搜索入口
        mViewModel.mTopList.observe((mContext as LifecycleOwner), Observer { event ->
            if (AbPreconditions.checkNotEmptyList(event.data) && !event.hasError()) {
                mViewBinding.rlTop.visibility = View.VISIBLE
                // Each non-empty emission builds and binds a fresh adapter rather than refreshing
                // the old one.
                mTopAdapter = TopAdapter(mContext)
                RecyclerBuild(mViewBinding.rvTop).setLinerLayout(false).bindAdapter(mTopAdapter, true)
                mTopAdapter.replaceAll(event.data)
            } else {
                mViewBinding.rlTop.visibility = View.GONE
            }
        })
        //热门攻略
        mViewModel.mStrategyList.observe((mContext as LifecycleOwner), Observer { event ->
            if (event.requestId != hashCode()) {
                return@Observer
            }
            if (null != event.data && AbPreconditions.checkNotEmptyList(event.data!!.dataList) && !event.hasError()) {
                mViewBinding.rlRecommend.visibility = View.VISIBLE
                mStrategyAdapter = StrategyAdapter(mContext, true, mViewModel)
                RecyclerBuild(mViewBinding.rvRecommend).bindAdapter(mStrategyAdapter, true)
                        .setStaggeredGridLayoutNoScrollVertical(2)
                mStrategyAdapter.replaceAll(event.data!!.dataList)
            } else {
                mViewBinding.rlRecommend.visibility = View.GONE
            }
        })
        mViewBinding.tvSeeMoreRecommend.background = SkinManagerHelper.getInstance().getCornerBg(mContext,
                17, R.color.white, AbDisplayUtil.dip2px(1F), R.color.service_cl_FF3B50)
        //点击查看更多攻略
        mViewBinding.tvSeeMoreRecommend.setOnClickListener(View.OnClickListener { v -> //跳转更多攻略
            //设置行为数据
            val map = HashMap<String, String>()
            map["blockName"] = "热门攻略区"
            map["itemName"] = "更多攻略"
            AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210315a", map)
            CiwHelper.startActivity("ciw://tab/bbs")
        })
    }

    fun getView(): View {
        return mViewBinding.root
    }

    fun clear() {
        // Uses the same hashCode() key that getStrategyList passed as request id.
        AbRxJavaUtils.unSubscribe(hashCode())
    }

    /**
     * When isLink is true, id is always 0 and the URL has already been opened by this view.
     */
    interface OnHotKeywordsCallBack {
        fun onClickKeywords(isLink: Boolean, keywords: String, id: Long)
    }
}
