/*
 * Binds one master-list card on the store detail page. Each StoreMasterListVo first shows its
 * first StoreMasterInfoVo through publicView, then either a rotating question flipper (type 12,
 * initVF) or a paged works carousel (types 13 and 14, initVP, which calls initIndicator). When a
 * list holds more than one person, a horizontal tag row lets the user switch persons, and the same
 * publicView plus initVF or initVP pair runs again on the same binding for the chosen index.
 * Tracking goes through MallBusinessMapBuilder with the constructor's industryId, storeId and
 * iTrackerPage. Two pieces of state outlive a bind: _viewFlipper, and the per-pager callbacks in
 * pageCallbacks.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailMastersBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.util.WeakHashMap

/**
 * @des 店铺详情三师模块
 */
class StoreDetailMastersAdapter(
    val industryId: String?,
    val storeId: String?,
    val iTrackerPage: ITrackerPage
) : ListBasedAdapter<StoreDetailExtendVo.StoreMasterListVo?, ViewHolderHelperWrap<MallAdapterStoreDetailMastersBinding>>() {
    /**
     * Assigned only in initVF when a list has questions, so it holds the last flipper that was
     * filled. A later bind without questions does not clear it.
     */
    private var _viewFlipper: ViewFlipper? = null
    /**
     * Maps each works pager to the OnPageChangeCallback that initIndicator registered on it, so
     * the next initIndicator call for the same pager can unregister the old one first. The weak
     * keys let entries go once a pager is no longer referenced elsewhere.
     */
    private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()
    /**
     * Read-only access to _viewFlipper from outside the adapter. It stays null until some bound
     * item had at least one question.
     */
    val viewFlipper: ViewFlipper?
        get() = _viewFlipper

    /**
     * Inflates the card binding without attaching it, since RecyclerView attaches the view itself.
     * itemType is ignored because this adapter has a single layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterStoreDetailMastersBinding> {
        return ViewHolderHelperWrap(
            MallAdapterStoreDetailMastersBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Claims only non-null items whose itemType equals StoreViewType.MASTERS.value. A null
     * TypeItem or any other type is left to other adapters.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == StoreViewType.MASTERS.value
    }

    /**
     * Styles the card header, renders the first person of item.data, and builds the tag switcher
     * when there are two or more persons. A null item returns early and leaves the reused holder
     * as it was. A type other than 12, 13 or 14 still styles the header and tag row, but leaves
     * the person area as the previous bind set it.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailMastersBinding>,
        item: StoreDetailExtendVo.StoreMasterListVo?,
        position: Int
    ) {
        if (item == null) {
            return
        }
        holder.mViewBinder.run {
            llMasters.setBackgroundRadioSkin("shop_cardPerson_bg"
                , cornerRadio = 6.getDp().toFloat())
            viewLine.setBackgroundRadioSkin(
                "shop_cardPerson_line",
                defaultColor = R.color.service_cl_F9F9F9
            )
            tvMastersTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvMastersTitle.text = item.name ?: ""
            tvMastersTitle.setTextColorSkin("shop_moduleTitle_text")

            // Both branches require a non-empty data list. With a null or empty list, nothing in
            // the person area is rebound.
            when (item.type) {
                12 -> {
                    //妆造
                    if (AbPreconditions.checkNotEmptyList(item.data)) {
                        publicView(holder.mViewBinder, item.data!![0], item.type, 0)
                        // initVF receives the whole list object because askCount and questions are
                        // read from the list, not from the person. Index 0 is the tracking
                        // position.
                        initVF(holder.mViewBinder, item, 0, item.data!![0])
                    }
                }
                13, 14 -> {
                    //三师
                    if (AbPreconditions.checkNotEmptyList(item.data)) {
                        publicView(holder.mViewBinder, item.data!![0], item.type, 0)
                        initVP(holder.mViewBinder, item.data!![0], item.type)
                    }
                }
            }
            //三师多个tag
            var tagVisibility = View.GONE
            // Example: data of size 1 keeps tagVisibility at GONE, so the tag row is hidden. Size
            // 3 shows three tags.
            if ((item.data?.size ?: 0) > 1) {
                tagVisibility = View.VISIBLE
                // Runs when a tag is tapped and receives that tag's storeMasterId. The person is
                // looked up by id, so with duplicate ids the first match wins, and an id that is
                // not found (index -1) changes nothing. Inside run, this is the same binding as
                // holder.mViewBinder.
                val tagAdapter = StoreDetailMastersTagAdapter { storeMasterId ->
                    // 切换选中的人物，刷新展示内容
                    val index = item.data?.indexOfFirst { it.storeMasterId == storeMasterId } ?: -1
                    if (index >= 0) {
                        val selectVo = item.data!![index]
                        // The chosen index becomes the item index reported by the exposure and tap
                        // tracking for this person.
                        publicView(this, selectVo, item.type, index)
                        when (item.type) {
                            12 -> initVF(this, item, index, selectVo)
                            13, 14 -> initVP(this, selectVo, item.type)
                        }
                    }
                }
                // Holders are reused, so the decoration added on the previous bind is removed here
                // before a new one is added. Without this, spacing would grow on every rebind.
                if (rvMastersTag.itemDecorationCount > 0) {
                    rvMastersTag.removeItemDecorationAt(0)
                }
                UniversalBind.Builder(holder.mViewBinder.rvMastersTag, tagAdapter)
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Every tag except the first gets an 8dp left offset. For example,
                            // positions 0, 1 and 2 get 0, 8dp and 8dp.
                            if (parent.getChildAdapterPosition(view) > 0) {
                                outRect.left = 8.getDp()
                            }
                        }
                    })
                    .build()
                // Marks the first person as selected, matching the content the type branch above
                // rendered. This changes the shared data object, and no other isSelect flags are
                // reset here.
                item.data!![0].isSelect = true
                // The tag adapter receives the same list objects, including the isSelect flag that
                // was just set.
                tagAdapter.replaceAll(item.data)
            }
            rvMastersTag.visibility = tagVisibility
        }
    }


    /**
     * Fills the question area for type 12. position is used only as the tracking index. lf.type
     * selects the detail target in toDetail, and storeMasterInfoVo supplies the name and the
     * person to open.
     */
    private fun initVF(
        viewBinding: MallAdapterStoreDetailMastersBinding,
        lf: StoreDetailExtendVo.StoreMasterListVo,
        position: Int,
        storeMasterInfoVo: StoreDetailExtendVo.StoreMasterInfoVo
    ) {
        viewBinding.run {
            //轮播
            bcl.visibility = View.GONE
            clAsk.visibility = View.VISIBLE
            clAsk.setBackgroundRadioSkin("shop_cardPersonQA_bg"
                , strokeWidth = 4.getDp(),
                defaultColor = R.color.service_cl_F9F9F9)
            tvAskTitle.setTextColorSkin("shop_cardPersonQATitle_text")
            tvAskTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // Example: an askCount of 5 renders as "5位新人正在问".
            tvAskTitle.text = "${lf.askCount}位新人正在问"

            val vf = viewBinding.vfQuestion
            var viewVisibility = View.GONE
            if (!lf.questions.isNullOrEmpty()) {
                _viewFlipper = vf
                viewVisibility = View.VISIBLE
                // Clears the rows from the previous bind or tag switch, then inflates one question
                // row per entry, so rows never accumulate.
                vf.removeAllViews()
                lf.questions?.forEach {
                    val questionView = View.inflate(vf.context, R.layout.mall_layout_dress_question, null)
                    val textView = AbViewUtils.findView(questionView, R.id.tv_question) as TextView
                    textView.text = AbStringUtils.nullOrString(it)
                    textView.setTextColorSkin("shop_cardPersonQADetail_text")
                    vf.addView(questionView)
                }
            }
            // Questions that are null or empty hide the flipper. In that case _viewFlipper keeps
            // whatever it pointed at before.
            vf.visibility = viewVisibility
            vf.startFlipping()
            // Setting a new listener replaces the old one, so a tap tracks and opens the currently
            // selected person. The link stays empty on this path.
            viewBinding.vfQuestion.setOnClickListener {
                MallBusinessMapBuilder().setBlockName("三师")
                    .setContentTypeName("三师")
                    .setIndustryId(industryId)
                    .setStoreId(storeId)
                    .setLink("")
                    .setItemName(storeMasterInfoVo.fullName)
                    .setItemIndex(position.toString())
                    .trackTap(iTrackerPage,"shop_page_element_click")
                toDetail(lf.type, storeMasterInfoVo)
            }
        }
    }


    /**
     * Fills the works area for types 13 and 14. It configures the all-works button, swaps clAsk
     * for bcl, and installs a ViewPager2 adapter over albums (type 13) or albumPictures (type 14).
     * Any other type still shows the button and bcl but builds no pages.
     */
    private fun initVP(
        viewBinding: MallAdapterStoreDetailMastersBinding,
        vo: StoreDetailExtendVo.StoreMasterInfoVo,
        type: Int
    ) {
        val vpWorks = viewBinding.vpWorks
        vpWorks.visibility = View.VISIBLE

        // Built once per call and shared by the button and every page click. setLink changes this
        // shared builder, so each tap sets its own link before tracking. The item index is fixed
        // at "0" on this path.
        val businessBuilder = MallBusinessMapBuilder().setBlockName("三师").setContentTypeName("三师")
            .setIndustryId(industryId)
            .setStoreId(storeId)
            .setItemName(vo.fullName)
            .setItemIndex("0")
        viewBinding.tvAllWorks.visibility = View.VISIBLE
        viewBinding.tvAllWorks.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        viewBinding.tvAllWorks.setTextColorSkin("shop_buttonPersonPhoto_text")
        viewBinding.tvAllWorks.setBackgroundRadioSkin(
            "shop_buttonPersonPhoto_bg",
            cornerRadio = 22.getDp().toFloat(),
            strokeWidth = 1.getDp(),
            strokeColor = "shop_buttonPersonPhoto_border"
        )
        viewBinding.tvAllWorks.setOnClickListener {
            // Type 13 opens wapUrl through CiwHelper. Type 14 routes to the photographer detail,
            // passing storeMasterId as photographerId. Other types do nothing on tap.
            if (type == 13) {
                CiwHelper.startActivity(vo.wapUrl)
                businessBuilder.setLink(vo.wapUrl)
                    .trackTap(iTrackerPage,"shop_page_element_click")
            } else if (type == 14) {
                JHRoute.start(
                    "/hbh_mall/detail/cameramanDetail", "photographerId",
                    vo.storeMasterId.toString()
                )
                businessBuilder.setLink("")
                    .trackTap(iTrackerPage,"shop_page_element_click")
            }
        }
        viewBinding.clAsk.visibility = View.GONE
        viewBinding.bcl.visibility = View.VISIBLE
        when (type) {
            13 -> {
                //宝贝的作品
                var goneIndicator = View.GONE
                // A null or empty album list hides both the indicator and the pager. goneIndicator
                // holds the pager visibility, which is applied after the branch.
                if (vo.albums.isNullOrEmpty()) {
                    viewBinding.magicIndicator.visibility = View.GONE
                    goneIndicator = View.GONE
                } else {
                    goneIndicator = View.VISIBLE
                    viewBinding.magicIndicator.visibility = View.VISIBLE

                    // Width comes from AbDisplayUtil.getDisplayWidth(44) and height keeps a 4:3
                    // ratio. For example, a width of 331 gives 331*3/4 = 248.25, truncated to 248.
                    val width: Int = AbDisplayUtil.getDisplayWidth(44)
                    val height: Int = (width.toFloat() * 3 / 4).toInt()
                    // Each page is a match-parent SimpleDraweeView. The adapter reads this call's
                    // vo, so a tag switch installs a new adapter rather than mutating the old one.
                    val vpAdapter = object : RecyclerView.Adapter<BannerHolder>() {
                        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
                            val sdvWork = SimpleDraweeView(vpWorks.context)
                            sdvWork.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            return BannerHolder(sdvWork)
                        }

                        override fun onBindViewHolder(holder: BannerHolder, position: Int) {
                            val sdvWork = holder.itemView as SimpleDraweeView
                            FrescoLoaderUtils.getInstance()
                                .getFrescoBuilder(sdvWork)
                                .setUrl(vo.albums!![position].coverUrl, width, height)
                                .setPlaceHolder(R.color.service_cl_eeeeee)
                                .setCornerRadii(4)
                                .builder()
                            // Tapping any album page opens wapUrl and tracks it, the same as the
                            // type 13 button.
                            sdvWork.setOnClickListener {
                                CiwHelper.startActivity(vo.wapUrl)
                                businessBuilder.setLink(vo.wapUrl)
                                    .trackTap(iTrackerPage, "shop_page_element_click")
                            }
                        }

                        override fun getItemCount(): Int = vo.albums?.size ?: 0
                    }
                    // Gives the pager an explicit pixel size. The match-parent pages then fill
                    // exactly width x height, which is also the size requested from the image
                    // loader.
                    val params = vpWorks.layoutParams
                    params.width = width
                    params.height = height
                    vpWorks.layoutParams = params
                    vpWorks.adapter = vpAdapter

                    // albums was checked to be non-empty just above. Its size decides whether the
                    // indicator and bcl's banner start.
                    initIndicator(vpWorks, vo.albums!!.size, viewBinding)
                }
                vpWorks.visibility = goneIndicator
            }
            14 -> {
                //摄影师的作品
                var goneIndicator = View.GONE
                // Same as type 13, but it reads albumPictures, loads each entry's url, and routes
                // page taps to the photographer detail. Here the magicIndicator visibility in the
                // non-empty case is set only by initIndicator.
                if (vo.albumPictures.isNullOrEmpty()) {
                    viewBinding.magicIndicator.visibility = View.GONE
                    goneIndicator = View.GONE
                } else {
                    goneIndicator = View.VISIBLE

                    // Same 4:3 sizing as type 13. For example, a width of 400 gives a height of
                    // 300.
                    val width: Int = AbDisplayUtil.getDisplayWidth(44)
                    val height: Int = (width.toFloat() * 3 / 4).toInt()
                    val vpAdapter = object : RecyclerView.Adapter<BannerHolder>() {
                        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
                            val sdvWork = SimpleDraweeView(vpWorks.context)
                            sdvWork.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            return BannerHolder(sdvWork)
                        }

                        override fun onBindViewHolder(holder: BannerHolder, position: Int) {
                            val sdvWork = holder.itemView as SimpleDraweeView
                            FrescoLoaderUtils.getInstance()
                                .getFrescoBuilder(sdvWork)
                                .setUrl(vo.albumPictures!![position].url, width, height)
                                .setPlaceHolder(R.color.service_cl_eeeeee)
                                .setCornerRadii(4)
                                .builder()
                            // Page taps go to the same photographer detail route as the all-works
                            // button for type 14, with an empty tracking link.
                            sdvWork.setOnClickListener {
                                JHRoute.start(
                                    "/hbh_mall/detail/cameramanDetail", "photographerId",
                                    vo.storeMasterId.toString()
                                )
                                businessBuilder.setLink("")
                                    .trackTap(iTrackerPage, "shop_page_element_click")
                            }
                        }

                        override fun getItemCount(): Int = vo.albumPictures?.size ?: 0
                    }
                    val params = vpWorks.layoutParams
                    params.width = width
                    params.height = height
                    vpWorks.layoutParams = params
                    vpWorks.adapter = vpAdapter

                    // albumPictures was checked to be non-empty just above. With one picture,
                    // initIndicator hides the indicator and stops bcl.
                    initIndicator(vpWorks, vo.albumPictures!!.size, viewBinding)

                }
                vpWorks.visibility = goneIndicator
            }
        }
    }

    /**
     * Wires magicIndicator to the pager and calls bcl.startBanner when there are two or more
     * pages. With 0 or 1 pages it hides the indicator and only calls bcl.stop().
     */
    private fun initIndicator(
        viewPager: ViewPager2,
        size: Int,
        viewBinding: MallAdapterStoreDetailMastersBinding
    ) {
        // Unregisters the callback left by the previous call on this pager. Without this, every
        // rebind would add another listener driving the indicator with a stale size.
        pageCallbacks.remove(viewPager)?.let { viewPager.unregisterOnPageChangeCallback(it) }
        if (size > 1) {
            viewBinding.magicIndicator.visibility = View.VISIBLE
            // Example: size 2 makes the indicator 22dp wide, and size 3 or more makes it 30dp. The
            // height is always 10dp.
            var indicatorW = 30.getDp()
            if (size == 2) {
                indicatorW = 22.getDp()
            }
            val params = viewBinding.magicIndicator.layoutParams
            params.width = indicatorW
            params.height = 10.getDp()
            viewBinding.magicIndicator.layoutParams = params

            val commonNavigator = CommonNavigator(viewPager.context)
            val adapter = object : CommonNavigatorAdapter() {
                // Supplies one empty title per page, so only the line indicator in MODE_MATCH_EDGE
                // is visible.
                override fun getCount(): Int = size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context)
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                    return indicator
                }
            }
            commonNavigator.adapter = adapter
            viewBinding.magicIndicator.navigator = commonNavigator
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // position % size keeps the index passed to the indicator within 0 until size.
                    // For example, with size 3, position 4 maps to 1.
                    viewBinding.magicIndicator.onPageScrolled(position % size, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    viewBinding.magicIndicator.onPageSelected(position % size)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    viewBinding.magicIndicator.onPageScrollStateChanged(state)
                }
            }
            viewPager.registerOnPageChangeCallback(pageCallback)
            // Recorded so the next initIndicator call on this pager can remove this exact
            // callback.
            pageCallbacks[viewPager] = pageCallback

            // stop() runs before startBanner so a rebind or tag switch restarts bcl with the newly
            // installed pager.
            viewBinding.bcl.stop()
            viewBinding.bcl.startBanner(viewPager)
        } else {
            viewBinding.magicIndicator.visibility = View.GONE
            viewBinding.bcl.stop()
        }
    }


    /**
     * 是否包含
     */
    override operator fun contains(elem: StoreDetailExtendVo.StoreMasterListVo?): Boolean {
        // These overrides only delegate to ListBasedAdapter. removeAt also casts the superclass
        // result to this adapter's nullable item type.
        return super.contains(elem)
    }

    /**
     * 获取索引
     */
    override fun indexOf(elem: StoreDetailExtendVo.StoreMasterListVo?): Int {
        return super.indexOf(elem)
    }

    /**
     * 最后一个索引
     */
    override fun lastIndexOf(elem: StoreDetailExtendVo.StoreMasterListVo?): Int {
        return super.lastIndexOf(elem)
    }

    /**
     * 删除一个对象
     */
    override fun remove(elem: StoreDetailExtendVo.StoreMasterListVo?): Boolean {
        return super.remove(elem)
    }

    /**
     * 删除某个位置-对象
     */
    override fun removeAt(position: Int): StoreDetailExtendVo.StoreMasterListVo? {
        return super.removeAt(position) as StoreDetailExtendVo.StoreMasterListVo?
    }

    /**
     * 三师公共信息
     */
    private fun publicView(
        viewBinding: MallAdapterStoreDetailMastersBinding,
        vo: StoreDetailExtendVo.StoreMasterInfoVo,
        type: Int,
        position: Int
    ) {

        // 头像
        viewBinding.sdvAvatar.let {
            // The avatar is forced to a 95dp square, and the same pixel size is requested from the
            // image loader.
            val width = 95.getDp()
            val height = 95.getDp()
            val params = it.layoutParams
            params.width = width
            params.height = height
            it.layoutParams = params
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(it)
                .setUrl(vo.headUrl, width, height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(4F.toInt())
                .builder()
        }
        viewBinding.tvMastersName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        viewBinding.tvMastersName.text = vo.fullName?:""
        // 人物名称
        viewBinding.tvMastersName.setTextColorSkin("shop_cardPersonTitle_text")
        // 人物简介
        val tvIntroduce = viewBinding.tvMastersIntroduce
        // A null or empty brief hides the introduction line instead of showing blank text.
        if (vo.brief.isNullOrEmpty()) {
            tvIntroduce.visibility = View.GONE
        } else {
            tvIntroduce.visibility = View.VISIBLE
            tvIntroduce.text = vo.brief
            tvIntroduce.setTextColorSkin("shop_cardPersonDetail_text")
        }
        //人物标签
        val flTag = viewBinding.flTag
        var tagVisibility = View.GONE
        // Clears the old tags, then adds one styled TextView per label. A null or empty label list
        // only hides flTag.
        if (!vo.styleLabel.isNullOrEmpty()) {
            tagVisibility = View.VISIBLE
            flTag.removeAllViews()
            vo.styleLabel?.forEach { label ->
                val tvTag = createTextView(flTag.context)
                // createTextView returns null only for a null context, in which case that label is
                // skipped.
                tvTag?.let {
                    it.text = label
                    it.setTextColorSkin("shop_tagPerson_text")
                    it.setBackgroundRadioSkin(
                        "shop_tagPerson_bg",
                        cornerRadio = 1.5.getDp().toFloat(),
                        strokeWidth = 0.5.getDp(),
                        strokeColor = "shop_tagPerson_border"
                    )
                    flTag.addView(it)
                }
            }
        }
        flTag.visibility = tagVisibility
        // maxLines is set to 1 on every bind, whether or not any tags were added.
        flTag.maxLines = 1
        // Exposure and tap tracking share this builder. The link is empty except for type 13,
        // which uses wapUrl, the same target toDetail opens for that type.
        val businessBuilder = MallBusinessMapBuilder().setBlockName("三师").setContentTypeName("三师")
            .setIndustryId(industryId)
            .setStoreId(storeId)
            .setLink("")
            .setItemName(vo.fullName)
            .setItemIndex(position.toString())
        if (type == 13) {
            businessBuilder.setLink(vo.wapUrl)
        }
        // Registers exposure tracking on clIntroduce each time publicView runs, including on every
        // tag switch.
        businessBuilder.trackExposure(iTrackerPage,viewBinding.clIntroduce,"shop_page_element_show")
        // Replacing the listener means a tap always tracks and opens the person most recently
        // passed to publicView.
        viewBinding.clIntroduce.setOnClickListener {
            businessBuilder.trackTap(iTrackerPage,"shop_page_element_click")
            toDetail(type, vo)

        }
    }

    /**
     * Type 12 opens MasterActivity through ARouter, passing storeMasterId and the person's own
     * type as strings. Type 13 opens wapUrl through CiwHelper. Type 14 routes to the photographer
     * detail. Any other type does nothing.
     */
    private fun toDetail(type: Int, vo: StoreDetailExtendVo.StoreMasterInfoVo) {
        when (type) {
            //妆造
            12 -> {
                ARouter.getInstance().build("/hbh_mall/master/MasterActivity")
                    .withString("store_master_id",vo.storeMasterId.toString())
                    .withString("store_master_type",vo.type.toString())
                    .navigation()
            }
            13 -> //宝贝
                CiwHelper.startActivity(vo.wapUrl)
            14 -> //摄影师
                JHRoute.start(
                    "/hbh_mall/detail/cameramanDetail", "photographerId",
                    vo.storeMasterId.toString()
                )
        }
    }

    /**
     * 创建TextView
     */
        private fun createTextView(context: Context?): TextView? {
            // Builds one tag label with 4dp horizontal and 1.5dp vertical padding, 11dip text, and
            // an 8dp right margin. MarginLayoutParams are used so the container can apply that
            // margin between tags.
            if (context != null) {
                val tvTag = TextView(context)
                var padding = AbDisplayUtil.dip2px(4F)
                tvTag.setPadding(
                    padding,
                    AbDisplayUtil.dip2px(1.5F),
                    padding,
                    AbDisplayUtil.dip2px(1.5F)
                )
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                val layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(0, 0, 8.getDp(), 0)
                tvTag.layoutParams = layoutParams
                return tvTag
            } else {
                return null
            }
        }

        /**
         * A plain holder for the single SimpleDraweeView page used by both works adapters in
         * initVP.
         */
        inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        }

    }
