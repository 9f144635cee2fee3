package com.solletia.marriage.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.databinding.MarryIncludePhotoNoteCollectionBinding
import com.solletia.marriage.databinding.MarryIncludePhotoNoteScrapbookBinding
import com.solletia.marriage.model.NoteDetailExpandVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.NoteVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.ListBasedAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(),
    ScrollableHelper.ScrollableContainer {

    private val mTrackData: HashMap<String, String> = HashMap()

    // Header adapter: fills the scrapbook and collection sections of the header and wires
    // their clicks and exposure tracking.
    inner class HeaderAdapter(val context: Context) : ListBasedAdapter(), IUiHandler, ITracker {

        // Holds one view per adapter position, looked up by position regardless of view type.
        private val singleVHMap: MutableMap<Int, View> = HashMap()

        fun handleScrapbook(
            item: NoteItemVo?,
            data: NoteDetailExpandVo?,
            viewBinder: MarryIncludePhotoNoteScrapbookBinding
        ) {
            if (item == null || data == null || data.appScrapbookNewDTO == null) {
                viewBinder.root.visibility = View.GONE
                return
            }
            val scrapbookTempDTO = data.appScrapbookNewDTO
            viewBinder.root.visibility = View.VISIBLE
            viewBinder.tvScrapbookTitle.text =
                "${scrapbookTempDTO.industryName ?: ""}-${
                    scrapbookTempDTO.formworkName ?: ""
                } · 花费清单"
            // Strips "元" because the unit is appended separately after the bold part. For example,
            // "1200元" becomes a bold "1200" followed by " 元".
            val amount = scrapbookTempDTO.totalAmountStr?.replace("元", "") ?: ""
            // Only the amount is shown in bold
            val builder = SpannableStringBuilder("累计花销 ")
            // The span starts after the prefix so only the amount is bold. An empty amount gives a
            // zero-length span.
            val start = builder.length
            builder.append(amount)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" 元")
            viewBinder.tvCost.text = builder
            val orderDetailList = scrapbookTempDTO.orderDetailList
            val size = orderDetailList?.size ?: 0
            // Works on a copy so the section-specific keys never leak into the page-level
            // mTrackData.
            val trackDataNew: HashMap<String, String> = HashMap<String, String>()
            trackDataNew.putAll(mTrackData)
            trackDataNew["block_name"] = "手帐|合集"
            trackDataNew["con_content_id"] = "${scrapbookTempDTO.bookId}"
            trackDataNew["content_type_name"] = "手帐"
            trackDataNew["item_name"] = scrapbookTempDTO.industryName ?: ""
            // The context must implement ITrackerPage, otherwise the cast throws.
            trackDataNew.trackListExposure(context as ITrackerPage, viewBinder.root, "手帐", "content_detail_page_element_show")
            viewBinder.root.setOnClickListener {
                RouterManager.build(scrapbookTempDTO!!.bookH5Url)
                    .withBoolean("fold",true).navigation()
                NursingTrackUtils.nursingContentLevelClick(this@PhotoNoteDetailActivity, "content_detail_page_element_click", "",
                        trackerIntersectionMerge("手帐|合集", trackDataNew, false)?.toHashMap(), "手帐", "", "", null)
            }
        }

        fun handlePrepareWeddingView(
            item: NoteItemVo?,
            data: NoteDetailExpandVo?,
            viewBinder: MarryIncludePhotoNoteCollectionBinding
        ) {

            if (item == null || data == null) {
                viewBinder.root.visibility = View.GONE
                return
            }

            // This shadows the adapter's context. The ITrackerPage cast below uses the view's
            // context.
            val context: Context = viewBinder.root.context

            val list: MutableList<NoteVo> = ArrayList()

            // -1 means the current note is not in the collection. The check below then hides the
            // section.
            var currentPlace = -1//当前笔记在合集中的下标

            //找出当前笔记是否在合集中
            data.noteList?.forEachIndexed { index, noteListDTO ->
                list.add(noteListDTO)
                // This sets select on the shared NoteVo objects in data.noteList, not on copies,
                // because list holds the same references.
                if (item.noteId == noteListDTO.noteId) {
                    noteListDTO.select = true
                    currentPlace = index
                }
            }
            // Picks the note after the current one and wraps to the first when the current one is
            // last. With 3 notes and currentPlace 2, it shows note 0. With a single note that is
            // the current one, the current note itself is shown.
            val vo =
                if (currentPlace + 1 == data.noteList?.size) {
                    list.firstOrNull()
                } else {
                    list.getOrNull(currentPlace + 1)
                }

            // The section is hidden when the note is outside the collection or there is no next
            // note, such as an empty noteList.
            if (currentPlace < 0 || vo == null) {
                viewBinder.root.visibility = View.GONE
            } else {
                viewBinder.tvCollectionTitle.visibility = View.VISIBLE
                viewBinder.tvCollectionTitle.text =
                    "收录于 · ${vo.industryName ?: ""}全攻略"
                viewBinder.clCollectionTitle.setOnClickListener(
                    CollectionTitleClickListener(data, vo.industryId)
                )

                ///初始化
                val trackDataNew: HashMap<String, String> = HashMap<String, String>()
                trackDataNew.putAll(mTrackData)
                trackDataNew["block_name"] = "手帐|合集"
                // Note ids get an "N" prefix, while the scrapbook's bookId is sent without a
                // prefix.
                trackDataNew["con_content_id"] = "N${vo.noteId}"
                trackDataNew["content_type_name"] =
                    if (vo.noteDetail?.noteType == 1) "视频笔记" else "图文笔记"
                trackDataNew["item_name"] = vo.noteDetail?.title ?: ""
                trackDataNew.trackListExposure(context as ITrackerPage, viewBinder.clNext, "合集", "content_detail_page_element_show")
                viewBinder.clNext.setOnClickListener(
                    NextClickListener(trackDataNew, this@PhotoNoteDetailActivity, vo)
                )
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(viewBinder.sdvImage)
                    .setUrl(vo.noteDetail?.coverImageUrl, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
                viewBinder.tvTitle.text = vo.noteDetail?.title ?: ""
                viewBinder.tvSubTitle.text = vo.noteDetail?.content ?: ""
                viewBinder.root.visibility = View.VISIBLE
            }
        }

        inner class SingleCacheEx : RecyclerView.ViewCacheExtension() {
            /**
             * Returning null for an uncached position lets RecyclerView fall back to its normal
             * recycling and creation path.
             */
            override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, type: Int): View? {
                return singleVHMap[position]
            }
        }

    }

}
