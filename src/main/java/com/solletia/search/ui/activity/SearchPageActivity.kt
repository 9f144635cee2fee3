/*
 * Runs the search entry screen. It reads the launch extras, shows a list of sections, and opens
 * the result screen for a chosen keyword. getIntentData injects the fields and loads the saved
 * history before initViews builds the title bar and adapter. initData then starts a chain of
 * requests: getAssociateWords, then setHistoryList, then getHotWords, then getSearchTop. Each step
 * appends a SearchItemVo to mItemListVo, and only the last step pushes the whole list to the
 * adapter. Typed text goes to the association fragment. Submitted keywords are moved to the front
 * of a JSON history kept in shared preferences under "search_history". Every entry path sets
 * searchType before calling jumpResultPage.
 */
package com.solletia.search.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.solletia.component.base.BaseActivity
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.FragmentUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.componentservice.vo.ReportDataVo
import com.solletia.search.R
import com.solletia.search.databinding.SearchActivitySearchPageBinding
import com.solletia.search.model.SearchItemVo
import com.solletia.search.ui.adapter.SearchPageAdapter
import com.solletia.search.ui.fragment.SearchAssociationFragment
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.PageName
import rx.Subscriber

@PageName("search")
class SearchPageActivity :
    JHBaseActivity<SearchActivitySearchPageBinding>(),
    SearchPageAdapter.SearchPageItemOnClickCallback {
    /**
     * Filled from "KEY_FROM_CONTENT". It is passed on to the association fragment and the result
     * screen, and it switches the hot-words pageId to 9998.
     */
    @JvmField
    var mFromContent: Boolean = false

    /**
     * -1 means not supplied. Any other value overrides pageId in both the associate-words and
     * hot-words requests.
     */
    @JvmField
    var mPageId: Int = -1

    @JvmField
    var mSearchHint: String = ""

    /**
     * Used only when the box is empty and mSearchHint is set: a non-empty URL opens the link
     * instead of searching for the hint.
     */
    @JvmField
    var mSearchHintUrl: String = ""

    /**
     * Only a value above 0 triggers the associate-words request; otherwise the chain starts at
     * history.
     */
    @JvmField
    var mEntryId: Long = 0

    /**
     * 0 means none. A positive value is sent as industryId in place of pageId 9999 and is written
     * into businessJson.
     */
    @JvmField
    var mIndustryId: Long = 0

    /**
     * When non-empty, initViews puts it in the box and opens the result screen at once.
     */
    @JvmField
    var mKeyword: String = ""

    @JvmField
    var mFirstTab: Int = 0

    @JvmField
    var mBlockName: String = ""
    /**
     * Stays null until a hot-words response enables suggestions, so earlier text changes reach no
     * fragment through the ?. calls.
     */
    private var mSearchAssociationFragment: SearchAssociationFragment? = null
    private var mIsCanShowAssociationFragment = false

    private val mViewModel by viewModels<SearchViewModel>()
    /**
     * Sections in the order the request chain appends them; the adapter shows them in this order.
     */
    private val mItemListVo = mutableListOf<SearchItemVo>()
    /**
     * History cap: when 20 entries exist, the last (oldest) entry is dropped before a new one is
     * added at index 0.
     */
    private val mSaveMaxNum = 20
    /**
     * Assigned in getHistoryList during getIntentData, so it is ready before any click can save or
     * clear history.
     */
    private lateinit var mHistoryList: MutableList<String>
    private lateinit var mAdapter: SearchPageAdapter


    /**
     * inject must run first so mIndustryId holds the extra before businessJson is built; a value
     * of 0 leaves the industry unset in the report.
     */
    override fun getIntentData(intent: Intent) {
        super.getIntentData(intent)
        //将对象中的所有成员变量全部自动赋值（服从自动注入）
        ARouter.getInstance().inject(this)
        getHistoryList()
        businessJson = AbJsonParseUtils.getJsonString(ReportDataVo().apply {
            mIndustryId.takeIf { it != 0L }?.let {
                setIndustryId("$it")
            }
        })
    }

    private fun getHistoryList() {
        val local = AbSharedPreferencesUtil.getString(
            "search_history",
            ""
        )
        // An empty stored string yields a fresh empty list; otherwise the stored JSON array is
        // parsed back into a mutable list.
        mHistoryList = if (!AbStringUtils.isNullOrEmpty(local)) {
            AbJsonParseUtils.jsonToBean(local, object :
                TypeToken<MutableList<String>>() {}.type)
        } else {
            mutableListOf<String>()
        }
    }


    /**
     * 初始化view  在此方法或设置view参数信息
     * 只建议做view相关设置  具体数据不建议操作
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        mViewBinder.llTitle.ivBack.setOnClickListener {
            finish()
        }
        // The spacer is made as tall as the status bar plus 10dp, so the title sits below the
        // translucent status bar.
        mViewBinder.viewBar.layoutParams.height =
            AbDisplayUtil.getStatusBarHeight(this) + AbDisplayUtil.dip2px(10f)

        mViewBinder.llTitle.etSearch.hint = mSearchHint
        mViewBinder.llTitle.etSearch.background = SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 8, R.color.service_cl_F5F5F5)
        if (!AbStringUtils.isNullOrEmpty(mKeyword)) {
            mViewBinder.llTitle.etSearch.setText(mKeyword)
            mViewBinder.llTitle.etSearch.setSelection(mKeyword.length)
            // This runs before the adapter exists and before any searchType is set, so the result
            // screen receives a null search_type.
            jumpResultPage(keyWords = mKeyword)
        }
        mAdapter = SearchPageAdapter(this, supportFragmentManager).apply {
            mITrackerPage = this@SearchPageActivity
            mIndustryId = this@SearchPageActivity.mIndustryId
            setSearchPageItemOnClickCallback(this@SearchPageActivity)
        }
        RecyclerBuild(mViewBinder.rvHome)
            .setLinerLayout(true)
            .bindAdapter(mAdapter, true)
        mViewBinder.rvHome.setStickyHeight(0)
        mViewBinder.rvHome.setItemViewCacheSize(10)
        setListener()
    }

    /**
     * Forces focus and an always-visible keyboard; onResume calls it every time the screen returns
     * to the front.
     */
    private fun keyWordFocus() {
        mViewBinder.llTitle.etSearch.isFocusable = true
        mViewBinder.llTitle.etSearch.isFocusableInTouchMode = true
        mViewBinder.llTitle.etSearch.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        keyWordFocus()
    }

    /**
     * The fragment is obtained by route path, cast, stored in mSearchAssociationFragment, and then
     * added into flAssociationalWordHolder.
     */
    private fun initAssociationFragment() {
        ARouter.getInstance().build("/search/SearchAssociationFragment")
            .withBoolean("KEY_FROM_CONTENT", mFromContent)
            .navigation().apply {
                mSearchAssociationFragment = this as SearchAssociationFragment
            }.also {
            FragmentUtil.addFragment(
                supportFragmentManager,
                mViewBinder.flAssociationalWordHolder.id,
                mSearchAssociationFragment
            )
        }
    }

    private fun setListener() {
        mViewBinder.llTitle.ivSearchDelete.setOnClickListener {
            mViewBinder.llTitle.etSearch.setText("")
        }
        //监听输入
        AbRxJavaUtils.setEditTextChangeLis(
            mViewBinder.llTitle.etSearch, object :
                Subscriber<TextViewTextChangeEvent>() {
                override fun onError(e: Throwable?) {

                }

                // On each text change: hide the delete icon for empty text, ask the fragment for
                // suggestions, and re-register the callback that shows the holder only when
                // suggestions exist.
                override fun onNext(t: TextViewTextChangeEvent) {
                    val ssKey = t.text().toString()
                    mViewBinder.llTitle.ivSearchDelete.visibility =
                        if (AbStringUtils.isNullOrEmpty(ssKey)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    mSearchAssociationFragment?.toAssociation(ssKey, mIndustryId)
                    mSearchAssociationFragment?.setAssociationResultCall {
                        mViewBinder.flAssociationalWordHolder.visibility =
                            if (it) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

                override fun onCompleted() {

                }

            }
        )
        // Returning false leaves the default editor action handling in place after the IME search
        // key has been turned into a search-button click.
        mViewBinder.llTitle.etSearch.setOnEditorActionListener { v, actionId, event ->
            searchType = "自主搜索"
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //  处理事件
                mViewBinder.llTitle.tvSearch.performClick()
            }
            return@setOnEditorActionListener false
        }
        // The search button tries three cases in order. Typed text is searched and saved. Failing
        // that, the hint is searched and saved when it has no URL, or its URL is opened and
        // tracked when it does. With no text and no hint, a toast is shown. The button-click event
        // is tracked in every case with the typed text, which may be empty.
        mViewBinder.llTitle.tvSearch.setOnClickListener {
            searchType = "自主搜索"
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            val ssKey = mViewBinder.llTitle.etSearch.text.toString()
            if (!AbStringUtils.isNullOrEmpty(ssKey)) {
                jumpResultPage(ssKey)
                saveSearchHistory(ssKey)
            } else if (!AbStringUtils.isNullOrEmpty(mSearchHint)) {
                if (AbStringUtils.isNullOrEmpty(mSearchHintUrl)) {
                    jumpResultPage(mSearchHint)
                    saveSearchHistory(mSearchHint)
                } else {
                    CiwHelper.startActivity(mSearchHintUrl)
                    BusinessMapBuilder()
                        .setKeyWord(mSearchHint)
                        .setGoalType("搜索栏词条")
                        .setSearchType("自主搜索")
                        .setLink(mSearchHintUrl)
                        .trackTap(
                            this@SearchPageActivity,
                            "search_turn_link"
                        )
                }
            } else {
                AbToast.show("请输入搜索内容")
            }
            val trackerMap: HashMap<String, String> = BusinessMapBuilder()
                .setKeyWord(ssKey)
                .setSearchType("自主搜索")
                .create()
            trackTap(
                this, "search_button_click",
                trackerMap
            )
        }
    }

    /**
     * A null keyword does nothing. Request code 0 is what onActivityResult checks when the result
     * screen returns.
     */
    fun jumpResultPage(keyWords: String?, id: Long = 0) {
        if (keyWords == null) return
        ARouter.getInstance().build("/search/SearchResultActivity")
            .withString("keywords", keyWords)
            .withLong("search_entry_id", id)
            .withLong("industry_id", mIndustryId)
            .withInt("first_tab", mFirstTab)
            .withString("search_type", searchType)
            .withString("search_block_name", mBlockName)
            .withBoolean("KEY_FROM_CONTENT", mFromContent)
            .withTransition(R.anim.search_anim_enter_search_result, 0)
            .navigation(this, 0)
    }

    /**
     * Set by each entry path just before jumpResultPage. associateWordsCallBack keeps whatever
     * value was set last.
     */
    private var searchType: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result screen returns RESULT_OK, the box is refocused with the keyboard and the
        // cursor placed at the end of the text.
        if (0 == requestCode && Activity.RESULT_OK == resultCode) {
            mViewBinder.llTitle.etSearch.isFocusable = true
            mViewBinder.llTitle.etSearch.isFocusableInTouchMode = true
            mViewBinder.llTitle.etSearch.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            mViewBinder.llTitle.etSearch.setSelection(mViewBinder.llTitle.etSearch.text.length)
        }
    }
    /**
     * 加载数据
     */
    override fun initData() {
        getAssociateWords()
    }

//=========================================联想 历史搜索等=========================================

    private fun getAssociateWords() {
        // Example: entry 7 with industry 5 sends clientType=1, entryId=7, industryId=5. With
        // industry 0 it sends pageId=9999 instead, and an mPageId other than -1 replaces that
        // pageId.
        if (mEntryId > 0) {
            val params = hashMapOf<String, Any>()
            params["clientType"] = 1
            params["entryId"] = mEntryId
            if (mIndustryId > 0) {
                params["industryId"] = mIndustryId
            } else {
                params["pageId"] = 9999
            }
            if (mPageId != -1) {
                params["pageId"] = mPageId
            }
            mViewModel.getAssociateList(params, lifecycleDestroy, 0)
        } else {
            setHistoryList()
        }

        // After the response, a non-empty, error-free list adds the associate_words section, and
        // setHistoryList continues the chain either way.
        mViewModel.mAssociateList.observe(
            this,
            Observer { event ->
                if (AbPreconditions.checkNotEmptyList(event.data) && !event.hasError()) {
                    mItemListVo.add(
                        SearchItemVo(
                            type = "associate_words",
                            associateWords = event.data
                        )
                    )
                }
                setHistoryList()
            }
        )
    }


    /**
     * 清空历史记录
     */
    private fun cleanHistory() {
        // Empties both the in-memory history and the stored string, then removes the history
        // section from the list and refreshes the adapter.
        mHistoryList.clear()
        AbSharedPreferencesUtil.putString(
            "search_history",
            ""
        )
        var historyPosition = -1
        mItemListVo.forEachIndexed { index, searchItemVo ->
            if (searchItemVo.type == "history") {
                historyPosition = index
            }
        }
        mItemListVo.removeAt(historyPosition)
        mAdapter.replaceAll(mItemListVo)
    }

    /**
     * 添加搜索记录
     */
    private fun saveSearchHistory(keywords: String) {
        // Example with history [a, b, c]: saving b gives [b, a, c], while saving d gives [d, a, b,
        // c]. If the list already holds 20 entries, the last one is removed before d is inserted.
        if (AbStringUtils.isNullOrEmpty(keywords)) return
        if (AbPreconditions.checkNotEmptyList(mHistoryList)) {
            val position = mHistoryList.indexOf(keywords)
            if (position == -1) {
                if (mHistoryList.size >= mSaveMaxNum) {
                    mHistoryList.removeAt(mHistoryList.size - 1)
                }
                mHistoryList.add(0, keywords)
            } else {
                mHistoryList.removeAt(position)
                mHistoryList.add(0, keywords)
            }
        } else {
            mHistoryList = arrayListOf()
            mHistoryList.add(0, keywords)
        }

        AbSharedPreferencesUtil.putString(
            "search_history",
            AbJsonParseUtils.getJsonString(
                mHistoryList
            )
        )
        //修改内存中history
        var historyPosition = -1
        // The history section goes right after associate_words when that section exists, otherwise
        // at index 0. Because history is appended after associate_words, removing the old history
        // first leaves this index valid.
        var keywordsPosition = 0
        mItemListVo.forEachIndexed { index, searchItemVo ->
            if (searchItemVo.type == "associate_words") {
                keywordsPosition = index + 1
            } else if (searchItemVo.type == "history") {
                historyPosition = index
            }
        }
        if (historyPosition != -1) {
            mItemListVo.removeAt(historyPosition)
        }
        mItemListVo.add(
            keywordsPosition,
            SearchItemVo(
                type = "history",
                history = mHistoryList
            )
        )
        mAdapter.replaceAll(mItemListVo)
    }

    /**
     * Adds the history section only when there is saved history, then moves on to hot words.
     */
    private fun setHistoryList() {

        //设置历史记录
        if (AbPreconditions.checkNotEmptyList(mHistoryList)) {
            mItemListVo.add(
                SearchItemVo(
                    type = "history",
                    history = mHistoryList
                )
            )
        }
        getHotWords()
    }

    /**
     * pageId precedence: 9999 without an industry, then 9998 when mFromContent is set, then
     * mPageId when it is not -1. Example: industry 0, from content, mPageId -1 gives pageId 9998.
     */
    private fun getHotWords() {
        val params = hashMapOf<String, Any>()
        params["clientType"] = 1
        if (mIndustryId > 0) {
            params["industryId"] = mIndustryId
        } else {
            params["pageId"] = 9999
        }
        if (mFromContent) params["pageId"] = 9998
        if (mPageId != -1) {
            params["pageId"] = mPageId
        }
        params["cityId"] = UserInfoPreference.getInstance().currentCityId
        if (mEntryId > 0) {
            params["entryId"] = mEntryId
        }
        if (!AbStringUtils.isNullOrEmpty(mSearchHint)) {
            params["entryContent"] = mSearchHint
        }
        mViewModel.getHotWordsList(params, lifecycleDestroy, 0)
        // Responses whose requestId is not 0 are ignored.
        mViewModel.mHotWordsList.observe(mContext as BaseActivity<*>, Observer { event ->
            if (event.requestId != 0) {
                return@Observer
            }
            // Any suggestion flag other than 0 enables the association fragment; the industry flag
            // counts only when mIndustryId is set. A null event.data compares as not equal to 0,
            // so it also enables the fragment.
            mIsCanShowAssociationFragment = if (mIndustryId == 0L) {
                event.data?.searchHomeSuggestionOn != 0 || event.data?.communitySuggestionOn != 0
            } else {
                event.data?.searchIndustrySuggestionOn != 0 ||
                    event.data?.searchHomeSuggestionOn != 0 || event.data?.communitySuggestionOn != 0
            }
            if (mIsCanShowAssociationFragment) {
                initAssociationFragment()
            }
            if (AbPreconditions.checkNotEmptyList(event.data?.entryList) && !event.hasError()) {
                val hotWordsVo = SearchItemVo(
                    type = "hotWords",
                    hotWords = event.data?.entryList
                )
                mItemListVo.add(hotWordsVo)
            }


            // The top list is requested with the same params map built for hot words.
            getSearchTop(params)
        })

    }

    /**
     * Last step of the chain: it appends the top section and only then replaces the adapter data
     * with all collected sections.
     */
    private fun getSearchTop(params: HashMap<String, Any>) {

        mViewModel.getSearchTopList(params, lifecycleDestroy, 0)
        mViewModel.mTopList.observe(mContext as BaseActivity<*>, Observer { event ->
            if (event.requestId != 0) {
                return@Observer
            }
            if (AbPreconditions.checkNotEmptyList(event.data) && !event.hasError()) {
                mItemListVo.add(
                    SearchItemVo(
                        type = "top",
                        searchTop = event.data
                    )
                )
            }
            Log.e("kong", "getSearchTop: size:${mItemListVo.size},string:$mItemListVo")
            mAdapter.replaceAll(mItemListVo)
        })
    }


    override fun associateWordsCallBack(name: String?, id: Long) {
        jumpResultPage(name, id)
    }

    /**
     * Fills the box with the chosen history entry and places the cursor at its end before
     * searching.
     */
    override fun historyCallBack(name: String?, id: Long) {
        searchType = "历史搜索"
        mViewBinder.llTitle.etSearch.setText(name)
        name?.let { mViewBinder.llTitle.etSearch.setSelection(it.length) }
        jumpResultPage(name, id)
    }

    /**
     * History is cleared only after the user confirms in the dialog; cancelling just dismisses it.
     */
    override fun cleanHistoryData() {
        CommonDialog.Builder(mContext)
            .setContent("确定清空搜索历史？")
            .setPositiveButton("确定",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    cleanHistory()
                })
            .setNegativeButton("取消",
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .show()
    }

    /**
     * Link entries are not handled here; only non-link hot words open the result screen.
     */
    override fun hotKeyWordsCallBack(isLink: Boolean, keywords: String?, id: Long) {
        searchType = "推荐搜索"
        if (!isLink) {
            jumpResultPage(keywords, id)
        }
    }
}
