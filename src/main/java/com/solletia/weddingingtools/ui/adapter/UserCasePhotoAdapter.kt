/*
 * Lays out one or two case photos per row in the sdv1 and sdv2 slots, sizing each SimpleDraweeView
 * to the photo's showWidth and showHeight before loading it through Fresco with a placeholder and
 * 8 corner radii. setListData supplies the flat URL list and the matching UserCasePhotoVo list
 * that every tap handler reads, and setSourceFrom sets the tag that adds an analytics block name.
 * A tap records an analytics event and opens the Diooto image viewer at the tapped photo's flat
 * index. It then passes the viewer's config, the case id and voList to AlbumService, obtained
 * through ComponentManager, to start the case image screen.
 */
package com.solletia.weddingingtools.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.service.AlbumService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.UserCasePhotoVo
import com.solletia.weddingingtools.R
import com.solletia.weddingingtools.model.PhotoVo

import net.moyokoo.diooto.Diooto

class UserCasePhotoAdapter(
    context: Context,
    private val wucId: String?,
    private val recyclerView: RecyclerView,
    layoutId: Int = R.layout.tools_adapter_user_case_photo_item
) : CommonRecyclerViewAdapter<PhotoVo>(context, layoutId) {
    /**
     * Flat list of every image URL for the case, handed to the Diooto viewer; voList is passed
     * unchanged to AlbumService on tap.
     */
    private val imageList = ArrayList<String>()
    private val voList = ArrayList<UserCasePhotoVo>()
    private var source: String? = null

    /**
     * Appends instead of replacing, so a second call grows both lists. It must run before any tap,
     * because the click handlers read these lists only at the moment of the click.
     */
    fun setListData(imageList: List<String>, voList: List<UserCasePhotoVo>) {
        this.imageList.addAll(imageList)
        this.voList.addAll(voList)
    }

    /**
     * Only the value "user_case_detail" changes behavior: it adds a blockName entry to the
     * analytics properties.
     */
    fun setSourceFrom(source:String){
        this.source = source
    }

    override fun convert(holder: ViewRecycleHolder, vo: PhotoVo, position: Int) {
        val view1 = holder.getView<View>(R.id.sdv1) as SimpleDraweeView
        val view2 = holder.getView<View>(R.id.sdv2) as SimpleDraweeView
        // A null list returns before any view is touched. An empty list, or one with more than two
        // photos, matches no branch below, so in those cases a recycled holder keeps its previous
        // images and visibility.
        val list = vo.list?:return
        if (list.isNotEmpty()) {
            //精彩瞬间埋点
            val propertiesMap = HashMap<String, String>()
            propertiesMap["itemName"] = "全部图片"
            if (!TextUtils.isEmpty(source) && "user_case_detail" == source){
                propertiesMap["blockName"] = "精彩瞬间"
            }
            propertiesMap["userCaseId"] = "$wucId"
            when(list.size){
                1 -> {
                    view1.setVisibility(View.VISIBLE)
                    view2.setVisibility(View.GONE)
                    val items1Params = view1.getLayoutParams()
                    // showWidth and showHeight are truncated to pixel ints; the !! throws if the
                    // first entry is null.
                    items1Params.width = list[0]!!.showWidth.toInt()
                    items1Params.height = list[0]!!.showHeight.toInt()
                    view1.setLayoutParams(items1Params)
                    // The single photo loads at its own size without a crop rule, while the
                    // two-photo branch adds ImgCropRuleEnum.RULE_500.
                    val url = list[0]!!.url
                    //设置图片
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(view1)
                            .setUrl(url, list[0]!!.showWidth.toInt(),list[0]!!.showHeight.toInt())
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(8)
                            .builder()
                    view1.setOnClickListener { v: View ->
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_yx220108", propertiesMap, null, "tap", null, null)
                        val views = arrayOfNulls<View>(
                            imageList.size
                        )
                        for (i in imageList.indices) {
                            views[i] = view1
                        }
                        // Opens the viewer over the whole imageList with view1 as the bound view,
                        // starting at position * 2; for example, row 3 opens image 6. The returned
                        // config is then passed on to the album screen.
                        val dioptConfig = Diooto(mContext)
                            .urlsBindView(imageList, view1)
                            .isAnim(true)
                            .position(position * 2)
                            .start()
                        val instance =
                            ComponentManager.getInstance()
                        // The service is looked up by its simple class name. If ComponentManager
                        // or the service is missing, only the Diooto viewer opens.
                        if (instance?.getService(AlbumService::class.java.simpleName) != null) {
                            (instance
                                .getService(AlbumService::class.java.simpleName) as AlbumService)
                                .startCaseImageActivity(
                                    mContext,
                                    wucId,
                                    dioptConfig.config,
                                    voList
                                )
                        }
                    }
                }
                2 ->{
                    // With two photos both slots are shown, and each is sized to its own photo.
                    view1.setVisibility(View.VISIBLE)
                    view2.setVisibility(View.VISIBLE)
                    val items1Params = view1.getLayoutParams()
                    items1Params.width = list[0]!!.showWidth.toInt()
                    items1Params.height = list[0]!!.showHeight.toInt()
                    view1.setLayoutParams(items1Params)
                    val url = list[0]!!.url
                    //设置图片
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(view1)
                            .setUrl(url, ImgCropRuleEnum.RULE_500, list[0]!!.showWidth.toInt(), list[0]!!.showHeight.toInt())
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(8)
                            .builder()
                    view1.setOnClickListener { v: View ->
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_yx220108", propertiesMap, null, "tap", null, null)
                        val views = arrayOfNulls<View>(
                            imageList.size
                        )
                        for (i in imageList.indices) {
                            views[i] = view1
                        }
                        val dioptConfig = Diooto(mContext)
                            .urlsBindView(imageList, view1)
                            .isAnim(true)
                            .position(position * 2)
                            .start()
                        val instance =
                            ComponentManager.getInstance()
                        if (instance?.getService(AlbumService::class.java.simpleName) != null) {
                            (instance
                                .getService(AlbumService::class.java.simpleName) as AlbumService)
                                .startCaseImageActivity(
                                    mContext,
                                    wucId,
                                    dioptConfig.config,
                                    voList
                                )
                        }
                    }
                    val items2Params = view2.getLayoutParams()
                    items2Params.width = list[1]!!.showWidth.toInt()
                    items2Params.height = list[1]!!.showHeight.toInt()
                    view2.setLayoutParams(items2Params)
                    val url2 = list[1]!!.url
                    //设置图片
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(view2)
                            .setUrl(url2, ImgCropRuleEnum.RULE_500, list[1]!!.showWidth.toInt(), list[1]!!.showHeight.toInt())
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(8)
                            .builder()
                    view2.setOnClickListener { v: View? ->
                        AnalysisUtils.getInstance().setBuryingPoint(v, "parm_yx220108", propertiesMap, null, "tap", null, null)
                        val views = arrayOfNulls<View>(
                            imageList.size
                        )
                        for (i in imageList.indices) {
                            views[i] = view2
                        }
                        // The second slot starts the viewer at position * 2 + 1, so row 3 opens
                        // image 7. Like position * 2, this matches the flat list index only when
                        // each earlier row holds two photos.
                        val dioptConfig = Diooto(mContext)
                            .urlsBindView(imageList, view2)
                            .isAnim(true)
                            .position(position * 2 + 1)
                            .start()
                        val instance =
                            ComponentManager.getInstance()
                        if (instance?.getService(AlbumService::class.java.simpleName) != null) {
                            (instance
                                .getService(AlbumService::class.java.simpleName) as AlbumService)
                                .startCaseImageActivity(
                                    mContext,
                                    wucId,
                                    dioptConfig.config,
                                    voList
                                )
                        }
                    }
                }
            }
        }
    }
}
