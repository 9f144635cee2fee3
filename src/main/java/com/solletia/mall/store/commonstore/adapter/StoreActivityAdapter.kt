/*
 * Renders a store page's offers block as one row holding an optional hunboquan card, a horizontal
 * strip of cash coupons and a vertical list of activities, and reports tracking events for each.
 * The outer adapter binds one AppActivityStoreDTO per row. On every bind it builds a fresh
 * CashItemAdapter and ActivityAdapter for the nested RecyclerViews, and both inner classes read
 * the outer store id, industry id, tracker page and expand flag. Call setStoreId, setITrackerPage
 * and setDemand before the values are needed: they are read at bind and click time and stay null
 * otherwise. Cash coupon cards observe a LiveEventBus channel so a coupon claimed elsewhere flips
 * its button, and cashItemAdapters lets each rebind detach the previous adapter's observers.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter
import com.solletia.mall.coupon.ui.dialog.CouponUseRuleDialog
import com.solletia.mall.coupon.vo.CashCouponVo
import com.solletia.mall.coupon.vo.CouponUseRuleVo
import com.solletia.mall.databinding.MallViewStoreActivityListItemBinding
import com.solletia.mall.databinding.MallViewStoreCouponAndActivityBinding
import com.solletia.mall.databinding.MallViewStoreCouponListItemBinding
import com.solletia.mall.databinding.MallViewVipIconBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.ui.StoreDetailsActivity
import com.solletia.mall.store.dialog.StoreActivityDialog
import com.solletia.mall.store.vo.ActivityDetailListBean
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.skin.getStoreImageUrl
import com.solletia.skin.setBackgroundRadioGradientSkin
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils

/**
 *
 * Describe: 商家优惠活动
 */
