/*
 * Drives the bottom action bar of a product page: a store link, an optional phone dialer, an IM
 * consult entry and a reserve-or-buy button, filled by either loadData or loadProductDetailData.
 * The buy path starts with a login check and then branches on orderQuantityLimitType. It may fetch
 * a purchase-history count, always passes a server live-post check, and ends by navigating to the
 * confirm-order route. Products that show a SKU choice go through SelectSkuDialog, whose callbacks
 * write back into selectedProperty and selectNum; the others order their first SKU directly.
 * orderType and selectNum are shared fields: purchase clicks exist only after
 * loadProductDetailData has set orderType, and jumpGoodDetail orders whatever quantity selectNum
 * last held.
 */
package com.solletia.mall.goods.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbJsonParseUtils
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbToast
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.utils.IntentUtil
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.base.im.IMServiceUtil
import com.solletia.componentservice.base.im.ImParamVo
import com.solletia.componentservice.base.im.StoreImStatusCallBack
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.userinfo.UserInfoPreference
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.api.ApiManager
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.databinding.MallProductBottomViewBinding
import com.solletia.mall.goods.ui.dialog.SelectSkuDialog
import com.solletia.mall.goods.vo.GoodsDetailVo
import com.solletia.mall.goods.vo.ToOrderParamVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setColorFilterSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import java.util.ArrayList
import java.util.HashMap

class ProductBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, so every later method can use the bound child views.
     */
    private val viewBinding: MallProductBottomViewBinding
    /**
     * Order type sent to SelectSkuDialog and the confirm-order route. It stays 0 until
     * loadProductDetailData computes it, and it keeps its previous value for a type-1 product
     * whose shipping template type is neither 0 nor 1.
     */
    private var orderType = 0
    /**
     * Quantity that jumpGoodDetail orders. It is 1 after init and after a dialog clear, and is
     * overwritten by the dialog's setSelectedNum and by the minimum quantity in the limit-type "1"
     * path.
     */
    private var selectNum = 0
    /**
     * One slot per SKU property, all empty strings when the dialog opens. The dialog receives this
     * array and replaces it with its own array on each non-clearing update.
     */
    internal var selectedProperty: Array<String>? = null
    init {
        // Inflates with this view as parent and attaches the result, so no addView call is needed.
        viewBinding = MallProductBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.ivStore.setColorFilterSkin("fill/Color-fill-1")
        viewBinding.tvStore.setTextColorSkin("text/Color-text-2")
        viewBinding.ivPhone.setColorFilterSkin("fill/Color-fill-1")
        viewBinding.tvPhone.setTextColorSkin("text/Color-text-2")
        viewBinding.tvConsult.setTextColorSkin("text/Color-text-white")
        // Consult and reserve buttons get rounded backgrounds; the 20dp radius is converted to
        // pixels through the dp extension before being passed as a Float.
        viewBinding.tvConsult.setBackgroundRadioSkin("", R.color.service_cl_FEBE1E, cornerRadio = 20.dp.toFloat())
        viewBinding.tvReserve.setTextColorSkin("text/Color-text-white")
        viewBinding.tvReserve.setBackgroundRadioSkin("", R.color.service_cl_FF3A5B, cornerRadio = 20.dp.toFloat())
        viewBinding.root.setBackgroundRadioSkin("", R.color.service_cl_ffffff)
        // Default purchase quantity before any dialog or minimum-quantity rule changes it.
        selectNum = 1
    }

    /**
     * Fills the bar from demand data only: the store link, an optional phone entry, the first
     * demand entry as the reserve button, and the IM consult entry. Each call registers the click
     * listeners again, capturing the newly passed values.
     */
    fun loadData(
        demandVo: DemandVo?,
        storeId: String?,
        contactMobile: String?,
        productId: String?,
        industryId: String?,
        menuName: String?,
        iTrackerPage: ITrackerPage
    ) {
        //店铺
        viewBinding.apply {
            AbViewUtils.setOnclickLis(llStore) {
                CiwHelper.startActivity("ciw://mall/front-merchant?store_id=${storeId}")
            }
            // A null or empty number hides the phone entry; otherwise a click opens a confirmation
            // dialog showing the number.
            if (contactMobile.isNullOrEmpty()) {
                llPhone.visibility = View.GONE
            } else {
                AbViewUtils.setOnclickLis(llPhone) {
                    CommonDialog.Builder(llPhone.context)
                        .setContent(contactMobile)
                        .setNegativeButton(R.string.mall_cancel) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }.setPositiveButton(
                            "呼叫"
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // Dialing happens only from the positive "呼叫" (call) button; the
                            // cancel button just dismisses the dialog.
                            IntentUtil.dial(llPhone.context, contactMobile)
                        }.create().show()
                }
                llPhone.visibility = View.VISIBLE
            }
            //预约
            tvReserve.visibility =
                if (demandVo == null || demandVo.demand == null || demandVo.demand.index.isNullOrEmpty()) View.GONE else {
                    // Only the first demand entry is used: with entries A and B, the button shows
                    // A's name and opens A's route. The whole else branch sets the text and
                    // listener as side effects and then yields VISIBLE for the assignment.
                    val demand = demandVo.demand.index[0]
                    tvReserve.text = demand.name
                    AbViewUtils.setOnclickLis(tvReserve) {
                        // In this method the tap is tracked as appointment_click before navigation
                        // starts.
                        val builder = MallBusinessMapBuilder()
                            .setIndustryId(industryId)
                            .setPressButtonName(demand.name)
                            .setGoodsId(productId)
                            .setGoodsName(menuName)
                            .setStoreId(storeId)
                            .setBlockName("底飘")
                            .setPositionName(demand.position_name)
                            .setTplId(demand.tpl_id)
                        trackTap(builder.create(), iTrackerPage, "appointment_click")
                        val tpl_type = demand.tpl_type
                        // tpl_type "2" selects app_link; "1" and any other value, null included,
                        // select link.
                        val path = when (tpl_type) {
                            "1" -> {
                                demand.link
                            }
                            "2" -> {
                                demand.app_link
                            }
                            else -> {
                                demand.link
                            }
                        }
                        CiwHelper.startActivity(path)
                    }
                    View.VISIBLE
                }
            // The consult button's current label is read now and captured, so tracking reports the
            // text shown at the time of this call.
            loadIM(storeId, tvConsult, productId, viewBinding.tvConsult.text.toString(),industryId,menuName,
                iTrackerPage)
            // The root is made visible only after every child has been configured.
            root.visibility= View.VISIBLE
        }

    }

    /**
     * Fills the bar from a goods detail: the tip banner, store, phone, reserve-or-buy button and
     * IM entries. A payStatus of "0" gives the button to the demand entry through initReserve; any
     * other payStatus, with a non-null goodsDetailVo, turns it into a buy button.
     */
    fun loadProductDetailData(
        demandVo: DemandVo?,
        goodsDetailVo: GoodsDetailVo?,
        textView: TextView?,
        industryId: String?,
        goodsName: String?,
        iTrackerPage: ITrackerPage
    ) {
        // Converted to a string once and reused for the store route, tracking and both IM lookups.
        val storeId = goodsDetailVo?.store?.storeId.toString()
        viewBinding.apply {
            // The tip banner appears only when productTips has text, and it is skinned each time
            // it is shown.
            if (goodsDetailVo?.productTips.isNullOrEmpty()) {
                tvTip.visibility = View.GONE
            } else {
                tvTip.text = goodsDetailVo?.productTips
                tvTip.setBackgroundRadioSkin("", R.color.service_cl_FFF8E4)
                tvTip.setTextColorSkin("text/Color-text-y7")
                tvTip.visibility = View.VISIBLE
            }
            AbViewUtils.setOnclickLis(llStore) {
                CiwHelper.startActivity("ciw://mall/front-merchant?store_id=${storeId}")
            }
            if (goodsDetailVo?.contactMobile.isNullOrEmpty()) {
                llPhone.visibility = View.GONE
            } else {
                AbViewUtils.setOnclickLis(llPhone) {
                    CommonDialog.Builder(context).setContent(goodsDetailVo?.contactMobile)
                        .setNegativeButton(R.string.mall_cancel) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }.setPositiveButton(
                            "呼叫"
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            IntentUtil.dial(context, goodsDetailVo?.contactMobile)
                        }.create().show()
                }
                llPhone.visibility = View.VISIBLE
            }
            //预约
            if (goodsDetailVo?.payStatus == "0") {
                // When goodsDetailVo is null, payStatus compares unequal to "0", and the run block
                // below is skipped, leaving the reserve button untouched.
                initReserve(tvReserve,demandVo,industryId,goodsDetailVo,goodsName,storeId,iTrackerPage)
            }else{
                goodsDetailVo?.run {
                tvReserve.visibility = View.VISIBLE
                // Example: productType 1 with shippingTemplateType 1 gives orderType 2, and with
                // template type 0 gives 1. productType 3 gives 3 whatever the template type.
                orderType =  if (goodsDetailVo.productType ==1){
                    when(goodsDetailVo.shippingTemplateType){
                        0-> goodsDetailVo.productType
                        1-> 2
                        else-> orderType
                    }
                }else{
                    goodsDetailVo.productType
                }
                // A deposit with an id above 0 uses its button title; a missing deposit or an id
                // of 0 shows "立即购买" (buy now).
                tvReserve.text =  if (productDeposit!=null && productDeposit.productDepositId>0){
                    AbStringUtils.nullOrString(goodsDetailVo.productDeposit.depositPayButtonTitle)
                }else{
                    "立即购买"
                }
                // Sold out means productSkuShow is null or the total stock is 0. In that case
                // initReserve still prefers a demand entry and falls back to the "已售罄" (sold out)
                // label.
                if (goodsDetailVo.productSkuShow==null||goodsDetailVo.productSkuShow.productAllSkuQuantity ==0){//售罄
                    initReserve(tvReserve,demandVo,industryId,goodsDetailVo,goodsName,storeId,iTrackerPage,"已售罄")
                }else{
                    // Not logged in opens the login route. A productType other than 4 with
                    // isSkuShow 1 goes through the SKU dialog with buyType 2; everything else
                    // orders the first SKU directly.
                    AbViewUtils.setOnclickLis(tvReserve) {
                        if (UserInfoPreference.getInstance().isLogin){
                            if (productType!= 4&&goodsDetailVo.isSkuShow == 1){
                                checkSkuShow(2, goodsDetailVo)
                            }else checkSkuShow(goodsDetailVo)
                        }else JHRoute.start(AppManager.getInstance().jumpConfig.loginPath)
                    }
                }
                }
            }
            textView?.run {

                // The optional caller-supplied view becomes a second IM entry with its own label.
                // Each loadIM call makes its own status query.
                loadIM(storeId, textView, goodsDetailVo?.productId.toString(),text.toString(),industryId,goodsName,iTrackerPage)
            }
            loadIM(storeId, tvConsult, goodsDetailVo?.productId.toString(),viewBinding.tvConsult.text.toString(),industryId,goodsName,iTrackerPage)
            root.visibility= View.VISIBLE
        }
    }
    /**
     * Sets up the reserve button from the first demand entry. Without demand data it shows btnText
     * if one is given, or hides the button otherwise. In the btnText case no click listener is
     * registered here.
     */
    private fun initReserve(textView: TextView,demandVo: DemandVo?,industryId:String?,goodsDetailVo:GoodsDetailVo?,goodsName:String?,storeId:String,iTrackerPage: ITrackerPage,btnText:String ?= null) {
        textView.visibility =
            if (demandVo == null || demandVo.demand == null || demandVo.demand.index.isNullOrEmpty()) {
                 if (btnText.isNullOrEmpty()) {
                     View.GONE
                 }else{
                     textView?.text =btnText
                     View.VISIBLE
                 }
            } else {
                val demand = demandVo.demand.index[0]
                textView.text = demand.name
                AbViewUtils.setOnclickLis(textView) {
                    val tpl_type = demand.tpl_type
                    // Same route rule as loadData. Here, though, navigation starts before the tap
                    // is tracked.
                    val path = when (tpl_type) {
                        "1" -> {
                            demand.link
                        }
                        "2" -> {
                            demand.app_link
                        }
                        else -> {
                            demand.link
                        }
                    }
                    CiwHelper.startActivity(path)
                    val builder = MallBusinessMapBuilder()
                        .setIndustryId(industryId)
                        .setPressButtonName(demand.name)
                        .setGoodsId(goodsDetailVo?.productId.toString())
                        .setGoodsName(goodsName)
                        .setStoreId(storeId)
                        .setBlockName("底飘")
                        .setPositionName(demand.position_name)
                        .setTplId(demand.tpl_id)
                    trackTap(builder.create(), iTrackerPage, "appointment_click")
                }
                View.VISIBLE
            }
    }

    /**
     * Dialog path. Limit types "0" and "1" open the dialog at once, using -1 to mean no history
     * count. Type "2" fetches the history count first. Any other value does nothing.
     */
    private fun checkSkuShow(buyType: Int, goodsDetailVo: GoodsDetailVo) {

        when(goodsDetailVo.orderQuantityLimitType){
            "0","1"-> {
                showSelectPropertyDialog(buyType, goodsDetailVo, -1)
            }
            "2" ->{
                checkHistoryNum(buyType, goodsDetailVo)
            }
        }
    }
    /**
     * Asks the server how many of this product the user has bought and opens the dialog with that
     * count. A null result passes null, so no purchased count is set.
     */
    private fun checkHistoryNum(buyType: Int, goodsDetailVo: GoodsDetailVo) {
        val map: HashMap<String, Any?> = HashMap()
        map["productId"] = goodsDetailVo.productId
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getHistoryCount(map),
            object : NetSubscriber<Int>() {
                override fun onNext(result: HttpResult<Int>?) {
                    showSelectPropertyDialog(buyType, goodsDetailVo, result?.data)
                }
            })
    }

    /**
     * Does nothing unless productSkuShow is non-null. Otherwise it builds the SKU dialog from the
     * goods detail and the shared fields, then wires callbacks that write the selection state back
     * into this view.
     */
    private fun showSelectPropertyDialog(fromType: Int, goodsDetailVo: GoodsDetailVo?, purchasedNum: Int?) {
        goodsDetailVo?.productSkuShow?.run {
            // Sized to the property list; with two properties the array is ["", ""].
            selectedProperty = Array<String>(goodsDetailVo.productSkuShow.productSkuPropertyList.size) { "" }

            for (i in 0 until goodsDetailVo.productSkuShow.productSkuPropertyList.size) {
                selectedProperty!![i] = ""
            }
        //产品规格弹框
        val dialog = SelectSkuDialog(context, goodsDetailVo, selectedProperty)
        // Uses the orderType computed by loadProductDetailData.
        dialog.setOrderType(orderType)
        dialog.setProductId(goodsDetailVo.productId)
        dialog.setStoreId(goodsDetailVo.store.storeId)
        dialog.setFormType(fromType)
        dialog.setGoodsImage(goodsDetailVo.productCoverUrl)
        dialog.setGoodsPrice(goodsDetailVo.productSellPrice)
        dialog.setGoodsType(goodsDetailVo.productType)
        // The count is applied only when it is non-null and not the -1 marker passed for limit
        // types "0" and "1".
        purchasedNum?.let { num ->
            if (num != -1) {
                dialog.setPurchasedNum(num)
            }
        }
        // The deposit id and total stock are applied only when their parent objects exist.
        goodsDetailVo.productDeposit?.productDepositId?.run {
            dialog.setProductDepositId(this)
        }
        goodsDetailVo.productSkuShow?.productAllSkuQuantity?.run {
            dialog.setTotalStock(this)
        }
        dialog.setUpdateProperty(object : SelectSkuDialog.UpdateProperty {
            override fun changeGoodsProperty(
                propertyStr: String?,
                isClear: Boolean,
                selected: Array<String>?
            ) {
                // A clear empties each slot of the current array in place, closes the dialog and
                // resets the quantity to 1. A normal update adopts the dialog's array instead.
                if (isClear) {
                    for (i in 0 until goodsDetailVo.productSkuShow.productSkuPropertyList.size) {
                        selectedProperty!![i] = ""
                    }
                    dialog.dismiss()
                    selectNum = 1
                } else {
                    selectedProperty = selected
                }
            }

            override fun setSelectedNum(selectedNum: Int) {
                selectNum = selectedNum
            }

            override fun jump2ConfirmOrderActivity(
                productId: Long,
                skuId: Long,
                num: Int,
                storeId: Long,
                orderType: Int,
                depositId: Long
            ) {
                // Example: sku 88 and num 3 give goods_info_str as the JSON of {88: skuId 88,
                // skuQty 3}, and a coupon object holding one entry (productId, 3, 88) plus the
                // store id.
                val goodsInfoMap: MutableMap<Long, ToOrderParamVo.SkuInfo> =
                    HashMap()
                val skuInfo = ToOrderParamVo.SkuInfo()
                skuInfo.skuId = skuId
                skuInfo.skuQty = num
                goodsInfoMap[skuId] = skuInfo
                val postCouponStr = ToOrderParamVo.PostCouponVo()
                val productSkuList: MutableList<ToOrderParamVo.PostCouponVo.UserCouponForProduct> =
                    ArrayList()
                val userCouponForProduct = ToOrderParamVo.PostCouponVo.UserCouponForProduct()
                userCouponForProduct.productId = productId
                userCouponForProduct.productNum = num
                userCouponForProduct.productSkuId = skuId
                productSkuList.add(userCouponForProduct)
                postCouponStr.productSkuList = productSkuList
                postCouponStr.storeId = storeId
                // This route always carries deposit_id, taken from the dialog's argument.
                ARouter.getInstance().build("/order/confirmOrder")
                    .withInt("order_type", orderType)
                    .withString("goods_info_str", AbJsonParseUtils.getJsonString(goodsInfoMap))
                    .withString("post_coupon_str", AbJsonParseUtils.getJsonString(postCouponStr))
                    .withLong("store_id", storeId)
                    .withLong("deposit_id", depositId)
                    .navigation()
            }

            override fun addToShoppingCart(skuId: Long, num: Int) {
                val map: HashMap<String, Any?> =
                    HashMap()
                map["productSkuId"] = skuId
                map["productNum"] = num
                // The cart request always sends industryCateId 1.
                map["industryCateId"] = 1
                AbRxJavaUtils.toSubscribe2(
                    ApiManager.getInstance().api
                        .addGoods2ShoppingCart(map),
                    object : NetSubscriber<Boolean>() {
                        override fun onNext(result: HttpResult<Boolean>) {
                            // Code 0 with data true clears the selection, which also dismisses the
                            // dialog, then toasts success. Code 0 with false shows nothing. Code
                            // 51005 toasts "商品已失效" (item no longer valid). Other codes get no
                            // handling here.
                            if (result.code == 0) {
                                if (result.data) {
                                    changeGoodsProperty("", true, null)
                                    AbToast.show(context.getString(R.string.mall_goods_tip_add_success))
                                }
                            } else if (result.code == 51005) {
                                AbToast.show("商品已失效")
                            }
                        }
                    })
            }

        })
        // The dialog's confirm first runs the live-post check with its own product id and
        // quantity, and calls sureOrderJump only when the check passes.
        dialog.setSureCallBack { dialog,productId,num->
            livePostCheck(productId, num) {
                dialog.sureOrderJump()
            }
        }
        // Shown only inside the productSkuShow block, so no dialog appears when SKU data is
        // absent.
        dialog.show()
        }
    }
    /**
     * 查询店铺IM状态，可咨询时显示入口并跳转IM
     */
    private fun loadIM(
        storeId: String?,
        view: View,
        productId: String?,
        btnText: String,
        industryId: String?,
        goodsName: String?,
        iTrackerPage: ITrackerPage
    ) {
        // The status callback alone decides visibility: openIM shows the entry and binds its
        // click, while noOpenIM hides it.
        IMServiceUtil.getStoreImInfo(storeId, null, 1,
            object : StoreImStatusCallBack {
                override fun openIM(accId: String?,_teamId:String?) {
                    // A mutable copy captured by the click lambda. Both the fallback lookup and
                    // the change listener update it, so later clicks reuse the newest team id.
                    var teamId = _teamId
                    view.visibility = View.VISIBLE
                    AbViewUtils.setOnclickLis(view) {
                        val builder = MallBusinessMapBuilder()
                            .setIndustryId(industryId)
                            .setStoreId(storeId)
                            .setGoodsId(productId)
                            .setPressButtonName(btnText)
                            .setGoodsName(goodsName)
                            .setBlockName("底飘")
                            .setCustomerServiceId(teamId)
                        // Tracking reads teamId before the fallback below, so a click made while
                        // it is still empty reports an empty customer-service id.
                        trackTap(
                            builder.create(),
                            iTrackerPage,
                            "consult_click"
                        )
                        val vo = ImParamVo()
                        vo.storeId = storeId
                        // An empty team id from the status callback is looked up again with the
                        // same store arguments.
                        if (teamId.isNullOrEmpty()) {
                            teamId = IMServiceUtil.getTeamId(storeId, null, 1)
                        }
                        vo.teamId = teamId
                        vo.storeAccId = accId
                        vo.entranceType = 5
                        vo.fromSource = "1"
                        vo.targetId = productId
                        vo.sendType = 8
                        // The IM page can report a different team id, which is written back into
                        // the captured variable.
                        vo.teamIdChangeListener = ImParamVo.TeamIdChangeListener {
                            teamId = it
                        }
                        IMServiceUtil.startImPage(vo)
                    }
                }

                override fun noOpenIM() {
                    // Hides the entry when the store has no IM available.
                    view.visibility = View.GONE

                }
            })
    }

    /**
     * Direct path for products without a SKU dialog; any limit type other than "0", "1" or "2"
     * does nothing.
     */
    private fun checkSkuShow(goodsDetailVo: GoodsDetailVo) {
        when {
            "0" == goodsDetailVo.orderQuantityLimitType -> {
                // Limit type "0" goes straight to the live-post check with a quantity of 1.
                livePostCheck(goodsDetailVo,1)

            }

            "1" == goodsDetailVo.orderQuantityLimitType -> {
                // Example: stock 3 with minimum 5 toasts "库存不足，无法购买" (insufficient stock); stock
                // 10 with minimum 5 sets the quantity to 5.
                if (goodsDetailVo.productSkuShow.productAllSkuQuantity < goodsDetailVo.orderMinimumQuantity) { //库存不足
                    AbToast.showLong("库存不足，无法购买")
                } else {
                    selectNum = goodsDetailVo.orderMinimumQuantity
                    // The live check and the order built by jumpGoodDetail both carry
                    // selectNum.
                    livePostCheck(goodsDetailVo,selectNum)

                }
            }

            "2" == goodsDetailVo.orderQuantityLimitType -> {

                checkHistoryNum(goodsDetailVo)

            }
            else -> {
            }
        }
    }
    /**
     * Compares the user's past purchases with orderMaximumQuantity. Example: a maximum of 2 with 2
     * bought toasts the limit message; with 1 bought it live-checks one unit. A null result stops
     * silently.
     */
    private fun checkHistoryNum(goodsDetailVo: GoodsDetailVo) {
        val map: HashMap<String, Any?> = HashMap()
        map["productId"] = goodsDetailVo.productId
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.getHistoryCount(map),
            object : NetSubscriber<Int>() {
                override fun onNext(result: HttpResult<Int>?) {
                    if (result == null) {
                        return
                    }

                        if (result.data >= goodsDetailVo.orderMaximumQuantity) {
                            AbToast.showLong("您已达到该商品的限购数量，无法购买")
                        }else{
                            livePostCheck(goodsDetailVo,1)
                        }

                }
            })
    }
    /**
     * Chains the live-post check into jumpGoodDetail for the direct single-SKU order.
     */
    internal fun livePostCheck(goodsDetailVo: GoodsDetailVo,num:Int) {
        livePostCheck(goodsDetailVo.productId, num) {jumpGoodDetail(goodsDetailVo) }
    }
    /**
     * Orders the first SKU of productSkuList, which must be non-empty, using the current selectNum
     * as quantity.
     */
    private fun jumpGoodDetail(goodsDetailVo: GoodsDetailVo) {
        val productSkuId = goodsDetailVo.productSkuShow.productSkuList[0].productSkuId
        val goodsInfoMap: MutableMap<Long, ToOrderParamVo.SkuInfo> =
            HashMap()
        val skuInfo = ToOrderParamVo.SkuInfo()
        skuInfo.skuId = productSkuId
        skuInfo.skuQty = selectNum
        goodsInfoMap[productSkuId] = skuInfo
        val postCouponStr = ToOrderParamVo.PostCouponVo()
        val productSkuList: MutableList<ToOrderParamVo.PostCouponVo.UserCouponForProduct> =
            ArrayList()
        val userCouponForProduct = ToOrderParamVo.PostCouponVo.UserCouponForProduct()
        userCouponForProduct.productId = goodsDetailVo.productId
        userCouponForProduct.productNum = selectNum
        userCouponForProduct.productSkuId = productSkuId
        productSkuList.add(userCouponForProduct)
        postCouponStr.productSkuList = productSkuList
        postCouponStr.storeId = goodsDetailVo.store.storeId
        ARouter.getInstance().build("/order/confirmOrder")
            .withInt("order_type", orderType)
            .withString("goods_info_str", AbJsonParseUtils.getJsonString(goodsInfoMap))
            .withString("post_coupon_str", AbJsonParseUtils.getJsonString(postCouponStr))
            .withLong("store_id", goodsDetailVo.store.storeId)
            .apply {
                // deposit_id is added only when productDeposit exists, unlike the dialog route,
                // which always sends it.
                goodsDetailVo.productDeposit?.run {
                    withLong("deposit_id", productDepositId)
                }
            }
            .navigation()
    }

    /**
     * Sends productId and productQty to the live-post check endpoint. Code 1 toasts the server
     * message and stops, a null result does nothing, and any other code calls passCheck.
     */
    private fun livePostCheck(productId: Long, num: Int, livePostCheckCallBack: GoodsDetailViewHelper.LivePostCheckCallBack) {
        val map: HashMap<String, Any> = HashMap()
        val l: Long = productId
        map["productId"] = l
        map["productQty"] = num

        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.livePostCheck(map),
            object : NetSubscriber<Any>() {
                override fun onNext(result: HttpResult<Any>?) {
                    if (result == null) {
                        return
                    }
                    if (result.code == 1) {
                        AbToast.show(result.message)
                    } else {
                        livePostCheckCallBack.passCheck()
                    }
                }
            })
    }
}
