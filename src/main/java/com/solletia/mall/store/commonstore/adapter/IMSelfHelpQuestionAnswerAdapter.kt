/*
 * Binds the IM self-help question-and-answer block on a store page inside a type-dispatched list
 * adapter. The adapter accepts only TypeItems whose itemType is StoreViewType.IMQA. For each bound
 * item it shows an optional title and rebuilds a container with one skinned chip per question.
 * Each chip reports an exposure event, and on tap it reports a click and opens the chip's link.
 * The industry id, store id and tracker page given to the constructor feed every tracking event.
 */
package com.solletia.mall.store.commonstore.adapter

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailSelfHelpQuestionAnswerBinding
import com.solletia.mall.databinding.MallStoreDetailSelfHelpQuestionItemBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadiiGradientSkin
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class IMSelfHelpQuestionAnswerAdapter(
    val industryId: String?,
    val storeId: String?,
    val iTrackerPage: ITrackerPage
) : ListBasedAdapter<StoreDetailExtendVo.ImqaData, ViewHolderHelperWrap<MallAdapterStoreDetailSelfHelpQuestionAnswerBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterStoreDetailSelfHelpQuestionAnswerBinding> {
        return ViewHolderHelperWrap(
            MallAdapterStoreDetailSelfHelpQuestionAnswerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * This is how the host list routes rows here: only items typed IMQA are claimed by this
     * adapter.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == StoreViewType.IMQA.value
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailSelfHelpQuestionAnswerBinding>,
        item: StoreDetailExtendVo.ImqaData?,
        position: Int
    ) {

        // A null item returns early and leaves whatever the recycled holder showed before
        // untouched.
        if (item == null) return

        holder.mViewBinder.run {
            tvTitle.run {
                // The title row is hidden entirely when the name is null or empty, so no blank
                // header takes up space.
                if (item.name.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                    setTextColorSkin("shop_moduleTitle_text")
                    text = item.name
                    visibility = View.VISIBLE
                }
            }

            llQuestion.setBackgroundRadioSkin(
                "shop_cardAsk_bg",
                defaultColor = R.color.service_cl_ffffff,
                cornerRadio = 8.getDp().toFloat()
            )

            flQuestion.run {
                // Holders are recycled, so old chips must be cleared first, or chips from a
                // previous binding would pile up in the container.
                removeAllViews()
                // When data is null, the container stays empty after the clear. Otherwise, each
                // question's index becomes its tracking position.
                item.data?.forEachIndexed { index, imqa ->
                    val imqaBinding =
                        MallStoreDetailSelfHelpQuestionItemBinding.inflate(
                            LayoutInflater.from(context),
                            this,
                            false
                        )
                    imqaBinding.root.setBackgroundRadioSkin(
                        "shop_tagAsk_bg",
                        defaultColor = R.color.service_cl_FEF4F6,
                        cornerRadio = 15.5.getDp().toFloat()
                    )
                    // Read as four x/y pairs in GradientDrawable corner order (top-left,
                    // top-right, bottom-right, bottom-left), these radii make the top-right corner
                    // 1dp and the other three 4dp.
                    imqaBinding.viewWen.setBackgroundRadiiGradientSkin(
                        arrayOf("shop_cardAskIcon_bg_right", "shop_cardAskIcon_bg_left"),
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        0,
                        floatArrayOf(
                            4f.getDp().toFloat(),
                            4f.getDp().toFloat(),
                            1f.getDp().toFloat(),
                            1f.getDp().toFloat(),
                            4f.getDp().toFloat(),
                            4f.getDp().toFloat(),
                            4f.getDp().toFloat(),
                            4f.getDp().toFloat()
                        )
                    )
                    imqaBinding.ivWen.setColorFilterSkin("shop_cardAskIcon_text")
                    imqaBinding.tvQuestion.run {
                        setTextColorSkin("shop_tagAskDetail_text")
                        text = imqa.desc
                    }
                    // One builder per chip is shared by the exposure call and the click listener,
                    // so both events carry the same fields.
                    val businessMapBuilder: BusinessMapBuilder = MallBusinessMapBuilder()
                        .setContentId(imqa.id)
                        .setItemName(imqa.desc)
                        .setIndustryId(industryId)
                        .setBlockName("IM问答")
                        .setContentTypeName("IM问答")
                        .setStoreId(storeId)
                        .setContentStoreId(storeId)
                        .setItemIndex("$index")
                        .setItemName(imqa.desc).setLink(imqa.appLink)
                    // The chip's index is the exposure key, so each question in the block is
                    // counted separately.
                    businessMapBuilder.trackListExposure(iTrackerPage, imqaBinding.root, "shop_page_element_show", index.toString())

                    imqaBinding.root.setOnClickListener {
                        businessMapBuilder.trackTap(iTrackerPage, "shop_page_element_click")
                        // A null appLink means a tap is only tracked and nothing is opened.
                        imqa.appLink?.let {
                            // IM session links get the question id and its description appended
                            // with "&". The description goes through Uri.encode, so spaces or "&"
                            // in it cannot split the query.
                            if (it.startsWith("ciw://IM/session/detail")) {
                                CiwHelper.startActivity("$it&key_im_self_help_id=${imqa.id}&key_im_self_help_desc=${Uri.encode(imqa.desc)}")
                            } else {
                                CiwHelper.startActivity(it)
                            }
                        }
                    }

                    // The chip is added only after its styling, tracking and click handling are
                    // all set up.
                    addView(imqaBinding.root)
                }

            }

        }

    }

}
