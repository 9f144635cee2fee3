/*
 * Shows a pageable list of products or albums, chosen by the injected select type, and a second
 * keyword search list that replaces it while the search box holds text. Both lists use the same
 * two-adapter multi-type setup, and each list has its own RefreshHelper that tracks the page
 * number. The view model's product and album LiveData feed the main list, and its search LiveData
 * feed the search list. requestData builds its paging parameters from the search helper when a
 * keyword exists, and from the main helper otherwise. In each row, the add button routes the item
 * to the media post screen and a row tap opens a details dialog.
 */
package com.solletia.publisher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.publisher.R
import com.solletia.publisher.databinding.AdapterAlbumListItemBinding
import com.solletia.publisher.databinding.AdapterProductListItemBinding
import com.solletia.publisher.databinding.FragmentSelectProductBinding
import com.solletia.publisher.model.AlbumVo
import com.solletia.publisher.model.ProductVo
import com.solletia.publisher.view.dialog.AlbumDetailsDialog
import com.solletia.publisher.view.dialog.ProductDetailsDialog
import com.solletia.publisher.vm.ProductListViewModel
import com.solletia.publisher.vm.SelectStoreOrProductViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.OnChangeAdapterDataObserver
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @Note  列表选择商品
 */
class SelectProductFragment : JHBaseFragment<FragmentSelectProductBinding>() {

    /**
     * Decides which view-model fetch requestData calls, and the wording of the empty view and the
     * search hint.
     */
    enum class SelectType {
        PRODUCT,
        ALBUM
    }

    @JvmField
    var mSelectType = SelectType.PRODUCT

    /**
     * Passed on unchanged as "key_is_from_activity_key" when either add button routes to the media
     * post screen.
     */
    @JvmField
    var isFromActivity: String? = null

    private lateinit var mRefreshHelper: RefreshHelper<TypeItem, XViewHolder>

    /**
     * Scoped to this fragment; it serves both the main and the search LiveData.
     */
    private val mViewModel by viewModels<ProductListViewModel>()

    /**
     * Scoped to the host activity, so selectedCards is the same instance that other users of this
     * view model in that activity see.
     */
    private val mActivityViewModel by viewModels<SelectStoreOrProductViewModel>({ requireActivity() })

    private lateinit var dataAdapter: MultiTypeListAdapter

    private lateinit var mSearchRefreshHelper: RefreshHelper<TypeItem, XViewHolder>

    private lateinit var searchDataAdapter: MultiTypeListAdapter

    /**
     * Latest search box text; null or empty sends requests for the main list, and any other value
     * sends search requests with a keyword.
     */
    private var mKeyWord: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection must come first, because initDataView and initSearchList read mSelectType to
        // build their texts.
        ARouter.getInstance().inject(this)

        initDataView()
        initSearchList()

