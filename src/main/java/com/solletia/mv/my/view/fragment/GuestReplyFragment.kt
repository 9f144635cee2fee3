/*
 * Shows the guest replies for one invitation as three tabs, each page being a guest list fragment.
 * initViews injects the invitation id from the fragment arguments and creates the presenter, and
 * initData then uses both, so initViews must run first. The presenter answers through the
 * IInvGuestView.InvGuestReply callbacks. binInvitationTagData turns the per-type guest counts into
 * tab titles and builds the pager and indicator. getViewCount passes the view statistics up to the
 * host activity.
 */
package com.solletia.mv.my.view.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.JHBaseFragment
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.invitation.inv.ui.activity.InvGuestBlessingActivity
import com.solletia.mv.databinding.MvFragmentGuestReplyBinding
import com.solletia.mv.my.model.entity.GuestViewDataVo
import com.solletia.mv.my.model.entity.InvitationTagsVo
import com.solletia.mv.my.presenter.InvGuestPresenter
import com.solletia.mv.my.view.adapter.GuestPagerAdapter
import com.solletia.mv.view.IInvGuestView

class GuestReplyFragment : JHBaseFragment<MvFragmentGuestReplyBinding>(), IInvGuestView.InvGuestReply {

    lateinit var mPresenter: InvGuestPresenter

    /**
     * Set by ARouter injection from the "KEY_INVITATION_ID" argument. The "" default is then
     * replaced, and becomes null when that argument is absent.
     */
    @JvmField
    @Autowired(name = "KEY_INVITATION_ID")
    var mInvitationId: String? = ""

    override fun initViews(savedInstanceState: Bundle?) {
        // Runs before initData reads mInvitationId, so both requests see the injected value.
        ARouter.getInstance().inject(this)
        mPresenter = InvGuestPresenter()
    }

    override fun initData() {
        // If the id is null, toString() sends the text "null". The tabs are built only when the
        // tag callback arrives, not here.
        mPresenter.getInvitationTags(this, mInvitationId.toString())
        mPresenter.getViewCount(this, mInvitationId.toString())
    }

    /**
     * Each title gets its count in brackets only when the count is non-zero. For example, goNum 3
     * gives the first title with "(3)" and goNum 0 gives it bare. Titles and pages must stay in
     * the same order: feedback types 1, 2, then 0.
     */
    private fun initViewPager(invitationId: String?, goNum: Int, hasNum: Int, unknowNum: Int) {
        val tabs = ArrayList<String>(3)
        val tabFragments = ArrayList<Fragment>(3)
        mViewBinder.tabLayout.visibility = View.VISIBLE
        tabs.add(if (goNum == 0) "赴宴" else "赴宴($goNum)")
        tabs.add(if (hasNum == 0) "有事" else "有事($hasNum)")
        tabs.add(if (unknowNum == 0) "待定" else "待定($unknowNum)")

        // 客人回复数据通过 Fragment 展示
        val itemView = ARouter.getInstance()
            .build("/hbh_inv/invitation/GuestFragment")
            .withString("KEY_INVITATION_ID", invitationId)
            .withInt("KEY_INVITATION_DATA_TYPE", 1).navigation() as Fragment
        // With a fragment route, navigation() returns a new fragment instance instead of opening a
        // screen, hence the cast.
        tabFragments.add(itemView)

        val itemView1 = ARouter.getInstance()
            .build("/hbh_inv/invitation/GuestFragment")
            .withString("KEY_INVITATION_ID", invitationId)
            .withInt("KEY_INVITATION_DATA_TYPE", 2).navigation() as Fragment
        tabFragments.add(itemView1)

        val itemView2 = ARouter.getInstance()
            .build("/hbh_inv/invitation/GuestFragment")
            .withString("KEY_INVITATION_ID", invitationId)
            .withInt("KEY_INVITATION_DATA_TYPE", 0).navigation() as Fragment
        tabFragments.add(itemView2)

        creatTabPager(tabs, tabFragments)
    }

    private fun creatTabPager(tabs: List<String>, tabFragments: List<Fragment>) {
        // Binds the titles to the same ViewPager that gets the adapter below.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(
            mContext,
            mViewBinder.vpDataPager,
            mViewBinder.tabLayout
        )
            .setTabTitle(tabs)
            .isAdjust(true)
            .setTextSize(14)
            .isLvPai(false)
            .builder()
        // childFragmentManager is used because the pages live inside this fragment.
        val pagerAdapter = GuestPagerAdapter(childFragmentManager, tabFragments)
        mViewBinder.vpDataPager.adapter = pagerAdapter
    }

    override fun onDataError(tag: Int, e: Throwable?, taskId: Int) {

    }

    override fun binInvitationTagData(result: List<InvitationTagsVo?>?, invitationId: String?) {
        var goNum = 0
        var hasNum = 0
        var unknowNum = 0
        // A null or empty result leaves every count at 0, but the three tabs are still built.
        if (null != result && !isEmpty(result)) {
            val size = result.size
            for (i in 0 until size) {
                val invitationTagsVo = result[i]!!
                // Types other than 0, 1 and 2 are ignored. If a type repeats, its last entry's
                // count wins.
                if (invitationTagsVo.invitationFeedbackType == 0) {
                    unknowNum = invitationTagsVo.guestNum
                } else if (invitationTagsVo.invitationFeedbackType == 1) {
                    goNum = invitationTagsVo.guestNum
                } else if (invitationTagsVo.invitationFeedbackType == 2) {
                    hasNum = invitationTagsVo.guestNum
                }
            }
        }
        initViewPager(invitationId, goNum, hasNum, unknowNum)
    }

    override fun getViewCount(vo: GuestViewDataVo?) {
        // When the fragment is hosted by any other activity, the view count is dropped.
        if (activity is InvGuestBlessingActivity) {
            (activity as InvGuestBlessingActivity).getViewCount(vo)
        }
    }
}
