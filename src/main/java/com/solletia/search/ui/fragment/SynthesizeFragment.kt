/*
 * Builds the combined search-result page as a vertical stack of sections inside llSynthesize, with
 * an optional ad banner at the top. Injected route arguments supply the section list, and
 * initViews turns each SearchSynthesizeVo into a store, goods, album, user or strategy block
 * according to its ui_type. Each block gets its own adapter and RecyclerView. The user and
 * strategy blocks also observe SearchViewModel LiveData, so follow, unfollow and like results
 * update the tapped item in place. A block's "more" footer switches the host activity's vp_result
 * ViewPager to the page given by that section's index.
 */
package com.solletia.search.ui.fragment

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.databinding.SearchSynthesizeAlbumBinding
import com.solletia.search.databinding.SearchSynthesizeFragmentBinding
import com.solletia.search.databinding.SearchSynthesizeGoodsBinding
import com.solletia.search.databinding.SearchSynthesizeStoreBinding
import com.solletia.search.databinding.SearchSynthesizeStrategyBinding
import com.solletia.search.databinding.SearchSynthesizeUserBinding
import com.solletia.search.model.AdVo
import com.solletia.search.model.SearchSynthesizeVo
import com.solletia.search.model.SearchUserVo
import com.solletia.search.model.UserFollowResultVo
import com.solletia.search.ui.adapter.AlbumAdapter
import com.solletia.search.ui.adapter.GoodsAdapter
import com.solletia.search.ui.adapter.StoreAdapter
import com.solletia.search.ui.adapter.StrategyAdapter
import com.solletia.search.ui.adapter.UsersAdapter
import com.solletia.search.ui.view.NewAdView
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName

@PageName("search_result")
class SynthesizeFragment : JHBaseFragment<SearchSynthesizeFragmentBinding>() {

    /**
     * Filled from the "search_hint" argument during injection; a missing key leaves it null.
     */
    @JvmField
    var mSearchHint: String? = ""

    /**
     * Filled from "search_entry_id"; getLong yields 0 when the key is absent.
     */
    @JvmField
    var mEntryId: Long = 0

    /**
     * Filled from "total_num"; getInt returns a plain Int, so after injection this is never null
     * and is 0 when the key is missing.
     */
    @JvmField
    var mTotalNum: Int? = 0

    /**
     * Filled from "keywords"; it is handed unchanged to the ad view and to every section adapter.
     */
    @JvmField
    var mKeywords: String? = null

    /**
     * Filled from "industry_id"; getLong always returns a value, which is 0 when the key is
     * absent.
     */
    @JvmField
    var mIndustryId: Long? = 0

    /**
     * Filled from the Parcelable "ad" argument. When it is present, an ad view is placed above all
     * sections and mFirstUIType gets set.
     */
    @JvmField
    var mAdVo: AdVo? = null

    /**
     * Filled from the Serializable "synthesize_data" argument. Its order is the on-screen order of
     * the sections, and a null list means no section is built.
     */
    @JvmField
    var mSynthesizeList: ArrayList<SearchSynthesizeVo>? = null

    /**
     * Filled from "search_type"; it is passed unchanged to the ad view and to the adapters.
     */
    @JvmField
    var mSearchType: String? = null

    /**
     * Filled from "cate_name"; like the keywords, it goes to the ad view and to every adapter.
     */
    @JvmField
    var mCateName: String? = null

    @JvmField
    var mBlockName: String? = ""

    /**
     * 广告下方第一个模块的UiType，该模块不显示分割线
     */
    private var mFirstUIType: String? = "-1"


    /**
     * This view model is scoped to the fragment. Every observer registered on it below is bound to
     * viewLifecycleOwner, so the observers are removed when the view is destroyed.
     */
    private val mViewModel by viewModels<SearchViewModel>()

