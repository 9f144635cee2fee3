/*
 * Shows a row of recommended users to follow inside a community feed. The outer adapter binds a
 * single header item (itemType -1) that holds a horizontal list and a "change" button, which asks
 * the view model for another page. The nested ItemAdapter binds one card per recommended user,
 * with avatar, identity badge, name, subtitle and a follow button. Follow and unfollow requests
 * carry the userId as their tag. The outer adapter observes followData and cancelFollowData once,
 * finds the card whose userId matches the event tag, updates its relationStatus and refreshes only
 * that card through a payload.
 */
package com.solletia.marriage.ui.adapter

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.base.Event
import com.solletia.marriage.databinding.MarryItemCommunityFollowBinding
import com.solletia.marriage.databinding.MarryItemCommunityFollowItemBinding
import com.solletia.marriage.model.CommunityFollowHeaderVo
import com.solletia.marriage.model.FollowResultVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @Description: 用户关注推荐--头布局
 */
class CommunityFollowHeaderAdapter(private val viewModel: MarriageViewModel, private val lifecycleOwner: LifecycleOwner, private val tabName: String?) : ListBasedAdapterWrap<CommunityFollowHeaderVo, ViewHolderHelperWrap<MarryItemCommunityFollowBinding>>(), ITracker, IUiHandler {

    /**
     * Page number sent with the last "change" request; it starts at 1 and is overwritten with
     * item.page just before each request.
     */
    var pageSize = 1
    /**
     * Created and registered on the first bind only, then kept in this field so later binds do not
     * add duplicate observers to followData.
     */
    private var followObserver: Observer<Event<FollowResultVo?>>? = null //关注
    private var cancelFollowObserver: Observer<Event<Int?>>? = null //取消关注
    /**
     * Replaced on every bind. The observers read this field when an event arrives, so they always
     * update the inner adapter built most recently.
     */
    private var adapter: ItemAdapter? = null

