/*
 * Binds each search-result store record into one list row. The row shows an optional
 * naming-sponsor strip, a price block, rank and property tags, a rating and comment count, the
 * store name with keywords highlighted, certification labels, a logo, and a nested list of events.
 * The owner sets the search context fields (keyWord, searchType, cateName, industryId,
 * iTrackerPage) before binding, and each bind feeds them into the exposure and tap tracking for
 * that row. Tapping a row opens one of three store detail screens, chosen by the record's own
 * industryId.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbPreconditions
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.ParseUtil
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.service.MallService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.StoreCertificationLabelVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchStoreVo
import com.solletia.tracker.lifecycle.ITrackerPage

import java.math.BigDecimal

class StoreAdapter(mContext: Context) : CommonRecyclerViewAdapter<SearchStoreVo>(mContext, R.layout.search_item_store_list) {
    var keyWord: String? = null
    var searchType: String? = null
    var iTrackerPage: ITrackerPage? = null
    var cateName: String? = null
    var areaName: String? = null
    var industryId: String? = null
    var mWordList: List<String>? = null
    var mHighColor: String? = null
    /**
     * Set only through setLocationPermissionState and read together with the record's coordinates
     * when the distance views are decided.
     */
    private var mIsLocationPermissionState = false

    fun setLocationPermissionState(isLocationPermission: Boolean) {
        mIsLocationPermissionState = isLocationPermission
    }

    /**
     * A null record returns before any view is touched, so the row keeps whatever an earlier bind
     * put in it.
     */
    override fun convert(holder: ViewRecycleHolder, storeVo: SearchStoreVo?, position: Int) {
        storeVo ?: return
        if (AbStringUtils.isNullOrEmpty(storeVo.namingSponsor)) {
            (holder.getView(R.id.ll_naming) as LinearLayout).visibility = View.GONE
        } else {
            (holder.getView(R.id.ll_naming) as LinearLayout).visibility = View.VISIBLE
            (holder.getView(R.id.tv_naming) as TextView).text = storeVo.namingSponsor
        }
        // Each price part is shown only when its own field is non-null, and a null part leaves
        // that view untouched; the whole price block is hidden only when showPrice is empty.
        if (!AbStringUtils.isNullOrEmpty(storeVo.showPrice)) {
            val tvPriceFlag = holder.getView(R.id.tv_price_tag) as TextView
            storeVo.showPriceCurrency?.apply {
                tvPriceFlag.text = this
                tvPriceFlag.visibility = View.VISIBLE
            }
            val tvPrice = holder.getView(R.id.tv_price) as TextView
            storeVo.showPrice?.apply {
                tvPrice.text = this
                tvPrice.visibility = View.VISIBLE
            }
            val tvPriceUnit = holder.getView(R.id.tv_price_unit) as TextView
            storeVo.showPriceUnit?.apply {
                tvPriceUnit.text = this
                tvPriceUnit.visibility = View.VISIBLE
            }
            holder.setVisible(R.id.ll_price, true)
        } else {
            holder.setVisible(R.id.ll_price, false)
        }
        (holder.getView(R.id.tv_qi) as TextView).text = (AbStringUtils.nullOrString(storeVo.showPriceSuffix))

        // The divider is made INVISIBLE rather than GONE on the last row, so it keeps its space
        // and the row height matches the others. For example, with 5 records, position 4 hides it.
        if (position == datas.size - 1) {
            holder.getView<View>(R.id.line).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
        //榜单
        val topRankView = holder.getView(R.id.tv_rank_content) as TextView
        if (AbStringUtils.isNullOrEmpty(storeVo.topListInfo)) {
            topRankView.visibility = View.GONE
        } else {
            topRankView.visibility = View.VISIBLE
            topRankView.text = storeVo.topListInfo
        }
        //属性标签
        val tvTags = holder.getView(R.id.tv_tag) as TextView
        if (AbStringUtils.isNullOrEmpty(storeVo.propertyTag)) {
            tvTags.visibility = View.GONE
        } else {
            tvTags.run {
                visibility = View.VISIBLE
                setText(storeVo.propertyTag, TextView.BufferType.SPANNABLE)
                // Hide the tag when there is too little room to show it
                post {
                    if (tvTags.width < AbDisplayUtil.dip2px(25f)) {
                        tvTags.visibility = View.GONE
                    } else {
                        tvTags.visibility = View.VISIBLE
                    }

                }
            }
        }
        //好评率
        if (!AbStringUtils.isNullOrEmpty(storeVo.rating) && ParseUtil.parseFloat(storeVo.rating) > 0f) {
            // A rating that parses above zero is shown as given. Otherwise, if the store has any
            // comments, "5.0" is shown, and with neither the view is hidden. For example, rating
            // "0" with 3 comments shows "5.0".
            holder.setText(R.id.tv_good_comment_rate, storeVo.rating)
            holder.setVisible(R.id.tv_good_comment_rate, true)
        } else if (storeVo.commentNum > 0) {
            holder.setText(R.id.tv_good_comment_rate, "5.0")
            holder.setVisible(R.id.tv_good_comment_rate, true)
        } else {
            holder.setVisible(R.id.tv_good_comment_rate, false)
        }
        // The comment count and its unit label are always shown or hidden together.
        if (storeVo.commentNum > 0) {
            holder.setText(R.id.tv_comment_count, storeVo.commentNum.toString())
            holder.setVisible(R.id.tv_comment_count, true)
            holder.setVisible(R.id.tv_unit, true)
        } else {
            holder.setVisible(R.id.tv_comment_count, false)
            holder.setVisible(R.id.tv_unit, false)
        }

        //商户名字
        val tvName = holder.getView(R.id.tv_store_name) as TextView
        // Keywords are highlighted only when mWordList has entries; otherwise the plain name is
        // set.
        tvName.text = if (!mWordList.isNullOrEmpty()) AbStringUtils.highLightWord(mWordList, storeVo.storeName, mHighColor) else storeVo.storeName
        setFontTypeFace(tvName, FontTypeFace.FONT_MEDIUM)
        //新商家认证和标签
        storeVo.identsList?.apply {
            val llTagAddress = holder.getView(R.id.ll_tag_address) as LinearLayout
            // The container is cleared before a label is added, so a recycled row does not stack
            // labels from earlier binds. When identsList is null, this block is skipped and the
            // container is not cleared.
            llTagAddress.removeAllViews()
            // The certification view comes from the MallService registered with ComponentManager;
            // if no service is registered, the container stays empty.
            if (ComponentManager.getInstance() != null && ComponentManager.getInstance().getService(MallService::class.java.simpleName) != null) {
                val mallService = ComponentManager.getInstance().getService(MallService::class.java.simpleName) as MallService
                val vo = StoreCertificationLabelVo()
                vo.identsList = this
                llTagAddress.addView(mallService.getStoreCertificationView(mContext, vo))
            }
        }
        holder.setText(R.id.tv_address, storeVo.area)
        // Both branches hide the address separator and the distance view, so the coordinates and
        // the permission flag do not change what is shown.
        if (ParseUtil.parseDouble(storeVo.latitude) != 0.0 && ParseUtil.parseDouble(storeVo.longitude) != 0.0 && mIsLocationPermissionState) {
            holder.setVisible(R.id.view_address_line, false)
            holder.setVisible(R.id.tv_distance, false)
        } else {
            holder.setVisible(R.id.view_address_line, false)
            holder.setVisible(R.id.tv_distance, false)
        }
        /**
         * 商家头像
         */
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.store_logo) as SimpleDraweeView)
                .setUrl(storeVo.storeLogo, null)
                .setCornerRadii(10)
                .setStroke(com.solletia.search.R.color.service_cl_e1e1e1, 1)
                .setPlaceHolder(com.solletia.search.R.color.service_cl_eeeeee)
                .builder()

        /**
         * 优惠活动
         */
        val rvActivity = holder.getView(R.id.recycler_view_activity) as RecyclerView
        if (AbPreconditions.checkNotEmptyList(storeVo.showEventList)) {
            rvActivity.visibility = View.VISIBLE
            // A new StoreActivityAdapter is created and bound on every bind of the row. Nested
            // scrolling is turned off so the inner list does not take scroll gestures from the
            // outer list.
            val storeActivityAdapter = StoreActivityAdapter(mContext)
            RecyclerBuild(rvActivity).setLinearLayouNoScroll().bindAdapter(storeActivityAdapter, true)
            rvActivity.isNestedScrollingEnabled = false
            storeActivityAdapter.replaceAll(storeVo.showEventList)
        } else {
            rvActivity.visibility = View.GONE
        }
        // The tracking builder is created per bind and captured by the click listener below, so a
        // tap reports the position and search context as they were when the row was bound.
        val trackMapBuilder = BusinessMapBuilder()
                .setItemIndex(position.toString())
                .setCateName(cateName)//二级分类
                .setContentId(storeVo.storeId.toString())
                .setItemName(storeVo.storeName)
                .setIndustryId(industryId)
                .setLink("")
                .setRecommendTraceId(storeVo.recommendTraceId)
                .setKeyWord(keyWord)
                .setSearchType(searchType)
                .setContentTypeName("商家")
        trackMapBuilder.trackListExposure(iTrackerPage, holder.itemView, "search_result_view", position.toString())

        holder.itemView.setOnClickListener {
            trackMapBuilder.trackTap(iTrackerPage, "search_result_click")
            // 2071 opens the travel detail screen and 1080 opens the dress detail screen; any
            // other value goes to the hotel screen. The travel screen receives store_id as a Long,
            // while the other two receive it as a String.
            when (storeVo.industryId) {
                2071L -> //旅拍
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("store_id", storeVo.storeId)
                            .navigation()
                1080L -> //婚纱
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", "" + storeVo.storeId)
                            .navigation()
                else -> //酒店
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", "" + storeVo.storeId)
                            .navigation()
            }

        }
    }

    /**
     * Rounds half-up to one decimal place. BigDecimal.valueOf uses the double's shortest decimal
     * form, so 2.35 becomes "2.4". Converting back to a double keeps a trailing zero, so 3 becomes
     * "3.0".
     */
    private fun formatDistance(distance: Double): String {
        return "" + BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
    }

}
