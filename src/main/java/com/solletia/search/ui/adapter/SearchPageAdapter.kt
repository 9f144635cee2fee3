/*
 * Drives a multi-type RecyclerView adapter for a search page in which each private add* method
 * registers one ItemViewDelegate that claims rows whose SearchItemVo.type equals a fixed string
 * and binds that row's layout. The init block registers the associate-words, history, hot-words,
 * top and no-content delegates. Taps in the rows are first reported through BusinessMapBuilder
 * analytics calls, then either passed to the SearchPageItemOnClickCallback given to
 * setSearchPageItemOnClickCallback or turned into a URL jump through CiwHelper. The public m*
 * fields are read when a row is bound or tapped, not when they are assigned, so a change only
 * reaches rows bound after it.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.FoldFlowTagLayout
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchItemVo
import com.solletia.search.ui.view.TagFlowLayout
import com.solletia.tracker.lifecycle.ITrackerPage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The FragmentManager passed in is used by the no-result and strategy delegates to attach routed
 * fragments into containers inside their row layouts.
 */
class SearchPageAdapter(mContext: Context, val mFragmentManager: FragmentManager) : MultiItemTypeRecyclerAdapter<SearchItemVo>(mContext) {

    /**
     * Null until setSearchPageItemOnClickCallback runs; every call site uses ?., so taps before
     * that still send analytics but reach no callback.
     */
    private var mClickCallback: SearchPageItemOnClickCallback? = null
    /**
     * Forwarded as feeds_search_track_type to the fragments the no-result delegates create.
     */
    var mSearchTrackType: String? = null
    /**
     * Selects which message and whether the image is shown in the no_content row.
     */
    var mFromContent: Boolean = false

    /**
     * Assigned only by the history tag click handler, so reading it before any history tag is
     * tapped throws UninitializedPropertyAccessException.
     */
    private lateinit var searchType: String


    /**
     * Each delegate below tests a different type string, so a row can match at most one of them.
     */
    init {
        addAssociateWords()
        addHistory()
        addHotWords()
        addTop()
        addNoContent()
    }