    /**
     * Only non-null items whose itemType is -1 are handled by this adapter.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && -1 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
                MarryItemCommunityFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunityFollowBinding>, item: CommunityFollowHeaderVo?, position: Int) {
        item ?: return

        holder.mViewBinder.apply {
            val itemContext = holder.context
            tvChange.background = SkinManagerHelper.getInstance().getCornerBg(itemContext, 13, R.color.transparent, dip2px(itemContext, 0.5f), R.color.service_cl_979797) as Drawable?
            tvChange.visibility = if (item.hasNextPage) View.VISIBLE else View.GONE
            tvChange.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(view: View) {
                    // hasNextPage is checked again at click time, because the listener holds the
                    // item bound here.
                    if (item.hasNextPage) {
                        pageSize = item.page
                        viewModel.requestCommunityFollowHeader(hashMapOf<String, Any>("page" to pageSize))
                    }
                }
            })
            // Only one decoration is removed before another is added. Without this, each rebind
            // would stack one more 4dp spacer and widen the gaps. This step relies on the list
            // never holding more than one decoration.
            if (rvFollow.itemDecorationCount > 0) rvFollow.removeItemDecorationAt(0)
            // A new ItemAdapter with a horizontal linear layout is built on every bind. Its
            // divider is a transparent 4x4dp drawable, so it adds spacing only.
            adapter = UniversalBind.Builder(rvFollow, ItemAdapter(viewModel, tabName))
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .addItemDecoration(DividerItemDecoration(itemContext, RecyclerView.HORIZONTAL).apply {
                        setDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(getCompatColor(itemContext, R.color.transparent), getCompatColor(itemContext, R.color.transparent))).apply { setSize(dip2px(itemContext, 4f), dip2px(itemContext, 4f)) })
                    })
                    .build()
                    .adapter as ItemAdapter?
            adapter!!.replaceAll(item.followRecommendList!!)
            if (null == followObserver) {
                followObserver = object : Observer<Event<FollowResultVo?>> {
                    override fun onChanged(event: Event<FollowResultVo?>) {
                        if (event.hasError()) return
                        event.data?.let {
                            // The event tag is the userId string passed to requestFollow. The
                            // search returns -1 when no card matches. Example: cards [A, B, C] and
                            // tag "B" give index 1, so B becomes status 2 and only B's button is
                            // rebound through the "follow" payload.
                            val index = adapter?.list?.indexOfFirst { it != null && it.userId == event.tag } ?: -1
                            if (index >= 0) {
                                adapter?.get(index)?.relationStatus = 2
                                adapter?.onItemRangeChanged(index, 1, "follow")
                            }
                        }
                    }
                }
                // followData is tied to the lifecycleOwner passed into the constructor.
                // cancelFollowData below uses holder.context instead, and that cast throws if the
                // context is not a LifecycleOwner.
                viewModel.followData.observe(lifecycleOwner, followObserver!!)
            }
            if (null == cancelFollowObserver) {
                cancelFollowObserver = object : Observer<Event<Int?>> {
                    override fun onChanged(event: Event<Int?>) {
                        if (event.hasError()) return
                        event.data?.let {
                            val index = adapter?.list?.indexOfFirst { it != null && it.userId == event.tag } ?: -1
                            if (index >= 0) {
                                // Status 1 is one of the two values that setFollowStatus draws as
                                // "not followed", so this step reverts the button to "关注".
                                adapter?.get(index)?.relationStatus = 1
                                adapter?.onItemRangeChanged(index, 1, "cancelFollow")
                            }
                        }
                    }
                }
                viewModel.cancelFollowData.observe(holder.context as LifecycleOwner, cancelFollowObserver!!)
            }
        }
    }

    /**
     * Binds one recommended user card. It is created fresh by each outer bind and shares the outer
     * adapter's view model.
     */
    class ItemAdapter(val viewModel: MarriageViewModel, private val tabName: String?) : ListBasedAdapterWrap<CommunityFollowHeaderVo.CommunityFollowVo, ViewHolderHelperWrap<MarryItemCommunityFollowItemBinding>>(), IUiHandler {
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
            return ViewHolderHelperWrap(
                    MarryItemCommunityFollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * A partial bind: only the "follow" and "cancelFollow" payloads redraw the button. Any
         * other payload leaves the card unchanged, because the full bind below is not called from
         * here.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunityFollowItemBinding>, item: CommunityFollowHeaderVo.CommunityFollowVo?, pos: Int, payloads: MutableList<Any>) {
            item ?: return

            holder.mViewBinder.apply {
                val itemContext = root.context
                if (payloads.contains("follow") || payloads.contains("cancelFollow"))
                    setFollowStatus(holder.mViewBinder, item)
            }
        }

