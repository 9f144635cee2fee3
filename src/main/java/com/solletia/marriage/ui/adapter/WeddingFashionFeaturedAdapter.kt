/*
 * Binds featured editorial cards in a list. Each bound card reports a list exposure and adds feed
 * exposure data when it has a content id. It then draws a rounded left-to-right gradient
 * background, fixes its wrapper width to a share of the UI width, loads the cover with Fresco and
 * opens the item's URL on tap. Tracking uses the row view's context rather than the constructor's,
 * so whichever activity hosts the list must implement ITrackerPage. The map filled at bind time is
 * shared with the click listener, so exposure and tap events carry the same fields.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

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
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeaturedItemBinding
import com.solletia.marriage.model.WeddingFashionFeaturedVo
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

import butterknife.internal.DebouncingOnClickListener

/**
 * 芭莎精编Adapter
 */
class WeddingFashionFeaturedAdapter(context: Context, paddingLeft: Int, spanCount: Float, viewModel: ContentViewModel)
    : ListBasedAdapter<WeddingFashionFeaturedVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionFeaturedItemBinding>>(), ITracker, IUiHandler {
    private val context: Context
    private val viewModel: ContentViewModel
    private val itemMargin: Int = 5
    private val itemWidth: Int

    init {
        this.context = context
        this.viewModel = viewModel
        // The width is the UI width divided by 2.1, a bit under half of it: 1080 / 2.1 = 514.28,
        // truncated to 514. The constructor's padding and span count do not enter this value.
        this.itemWidth = (BaseLibConfig.UI_WIDTH / 2.1f).toInt()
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

    /**
     * Declared as the base ViewBinding type; onBindViewHolder still reads the typed binding back
     * through the holder's mViewBinder.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MarryAdapterWeddingFashionFeaturedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionFeaturedItemBinding>, item: WeddingFashionFeaturedVo?, position: Int) {
        // A null item returns early, leaving the recycled card showing whatever it last held.
        if (null == item) {
            return
        }
        val viewBinder = holder.mViewBinder
        // Shadows the field, so tracking and the gradient use the context of the bound row's view.
        val context = holder.itemView.context
        val map = HashMap<String, String>()
        // The click listener below reuses this map, so tap events carry the fields set here.
        item.initTrackData(map, position)
        map.trackListExposure(context as ITrackerPage, holder.itemView, "芭莎精编$position", "conent_tab_element_show")
        val mapReport = HashMap<String, Any?>()
        item.dataReport?.bizContentId?.let {
            mapReport["contentList"] = ContentReportVo(it,2)
        }
        // Feed exposure is attached only when a content id exists; the key is that id plus a fixed
        // suffix.
        if (mapReport.size > 0) {
            AnalysisUtils.getInstance().setFeedExposureData(viewBinder.root, mapReport, "${item.dataReport?.bizContentId}wedding_fashion_home")
        }

        //背景渐变色
        viewBinder.root.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
            context,
            floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f),
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(R.color.service_cl_FFF1F6, R.color.service_cl_FFF7F9)
        ))

        // The wrapper takes the fixed card width and the full parent height, so every card has the
        // same width regardless of its text.
        val params = viewBinder.clWrap.layoutParams as ConstraintLayout.LayoutParams
        params.width = itemWidth
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        viewBinder.clWrap.layoutParams = params

        setText(viewBinder.tvContent, item.content)

        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvImage)
            .setUrl(item.imgUrl, ImgCropRuleEnum.RULE_330)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder()

        // Debouncing drops rapid repeat taps; the tap is tracked with the bind-time map before
        // item.url is opened.
        viewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                map.trackTap(context as ITrackerPage, "conent_tab_element_click")
                CiwHelper.startActivity(item.url)
            }
        })
    }
}
