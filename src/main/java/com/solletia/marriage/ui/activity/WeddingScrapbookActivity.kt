/*
 * Shows a user's wedding scrapbook, either the logged-in user's own or another user's given by the
 * user_id route extra. getIntentData resolves mUserId and ties the view model's loading flag to
 * the request dialog. preLoadData starts the detail request, and refresh reads mUserId when it
 * builds it. The detail observer fills the header, share icon and record button, then shows the
 * scrapbook list fragment and makes it the scrollable layout's current container. Most of these
 * choices depend on isSelf, which compares the logged-in uid with mUserId.
 */
package com.solletia.marriage.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.BaseActivity
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.vo.CommonShareVo
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityWeddingScrapbookBinding
import com.solletia.marriage.model.ScrapbookDetailDataVo
import com.solletia.marriage.ui.fragment.ScrapbookTemplateFragment
import com.solletia.marriage.vm.PrepareWeddingViewModel
import butterknife.internal.DebouncingOnClickListener

/*
* @desc 婚礼账本
* */
class WeddingScrapbookActivity : JHBaseActivity<MarryActivityWeddingScrapbookBinding>() {

    /**
     * Stays 0 until user info is present.
     */
    private var mLoginUserId = 0L

    /**
     * 分享信息
     */
    private var mShareInfo: CommonShareVo? = null

    /**
     * This is a plain public field, which the injector in this package assigns from the user_id
     * extra.
     */
    @JvmField
    var mUserId: String? = null

    /**
     * viewModel懒加载
     */
    private val mViewModel: PrepareWeddingViewModel by viewModels()

    override fun getIntentData(intent: Intent?) {
        // Runs first, so an incoming user_id is in place before the fallback below checks it.
        ARouter.getInstance().inject(this)
        mViewModel.mDataLoading.observe(this) {
            // The dialog is only toggled when mContext is a BaseActivity; otherwise loading
            // changes are ignored.
            if (mContext is BaseActivity<*>) {
                if (it) {
                    (mContext as BaseActivity<*>).showRequestDialog()
                } else {
                    (mContext as BaseActivity<*>).dismissRequestDialog()
                }
            }
        }
        BaseApplication.mUserInfoVo?.let {
            mLoginUserId = it.uid
        }
        // With no id passed in, the page opens the logged-in user's own book, which makes isSelf
        // true.
        if (isEmpty(mUserId)) {
            mUserId = mLoginUserId.toString()
        }
    }

    /**
     * For example, uid 123 and mUserId "123" give true, while mUserId "456" gives false.
     */
    private val isSelf: Boolean
        get() = mLoginUserId.toString() == mUserId

    override fun preLoadData(): Boolean {
        mViewModel.mDataLoading.value = true
        refresh()
        return true
    }