        /**
         * A full bind. It sets up tracking, images, texts, the follow button and the card click.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunityFollowItemBinding>, item: CommunityFollowHeaderVo.CommunityFollowVo?, position: Int) {
            item ?: return

            holder.mViewBinder.apply {
                val itemContext = holder.itemView.context
                // These params are shared by the exposure event, both follow taps and the card
                // click. The follow taps work on copies without content_source, while the card
                // click writes into this map directly.
                val params = HashMap<String, String>().apply {
                    put("block_name", "关注推荐")
                    put("cate_name", tabName ?: "")
                    put("author_id", item.userId ?: "")
                    put("author_name", item.userName ?: "")
                    put("content_source", item.contentSource ?: "")
                    put("item_index", position.toString())
                    put("link", "ciw://content/homepage?userId=${item.userId}")
                }
                // The card context must implement ITrackerPage, or the cast throws. A null tabName
                // appears as the text "null" in the exposure key, because of string templating.
                params.trackListExposure(itemContext as ITrackerPage, root, "${tabName}关注推荐$position", "conent_tab_element_show")
                FrescoLoaderUtils.getInstance().getFrescoBuilder(ivStoreIcon)
                        .setUrl(item.userIcon, ImgCropRuleEnum.RULE_330)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(if (item.userIcon.isNullOrEmpty()) R.drawable.service_icon_default_avatar else R.color.white)
                        .setRoundImage(true)
                        .builder()
                // Both branches set visibility, so a recycled card never keeps the badge state of
                // a previous user.
                if (item.identityIcon.isNullOrEmpty()) {
                    sdvHeaderFlag.visibility = View.GONE
                } else {
                    sdvHeaderFlag.visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHeaderFlag)
                            .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_60)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .builder()
                }
                tvFollowName.text = if (item.userName.isNullOrEmpty()) "" else item.userName
                // With notes, the subtitle is the formatted count plus "篇笔记" and, when present,
                // "·" and the wedding status. For example, noteCount 12 and status "已婚" give the
                // formatted 12 followed by "篇笔记·已婚". Without notes, the subtitle is the status
                // alone or empty.
                if (item.noteCount > 0) {
                    val total = MarryUtils.formatCommunityDynamicNum(item.noteCount, "0")
                    if (item.userWeddingStatus.isNullOrEmpty()) tvFollowSubTitle.text =
                            "${total}篇笔记"
                    else tvFollowSubTitle.text = "${total}篇笔记·${item.userWeddingStatus}"
                } else tvFollowSubTitle.text = item.userWeddingStatus ?: ""
                setFollowStatus(holder.mViewBinder, item)
                tvFollowStatus.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        // Nothing happens until checkLogin returns true.
                        if (!MarryUtils.checkLogin()) return
                        // Status -1 or 1 means not followed, so the follow request is sent at
                        // once. Any other value counts as followed and first needs confirmation.
                        // The userId assertion throws when userId is null.
                        if (item.relationStatus == -1 || item.relationStatus == 1) {
                            val followParams = HashMap<String, String>()
                            followParams.putAll(params)
                            followParams.remove("content_source")
                            followParams["user_role"] = item.userRole ?: ""
                            followParams["press_button_name"] = "关注"
                            followParams.trackTap(itemContext as ITrackerPage, "content_follow")
                            //关注
                            viewModel.requestFollow(hashMapOf<String, Any>("userId" to item.userId!!), tag = item.userId.toString())
                        } else {
                            // The unfollow request is sent only after the positive button is
                            // tapped. The negative button just dismisses the dialog.
                            CommonDialog.Builder(itemContext)
                                    .setContent("确定不再关注？")
                                    .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {
                                            dialog.dismiss()
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                                        }
                                    })
                                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface, which: Int) {
                                            dialog.dismiss()
                                            val cancelParams = HashMap<String, String>()
                                            cancelParams.putAll(params)
                                            cancelParams.remove("content_source")
                                            cancelParams["user_role"] = item.userRole ?: ""
                                            cancelParams["press_button_name"] = "取消关注"
                                            cancelParams.trackTap(itemContext as ITrackerPage, "content_follow")
                                            //取消关注
                                            (viewModel as CommonViewModel).requestCancelFollow(hashMapOf<String, Any?>("userId" to item.userId!!), tag = item.userId.toString())
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                                        }
                                    })
                                    .show()
                        }
                    }
                })
                // Tapping the card records a click and opens the user's home page with user_id.
                root.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View?) {
                        // content_source is written again from the item before tracking, because
                        // this map is also the one used for exposure.
                        params["content_source"] = item.contentSource ?: ""
                        params.trackTap(itemContext as ITrackerPage, "conent_tab_element_click")
                        ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                                .withString("user_id", item.userId)
                                .navigation()
                    }
                })
            }
        }

        /**
         * Draws the follow button from relationStatus. Status -1 or 1 gives a red "关注" with a red
         * 1dp border, and any other value gives a grey "已关注". It is used by both the full bind and
         * the payload bind.
         */
        private fun setFollowStatus(viewBinder: MarryItemCommunityFollowItemBinding, item: CommunityFollowHeaderVo.CommunityFollowVo) {
            viewBinder.apply {
                val itemContext = root.context
                if (item.relationStatus == -1 || item.relationStatus == 1) {
                    tvFollowStatus.text = "关注"
                    tvFollowStatus.setTextColor(getCompatColor(itemContext, R.color.service_cl_FF3A5B))
                    tvFollowStatus.background = SkinManagerHelper.getInstance().getCornerBg(itemContext, 12, R.color.transparent, dip2px(itemContext, 1f), R.color.service_cl_FF3A5B) as Drawable?
                } else {
                    tvFollowStatus.text = "已关注"
                    tvFollowStatus.setTextColor(getCompatColor(itemContext, R.color.service_cl_999999))
                    tvFollowStatus.background = SkinManagerHelper.getInstance().getCornerBg(itemContext, 12, R.color.transparent, dip2px(itemContext, 1f), R.color.service_cl_999999) as Drawable?
                }
            }
        }
    }

}
