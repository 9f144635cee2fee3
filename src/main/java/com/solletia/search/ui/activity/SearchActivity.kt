/*
 * Drives a search screen that switches between a default panel (history chips, associated words,
 * hot and recommended words), a tabbed result pager and an associate layer. A typed, tapped or
 * injected keyword usually goes first to getAdInfo; the mAdVo observer stores the ad result and
 * calls searchTabList, and the tab observer saves history and then either opens a redirect URL or
 * builds one fragment per result tab. History is a newest-first list stored as JSON in shared
 * preferences under "search_history", loaded in getIntentData and rewritten on every save. The
 * @JvmField fields are filled from intent extras by ARouter injection, and initViews reads them.
 */
package com.solletia.search.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.search.R
import com.solletia.search.common.FragmentTypeEnum
import com.solletia.search.databinding.SearchActivitySearchBinding
import com.solletia.search.model.AdVo
import com.solletia.search.ui.adapter.AssociateCityWordsAdapter
import com.solletia.search.ui.view.HotWordsAndRecommendView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.PageName
import rx.Subscriber

@PageName("search")
class SearchActivity : JHBaseActivity<SearchActivitySearchBinding>(), HotWordsAndRecommendView.OnHotKeywordsCallBack {

    @JvmField
    var mSearchHint: String = ""

    @JvmField
    var mEntryId: Long = 0

    @JvmField
    var mIndustryId: Long = 0

    @JvmField
    var mKeyword: String = ""

    @JvmField
    var mFirstTab: Int = 0

    private val mViewModel: SearchViewModel by viewModels()

