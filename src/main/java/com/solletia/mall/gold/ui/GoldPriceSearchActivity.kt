/*
 * Shows a four-column grid of stores for the user to pick from, then opens a result screen with
 * the picked store ids. The industry id arrives through ARouter injection and is sent with the
 * list request that preLoadData starts through the view model. The list observer hides the loading
 * dialog and fills the header image, titles, button text and grid from the response. Tapping a
 * cell toggles its store in mSelectItem, up to a limit. The look button navigates with those ids
 * and the whole response, and result code 101 from that screen clears every pick.
 */
package com.solletia.mall.gold.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.solletia.component.base.BaseActivity
import com.solletia.component.base.IUiHandler
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallActivityGoldPriceSearchBinding
import com.solletia.mall.databinding.MallMultiAdapterGoldPriceStoreBinding
import com.solletia.mall.gold.vm.GoldPriceViewModel
import com.solletia.mall.gold.vo.GoldPriceSearchData
import com.solletia.mall.gold.vo.GoldPriceStoreVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.refresh.RefreshHelper
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@PageName("gold_price_seek")
class GoldPriceSearchActivity : JHBaseTitleActivity<MallActivityGoldPriceSearchBinding>() {
    // Filled in by GoldPriceSearchActivity$$ARouter$$Autowired from "key_industry_id"
    @JvmField
    var mIndustryId: String? = null
    private val mViewModel: GoldPriceViewModel by viewModels()
    private val mRefreshHelper = RefreshHelper<TypeItem, XViewHolder>(20)
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null
    /**
     * Stores the user has picked, in tap order. It must stay in step with each item's select flag:
     * onBindViewHolder changes both together, and onActivityResult clears both together.
     */
    private val mSelectItem: ArrayList<GoldPriceStoreVo> = ArrayList<GoldPriceStoreVo>()
    /**
     * Holds the last successful response. It supplies limit_num for the selection cap and is
     * passed whole to the result screen.
     */
    private var mGoldPriceSearchData: GoldPriceSearchData? = null
    override fun getIntentData(intent: Intent) {
        // Fills mIndustryId from the intent. refresh reads that field, so the industry filter is
        // only sent if this has run before the first request.
        ARouter.getInstance().inject(this)
        // Shows the request dialog while mDataLoading is true and dismisses it when false.
        // preLoadData sets it true and the list observer sets it false, so each list request is
        // bracketed by the pair.
        mViewModel.mDataLoading.observe(this) { aBoolean: Boolean ->
            if (mContext is BaseActivity<*>) {
                if (aBoolean) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        }
    }

    /**
     * Marks loading before the first request so the dialog appears at once. The flag is cleared in
     * addObserver when the list response arrives, with or without an error.
     */
    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.setValue(true)
        refresh(true)
        return true
    }