    private fun refresh(refresh: Boolean = true) {
        val map = HashMap<String, Any?>()
        // A null mUserId sends the request without a userId entry.
        mUserId?.let { map.put("userId", it) }
        mViewModel.requestScrapbookDetail(map, isSelf = isSelf)
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window)
        window.navigationBarColor = Color.WHITE
        applyNavigationInsets(mViewBinder.root)
        addListener()
        addObserver()
    }

    private fun addListener() {
        //添加监听
        val lis = object : DebouncingOnClickListener() {
            // A single debounced listener serves all three buttons and branches on the view id, so
            // rapid repeat taps are dropped.
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.iv_close -> finish()
                    R.id.iv_share -> {
                        // Does nothing without share info; the icon is also hidden in that case.
                        mShareInfo?.let {
                            JHRoute.startShare(
                                "/socialization/ShareActivity",
                                it.title,
                                it.content,
                                it.targetUrl,
                                it.imgUrl
                            )
                        }
                    }
                    R.id.iv_record_scrapbook -> {
                        ScrapbookTemplateFragment().apply {
                            setUseTranslucent(true)
                            smartShowNow(supportFragmentManager)
                        }
                    }
                }
            }
        }
        mViewBinder.run {
            ivClose.setOnClickListener(lis)
            ivShare.setOnClickListener(lis)
            ivRecordScrapbook.setOnClickListener(lis)
        }
    }

    private fun addObserver() {
        mViewModel.scrapbookDetailData.observe(this) { event ->
            mViewModel.mDataLoading.value = false
            if (event.hasError()) {
                // On error the header keeps its previous contents and no list fragment is shown.
                return@observe
            }
            val data = event.data as ScrapbookDetailDataVo?
            data?.apply {
                mShareInfo = data.shareInfoDTO
                mViewBinder.ivShare.visibility = if (mShareInfo == null) View.GONE else View.VISIBLE
                initTop(data)
                // Recording is only offered on the user's own book and only when overviewList has
                // at least one entry.
                mViewBinder.ivRecordScrapbook.visibility = if (isSelf && (overviewList != null && overviewList!!.isNotEmpty())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            (ARouter.getInstance().build("/hbh_wedding_fashion//content/WeddingScrapbookFragment")
                .withString("user_id", mUserId)
                .navigation() as JHBaseDialogFragment<*>)
                .apply {
                    // The fragment must implement ScrollableContainer or this cast throws. It is
                    // set as the container before it is shown in flContain.
                    this@WeddingScrapbookActivity.mViewBinder.scrollableLayout.helper.currentScrollableContainer =
                        this as ScrollableHelper.ScrollableContainer
                    smartShowNow(supportFragmentManager, this@WeddingScrapbookActivity.mViewBinder.flContain.id)
                }
        }
        // Only true events reload, and only when viewing one's own book; the reload passes through
        // the observer above again.
        LiveEventBus.get<Boolean>("wedding_scrapbook_refresh").observe(this) {
            if (it && isSelf) {
                refresh()
            }
        }
    }

    private fun initTop(data: ScrapbookDetailDataVo) {
        // The banner linking to the other book needs non-empty headInfo and the user's own book;
        // otherwise it is hidden.
        if (!data.headInfo.isNullOrEmpty() && isSelf) {
            mViewBinder.clOtherBook.visibility = View.VISIBLE
            mViewBinder.tvOtherBook.text = data.headInfo ?: ""
            mViewBinder.tvOtherBook.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            mViewBinder.tvJump.text = data.headLinkName ?: ""
            mViewBinder.tvJump.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            mViewBinder.clOtherBook.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    CiwHelper.startActivity(data.headLinkUrl)
                }
            })
        } else {
            mViewBinder.clOtherBook.visibility = View.GONE
        }
        mViewBinder.clTop.visibility = View.VISIBLE
        // A zero total shows "0" whatever totalAmountStr holds. Otherwise the unit character is
        // stripped, so "1200元" shows as "1200", and a null string shows as empty.
        if (data.totalAmount == 0L) {
            mViewBinder.tvCost.text = "0"
        } else {
            mViewBinder.tvCost.text =
                (if (data.totalAmountStr != null) data.totalAmountStr else "")!!.replace(
                    "元",
                    ""
                )
        }
        // For example, orderNum 5 displays as "5 笔".
        mViewBinder.tvOrderCount.text = "${data.orderNum} 笔"
        // A zero difference counts as "over contract".
        if (data.changeAmount >= 0) {
            mViewBinder.tvBeyondContractTitle.text = "超出合同："
        } else {
            mViewBinder.tvBeyondContractTitle.text = "低于合同："
        }
        if (data.changeAmount == 0L) {
            mViewBinder.tvOverCost.text = (0).toString() + "元"
        } else {
            // The sign lives in the title, so it is removed here. For example, "-300元" becomes
            // "300 元" under the "低于合同：" title.
            mViewBinder.tvOverCost.text =
                (if (data.changeAmountStr != null) data.changeAmountStr else "")!!
                    .replace(
                        "-",
                        ""
                    ).replace("元", " 元")
        }
        mViewBinder.tvCostUnit.visibility = View.VISIBLE
    }
}