    /**
     * Holds the last ad result, or null when the request failed; every result fragment receives it
     * as "ad", and it is set before the tabs are built because searchTabList runs from its
     * observer.
     */
    private var mAdVo: AdVo? = null
    /**
     * Newest-first keyword history, assigned in getHistoryList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHistoryList: MutableList<String>
    /**
     * When the history already holds 20 entries and a new keyword arrives, the last entry is
     * dropped before the new one is put at the front.
     */
    private val mSaveMaxNum = 20
    private var mHotWordsAndRecommendView: HotWordsAndRecommendView? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Fills the @JvmField fields from the intent extras, keeping the defaults for any missing
        // extra.
        ARouter.getInstance().inject(this)
        getHistoryList()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getAssociateWords()
        mViewBinder.title.etSearch.hint = mSearchHint
        showView(true, false, false)
        mViewBinder.title.rlSearch.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F6F6F6)
        setListener()
        setHistoryView()
        // Old views are removed and the previous hot-words view cleared before a new one is made,
        // so calling initViews again does not stack views.
        mViewBinder.searchDefault.flHotRecommend.removeAllViews()
        mHotWordsAndRecommendView?.clear()
        mHotWordsAndRecommendView = HotWordsAndRecommendView(mContext, mViewBinder.searchDefault.flHotRecommend, mIndustryId, mViewModel, mEntryId, mSearchHint, this)
        mViewBinder.searchDefault.flHotRecommend.addView(mHotWordsAndRecommendView?.getView())
        if (!AbStringUtils.isNullOrEmpty(mKeyword)) {
            mViewBinder.title.etSearch.setText(mKeyword)
            mViewBinder.title.etSearch.setSelection(mKeyword.length)
            // Passes entryId 0 so getAdInfo sends the keyword text as entryContent.
            getAdInfo(mKeyword, 0)

        }
    }

    override fun initData() {
        // On success, shows the associated words in a two-column grid; on an error or null data,
        // the grid is hidden.
        mViewModel.mAssociateList.observe(this, { event ->
            if (event.data != null && !event.hasError()) {
                mViewBinder.searchDefault.rvAssociateCityWords.visibility = View.VISIBLE
                val adapter = AssociateCityWordsAdapter(mContext)
                RecyclerBuild(mViewBinder.searchDefault.rvAssociateCityWords)
                        .setGridLayoutNoScroll(2)
                        .bindAdapter(adapter, true)
                        .setOnItemClickLis { _, holder, position ->
                            val map: MutableMap<String, String> = HashMap()
                            map["blockName"] = "热词区"
                            map["itemName"] = event.data!![position].name
                            map["itemIndex"] = position.toString()
                            AnalysisUtils.getInstance().setBuryingPoint(holder.itemView, "parm_h210315a", map)
                            mViewBinder.title.etSearch.setText(event.data!![position].name)
                            mViewBinder.title.etSearch.setSelection(event.data!![position].name.length)
                            // A word without a URL runs the normal search with its own entryId; a
                            // word with a URL opens the link and is recorded in history without a
                            // search.
                            if (AbStringUtils.isNullOrEmpty(event.data!![position].url)) {
                                getAdInfo(event.data!![position].name, event.data!![position].entryId)
                            } else {
                                CiwHelper.startActivity(event.data!![position].url)
                                saveSearchHistory(event.data!![position].name)
                                setHistoryView()
                            }
                        }
                adapter.replaceAll(event.data)
            } else
                mViewBinder.searchDefault.rvAssociateCityWords.visibility = View.GONE
        })

        mViewModel.mAdVo.observe(this, { event ->
            mAdVo = if (!event.hasError() && event.data != null) event.data else null
            searchTabList()
        })

        mViewModel.mTabList.observe(this, { event ->
            if (event.data != null) {
                val map: MutableMap<String, String> = HashMap()
                map["blockName"] = "顶部功能栏"
                map["itemName"] = mViewBinder.title.etSearch.text.toString()
                // History is saved before the redirect check, so redirected keywords are recorded
                // too.
                saveSearchHistory(mViewBinder.title.etSearch.text.toString())
                setHistoryView()
                // A redirect opens the URL and ends the callback without showing the result panel.
                if (event.data.isFindForward) {
                    map["cateName"] = "转向搜索"
                    map["link"] = event.data.url
                    AnalysisUtils.getInstance().postBuryingPoint("parm_h210315a", map, "logic")
                    CiwHelper.startActivity(event.data.url)
                    return@observe
                }

                // With an empty tab list the keyword is still saved, but no result panel is shown
                // and no "普通搜索" event is posted.
                if (!AbPreconditions.checkNotEmptyList(event.data.list)) {
                    return@observe
                }

                map["cateName"] = "普通搜索"
                AnalysisUtils.getInstance().postBuryingPoint("parm_h210315a", map, "logic")

                showView(false, true, false)
                val fragments = ArrayList<Fragment>()
                val titles = ArrayList<String>()
                event.data.list.forEach { bean ->
                    titles.add(bean.title + "(" + bean.count + ")")
                    // Type 1 maps to the store page and 2 to the goods page; 3, 4 and every other
                    // value map to OtherFragment with ALBUM, COUPON or STRATEGY. All get the same
                    // extras, with keywords read from the current field text.
                    val fragment: Fragment = when (bean.type) {
                        1 -> ARouter.getInstance().build("/search/StoreFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("total_num", bean.count)
                                .withString("keywords", mViewBinder.title.etSearch.text.toString())
                                .withLong("industry_id", mIndustryId)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        2 -> ARouter.getInstance().build("/search/GoodsFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("total_num", bean.count)
                                .withString("keywords", mViewBinder.title.etSearch.text.toString())
                                .withLong("industry_id", mIndustryId)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        3 -> ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.ALBUM.ordinal)
                                .withInt("total_num", bean.count)
                                .withString("keywords", mViewBinder.title.etSearch.text.toString())
                                .withLong("industry_id", mIndustryId)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        4 -> ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.COUPON.ordinal)
                                .withInt("total_num", bean.count)
                                .withString("keywords", mViewBinder.title.etSearch.text.toString())
                                .withLong("industry_id", mIndustryId)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                        else -> ARouter.getInstance().build("/search/OtherFragment")
                                .withLong("search_entry_id", mEntryId)
                                .withString("search_hint", mSearchHint)
                                .withInt("type", FragmentTypeEnum.STRATEGY.ordinal)
                                .withInt("total_num", bean.count)
                                .withString("keywords", mViewBinder.title.etSearch.text.toString())
                                .withLong("industry_id", mIndustryId)
                                .withParcelable("ad", mAdVo)
                                .navigation() as Fragment
                    }
                    fragments.add(fragment)
                }
                // Tabs are set to adjust only when there are at most four titles, and tapping a
                // tab moves the pager to that page.
                MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder.searchResult.vpResult, mViewBinder.searchResult.indicatorResult)
                        .setTabTitle(titles)
                        .isAdjust(titles.size <= 4)
                        .setTextSize(15)
                        .isLvPai(true)
                        .setNormalColor(R.color.service_cl_999999)
                        .builder()
                        .setMagicTabListener { _, tabIndex ->
                            mViewBinder.searchResult.vpResult.currentItem = tabIndex
                        }
                mViewBinder.searchResult.vpResult.offscreenPageLimit = 2
                // The adapter serves the fragments built above, and only the current page is
                // resumed.
                mViewBinder.searchResult.vpResult.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }

                    override fun getItemId(position: Int): Long {
                        // Ids come from the fragment's hash rather than its position, so a new
                        // search's fragments get new ids and are not matched to fragments cached
                        // from the previous search at the same position.
                        return fragments[position].hashCode().toLong()
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return titles[position]
                    }
                }
                // Selects the first tab whose count is above 0; counts [0, 0, 5] select index 2,
                // and if all are 0 the pager keeps its default page. return@observe leaves the
                // whole observer callback, not only the loop.
                var index = 0
                event.data.list.forEach { bean ->
                    if (bean.count > 0) {
                        mViewBinder.searchResult.vpResult.currentItem = index
                        return@observe
                    }
                    index++
                }
            }
        })
    }

    /**
     * @param isShowDefault 默认界面
     * @param isShowResult  结果界面
     */
    private fun showView(isShowDefault: Boolean, isShowResult: Boolean, isShowAssociate: Boolean) {
        // Each panel is shown only when its flag is true, so the three flags choose which panels
        // are visible.
        mViewBinder.searchDefault.root.visibility = if (isShowDefault) View.VISIBLE else View.GONE
        mViewBinder.searchResult.root.visibility = if (isShowResult) View.VISIBLE else View.GONE
        mViewBinder.rfLayout.visibility = if (isShowAssociate) View.VISIBLE else View.GONE
    }

    /**
     * 获取广告信息
     */
    private fun getAdInfo(entryContent: String, entryId: Long) {
        val map = HashMap<String, Any>()
        map["clientType"] = 1
        // An entryId above 0 is sent instead of the text; a history chip or a typed search passes
        // 0, so the raw text is sent as entryContent.
        if (entryId > 0) {
            map["entryId"] = entryId
        } else {
            map["entryContent"] = entryContent
        }
        if (mIndustryId > 0) {
            map["industryId"] = mIndustryId
        } else {
            map["pageId"] = 9999
        }
        // The result arrives in the mAdVo observer in initData, which goes on to searchTabList.
        mViewModel.getAdInfo(map, lifecycleDestroy, 0)
    }

    private fun getAssociateWords() {
        // Associated words are requested only for an entry id above 0.
        if (mEntryId > 0) {
            val map = HashMap<String, Any>()
            map["clientType"] = 1
            map["entryId"] = mEntryId
            if (mIndustryId > 0) {
                map["industryId"] = mIndustryId
            } else {
                map["pageId"] = 9999
            }
            mViewModel.getAssociateList(map, lifecycleDestroy, 0)
        } else {
            mViewBinder.searchDefault.rvAssociateCityWords.visibility = View.GONE
        }
    }

    /**
     * 历史记录
     */
    private fun setHistoryView() {
        // The chips are rebuilt from scratch on every call, and removeAllViews keeps old chips
        // from being duplicated; the layout shows at most two lines and adds an expand button.
        if (AbPreconditions.checkNotEmptyList(mHistoryList)) {
            mViewBinder.searchDefault.rlHistory.visibility = View.VISIBLE
            mViewBinder.searchDefault.ftlHistory.removeAllViews()
            mViewBinder.searchDefault.ftlHistory.setMaxLines(2)
            mViewBinder.searchDefault.ftlHistory.setVerticalSpacing(AbDisplayUtil.dip2px(10f))
            mViewBinder.searchDefault.ftlHistory.setHorizontalSpacing(AbDisplayUtil.dip2px(10f))
            for (str in mHistoryList) {
                val tempView = TextView(this)
                tempView.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 18, R.color.service_cl_F5F8FA)
                tempView.setPadding(AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(7f), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(7f))
                tempView.ellipsize = TextUtils.TruncateAt.END
                tempView.setLines(1)
                tempView.setTextColor(mContext.resources.getColor(R.color.service_cl_666666))
                tempView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                tempView.text = str
                // Tapping a chip puts its text in the field and searches with entryId 0.
                tempView.setOnClickListener {
                    mViewBinder.title.etSearch.setText(str)
                    mViewBinder.title.etSearch.setSelection(str.length)
                    getAdInfo(str, 0)
                }
                mViewBinder.searchDefault.ftlHistory.addView(tempView)
            }
            val expandBtn = ImageView(mContext)
            expandBtn.setImageResource(R.drawable.img_expand_btn)
            mViewBinder.searchDefault.ftlHistory.setExpandButton(expandBtn)
        } else
            mViewBinder.searchDefault.rlHistory.visibility = View.GONE
    }

    /**
     * 清空历史记录
     */
    private fun cleanHistory() {
        mHistoryList.clear()
        // An empty string is stored, which getHistoryList later reads back as a new empty list.
        AbSharedPreferencesUtil.putString("search_history", "")
        setHistoryView()
    }

    private fun getHistoryList() {
        val historyStr = AbSharedPreferencesUtil.getString("search_history", "")
        if (!AbStringUtils.isNullOrEmpty(historyStr)) {
            // Parses the stored JSON array of strings back into the history list.
            mHistoryList = AbJsonParseUtils.jsonToBean(historyStr, object : TypeToken<List<String?>?>() {}.type)
        } else {
            mHistoryList = ArrayList()
        }
    }

    /**
     * 保存搜索历史记录，最新的在最前面
     */
    private fun saveSearchHistory(keywords: String) {
        // Blank keywords are ignored. An existing keyword is moved to the front: saving "b" into
        // [a, b, c] gives [b, a, c].
        if (AbStringUtils.isNullOrEmpty(keywords)) return
        if (AbPreconditions.checkNotEmptyList(mHistoryList)) {
            val index = mHistoryList!!.indexOf(keywords)
            if (index == -1) {
                if (mHistoryList!!.size >= mSaveMaxNum) {
                    mHistoryList!!.removeAt(mHistoryList!!.size - 1)
                }
                mHistoryList!!.add(0, keywords)
            } else {
                mHistoryList!!.removeAt(index)
                mHistoryList!!.add(0, keywords)
            }
        } else {
            mHistoryList = ArrayList()
            mHistoryList!!.add(0, keywords)
        }
        // The whole list is written back as JSON after every change.
        AbSharedPreferencesUtil.putString("search_history", AbJsonParseUtils.getJsonString(mHistoryList))
    }

    private fun searchTabList() {
        val textViewTextChangeEvent = mViewBinder.title.etSearch.text

        // If the field is blank by the time the ad result arrives, a toast is shown and no tab
        // request is sent.
        if (AbStringUtils.isNullOrEmpty(textViewTextChangeEvent.trim().toString())) {
            AbToast.show("请输入搜索关键词")
            return
        }

        val map = HashMap<String, Any>()
        if (mIndustryId > 0) {
            map["industryId"] = mIndustryId
        }
        // A keyword passed in the intent is sent while the field still holds it. Otherwise the
        // typed text is used.
        if (AbStringUtils.isNullOrEmpty(mKeyword) || mKeyword.trim() != mViewBinder.title.etSearch.text.trim().toString()) {
            map["keyword"] = mViewBinder.title.etSearch.text.trim().toString()
        } else {
            map["keyword"] = mKeyword
        }
        // The firstTab key is added only for a value above 0.
        if (mFirstTab > 0) {
            map["firstTab"] = mFirstTab
        }
        mViewModel.getSearchTabList(map, lifecycleDestroy, 0)
    }

    private fun setListener() {
        //取消按钮搜索页和结果切换
        mViewBinder.title.tvCancel.setOnClickListener { v: View? ->
            if (mViewBinder.searchResult.root.visibility == View.VISIBLE) {
                // Cancel first goes back from results to the default panel and only finishes when
                // results are not shown, like onBackPressed.
                mViewBinder.searchResult.root.visibility = View.GONE
                mViewBinder.searchDefault.root.visibility = View.VISIBLE
            } else
                finish()
        }
        //清空输入框内容
        mViewBinder.title.flDelete.setOnClickListener { mViewBinder.title.etSearch.setText("") }
        // History is cleared only after the user confirms in the dialog.
        mViewBinder.searchDefault.ivClean.setOnClickListener {
            CommonDialog.Builder(mContext)
                    .setContent("是否清空搜索历史记录")
                    .setNegativeButton { dialog: DialogInterface, i: Int -> dialog.dismiss() }
                    .setPositiveButton { dialog: DialogInterface, i: Int ->
                        cleanHistory()
                        dialog.dismiss()
                    }
                    .show()
        }
        // Tapping the field while results are shown goes back to the default panel and keeps the
        // typed text.
        AbViewUtils.setOnclickLis(mViewBinder.title.etSearch) {
            if (mViewBinder.searchResult.root.visibility == View.VISIBLE) {
                mViewBinder.searchResult.root.visibility = View.GONE
                mViewBinder.searchDefault.root.visibility = View.VISIBLE
            }
        }
        AbRxJavaUtils.setEditTextChangeLis(mViewBinder.title.etSearch, object : Subscriber<TextViewTextChangeEvent?>() {
            override fun onCompleted() {}
            override fun onError(e: Throwable?) {}
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent?) {
                // Empty text hides the delete button and the associate layer; non-empty text only
                // shows the delete button.
                if (AbStringUtils.isNullOrEmpty(textViewTextChangeEvent!!.text().toString())) {
                    mViewBinder.title.flDelete.visibility = View.GONE
                    mViewBinder.rfLayout.visibility = View.GONE
                } else
                    mViewBinder.title.flDelete.visibility = View.VISIBLE
            }
        })
        mViewBinder.title.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard by toggling it, then searches only when the field is not
                // empty.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                if (!AbStringUtils.isNullOrEmpty(mViewBinder.title.etSearch.text.toString())) {
                    getAdInfo(mViewBinder.title.etSearch.text.toString(), 0)
                } else {
                    AbToast.show("搜索关键词不能为空")
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the hot-words view and drops the reference when the activity is destroyed.
        mHotWordsAndRecommendView?.clear()
        mHotWordsAndRecommendView = null

    }

    override fun onBackPressed() {
        // If results are visible, Back returns to the default panel; otherwise it closes the
        // activity.
        if (mViewBinder.searchResult.root.visibility == View.VISIBLE) {
            mViewBinder.searchResult.root.visibility = View.GONE
            mViewBinder.searchDefault.root.visibility = View.VISIBLE
        } else
            finish()
    }

    override fun onClickKeywords(isLink: Boolean, keywords: String, id: Long) {
        mViewBinder.title.etSearch.setText(keywords)
        mViewBinder.title.etSearch.setSelection(keywords.length)
        // A link keyword is only recorded in history; other keywords start a search with the given
        // id.
        if (isLink) {
            saveSearchHistory(keywords)
            setHistoryView()
        } else
            getAdInfo(keywords, id)
    }
}
