/*
 * Binds the basic-info block of a product detail list: a media pager holding an optional video
 * followed by product pictures, a page counter, the title with an optional coloured tag, a consult
 * button, a ranking entry, the introduction, the price row and the deposit row. Each bind builds a
 * fresh BannerVo list, hands it to a new nested VpAdapter, and passes the computed pager height to
 * the constructor callback. The callback first gets a null view, then each video view that becomes
 * the primary page. The outer page-change listener releases the adapter's current video on every
 * scroll. The last bound binding is stored so consultBtn can return its consult button.
 */
package com.solletia.mall.goods.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailBasicInfoBinding
import com.solletia.mall.databinding.MallItemStoreVideoBannerBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.mall.store.weight.StoreVideoView
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.view.text.addTag
import com.view.text.config.TagConfig
import com.view.text.config.Type
import java.util.LinkedList

/**
 * callBack runs with (null, height) on every bind, and again with the same height and a
 * StoreVideoView each time a visible video page becomes the primary page.
 */
class ProductBasicInfoAdapter(private val callBack: (customVideoView: StoreVideoView?, heightTemp: Int) -> Unit) : ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailBasicInfoBinding>>() {

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterProductDetailBasicInfoBinding>, item: DetailsContentVo?, position: Int) {
        // A null item returns before any view is touched, so a recycled holder keeps whatever it
        // showed before.
        item?: return
        val viewBinding = holder.mViewBinder
        item.viewIndex?.let {
            // The position tag is written only when viewIndex is non-null; otherwise the root
            // keeps any tag left from an earlier bind.
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, it)
        }
        // This is overwritten on every bind, so consultBtn points at the holder bound most
        // recently, not necessarily the one on screen.
        this.binding = viewBinding
        viewBinding.clHead.setBackgroundRadioSkin("fill/Color-fii-white", R.color.service_cl_ffffff)
        //vp
        val screenWidth = AbDisplayUtil.getScreenWidth()
        // The height is the screen width divided by the industry's width/height scale; for
        // example, a 1080 px screen and a scale of 2 give a 540 px tall pager.
        val height = (screenWidth / ImgSizeHelper.getWidthHeightScale(item.industryId, "product_mantle")).toInt()
        viewBinding.vp.layoutParams.let {
            it.width = screenWidth
            it.height = height
            viewBinding.vp.layoutParams = it
        }
        // The height is reported before any pager page exists, so no video view can be passed yet.
        callBack(null, height)
        val list = mutableListOf<BannerVo>()
        //add video
        item.videoInfo?.let {
            // A video page is added only when both the cover and video URLs are present; type 1
            // tells VpAdapter to show the video view, and it always lands at index 0.
            if (!it.coverUrl.isNullOrEmpty() && !it.videoUrl.isNullOrEmpty()) {
                list.add(BannerVo(it.coverUrl, it.videoUrl, 1))
            }
        }
        item.productPicsUrl?.forEach {
            // Each picture URL becomes an image page with the default type 0.
            list.add(BannerVo(it))
        }
        // With one page or none the counter is hidden, since there is nothing to page through.
        if (list.size <= 1) {
            viewBinding.tvCount.visibility = View.GONE
        } else {
            // The counter restarts at the first page because a new adapter is set below; a video
            // plus three pictures gives "1/4".
            viewBinding.tvCount.text = "1/${list.size}"
            viewBinding.tvCount.setTextColorSkin("text/Color-text-white")
            viewBinding.tvCount.setBackgroundRadioSkin("fill/Color-fill-a1", R.color.service_cl_66222222, cornerRadio = 10.getDp().toFloat())
            viewBinding.tvCount.background = SkinManagerHelper.getInstance().getCornerBg(viewBinding.tvCount.context, 20, R.color.service_cl_66000000)
            viewBinding.tvCount.visibility = View.VISIBLE
        }
        if (list.isEmpty()) {
            viewBinding.vp.visibility = View.GONE
        } else {
            // A new pager adapter is created on every bind; its listener forwards each newly
            // primary video view to callBack together with this bind's height.
            val vpAdapter = VpAdapter(list, object : VideoPreparedListener {
                override fun setOnVideoPreparedListener(customVideoView: StoreVideoView) {
                    callBack(customVideoView, height)
                }
            })
            viewBinding.vp.adapter = vpAdapter
            // Listeners from earlier binds of this recycled holder are removed first, so stale
            // adapters cannot release videos or rewrite the counter.
            viewBinding.vp.clearOnPageChangeListeners()
            viewBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled fires during both drags and settling, so any movement
                    // releases whichever video the adapter currently holds.
                    vpAdapter.customVideoView?.releaseVideoSaveAdvance()
                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so the third of four pages shows "3/4".
                    viewBinding.tvCount.text = "${position + 1}/${list.size}"
                }
            })
            viewBinding.vp.visibility = View.VISIBLE
        }
        //商品名称
        viewBinding.tvName.let {
            it.text = item.productTitle
            it.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            it.setTextColorSkin("text/Color-text-1")
            //商品顶部标签
            item.dressLabel?.let { dressLabelVo ->
                val dressLabel = dressLabelVo.dressLabel
                // The tag is added only when the label text is non-empty; a null dressLabel object
                // or empty text leaves the title without a tag.
                if (!dressLabel.isNullOrEmpty()) {
                    val config = TagConfig(Type.TEXT).apply {
                        textSize = 12.getDp().toFloat()
                        rightPadding = 4.getDp()
                        leftPadding = 4.getDp()
                        topPadding = 1.5.getDp()
                        bottomPadding = 1.5.getDp()
                        marginRight = 7.getDp()
                        text = dressLabelVo.dressLabel
                        textColor = ContextCompat.getColor(it.context, R.color.service_cl_ffffff)
                        val bgColor = dressLabelVo.color
                        // Only values starting with "#" are parsed. Any other value, or one that
                        // does not parse, leaves the tag's default background.
                        if (!bgColor.isNullOrEmpty() && bgColor.startsWith("#")) {
                            try {
                                backgroundColor = Color.parseColor(bgColor)
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                    }
                    it.addTag(config)
                }
            }
        }
        //咨询优惠按钮
        viewBinding.tvConsult.let {
            // The button text is fixed here and does not depend on the item.
            it.text = "咨询优惠"
            it.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            it.setTextColorSkin("text/Color-text-r6")
            it.background = SkinManagerHelper.getInstance().getCornerBg(it.context, 20, R.color.service_cl_ffffff, 1.getDp(), R.color.service_cl_FF3A5B)
        }
        //榜单
        if (null == item.hotspot) {
            viewBinding.llList.visibility = View.GONE
        } else {
            item.hotspot?.let { hotspot ->
                if (hotspot.showText.isNullOrEmpty()) {
                    viewBinding.llList.visibility = View.GONE
                } else {
                    viewBinding.llList.visibility = View.VISIBLE
                    viewBinding.tvList.text = item.hotspot?.showText
                    viewBinding.tvList.setTextColorSkin("text/Color-text-r6")
                    viewBinding.llList.background = SkinManagerHelper.getInstance()
                            .getGradientCornerBg(viewBinding.llList.context, 0.5.getDp(), GradientDrawable.Orientation.LEFT_RIGHT,
                                    intArrayOf(R.color.service_cl_FFEFF2, R.color.service_cl_FDFDFD), 0.5.getDp(), R.color.service_cl_FFE2EB)
                    val builder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinding.sdvList)
                    builder.setUrl(item.hotspot?.iconImage, 12.getDp(), 15.getDp()).setPlaceHolder(R.color.transparent).builder()

                    AbViewUtils.setOnclickLis(viewBinding.llList) {
                        // topSrc is read from the captured item when the click happens, not at
                        // bind time.
                        CiwHelper.startActivity(item.hotspot?.topSrc)
                    }
                }
            }
        }
        //商品介绍
        viewBinding.expandTextView.let {
            it.setTextColorSkin("text/Color-text-2")
            // A null or empty introduction hides the view; its visibility also decides the
            // separator set at the end of this method.
            if (item.introduction.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = item.introduction
                it.visibility = View.VISIBLE
            }
        }

        //价格行
        viewBinding.tvUnit.let {
            // nullOrString keeps a null currency or price from being written as the text "null".
            it.text = AbStringUtils.nullOrString(item.currency)
            it.setTextColorSkin("text/Color-text-r6")
            it.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        }

        viewBinding.tvPrice.let {
            it.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            it.text = AbStringUtils.nullOrString(item.productSellPrice)
            it.setTextColorSkin("text/Color-text-r6")
        }
        viewBinding.tvStorePrice.let {
            it.setTextColorSkin("text/Color-text-3")
            // A null original price clears the text rather than hiding the view.
            it.text = item.productOriginalPriceStr ?: ""
        }
        viewBinding.tvDesc.let {
            it.setTextColorSkin("text/Color-text-3")
            if (item.productSellPriceText.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = item.productSellPriceText
                it.visibility = View.VISIBLE
            }
        }
        // The deposit row is visible only when productDeposit is present and productDepositId is
        // greater than 0; a null deposit or an id of 0 or less hides it.
        if (null == item.productDeposit) {
            viewBinding.llDeposit.visibility = View.GONE
        } else {
            item.productDeposit?.let { productDeposit ->
                viewBinding.llDeposit.let {
                    when {
                        productDeposit.productDepositId > 0 -> {
                            it.visibility = View.VISIBLE
                            viewBinding.tvDeposit.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                            viewBinding.tvDeposit.setBackgroundRadioSkin("brand/yellow-6", R.color.service_cl_FEBE1E, cornerRadio = 2.getDp().toFloat())
                            viewBinding.tvDepositPrice.apply {
                                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                                // The currency is prepended to depositPrice with no separator; for
                                // example, "$" and 50 give "$50".
                                text = "${AbStringUtils.nullOrString(item.currency)}${productDeposit.depositPrice}"
                                setTextColorSkin("text/Color-text-1")
                            }
                            viewBinding.tvDepositDesc.let { tvDesc ->
                                tvDesc.setTextColorSkin("text/Color-text-3")
                                tvDesc.text = productDeposit.depositPriceText
                            }
                        }
                        else -> {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewBinding.apply {
            // This must run after the deposit and introduction blocks because it reads their
            // visibility: viewLine shows only with the deposit row, and viewLineIntroduce shows
            // only when there is no deposit row and the introduction is visible.
            viewLine.visibility = if (llDeposit.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            viewLineIntroduce.visibility = if (llDeposit.visibility == View.VISIBLE) View.GONE else {
                if (expandTextView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Holds the binding from the latest onBindViewHolder call; it stays null until the first bind.
     */
    private var binding: MallAdapterProductDetailBasicInfoBinding? = null

    val consultBtn: TextView?
        get() = this.binding?.tvConsult

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailBasicInfoBinding> {
        return ViewHolderHelperWrap(MallAdapterProductDetailBasicInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A list item is handled by this adapter only when its itemType equals the BASIC_INFO module
     * type.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.BASIC_INFO.type
    }


    /**
     * Builds the banner pages from a fixed list. It reuses one detached page view and tracks a
     * single video view, which the outer listener releases and setPrimaryItem reports.
     */
    class VpAdapter(private val bannerList: MutableList<BannerVo>, private val videoPreparedListener: VideoPreparedListener) : PagerAdapter() {

        /**
         * Set to the first video page instantiated, then replaced by each visible video page that
         * becomes primary.
         */
        private var mVideoView: StoreVideoView? = null
        /**
         * destroyItem clears this list before adding, so it holds at most one detached page view
         * for reuse.
         */
        private val mCaches = LinkedList<View>()
        /**
         * Starts at -1 so the first setPrimaryItem call is always handled.
         */
        private var mPos = -1


        override fun getCount(): Int {
            return bannerList.size
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val viewHolder: ViewHolder?
            val view: View
            // A new page is inflated only when there is no cached view; its ViewHolder is kept in
            // the view's tag so a reused view can recover it.
            if (mCaches.isEmpty()) {
                val itemBinding = MallItemStoreVideoBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
                viewHolder = ViewHolder(itemBinding)
                view = viewHolder.viewBinding.root
                view.tag = viewHolder
            } else {
                view = mCaches.removeFirst()
                viewHolder = view.tag as ViewHolder?
            }
            if (AbPreconditions.checkNotEmptyList(bannerList)) {
                // A video page shows the video view with its cover loaded by Glide and the video
                // URL set up. Both branches still load imageUrl into sdvImage at screen width with
                // a height of 0.
                val builder = if (bannerList[position].type == 1) {
                    viewHolder?.viewBinding?.videoView?.visibility = View.VISIBLE
                    viewHolder?.viewBinding?.videoView?.thumbImageView?.let {
                        Glide.with(view).load(bannerList[position].imageUrl).into(it)
                    }
                    val frescoControllerBuilder = FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder?.viewBinding?.sdvImage)
                    viewHolder?.viewBinding?.videoView?.let {
                        it.setUp(bannerList[position].videoUrl, "", 1)
                        it.setVideoViewMargin0()
                        it.setBottomProgressMargin0()
                    }
                    // Only the first video page instantiated is captured here; later changes come
                    // from setPrimaryItem.
                    if (mVideoView == null) {
                        mVideoView = viewHolder?.viewBinding?.videoView
                    }
                    frescoControllerBuilder
                } else {
                    viewHolder?.viewBinding?.videoView?.visibility = View.GONE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(viewHolder?.viewBinding?.sdvImage)
                }
                builder.setUrl(bannerList[position].imageUrl, AbDisplayUtil.getScreenWidth(), 0).setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
            }
            container.addView(view)
            return view
        }

        val customVideoView: StoreVideoView?
            get() = mVideoView

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            if (!mCaches.isEmpty()) {
                // Any earlier cached view is dropped, so only the most recently destroyed page is
                // reused.
                mCaches.clear()
            }
            container.removeView(view as View)
            mCaches.add(view)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            // ViewPager calls this repeatedly for the same page, so the position check makes the
            // listener fire only once per newly primary page. Only a page whose video view is
            // visible, meaning a type 1 page, is reported.
            if (mPos != position) {
                val itemView = obj as View
                mPos = position
                val prepareView = itemView.findViewById<StoreVideoView>(R.id.video_view)
                if (prepareView != null && prepareView.visibility == View.VISIBLE) {
                    mVideoView = prepareView
                    videoPreparedListener.setOnVideoPreparedListener(mVideoView!!)
                }
            }
        }
    }

    class ViewHolder(val viewBinding: MallItemStoreVideoBannerBinding)

    /**
     * type 1 marks a video page; 0, the default, marks a picture page.
     */
    data class BannerVo(val imageUrl: String? = null, val videoUrl: String? = null, val type: Int? = 0)

    /**
     * Implemented in onBindViewHolder to forward each newly primary video view to the adapter's
     * callBack.
     */
    interface VideoPreparedListener {
        fun setOnVideoPreparedListener(customVideoView: StoreVideoView)
    }
}
