/*
 * Searches stores as the user types and hands the chosen one back to the add page. Each text
 * change that leaves a non-empty trimmed keyword calls search, which sends it to ContentViewModel.
 * The observer on searchStoreResultData then fills StoreAdapter and switches between the result
 * list and the no-data views. A row's add button and the add-store button both go through
 * returnStore, which routes back with the store and closes this page. The text box is shared
 * state: the observer reads it again so it can drop answers that arrive after the box was cleared.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityScrapbookSearchStoreBinding
import com.solletia.marriage.databinding.MarryItemHandAccountAddOrderBinding
import com.solletia.marriage.model.ScrapBookDetailsVo
import com.solletia.marriage.model.StoreListVo
import com.solletia.marriage.vm.ContentViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 手帐选择商家：按名称搜索本行业的商家，点“添加”把商家交回添加手帐页（onNewIntent 的
 * key_store_result）；搜不到时可以直接添加输入的名称。
 *
 * Extra: key_industry_id, the industry the stores are searched in.
 */
class ScrapbookSearchStoreActivity : JHBaseActivity<MarryActivityScrapbookSearchStoreBinding>(), IUiHandler {

    /**
     * Null when the extra is absent, in which case search sends no industryId.
     */
    private var mIndustryId: String? = null
    private val mViewModel: ContentViewModel by viewModels()
    /**
     * Assigned once in initViews; clear and replaceAll reach the list through it.
     */
    private var mAdapter: StoreAdapter? = null

    override fun getIntentData(intent: Intent?) {
        mIndustryId = intent?.getStringExtra(AddHandAccountOrderActivity.KEY_INDUSTRY_ID)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        applyNavigationInsets(mViewBinder.root)
        mAdapter = UniversalBind.Builder(mViewBinder.rvResultList, StoreAdapter())
            .setLinearLayoutManager(RecyclerView.VERTICAL).build().adapter
        // Results stay hidden until the first search answer arrives for a non-empty box.
        mViewBinder.searchResultLayout.visibility = View.GONE

        mViewBinder.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace counts as empty: "  " clears the list and hides the results, while "
                // rose " searches for "rose". Every such edit starts a new search.
                val keyword = s?.toString()?.trim().orEmpty()
                mViewBinder.ivClearInput.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
                if (keyword.isEmpty()) {
                    mAdapter?.clear()
                    mViewBinder.searchResultLayout.visibility = View.GONE
                } else {
                    search(keyword)
                }
            }
        })
        // The search key or Enter repeats the search for the current text. Returning true consumes
        // the action; any other action falls through to the default handling.
        mViewBinder.etSearchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                val keyword = getTextStr(mViewBinder.etSearchInput, true)
                if (keyword.isNotEmpty()) search(keyword)
                true
            } else {
                false
            }
        }

        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_cancel_btn -> finish()
                    R.id.iv_clear_input -> mViewBinder.etSearchInput.setText("")
                    R.id.tv_add_store_btn -> {
                        // Nothing matched: the typed name is added as a store of its own.
                        val name = getTextStr(mViewBinder.etSearchInput, true)
                        // This return leaves doClick only, so an empty box adds nothing.
                        if (name.isEmpty()) return
                        returnStore(ScrapBookDetailsVo.StoreItemVo(storeName = name))
                    }
                }
            }
        }
        mViewBinder.tvCancelBtn.setOnClickListener(listener)
        mViewBinder.ivClearInput.setOnClickListener(listener)
        mViewBinder.tvAddStoreBtn.setOnClickListener(listener)
        addObserver()
    }

    override fun initData() {
    }

    private fun search(keyword: String) {
        val params = hashMapOf<String, Any>("keyword" to keyword)
        // Example: keyword "rose" with industry "5" sends {keyword=rose, industryId=5}; without
        // the extra, only keyword is sent.
        mIndustryId?.let { params["industryId"] = it }
        mViewModel.searchStoreData(params, false, 0)
    }

    private fun addObserver() {
        mViewModel.searchStoreResultData.observe(this, Observer { event ->
            if (event.hasError()) return@Observer
            // A late answer for a cleared box is dropped.
            if (getTextStr(mViewBinder.etSearchInput, true).isEmpty()) return@Observer
            // A null list is treated as empty, so the no-data group shows in place of the list.
            val list = event.data ?: emptyList()
            mAdapter?.replaceAll(list)
            mViewBinder.searchResultLayout.visibility = View.VISIBLE
            mViewBinder.rvResultList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            mViewBinder.groupNoDataViews.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * Brings the add-hand-account page back to the front with the chosen store; this page and the
     * order page above it close.
     */
    private fun returnStore(store: ScrapBookDetailsVo.StoreItemVo) {
        // The store travels as a Parcelable under KEY_STORE_RESULT.
        ARouter.getInstance().build(AddHandAccountOrderActivity.ROUTE_SCRAPBOOK_ADD)
            .withParcelable(KEY_STORE_RESULT, store)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(this)
        // This page is closed by finish itself once navigation has started.
        finish()
    }

    /**
     * 搜索结果行：商家头像、名称和“添加”按钮
     */
    inner class StoreAdapter : ListBasedAdapter<StoreListVo.StoreItemVo, ViewHolderHelperWrap<MarryItemHandAccountAddOrderBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryItemHandAccountAddOrderBinding> {
            return ViewHolderHelperWrap(MarryItemHandAccountAddOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemHandAccountAddOrderBinding>, item: StoreListVo.StoreItemVo?, position: Int) {
            // A null item leaves the row as it was recycled.
            item ?: return
            holder.mViewBinder.apply {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                    .setUrl(item.logo, ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(4)
                    .builder()
                tvStoreName.text = item.name.orEmpty()
                // The listener is replaced on each bind, so a recycled row always adds its current
                // item.
                tvAddBtn.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        // Search fields map onto the scrapbook store: appLink becomes storeCiw,
                        // while storeId, name and logo carry over.
                        returnStore(
                            ScrapBookDetailsVo.StoreItemVo(
                                storeCiw = item.appLink,
                                storeId = item.storeId,
                                storeName = item.name,
                                storeLogo = item.logo
                            )
                        )
                    }
                })
            }
        }
    }

    companion object {
        /**
         * The add page reads this key to get the chosen store.
         */
        const val KEY_STORE_RESULT = "key_store_result"
    }
}
