/*
 * Shows a guest page with a horizontal strip of invitation cards over a blurred background, and
 * below it two tabbed fragments (replies and blessings) for the selected invitation. initViews
 * injects the intent extras through ARouter, then builds the presenter, the empty view, the top
 * list, the listeners and a pager for the injected invitation id. initData asks the presenter for
 * the invitations, which come back through bindInvitationDatas, or through onDataError when the
 * request fails. Tapping a card blurs the background from that card and rebuilds both fragments
 * for its id. The injected mInvitationId picks the card selected at start, and mType picks the tab
 * that opens first.
 */
package com.solletia.invitation.inv.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.solletia.component.http.HttpResult
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper
import com.solletia.component.widgets.recycleview.RecyclerBuild
import com.solletia.componentservice.analysis.ActionAppDataVo
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgLoadHelper
import com.solletia.componentservice.utils.MagicIndicatorUtils
import com.solletia.mv.R
import com.solletia.mv.databinding.MvActivityNewGuestListBinding
import com.solletia.mv.my.model.entity.GuestViewDataVo
import com.solletia.mv.my.presenter.InvGuestPresenter
import com.solletia.mv.my.view.adapter.GuestPagerAdapter
import com.solletia.mv.my.view.adapter.InvitationAdapter
import com.solletia.mv.view.IInvGuestView
import com.solletia.mv.vo.InvitationWrapVo
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.statusbar.LightStatusBarCompat
import com.norrorio.lib.statusbar.StatusBarCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * "宾客留言"
 */