    /**
     * Registers the row for type "no_content"; its text and image both depend on mFromContent at
     * bind time.
     */
    private fun addNoContent() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.search_result_no_content
            }

            override fun isForViewType(item: SearchItemVo, position: Int): Boolean = item.type == "no_content"

            override fun convert(holder: ViewRecycleHolder, item: SearchItemVo?, position: Int) {
                val emptyText = holder.getView<TextView>(R.id.tv_empty)
                val image = holder.getView<ImageView>(R.id.iv_image)
                // With mFromContent true the first message is shown with the image visible;
                // otherwise the second message is shown and the image is removed from layout with
                // GONE.
                if (mFromContent) {
                    emptyText.text = "暂无结果"
                    image.visibility = View.VISIBLE
                } else {
                    emptyText.text = "没有找到相关的内容"
                    image.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Row for type "strategy_title"; convert does nothing, so the row shows its layout exactly as
     * inflated.
     */
    private fun addBottomTitle() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_bottom_title

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "strategy_title"

            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo?, position: Int) {
            }
        })
    }

    /**
     * Row for type "strategy" that hosts a feeds fragment in the row's fl_bottom container.
     */
    private fun addBottomList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_bottom_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "strategy"

            // The non-null item parameter means a null item here would fail Kotlin's parameter
            // check before the body runs.
            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {

                // Every bind starts a new transaction and adds a newly routed fragment; the
                // fragment is obtained through ARouter navigation and cast to Fragment, and the
                // cast throws if the route yields null or a non-Fragment.
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_bottom,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withLong("industry_id", mIndustryId)
                        .navigation() as Fragment
                )
                // commit() only schedules the transaction, so the fragment is attached on a later
                // main-thread pass, not before convert returns.
                transaction.commit()
            }
        })
    }

    /**
     * Row for type "good_list_no_result"; the fragment gets the recommend tag plus the current
     * category, keywords, industry id and track type.
     */
    private fun addSearchNoResultGoodList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_good_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "good_list_no_result"

            // If recommendType is a nullable value that is null, toString() gives the text "null"
            // rather than throwing, and that text is what the fragment receives.
            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_good,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                // As with the other delegates, the add is queued, not run immediately.
                transaction.commit()
            }
        })
    }

    /**
     * Row for type "store_list_no_result"; same route and arguments as the goods list, placed into
     * fl_no_result_store instead.
     */
    private fun addSearchNoResultStoreList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_store_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "store_list_no_result"

            // mCateName and mKeyWords may be null here; withString then carries null for those
            // keys.
            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_store,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                transaction.commit()
            }
        })
    }


    /**
     * Row for type "strategy_list_no_result", filling fl_no_result_strategy with the same feeds
     * route and arguments.
     */
    private fun addSearchNoResultStrategyList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_strategy_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "strategy_list_no_result"

            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_strategy,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                transaction.commit()
            }
        })
    }

    /**
     * Row for type "album_list_no_result", filling fl_no_result_album with the same feeds route
     * and arguments.
     */
    private fun addSearchNoResultAlbumList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_album_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "album_list_no_result"

            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_album,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                transaction.commit()
            }
        })
    }

    /**
     * Row for type "coupon_list_no_result", filling fl_no_result_coupon with the same feeds route
     * and arguments.
     */
    private fun addSearchNoResultCouponList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_coupon_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "coupon_list_no_result"

            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_coupon,
                    ARouter.getInstance().build("/hbh_home/HomeFeedsFragment")
                        .withString("feeds_search_type", item.recommendType.toString()) //搜索无结果对应推荐标签
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                transaction.commit()
            }
        })
    }


    /**
     * Row for type "user_list_no_result"; unlike the other no-result rows it routes to a
     * search-module fragment and sends no feeds_search_type, so item.recommendType is not read.
     */
    private fun addSearchNoResultUserList() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_no_result_user_list

            override fun isForViewType(item: SearchItemVo, position: Int) = item.type == "user_list_no_result"

            override fun convert(holder: ViewRecycleHolder?, item: SearchItemVo, position: Int) {
                val transaction = mFragmentManager.beginTransaction()
                transaction.add(
                    R.id.fl_no_result_user,
                    ARouter.getInstance().build("/search/SearchNoResultUserFragment")
                        .withString("cate_name", mCateName)                             //对应分类标签
                        .withString("keywords", mKeyWords)                              //搜索关键词
                        .withLong("industry_id", mIndustryId)                           //行业id
                        .withString("feeds_search_track_type", mSearchTrackType)       //埋点标识
                        .navigation() as Fragment
                )
                transaction.commit()
            }
        })
    }

    /**
     * Row for type "top", which shows item.searchTop in a nested list.
     */
    private fun addTop() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_top

            override fun isForViewType(item: SearchItemVo?, position: Int) = item?.type == "top"

            // A new TopAdapter is created and bound on every bind, and it takes the tracker page
            // value current at that moment.
            override fun convert(holder: ViewRecycleHolder, itemVo: SearchItemVo, position: Int) {
                val recyclerTop = holder.getView<RecyclerView>(R.id.rv_top)
                val topAdapter = TopAdapter(mContext)
                topAdapter.iTrackerPage = mITrackerPage
                RecyclerBuild(recyclerTop).setLinerLayout(false).bindAdapter(topAdapter, true)
                topAdapter.replaceAll(itemVo.searchTop)
            }
        })
    }

    /**
     * Row for type "hotWords", shown as tags in a TagFlowLayout.
     */
    private fun addHotWords() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_hot_words

            override fun isForViewType(item: SearchItemVo?, position: Int) = item?.type == "hotWords"

            override fun convert(holder: ViewRecycleHolder, itemVo: SearchItemVo, position: Int) {
                val tv_label_hot = holder.getView<TextView>(R.id.tv_label_hot)
                tv_label_hot.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                val hotView = holder.getView<TagFlowLayout>(R.id.tfl_hot_words)
                // The !! throws NullPointerException if a hotWords row arrives with hotWords null,
                // so producers must fill the list for this type.
                hotView.adapter = HotKeywordsAdapter(mContext, itemVo.hotWords!!, mITrackerPage)

                // The tag position is used directly as the index into itemVo.hotWords, so the
                // adapter's tags must follow that list's order.
                hotView.setOnTagClickListener { view, position, _ ->
                    if (itemVo.hotWords != null) {
                        //搜索
                        BusinessMapBuilder().setKeyWord(itemVo.hotWords!![position].name)
                            .setSearchType("推荐搜索")
                            .setItemIndex(position.toString())
                            .setLink(itemVo.hotWords!![position].url)
                            .trackTap(mITrackerPage, "search_button_click")

                        // An empty or null url means an in-app search: the callback gets isLink
                        // false plus the word's entryId. For a word with url "" and entryId 42 the
                        // call is hotKeyWordsCallBack(false, name, 42).
                        if (AbStringUtils.isNullOrEmpty(itemVo.hotWords!![position].url)) {
                            mClickCallback?.hotKeyWordsCallBack(
                                false,
                                itemVo.hotWords!![position].name,
                                itemVo.hotWords!![position].entryId
                            )
                        } else {
                            // With a url, the callback is told isLink true with id 0 before
                            // CiwHelper opens the link, so the host can record the word without
                            // starting a search.
                            mClickCallback?.hotKeyWordsCallBack(
                                true,
                                itemVo.hotWords!![position].name,
                                0
                            )
                            CiwHelper.startActivity(itemVo.hotWords!![position].url)
                        }
                        //热门搜索点击
                        BusinessMapBuilder().setBlockId("hotSearch")
                            .setBlockName("热门搜索")
                            .setItemIndex(position.toString())
                            .setItemName(itemVo.hotWords!![position].name)
                            .setLink(itemVo.hotWords!![position].url)
                            .trackTap(mITrackerPage, "search_element_click")
                    }
                    // Every tap returns false to the TagFlowLayout listener, in both branches.
                    false
                }
            }

        })
    }

    /**
     * Sent as cate_name to the no-result fragments.
     */
    var mCateName: String? = null

    var mKeyWords: String? = null                 //关键词

    /**
     * Sent as industry_id to every routed fragment; stays 0 unless the host sets it.
     */
    var mIndustryId: Long = 0

    /**
     * Passed to nested adapters and to every trackTap and trackExposure call; may be null.
     */
    var mITrackerPage: ITrackerPage? = null

    /**
     * Implemented by the host to turn taps into searches or history clearing; id is 0 whenever the
     * tapped entry supplies no id.
     */
    interface SearchPageItemOnClickCallback {
        /**
         * 热搜回调
         * isLink 是否跳转
         */
        fun hotKeyWordsCallBack(isLink: Boolean, keywords: String?, id: Long)

        /**
         * Called from history tags, always with id 0 because history rows hold only strings.
         */
        fun historyCallBack(name: String?, id: Long)
        /**
         * Called from associate words whose url is empty; id falls back to 0 when the entry or its
         * entryId is missing.
         */
        fun associateWordsCallBack(name: String?, id: Long)
        /**
         * Fired by the clean icon in the history row; this adapter does not clear its own data, so
         * the host must update the list.
         */
        fun cleanHistoryData()
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setSearchPageItemOnClickCallback(callback: SearchPageItemOnClickCallback) {
        mClickCallback = callback
    }

    /**
     * Row for type "history", drawn as a foldable flow of text tags built in code.
     */
    private fun addHistory() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_history

            override fun isForViewType(item: SearchItemVo?, position: Int) = item?.type == "history"

            override fun convert(holder: ViewRecycleHolder, itemVo: SearchItemVo, position: Int) {
                val tv_label_history = holder.getView<TextView>(R.id.tv_label_history)
                tv_label_history.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                val cleanIcon = holder.getView<ImageView>(R.id.iv_clean)
                // The listener is set on each bind, replacing the one from the previous bind of
                // this recycled view.
                cleanIcon.setOnClickListener {
                    mClickCallback?.cleanHistoryData()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                //显示历史记录
                val flowTagLayout = holder.getView<FoldFlowTagLayout>(R.id.ftl_history)
                //流式布局
                flowTagLayout.run {
                    // The holder's view is reused, so without clearing, each rebind would append
                    // another full set of tags.
                    removeAllViews()
                    // Limits the visible tags to two lines; the expand button set at the end of
                    // convert is how the rest are shown.
                    setMaxLines(2)
                    verticalSpacing = AbDisplayUtil.dip2px(10f)
                    horizontalSpacing = AbDisplayUtil.dip2px(10f)
                }

                // When history is null no tags are added, but the expand button is still attached.
                itemVo.history?.forEachIndexed { index, value ->
                    val tagView = TextView(mContext)
                    // The cast to Drawable throws if getCornerBg returns something else.
                    tagView.background = SkinManagerHelper.getInstance()
                        .getCornerBg(mContext, 18, R.color.service_cl_F5F5F5) as Drawable
                    tagView.setPadding(
                        AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f),
                        AbDisplayUtil.dip2px(12f),
                        AbDisplayUtil.dip2px(7f)
                    )
                    tagView.ellipsize = TextUtils.TruncateAt.END
                    tagView.setLines(1)
                    tagView.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666))

                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    tagView.text = value
                    // The same builder is used for this tag's exposure and for its element click,
                    // so both events carry the same block, index and name.
                    val businessMapBuilder = BusinessMapBuilder().setBlockId("historySearch")
                        .setBlockName("历史搜索")
                        .setItemIndex(index.toString())
                        .setItemName(value)
                    businessMapBuilder.trackExposure(mITrackerPage, tagView, "search_element_show")
                    tagView.setOnClickListener {
                        // Records the search source on the adapter before the callback runs, so
                        // code reading searchType during the callback sees this value.
                        searchType = "历史搜索"
                        BusinessMapBuilder().setKeyWord(value)
                            .setSearchType("历史搜索")
                            .trackTap(mITrackerPage, "search_button_click")
                        // History holds plain strings, so the tapped text is the keyword and the
                        // id is always 0.
                        mClickCallback?.historyCallBack(value, 0)
                        businessMapBuilder.trackTap(mITrackerPage, "search_element_click")
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    flowTagLayout.addView(tagView)
                }
                // A new expand button is created on every bind and handed to the flow layout.
                val expandButton = ImageView(mContext)
                expandButton.setImageResource(R.drawable.img_expand_btn)
                flowTagLayout.setExpandButton(expandButton)
            }
        })
    }

    /**
     * Row for type "associate_words", shown in a two-column grid without its own scrolling.
     */
    private fun addAssociateWords() {
        addItemViewDelegate(object : ItemViewDelegate<SearchItemVo> {
            override fun getItemViewLayoutId(): Int = R.layout.search_page_associate_words

            override fun isForViewType(item: SearchItemVo?, position: Int): Boolean {
                return item?.type == "associate_words"
            }

            // item is nullable here; when it or its list is null, the adapter gets null and taps
            // resolve vo to null.
            override fun convert(holder: ViewRecycleHolder, item: SearchItemVo?, position: Int) {

                val recyclerTop = holder.getView<RecyclerView>(R.id.rv_associate_city_words)
                val associateWordsAdapter = AssociateCityWordsAdapter(mContext)
                associateWordsAdapter.iTrackerPage = mITrackerPage
                RecyclerBuild(recyclerTop).setGridLayoutNoScroll(2).bindAdapter(
                    associateWordsAdapter,
                    true
                ).setOnItemClickLis { _, _, position ->
                    val vo = item?.associateWords?.get(position)
                    // A null vo counts as having no url, so a missing entry takes this branch and
                    // the callback receives (null, 0).
                    if (AbStringUtils.isNullOrEmpty(vo?.url)) {
                        BusinessMapBuilder().setItemIndex(position.toString())
                            .setItemName(vo?.name)
                            .setBlockName(BusinessConstant.searchPageBlockName("hotWord"))
                            .setBlockId("hotWord")
                            .trackTap(mITrackerPage, "search_button_click")

                        // entryId ?: 0 turns a missing entry or id into 0, matching the id used
                        // for history taps.
                        mClickCallback?.associateWordsCallBack(
                            item?.associateWords?.get(position)?.name,
                            item?.associateWords?.get(position)?.entryId ?: 0
                        )

                    } else {
                        // Link entries are reported as search_element_click with the url, while
                        // plain entries above are reported as search_button_click without one.
                        BusinessMapBuilder().setItemIndex(position.toString())
                            .setItemName(vo?.name)
                            .setBlockName(BusinessConstant.searchPageBlockName("hotWord"))
                            .setBlockId("hotWord")
                            .setLink(vo?.url)
                            .trackTap(mITrackerPage, "search_element_click")
                        CiwHelper.startActivity(item?.associateWords?.get(position)?.url)

                    }
                }
                // The data is loaded after the click listener is set, and the listener reads from
                // this same list by position.
                associateWordsAdapter.replaceAll(item?.associateWords)
            }
        })
    }

}
