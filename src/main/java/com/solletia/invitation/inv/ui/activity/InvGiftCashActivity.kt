/*
 * Shows the gifts and cash received for each invitation: a horizontal strip of invitation cards, a
 * blurred copy of the selected card's cover behind it, and a two-tab pager below. initViews reads
 * the route extras, obtains InvViewModel and sets up the strip. initData requests up to 100
 * invitations and observes the result. Each result gets an "all invitations" card in front, the
 * card matching mInvitationId is selected, and the blur and the pager are rebuilt for it. Tapping
 * a card does the same rebuild, and mSelectedIndex is shared by the observer, the card binding and
 * the click handler.
 */
package com.solletia.invitation.inv.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.recycleview.itemdecorator.SpaceLayoutDecoration
import com.solletia.componentservice.base.JHBaseTitleActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgLoadHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.databinding.MvActivityInvGiftCashBinding
import com.solletia.mv.vo.InvitationWrapVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelper

import butterknife.internal.DebouncingOnClickListener

/**
 * 礼金与礼物
 */
@PageName("gift_cash")
class InvGiftCashActivity : JHBaseTitleActivity<MvActivityInvGiftCashBinding>() {
    /**
     * Assigned in initViews; initActiveInvitationList uses it for both the request and the
     * LiveData it observes.
     */
    lateinit var mInvViewModel: InvViewModel
    /**
     * Assigned by initInvRv; it is lateinit, so it must be set before the list observer fires.
     */
    private lateinit var mInvHeadAdapter: InvHeadAdapter
    /**
     * Index of the highlighted card in the adapter, counting the "all invitations" header at 0.
     * The binding reads it to draw the border, and clicks overwrite it.
     */
    var mSelectedIndex: Int = 0

    /**
     * Filled from the "KEY_INVITATION_ID" extra by the injector. It stays 0 when the extra is
     * absent, and then no list entry matches unless one has id 0.
     */
    @JvmField
    var mInvitationId: Long = 0

    /**
     * Filled from the "type" extra. A value of 1 opens the second tab; any other value opens the
     * first.
     */
    @JvmField
    var mType: Int = 0


    override fun initViews(savedInstanceState: Bundle?) {
        // Copies the intent extras into mInvitationId and mType through the syringe class below,
        // before anything reads them.
        ARouter.getInstance().inject(this)
        mInvViewModel = ViewModelProvider(this)[InvViewModel::class.java]
        initTitleBar()
        initInvRv()
    }

    override fun initData() {
        initActiveInvitationList()
    }

    private fun initActiveInvitationList() {
        val param = HashMap<String, Any>()
        // Requests the first page with a page size of 100, so at most 100 invitations can appear
        // in the strip.
        param["getType"] = 0
        param["pageNum"] = 1
        param["pageSize"] = 100
        mInvViewModel.requestInvitationList(param, 0)
        // The observer runs again on each new emission. mSelectedIndex is only reassigned when an
        // id matches, so an earlier value can carry over.
        mInvViewModel.getIinvitationList().observe(mContext as LifecycleOwner) {
            val data = it.data
            if (data == null) {
                return@observe
            }
            val datas = ArrayList<InvitationWrapVo.InvitationVo>()
            // 全部请柬 加一个全部请柬头部
            datas.add(
                InvitationWrapVo.InvitationVo(
                    -1,
                    "res:///${R.drawable.mv_ic_all_invitation}",
                    data.giftCount,
                    data.wishCount
                )
            )
            data.invitationList?.let { invitationList ->
                if (!invitationList.list.isNullOrEmpty()) {
                    datas.addAll(invitationList.list)
                    // Indices include the header. If mInvitationId matches the second listed
                    // invitation, mSelectedIndex becomes 2, not 1.
                    datas.forEachIndexed { index, invitation ->
                        if (invitation.invitationId == mInvitationId) {
                            mSelectedIndex = index
                        }
                    }
                }
            }
            mInvHeadAdapter.addAll(datas)
            // Scrolls the strip so that the preselected card is on screen.
            mViewBinder.rvInvitationList.scrollToPosition(mSelectedIndex)
            // Nullable lookup; when nothing is found, the blur and the tabs are simply not built.
            val invitation = mInvHeadAdapter.get(mSelectedIndex)
            invitation?.let { invitationVo ->
                showUrlBlur(mViewBinder.sdvListBg, Uri.parse(invitationVo.cover))
                turnChildPage(
                    invitationId = invitationVo.invitationId,
                    giftCount = invitationVo.giftCount,
                    wishCount = invitationVo.wishCount
                )
            }
            // Passes the number of real invitations, without the header. Three invitations give
            // datas.size 4 and pass 3; an empty list passes 0.
            mViewBinder.stateLayout.checkEmptyView(datas.size - 1)
        }
    }

