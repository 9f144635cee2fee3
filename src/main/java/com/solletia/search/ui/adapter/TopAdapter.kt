/*
 * Binds each SearchTopVo to a horizontal ranking card with a title, optional icon, background
 * image and a nested list of store entries. Each card is a fixed fraction of the screen wide, and
 * the background is sized in a posted step after the card has measured its height. A single
 * tracking map built per bind is shared by the title's exposure and click events. A new
 * TopSubAdapter is made on every bind and passed iTrackerPage, so the caller must set iTrackerPage
 * before binding.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.constant.BusinessConstant
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchTopVo
import com.solletia.tracker.lifecycle.ITrackerPage

class TopAdapter(mContext:Context) : CommonRecyclerViewAdapter<SearchTopVo>(mContext, R.layout.search_item_top),ITracker {
    var iTrackerPage: ITrackerPage? = null

    override fun convert(holder: ViewRecycleHolder, topVo: SearchTopVo?, position: Int) {
        // A null item skips binding entirely.
        if (topVo == null) return
        holder.getView<ConstraintLayout>(R.id.cl_top).background = SkinManagerHelper.getInstance().getCornerBg(mContext, 10,R.color.service_cl_ffffff,1,R.color.service_cl_FFB9C5)
        val params: ViewGroup.LayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        (params as RecyclerView.LayoutParams).width = AbDisplayUtil.getScreenWidth() * 243 / 375
        // Every card has a 12dp left margin and only the last one gets a 12dp right margin; with a
        // single item, position 0 is matched first, so it has no right margin.
        if (position == 0) {
            (params as RecyclerView.LayoutParams).setMargins(AbDisplayUtil.dip2px(12f), 0, 0, 0)
        } else if (position == itemCount - 1) {
            (params as RecyclerView.LayoutParams).setMargins(AbDisplayUtil.dip2px(12f), 0, AbDisplayUtil.dip2px(12f), 0)
        } else {
            (params as RecyclerView.LayoutParams).setMargins(AbDisplayUtil.dip2px(12f), 0, 0, 0)
        }

        holder.setText(R.id.tv_top,topVo.childTopTitle)

        var tv_top:TextView = holder.getView(R.id.tv_top)

        setFontTypeFace(tv_top , FontTypeFace.FONT_MEDIUM)


        val sdv_top_src = holder.getView<SimpleDraweeView>(R.id.sdv_top_src)
        if (topVo.topIconUrl.isNullOrEmpty()) {
            sdv_top_src.visibility = View.GONE
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_top_src).setUrl(topVo.topIconUrl, AbDisplayUtil.dip2px(17f), AbDisplayUtil.dip2px(17f)).builder()
            sdv_top_src.visibility = View.VISIBLE
        }


        // The background is hidden until the posted block below has measured the card and sized
        // it.
        holder.getView<SimpleDraweeView>(R.id.sdv_bg).visibility = View.GONE

        // size the background image once the card has been laid out
        holder.getView<ConstraintLayout>(R.id.cl_top).post {
            val clTopHeight = holder.getView<ConstraintLayout>(R.id.cl_top).height
            val height = AbDisplayUtil.getScreenWidth() * 112 / 375
            val pointF =  PointF(0f, 0f)

            (holder.getView<SimpleDraweeView>(R.id.sdv_bg)).run {
                var layoutParams = layoutParams
                // The card's height is compared against the cap of screenWidth * 112 / 375
                // (322 on a 1080 screen), and the cap is used when the card's height is larger.
                // Otherwise the card's height is used.
                layoutParams.height = if (clTopHeight > height
                ) height   else clTopHeight
                // Matches the width given to the item at the top of this method.
                layoutParams.width = holder.itemView.layoutParams.width
                setLayoutParams(layoutParams)
                // A focus point of (0,0) pins the top-left corner of the image when focus-crop
                // scaling is used.
                hierarchy.actualImageFocusPoint = pointF
                setImageURI("res://drawable/" + R.drawable.search_bg_top)
                visibility = View.VISIBLE
            }

        }




        // The map is built once here and captured by both the exposure call and the click
        // listener, so both events carry the same fields.
        var map = BusinessMapBuilder().setBlockName(BusinessConstant.searchPageBlockName("topSearch"))
            .setBlockId("topSearch")
            .setLink(topVo.topSrc)
            .setIndustryId(topVo.industryId)
            .setItemName(topVo.childTopTitle)
            .setItemIndex(position.toString())

            .create()



        // Exposure is tracked on the title view rather than the whole card, with the position as
        // its key.
        trackListExposure(iTrackerPage,holder.getView(R.id.tv_top),"search_element_show",map,position.toString())

        // Only the title is clickable here; it logs the click and then opens topSrc.
        AbViewUtils.setOnclickLis(holder.getView(R.id.tv_top)) {
           trackTap(iTrackerPage,"search_element_click",map)
            CiwHelper.startActivity(topVo.topSrc)
        }

        // The sub-adapter gets the current iTrackerPage when it is created, so a page set after
        // this bind does not reach it.
        val subAdapter = TopSubAdapter(mContext)
        subAdapter.iTrackerPage  =iTrackerPage
        // Uses a non-scrolling linear layout, so the nested list shows all of its rows inside the
        // card.
        RecyclerBuild(holder.getView<RecyclerView>(R.id.rv_top)).setLinearLayouNoScroll()
            .bindAdapter(subAdapter,true)
        subAdapter.replaceAll(topVo.storeTopList)

        // storeTopList is used without a null check; an empty list gets a taller 9dp spacer at the
        // bottom instead of 4dp.
        if (topVo.storeTopList.isEmpty() ) {
            holder.getView<View>(R.id.view_padding).layoutParams.height  = AbDisplayUtil.dip2px(9f)
        } else {
            holder.getView<View>(R.id.view_padding).layoutParams.height  = AbDisplayUtil.dip2px(4f)
        }

    }

}