        initObserver()
    }

    private fun initDataView() {
        dataAdapter = createAdapter(mViewBinder.rvProductList)
        // Page size 10; the helper holds the current page number that getFetchParams reads.
        mRefreshHelper = RefreshHelper(
            10,
            mViewBinder.refreshLayout,
            dataAdapter
        )

        // Resets the page number before requesting, so a pull-to-refresh reloads from the helper's
        // starting page.
        mViewBinder.refreshLayout.setOnRefreshListener {
            mRefreshHelper.resetPageNum()
            requestData(true)
        }
        mViewBinder.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }

        // The product and album observers both feed the same main helper; only the fetch that
        // matches mSelectType is ever requested.
        mViewModel.productData.observe(this) {
            mRefreshHelper.finishRefreshOrLoadMore(true)
            // Example: data with hasNextPage true keeps load-more enabled, while a null response
            // or null data gives false and ends paging.
            val isEnable = it?.data?.let { data -> data.hasNextPage }
                ?: false
            mRefreshHelper.handleData(isEnable, it.data?.list)
            // Runs after handleData, so the empty view reflects the new item count.
            checkEmpty()
        }

        //监听数据发生变化
        mViewModel.albumData.observe(this) {
            mRefreshHelper.finishRefreshOrLoadMore(true)
            val isEnable = it?.data?.let { data -> data.hasNextPage }
                ?: false
            mRefreshHelper.handleData(isEnable, it.data?.list)
            checkEmpty()
        }
        // Example: PRODUCT gives "搜索并添加你想分享的商品", and ALBUM ends with "案例".
        mViewBinder.stateLayout.emptyView.findViewById<TextView>(R.id.tv_text).text =
            "搜索并添加你想分享的" + when (mSelectType) {
                SelectType.PRODUCT -> "商品"
                SelectType.ALBUM -> "案例"
            }
        // Re-checks the empty view whenever the adapter reports a full data change, not only when
        // a response arrives.
        mViewBinder.rvProductList.adapter?.registerAdapterDataObserver(object :
            OnChangeAdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
    }

    /**
     * 检测空view
     */
    private fun checkEmpty() {
        // Only the main adapter's size is passed, so the search list never drives this empty view.
        mViewBinder.stateLayout.checkEmptyView(dataAdapter.size())
    }

    private fun initSearchList() {
        val etSearch = mViewBinder.searchView.etSearch
        // Albums can also be searched by store, hence the "商家/案例" wording.
        etSearch.hint = "输入" + when (mSelectType) {
            SelectType.PRODUCT -> "商品"
            SelectType.ALBUM -> "商家/案例"
        } + "关键词搜索"
        // The search list gets its own adapter and paging helper, so its page number runs
        // independently of the main list.
        searchDataAdapter = createAdapter(mViewBinder.rvSearchResultList)
        mSearchRefreshHelper = RefreshHelper(
            10,
            mViewBinder.searchRefreshLayout,
            searchDataAdapter
        )
        // Pull-to-refresh is off for search; new searches start from afterTextChanged instead.
        mViewBinder.searchRefreshLayout.setEnableRefresh(false)
        mViewBinder.searchRefreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit stores the text. Non-empty text shows the search list and restarts its
            // paging. Cleared text shows the main list again without reloading it.
            override fun afterTextChanged(s: Editable?) {
                mKeyWord = s?.toString()
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // Logs the typed keyword as a tracking event before the search request goes
                    // out.
                    postBuryingPoint(
                        this@SelectProductFragment, "parm_h220215a", "logic",
                        mutableMapOf(
                            "itemName" to s.toString(),
                            "blockName" to "商品版块"
                        )
                    )
                    mViewBinder.searchRefreshLayout.visibility = View.VISIBLE
                    mViewBinder.refreshLayout.visibility = View.GONE
                    mSearchRefreshHelper.resetPageNum()
                    // Fires a request on every change of non-empty text, so typing "ab" sends one
                    // request for "a" and one for "ab".
                    requestData(true)
                } else {
                    mViewBinder.searchRefreshLayout.visibility = View.GONE
                    mViewBinder.refreshLayout.visibility = View.VISIBLE
                }
            }
        })

        // The search observers mirror the main ones but skip checkEmpty, because the empty view
        // belongs to the main list.
        mViewModel.productSearchData.observe(this) {
            mSearchRefreshHelper.finishRefreshOrLoadMore(true)
            val isEnable = it?.data?.let { data -> data.hasNextPage }
                ?: false
            mSearchRefreshHelper.handleData(isEnable, it.data?.list)
        }

        //监听数据发生变化
        mViewModel.albumSearchData.observe(this) {
            mSearchRefreshHelper.finishRefreshOrLoadMore(true)
            val isEnable = it?.data?.let { data -> data.hasNextPage }
                ?: false
            mSearchRefreshHelper.handleData(isEnable, it.data?.list)
        }
    }

    private fun initObserver() {
        // On any error, only the main helper's pending refresh or load-more is finished as failed.
        mViewModel.err.observe(this) {
            mRefreshHelper.finishRefreshOrLoadMore(false)
        }
    }

    private fun requestData(isRefresh: Boolean) {
        // Example: mKeyWord "shoe" builds pageNum and pageSize from the search helper plus keyword
        // "shoe"; null or "" uses the main helper with no keyword.
        val params = if (mKeyWord.isNullOrEmpty()) getFetchParams()
        else getFetchParams(mSearchRefreshHelper, mKeyWord)
        // isRefresh is passed through unchanged to whichever fetch matches mSelectType.
        when (mSelectType) {
            SelectType.PRODUCT ->
                mViewModel.fetchProductsForType(
                    isRefresh,
                    params
                )
            SelectType.ALBUM -> {
                mViewModel.fetchAlbumForType(
                    isRefresh,
                    params
                )
            }
        }
    }

    /**
     * Each list gets a vertical layout and both item adapters; each sub-adapter accepts items by
     * itemType in canFindItemViewType.
     */
    private fun createAdapter(recyclerView: RecyclerView): MultiTypeListAdapter {
        return UniversalBind.Builder(recyclerView, MultiTypeListAdapter().apply {
            addAdapter(ProductListAdapter())
            addAdapter(AlbumListAdapter())
        }).setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter as MultiTypeListAdapter
    }

    /**
     * 分页请求参数，关键词不为空时带上 keyword
     */
    private fun getFetchParams(
        refreshHelper: RefreshHelper<TypeItem, XViewHolder> = mRefreshHelper,
        keyWord: String? = null
    ): HashMap<String, Any> {
        // Example: a helper at page 3 with size 10 gives pageNum=3 and pageSize=10; keyword is
        // added only when non-null.
        val map = mutableMapOf<String, Any>(
            "pageNum" to refreshHelper.currentPageNum,
            "pageSize" to refreshHelper.pageSize
        )
        if (keyWord != null) {
            map["keyword"] = keyWord
        }
        // The cast succeeds because mutableMapOf creates a LinkedHashMap, which is a subclass of
        // HashMap.
        return map as HashMap<String, Any>
    }

    override fun initData() {
        // Initial load; the keyword is still unset here, so this always fills the main list.
        requestData(true)
    }


    /**
     * 商品列表适配器
     */
    inner class ProductListAdapter :
        ListBasedAdapter<ProductVo, ViewHolderHelperWrap<AdapterProductListItemBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<AdapterProductListItemBinding> {
            return ViewHolderHelperWrap(
                AdapterProductListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Binds cover image, type tag, title and price, then sets the add button's click and
         * enabled state.
         */
        override fun onBindViewHolder(
            viewHolder: ViewHolderHelperWrap<AdapterProductListItemBinding>,
            item: ProductVo?,
            position: Int
        ) {
            val binder = viewHolder.mViewBinder
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binder.sdvProductImage)
                .setUrl(item?.productCoverUrl, ImgCropRuleEnum.RULE_750).builder()

            // The radii pairs round only the left-hand corners of the type tag, at 4f.
            viewHolder.mViewBinder.tvCardType.background = AbDrawableUtil(context)
                .setCornerRadii(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f)
                .setBackgroundColor(R.color.service_cl_FF3A5B).build()
            viewHolder.mViewBinder.tvCardType.text = "商品"
            binder.tvProductName.text = item?.productTitle
            binder.tvPrice.text = item?.productSellPrice
            // Logs the tap, adding goodsId only when productId is non-null, then sends the product
            // as a Parcelable to the media post screen.
            binder.tvAddBtn.setOnClickListener {
                setBuryingPoint(
                    it, "parm_h220215a", "tap",
                    mutableMapOf("itemName" to "添加商品", "blockName" to "商品版块").apply {
                        item?.productId?.let { productId -> put("goodsId", productId) }
                    }
                )
                ARouter.getInstance()
                    .build("/hbh_publisher/MediaPostActivity")
                    .withFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .withParcelable("add_card_result_key", item)
                    .withString("key_is_from_activity_key", isFromActivity)
                    .navigation()
            }
            // The navigation result is cast to ProductDetailsDialog and shown on the parent
            // fragment manager with the product id.
            viewHolder.itemView.setOnClickListener {
                (ARouter.getInstance().build("/hbh_publisher/ProductDetailsDialog")
                    .withString("product_id_key", item?.productId)
                    .navigation() as ProductDetailsDialog)
                    .smartShowNow(parentFragmentManager)
            }

            binder.tvAddBtn.apply {
                // isEnable is true when selectedCards holds an entry whose entityId equals this
                // productId. The button is then disabled, grey and labelled "已添加". It reflects
                // selectedCards only at bind time.
                val isEnable = AbPreconditions.checkNotEmptyList(
                    mActivityViewModel.selectedCards.value?.filter { it.entityId == item?.productId }
                )
                text = if (isEnable) "已添加" else "添加"
                this.isEnabled = isEnable.not()
                background = AbDrawableUtil(context)
                    .setBackgroundColor(if (isEnable) R.color.service_cl_e9e9e9 else R.color.service_cl_FF3A5B)
                    .setCornerRadii(12.5f).build()
                setTextColor(
                    ContextCompat.getColor(
                        context, if (isEnable) R.color.service_cl_ACACAC
                        else R.color.white
                    )
                )
            }
        }

        /**
         * Claims items with itemType 1, so product rows go to this adapter.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 1 == item.itemType
        }
    }

    /**
     * 案例列表适配器
     */
    inner class AlbumListAdapter :
        ListBasedAdapter<AlbumVo, ViewHolderHelperWrap<AdapterAlbumListItemBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelperWrap<AdapterAlbumListItemBinding> {
            return ViewHolderHelperWrap(
                AdapterAlbumListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Same layout logic as the product adapter, using store name, album name and showImgId as
         * the image.
         */
        override fun onBindViewHolder(
            viewHolder: ViewHolderHelperWrap<AdapterAlbumListItemBinding>,
            item: AlbumVo?,
            position: Int
        ) {
            val binder = viewHolder.mViewBinder
            FrescoLoaderUtils.getInstance().getFrescoBuilder(binder.sdvAlbumImage)
                .setUrl(item?.showImgId, ImgCropRuleEnum.RULE_750).builder()
            binder.tvStoreName.text = item?.storeName
            binder.tvAlbumName.text = item?.albumName

            viewHolder.mViewBinder.tvCardType.background = AbDrawableUtil(context)
                .setCornerRadii(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f)
                .setBackgroundColor(R.color.service_cl_FF3A5B).build()
            viewHolder.mViewBinder.tvCardType.text = "案例"

            // Unlike the product adapter, this logs no tracking event before routing the album to
            // the media post screen.
            binder.tvAddBtn.setOnClickListener {
                ARouter.getInstance()
                    .build("/hbh_publisher/MediaPostActivity")
                    .withFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    .withParcelable("add_card_result_key", item)
                    .withString("key_is_from_activity_key", isFromActivity)
                    .navigation()
            }
            // albumId is converted with toString, so a null albumId is sent as the string "null".
            viewHolder.itemView.setOnClickListener {
                (ARouter.getInstance().build("/hbh_publisher/AlbumDetailsDialog")
                    .withString(
                        "ALBUM_ID_KEY", item?.albumId.toString()
                    ).navigation() as AlbumDetailsDialog)
                    .smartShowNow(parentFragmentManager)
            }
            binder.tvAddBtn.apply {
                // Matches selectedCards by entityId against albumId; an existing match disables
                // the button as already added.
                val isEnable = AbPreconditions.checkNotEmptyList(
                    mActivityViewModel.selectedCards.value?.filter { it.entityId == item?.albumId }
                )
                text = if (isEnable) "已添加" else "添加"
                this.isEnabled = isEnable.not()
                background = AbDrawableUtil(context)
                    .setBackgroundColor(if (isEnable) R.color.service_cl_e9e9e9 else R.color.service_cl_FF3A5B)
                    .setCornerRadii(12.5f).build()
                setTextColor(
                    ContextCompat.getColor(
                        context, if (isEnable) R.color.service_cl_ACACAC
                        else R.color.white
                    )
                )
            }
        }


        /**
         * Claims items with itemType 2, so album rows go to this adapter.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && 2 == item.itemType
        }
    }
}
