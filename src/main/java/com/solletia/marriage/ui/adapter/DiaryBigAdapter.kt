/*
 * Shows diary note cards, each a square cover image with a node-name label, a border on the
 * selected entry and a link to the note. Every bind builds a tracking map from the constructor's
 * noteItem plus the wrapper, reports exposure with it, and reuses the same map when the card is
 * tapped. Cell sizes are computed once at construction, and wrappers lacking noteDetail get an
 * emptied row.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.drawable.ScalingUtils
import butterknife.internal.DebouncingOnClickListener
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterPhotoDetailDiaryBinding
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.WeddingDiaryWrapVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class DiaryBigAdapter(private val context: Context,
                      private val paddingLeft: Int = 0,
                      private val spanCount: Int = 1,
                      private val noteItem: NoteItemVo?) :
        ListBasedAdapter<WeddingDiaryWrapVo, ViewHolderHelperWrap<MarryAdapterPhotoDetailDiaryBinding>>(), IUiHandler {
    /**
     * Cells are sized so three and a half fit across the configured UI width after 42dp of
     * spacing. With UI_WIDTH 1080 and dip2px giving 126, (1080 - 126) / 3.5 = 272.57, which is
     * truncated to 272 pixels.
     */
    private val itemWidth: Int = ((BaseLibConfig.UI_WIDTH - dip2px(context, 42f)) / 3.5f).toInt()
    private val borderWidth: Int = dip2px(context, 2f)

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        val layoutMananger = ViewHolderHelperWrap<MarryAdapterPhotoDetailDiaryBinding>(
                MarryAdapterPhotoDetailDiaryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false))
        return layoutMananger
    }

    /**
     * The id comes from the wrapper's hashCode, and a position with no item yields 0.
     */
    override fun getItemId(position: Int): Long {
        get(position)?.apply {
            return hashCode().toLong()
        }
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterPhotoDetailDiaryBinding>,
                                  itemWrap: WeddingDiaryWrapVo?,
                                  position: Int) {
        // Wrappers without noteDetail clear the row so the holder does not keep what it last showed.
        val item = itemWrap?.noteDetail ?: run {
            holder.mViewBinder.apply {
                tvTitle.text = ""
                sdvImage.setImageDrawable(null)
                root.setOnClickListener(null)
            }
            return
        }
        holder.mViewBinder.apply {
            // This context from the item view shadows the constructor's, which is used only to
            // compute the sizes above.
            val context = holder.itemView.context
            val trackData = hashMapOf<String, String>().apply {
                put("content_id", noteItem?.contentDetailTrackingDTO?.content_id
                        ?: "")
                put("content_name", noteItem?.contentDetailTrackingDTO?.content_name
                        ?: "")
            }
            itemWrap.initTrackData(trackData, position)
            // The item view's context must implement ITrackerPage, or this cast throws
            // ClassCastException. The exposure key is block_name followed by the position, and a
            // missing block_name gives "null" plus the position.
            trackData.trackListExposure(context as ITrackerPage, root, trackData["block_name"] + position, "content_detail_page_element_show")
            // Width and height are both set to itemWidth on every bind, so the cover stays square
            // whatever the layout declares.
            sdvImage.layoutParams.apply {
                width = itemWidth
                height = itemWidth
            }
            // In GradientDrawable's corner order, these radii round only the top-left and
            // bottom-right corners of the label.
            tvTitle.background = SkinManagerHelper.getInstance().getCornerBg(context,
                    floatArrayOf(5f, 5f, 0f, 0f, 5f, 5f, 0f, 0f),
                    R.color.service_cl_FF3A5B)
            tvTitle.text = itemWrap.nodeName ?: ""

            val frescoBuilder = FrescoLoaderUtils.getInstance().
            getFrescoBuilder(sdvImage)
                    .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
            // Both branches set a stroke so that a recycled holder loses any earlier selection
            // border. Selected items get a borderWidth stroke in service_cl_FF3A5B, and the others
            // a transparent zero-width one.
            if (itemWrap.select)
                frescoBuilder.setStroke(R.color.service_cl_FF3A5B, borderWidth)
            else
                frescoBuilder.setStroke(R.color.transparent, 0)

            // builder() comes last, so the stroke chosen just above is included in the request it
            // builds.
            frescoBuilder.builder()
            // DebouncingOnClickListener ignores repeat clicks arriving in quick succession. A
            // handled click sends the same trackData map as a tap event, then opens the note's
            // forwardUrl.
            root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    trackData.trackTap(context as ITrackerPage, "content_detail_page_element_click")
                    CiwHelper.startActivity(item.forwardUrl)
                }
            })
        }
    }
}
