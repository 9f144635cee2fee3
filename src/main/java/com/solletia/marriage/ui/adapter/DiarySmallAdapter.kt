/*
 * Shows a list of notes as square thumbnail cells with a caption, a selection border, exposure
 * tracking and a debounced click that opens the note's forward URL. onCreateViewHolder only
 * inflates the cell layout; onBindViewHolder does all the work for each row. For each row it
 * builds one tracking map from the constructor's trackData plus values for that row. It logs that
 * map as an exposure straight away and logs it again as a tap when the cell is clicked.
 * industryStatus picks the caption source and planStatus picks the block name. The view context
 * must implement ITrackerPage, because both tracking calls cast to it without a check.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterPhotoDetailPortfolioDiaryBinding
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.NoteVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

class DiarySmallAdapter(private val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1,
                        private val planStatus: Int = 0, private val industryStatus: Int = 0,
                        private val noteItem: NoteItemVo? = null,private  val trackData : HashMap<String, String>? = null) : ListBasedAdapter<NoteVo, ViewHolderHelperWrap<MarryAdapterPhotoDetailPortfolioDiaryBinding>>(), IUiHandler {

    /**
     * Cell side in pixels: the UI width minus 96 dp, divided by 4.8 and truncated. With a width of
     * 1080 px and 96 dp equal to 288 px, this gives (1080 - 288) / 4.8 = 165 px.
     */
    private val itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(context, 96f)) / 4.8f).toInt()

    /**
     * Width of the selection stroke, 1 dp converted to pixels.
     */
    private val borderWidth = dip2px(context, 1f)

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterPhotoDetailPortfolioDiaryBinding> {
        return ViewHolderHelperWrap(MarryAdapterPhotoDetailPortfolioDiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterPhotoDetailPortfolioDiaryBinding>, itemWrap: NoteVo?, position: Int) {
        // A row without noteDetail is skipped, so its holder is neither bound nor given a click
        // listener.
        if (itemWrap == null || itemWrap.noteDetail == null) {
            return
        }

        val noteDetail  = itemWrap.noteDetail
        with(holder.mViewBinder) {
            with(holder.itemView.context) {
                // A new map is made on every bind, so the click listener keeps this row's values
                // and not those of a row bound later into the same holder.
                val map = HashMap<String, String>()
                // Shared trackData goes in first, so the row keys below overwrite any keys with
                // the same name.
                if (null != trackData) map.putAll(trackData!!)
                map["item_index"] = position.toString()
                map["item_name"] = "单一笔记"
                map["link"] = "${noteDetail?.forwardUrl ?: ""}"
                map["\$element_id"] = "${noteDetail?.noteId ?: ""}"
                // industry status 3: label by period, otherwise by industry
                map["\$element_content"] =
                        if (industryStatus == 3) {
                            itemWrap.periodName ?: ""
                        } else {
                            itemWrap.industryName ?: ""
                        }


                // planStatus 3 or 4 picks the completed block name; any other value, including the
                // default 0, picks the in-preparation one.
                if (planStatus == 3 || planStatus == 4) {
                    map["block_name"] = "备婚方案.已完婚"
                } else {
                    map["block_name"] = "备婚方案.筹备中"
                }

                // The exposure key is the block name with the position appended, so each cell in a
                // block gets its own key.
                map.trackListExposure(this as ITrackerPage, root, "${map["block_name"]}$position", "content_detail_page_element_show")

                // Width and height are both set to itemWidth, which keeps the cell square whatever
                // the layout declares.
                sdvImage.layoutParams.width = itemWidth
                sdvImage.layoutParams.height = itemWidth
                // Only the last four corner values are non-zero (4 each), so only the caption's
                // bottom corners are rounded.
                tvTitle.background = SkinManagerHelper.getInstance().getCornerBg(this, floatArrayOf(0f, 0f, 0f, 0f, 4f, 4f, 4f, 4f), R.color.service_cl_66000000)
                tvTitle.text = if (industryStatus == 3) {
                    itemWrap.periodName ?: ""
                } else {
                    itemWrap.industryName ?: ""
                }


                var builder = FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                        .setUrl(noteDetail?.coverImageUrl, ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                // Unselected rows get a zero-width transparent stroke, so a recycled holder loses
                // a border left by a selected row.
                if (itemWrap.select) {
                    builder.setStroke(R.color.service_cl_FF3A5B, borderWidth)
                } else {
                    builder.setStroke(R.color.transparent, 0);
                }
                // None of the settings above take effect until this call.
                builder.builder()

                // The listener is replaced on every bind; the debouncing base class drops rapid
                // repeat clicks.
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {
                        map.trackTap(this@with as ITrackerPage, "content_detail_page_element_click")
                        CiwHelper.startActivity(noteDetail?.forwardUrl)
                    }
                })
            }
        }
    }
}
