/*
 * Shows search-as-you-type suggestions under the search box. toAssociation records the typed word
 * and asks the activity-shared SearchViewModel for suggestions. The observer set up in addObserve
 * turns each result into typed rows and replaces the whole list. Three inner adapters each claim
 * rows by itemType 0, 1 or 2 and draw store cards, keyword rows with matching characters coloured,
 * and a closing hint row that searches the typed word. mSearchWord is the shared state: it is set
 * before each request and read later when rows are bound, highlighted, clicked and tracked.
 * initViews must build mAdapter before any result arrives.
 */
package com.solletia.search.ui.fragment

import android.Manifest
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.rxpermission.AbRxPermission
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.service.MallService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.utils.Keyboard
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.search.R
import com.solletia.search.databinding.SearchFragmentAssociationBinding
import com.solletia.search.databinding.SearchItemAssociationBottomHintBinding
import com.solletia.search.databinding.SearchItemAssociationWordBinding
import com.solletia.search.databinding.SearchItemStoreListBinding
import com.solletia.search.model.SearchStoreVo
import com.solletia.search.ui.activity.SearchPageActivity
import com.solletia.search.vm.SearchAssociationVo
import com.solletia.search.vm.SearchViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

class SearchAssociationFragment : JHBaseFragment<SearchFragmentAssociationBinding>() {

