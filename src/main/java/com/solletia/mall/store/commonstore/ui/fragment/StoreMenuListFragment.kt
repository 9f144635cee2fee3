/*
 * Shows a store's menu as one vertical list in which each menu's title row is followed by its
 * goods, and sends a tap on a goods row either to the product detail screen or to the menu list
 * route. initViews injects the route arguments, builds a multi-type adapter that holds the goods
 * adapter and the title adapter, binds it to the list and starts observing the view model.
 * initData then sends the request, and the observer appends its result. The template each goods
 * row is given while being appended decides what a tap on it does. getScrollableView hands the
 * list to the enclosing scrollable layout.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallFragmentStoreMenuBinding
import com.solletia.mall.databinding.MallMenuTitleViewBinding
import com.solletia.mall.store.commonstore.adapter.StoreDetailMenusAdapter
import com.solletia.mall.store.commonstore.decoration.GoodsHorizontalRowDecoration
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vm.StoreMenuItemListVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreMenuListFragment : JHBaseFragment<MallFragmentStoreMenuBinding>(),
    ScrollableHelper.ScrollableContainer {

    /**
     * Filled by ARouter.inject from the route argument store_id; when the caller passes none it
     * stays null and the request carries no storeId.
     */
    @Autowired(name = "store_id")
    @JvmField
    var mStoreId: String? = null

    /**
     * Filled from the route argument cate_id and passed unchanged as industryId to both tap
     * targets.
     */
    @Autowired(name = "cate_id")
    @JvmField
    var mIndustryId: String? = null

    val mViewModel: StoreDetailsViewModel by viewModels()

    /**
     * Holds menu title items and goods items in one flat list, and each registered sub-adapter
     * claims the rows it renders.
     */
    var mAdapter = MultiTypeListAdapter()

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the goods adapter is built below, because that adapter receives mStoreId
        // and mIndustryId when it is constructed.
        ARouter.getInstance().inject(this)
        mViewBinder.root.setBackgroundRadioSkin("shop_page_bg")

        val adapter = StoreDetailMenusAdapter(this, mStoreId, mIndustryId) { position, bean ->
            when (bean?.template) {
                5 -> {
                    CiwHelper.startProductDetails(bean?.productId, mIndustryId)
                }
                3 -> {
                    // A null productId is written into the route as 0.
                    CiwHelper.startActivity(
                        "ciw://mall/menu/list?storeId=$mStoreId&productId=${bean?.productId
                            ?: 0L}&industryId=${mIndustryId}"
                    )
                }
            }
        }
        mAdapter.addAdapter(adapter)
        // Renders the rows whose itemType is 1, which are the menu title rows.
        mAdapter.addAdapter(TitleAdapter())

        UniversalBind.Builder(
            mViewBinder.rvMenuList, mAdapter
        ).setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(GoodsHorizontalRowDecoration())
            .build()
        // Only full onChanged notifications re-check the empty state here, so the observer also
        // calls checkEmpty after adding each goods list.
        mViewBinder.rvMenuList.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                checkEmpty()
            }
        })
        initObserver()
    }

    private fun checkEmpty() {
        // Counts title rows and goods rows together, so a menu that has a title but no goods still
        // hides the empty view.
        mViewBinder.stateLayout.checkEmptyView(mAdapter.list.size)
    }

    private fun initObserver() {
        // Shows the blocking dialog while the view model reports that a request is in flight, and
        // hides it otherwise.
        mViewModel.loadingShowing.observe(this, Observer { loadingShowing ->
            if (loadingShowing) {
                showRequestDialog()
            } else {
                dismissRequestDialog()
            }
        })
        mViewModel.storeMenuListData.observe(this, Observer {
            // An error result leaves the list unchanged, and each successful result is appended
            // after the rows already shown.
            if (!it.hasError()) {
                it.data?.forEach { menu ->
                    mAdapter.add(menu)
                    menu.data?.let { goodsList ->
                        mAdapter.addAll(goodsList.map {
                            // Example: a menu with menuType 1 and goods a and b yields the rows
                            // title, a with template 3 and b with template 3; any other menuType
                            // gives template 5.
                            it.template = if (menu.menuType == 1)
                                3 else 5
                            return@map it
                        })
                        checkEmpty()
                    }
                }
            }
        })
    }

    override fun initData() {
        // Sends only storeId, and only when it is present; the second argument is passed as 0.
        mViewModel.requestStoreMenuList(
            getRequestParams(),
            0
        )
    }

    private fun getRequestParams(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        mStoreId?.let { hashMap["storeId"] = it }
        return hashMap
    }

    override fun getScrollableView(): RecyclerView {
        return mViewBinder.rvMenuList
    }

    inner class TitleAdapter :
        ListBasedAdapter<StoreMenuItemListVo, ViewHolderHelperWrap<MallMenuTitleViewBinding>>() {
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // Only non-null items with itemType 1 reach this adapter.
            return null != item && 1 == item.itemType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): ViewHolderHelperWrap<MallMenuTitleViewBinding> {
            return ViewHolderHelperWrap(
                MallMenuTitleViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MallMenuTitleViewBinding>,
            item: StoreMenuItemListVo?,
            position: Int
        ) {
            holder.mViewBinder.let {
                it.tvTitle.text = item?.name
                it.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                // menuType 0 and menuType 1 get distinct title colours, and any other value leaves
                // the colour the view already has.
                when (item?.menuType) {
                    0 -> it.tvTitle.setTextColorSkin("shop_cardPackageTitle_text")
                    1 -> it.tvTitle.setTextColorSkin("shop_cardMenuTitle_text")
                }
            }
        }
    }
}
