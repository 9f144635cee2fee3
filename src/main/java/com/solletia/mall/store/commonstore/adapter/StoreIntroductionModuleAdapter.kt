/*
 * Binds one store-introduction card: this adapter claims items whose type is STORE_INFO, inflates
 * the binding, and fills the title, up to four property rows, the description and the filing-code
 * button from an Introduce item. Store id, industry id, titles, hotspot link and the tracker page
 * live in fields that the setters fill before binding. onBindViewHolder reads them at bind time,
 * and the click lambdas read them again when tapped. Each bind logs an exposure event. Taps on the
 * card or the details button share one handler, which routes to the introduction page unless the
 * view model consumes the tap, and then logs a click.
 */
package com.solletia.mall.store.commonstore.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallStoreIntroductionModuleBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.getStoreSkinColor
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * mDetailsViewModel decides, per anchor name, whether a details tap is handled elsewhere instead
 * of opening the introduction page.
 */
class StoreIntroductionModuleAdapter(val mDetailsViewModel: StoreDetailsViewModel) :
    ListBasedAdapter<StoreDetailExtendVo.Introduce, ViewHolderHelperWrap<MallStoreIntroductionModuleBinding>>() {

    /**
     * Sent as param_child_title to the introduction page; it stays null until setChildTitle is
     * called.
     */
    private var mChildTitle: String? = null

    //店铺id
    private var mStoreId: String? = null

    /**
     * Passed to the introduction route and used as the click-tracking link; a null value becomes
     * "" in tracking but is passed through as null to the route.
     */
    private var mHotspotLink: String? = null

    //行业id
    private var mIndustryId: String? = null

    /**
     * Stays null until setITrackerPage is called; tracking calls still run and receive null.
     */
    private var mITrackerPage: ITrackerPage? = null

    /**
     * Shown as the card title and used as the tracked item name; it stays null until setTitle is
     * called.
     */
    private var mTitle: String? = null

    /**
     * Both ids are replaced together, so passing null for one clears it.
     */
    fun setStoreId(storeId: String?, industryId: String?) {
        this.mStoreId = storeId
        this.mIndustryId = industryId
    }

    fun setITrackerPage(page: ITrackerPage) {
        this.mITrackerPage = page
    }

    fun setTitle(title: String?) {
        // Only null falls back to the default label, which is the same text as the tracking block
        // name; an empty string is kept as is.
        this.mTitle = title ?: "商家介绍"
    }

    fun setChildTitle(childTitle: String?) {
        this.mChildTitle = childTitle
    }

    fun setHotspotLink(hotspotLink: String?) {
        this.mHotspotLink = hotspotLink
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallStoreIntroductionModuleBinding> {
        // attachToRoot is false because the list attaches the item view itself.
        return ViewHolderHelperWrap(
            MallStoreIntroductionModuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // A null item, or any other item type, is left to other adapters.
        return item != null && item.itemType == StoreViewType.STORE_INFO.value
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallStoreIntroductionModuleBinding>,
        item: StoreDetailExtendVo.Introduce?,
        position: Int
    ) {
        //加入曝光埋点
        MallBusinessMapBuilder()
            .setIndustryId(mIndustryId)
            .setContentTypeName("")
            .setStoreId(mStoreId)
            .setBlockName("商家介绍")
            .setLink("")
            .setItemName(mTitle)
            .trackExposure(mITrackerPage, holder.itemView, "shop_page_element_show")
        // The card background takes its skin color with a 6dp corner radius converted to pixels.
        holder.mViewBinder.introduceCard.clContent.setBackgroundRadioSkin("shop_cardStore_bg",0,6f.getDp().toFloat())
        holder.mViewBinder.tvTitle.setTextColorSkin("shop_moduleTitle_text")
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // A null mTitle leaves the title empty.
        holder.mViewBinder.tvTitle.text = mTitle
        //埋点
        val contextBuilder = MallBusinessMapBuilder()
            .setIndustryId(mIndustryId)
            .setContentTypeName("")
            .setStoreId(mStoreId)
            .setBlockName("商家介绍")
            .setItemIndex("0")
            .setItemName(mTitle)
            .setLink(mHotspotLink ?: "")

        // The handler calls moreClickIsConsume with the item's anchor name. If that returns false,
        // it navigates and reads the fields at tap time, so setter calls made after binding still
        // apply. The click is tracked in both cases, using contextBuilder, which captured the
        // title and link when the item was bound.
        val detailsClick: (v: View) -> Unit = {
            if (!mDetailsViewModel.moreClickIsConsume(item?.anchorName)) {
                ARouter.getInstance().build("/hbh_mall/store/commonstore/NewStoreIntroduceActivity")
                    .withString("param_child_title", mChildTitle)
                    .withString("store_id", mStoreId)
                    .withString("industryCateId", mIndustryId)
                    .withString("hotspotLink", mHotspotLink)
                    .navigation()
            }
            contextBuilder.trackTap(mITrackerPage, "shop_page_element_click")
        }
        //点击item
        holder.mViewBinder.introduceCard.clContent.setOnClickListener {
            // The card stays clickable even when the arrow and the details button are hidden
            // because totalStr is null or empty.
            detailsClick(it)
        }
        //右侧箭头
        holder.mViewBinder.ivRightArrow.visibility =
            if (item?.totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        //查看详情按钮
        holder.mViewBinder.tvDetailsBtn.visibility =
            if (item?.totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The details button's text and its compound drawables share one skin color key.
        holder.mViewBinder.tvDetailsBtn.setTextColorSkin("shop_moduleJump_text")
        // compoundDrawables holds four slots (left, top, right, bottom); empty slots are null, and
        // the safe call skips them.
        for (drawable in holder.mViewBinder.tvDetailsBtn.compoundDrawables) {
            // When the skin defines no color for the key, continue leaves that drawable untinted
            // instead of failing.
            val color =
                getStoreSkinColor("shop_moduleJump_text")
                    ?: continue
            // SRC_IN keeps the drawable's shape and replaces its pixels with the skin color.
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        // The button reuses the card's handler, so both navigate and track in the same way.
        holder.mViewBinder.tvDetailsBtn.setOnClickListener {
            detailsClick(it)
        }

        //四个属性
        if (item?.baseInfo.isNullOrEmpty()) {
            // GONE removes all four rows from the layout when baseInfo is null or empty.
            holder.mViewBinder.introduceCard.llPropertyOne.visibility = View.GONE
            holder.mViewBinder.introduceCard.llPropertyTwo.visibility = View.GONE
            holder.mViewBinder.introduceCard.llPropertyThree.visibility = View.GONE
            holder.mViewBinder.introduceCard.llPropertyFour.visibility = View.GONE
        } else {
            // INVISIBLE keeps the space of unfilled rows. For example, with two entries, rows one
            // and two are shown, and rows three and four stay invisible but still take up room.
            holder.mViewBinder.introduceCard.llPropertyOne.visibility = View.INVISIBLE
            holder.mViewBinder.introduceCard.llPropertyTwo.visibility = View.INVISIBLE
            holder.mViewBinder.introduceCard.llPropertyThree.visibility = View.INVISIBLE
            holder.mViewBinder.introduceCard.llPropertyFour.visibility = View.INVISIBLE
            // Only indexes 0 to 3 match a branch, so entries after the fourth are ignored.
            item?.baseInfo?.forEachIndexed { index, it ->
                when (index) {
                    0 -> {
                        holder.mViewBinder.introduceCard.llPropertyOne.visibility = View.VISIBLE
                        // The property name uses the tag color, and the value uses a medium font
                        // with its own color key; each of the four branches follows this pattern.
                        holder.mViewBinder.introduceCard.tvPropertyOneKey.text = it.propertyName
                        holder.mViewBinder.introduceCard.tvPropertyOneKey.setTextColorSkin("shop_tagStore_text")
                        holder.mViewBinder.introduceCard.tvPropertyOneContent.text =
                            it.propertyValue
                        holder.mViewBinder.introduceCard.tvPropertyOneContent.setFontTypeFace(
                            FontTypeFace.FONT_MEDIUM
                        )
                        holder.mViewBinder.introduceCard.tvPropertyOneContent.setTextColorSkin(
                            "shop_tagStoreValue_text"
                        )
                    }
                    1 -> {
                        holder.mViewBinder.introduceCard.llPropertyTwo.visibility = View.VISIBLE
                        holder.mViewBinder.introduceCard.tvPropertyTwoKey.text = it.propertyName
                        holder.mViewBinder.introduceCard.tvPropertyTwoKey.setTextColorSkin("shop_tagStore_text")
                        holder.mViewBinder.introduceCard.tvPropertyTwoContent.text =
                            it.propertyValue
                        holder.mViewBinder.introduceCard.tvPropertyTwoContent.setFontTypeFace(
                            FontTypeFace.FONT_MEDIUM
                        )
                        holder.mViewBinder.introduceCard.tvPropertyTwoContent.setTextColorSkin(
                            "shop_tagStoreValue_text"
                        )
                    }
                    2 -> {
                        holder.mViewBinder.introduceCard.llPropertyThree.visibility = View.VISIBLE
                        holder.mViewBinder.introduceCard.tvPropertyThreeKey.text = it.propertyName
                        holder.mViewBinder.introduceCard.tvPropertyThreeKey.setTextColorSkin("shop_tagStore_text")
                        // In rows three and four the font is set before the text, which gives the
                        // same result as the order in rows one and two.
                        holder.mViewBinder.introduceCard.tvPropertyThreeContent.setFontTypeFace(
                            FontTypeFace.FONT_MEDIUM
                        )
                        holder.mViewBinder.introduceCard.tvPropertyThreeContent.text =
                            it.propertyValue
                        holder.mViewBinder.introduceCard.tvPropertyThreeContent.setTextColorSkin(
                            "shop_tagStoreValue_text"
                        )
                    }
                    3 -> {
                        holder.mViewBinder.introduceCard.llPropertyFour.visibility = View.VISIBLE
                        holder.mViewBinder.introduceCard.tvPropertyFourKey.text = it.propertyName
                        holder.mViewBinder.introduceCard.tvPropertyFourKey.setTextColorSkin("shop_tagStore_text")
                        holder.mViewBinder.introduceCard.tvPropertyFourContent.setFontTypeFace(
                            FontTypeFace.FONT_MEDIUM
                        )
                        holder.mViewBinder.introduceCard.tvPropertyFourContent.text =
                            it.propertyValue
                        holder.mViewBinder.introduceCard.tvPropertyFourContent.setTextColorSkin(
                            "shop_tagStoreValue_text"
                        )
                    }
                }
            }
        }
        //描述
        holder.mViewBinder.introduceCard.tvContent.setTextColorSkin("shop_cardStoreDetail_text")
        // A null describe clears any text left from an earlier bind of this view.
        holder.mViewBinder.introduceCard.tvContent.text = item?.describe
        //商户备案
        holder.mViewBinder.introduceCard.clBottomBg.setBackgroundRadioSkin(
            "shop_buttonStoreCode_bg",
            0,
            3f.getDp().toFloat()
        )
        // The filing-code area uses a 3dp rounded skin background, and both of its texts share one
        // text color key.
        holder.mViewBinder.introduceCard.tvBusinessNumber.setTextColorSkin("shop_buttonStoreCode_text")
        holder.mViewBinder.introduceCard.tvBusinessNumber.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        // The code text is shown only when orgCode is non-empty, so a recycled view never shows an
        // old code.
        holder.mViewBinder.introduceCard.tvBusinessNumber.text = item?.orgCode
        holder.mViewBinder.introduceCard.tvBusinessNumber.visibility =
            if (item?.orgCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        //商户备案
        holder.mViewBinder.introduceCard.tvBtn.setTextColorSkin("shop_buttonStoreCode_text")
        // The button label comes from searchOrgCodeName and is hidden when that value is null or
        // empty, independent of orgCode.
        holder.mViewBinder.introduceCard.tvBtn.text = item?.searchOrgCodeName
        holder.mViewBinder.introduceCard.tvBtn.visibility =
            if (item?.searchOrgCodeName.isNullOrEmpty()) View.GONE else View.VISIBLE
        //点击事件
        holder.mViewBinder.introduceCard.clBottomBg.setOnClickListener {
            // The URL is read from the bound item when the tap happens. Taps do nothing when it is
            // null or empty.
            val cerh5Url = item?.cerh5Url
            if (!cerh5Url.isNullOrEmpty()) {
                // The tap is tracked only after the page is launched, and it uses the button's
                // current label as the item name.
                CiwHelper.startActivity(cerh5Url)
                //加入埋点
                MallBusinessMapBuilder()
                    .setIndustryId(mIndustryId)
                    .setContentTypeName("")
                    .setStoreId(mStoreId)
                    .setBlockName("商家介绍")
                    .setItemName(holder.mViewBinder.introduceCard.tvBtn.text.toString())
                    .setLink(cerh5Url ?: "")
                    .trackTap(mITrackerPage, "shop_page_element_click")
            }
        }
    }
}
