/*
 * Binds brand posts in a list. Each bound row reports a list exposure and, when the post has a
 * content id, feed exposure data. It then sizes its cover image to a width computed once in the
 * constructor, loads the cover and a round store avatar with Fresco, and opens the post's forward
 * URL on tap. The tracking map filled at bind time is captured by the click listener, so exposure
 * and tap events carry the same fields. The constructor context is cast to ITrackerPage on every
 * bind and tap, so it must implement that interface.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionBrandReItemBinding
import com.solletia.marriage.model.WeddingFashionBrandVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

import butterknife.internal.DebouncingOnClickListener

/**
 * 品牌说Adapter
 */
class WeddingFashionBrandAdapter(context: Context, paddingLeft: Int, spanCount: Float, viewModel: ContentViewModel)
    : ListBasedAdapter<WeddingFashionBrandVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionBrandReItemBinding>>(), ITracker, IUiHandler {
    /**
     * Used for the tracking casts at bind and click time; this is the constructor context, not the
     * row view's context.
     */
    internal val context: Context
    private val viewModel: ContentViewModel
    /**
     * Per-side margin in dp, converted to pixels and counted twice per column when the width is
     * computed.
     */
    private val itemMargin: Int = 5
    private val itemWidth: Int

    init {
        this.context = context
        this.viewModel = viewModel
        // Takes the screen width, subtracts both margins for each column and the left padding,
        // then splits the rest evenly over the columns. Example: if 5 dp converts to 15 px,
        // UI_WIDTH 1080, spanCount 2 and paddingLeft 45 give (1080 - 60 - 45) / 2 = 487.5,
        // truncated to 487.
        this.itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(this.context, itemMargin.toFloat()) * 2 * spanCount - paddingLeft) / spanCount).toInt()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Ids come from the item's hashCode, so they follow however the item type defines hashing; a
     * position with no item maps to 0.
     */
    override fun getItemId(position: Int): Long {
        get(position)?.let {
            return it.hashCode().toLong()
        }
        return 0
    }


    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): MarryAdapterWeddingFashionBrandReItemBinding {
        return MarryAdapterWeddingFashionBrandReItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionBrandReItemBinding>, item: WeddingFashionBrandVo?, position: Int) {
        // A null item returns early, leaving the recycled row showing whatever it last held.
        if (null == item) {
            return
        }
        val viewBinder = holder.mViewBinder
        val map = HashMap<String, String>()
        // The click listener below reuses this same map, so tap events carry the fields set here.
        item.initTrackData(map, position)
        map.trackListExposure(context as ITrackerPage, viewBinder.clRoot, "品牌说$position", "conent_tab_element_show")
        val mapReport = HashMap<String, Any?>()
        item.dataReport?.bizContentId?.let {
            mapReport["contentList"] = ContentReportVo(it, 3)
        }
        // Feed exposure is attached only when the item has a content id; the key passed is that id
        // followed by a fixed suffix.
        if (mapReport.size > 0) {
            AnalysisUtils.getInstance().setFeedExposureData(viewBinder.root, mapReport, "${item.dataReport?.bizContentId}wedding_fashion_home")
        }

        val params = viewBinder.sdvImage.layoutParams as ConstraintLayout.LayoutParams
        params.width = itemWidth
        // MATCH_CONSTRAINT lets the layout's constraints decide the height, while the width is
        // fixed to the computed column width.
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        viewBinder.sdvImage.layoutParams = params

        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage)
            .setUrl(item.imgUrl, ImgCropRuleEnum.RULE_750, params.width, params.height)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder()

        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvStoreHeader)
            .setUrl(item.storeUrl, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .setRoundImage(true)
            .builder()

        setText(viewBinder.tvStoreName, item.storeName)
        setText(viewBinder.tvContent, item.content)

        // Debouncing drops rapid repeat taps; the tap event is sent before the forward URL is
        // opened.
        viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                map.trackTap(context as ITrackerPage, "conent_tab_element_click")
                CiwHelper.startActivity(item.forwardUrl)
            }
        })
    }
}
