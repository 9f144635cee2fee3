/*
 * Home feed RecyclerView adapter that renders a list of ModuleListVo modules, picking a view
 * delegate for each module by its type string. Delegates are registered in init. Two of them are
 * written inline here: a two-row icon navigator for "jingang" and a single ad image for
 * "home_adv". Each inline delegate stores the position it last matched in isForViewType as its
 * floor, and convert and navViewList put that floor into the tracking maps. Exposures and taps go
 * through the ITracker calls with iTrackerPage, and each tap opens the item's forwardUrl through
 * CiwHelper.
 */
package com.solletia.galvitix.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.model.HomeDataVo.HomeModuleVo
import com.solletia.galvitix.model.HomeDataVo.ModuleListVo
import com.solletia.galvitix.vm.HomeTabViewModel
import com.solletia.galvitix.widget.HorizontalScrollViewNav
import com.solletia.galvitix.widget.NavUnderLine
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import kotlin.math.ceil

/**
 * 首页 Adaper
 */
class HomeAdapter(mContext: Context, val viewModel: HomeTabViewModel, val fragmentManager: FragmentManager, var tabId: Long = 0L) : MultiItemTypeRecyclerAdapter<ModuleListVo>(
    mContext), ITracker, IUiHandler {

    var mObserver : Observer<Long?>? = null
    /**
     * Page passed to every tracking call in this adapter. It stays null until it is set from
     * outside. BannerExposureListener casts it to HomeFragment.
     */
    var iTrackerPage: ITrackerPage? = null
    var mHasBgImage = false
    /**
     * Read by BannerExposureListener. When false, banner page exposures are not reported.
     */
    var isTrackView:Boolean = true

    val mItemType : ArrayList<String> = ArrayList()
    /**
     * Each add call registers one delegate with the base adapter. addBottomList also passes the
     * constructor's context on to its delegate.
     */
    init {
        addBanner()
        addNavigator()
        addAd()
        resourceIcon()
        addResource()
        addBottomList(mContext)
        mItemType.add("banner")
        mItemType.add("jingang")
        mItemType.add("home_adv")
        mItemType.add("feed")
        mItemType.add("resource_icon")
        mItemType.add("resource_carousel")
    }

    /**
     * 资源位代理
     */
    private fun addResource() {
        addItemViewDelegate(ResourceDelegate(this))
    }

    private fun resourceIcon(){
        addItemViewDelegate(ResourceIconDelegate(this))
    }

    /**
     * banner代理
     */
    private fun addBanner() {
        addItemViewDelegate(BannerItemDelegate(this))
    }

    /**
     * 导航标签头
     */
    private fun addNavigator() {
     // Delegate for the "jingang" navigator module. floor is one field on the delegate, so it
     // holds the position of the most recent match, not a value kept per item.
     addItemViewDelegate(object :ItemViewDelegate<ModuleListVo> {
         var floor = 0
         override fun getItemViewLayoutId(): Int = R.layout.home_layout_navigator

         override fun isForViewType(honeDataVo: ModuleListVo?, position: Int): Boolean {
             return if (honeDataVo?.type == "jingang"){
                 floor = position
                 true
             }else{
                 false
             }
         }
         override fun convert(holder: ViewRecycleHolder, homeDataVo: ModuleListVo, position: Int) {
             val navUnderLine = holder.getView<NavUnderLine>(R.id.nav_under_line)
             val hsvNav = holder.getView<HorizontalScrollViewNav>(R.id.hsv_nav)
             val llNav = holder.getView<LinearLayout>(R.id.ll_nav)
             val llNavOne = holder.getView<LinearLayout>(R.id.ll_nav_one)
             val llNavTwo = holder.getView<LinearLayout>(R.id.ll_nav_two)
             val sdvNavBg = holder.getView<SimpleDraweeView>(R.id.sdv_nav_bg)
             // The background starts hidden and is tagged with this module. A post queued by an
             // earlier bind can then tell that the view has since been rebound.
             sdvNavBg.visibility= View.GONE
             sdvNavBg.tag = homeDataVo
             if (!homeDataVo.moduleBgImage.isNullOrBlank()){
                 // The post runs after layout, so the row's measured width and height are
                 // available to size the background image.
                 holder.getConvertView().post {
                     // Stops if the holder was rebound to another module before this post ran.
                     if (sdvNavBg.tag !== homeDataVo) return@post
                     val layoutParams: ViewGroup.LayoutParams = sdvNavBg.layoutParams
                     layoutParams.width = holder.getConvertView().width
                     layoutParams.height = holder.getConvertView().height
                     FrescoLoaderUtils.getInstance()
                         .getFrescoBuilder(sdvNavBg)
                         .setUrl(homeDataVo.moduleBgImage,ImgCropRuleEnum.RULE_500, 0, 0)
                         .setPlaceHolder(R.color.service_cl_ffffff)
                         .setCornerRadii(6)
                         .builder()
                     // A rounded white background with the same radius of 6 sits behind the image
                     // while it loads.
                     sdvNavBg.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff) as Drawable

                     sdvNavBg.visibility= View.VISIBLE
                 }
             }
             // Both rows are cleared first, because a recycled holder still has the cells from its
             // previous bind.
             val navOne = llNavOne as LinearLayout
             navOne.removeAllViews()
             val navTwo = llNavTwo as LinearLayout
             navTwo.removeAllViews()

             val navDataVo = homeDataVo.list
             navDataVo?.let {
                 val mNavViewList : List<View> = navViewList(it,homeDataVo,floor)
                 val size = mNavViewList.size
                 // Up to 7 cells go in one row. For 8 to 10 cells, the first 5 go on row one and
                 // the rest on row two. For more than 10, row one takes half rounded up; for
                 // example, 13 cells gives ceil(6.5) = 7 on row one and 6 on row two.
                 if (size <= 7) {
                     navOne.visibility = View.VISIBLE
                     navTwo.visibility = View.GONE
                     for (i in 0 until size) {
                         navOne.addView(mNavViewList[i])
                     }
                 } else if (size in 8 until 11) {
                     navOne.visibility = View.VISIBLE
                     navTwo.visibility = View.VISIBLE
                     for (i in 0 until size) {
                         if (i < 5) {
                             navOne.addView(mNavViewList[i])
                         } else {
                             navTwo.addView(mNavViewList[i])
                         }
                     }
                 } else if (size > 10) {
                     navOne.visibility = View.VISIBLE
                     navTwo.visibility = View.VISIBLE
                     for (i in 0 until size) {
                         if (ceil(size / 2.0) > i) {
                             navOne.addView(mNavViewList[i])
                         } else {
                             navTwo.addView(mNavViewList[i])
                         }
                     }
                 }


                 // The underline is shown for more than 10 cells or for 6 or 7 cells. For 8 to 10,
                 // and for 5 or fewer, it is hidden.
                 if (size > 10 || size in 6 until 8) {
                     navUnderLine.visibility = View.VISIBLE
                     hsvNav.setOnScrollChangeListenerNav { horizontalScrollViewNav: HorizontalScrollViewNav, _: Int, _: Int, _: Int, _: Int ->
                         val widthDifference = llNav.width - hsvNav.width
                         val dip2px = AbDisplayUtil.dip2px(9f).toFloat()
                         // The fraction is scrollX divided by the scrollable width (content width
                         // minus viewport width), scaled to 9dp in pixels. For example, scrolling
                         // halfway gives half of 9dp.
                         val lineFraction = horizontalScrollViewNav.scrollX * dip2px / widthDifference
                         navUnderLine.setPosition(lineFraction)
                     }
                 } else {
                     navUnderLine.visibility = View.GONE
                 }
             }
          }
      })
    }

    /**
     * 广告图
     */
    private fun addAd() {
        // Delegate for the "home_adv" module. Like the navigator, its single floor field keeps the
        // position of the last match.
        addItemViewDelegate(object : ItemViewDelegate<ModuleListVo> {
            var floor = 0
            override fun getItemViewLayoutId(): Int = R.layout.home_layout_ad

            override fun isForViewType(honeDataVo: ModuleListVo?,position: Int): Boolean {
                return if (honeDataVo?.type == "home_adv"){
                    floor = position
                    true
                }else{
                    false
                }
            }
            override fun convert(helper: ViewRecycleHolder, homeDataVo: ModuleListVo, position: Int) {
                // Only the first item of the module is bound. If the list is null or empty,
                // nothing is set up and no click listener is added.
                if (homeDataVo.list?.getOrNull(0) != null){
                    val adDataVo = homeDataVo.list?.getOrNull(0)
                    val sdvSdvImage = helper.getView<SimpleDraweeView>(R.id.sdv_image)
                    val layoutParams = sdvSdvImage.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The height comes from a "width:height" ratio string applied to
                    // getDisplayWidth(40f). For example, "2:1" with a width of 1000 gives 500.
                    // Without a configured ratio, 86/344 is used, so 1000 gives 250.
                    if (ImgSizeHelper.sAdAppImageRatio!=null && ImgSizeHelper.sAdAppImageRatio.home_ad!=null){
                        val home_ad = ImgSizeHelper.sAdAppImageRatio.home_ad
                        val split = home_ad.split(":")
                        layoutParams.height = (AbDisplayUtil.getDisplayWidth(40.toFloat()) * split[1].toInt() / split[0].toFloat()).toInt()
                    }else{
                        layoutParams.height = (AbDisplayUtil.getDisplayWidth(40.toFloat()) * 86 / 344f).toInt()
                    }
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(helper.getView<SimpleDraweeView>(R.id.sdv_image)).setUrl(adDataVo?.faceImg,ImgCropRuleEnum.RULE_1190, 0, 0).setPlaceHolder(R.color.service_cl_eeeeee).builder()
                    val map = BusinessMapBuilder()
                        .setLink(adDataVo?.forwardUrl)
                        .setContentTypeName(adDataVo?.contentTypeName)
                        .setContentId(adDataVo?.contentId)
                        .setItemName(adDataVo?.title)
                        .setBlockId(homeDataVo.type)
                        .setBlockName(homeDataVo.title)
                        .setItemIndex(position.toString())
                        .setFloor(floor.toString())
                        .setAdGroupId(adDataVo?.crowdId)
                        .setAdGroupName(adDataVo?.crowdName)
                        .create()
                    // The exposure is tied to the item view, so it is reported through
                    // trackExposure rather than as a direct view event.
                    trackExposure(iTrackerPage, helper.itemView, "element_show", map)
                    // The debounced click reports the tap with the same map built for the
                    // exposure, then opens the ad's forwardUrl.
                    helper.itemView.setOnClickListener(object: DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            trackTap(iTrackerPage, "element_click", map as MutableMap<String, String>?)
                            CiwHelper.startActivity(adDataVo?.forwardUrl)
                        }
                    })
                }

            }
        })
    }

    private fun addBottomList(context: Context) {
        addItemViewDelegate(BottomListItemDelegate(this,context))
    }

    /**
     * 导航栏数据
     */
    private fun navViewList(dataVo: List<HomeModuleVo>, homeDataVo: ModuleListVo, floor: Int): List<View> {
        // Inflates one cell per item without a parent. Each cell gets its own click that reports
        // element_click with the item's index i and the passed floor, then opens its forwardUrl.
        // The caller decides which row each cell goes into.
        val view = ArrayList<View>()
        var mNavNum: View
        val size = dataVo.size
        for (i in 0 until size) {
            val vo = dataVo[i]
            mNavNum = LayoutInflater.from(mContext).inflate(R.layout.home_nav_item_view, null)
            // The cell width is one fifth of getDisplayWidth(24f), so five cells span that width.
            // The icon is a square with sides of getDisplayWidth(205f) divided by 5.
            val width = AbDisplayUtil.getDisplayWidth(24f) / 5
            val magicMargin = AbDisplayUtil.getDisplayWidth(205f) / 5
            val imageView = mNavNum.findViewById<SimpleDraweeView>(R.id.giv_nav)
            val textView = mNavNum.findViewById<TextView>(R.id.home_item_title)
            mNavNum.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = magicMargin
            layoutParams.height = magicMargin
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(imageView)
                .setUrl(vo.faceImg,ImgCropRuleEnum.RULE_330, 0, 0)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            textView.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            // INVISIBLE keeps the space of an empty title, so cells with and without titles take
            // the same height.
            if (AbStringUtils.isNullOrEmpty(vo.title)) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = vo.title
            }
            // The map is built once per cell and captured by its click lambda, so each tap reports
            // that cell's own index.
            val objectMap = BusinessMapBuilder()
                .setLink(vo.forwardUrl)
                .setContentTypeName(vo.contentTypeName)
                .setContentId(vo.contentId)
                .setItemName(vo.title)
                .setBlockId(homeDataVo.type)
                .setBlockName(homeDataVo.title)
                .setItemIndex(i.toString())
                .setFloor(floor.toString())
                .create()

            AbViewUtils.setOnclickLis(mNavNum) {
                trackTap(iTrackerPage, "element_click", objectMap)
                CiwHelper.startActivity(vo.forwardUrl)
            }
            view.add(mNavNum)
        }
        return view
    }

}