    override fun getArgumentsData(bundle: Bundle?) {
        // Copies the Bundle arguments into the @JvmField fields above, so the fields read by
        // initViews are only filled once this has run; the bundle parameter itself is not used.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Clearing first means a repeated initViews call rebuilds the stack instead of appending a
        // second copy of it.
        mViewBinder.llSynthesize.removeAllViews()
        mAdVo?.let {
            // The ad view is built against llSynthesize and added before any section. The host
            // activity must implement ITrackerPage, otherwise the cast throws.
            val treatBannerView = NewAdView(
                    mContext,
                    mViewBinder.llSynthesize,
                    it,
                    mCateName,
                    mIndustryId.toString(),
                    mKeywords,
                    mSearchType,
                    activity as ITrackerPage).view
            mViewBinder.llSynthesize.addView(treatBannerView)
            // The first section loses its divider only when an ad is present. Without an ad,
            // mFirstUIType stays "-1", which matches none of the handled types, so every section
            // shows its line. Example: an ad with types ["2","1"] hides viewLine on the goods
            // block. The match is by ui_type, not by position.
            mFirstUIType = mSynthesizeList?.firstOrNull()?.ui_type
        }
        mSynthesizeList?.forEach {
            // Maps ui_type to a builder: "1" store, "2" goods, "3" album, "5" strategy, "6" user.
            // Any other value, including null, yields no view; that entry is skipped and the rest
            // keep their order.
            val itemView = when (it.ui_type) {
                "1" -> {
                    getStoreView(it)
                }
                "2" -> {
                    getGoodsView(it)
                }
                "3" -> {
                    getAlbumView(it)
                }
                "6" -> {
                    getUserView(it)
                }
                "5" -> {
                    getStrategyView(it)
                }
                else -> {
                    null
                }
            }
            itemView?.let { view ->
                mViewBinder.llSynthesize.addView(view)
            }
        }
    }