class StoreActivityAdapter :
    ListBasedAdapter<StoreDetailVo.AppActivityStoreDTO, ViewHolderHelperWrap<MallViewStoreCouponAndActivityBinding>>() {

    /**
     * Store and industry ids go into every tracking builder, the activity dialog and the coupon
     * presenter. Both stay null until setStoreId runs.
     */
    private var mStoreId: String? = null
    private var mIndustryId: String? = null
    /**
     * Tracker page handed to exposure and tap tracking. It stays null if setITrackerPage is never
     * called.
     */
    private var mITrackerPage: ITrackerPage? = null
    /**
     * Source of booking forms for showActivityDialog. While it is null, no dialog gets a form.
     */
    private var mDemandBean: DemandVo.DemandBean? = null
    /**
     * Shared by every row and by each ActivityAdapter. Once any expand button is clicked it stays
     * true, so later binds show full lists and hide the button.
     */
    private var isExpand = false
    /**
     * Number of activities shown while collapsed. It is also subtracted from the activity count to
     * build the expand label.
     */
    private val showActivityCount = 3
    /**
     * Maps each coupon RecyclerView to the CashItemAdapter last bound into it. A rebind uses it to
     * find the previous adapter and detach that adapter's LiveEventBus observers before replacing
     * it.
     */
    private val cashItemAdapters = HashMap<RecyclerView, CashItemAdapter>()

    /**
     * The ids are read lazily, so calling this after binding affects only later binds and clicks.
     */
    fun setStoreId(storeId: String?, industryId: String?) {
        mStoreId = storeId
        mIndustryId = industryId
    }

    fun setITrackerPage(iTrackerPage: ITrackerPage) {
        this.mITrackerPage = iTrackerPage
    }

    /**
     * Only read when an activity dialog opens, so it can still be set after the rows are bound.
     */
    fun setDemand(demand: DemandVo.DemandBean) {
        this.mDemandBean = demand
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallViewStoreCouponAndActivityBinding> {
        return ViewHolderHelperWrap(
            MallViewStoreCouponAndActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Claims only non-null items whose itemType equals the ACTIVITY view type value. It returns
     * false for null and for any other type.
     */
    override fun canFindItemViewType(
        item: TypeItem?,
        position: Int
    ): Boolean = item != null && item.itemType == StoreViewType.ACTIVITY.value

    /**
     * Binds three sections in order: the hunboquan card, the coupon strip, then the activity list.
     * If item is null, the title and card are hidden, both nested lists get empty lists, and the
     * coupon exposure still fires with a count of 0.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewStoreCouponAndActivityBinding>,
        item: StoreDetailVo.AppActivityStoreDTO?,
        position: Int
    ) {
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvTitle.setTextColorSkin("shop_moduleTitle_text")
        holder.mViewBinder.tvTitle.text = item?.activityStoreTitle
        holder.mViewBinder.tvTitle.visibility =
            if (item?.activityStoreTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        val huniBoQuan = item?.appStoreHunboquanDTO
        // huniBoQuan is captured once, but the click lambdas below re-read
        // item.appStoreHunboquanDTO, so they see whatever value the item holds at click time.
        if (item != null && huniBoQuan != null) {
            holder.mViewBinder.clHunBoQuan.visibility = View.VISIBLE
            holder.mViewBinder.tvHbquanTypeName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvHbquanTypeName.setTextColorSkin("shop_tagHbq_text")
            holder.mViewBinder.tvHbquanTypeName.setBackgroundRadioGradientSkin(
                colorKeyList = arrayOf("shop_tagHbq_bg_left", "shop_tagHbq_bg_right"),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadio = 2f.dp.toFloat()
            )
            holder.mViewBinder.tvHbquanTypeName.text = huniBoQuan.iconDesc
            holder.mViewBinder.tvHbquanTitle.setTextColorSkin("shop_cardActivityHbqTitle_text")
            holder.mViewBinder.tvHbquanTitle.text = huniBoQuan.title
            holder.mViewBinder.tvHbquanTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // Loads the rule icon at 12dp square. Its click opens a rule dialog built from the
            // card's rule title and content.
            holder.mViewBinder.sdvRule
                .let { sdvRule ->
                    val imageSize = AbDisplayUtil.dip2px(12f)
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvRule)
                        .setUrl(huniBoQuan.rule?.icon, imageSize, imageSize)
                        .builder()
                    AbViewUtils.setOnclickLis(sdvRule) {
                        CouponUseRuleDialog(
                            sdvRule.context,
                            CouponUseRuleVo().apply {
                                title = item.appStoreHunboquanDTO?.rule?.title
                                rule_desc = item.appStoreHunboquanDTO?.rule?.content
                            })
                            .show()
                    }
                }
            holder.mViewBinder.tvRule.setTextColorSkin("shop_cardHbqRule_text")
            holder.mViewBinder.tvRule.text = huniBoQuan.rule?.label
            // Forwards to the icon's click, so the label and the icon open the same rule dialog.
            holder.mViewBinder.tvRule.setOnClickListener {
                holder.mViewBinder.sdvRule.performClick()
            }
            holder.mViewBinder.tvHbquanContent.setTextColorSkin("shop_cardActivityHbqDetail_text")
            holder.mViewBinder.tvHbquanContent.text = huniBoQuan.content
            holder.mViewBinder.tvHbquanActivateBtn.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvHbquanActivateBtn.setTextColorSkin("shop_cardHbqButton_text")
            holder.mViewBinder.tvHbquanActivateBtn.setBackgroundRadioSkin(
                "shop_cardHbqButton_bg",
                cornerRadio = 12f.dp.toFloat(),
                strokeWidth = 1f.dp,
                strokeColor = "shop_cardHbqButton_border"
            )
            holder.mViewBinder.tvHbquanActivateBtn.text = huniBoQuan.btnDesc
            // Activation runs only when the button's context is a StoreDetailsActivity, but the
            // tap is tracked in every case. The item name depends on whether the card type is 1L,
            // and the current button text is recorded as the pressed button name.
            holder.mViewBinder.tvHbquanActivateBtn.setOnClickListener {
                (holder.mViewBinder.tvHbquanActivateBtn.context as? StoreDetailsActivity)
                    ?.toActivateHunBoCoupon(item.appStoreHunboquanDTO)
                MallBusinessMapBuilder()
                    .setEntryType("婚博会券入口")
                    .setActivityType("婚博会券")
                    .setBlockName("活动")
                    .setItemName(if (item.appStoreHunboquanDTO?.type == 1L) "去激活" else "了解更多")
                    .setContentIndustryId(mIndustryId)
                    .setStoreId(mStoreId)
                    .setContentStoreId(mStoreId)
                    .setLink(item.appStoreHunboquanDTO?.link ?: "").setPressButtonName(holder.mViewBinder.tvHbquanActivateBtn.text.toString())
                    .trackTap(it, "hbh_coupon_apply")
            }
            // Tapping elsewhere on the card opens blockLink through CiwHelper.
            holder.mViewBinder.clHunBoQuan.setOnClickListener {
                CiwHelper.startActivity(item.appStoreHunboquanDTO?.blockLink)
            }
            // Looks up the background image by skin key and loads it only when a URL exists. The
            // width passed is the screen width and the height is 0.
            getStoreImageUrl("hbh_coupon_bg_img")
                ?.let { imageUrl ->
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvHunboquanBg)
                        .setUrl(
                            imageUrl,
                            AbDisplayUtil.getScreenWidth(),
                            0
                        )
                        .builder()
                }

        } else {
            holder.mViewBinder.clHunBoQuan.visibility = View.GONE
        }

        // couponList may be null or empty. In that case the strip is hidden, yet it still receives
        // an adapter below.
        val cashCouponList = item?.appActivityStoreCouponDTO?.couponList
        holder.mViewBinder.rvCouponList.visibility =
            if (!cashCouponList.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A new CashItemAdapter is made on every bind. put returns the adapter previously mapped
        // to this RecyclerView, and that adapter's event observers are removed so they stop
        // updating views of a replaced list.
        CashItemAdapter().let { adapter ->
            cashItemAdapters.put(holder.mViewBinder.rvCouponList, adapter)?.removeCouponObservers()
            UniversalBind.Builder(holder.mViewBinder.rvCouponList, adapter)
                .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                .build()
                .getAdapter()
                .also {
                    // A null coupon list becomes an empty one, so addAll always receives a list.
                    it.addAll(cashCouponList ?: arrayListOf())
                }
        }
        // 优惠券数量
        val couponCounts = cashCouponList?.size?:0
        // One exposure event covers the whole strip. Item names are the displayed amounts joined
        // by commas, using vipCouponShowUseMoney when vipCouponType is 2; for example, coupons
        // showing 100 and 200 give "100,200". Content ids are joined the same way.
        MallBusinessMapBuilder()
            .setCouponCounts(couponCounts.toString())//优惠券数量
            .setEntryType("领券入口")
            .setActivityType("现金券")//活动类型
            .setBlockName("活动")//板块名称
            .setItemName(cashCouponList?.joinToString(",") {
                if (it.vipCouponType == 2) {
                    it.vipCouponShowUseMoney ?: ""
                } else {
                    it.couponShowUseMoney ?: ""
                }
            })//页面展示优惠券名称，多张为列表形式
            .setContentId(cashCouponList?.joinToString(",") { it.marketingCouponId.toString() })//券ID
            .setItemIndex(position.toString())
            .setIndustryId(mIndustryId)//所属行业
            .setStoreId(mStoreId)//店铺id
            .setLink("")//内容链接
            .setContentTypeName("现金券")//素材类型名称
            .trackExposure(
                mITrackerPage, holder.mViewBinder.rvCouponList,
                "shop_page_element_show"
            )

        // A fresh ActivityAdapter is attached on each bind. It reads isExpand through its
        // getCount, so the expand button only has to flip the flag and refresh the list.
        ActivityAdapter()
            .let { adapter ->
                UniversalBind.Builder(holder.mViewBinder.rvActivityList, adapter)
                    .setLinearLayoutManager(RecyclerView.VERTICAL)
                    .build()
                    .getAdapter()
                    .let { adapter1 ->
                        adapter1.addAll(item?.newStyleActivitySceneList ?: arrayListOf())
                        // Example: with 5 activities while collapsed, 3 rows show and the label
                        // counts 5 - 3 = 2 other offers. With 3 or fewer activities, or after
                        // expanding, the button is hidden.
                        val activityCount = item?.newStyleActivitySceneList?.size ?: 0
                        holder.mViewBinder.tvExpandText.setTextColorSkin("shop_cardMore_text")
                        holder.mViewBinder.ivExpandIcon.setColorFilterSkin("shop_cardMore_text")
                        holder.mViewBinder.tvExpandText.text =
                            "查看其他" + (activityCount - showActivityCount) + "个优惠"
                        holder.mViewBinder.llExpandBtn.visibility = if (activityCount > showActivityCount && !isExpand) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // Sets the adapter-wide flag, hides the button and refreshes only this
                        // row's activity list. Other rows pick up the flag on their next bind.
                        holder.mViewBinder.llExpandBtn.setOnClickListener {
                            isExpand = true
                            it.visibility = View.GONE
                            adapter1.notifyDataSetChanged()
                        }
                    }
            }


    }


    /**
     * Lists a row's activities. It is an inner class so it can read isExpand, the ids, the tracker
     * page and the outer helpers getName and showActivityDialog.
     */
    inner class ActivityAdapter
        : ListBasedAdapterWrap<StoreDetailVo.ActivityVo, ViewHolderHelperWrap<MallViewStoreActivityListItemBinding>>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): MallViewStoreActivityListItemBinding = MallViewStoreActivityListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // 未展开时最多展示 showActivityCount 条
        override fun getCount(): Int {
            // Only the visible count changes and the list keeps every item, so expanding needs no
            // reload.
            return if (isExpand) {
                list.size
            } else {
                list.size.coerceAtMost(showActivityCount)
            }
        }
        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MallViewStoreActivityListItemBinding>,
            item: StoreDetailVo.ActivityVo?,
            position: Int
        ) {
            // A null item returns early and leaves the recycled view showing its previous content.
            item ?: return
            holder.mViewBinder.root.setBackgroundRadioGradientSkin(
                colorKeyList = arrayOf("shop_cardActivity_bg_left", "shop_cardActivity_bg_right"),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadio = 6f.dp.toFloat(),
                strokeWidth = 0.5f.dp,
                strokeColor = "shop_cardActivity_border"
            )
            holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvTitle.text = item.activityTitle
            holder.mViewBinder.tvTitle.setTextColorSkin("shop_cardActivityTitle_text")
            holder.mViewBinder.tvDesc.text = item.activityName
            holder.mViewBinder.tvDesc.setTextColorSkin("shop_cardActivityDetail_text")
            holder.mViewBinder.tvTypeTag.text = item.activityTypeName
            holder.mViewBinder.tvTypeTag.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvTypeTag.setTextColorSkin("shop_cardActivityTypeName_text")
            holder.mViewBinder.tvBtn.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            // A null or empty btnDesc falls back to the default button label.
            holder.mViewBinder.tvBtn.text = item.btnDesc.takeIf { !it.isNullOrEmpty() } ?: "领取"
            holder.mViewBinder.tvBtn.setTextColorSkin("shop_cardActivityButton_text")
            holder.mViewBinder.tvBtn.setBackgroundRadioSkin(
                "shop_cardActivityButton_bg",
                cornerRadio = 11.5f.dp.toFloat(),
                strokeWidth = 1f.dp,
                strokeColor = "shop_cardActivityButton_border"
            )
            // Picks the tracking entry type. activityStyle 1 gets the coupon entry label.
            // Otherwise an empty demandTemplate gets the generic label and a non-empty one gets
            // the booking label.
            val entryType = if (item.activityStyle == 1) {
                "领券入口"
            } else if (AbStringUtils.isNullOrEmpty(item.demandTemplate)) {
                "其他入口"
            } else {
                "预约入口"
            }
            // This builder is kept for the bind, so the click listener below reuses the same
            // fields, including the link set next, for its tap event.
            val builder = MallBusinessMapBuilder().setEntryType(entryType)//入口类型
                .setActivityType(getName(item))//活动类型 商家进展礼、商家到店礼、商家成单礼等
                .setBlockName("活动")//板块名称
                .setItemName(item.activityTitle)//活动标题
                .setContentId("")//活动ID
                .setContentTypeName("")//素材类型名称
                .setIndustryId(mIndustryId)//所属行业
                .setStoreId(mStoreId)//店铺id
                .setItemIndex(position.toString())
            // Exposure is reported per list position, with the activity URL as the link, or an
            // empty string when there is none.
            builder.setLink(item.activityUrl ?: "")
                .trackListExposure(
                    mITrackerPage, holder.mViewBinder.root,
                    "shop_page_element_show", position.toString()
                )


            // If both description and URL are empty, the click does nothing, including tracking. A
            // description opens the detail dialog and wins over a URL. A URL alone opens the link
            // and sends an extra appointment_click tap. In both non-empty cases the element click
            // is then tracked.
            holder.mViewBinder.root.setOnClickListener {
                if (isEmpty(item.activityDesc) && isEmpty(item.activityUrl)) return@setOnClickListener

                if (!isEmpty(item.activityDesc)) {
                    showActivityDialog(holder.context, item)
                } else if (!isEmpty(item.activityUrl)) {
                    CiwHelper.startActivity(item.activityUrl)
                    //活动外链点击
                    BusinessMapBuilder()
                        .setBlockName("活动")//板块名称
                        .setCateName(getName(item))//活动名称
                        .setPressButtonName(item.activityTitle)//按钮名称
                        .setStoreId(mStoreId)//店铺ID
                        .setIndustryId(mIndustryId)//所属行业
                        .setLink(item.activityUrl ?: "")
                        .trackTap(mITrackerPage, "appointment_click")
                }
                builder.trackTap(mITrackerPage, "shop_page_element_click")
            }
        }

    }

    /**
     * Maps activityType codes to display names. A null vo gives an empty string, and an unlisted
     * code gives the code itself as text, so 999 becomes "999".
     */
    fun getName(vo: StoreDetailVo.ActivityVo?): String {
        if (vo == null) {
            return ""
        }
        return when (vo.activityType) {
            101 -> "商家进展礼"
            102 -> "展会现金券"
            103 -> "婚博会订单"
            104 -> "现场特惠活动"
            105 -> "商家预约礼"

            106 -> "展会成单礼"
            107 -> "展会补贴"
            201 -> "商家到店礼"
            202 -> "门店现金券"

            203 -> "中婚基金"
            204 -> "门店预约礼"
            205 -> "门店成单礼"
            206 -> "门店特惠活动"
            207 -> "门店补贴"
            else -> vo.activityType.toString()
        }
    }

    /**
     * Builds a StoreActivityDialog with one detail entry made from the activity's name,
     * description and URL. It uses the title as subtitle, sets the type name and the category from
     * getName, then shows the dialog.
     */
    fun showActivityDialog(context: Context, result: StoreDetailVo.ActivityVo) {
        val activityDialog = StoreActivityDialog(context)
        activityDialog.setITrackerPage(mITrackerPage)
        activityDialog.setStoreId(mStoreId, mIndustryId)
        val list = ArrayList<ActivityDetailListBean>()
        val bean = ActivityDetailListBean()
        bean.activityTitle = result.activityName
        bean.activityContent = result.activityDesc
        bean.activityUrl = result.activityUrl
        list.add(bean)
        activityDialog.setSubTitle(result.activityTitle)
        activityDialog.setData(list, result.activityTypeName)
        activityDialog.setCateName(getName(result))
        // 按活动的动态表单模板 demandTemplate 取对应场景的第一个预约表单
        result.demandTemplate?.let { templete ->
            val commonDemand: DemandVo.CommonDemand? = when (templete) {
                "expo_subsidy_one" -> this.mDemandBean?.expo_subsidy_one?.firstOrNull()
                "chengdan_one" -> this.mDemandBean?.chengdan_one?.firstOrNull()
                "tandian_one" -> this.mDemandBean?.tandian_one?.firstOrNull()
                "multi_order_gift_one" -> this.mDemandBean?.multi_order_gift_one?.firstOrNull()
                "store_daodian_one" -> this.mDemandBean?.store_daodian_one?.firstOrNull()
                "daodian_one" -> this.mDemandBean?.daodian_one?.firstOrNull()
                "store_chengdan_one" -> this.mDemandBean?.store_chengdan_one?.firstOrNull()
                "store_booking_gift_one" -> this.mDemandBean?.store_booking_gift_one?.firstOrNull()
                "store_booking_gift_two" -> this.mDemandBean?.store_booking_gift_two?.firstOrNull()
                "activity_one" -> this.mDemandBean?.activity_one?.firstOrNull()
                "tehui_one" -> this.mDemandBean?.tehui_one?.firstOrNull()
                else -> null
            }
            // No form is attached when demandTemplate is null, names an unlisted key, mDemandBean
            // was never set or the matching list is empty. The dialog is still shown in all these
            // cases.
            commonDemand?.let { common ->
                activityDialog.setDemand(common,mStoreId,"活动")
            }
        }

        activityDialog.show()
    }


    /**
     * Renders one row's horizontal cash coupon cards. It keeps a per-holder observer of the
     * coupon-received event so that a claim made elsewhere flips the card's button.
     */
    inner class CashItemAdapter
        : ListBasedAdapterWrap<CashCouponVo, ViewHolderHelperWrap<MallViewStoreCouponListItemBinding>>() {

        // Holds one observer per view holder. An entry is replaced on each rebind of that holder,
        // and removeCouponObservers clears all of them at once.
        private val couponObservers =
            HashMap<ViewHolderHelperWrap<MallViewStoreCouponListItemBinding>, Observer<String>>()

        // Called by the outer adapter when this adapter is replaced for a RecyclerView. It
        // detaches every observer from the event channel, then empties the map.
        fun removeCouponObservers() {
            couponObservers.values.forEach {
                LiveEventBus.get<String>("receive_coupon_success").removeObserver(it)
            }
            couponObservers.clear()
        }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding = MallViewStoreCouponListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        override fun onBindViewHolder(
            holder: ViewHolderHelperWrap<MallViewStoreCouponListItemBinding>,
            item: CashCouponVo?,
            position: Int
        ) {
            item ?: return
            // The amount shown and tracked is the VIP amount when vipCouponType is 2, otherwise
            // the regular amount.
            val cashCouponShowUseMoney =if (item.vipCouponType == 2) {
                item.vipCouponShowUseMoney
            } else {
                item.couponShowUseMoney
            }
            // Built per bind with list.size as the coupon count, and reused by the click listener
            // for its tap event.
            val builder = MallBusinessMapBuilder().setCouponCounts(list.size.toString())//优惠券数量
                .setEntryType("领券入口")
                .setActivityType("现金券")//活动类型
                .setBlockName("活动")//板块名称
                .setItemName(cashCouponShowUseMoney)//页面展示优惠券名称，多张为列表形式
                .setContentId("")//券ID
                .setItemIndex(position.toString())
                .setIndustryId(mIndustryId)//所属行业
                .setStoreId(mStoreId)//店铺id
                .setLink("")//内容链接
                .setContentTypeName("现金券")//素材类型名称

            val content = holder.mViewBinder.root
            val lp = content.layoutParams as ViewGroup.LayoutParams
            // First card gets 12dp start and 4dp end, the last gets 4dp and 12dp, and the others
            // get 4dp on each side. With a single coupon, position 0 takes the first-card branch.
            // Margins apply only to margin params, but the width below is set either way.
            if (lp is ViewGroup.MarginLayoutParams) {
                if (position == 0) {
                    lp.marginStart = AbDisplayUtil.dip2px(12f)
                    lp.marginEnd = AbDisplayUtil.dip2px(4f)
                } else if (position == list.size - 1) {
                    lp.marginStart = AbDisplayUtil.dip2px(4f)
                    lp.marginEnd = AbDisplayUtil.dip2px(12f)
                } else {
                    lp.marginStart = AbDisplayUtil.dip2px(4f)
                    lp.marginEnd = AbDisplayUtil.dip2px(4f)
                }
            }
            // With more than two coupons, the helper's width result is divided by 2.15 instead of
            // 2, making each card narrower than with one or two coupons. For example, a helper
            // result of 1000 gives 465.
            val width = if(list.size > 2) {
                (AbDisplayUtil.getDisplayWidth(28) / 2.15f).toInt()
            }else {
                AbDisplayUtil.getDisplayWidth(32) / 2
            }
            lp.width = width
            content.layoutParams = lp
            content.setBackgroundRadioGradientSkin(
                colorKeyList = arrayOf(
                    "shop_cardCupon_bg_left",
                    "shop_cardCupon_bg_right"
                ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,//渐变方向-左右
                cornerRadio = 6f.dp.toFloat(),//圆角
            )
            // Tracks the tap first. It then reconfigures the shared ReceiveCouponPresenter
            // instance with this coupon's values and this adapter's count, overwriting whatever an
            // earlier click set, and finally runs getCoupon.
            content.setOnClickListener {
                builder.trackTap(mITrackerPage, "shop_page_element_click")
                ReceiveCouponPresenter.getInstance().apply {
                    setStoreId(mStoreId)//店铺ID
                    setIndustryId(mIndustryId)//所属行业
                    setShowDialogType(2)//弹窗类型
                    setCashCouponVo(item)
                    setITrackerPage(mITrackerPage)
                    setCouponCounts(this@CashItemAdapter.count)
                    setPressButtonName(holder.mViewBinder.tvBtn.text.toString())
                    setBlockName("活动")
                }.getCoupon(item, holder.context, it)
            }
            holder.mViewBinder.topRound.setBackgroundRadioSkin("shop_page_bg", cornerRadio = 5f.dp.toFloat())
            holder.mViewBinder.bottomRound.setBackgroundRadioSkin("shop_page_bg", cornerRadio = 5f.dp.toFloat())
            holder.mViewBinder.tvCurrency.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvCurrency.setTextColorSkin("shop_cardCuponPrice_text")
            holder.mViewBinder.tvAmount.setFontTypeFace(FontTypeFace.FONT_BOLD)
            holder.mViewBinder.tvAmount.setTextColorSkin("shop_cardCuponPrice_text")
            holder.mViewBinder.tvCurrency.text = item.currency
            holder.mViewBinder.tvAmount.text = cashCouponShowUseMoney
            holder.mViewBinder.tvDesc.setTextColorSkin("shop_cardCuponDetail_text")
            // setCompoundDrawables uses the drawable's bounds, so they are set to the intrinsic
            // size first. The else branch clears the tag so a recycled card does not keep it.
            if (item.vipCouponType == 2) {
                val drawable = getVipDrawable(holder.context, item.vipShow)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                holder.mViewBinder.tvAmount.setCompoundDrawables(null, null, drawable, null)
            } else {
                holder.mViewBinder.tvAmount.setCompoundDrawables(null, null, null, null)
            }
            holder.mViewBinder.tvAmount.compoundDrawablePadding = 3f.dp
            // The upgrade hint shows only when vipCouponType is 1 and the parsed VIP amount
            // exceeds the regular one. For example, 200 against 100 with currency ¥ reads
            // 升级VIP立享¥200. Otherwise the coupon's usage rule text is shown.
            if (AParseUtils.parseFloat(item.vipCouponShowUseMoney) >
                AParseUtils.parseFloat(item.couponShowUseMoney) && item.vipCouponType == 1
            ) {
                holder.mViewBinder.tvDesc.text = "升级VIP立享${item.currency}${item.vipCouponShowUseMoney}"
            } else {
                holder.mViewBinder.tvDesc.text = item.couponShowUseRule
            }
            holder.mViewBinder.tvBtn.setBackgroundRadioSkin(
                "shop_cardCuponButton_bg",
                cornerRadio = 10f.dp.toFloat(),
                strokeWidth = 0.5f.dp,
                strokeColor = "shop_cardCuponButton_border"
            )
            holder.mViewBinder.tvBtn.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            holder.mViewBinder.tvBtn.setTextColorSkin("shop_cardCuponButton_text")
            // userReceiveStatus 1-立即使用，其他-立即领取
            holder.mViewBinder.tvBtn.text =
                if (item.userReceiveStatus == 1) "立即使用" else "立即领取"

            (holder.context as? LifecycleOwner)?.let { lifecycleOwner ->
                couponObservers.remove(holder)?.let {
                    // Drops the observer from this holder's previous bind, so a recycled holder
                    // never keeps listening for a coupon it no longer shows.
                    LiveEventBus.get<String>("receive_coupon_success").removeObserver(it)
                }
                // Registered only when the holder's context is a LifecycleOwner. The event value
                // is compared with this coupon's marketingCouponId as text.
                LiveEventBus
                    .get<String>("receive_coupon_success")
                    .observe(lifecycleOwner, Observer<String> {
                        if (it == item.marketingCouponId.toString()) {
                            // Updating the model as well keeps the use label after the holder is
                            // rebound.
                            item.userReceiveStatus = 1
                            holder.mViewBinder.tvBtn.text = "立即使用"
                        }
                    }.also { couponObservers[holder] = it })
            }
        }

        // Renders the VIP tag layout into a bitmap so it can sit beside the amount as a compound
        // drawable. The view is inflated without a parent, skinned, measured, laid out at its
        // measured size and drawn onto an ARGB_8888 canvas.
        private fun getVipDrawable(context: Context, vipShow: String?): Drawable {
            val tvVip = MallViewVipIconBinding
                .inflate(LayoutInflater.from(context), null, false)
                .root

            tvVip.setBackgroundRadioGradientSkin(
                colorKeyList = arrayOf(
                    "shop_cardCuponTagVIP_bg_left",
                    "shop_cardCuponTagVIP_bg_right"
                ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,//渐变方向-左右
                cornerRadio = 2f.dp.toFloat(),//圆角
            )
            tvVip.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvVip.setTextColorSkin("shop_cardCuponTagVIP_text")
            tvVip.text = vipShow
            // (1 shl 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST lets the tag
            // take its natural size in both directions.
            tvVip.measure(
                View.MeasureSpec.makeMeasureSpec(
                    (1 shl 30) - 1,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    (1 shl 30) - 1,
                    View.MeasureSpec.AT_MOST
                )
            )
            tvVip.layout(0, 0, tvVip.measuredWidth, tvVip.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                tvVip.measuredWidth,
                tvVip.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // When a background exists it is drawn first; without one, the bitmap is filled white
            // before the view itself is drawn.
            if (tvVip.background != null) {
                tvVip.background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            tvVip.draw(canvas)
            return BitmapDrawable(context.resources, bitmap)
        }

    }


}