@PageName("guest_blessing")
class InvGuestBlessingActivity :
        JHBaseActivity<MvActivityNewGuestListBinding>(), IInvGuestView.InvGuestList {

    // 以下字段由 ARouter 注入
    @JvmField
    var mPageType = 0

    /**
     * The default of -1 equals the id of the "all invitations" entry that bindInvitationDatas
     * inserts, so without the extra the first card is selected and the fragments receive "-1".
     */
    @JvmField
    var mInvitationId: Long = -1

    /**
     * A value of 2 opens the blessing tab (index 1); any other value opens the reply tab (index
     * 0).
     */
    @JvmField
    var mType = 0

    /**
     * Created in initEmptyView; the later uses with !! depend on initViews having run first.
     */
    private var mEmptyViewHelper: AbEmptyViewHelper? = null

    /**
     * presenter层
     */
    private lateinit var mPresenter: InvGuestPresenter
    /**
     * 请柬适配器
     */
    private lateinit var mTopAdapter: InvitationAdapter

    /**
     * 当前选中的请柬位置 默认是全部请柬
     */
    private var currentPosition = 0


    /**
     * Order matters here: inject must run before initViewPager reads mInvitationId, and
     * initTopLayout must create mTopAdapter before initListener registers on it, or the lateinit
     * access throws.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarCompat.translucentStatusBar(window, true)
        LightStatusBarCompat.setLightStatusBar(window, false)
        ARouter.getInstance().inject(this)

        mViewBinder.llStatusBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color))
        mViewBinder.rlTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color))

        //初始化presenter
        mPresenter = InvGuestPresenter()
        //初始化空页面
        initEmptyView()
        //初始化顶部请柬以及查看人数
        initTopLayout()
        //初始化监听
        initListener()
        // 初始化viewpager
        initViewPager("$mInvitationId")
    }

    /**
     * Only starts the request; the list arrives later in bindInvitationDatas.
     */
    override fun initData() {
        mPresenter.getInvitationsData(this)
    }

    /**
     * 监听事件
     */
    private fun initListener() {
        mViewBinder.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // item点击监听
        mTopAdapter.setOnItemClickListener { itemView, uri, dataId ->
            ActionAppDataVo().setDataId(dataId.toString())
            // Each tap builds a new pair of fragments and a new pager adapter for the tapped id
            // instead of updating the existing ones; the blur uses the same 6 iterations and
            // radius 10 as the other calls.
            showUrlBlur(mViewBinder.sdvListBg, uri, 6, 10)
            initViewPager("$dataId")
        }
    }

    /**
     * 初始化空页面
     */
    private fun initEmptyView() {
        // The empty view is attached to the body layout, and its retry handler repeats the same
        // invitations request as initData.
        mEmptyViewHelper = AbEmptyViewHelper(mViewBinder.rlBodyLayout, this)
        mEmptyViewHelper!!.setEmptyViewData(getString(R.string.mv_no_news_yet), R.drawable.mv_ic_no_message)
        mViewBinder.tvTitleText.text = resources.getString(R.string.mv_guests)
        mEmptyViewHelper!!.setNetWorkErrorView {
            mPresenter.getInvitationsData(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 初始化主要是初始化上面的imageView,以及顶部请柬
     */
    private fun initTopLayout() {
        // 初始化
        mTopAdapter = InvitationAdapter(this)
        // 初始化
        val recyclerBuild = RecyclerBuild(mViewBinder.rvInvitationList)
                .setLinerLayout(false)
                .setItemSpace(
                        AbDisplayUtil.dip2px(8f),
                        AbDisplayUtil.dip2px(16f),
                        AbDisplayUtil.dip2px(16f),
                        true
                )
        recyclerBuild.bindAdapter(mTopAdapter, false)
        val layoutParams = mViewBinder.rlTopLayout.layoutParams
        // The top area is as tall as the adapter's card height plus 24dp converted to pixels, and
        // it fills the full width.
        layoutParams.height = mTopAdapter.height + AbDisplayUtil.dip2px(24f)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        //重新设置
        mViewBinder.rlTopLayout.layoutParams = layoutParams

    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager(invitationId: String) {
        // 页卡标题集合
        val titleList = ArrayList<String>(3)
        // 页卡视图集合
        val viewList = ArrayList<Fragment>(3)
        // Titles and fragments are added in the same order, so index 0 is the reply fragment and
        // index 1 is the blessing fragment, which the mType check in creatTabPager relies on.
        mViewBinder.tabLayout.visibility = View.VISIBLE
        titleList.add("回执")
        titleList.add("祝福语")
        //显示回执的fragment
        val mGuestReplyFragment = ARouter.getInstance().build("/hbh_inv/invitation/GuestReplyFragment")
                .withString("KEY_INVITATION_ID", invitationId)
                .navigation() as Fragment
        viewList.add(mGuestReplyFragment)
        //显示祝福语的fragment
        val invGuestBlessFragment = ARouter.getInstance().build("/hbh_inv/invitation/GuestBlessFragment")
                .withString("KEY_INVITATION_ID", invitationId)
                .navigation() as Fragment
        viewList.add(invGuestBlessFragment)
        //创建tab
        creatTabPager(titleList, viewList)
    }

    /**
     * 创建 tab
     *
     * @param tabs
     * @param views
     */
    private fun creatTabPager(tabs: List<String>, views: List<Fragment>) {
        // tab
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, mViewBinder.vpDataPager, mViewBinder.tabLayout)
                .setTabTitle(tabs)
                .isAdjust(true)
                .setTextSize(14)
                .isLvPai(false)
                .builder()
        //viewpage
        val pagerAdapter = GuestPagerAdapter(supportFragmentManager, views)
        mViewBinder.vpDataPager.adapter = pagerAdapter
        // The tab is switched without animation; for example, mType 2 lands on the blessing tab
        // and mType 0 lands on the reply tab.
        if (mType == 2) {
            mViewBinder.vpDataPager.setCurrentItem(1, false)
        } else {
            mViewBinder.vpDataPager.setCurrentItem(0, false)
        }
    }

    /**
     * 显示模糊的图片
     */
    fun showUrlBlur(
            simpleDraweeView: SimpleDraweeView, url: Uri?,
            iterations: Int,
            blurRadius: Int
    ) {
        // Builds a Fresco request that runs an iterative box blur (iterations passes at
        // blurRadius) and reuses the view's old controller when swapping in the new one. If
        // building throws, the image is shown unblurred through the 750 crop rule, and a null url
        // leaves the view unchanged.
        try {
            val request = ImageRequestBuilder.newBuilderWithSource(url)
                    .setPostprocessor(IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build()
            val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(simpleDraweeView.controller)
                    .setAutoPlayAnimations(true) //设置加载图片的uri
                    .setImageRequest(request).build()
            //设置加载图片的控制器
            simpleDraweeView.controller = controller
        } catch (e: Exception) {
            if (url != null) {
                simpleDraweeView.setImageURI(ImgLoadHelper.preprocessImageUrl(url.toString(), ImgCropRuleEnum.RULE_750))
            }
        }
    }

    /**
     * 请柬接口
     */
    override fun bindInvitationDatas(httpResult: HttpResult<InvitationWrapVo>?) {
        // http数据
        val invitationVo = httpResult?.data ?: return
        //请柬实体类
        val invitationList = invitationVo.invitationList
        // A missing body returns silently above; an empty or missing list stops here, before the
        // background or adapter is touched.
        if (invitationList == null || isEmpty(invitationList.list)) {
            mEmptyViewHelper!!.baseEmptyView
            return
        }
        // 设置背景
        showUrlBlur(mViewBinder.sdvListBg, Uri.parse("res:///" + R.drawable.mv_ic_all_invitation), 6, 10)
        // 添加全部请柬
        val InvitationVo0 = InvitationWrapVo.InvitationVo(-1L, "res:///" + R.drawable.mv_ic_all_invitation)
        // 插入到列表首位
        invitationList.list.add(0, InvitationVo0)
        // Inserting the "all invitations" entry at index 0 shifts every real invitation by one
        // place; for example, an injected id found at original index 1 is selected at index 2. If
        // no id matches, currentPosition keeps its earlier value (0 at first); if several match,
        // the last one wins.
        invitationList.list.forEachIndexed() { index: Int, invitationVo: InvitationWrapVo.InvitationVo? ->
            if (invitationVo != null && invitationVo.invitationId == mInvitationId) {
                currentPosition = index
            }
        }
        // 选择的位置
        mTopAdapter.setSelectedIndex(currentPosition)
        // 加载数据
        mTopAdapter.replaceAll(invitationList.list)
        //滚动到选中的位置
        mViewBinder.rvInvitationList.scrollToPosition(currentPosition)
        // 设置选中请柬的模糊背景
        val item = mTopAdapter.getItem(currentPosition)
        // Replaces the all-invitations background set above with the selected card's cover; a null
        // item keeps that earlier background.
        item?.let {
            showUrlBlur(mViewBinder.sdvListBg, Uri.parse(it.cover), 6, 10)
        }

    }

    /**
     * 获取查看人数的接口数据
     */
    fun getViewCount(guestViewDataVo: GuestViewDataVo?) {
        // A null result changes nothing; a missing pv or uv is shown as "0".
        if (guestViewDataVo == null) return
        mViewBinder.tvPv.text = guestViewDataVo.pv ?: "0"
        mViewBinder.tvUv.text = guestViewDataVo.uv ?: "0"
    }

    /**
     * 请柬错误的回调
     */
    override fun onDataError(tag: Int, result: Throwable?, taskId: Int) {
        // Only errors with tag 1 reach the empty view helper, together with the adapter's current
        // items and the error; errors with any other tag are ignored.
        if (tag == 1)
            mEmptyViewHelper!!.endRefresh(mTopAdapter.datas, result, null)
    }
}