    // Shared with the hosting activity
    private val mViewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        ViewModelStoreProducer { requireActivity() }
    )
    /**
     * Assigned in initViews. The observer calls replaceAll on it, so initViews has to run before
     * the first emission is delivered.
     */
    private lateinit var mAdapter: MultiTypeListAdapter
    /**
     * Stays at the last non-null word given to toAssociation. Rows read it when they are bound or
     * clicked, not when they were created, so a late bind or tap uses the newest word.
     */
    private var mSearchWord = ""

    // Injected by SearchAssociationFragment$$ARouter$$Autowired
    @JvmField
    var mFromContent = false

    /**
     * Called for every emission with whether the suggestion list is non-empty. It is called even
     * when data is null, and then it gets false. Only the last callback set is kept.
     */
    private var associationResultCall: ((Boolean) -> Unit)? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Fills mFromContent from the fragment arguments through the generated syringe class. The
        // arguments must be non-null or injection throws.
        ARouter.getInstance().inject(this)
    }

    /**
     * A null word sends nothing and leaves mSearchWord as it was. Example: toAssociation("ab", 5)
     * with mFromContent true sends keyword "ab" and industryId 10.
     */
    fun toAssociation(word: String?, industryId: Long = 0) {
        if (word == null) {
            return
        }
        mSearchWord = word

        val param = hashMapOf<String, Any>(
            "keyword" to word,
            "industryId" to industryId
        )
        if (mFromContent){
            param["industryId"] = 10
        }
        // Nothing is returned here. The answer comes back through searchAssociationData, which
        // addObserve handles.
        mViewModel.getWordAssociation(
            param,
            lifecycleDestroy,
            0
        )
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Each child adapter decides through canFindItemViewType whether a row is its own, so the
        // item types 0, 1 and 2 must stay distinct.
        mAdapter = UniversalBind.Builder(
            mViewBinder.rvList,
            MultiTypeListAdapter().apply {
                addAdapter(StoreAdapter(), true)
                addAdapter(KeyWordAdapter(), true)
                addAdapter(BottomHitAdapter(), true)
            }
        ).setLinearLayoutManager(RecyclerView.VERTICAL)
            .build()
            .adapter as MultiTypeListAdapter
        addObserve()
        addListener()
    }

    private fun addListener() {
        mViewBinder.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a finger drag hides the keyboard. Flings and settling after a lift do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Keyboard.closeKeyboard(mViewBinder.rvList)
                }
            }
        })
    }

    private fun addObserve() {

        // Bound to the fragment as lifecycle owner, so results stop arriving once it is destroyed.
        mViewModel.searchAssociationData.observe(this) { event ->
            associationResultCall?.apply {
                associationResultCall?.let { callback ->
                    callback(event.data?.suggestion?.isNotEmpty() == true)
                }
            }

            // The callback above has already been told false. The list keeps its previous rows
            // when data is null.
            if (event.data == null) {
                return@observe
            }

            // Example: suggestions [store id 7, store id 0, store id 9, store id 3, store id 5].
            // Indices 0, 2 and 3 stay store rows. Index 1 (no store) and index 4 (past the first
            // four) are wrapped as keyword rows. A null suggestion list gives an empty list.
            val items = event.data?.let { searchSuggestionVO ->
                searchSuggestionVO.suggestion?.mapIndexed { index: Int, searchAssociationVo ->
                    //超过4之后，店铺只取词条，其它的直接取店铺
                    if (index < 4 && searchAssociationVo.storeId != 0L) {
                        searchAssociationVo
                    } else {
                        SearchAssociationVo.SearchWordVo(
                            searchAssociationVo
                        )
                    }
                }?.toMutableList() ?: mutableListOf<TypeItem>()

            } ?: mutableListOf<TypeItem>()

            //显示底部提示数据
            items.add(SearchAssociationVo.HintVo(hint = mSearchWord))
            // Replaces the full contents. Whenever data is non-null, the list ends with exactly
            // one hint row, even if there are no suggestions.
            mAdapter.replaceAll(items)
        }
    }

    fun setAssociationResultCall(call: (Boolean) -> Unit) {
        associationResultCall = call
    }

    override fun initData() {

    }

    /**
     * Recycled holders keep earlier state, so each bind below sets every view both ways, shown or
     * gone.
     */
    inner class StoreAdapter : ListBasedAdapter<SearchStoreVo?, ViewHolderHelperWrap<SearchItemStoreListBinding>>() {
        /**
         * Read once when the adapter is built in initViews. Granting or revoking location access
         * later does not change it for this adapter.
         */
        private val mIsLocationPermissionState = AbRxPermission.isGranted(activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                SearchItemStoreListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Claims rows whose itemType is 0. A null row is not claimed.
         */
        override fun canFindItemViewType(o: TypeItem?, position: Int): Boolean {
            return o?.itemType == 0
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<SearchItemStoreListBinding>,
            item: SearchStoreVo?,
            position: Int
        ) {
            // A null item returns early, so a recycled view keeps whatever it showed before.
            if (item == null) return
            // 冠名
            if (AbStringUtils.isNullOrEmpty(item.namingSponsor)) {
                holder.getView<LinearLayout>(R.id.ll_naming).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.ll_naming).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_naming).setText(item.namingSponsor)
            }

            // 金额
            if (AbStringUtils.isNullOrEmpty(item.showPrice).not()) {
                holder.getView<TextView>(R.id.tv_price_tag).visibility = View.VISIBLE
                item.showPriceCurrency?.let {
                    holder.getView<TextView>(R.id.tv_price_tag).text = it
                }
                holder.getView<TextView>(R.id.tv_price).visibility = View.VISIBLE
                item.showPrice?.let {
                    holder.getView<TextView>(R.id.tv_price).text = it
                }
                holder.getView<TextView>(R.id.tv_price_unit).visibility = View.VISIBLE
                item.showPriceUnit?.let {
                    holder.getView<TextView>(R.id.tv_price_unit).text = it
                }
                holder.setVisible(R.id.ll_price)
            } else {
                holder.setGone(R.id.ll_price)
            }
            // 起
            holder.getView<TextView>(R.id.tv_qi).text =
                AbStringUtils.nullOrString(item.showPriceSuffix)
            // 排名
            if (AbStringUtils.isNullOrEmpty(item.topListInfo)) {
                holder.getView<TextView>(R.id.tv_rank_content).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.tv_rank_content).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_rank_content).text = item.topListInfo
            }
            // 属性标签
            val pTag = holder.getView<TextView>(R.id.tv_tag)
            if (AbStringUtils.isNullOrEmpty(item.propertyTag)) pTag.visibility =
                View.GONE else {
                pTag.visibility = View.VISIBLE
                pTag.setText(item.propertyTag, TextView.BufferType.SPANNABLE)
                //控制显示
                pTag.post {
                    pTag.visibility =
                        if (pTag.width < AbDisplayUtil.dip2px(25f)) View.GONE else View.VISIBLE //空间不够直接不显示
                }
            }
            // 好评率
            if (AbStringUtils.isNullOrEmpty(item.rating)
                .not() && (ParseUtil.parseFloat(item.rating) > 0)
            ) {
                holder.setText(R.id.tv_good_comment_rate, item.rating)
                holder.setVisible(R.id.tv_good_comment_rate)
            } else {
                if (item.commentNum > 0) {
                    holder.setText(R.id.tv_good_comment_rate, "5.0")
                    holder.setVisible(R.id.tv_good_comment_rate)
                } else {
                    holder.setGone(R.id.tv_good_comment_rate)
                }
            }
            // 评论数
            if (item.commentNum > 0) {
                holder.setText(R.id.tv_comment_count, item.commentNum.toString())
                holder.setVisible(R.id.tv_comment_count)
                holder.setVisible(R.id.tv_unit)
            } else {
                holder.setGone(R.id.tv_comment_count)
                holder.setGone(R.id.tv_unit)
            }
            // store name
            holder.setText(R.id.tv_store_name, item.storeName)
            val ll_cert = holder.getView<LinearLayout>(R.id.ll_tag_address)
            // Cleared first, otherwise a recycled row would pile up certification labels from
            // earlier binds.
            ll_cert.removeAllViews()
            // The MallService lookup is repeated for the cast below. The label is added only when
            // the item has idents and the service is registered.
            if (item.identsList != null && ComponentManager.getInstance() != null &&
                ComponentManager.getInstance().getService(
                    MallService::class.java.simpleName
                ) != null
            ) {
                ll_cert.addView(
                    (
                            ComponentManager.getInstance().getService(
                                MallService::class.java.simpleName
                            ) as MallService
                            )
                        .getStoreCertificationView(mContext,
                            StoreCertificationLabelVo().apply { identsList = item.identsList })
                )
            }// address

            holder.setText(R.id.tv_address, item.area)
            if (ParseUtil.parseDouble(item.latitude)
                .compareTo(0.0) != 0 && ParseUtil.parseDouble(item.longitude)
                    .compareTo(0.0) != 0 && mIsLocationPermissionState
            ) {
                holder.getView<View>(R.id.view_address_line).setVisibility(View.GONE)
                holder.getView<View>(R.id.tv_distance).setVisibility(View.GONE)
            } else {
                holder.getView<View>(R.id.view_address_line).setVisibility(View.GONE)
                holder.getView<View>(R.id.tv_distance).setVisibility(View.GONE)
            }
            // The logo loads with rounded corners, a stroke and a colour placeholder while it
            // loads.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.store_logo))
                .setUrl(item.storeLogo, null)
                .setCornerRadii(10)
                .setStroke(R.color.service_cl_e1e1e1, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            val view = holder.mViewBinder.line
            view.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {

                // Routes by industryId to one of three detail pages. The first route passes
                // store_id as a Long, and the other two pass it as a String, so the key's type
                // differs by target.
                when (item.industryId) {
                    2071L -> {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("store_id", item.storeId).navigation()
                    }
                    1080L -> {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", item.storeId.toString()).navigation()

                    }
                    else -> {
                        ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", item.storeId.toString()).navigation()
                    }
                }

                //埋点
                val paramsMap = HashMap<String, String>()
                paramsMap["key_word"] = mSearchWord
                paramsMap["item_index"] = position.toString()
                item.storeName?.let {
                    paramsMap["item_name"] = it
                }
                paramsMap.trackTap(this@SearchAssociationFragment, "associative_word_click")
            }


        }

        /**
         * Rounds half up to one decimal: 2.45 gives "2.5", and 3 gives "3.0".
         */
        private fun formatDistance(distance: Double): String {
            val decimal = BigDecimal.valueOf(distance)
            return decimal.setScale(1, RoundingMode.HALF_UP).toDouble().toString() + ""
        }
    }

    /**
     * Claims rows whose itemType is 1. Each row shows the name taken from the wrapped suggestion's
     * storeInfo.
     */
    inner class KeyWordAdapter : ListBasedAdapter<SearchAssociationVo.SearchWordVo?, ViewHolderHelperWrap<SearchItemAssociationWordBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                SearchItemAssociationWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(o: TypeItem?, position: Int): Boolean {
            return 1 == o?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<SearchItemAssociationWordBinding>,
            item: SearchAssociationVo.SearchWordVo?,
            position: Int
        ) {
            val titleView: TextView = holder.getView(R.id.tv_word)
            titleView.text = highlightMatchedWords(mSearchWord, item?.storeInfo?.storeName);

            // The cast throws unless the host is a SearchPageActivity. The hint row uses a safe
            // cast instead.
            AbViewUtils.setOnclickLis(holder.mViewBinder.root) {
                (requireActivity() as SearchPageActivity).jumpResultPage(item?.storeInfo?.storeName)

                //埋点
                val paramsMap = HashMap<String, String>()
                paramsMap["key_word"] = mSearchWord
                paramsMap["item_index"] = position.toString()
                paramsMap["item_name"] = item?.storeInfo?.storeName ?: ""
                paramsMap.trackTap(this@SearchAssociationFragment, "associative_word_click")
            }
        }

        //在搜索词中匹配下联想的词变色
        private fun highlightMatchedWords(searchWord: String, associationWord: String?): SpannableString {
            val spannableString = SpannableString(associationWord ?: "")
            associationWord?.let {
                it.forEachIndexed { index, c ->
                    if (searchWord.contains(c)) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.service_cl_FF3A5B
                                )
                            ),
                            index,
                            index + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            return spannableString
        }
    }

    /**
     * Claims rows whose itemType is 2. This is the single hint row the observer appends after the
     * suggestions.
     */
    inner class BottomHitAdapter : ListBasedAdapter<SearchAssociationVo.HintVo?, ViewHolderHelperWrap<SearchItemAssociationBottomHintBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                SearchItemAssociationBottomHintBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun canFindItemViewType(o: TypeItem?, position: Int): Boolean {
            return 2 == o?.itemType
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<SearchItemAssociationBottomHintBinding>,
            item: SearchAssociationVo.HintVo?,
            position: Int
        ) {
            holder.mViewBinder.tvHint.text = "搜索“${item?.hint}”"
            // Does nothing when the host is not a SearchPageActivity.
            AbViewUtils.setOnclickLis(holder.mViewBinder.root) {
                (requireActivity() as? SearchPageActivity)?.jumpResultPage(item?.hint)
            }

        }
    }
}
