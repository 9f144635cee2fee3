/*
 * Binds store activity rows for a list adapter and opens a detail dialog when a row is tapped.
 * Each row shows an icon, a type name, a button label only for activity type 301, and a title
 * whose first run of digits is spaced out and coloured. Store id, industry id, tracker page and
 * demand data come in through setters and are kept in fields. They are read only when a tap builds
 * a StoreActivityDialog, so setting them after a tap has no effect on a dialog already shown. The
 * dialog is filled with one detail entry, a category name from getName and, for recognised demand
 * templates, the first matching demand entry.
 */
package com.solletia.mall.goods.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.databinding.MallAdapterProductDetailStoreActivityItemBinding
import com.solletia.mall.store.dialog.StoreActivityDialog
import com.solletia.mall.store.vo.ActivityDetailListBean
import com.solletia.mall.store.vo.StoreDetailVo
import com.solletia.skin.getStoreSkinColor
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

import java.util.ArrayList
import java.util.regex.Pattern

class StoreActivityItemAdapter :
    ListBasedAdapter<StoreDetailVo.ActivityVo, ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityItemBinding>>() {
    /**
     * These four fields stay null until their setters run. showActivityDialog passes them to the
     * dialog as they are, null included. Changing them does not rebind rows, because no bound view
     * reads them.
     */
    private var mITrackerPage: ITrackerPage? = null
    private var mStoreId: String? = null
    private var mIndustryId: String? = null
    private var mDemandBean: DemandVo.DemandBean? = null
    fun setId(storeId: String?, industryId: String?) {
        mStoreId = storeId
        mIndustryId = industryId
    }

    fun setITrackerPage(ITrackPage: ITrackerPage?) {
        mITrackerPage = ITrackPage
    }

    fun setDemand(demand: DemandVo.DemandBean?) {
        mDemandBean = demand
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityItemBinding> {
        // The parent is passed only for layout parameters. With false, the inflater leaves
        // attaching the view to the caller.
        return ViewHolderHelperWrap(
            MallAdapterProductDetailStoreActivityItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    public override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityItemBinding>,
        item: StoreDetailVo.ActivityVo?,
        position: Int
    ) {
        // A null item returns early, so the holder keeps whatever a previous binding left in its
        // views.
        item ?: return
        with(holder.mViewBinder) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(item.iconImage, 16f.getDp(), 16f.getDp())
                .setPlaceHolder(R.color.service_cl_666666).builder()
            tvName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvName.text = item.activityTypeName
            tvName.setTextColorSkin("text/Color-text-1")
            tvActivate.run {
                // Only type 301 shows the button text. Other types use INVISIBLE rather than GONE,
                // so the view keeps its space and rows line up.
                if (item.activityType == 301) {
                    visibility = View.VISIBLE
                    text = item.btnDesc
                    setTextColorSkin("text/Color-text-r6")
                } else {
                    visibility = View.INVISIBLE
                }
            }
            tvDesc.run {
                setTextColorSkin("text/Color-text-2")
                // The skin colour is applied before this check, so a row with a null title still
                // gets the colour. Its text is cleared in that case.
                val activityTitle = item.activityTitle
                if (activityTitle == null) {
                    text = null
                    return@run
                }
                // The pattern is compiled on every bind, and only its first match is used below.
                val pattern = Pattern.compile("\\d+") //正则表达式

                val matcher = pattern.matcher(activityTitle)
                var start = -1
                var end = -1
                // find is called once, so only the first digit run is found. For "满1000减200",
                // start = 1 and end = 5, and the "200" is left uncoloured.
                if (matcher.find()) {
                    start = matcher.start()
                    end = matcher.end()
                }
                // No digits means the title is shown unchanged and without a span.
                if (start == -1 || end == -1) {
                    text = activityTitle
                } else {
                    val beforeNumber = activityTitle.substring(0, start)
                    val number = activityTitle.substring(start, end)
                    val afterNumber = activityTitle.substring(end)
                    // A space is inserted on each side of the number, which moves every following
                    // character one place right. That is why the span below uses start + 1 and end
                    // + 1. "满1000减200" becomes "满 1000 减200", and the span covers indices 2 to 6,
                    // which is exactly "1000". A title that starts with digits gets a leading
                    // space.
                    val str = "$beforeNumber $number $afterNumber"
                    val spannableString = SpannableString(str)
                    // When getStoreSkinColor returns null, the colour falls back to the colour
                    // resource.
                    val span = ForegroundColorSpan(
                        getStoreSkinColor("text/Color-text-r6") ?: ContextCompat.getColor(
                            context,
                            R.color.service_cl_FF3A5B
                        )
                    )
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the number.
                    spannableString.setSpan(span, start + 1, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = spannableString
                }
            }
            // The divider is hidden only for the row whose position is the last index of the list
            // when it is bound.
            viewLine.visibility = if (list.size - 1 == position) View.INVISIBLE else View.VISIBLE
            AbViewUtils.setOnclickLis(root) {
                // A non-empty description takes priority and opens the dialog, even if a URL is
                // also present. When both are empty, the tap does nothing.
                if (item.activityDesc.isNullOrEmpty()) {
                    if (!item.activityUrl.isNullOrEmpty()) {
                        CiwHelper.startActivity(item.activityUrl)
                    }
                } else {
                    showActivityDialog(holder.context, item)
                }
            }
        }
    }

    /**
     * A new dialog is built on every tap, and it reads the adapter fields as they are at that
     * moment.
     */
    private fun showActivityDialog(context: Context, result: StoreDetailVo.ActivityVo) {
        context.run {
            val mStoreActivityDialog = StoreActivityDialog(this)
            mStoreActivityDialog.setITrackerPage(mITrackerPage)
            mStoreActivityDialog.setStoreId(mStoreId, mIndustryId)
            // The dialog always receives a single-entry list. Its title comes from activityName,
            // not activityTitle; activityTitle goes to setSubTitle instead.
            val list: MutableList<ActivityDetailListBean> = ArrayList()
            list.add(ActivityDetailListBean().apply {
                activityTitle = result.activityName
                activityContent = result.activityDesc
                activityUrl = result.activityUrl
            })
            mStoreActivityDialog.setSubTitle(result.activityTitle)
            mStoreActivityDialog.setData(list, result.activityTypeName)
            mStoreActivityDialog.setCateName(getName(result))
            // demandTemplate chooses which list of mDemandBean to read, and only its first element
            // is used. For "tandian_one" with three entries, the first is chosen. The result is
            // null when the bean is null, the chosen list is null or empty, or the template
            // matches none of the listed keys.
            result.demandTemplate?.let {
                val demand: DemandVo.CommonDemand? = when (it) {
                    "expo_subsidy_one" -> {
                        mDemandBean?.takeIf {
                            it.expo_subsidy_one.isNullOrEmpty().not()
                        }?.run { expo_subsidy_one?.get(0) }
                    }
                    "chengdan_one" -> {
                        mDemandBean?.takeIf {
                            it.chengdan_one.isNullOrEmpty().not()
                        }?.run { chengdan_one?.get(0) }
                    }
                    "tandian_one" -> {
                        mDemandBean?.takeIf {
                            it.tandian_one.isNullOrEmpty().not()
                        }?.run { tandian_one?.get(0) }
                    }
                    "multi_order_gift_one" -> {
                        mDemandBean?.takeIf {
                            it.multi_order_gift_one.isNullOrEmpty().not()
                        }?.run { multi_order_gift_one?.get(0) }
                    }
                    "store_daodian_one" -> {
                        mDemandBean?.takeIf {
                            it.store_daodian_one.isNullOrEmpty().not()
                        }?.run { store_daodian_one?.get(0) }
                    }
                    "daodian_one" -> {
                        mDemandBean?.takeIf {
                            it.daodian_one.isNullOrEmpty().not()
                        }?.run { daodian_one?.get(0) }
                    }
                    "store_chengdan_one" -> {
                        mDemandBean?.takeIf {
                            it.store_chengdan_one.isNullOrEmpty().not()
                        }?.run { store_chengdan_one?.get(0) }
                    }
                    "store_booking_gift_one" -> {
                        mDemandBean?.takeIf {
                            it.store_booking_gift_one.isNullOrEmpty().not()
                        }?.run { store_booking_gift_one?.get(0) }
                    }
                    "store_booking_gift_two" -> {
                        mDemandBean?.takeIf {
                            it.store_booking_gift_two.isNullOrEmpty().not()
                        }?.run { store_booking_gift_two?.get(0) }
                    }
                    "activity_one" -> {
                        mDemandBean?.takeIf {
                            it.activity_one.isNullOrEmpty().not()
                        }?.run { activity_one?.get(0) }
                    }
                    "tehui_one" -> {
                        mDemandBean?.takeIf {
                            it.tehui_one.isNullOrEmpty().not()
                        }?.run { tehui_one?.get(0) }
                    }
                    else -> null
                }
                // setDemand is skipped when no demand was found, and the dialog is shown without
                // it.
                demand?.run {
                    mStoreActivityDialog.setDemand(demand, mStoreId, "活动")
                }
            }
            // show runs whether or not a demand template or demand was present.
            mStoreActivityDialog.show()
        }
    }

    /**
     * Maps activity codes 101–107 and 201–207 to fixed labels. Any other code, including 301,
     * comes back as its number in text, so 301 returns "301". A null vo returns an empty string.
     */
    fun getName(vo: StoreDetailVo.ActivityVo?): String {
        if (vo == null) {
            return ""
        }
        return when (vo.activityType) {
            101->{
                "商家进展礼"
            }
            102->{
                "展会现金券"
            }
            103->{
                "婚博会订单"
            }
            104->{
                "现场特惠活动"
            }
            105->{
                "商家预约礼"
            }
            106->{
                "展会成单礼"
            }
            107->{
                "展会补贴"
            }
            201->{
                "商家到店礼"
            }
            202->{
                "门店现金券"
            }
            203->{
                "中婚基金"
            }
            204->{
                "门店预约礼"
            }
            205->{
                "门店成单礼"
            }
            206->{
                "门店特惠活动"
            }
            207->{
                "门店补贴"
            }
            else-> vo.activityType.toString()
        }

    }
}
