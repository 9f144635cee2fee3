/*
 * Shows the recommended items of a gold-price result in a two-column vertical staggered grid. The
 * data comes from fragment arguments: getArgumentsData runs ARouter injection, which fills
 * mGoldPriceResultData. initViews then reads that field, so items appear only if injection ran
 * before it. The nested adapter binds each recommendation to an image card with title, store name
 * and tag, and a tap opens the item's link. The same recycler view is handed to the scrollable
 * container as its scroll target.
 */
package com.solletia.mall.gold.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.mall.R
import com.solletia.mall.databinding.MallFragmentGoldPriceResultRecommendBinding
import com.solletia.mall.databinding.MallMultiAdapterGoldPriceResultRecommendBinding
import com.solletia.mall.gold.vo.GoldPriceResultData
import com.solletia.mall.utils.setTextWithGone
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.multitype.MultiTypeListAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class GoldPriceRecommendFragment : JHBaseFragment<MallFragmentGoldPriceResultRecommendBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Assigned by the injector from the "key_gold_price_search_result" argument; it stays null
     * until injection runs.
     */
    @JvmField
    var mGoldPriceResultData: GoldPriceResultData? = null
    /**
     * Set in initViews and null before then, which is why it is only reached through ?.
     */
    private var mMultiTypeListAdapter: MultiTypeListAdapter? = null

    override fun getArgumentsData(bundle: Bundle?) {
        super.getArgumentsData(bundle)
        // Runs after super so the argument bundle is already handled before the injector reads
        // from it.
        ARouter.getInstance().inject(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Puts the recommendation adapter inside a multi-type adapter and attaches it to the
        // recycler with 2 vertical staggered columns. It then keeps the built adapter for adding
        // items.
        mMultiTypeListAdapter = UniversalBind.Builder(mViewBinder.recycleView, MultiTypeListAdapter().apply {
            addAdapter(GoldPriceRecommendAdapter(mContext))
        }).setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).build().adapter as MultiTypeListAdapter
        val recommendList = mGoldPriceResultData?.recommend_list
        // A missing or empty recommend_list adds nothing, so the grid stays empty.
        if (!recommendList.isNullOrEmpty()) {
            // The !! rests on the non-empty check just made on the same data.
            mMultiTypeListAdapter?.addAll(mGoldPriceResultData?.recommend_list!!)
        }
    }

    /**
     * Nothing is loaded here; everything shown comes from the injected argument.
     */
    override fun initData() {

    }

    /********************************Adapter*************************************/
    class GoldPriceRecommendAdapter(private val context: Context) : ListBasedAdapter<GoldPriceResultData.Recommend, ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultRecommendBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultRecommendBinding> {
            return ViewHolderHelperWrap(MallMultiAdapterGoldPriceResultRecommendBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Claims only items whose itemType is 0; a null item gives false, since null never equals
         * 0.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item?.itemType == 0
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallMultiAdapterGoldPriceResultRecommendBinding>, item: GoldPriceResultData.Recommend?, position: Int) {
            // A null item leaves the row unbound.
            if (item == null) return
            holder.mViewBinder.run {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage).apply {
                    setUrl(item.item_img, ImgCropRuleEnum.RULE_750)
                    setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    setPlaceHolder(R.color.service_cl_eeeeee)
                    setCornerRadii(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f))
                }.builder()
                tvStoreTitle.text = item.item_name
                tvStoreName.text = item.store_name
                tvTag.setTextWithGone(item.tag_name)
                // The debouncing listener ignores repeated taps that arrive before it is
                // re-enabled. Each bind replaces the listener, so the tap always opens the
                // currently bound item's link.
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        CiwHelper.startActivity(item.link)
                    }
                })
            }
        }
    }

    /**
     * Must not be called before the binding exists, because it reads mViewBinder.
     */
    override fun getScrollableView(): View {
        return mViewBinder.recycleView
    }


}