    public override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, true)
        window.navigationBarColor = Color.WHITE
        // Builds a four-column grid over the recycler view with one child adapter for store cells.
        // The first-row margin check in onBindViewHolder relies on that column count.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recyclerView, MultiTypeListAdapter().apply { addAdapter(GoldPriceStoreAdapter(mContext)) })
                .setGridLayoutManager(4).build().getAdapter() as MultiTypeListAdapter?
        mViewBinder.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh(true)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                refresh(false)
            }
        }).setEnableRefresh(false)?.setEnableLoadMore(false)
        // Links the helper to the layout and adapter, so handleData in addObserver can push rows
        // into the grid and size() can report them.
        mRefreshHelper.setRefreshLayout(mViewBinder.refreshLayout, mMultiTypeListAdapter)
    }

    private fun refresh(refresh: Boolean) {
        // The request carries only industryId, and only when it is non-empty. With a null or empty
        // id, an empty map is sent.
        val params: HashMap<String, Any> = HashMap()
        if (!mIndustryId.isNullOrEmpty()) {
            params["industryId"] = mIndustryId ?: ""
        }
        mViewModel.requestGoldPriceStoreList(params)
    }

    public override fun initData() {
        addListener()
        addObserver()
    }

    /**
     * Passes the current row count to the state layout, which decides whether to show its empty
     * view. It runs after every response, including errors and responses that fail the display
     * check.
     */
    private fun checkEmpty() {
        mViewBinder.stateLayout.checkEmptyView(mRefreshHelper.size())
    }

    private fun addListener() {
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.getId() == R.id.tv_look) {
                    // Navigation needs at least one picked store; otherwise a toast is shown and
                    // nothing opens.
                    if (mSelectItem.isEmpty()) {
                        showToast("请选择至少选择一项")
                        return
                    }
                    // Forwards the industry id and collects the store_id of each picked store in
                    // tap order. For example, picking B then A sends [B's id, A's id].
                    val postcard = ARouter.getInstance().build("/hbh_mall/GoldPriceResultActivity")
                            .withString("key_industry_id", mIndustryId)
                    val ids: ArrayList<String> = ArrayList<String>()
                    for (vo in mSelectItem) {
                        ids.add(vo.store_id)
                    }
                    // Request code 100 ties this launch to onActivityResult, where result code 101
                    // resets the picks.
                    postcard.withStringArrayList("storeIds", ids)
                            .withParcelable("key_gold_price_search", mGoldPriceSearchData)
                            .withInt("needLogin", 1).navigation(mContext as Activity, 100)
                }
            }
        }
        mViewBinder.tvLook.setOnClickListener(listener)
    }

    private fun addObserver() {
        mViewModel.goldPriceStoreListData.observe(this) { listEvent ->
            mViewModel.mDataLoading.setValue(false)
            // On error, nothing on screen changes apart from hiding the dialog and rechecking the
            // empty view.
            if (!listEvent.hasError()) {
                // A null data passes the is_show test (null != 0) but fails the filter_list test,
                // so it is skipped.
                val data = listEvent.data as GoldPriceSearchData?
                // Only show the page when there are stores to pick and it is not switched off
                if (!data?.filter_list.isNullOrEmpty() && data?.is_show != 0) {
                    val goldPriceSearchData = listEvent.data as GoldPriceSearchData?
                    if (goldPriceSearchData != null) {
                        mGoldPriceSearchData = goldPriceSearchData
                        // Without a background image, both the image and vItem are hidden and the
                        // header collapses. With one, both are shown and the image loads
                        // center-cropped under the 750 crop rule with a colour placeholder.
                        if (goldPriceSearchData.background_img.isNullOrEmpty()) {
                            mViewBinder.sdvImage.setVisibility(View.GONE)
                            mViewBinder.vItem.setVisibility(View.GONE)
                        } else {
                            mViewBinder.sdvImage.setVisibility(View.VISIBLE)
                            mViewBinder.vItem.setVisibility(View.VISIBLE)
                            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage).setUrl(goldPriceSearchData.background_img, ImgCropRuleEnum.RULE_750)
                                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.service_cl_eeeeee).builder()
                        }
                        mViewBinder.tvTitle.setText(goldPriceSearchData.filter_group_name ?: "")
                        mViewBinder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        // Hands the store list to the refresh helper, which feeds the grid adapter
                        // bound in initViews.
                        mRefreshHelper.handleData(false, goldPriceSearchData.filter_list)
                        mTitleBar.setTitle(goldPriceSearchData.title ?: "")
                        mTitleBar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        mViewBinder.tvLook.setText(goldPriceSearchData.button_name ?: "")
                    }
                }
            }
            checkEmpty()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 101 clears the picks. Each store's select flag and mSelectItem are
        // reset together, and the whole grid is rebound so cells return to the unselected look.
        if (101 == resultCode) {
            val list = mRefreshHelper.getAdapter()?.getList()
            if (list != null) {
                for (typeItem in list) {
                    if (typeItem is GoldPriceStoreVo) {
                        typeItem.select = false
                    }
                }
            }
            mSelectItem.clear()
            mRefreshHelper.getAdapter()?.notifyDataSetChanged()
        }
    }

    /**
     * Store cell adapter. It reads and writes the activity's mSelectItem and mGoldPriceSearchData,
     * which is why it is an inner class.
     */
    inner class GoldPriceStoreAdapter(private val context: Context) : ListBasedAdapter<GoldPriceStoreVo, ViewHolderHelperWrap<MallMultiAdapterGoldPriceStoreBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallMultiAdapterGoldPriceStoreBinding> {
            val viewBinder = MallMultiAdapterGoldPriceStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderHelperWrap(viewBinder)
        }

        /**
         * Claims only items of type 0 within the multi-type adapter and refuses null items.
         */
        public override fun canFindItemViewType(iMultiItem: TypeItem?, position: Int): Boolean {
            return if (iMultiItem != null) {
                iMultiItem.getItemType() == 0
            } else false
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallMultiAdapterGoldPriceStoreBinding>, item: GoldPriceStoreVo?, position: Int) {
            if (item == null) {
                return
            }
            val viewBinder = holder.mViewBinder
            val context = holder.itemView.context
            val lp = viewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
            // No top margin for the first grid row
            if (position < 0 || position >= 4) {
                // With four columns, positions 0–3 get 0 dp; for example, position 5 gets 20 dp,
                // and negative positions also get 20 dp.
                lp.topMargin = dip2px(context, 20f)
            } else {
                lp.topMargin = dip2px(context, 0f)
            }
            viewBinder.sdvImage.setLayoutParams(lp)
            // Sets the unselected 1 dp border for loading. changeSelect then applies the border
            // that matches the item's select flag.
            val roundingParams = RoundingParams.fromCornersRadius(dip2px(mContext, 4f).toFloat())
            roundingParams.setBorder(getCompatColor(mContext, R.color.service_cl_e1e1e1), dip2px(mContext, 1f).toFloat())
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage).setUrl(item.filter_img_url, ImgCropRuleEnum.RULE_330)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.transparent).setRoundingParams(roundingParams).builder()
            viewBinder.tvStoreName.setText(item.filter_name ?: "")
            changeSelect(viewBinder, item)
            // The listener is replaced on each bind and captures this item, so a recycled cell
            // acts on the item it currently shows.
            viewBinder.getRoot().setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    if (item.select) {
                        mSelectItem.remove(item)
                    } else {
                        // The cap is the last response's limit_num, or 3 before any response. With
                        // a cap of 3 and three picks, a fourth tap shows a toast and leaves the
                        // cell unselected. Unselecting is never capped.
                        val limitNum: Int = if (mGoldPriceSearchData != null) mGoldPriceSearchData!!.limit_num else 3
                        if (mSelectItem.size >= limitNum) {
                            showToast("最多选 $limitNum 个")
                            return
                        }
                        mSelectItem.add(item)
                    }
                    // The flag flips only after the list has changed, which keeps mSelectItem and
                    // select in step. changeSelect then redraws just this cell.
                    item.select = !item.select
                    changeSelect(viewBinder, item)
                }
            })
        }

        /**
         * Selected cells get a 2 dp service_cl_E1C396 border, a white background and the selected
         * icon. Unselected cells get a 1 dp service_cl_e1e1e1 border, a service_cl_F4F4F4
         * background and the normal icon. Both use 4 dp corners.
         */
        fun changeSelect(viewBinder: MallMultiAdapterGoldPriceStoreBinding, item: GoldPriceStoreVo) {
            if (item.select) {
                val roundingParams = RoundingParams.fromCornersRadius(dip2px(mContext, 4f).toFloat())
                roundingParams.setBorder(getCompatColor(mContext, R.color.service_cl_E1C396), dip2px(mContext, 2f).toFloat())
                viewBinder.sdvImage.getHierarchy().setRoundingParams(roundingParams)
                viewBinder.sdvImage.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, 4, R.color.white))
                viewBinder.ivSelect.setImageResource(R.drawable.mall_ic_gold_price_store_select)
            } else {
                val roundingParams = RoundingParams.fromCornersRadius(dip2px(mContext, 4f).toFloat())
                roundingParams.setBorder(getCompatColor(mContext, R.color.service_cl_e1e1e1), dip2px(mContext, 1f).toFloat())
                viewBinder.sdvImage.getHierarchy().setRoundingParams(roundingParams)
                viewBinder.sdvImage.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, 4, R.color.service_cl_F4F4F4))
                viewBinder.ivSelect.setImageResource(R.drawable.mall_ic_gold_price_store_normal)
            }
        }
    }
}
