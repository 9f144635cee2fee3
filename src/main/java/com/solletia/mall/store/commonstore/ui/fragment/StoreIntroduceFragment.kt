/*
 * Renders a store's introduction page: a card with up to four key/value property rows, a
 * description and a business-code strip, then a honours list and an environment image list.
 * initViews injects the route fields, skins the root, registers the LiveData observers and builds
 * both list adapters. initData then asks the view model for the introduction. The view model's
 * storeIntroduceData observer fills and shows or hides every section, and loadingShowing opens or
 * closes a request dialog. The binding root, a NestedScrollView, is handed to the enclosing
 * scrollable layout through ScrollableHelper.ScrollableContainer.
 */
package com.solletia.mall.store.commonstore.ui.fragment

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallFragmentStoreIntroduceBinding
import com.solletia.mall.store.commonstore.adapter.StoreIntroduceHonorAdapter
import com.solletia.mall.store.commonstore.adapter.StoreIntroduceImageAdapter
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.UniversalBind

/**
 * 店铺介绍
 */
class StoreIntroduceFragment :
    JHBaseFragment<MallFragmentStoreIntroduceBinding>(), ScrollableHelper.ScrollableContainer {

    /**
     * Scoped to this fragment by viewModels(). It supplies both the loading flag and the
     * introduction event observed in addObserver.
     */
    private val mViewModel: StoreDetailsViewModel by viewModels()
    /**
     * Public field filled by ARouter's inject in initViews. It is sent with the introduction
     * request and with the tap-tracking event.
     */
    @JvmField
    var mStoreId: String? = null

    /**
     * Filled by ARouter's inject like mStoreId. It is read only when building the tap-tracking
     * event.
     */
    @JvmField
    var mIndustryId: String? = null

    /**
     * Assigned in initRecyclerViews. Both adapters must exist before the first introduction value
     * reaches the observer, because it calls replaceAll on them.
     */
    private lateinit var mImageAdapter: StoreIntroduceImageAdapter
    private lateinit var mHonorAdapter: StoreIntroduceHonorAdapter

    /**
     * inject runs first, so the route fields are set before initData reads mStoreId.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        mViewBinder.root.setBackgroundRadioSkin("shop_page_bg")
        addObserver()
        initRecyclerViews()
    }

    /**
     * Both lists get a linear layout manager and share one empty decoration instance. Casting the
     * built adapter back keeps a typed reference so the observer can call replaceAll.
     */
    private fun initRecyclerViews() {
        // shared by both lists
        val itemDecoration = object : RecyclerView.ItemDecoration() {}
        mImageAdapter = UniversalBind.Builder(mViewBinder.rvEnvironmentList, StoreIntroduceImageAdapter())
            .setLinearLayoutManager()
            .addItemDecoration(itemDecoration)
            .build()
            .adapter as StoreIntroduceImageAdapter

        mHonorAdapter = UniversalBind.Builder(mViewBinder.rvHonorList, StoreIntroduceHonorAdapter())
            .setLinearLayoutManager()
            .addItemDecoration(itemDecoration)
            .build()
            .adapter as StoreIntroduceHonorAdapter
    }

    /**
     * Both observers are tied to this fragment's lifecycle, so updates arrive only while it is
     * active.
     */
    private fun addObserver() {
        mViewModel.loadingShowing.observe(this, Observer {
            if (it) showRequestDialog()
            else dismissRequestDialog()
        })
        // An errored event returns early and leaves whatever was shown before. A null data payload
        // is skipped by the let below in the same way.
        mViewModel.storeIntroduceData.observe(this, Observer { event ->
            if (event.hasError()) {
                return@Observer
            }
            event.data?.let {
                mViewBinder.introduceCard.clContent.setBackgroundRadioSkin("shop_cardStore_bg", cornerRadio = getDp(6f).toFloat())
                mViewBinder.tvIntroduceTitle.setTextColorSkin("shop_moduleTitle_text")
                setFontTypeFace(mViewBinder.tvIntroduceTitle, FontTypeFace.FONT_MEDIUM)
                // A null or empty baseInfo hides all four property rows completely, so the card
                // collapses. Otherwise all four rows are first made invisible, keeping their
                // space, and each item then reveals the row at its index. For example, two items
                // show rows one and two, and rows three and four stay invisible. Items past index
                // 3 match no branch and are dropped.
                if (it.intro?.intro?.baseInfo.isNullOrEmpty()) {
                    mViewBinder.introduceCard.llPropertyOne.isVisible = false
                    mViewBinder.introduceCard.llPropertyTwo.isVisible = false
                    mViewBinder.introduceCard.llPropertyThree.isVisible = false
                    mViewBinder.introduceCard.llPropertyFour.isVisible = false
                } else {
                    mViewBinder.introduceCard.llPropertyOne.isInvisible = true
                    mViewBinder.introduceCard.llPropertyTwo.isInvisible = true
                    mViewBinder.introduceCard.llPropertyThree.isInvisible = true
                    mViewBinder.introduceCard.llPropertyFour.isInvisible = true
                    // The item's index picks the row. Each branch sets the key and value text, the
                    // skin colours and the medium font for that row.
                    it.intro?.intro?.baseInfo?.forEachIndexed { index, extendsVO ->
                        when (index) {
                            0 -> {
                                mViewBinder.introduceCard.llPropertyOne.isVisible = true
                                mViewBinder.introduceCard.tvPropertyOneKey.text = extendsVO.propertyName
                                mViewBinder.introduceCard.tvPropertyOneKey.setTextColorSkin("shop_tagStore_text")
                                mViewBinder.introduceCard.tvPropertyOneContent.text = extendsVO.propertyValue
                                setFontTypeFace(mViewBinder.introduceCard.tvPropertyOneContent, FontTypeFace.FONT_MEDIUM)
                                mViewBinder.introduceCard.tvPropertyOneContent.setTextColorSkin("shop_tagStoreValue_text")
                            }
                            1 -> {
                                mViewBinder.introduceCard.llPropertyTwo.isVisible = true
                                mViewBinder.introduceCard.tvPropertyTwoKey.text = extendsVO.propertyName
                                mViewBinder.introduceCard.tvPropertyTwoKey.setTextColorSkin("shop_tagStore_text")
                                mViewBinder.introduceCard.tvPropertyTwoContent.text = extendsVO.propertyValue
                                setFontTypeFace(mViewBinder.introduceCard.tvPropertyTwoContent, FontTypeFace.FONT_MEDIUM)
                                mViewBinder.introduceCard.tvPropertyTwoContent.setTextColorSkin("shop_tagStoreValue_text")
                            }
                            2 -> {
                                mViewBinder.introduceCard.llPropertyThree.isVisible = true
                                mViewBinder.introduceCard.tvPropertyThreeKey.text = extendsVO.propertyName
                                mViewBinder.introduceCard.tvPropertyThreeKey.setTextColorSkin("shop_tagStore_text")
                                mViewBinder.introduceCard.tvPropertyThreeContent.apply {
                                    setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                                    text = extendsVO.propertyValue
                                }
                                mViewBinder.introduceCard.tvPropertyThreeContent.setTextColorSkin(
                                    "shop_tagStoreValue_text"
                                )
                            }
                            3 -> {
                                mViewBinder.introduceCard.llPropertyFour.isVisible = true
                                mViewBinder.introduceCard.tvPropertyFourKey.text =
                                    extendsVO.propertyName
                                mViewBinder.introduceCard.tvPropertyFourKey.setTextColorSkin(
                                    "shop_tagStore_text"
                                )
                                mViewBinder.introduceCard.tvPropertyFourContent.apply {
                                    setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                                    text = extendsVO.propertyValue
                                }
                                mViewBinder.introduceCard.tvPropertyFourContent.setTextColorSkin(
                                    "shop_tagStoreValue_text"
                                )
                            }
                        }
                    }
                }
                mViewBinder.introduceCard.tvContent.setTextColorSkin("shop_cardStoreDetail_text")
                mViewBinder.introduceCard.tvContent.text = it.intro?.intro?.describe
                // Removing the line limit lets the whole description show.
                mViewBinder.introduceCard.tvContent.maxLines = Int.MAX_VALUE
                mViewBinder.introduceCard.clBottomBg.setBackgroundRadioSkin("shop_buttonStoreCode_bg", cornerRadio = getDp(3f).toFloat())
                mViewBinder.introduceCard.tvBusinessNumber.setTextColorSkin("shop_buttonStoreCode_text")
                setFontTypeFace(mViewBinder.introduceCard.tvBusinessNumber, FontTypeFace.FONT_MEDIUM)
                mViewBinder.introduceCard.tvBusinessNumber.text = it.intro?.intro?.orgCode
                // The business number stays hidden when orgCode is null or empty. Its text is
                // still assigned either way.
                mViewBinder.introduceCard.tvBusinessNumber.isVisible = !it.intro?.intro?.orgCode.isNullOrEmpty()
                mViewBinder.introduceCard.tvBtn.setTextColorSkin("shop_buttonStoreCode_text")
                mViewBinder.introduceCard.tvBtn.text = it.intro?.intro?.searchOrgCodeName
                mViewBinder.introduceCard.tvBtn.isVisible =
                    !it.intro?.intro?.searchOrgCodeName.isNullOrEmpty()
                // The listener captures this event's data, so a tap uses the URL from the most
                // recent introduction. It does nothing unless cerh5Url is non-empty. When the URL
                // is present, it opens the page and then records a tap event whose item name is
                // the button's current text.
                mViewBinder.introduceCard.clBottomBg.setOnClickListener { _ ->
                    if (!it.intro?.intro?.cerh5Url.isNullOrEmpty()) {
                        CiwHelper.startActivity(it.intro?.intro?.cerh5Url)
                        MallBusinessMapBuilder()
                            .setIndustryId(mIndustryId)
                            .setContentTypeName("")
                            .setStoreId(mStoreId)
                            .setBlockName("商家介绍")
                            .setItemName(mViewBinder.introduceCard.tvBtn.text.toString())
                            .setLink(it.intro?.intro?.cerh5Url.orEmpty())
                            .trackTap(this@StoreIntroduceFragment, "shop_page_element_click")
                    }
                }

                // The strip hides only when both children are gone. For example, with an orgCode
                // but an empty searchOrgCodeName, the number keeps the strip visible even though
                // the button is hidden.
                mViewBinder.introduceCard.clBottomBg.isVisible = !(mViewBinder.introduceCard.tvBusinessNumber.isGone && mViewBinder.introduceCard.tvBtn.isGone)

                // 店铺荣誉
                mViewBinder.tvStoreHonor.text = it.intro?.storeHonorsVO?.storeHonors
                // The honours title shows only when storeHonors has text. The list below has its
                // own visibility, so either one can appear without the other.
                mViewBinder.tvStoreHonor.isVisible = !it.intro?.storeHonorsVO?.storeHonors.isNullOrEmpty()
                mViewBinder.tvStoreHonor.setTextColorSkin("shop_moduleTitle_text")
                setFontTypeFace(mViewBinder.tvStoreHonor, FontTypeFace.FONT_MEDIUM)
                mViewBinder.rvHonorList.setBackgroundRadioSkin("shop_cardHonor_bg", cornerRadio = getDp(6f).toFloat())
                // The adapter gets the list as-is, which may be null. The RecyclerView is then
                // hidden whenever that list is null or empty.
                mHonorAdapter.replaceAll(it.intro?.storeHonorsVO?.honorsList)
                mViewBinder.rvHonorList.isVisible = !it.intro?.storeHonorsVO?.honorsList.isNullOrEmpty()

                // 店铺环境
                mViewBinder.tvStoreEnvironment.text = it.intro?.pic_title
                // Same pattern as the honours section: the title follows pic_title, and the image
                // list follows its own data.
                mViewBinder.tvStoreEnvironment.isVisible = !it.intro?.pic_title.isNullOrEmpty()
                mViewBinder.tvStoreEnvironment.setTextColorSkin("shop_moduleTitle_text")
                setFontTypeFace(mViewBinder.tvStoreEnvironment, FontTypeFace.FONT_MEDIUM)
                // A null or empty list hides the environment RecyclerView after the adapter is
                // refreshed.
                mImageAdapter.replaceAll(it.intro?.list)
                mViewBinder.rvEnvironmentList.isVisible = !it.intro?.list.isNullOrEmpty()
            }
        })
    }

    override fun initData() {
        // Starts the introduction load with the injected store id. The result comes back only
        // through the storeIntroduceData observer registered in initViews.
        mViewModel.requestStoreIntroduce(mStoreId, 0)
    }

    /**
     * The root of this binding is the NestedScrollView, so the enclosing layout checks scroll
     * position against the whole page.
     */
    override fun getScrollableView(): NestedScrollView {
        return mViewBinder.root
    }

}