    /**
     * Paints the two fade strips around a list, both top-to-bottom with 0 as the second argument.
     * topView runs from white to F6F6F6 and bottomView from F6F6F6 to white.
     */
    private fun setListTopBottomBg(topView: View, bottomView: View) {
        bottomView.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                mContext,
                0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(R.color.service_cl_F6F6F6, R.color.service_cl_ffffff)
        )
        topView.background = SkinManagerHelper.getInstance().getGradientCornerBg(
                mContext,
                0,
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F6F6F6)
        )
    }

    /**
     * Builds the user section as a vertical list whose follow taps go through changeFollowStatus.
     * Two observers write follow and unfollow results back into the row stored in the adapter's
     * clickItem.
     */
    private fun getUserView(it: SearchSynthesizeVo): View {
        val binder = SearchSynthesizeUserBinding.inflate(layoutInflater)
        binder.viewLine.visibility = if (it.ui_type == mFirstUIType) View.GONE else View.VISIBLE
        setListTopBottomBg(binder.viewTopBg, binder.viewBottomBg)
        binder.tvTitleUser.text = AbStringUtils.nullOrString(it.type)
        setFontTypeFace(binder.tvTitleUser, FontTypeFace.FONT_MEDIUM)
        binder.rvUser.setPadding(AbDisplayUtil.dip2px(9.5f), 0, AbDisplayUtil.dip2px(9.5f), 0)
        // With a null list_6, neither the adapter nor the two observers are created, so follow
        // results change nothing in this section.
        it.list_6?.let { list ->
            val userAdapter = UsersAdapter(
                    mContext) { v, userId, followStatus ->
                changeFollowStatus(userId, followStatus)
            }.apply {
                mHighColor = it.color
                mWordList = it.highlight
                keyWord = mKeywords
                iTrackerPage = this@SynthesizeFragment
                cateName = mCateName
                searchType = mSearchType
                industryId = mIndustryId
                sourcePage = "0"
            }
            RecyclerBuild(binder.rvUser).setLinearLayouNoScroll().bindAdapter(userAdapter, true)
            userAdapter.replaceAll(list)
            // LiveData replays its current value to a new observer. Remembering that value and
            // skipping it once (by identity) keeps an earlier request's result from being applied
            // to this freshly built list.
            var staleCancel = mViewModel.cancelFollowData.value
            mViewModel.cancelFollowData.observe(viewLifecycleOwner) {
                if (it === staleCancel) {
                    staleCancel = null
                    return@observe
                }
                // Results that carry an error or have no data are ignored.
                if (it.hasError()) return@observe
                it.data
                        ?: return@observe
                (userAdapter.datas[userAdapter.clickItem] as SearchUserVo.UserItem).followStatus =
                    (it.data as Number).toInt()
                userAdapter.notifyItemChanged(userAdapter.clickItem)
            }
            // Uses the same skip-the-replayed-value guard as cancelFollowData above.
            var staleFollow = mViewModel.mFollowData.value
            mViewModel.mFollowData.observe(viewLifecycleOwner) {
                if (it === staleFollow) {
                    staleFollow = null
                    return@observe
                }
                if (it.hasError()) return@observe
                it.data
                        ?: return@observe
                // A clickItem of -1 means no row is recorded; the row update is skipped, but the
                // dialog or toast below still runs.
                if (userAdapter.clickItem != -1) {
                    userAdapter.datas?.get(userAdapter.clickItem)?.followStatus =
                        (it.data as UserFollowResultVo).relation
                    userAdapter.notifyItemChanged(userAdapter.clickItem)
                }
                // This flag starts true and is cleared the first time a result reports
                // changeNickNameType 1. The image dialog therefore shows only once while the
                // stored flag stays false; every other successful follow shows a toast.
                val key = "sp_key_follow_nickname_pop_first"
                var isFirst = AbSharedPreferencesUtil.getBoolean(key, true)
                if ((it.data as UserFollowResultVo).changeNickNameType == 1 && isFirst) {
                    AbSharedPreferencesUtil.putBoolean(key, false)
                    // The dialog is built from another module's route path and cast to
                    // JHBaseDialogFragment. Showing it requires mContext to be a FragmentActivity.
                    val dialog = ARouter.getInstance().build("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog")
                            .withBoolean("key_has_image", true)
                            .withInt(
                                    "key_image_id", R.drawable.search_bg_content_follow_success
                            ).navigation() as JHBaseDialogFragment<*>
                    dialog.useTranslucent = true
                    dialog.smartShowNow((mContext as FragmentActivity).supportFragmentManager)
                } else {
                    AbToast.show("关注成功")
                }
            }
        }
        // The "more" footer appears only when tips is non-empty. Tapping it moves vp_result in the
        // host activity to it.index, and does nothing if the activity or that view is missing.
        if (it.tips.isNullOrEmpty()) {
            binder.include.llMore.visibility = View.GONE
        } else {
            binder.include.llMore.visibility = View.VISIBLE
            binder.include.tvMore.text = it.tips
            AbViewUtils.setOnclickLis(binder.include.llMore) { view ->
                activity?.findViewById<ViewPager>(R.id.vp_result)?.currentItem = it.index
            }
        }
        return binder.root
    }

    /**
     * Acts only when mContext is a JHBaseActivity and checkLogin returns true; otherwise the tap
     * ends here. A status of 2 or 3 asks for confirmation and then calls requestCancelFollow. A
     * status of 1, null or any other value calls followUser directly, tied to the activity's
     * destroy lifecycle.
     */
    private fun changeFollowStatus(userId: Long, followStatus: Int?) {
        if (mContext is JHBaseActivity<*>) {
            if ((mContext as JHBaseActivity<*>).checkLogin()) {
                when (followStatus) {
                    1 -> {
                        // The request map holds only the userId.
                        val map = hashMapOf("userId" to userId)
                        mViewModel.followUser(map, (mContext as JHBaseActivity<*>)
                            .getLifecycleDestroy(), 0)
                    }
                    2,
                    3 -> {
                        CommonDialog.Builder(mContext)
                                .setContent("确定不再关注？")
                                .setNegativeButton("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton("确定") { dialog, _ ->
                                    dialog.dismiss()
                                    val map = hashMapOf("userId" to userId)
                                    mViewModel.requestCancelFollow(map, 0)
                                }
                                .show()
                    }
                    else -> {
                        val map = hashMapOf("userId" to userId)
                        mViewModel.followUser(map, (mContext as JHBaseActivity<*>)
                            .getLifecycleDestroy(), 0)
                    }
                }
            }
        }

    }

    /**
     * Builds the strategy section as a two-column staggered grid. The adapter receives mViewModel,
     * and like() keeps its items in step with like results.
     */
    private fun getStrategyView(it: SearchSynthesizeVo): View {
        val binder = SearchSynthesizeStrategyBinding.inflate(layoutInflater)
        binder.viewLine.visibility = if (it.ui_type == mFirstUIType) View.GONE else View.VISIBLE
        setListTopBottomBg(binder.viewTopBg, binder.viewBottomBg)
        binder.tvTitleStrategy.text = AbStringUtils.nullOrString(it.type)
        setFontTypeFace(binder.tvTitleStrategy, FontTypeFace.FONT_MEDIUM)
        it.list_5?.let { list ->
            val strategyAdapter = StrategyAdapter(mContext, false, mViewModel).apply {
                mHighColor = it.color
                mWordList = it.highlight
                keyWord = mKeywords
                iTrackerPage = this@SynthesizeFragment
                cateName = mCateName
                searchType = mSearchType
                industryId = mIndustryId

            }
            RecyclerBuild(binder.rvStrategy).setStaggeredGridLayoutNoScrollVertical(2).bindAdapter(strategyAdapter, true)
            strategyAdapter.replaceAll(list)
            // The like observer is registered only when list_5 is non-null, because it needs this
            // adapter.
            like(strategyAdapter, binder.rvStrategy)
        }
        if (it.tips.isNullOrEmpty()) {
            binder.include.llMore.visibility = View.GONE
        } else {
            binder.include.llMore.visibility = View.VISIBLE
            binder.include.tvMore.text = it.tips
            AbViewUtils.setOnclickLis(binder.include.llMore) { view ->
                activity?.findViewById<ViewPager>(R.id.vp_result)?.currentItem = it.index
            }
        }
        return binder.root
    }

    /**
     * Observes commonLikeData and flips the like state of every strategy whose strategyId equals
     * the result's requestId.
     */
    private fun like(
        strategyAdapter: StrategyAdapter,
        rvContent: RecyclerView
    ) {
        // Uses the same replay guard as the follow observers: the value present at registration is
        // skipped once.
        var staleLike = mViewModel.commonLikeData.value
        mViewModel.commonLikeData.observe(viewLifecycleOwner) {
            if (it === staleLike) {
                staleLike = null
                return@observe
            }
            if (it.hasError()) return@observe
            var pos = -1
            strategyAdapter?.datas?.forEachIndexed { index, strategyVo ->
                if (strategyVo.strategyId == it.requestId) {
                    // A null or non-zero likeFlag counts as liked: it becomes 0, and likeNum drops
                    // by one but never below 0 (5 becomes 4, and 0 stays 0). A likeFlag of 0
                    // becomes 1 and likeNum rises by one, staying null if it was null.
                    if (null == strategyVo.likeFlag || 0 != strategyVo.likeFlag) {
                        strategyVo.likeFlag = 0
                        strategyVo.likeNum?.let {
                            if (it > 0)
                                strategyVo.likeNum = it - 1
                        }
                    } else {
                        strategyVo.likeFlag = 1
                        strategyVo.likeNum = strategyVo.likeNum?.plus(1)
                    }
                    // When several entries match, pos keeps the last index and only that row is
                    // redrawn, although every match has its data changed.
                    pos = index
                }
            }
            if (pos >= 0) {
                rvContent.adapter?.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Builds the album section as a two-column staggered grid carrying the shared search context,
     * with the same optional "more" footer.
     */
    private fun getAlbumView(it: SearchSynthesizeVo): View {
        val binder = SearchSynthesizeAlbumBinding.inflate(layoutInflater)
        binder.viewLine.visibility = if (it.ui_type == mFirstUIType) View.GONE else View.VISIBLE
        setListTopBottomBg(binder.viewTopBg, binder.viewBottomBg)
        binder.tvTitleAlbum.text = AbStringUtils.nullOrString(it.type)
        setFontTypeFace(binder.tvTitleAlbum, FontTypeFace.FONT_MEDIUM)
        it.list_3?.let { list ->
            val albumAdapter = AlbumAdapter(mContext).apply {
                mHighColor = it.color
                mWordList = it.highlight
                cateName = mCateName
                industryId = mIndustryId
                searchType = mSearchType
                keywords = mKeywords
                iTrackPage = this@SynthesizeFragment
            }
            RecyclerBuild(binder.rvAlbum).setStaggeredGridLayoutNoScrollVertical(2).bindAdapter(albumAdapter, true)
            albumAdapter.replaceAll(list)
        }
        if (it.tips.isNullOrEmpty()) {
            binder.include.llMore.visibility = View.GONE
        } else {
            binder.include.llMore.visibility = View.VISIBLE
            binder.include.tvMore.text = it.tips
            AbViewUtils.setOnclickLis(binder.include.llMore) { view ->
                activity?.findViewById<ViewPager>(R.id.vp_result)?.currentItem = it.index
            }
        }
        return binder.root
    }

    /**
     * Builds the store section, which unlike the other blocks does not call setListTopBottomBg.
     */
    private fun getStoreView(it: SearchSynthesizeVo): View {
        val binder = SearchSynthesizeStoreBinding.inflate(layoutInflater)
        binder.viewLine.visibility = if (it.ui_type == mFirstUIType) View.GONE else View.VISIBLE
        binder.tvTitle.text = AbStringUtils.nullOrString(it.type)
        setFontTypeFace(binder.tvTitle, FontTypeFace.FONT_MEDIUM)
        it.list_1?.let { list ->
            val storeAdapter = StoreAdapter(mContext).apply {
                keyWord = mKeywords
                searchType = mSearchType
                cateName = mCateName
                industryId = mIndustryId.toString()
                mHighColor = it.color
                mWordList = it.highlight
                // Fine-location permission is checked once, when the block is built. A later grant
                // shows only after the views are rebuilt.
                setLocationPermissionState(AbRxPermission.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION))
                iTrackerPage = this@SynthesizeFragment

            }
            RecyclerBuild(binder.rvStore).bindAdapter(storeAdapter, true).setLinearLayouNoScroll()
            storeAdapter.replaceAll(list)
        }

        if (it.tips.isNullOrEmpty()) {
            binder.include.llMore.visibility = View.GONE
        } else {
            binder.include.llMore.visibility = View.VISIBLE
            // Only the store footer gets an extra 12dp of bottom padding.
            binder.include.llMore.setPadding(0, 0, 0, AbDisplayUtil.dip2px(12f))
            binder.include.tvMore.text = it.tips
            AbViewUtils.setOnclickLis(binder.include.llMore) { view ->
                activity?.findViewById<ViewPager>(R.id.vp_result)?.currentItem = it.index
            }
        }
        return binder.root
    }

    /**
     * Builds the goods section as a two-column staggered grid with highlight colour and words
     * taken from the section.
     */
    private fun getGoodsView(it: SearchSynthesizeVo): View {
        val binder = SearchSynthesizeGoodsBinding.inflate(layoutInflater)
        binder.viewLine.visibility = if (it.ui_type == mFirstUIType) View.GONE else View.VISIBLE
        setListTopBottomBg(binder.viewTopBg, binder.viewBottomBg)
        binder.tvTitleGoods.text = AbStringUtils.nullOrString(it.type)
        setFontTypeFace(binder.tvTitleGoods, FontTypeFace.FONT_MEDIUM)
        it.list_2?.let { list ->
            val goodsAdapter = GoodsAdapter(mContext).apply {
                mHighColor = it.color
                mWordList = it.highlight
                industryId = mIndustryId
                keyWord = mKeywords
                searchType = mSearchType
                iTrackerPage = this@SynthesizeFragment
                cateName = mCateName
            }
            RecyclerBuild(binder.rvGoods).setStaggeredGridLayoutNoScrollVertical(2).bindAdapter(goodsAdapter, true)
            goodsAdapter.replaceAll(list)

        }
        if (it.tips.isNullOrEmpty()) {
            binder.include.llMore.visibility = View.GONE
        } else {
            binder.include.llMore.visibility = View.VISIBLE
            binder.include.tvMore.text = it.tips
            AbViewUtils.setOnclickLis(binder.include.llMore) { view ->
                activity?.findViewById<ViewPager>(R.id.vp_result)?.currentItem = it.index
            }
        }
        return binder.root
    }

    /**
     * Nothing to load here; the whole page comes from the injected arguments in initViews.
     */
    override fun initData() {

    }
}