    private fun initInvRv() {
        // Uses the same card-size formula as InvHeadAdapter. The RecyclerView height then fits
        // exactly one card plus equal top and bottom padding.
        val cardWidth: Int = (AbDisplayUtil.getDisplayWidth(48) / 4.2f).toInt()
        val cardHeight: Int = (cardWidth / 0.63559324f).toInt()
        mViewBinder.rvInvitationList.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBinder.rvInvitationList.layoutParams.height =
            cardHeight + mViewBinder.rvInvitationList.paddingTop * 2

         // The Builder wires the layout manager and the spacing decoration to the RecyclerView and
         // returns the adapter it attached. The cast relies on that adapter being the
         // InvHeadAdapter passed in.
         mInvHeadAdapter = UniversalBind.Builder(
            mViewBinder.rvInvitationList,
            InvHeadAdapter()
        )
            .setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .addItemDecoration(
                SpaceLayoutDecoration.Builder(1)
                    .headCut(AbDisplayUtil.dip2px(16f))
                    .linearSpace(AbDisplayUtil.dip2px(8f))
                    .tailCut(AbDisplayUtil.dip2px(16f))
                    .build()
            )
            .build().adapter as InvHeadAdapter
    }


    /**
     * 初始化导航栏
     */
    private fun initTitleBar() {
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        mTitleBar.setTitle("礼物•礼金")
        mTitleBar.setLeftImage(R.drawable.mv_ic_back)
        mTitleBar.titleTextView.setTextColor(Color.WHITE)
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color))
        mTitleBar.setRightFirstTxt("提现")
        // -0x1 is -1, which as an ARGB int is opaque white, the same as the title text colour.
        mTitleBar.setRightFirstTextColor(-0x1)
        // The debouncing listener ignores repeated taps in quick succession, so one burst of taps
        // opens WithdrawalActivity only once.
        mTitleBar.setRightFirstOnClick(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                ARouter.getInstance()
                    .build("/hbh_mv/invitation/WithdrawalActivity").navigation()
            }
        })
        hideTitleBottomLine()
    }


    /**
     * Shows the cover blurred by an iterative box blur: the default 6 passes with radius 10.
     */
    private fun showUrlBlur(
        simpleDraweeView: SimpleDraweeView,
        uri: Uri?,
        iterations: Int = 6,
        blurRadius: Int = 10
    ) {
        try {
            val request: ImageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(IterativeBoxBlurPostProcessor(iterations, blurRadius))
                .build()
            // Passing the old controller lets Fresco reuse it instead of creating a new one on
            // every card switch.
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.controller)
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .build()
            simpleDraweeView.controller = controller
        } catch (e: Exception) {
            // Fallback when the blurred request can't be built: it shows the unblurred, cropped
            // URL, or nothing if uri is null.
            if(uri!=null){
                simpleDraweeView.setImageURI(ImgLoadHelper.preprocessImageUrl(uri.toString(), ImgCropRuleEnum.RULE_750))
            }
        }

    }

    /**
     * 礼金 、 礼物
     */
    private fun turnChildPage(invitationId: Long, giftCount: Int, wishCount: Int) {
        // The tab titles are fixed; only invitationId is passed on to the pager.
        val mList: MutableList<String> = ArrayList(2)
        mList.add("礼金")
        mList.add("礼物")
        createTabPager(mList, invitationId)
    }

    /**
     * 创建Tab：
     * @param tabs   标签标题
     */
    private fun createTabPager(tabs: List<String>, invitationId: Long) {
        // Every card switch builds a new indicator and a new adapter, so both tabs are recreated
        // for the newly chosen invitation.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(
            mContext, mViewBinder.vpDataPager, mViewBinder.tabLayout
        ).setTabTitle(tabs).isAdjust(true).setTextSize(14).isLvPai(false).builder()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches
        // RESUMED; the other stays STARTED.
        mViewBinder.vpDataPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Fragments are created through ARouter routes, and both receive the invitation id
                // as "KEY_INVITATION_ID". Position 0 is the cash list; any other position is the
                // gift list.
                return when (position) {
                    0 -> {
                        ARouter.getInstance()
                            .build("/hbh_inv/invitation/InvGiftCashFragment")
                            .withLong("KEY_INVITATION_ID", invitationId)
                            .navigation() as Fragment
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/hbh_inv/invitation/InvNewGiftFragment")
                            .withLong("KEY_INVITATION_ID", invitationId)
                            .navigation() as Fragment
                    }
                }
            }

            override fun getCount(): Int {
                return tabs.size
            }
        }
        // false jumps straight to the tab with no scroll animation, and this is applied again each
        // time a card is switched.
        if (mType == 1) {
            mViewBinder.vpDataPager.setCurrentItem(1, false)
        } else {
            mViewBinder.vpDataPager.setCurrentItem(0, false)
        }
    }

    /**
     * Shows the total header with the skin's gradient only when visible is true and result is
     * non-empty; every other combination hides it.
     */
    fun totalMoney(result: String?, visible: Boolean) {
        if (visible && !isEmpty(result)) {
            mViewBinder.clHead.visibility = View.VISIBLE
            mViewBinder.clHead.background = SkinManagerHelper.getInstance().getMvGradient(mContext)
            mViewBinder.tvMoney.text = result
            return
        }
        mViewBinder.clHead.visibility = View.GONE
    }

    private inner class InvHeadAdapter : ListBasedAdapterWrap<InvitationWrapVo.InvitationVo, ViewHolderHelper>() {
        //请柬卡尺寸
        private val width: Int = (AbDisplayUtil.getDisplayWidth(48) / 4.2f).toInt()
        /**
         * Must stay in step with cardHeight in initInvRv, or the cards get clipped or leave gaps
         * in the fixed-height strip.
         */
        private val height: Int = (width / 0.63559324f).toInt()

        init {
            addItemLayout(R.layout.mv_item_guest_invitation_list)
        }

        override fun onBindViewHolder(
            holder: ViewHolderHelper,
            item: InvitationWrapVo.InvitationVo?,
            position: Int
        ) {
            // Leaves the recycled view as it was when the item is null.
            item ?: return


            val rlRootView = holder.getView(R.id.rl_root_view) as RelativeLayout
            val sdvImage = holder.getView(R.id.sdv_image) as SimpleDraweeView
            val tvSelectBtn =  holder.getView(R.id.tv_select_btn) as TextView

            //Item高度
            val invitationCardLayoutParams = rlRootView.layoutParams
            // Sets the card size in code, overriding whatever the item layout defines.
            invitationCardLayoutParams.height = height
            invitationCardLayoutParams.width = width
            rlRootView.layoutParams = invitationCardLayoutParams

            //圆角
            val headerBuilder = RoundingParams()
            val topRoundRadius = AbDisplayUtil.dip2px(2f).toFloat()
            // Eight values give an x and y radius for each of the four corners, all 2dp.
            headerBuilder.setCornersRadii(floatArrayOf(
                topRoundRadius, topRoundRadius, topRoundRadius, topRoundRadius,
                topRoundRadius, topRoundRadius, topRoundRadius, topRoundRadius
            ))

            // Both branches use the same colour. Only the selected card gets a 2dp border and the
            // select label; the others get a zero-width border.
            if (mSelectedIndex == position) {
                tvSelectBtn.visibility = View.VISIBLE
                headerBuilder.setBorder(
                    ContextCompat.getColor(mContext, R.color.service_cl_FF3B50),
                    AbDisplayUtil.dip2px(2f).toFloat()
                )
            } else {
                tvSelectBtn.visibility = View.GONE
                headerBuilder.setBorder(
                    ContextCompat.getColor(mContext, R.color.service_cl_FF3B50),
                    AbDisplayUtil.dip2px(0f).toFloat()
                )
            }

           // Builds a new hierarchy on each bind, so the rounding and border always match the
           // current selection.
           val hierarchy =
                GenericDraweeHierarchyBuilder.newInstance(sdvImage.resources)
                    .build();
            hierarchy.roundingParams = headerBuilder
            hierarchy.setPlaceholderImage(R.color.cl_eeeeee)
            sdvImage.hierarchy = hierarchy
            // Position 0 is the header, shown from its local drawable rather than through the URL
            // preprocessing.
            if (position == 0) {
                sdvImage.setImageURI(Uri.parse("res:///${R.drawable.mv_ic_all_invitation}"))
            } else {
                sdvImage.setImageURI(ImgLoadHelper.preprocessImageUrl(item.cover, ImgCropRuleEnum.RULE_750))
            }

            holder.itemView.setOnClickListener {
                // position is captured when the card is bound. notifyDataSetChanged rebinds every
                // card so that only the new selection keeps its border.
                mSelectedIndex = position
                notifyDataSetChanged()
                showUrlBlur(mViewBinder.sdvListBg, Uri.parse(item.cover))
                turnChildPage(item.invitationId, item.giftCount, item.wishCount)
            }
        }
    }
}
