/*
 * Binds each StrategyVo item in a search result list to a card with a cover image, title, author
 * and like state, and logs click and exposure events. The cover width is fixed when the adapter is
 * built, and each item's cover height follows that item's own width-to-height ratio. Tapping the
 * like area asks SearchViewModel to flip the like state, and tapping the card opens forwardUrl.
 * Whether events are logged depends on mIsHot (a hot-content block) and on searchType (search
 * results), so the caller must set searchType, keyWord, cateName, industryId and iTrackerPage
 * before items are bound.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.StrategyVo
import com.solletia.search.vm.SearchViewModel
import com.solletia.tracker.lifecycle.ITrackerPage

class StrategyAdapter(mContext: Context , private val mIsHot:Boolean ,private val mSearchViewModel:SearchViewModel) :
    CommonRecyclerViewAdapter<StrategyVo>(mContext, R.layout.search_item_strategy) ,ITracker{
    /**
     * Words to highlight in each title; when null or empty the title is shown plain.
     */
    var mWordList : List<String>? = null
    /**
     * Colour string passed to AbStringUtils.highLightWord together with mWordList.
     */
    var mHighColor: String? = null

    /**
     * Search context fields set from outside and copied into every tracking event; a non-null
     * searchType turns on search-result click and exposure events.
     */
    var keyWord: String? = null
    var searchType: String? = null
    var iTrackerPage: ITrackerPage? = null
    var industryId: Long? = null
    var cateName : String? =null
    /**
     * Cover width in pixels: half of AbDisplayUtil.getDisplayWidth(15), worked out once when the
     * adapter is created.
     */
    private var mWidth = 1f * AbDisplayUtil.getDisplayWidth(15) /2
    /**
     * Scales the image height to mWidth while keeping the aspect ratio, e.g. mWidth 500 with a
     * 1000x1500 image gives 500 * 1500 / 1000 = 750.
     */
    private fun computeImgHeight(width:Int ,height:Int ) : Int{
        // A zero or negative width would divide by zero, so the cover falls back to a square of
        // mWidth.
        if (width <= 0) return mWidth.toInt()
        return (mWidth * height / width).toInt()
    }

    override fun convert(holder: ViewRecycleHolder, strategyVo: StrategyVo, position: Int) {
        val cl_strategy  = holder.getView<ConstraintLayout>(R.id.cl_strategy)
        val sdv_image = holder.getView<SimpleDraweeView>(R.id.sdv_image)
        val sdv_avatar = holder.getView<SimpleDraweeView>(R.id.sdv_avatar)
        val iv_type = holder.getView<ImageView>(R.id.iv_type)
        val tv_title  =holder.getView<TextView>(R.id.tv_title)
        val tv_user_name = holder.getView<TextView>(R.id.tv_user_name)

        cl_strategy.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 3,R.color.service_cl_ffffff)


        val params: ViewGroup.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Positions 0 and 1 get a 12dp top margin and every later item gets 5dp, with 2.5dp on
        // each side; both branches set the margins because recycled views keep their old values.
        if (position == 0 || position == 1) {
            (params as RecyclerView.LayoutParams).setMargins(AbDisplayUtil.dip2px(2.5f),AbDisplayUtil.dip2px(12f),AbDisplayUtil.dip2px(2.5f),0)
        }else{
            (params as RecyclerView.LayoutParams).setMargins(AbDisplayUtil.dip2px(2.5f),AbDisplayUtil.dip2px(5f),AbDisplayUtil.dip2px(2.5f),0)
        }



        val imgHeight = computeImgHeight(strategyVo.imgWidth,strategyVo.imgHeight)
        // The view's size and the decode size passed to Fresco use the same values, so the image
        // is requested at the size it is drawn.
        sdv_image.layoutParams.width = mWidth.toInt()
        sdv_image.layoutParams.height = imgHeight
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_image)
            .setUrl(strategyVo.imgUrl, mWidth.toInt(), imgHeight)
            .setCornerRadii(floatArrayOf(3f,3f,3f,3f,0f,0f,0f,0f))
            .setPlaceHolder(R.color.service_cl_eeeeee).builder()


        // The identity badge is hidden when there is no icon URL, so a recycled card never shows a
        // badge left over from another item.
        if (!strategyVo.identityIcon.isNullOrEmpty()) {
            (holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon)).visibility=View.VISIBLE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                .setUrl(strategyVo.identityIcon, AbDisplayUtil.dip2px(6f), AbDisplayUtil.dip2px(6f)).setRoundImage(true).builder()
        } else {
            (holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon)).visibility=View.GONE
        }



        // Only likeFlag == 1 shows the filled heart; null or any other value shows the empty one.
        if (strategyVo.likeFlag != null && strategyVo.likeFlag == 1) {
            holder.setImageResource(R.id.iv_view, R.drawable.service_ic_red_heart)
        } else {
            holder.setImageResource(R.id.iv_view, R.drawable.service_ic_unred_heart)
        }


        // A positive likeNum is shown as a number; zero, a negative value or null all show the
        // fixed text label.
        strategyVo.likeNum?.let {
            if (it > 0 ) {
                holder.setText(R.id.tv_view_num, it.toString())
            } else  {
                holder.setText(R.id.tv_view_num,"赞")
            }
        } ?: let {
            holder.setText(R.id.tv_view_num,"赞")

        }

        // Nothing happens unless the context is a JHBaseActivity and checkLogin() returns true;
        // the request is keyed by contentId, and strategyId is passed along to the view model.
        holder.setOnClickListener(R.id.ll_like) {
            if (mContext is JHBaseActivity<*>) {
                if ((mContext as JHBaseActivity<*>).checkLogin()) {
                    // toggle: request "like" when currently not liked, otherwise "unlike"
                    val hashMap =HashMap<String,Any?>().apply {
                        put("contentId", strategyVo.contentId)
                        put("likeFlag",if (strategyVo.likeFlag == 0) {
                            1
                        }else{
                            0
                        })
                    }
                    mSearchViewModel.requestCommonLike(hashMap, strategyVo.strategyId)
                }
            }
        }



        // A showType of 1 shows the type marker; any other value hides it.
        if (strategyVo.showType == 1) {
            iv_type.visibility = View.VISIBLE
        } else {
            iv_type.visibility = View.GONE
        }
        tv_title.text = if  (!mWordList.isNullOrEmpty()) {
            AbStringUtils.highLightWord(mWordList , strategyVo.title  , mHighColor)
        } else{
            AbStringUtils.nullOrString(strategyVo.title)
        }
        
        setFontTypeFace(tv_title, FontTypeFace.FONT_MEDIUM)


        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_avatar)
            .setUrl(strategyVo.userPortrait, AbDisplayUtil.dip2px(17f), AbDisplayUtil.dip2px(17f)).setRoundImage(true)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .builder()

        tv_user_name.text = AbStringUtils.nullOrString(strategyVo.userName)

        // On tap, the hot-block event and the search-result event are logged on their own
        // conditions, so both can fire, and navigation to forwardUrl runs last in every case.
        AbViewUtils.setOnclickLis(holder.itemView) {
            if (mIsHot) {
                BusinessMapBuilder().setItemIndex(position.toString())
                    .setItemName(strategyVo.title).setBlockId("hotBBS")
                    .setContentTypeName("商品").setContentTypeName("内容")
                    .setBlockName(BusinessConstant.searchPageBlockName("hotBBS"))
                    .setIndustryId(industryId.toString())
                    .setLink(strategyVo.forwardUrl)
                    .trackTap(iTrackerPage,"search_element_click")
            }
            if (searchType != null) {
                BusinessMapBuilder().setItemIndex(position.toString())
                    .setCateName(cateName)
                    .setContentId(strategyVo.strategyId.toString())
                    .setItemName(strategyVo.title)
                    .setIndustryId(industryId.toString())
                    .setKeyWord(keyWord)
                    .setLink(strategyVo.forwardUrl)
                    .setSearchType(searchType)
                    .setContentTypeName(strategyVo.contentTypeName)
                    .trackTap(iTrackerPage,"search_result_click")
            }
            CiwHelper.startActivity(strategyVo.forwardUrl)
        }

        // The exposure tracking is registered on every bind, with the position as its key, for
        // search results and, just below, for the hot block.
        if (searchType != null) {
            BusinessMapBuilder().setItemIndex(position.toString())
                .setCateName(cateName)
                .setContentId(strategyVo.strategyId.toString())
                .setItemName(strategyVo.title)
                .setIndustryId(industryId.toString())
                .setKeyWord(keyWord)
                .setLink(strategyVo.forwardUrl)
                .setSearchType(searchType)
                .setContentTypeName(strategyVo.contentTypeName)
                .trackListExposure(iTrackerPage,holder.itemView,"search_result_view",position.toString())
        }

        if (mIsHot) {
            BusinessMapBuilder().setItemIndex(position.toString())
                .setItemName(strategyVo.title).setBlockId("hotBBS")
                .setContentTypeName("内容")
                .setIndustryId(industryId.toString())
                .setLink(strategyVo.forwardUrl)
                .setBlockName(BusinessConstant.searchPageBlockName("hotBBS"))
                .trackListExposure(iTrackerPage,holder.itemView,"search_element_show",position.toString())

        }


    }

}
